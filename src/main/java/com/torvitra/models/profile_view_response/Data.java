/*
 * Binds the data block of a profile view reply: a list of RecruiterDetails and a totalRecords int.
 * Nothing here ties totalRecords to the length of the list, and it reads as 0 when the key is
 * missing.
 */
package com.torvitra.models.profile_view_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    /**
     * Null if the key is absent, so callers must check it before iterating.
     */
    @JsonProperty("users")
    private java.util.List<com.torvitra.models.profile_view_response.RecruiterDetails> users;

    @JsonProperty("users")
    public java.util.List<com.torvitra.models.profile_view_response.RecruiterDetails> getUsers() {
        return users;
    }

    @JsonProperty("users")
    public void setUsers(java.util.List<com.torvitra.models.profile_view_response.RecruiterDetails> users) {
        this.users = users;
    }

    @JsonProperty("totalRecords")
    private int totalRecords;

    @JsonProperty("totalRecords")
    public int getTotalRecords() {
        return totalRecords;
    }

    @JsonProperty("totalRecords")
    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
