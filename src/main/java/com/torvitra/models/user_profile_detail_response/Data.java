/*
 * Wraps the object under the users key of a profile detail answer; that key maps to a single Users
 * object, not a list, and is null when absent.
 */
package com.torvitra.models.user_profile_detail_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("users")
    private com.torvitra.models.user_profile_detail_response.Users users;

    @JsonProperty("users")
    public com.torvitra.models.user_profile_detail_response.Users getUsers() {
        return users;
    }

    @JsonProperty("users")
    public void setUsers(com.torvitra.models.user_profile_detail_response.Users users) {
        this.users = users;
    }
}
