/*
 * Binds each entry of a profile's experience list: company, position, duration text, job
 * description, a category object and several integer flags and counts. Fields sit beside their
 * accessors, but Jackson maps by the annotated key names, so member order has no effect on
 * parsing. Unknown keys are skipped; absent ints and the long read as 0, and absent strings and
 * the category stay null.
 */
package com.torvitra.models.user_profile_detail_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One work experience of a user's profile details; the category comes as an object. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("position")
    private String position;

    @JsonProperty("position")
    public String getPosition() {
        return position;
    }

    @JsonProperty("position")
    public void setPosition(String position) {
        this.position = position;
    }

    @JsonProperty("duration")
    private String duration;

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Null when the key is absent, so check it before reading the category.
     */
    @JsonProperty("categoryId")
    private com.torvitra.models.category_response.CategoryBean categoryId;

    @JsonProperty("categoryId")
    public com.torvitra.models.category_response.CategoryBean getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(com.torvitra.models.category_response.CategoryBean categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A separate key from isCurrentCompanyYesOrNo; nothing here ties the two together, so each
     * holds whatever the server sent.
     */
    @JsonProperty("isCurrentCompany")
    private int isCurrentCompany;

    @JsonProperty("isCurrentCompany")
    public int getIsCurrentCompany() {
        return isCurrentCompany;
    }

    @JsonProperty("isCurrentCompany")
    public void setIsCurrentCompany(int isCurrentCompany) {
        this.isCurrentCompany = isCurrentCompany;
    }

    /**
     * Kept as a bare int code; the class gives its values no meaning, and an absent key reads as
     * 0.
     */
    @JsonProperty("expType")
    private int expType;

    @JsonProperty("expType")
    public int getExpType() {
        return expType;
    }

    @JsonProperty("expType")
    public void setExpType(int expType) {
        this.expType = expType;
    }

    /**
     * Like expType, a bare int with no meaning defined here; it sits beside the free-text
     * duration, and neither is derived from the other.
     */
    @JsonProperty("durationType")
    private int durationType;

    @JsonProperty("durationType")
    public int getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    /**
     * A long, so values past the int range still parse; an absent key reads as 0, and no link to
     * duration or durationType is computed here.
     */
    @JsonProperty("totalDuration")
    private long totalDuration;

    @JsonProperty("totalDuration")
    public long getTotalDuration() {
        return totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    @JsonProperty("jobDescription")
    private String jobDescription;

    @JsonProperty("jobDescription")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("jobDescription")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    @JsonProperty("isCurrentCompanyYesOrNo")
    private int isCurrentCompanyYesOrNo;

    @JsonProperty("isCurrentCompanyYesOrNo")
    public int getIsCurrentCompanyYesOrNo() {
        return isCurrentCompanyYesOrNo;
    }

    @JsonProperty("isCurrentCompanyYesOrNo")
    public void setIsCurrentCompanyYesOrNo(int isCurrentCompanyYesOrNo) {
        this.isCurrentCompanyYesOrNo = isCurrentCompanyYesOrNo;
    }
}
