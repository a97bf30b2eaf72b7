/*
 * Holds the postList array nested under data, reading each post with the social feed package's
 * Datum, so a change to that type changes how these posts are read too; null when absent.
 */
package com.torvitra.models.user_post_list;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("postList")
    private java.util.List<com.torvitra.models.socialFeeds.Datum> postList;

    @JsonProperty("postList")
    public java.util.List<com.torvitra.models.socialFeeds.Datum> getPostList() {
        return postList;
    }

    @JsonProperty("postList")
    public void setPostList(java.util.List<com.torvitra.models.socialFeeds.Datum> postList) {
        this.postList = postList;
    }
}
