/*
 * Holds the postId that a social notification refers to; ignoreUnknown makes Jackson skip every
 * other key in the data object instead of failing.
 */
package com.torvitra.models.notification_social;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("postId")
    private String postId;

    @JsonProperty("postId")
    public String getPostId() {
        return postId;
    }

    @JsonProperty("postId")
    public void setPostId(String postId) {
        this.postId = postId;
    }
}
