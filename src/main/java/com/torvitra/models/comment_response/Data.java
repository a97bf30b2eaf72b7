/*
 * Holds the commentList array of a comment reply as a list of CommentList, in the order the JSON
 * gives it. The list is null, not empty, when the key is absent, so callers must check it before
 * iterating.
 */
package com.torvitra.models.comment_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("commentList")
    private java.util.List<com.torvitra.models.comment_response.CommentList> commentList;

    @JsonProperty("commentList")
    public java.util.List<com.torvitra.models.comment_response.CommentList> getCommentList() {
        return commentList;
    }

    @JsonProperty("commentList")
    public void setCommentList(java.util.List<com.torvitra.models.comment_response.CommentList> commentList) {
        this.commentList = commentList;
    }
}
