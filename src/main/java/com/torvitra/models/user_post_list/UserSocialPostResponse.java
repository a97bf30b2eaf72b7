/*
 * Top of a user post listing: only data is read, so a code or message sent beside it is dropped;
 * posts are reached through getData().getPostList(), where either step may be null.
 */
package com.torvitra.models.user_post_list;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSocialPostResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.user_post_list.Data data;

    @JsonProperty("data")
    public com.torvitra.models.user_post_list.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.user_post_list.Data data) {
        this.data = data;
    }
}
