/*
 * Models one entry of the new feeds list: a post or activity with its text, media, counts, the
 * acting user, and candidate and recruiter details. Jackson fills it through the annotated fields
 * and accessors, skipping unknown keys. It nests ActivityPayload, PreviewMetadata and UserInfo,
 * plus types from two other model packages. Any object field is null when its key is absent from
 * an entry.
 */
package com.torvitra.models.newFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    /**
     * activityId and postId are separate keys, and nothing here requires either one to be set.
     */
    @JsonProperty("activityId")
    private String activityId;
    /**
     * Null unless the entry carries an "activityPayload" object.
     */
    @JsonProperty("activityPayload")
    private com.torvitra.models.newFeeds.ActivityPayload activityPayload;
    /**
     * Kept as the server's raw string with no set of allowed values enforced here, so code
     * branching on it must handle unexpected text.
     */
    @JsonProperty("activityType")
    private String activityType;
    /**
     * Typed from the candidatedetailsresponse package, so the feed reuses that reply's user model,
     * and any change to UserDetails changes how this key is read.
     */
    @JsonProperty("candidateDetails")
    private com.torvitra.models.candidatedetailsresponse.UserDetails candidateDetails;
    /**
     * The counts are primitive ints, so a missing key reads as 0. They hold whatever the server
     * sent at fetch time and are not updated here when likes or comments change later.
     */
    @JsonProperty("commentCount")
    private int commentCount;
    /**
     * Reads as false when absent. The mediaId, mediaType and mediaUrl strings are read on their
     * own and are not cleared when this is false.
     */
    @JsonProperty("containsMedia")
    private boolean containsMedia;
    /**
     * A raw timestamp string; no parsing or time zone handling happens in this class.
     */
    @JsonProperty("createdAt")
    private String createdAt;
    @JsonProperty("likeCount")
    private int likeCount;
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
     * Null unless the server sent an object under "previewMetadata".
     */
    @JsonProperty("previewMetadata")
    private com.torvitra.models.newFeeds.PreviewMetadata previewMetadata;
    /**
     * Typed as Detail from candidate_job_list_response, so recruiter data in the feed follows that
     * package's model.
     */
    @JsonProperty("recruiterDetails")
    private com.torvitra.models.candidate_job_list_response.Detail recruiterDetails;
    @JsonProperty("userAddress")
    private String userAddress;
    @JsonProperty("userId")
    private String userId;
    /**
     * userInfo, candidateDetails and recruiterDetails are separate objects, each read
     * independently from its own key.
     */
    @JsonProperty("userInfo")
    private com.torvitra.models.newFeeds.UserInfo userInfo;
    /**
     * A primitive boolean, so an absent "userLike" reads as false. setUserLike changes only this
     * flag and leaves likeCount untouched.
     */
    @JsonProperty("userLike")
    private boolean userLike;

    @JsonProperty("activityId")
    public String getActivityId() {
        return activityId;
    }

    @JsonProperty("activityId")
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @JsonProperty("activityPayload")
    public com.torvitra.models.newFeeds.ActivityPayload getActivityPayload() {
        return activityPayload;
    }

    @JsonProperty("activityPayload")
    public void setActivityPayload(com.torvitra.models.newFeeds.ActivityPayload activityPayload) {
        this.activityPayload = activityPayload;
    }

    @JsonProperty("activityType")
    public String getActivityType() {
        return activityType;
    }

    @JsonProperty("activityType")
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @JsonProperty("candidateDetails")
    public com.torvitra.models.candidatedetailsresponse.UserDetails getCandidateDetails() {
        return candidateDetails;
    }

    @JsonProperty("candidateDetails")
    public void setCandidateDetails(com.torvitra.models.candidatedetailsresponse.UserDetails candidateDetails) {
        this.candidateDetails = candidateDetails;
    }

    @JsonProperty("commentCount")
    public int getCommentCount() {
        return commentCount;
    }

    @JsonProperty("commentCount")
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @JsonProperty("containsMedia")
    public boolean isContainsMedia() {
        return containsMedia;
    }

    @JsonProperty("containsMedia")
    public void setContainsMedia(boolean containsMedia) {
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

    @JsonProperty("likeCount")
    public int getLikeCount() {
        return likeCount;
    }

    @JsonProperty("likeCount")
    public void setLikeCount(int likeCount) {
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
    public com.torvitra.models.newFeeds.PreviewMetadata getPreviewMetadata() {
        return previewMetadata;
    }

    @JsonProperty("previewMetadata")
    public void setPreviewMetadata(com.torvitra.models.newFeeds.PreviewMetadata previewMetadata) {
        this.previewMetadata = previewMetadata;
    }

    @JsonProperty("recruiterDetails")
    public com.torvitra.models.candidate_job_list_response.Detail getRecruiterDetails() {
        return recruiterDetails;
    }

    @JsonProperty("recruiterDetails")
    public void setRecruiterDetails(com.torvitra.models.candidate_job_list_response.Detail recruiterDetails) {
        this.recruiterDetails = recruiterDetails;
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
    public com.torvitra.models.newFeeds.UserInfo getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    public void setUserInfo(com.torvitra.models.newFeeds.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("userLike")
    public boolean isUserLike() {
        return userLike;
    }

    @JsonProperty("userLike")
    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }
}
