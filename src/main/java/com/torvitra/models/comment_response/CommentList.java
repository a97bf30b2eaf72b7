/*
 * Holds one comment of a list, as Jackson reads it from the "commentList" array of
 * comment_response.Data. Besides the text and author id it carries the child-comment and like
 * counts, the userLike flag, and the author's profile as a socialFeeds.UserInfo. Unknown keys are
 * ignored.
 */
package com.torvitra.models.comment_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentList implements java.io.Serializable {

    /**
     * Primitive counts default to 0 when the key is missing, so such a comment shows zero rather
     * than failing the read.
     */
    @JsonProperty("childCommentCount")
    private int childCommentCount;
    @JsonProperty("commentId")
    private String commentId;
    @JsonProperty("commentText")
    private String commentText;
    /**
     * Kept as the raw string; this class does no date parsing, so callers must parse it in
     * whatever format the server sends.
     */
    @JsonProperty("createdAt")
    private String createdAt;
    @JsonProperty("likeCount")
    private int likeCount;
    @JsonProperty("userId")
    private String userId;
    /**
     * Uses the socialFeeds model type, so a change to that class also changes how comment authors
     * are read here.
     */
    @JsonProperty("userInfo")
    private com.torvitra.models.socialFeeds.UserInfo userInfo;
    /**
     * Primitive, so a comment without the key reads as false.
     */
    @JsonProperty("userLike")
    private boolean userLike;

    @JsonProperty("childCommentCount")
    public int getChildCommentCount() {
        return childCommentCount;
    }

    @JsonProperty("childCommentCount")
    public void setChildCommentCount(int childCommentCount) {
        this.childCommentCount = childCommentCount;
    }

    @JsonProperty("commentId")
    public String getCommentId() {
        return commentId;
    }

    @JsonProperty("commentId")
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @JsonProperty("commentText")
    public String getCommentText() {
        return commentText;
    }

    @JsonProperty("commentText")
    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    @JsonProperty("createdAt")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("likeCount")
    public int getLikeCount() {
        return likeCount;
    }

    @JsonProperty("likeCount")
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("userInfo")
    public com.torvitra.models.socialFeeds.UserInfo getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    public void setUserInfo(com.torvitra.models.socialFeeds.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("userLike")
    public boolean getUserLike() {
        return userLike;
    }

    @JsonProperty("userLike")
    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }
}
