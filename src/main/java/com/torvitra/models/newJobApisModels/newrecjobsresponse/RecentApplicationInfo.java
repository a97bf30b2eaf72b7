package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentApplicationInfo implements java.io.Serializable {

    @JsonProperty("allActiveCount")
    private int allActiveCount;
    @JsonProperty("appliedCount")
    private int appliedCount;
    @JsonProperty("appliedIds")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> appliedIds;
    @JsonProperty("contactedCount")
    private int contactedCount;
    @JsonProperty("contactedIds")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> contactedIds;
    @JsonProperty("hiredCount")
    private int hiredCount;
    @JsonProperty("hiredIds")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> hiredIds;
    @JsonProperty("inReviewCount")
    private int inReviewCount;
    @JsonProperty("interviewingCount")
    private int interviewingCount;
    @JsonProperty("interviewingIds")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> interviewingIds;
    @JsonProperty("rejectedCount")
    private int rejectedCount;

    @JsonProperty("allActiveCount")
    public int getAllActiveCount() {
        return allActiveCount;
    }

    @JsonProperty("allActiveCount")
    public void setAllActiveCount(int allActiveCount) {
        this.allActiveCount = allActiveCount;
    }

    @JsonProperty("appliedCount")
    public int getAppliedCount() {
        return appliedCount;
    }

    @JsonProperty("appliedCount")
    public void setAppliedCount(int appliedCount) {
        this.appliedCount = appliedCount;
    }

    @JsonProperty("appliedIds")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> getAppliedIds() {
        return appliedIds;
    }

    @JsonProperty("appliedIds")
    public void setAppliedIds(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> appliedIds) {
        this.appliedIds = appliedIds;
    }

    @JsonProperty("contactedCount")
    public int getContactedCount() {
        return contactedCount;
    }

    @JsonProperty("contactedCount")
    public void setContactedCount(int contactedCount) {
        this.contactedCount = contactedCount;
    }

    @JsonProperty("contactedIds")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> getContactedIds() {
        return contactedIds;
    }

    @JsonProperty("contactedIds")
    public void setContactedIds(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> contactedIds) {
        this.contactedIds = contactedIds;
    }

    @JsonProperty("hiredCount")
    public int getHiredCount() {
        return hiredCount;
    }

    @JsonProperty("hiredCount")
    public void setHiredCount(int hiredCount) {
        this.hiredCount = hiredCount;
    }

    @JsonProperty("hiredIds")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> getHiredIds() {
        return hiredIds;
    }

    @JsonProperty("hiredIds")
    public void setHiredIds(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> hiredIds) {
        this.hiredIds = hiredIds;
    }

    @JsonProperty("inReviewCount")
    public int getInReviewCount() {
        return inReviewCount;
    }

    @JsonProperty("inReviewCount")
    public void setInReviewCount(int inReviewCount) {
        this.inReviewCount = inReviewCount;
    }

    @JsonProperty("interviewingCount")
    public int getInterviewingCount() {
        return interviewingCount;
    }

    @JsonProperty("interviewingCount")
    public void setInterviewingCount(int interviewingCount) {
        this.interviewingCount = interviewingCount;
    }

    @JsonProperty("interviewingIds")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> getInterviewingIds() {
        return interviewingIds;
    }

    @JsonProperty("interviewingIds")
    public void setInterviewingIds(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds> interviewingIds) {
        this.interviewingIds = interviewingIds;
    }

    @JsonProperty("rejectedCount")
    public int getRejectedCount() {
        return rejectedCount;
    }

    @JsonProperty("rejectedCount")
    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }
}
