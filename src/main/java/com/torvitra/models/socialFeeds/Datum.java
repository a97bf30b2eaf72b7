/*
 * One post from a social feed list. Jackson builds one per element of the "data" array in
 * SocialFeedResponse. It carries counts, like flags, media fields and text, plus nested
 * PreviewMetadata and UserInfo objects from the same package for the link preview and the poster.
 * Unknown keys are skipped, and absent keys leave Java defaults (0, false or null by field type).
 */
package com.torvitra.models.socialFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    /**
     * commentCount is a primitive and reads 0 when absent. likeCount below is an Integer and stays
     * null, so the two counts behave differently on a missing key.
     */
    @JsonProperty("commentCount")
    private int commentCount;
    /**
     * This is a boxed Boolean, so it holds true, false or null when the key is missing.
     */
    @JsonProperty("containsMedia")
    private Boolean containsMedia;
    @JsonProperty("createdAt")
    private String createdAt;
    /**
     * like and userLike come from two separate keys. Both are primitives and read false when
     * absent.
     */
    @JsonProperty("like")
    private boolean like;
    @JsonProperty("likeCount")
    private Integer likeCount;
    @JsonProperty("mediaId")
    private String mediaId;
    @JsonProperty("mediaType")
    private String mediaType;
    @JsonProperty("mediaUrl")
    private String mediaUrl;
    @JsonProperty("postId")
    private String postId;
    @JsonProperty("postText")
    private String postText;
    /**
     * Stays null for posts whose JSON has no "previewMetadata" object.
     */
    @JsonProperty("previewMetadata")
    private com.torvitra.models.socialFeeds.PreviewMetadata previewMetadata;
    @JsonProperty("userAddress")
    private String userAddress;
    @JsonProperty("userId")
    private String userId;
    /**
     * Holds the poster's details as a nested object. The flat userAddress and userId above are
     * read separately from the same-named keys inside it.
     */
    @JsonProperty("userInfo")
    private com.torvitra.models.socialFeeds.UserInfo userInfo;
    @JsonProperty("userLike")
    private boolean userLike;

    @JsonProperty("commentCount")
    public int getCommentCount() {
        return commentCount;
    }

    @JsonProperty("commentCount")
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * May return null; using the result directly in an if statement unboxes it and throws
     * NullPointerException.
     */
    @JsonProperty("containsMedia")
    public Boolean getContainsMedia() {
        return containsMedia;
    }

    @JsonProperty("containsMedia")
    public void setContainsMedia(Boolean containsMedia) {
        this.containsMedia = containsMedia;
    }

    @JsonProperty("createdAt")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("like")
    public boolean getLike() {
        return like;
    }

    @JsonProperty("like")
    public void setLike(boolean like) {
        this.like = like;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException.
     */
    @JsonProperty("likeCount")
    public Integer getLikeCount() {
        return likeCount;
    }

    @JsonProperty("likeCount")
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    @JsonProperty("mediaId")
    public String getMediaId() {
        return mediaId;
    }

    @JsonProperty("mediaId")
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @JsonProperty("mediaType")
    public String getMediaType() {
        return mediaType;
    }

    @JsonProperty("mediaType")
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @JsonProperty("mediaUrl")
    public String getMediaUrl() {
        return mediaUrl;
    }

    @JsonProperty("mediaUrl")
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @JsonProperty("postId")
    public String getPostId() {
        return postId;
    }

    @JsonProperty("postId")
    public void setPostId(String postId) {
        this.postId = postId;
    }

    @JsonProperty("postText")
    public String getPostText() {
        return postText;
    }

    @JsonProperty("postText")
    public void setPostText(String postText) {
        this.postText = postText;
    }

    @JsonProperty("previewMetadata")
    public com.torvitra.models.socialFeeds.PreviewMetadata getPreviewMetadata() {
        return previewMetadata;
    }

    @JsonProperty("previewMetadata")
    public void setPreviewMetadata(com.torvitra.models.socialFeeds.PreviewMetadata previewMetadata) {
        this.previewMetadata = previewMetadata;
    }

    @JsonProperty("userAddress")
    public String getUserAddress() {
        return userAddress;
    }

    @JsonProperty("userAddress")
    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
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
