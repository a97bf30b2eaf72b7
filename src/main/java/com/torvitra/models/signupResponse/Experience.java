package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One work experience of a candidate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("position")
    private String position;
    @JsonProperty("positionId")
    private String positionId;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("totalDuration")
    private int totalDuration;
    @JsonProperty("isCurrentCompany")
    private int isCurrentCompany;
    @JsonProperty("expType")
    private int expType;
    @JsonProperty("durationType")
    private int durationType;
    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryTitle")
    private String categoryTitle;
    @JsonProperty("startDate")
    private DateFormat startDate;
    @JsonProperty("endDate")
    private DateFormat endDate;
    @JsonProperty("durationInMonths")
    private int durationInMonths;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("position")
    public String getPosition() {
        return position;
    }

    @JsonProperty("position")
    public void setPosition(String position) {
        this.position = position;
    }

    @JsonProperty("positionId")
    public String getPositionId() {
        return positionId;
    }

    @JsonProperty("positionId")
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    @JsonProperty("jobDescription")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("jobDescription")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("totalDuration")
    public int getTotalDuration() {
        return totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    @JsonProperty("isCurrentCompany")
    public int getIsCurrentCompanyYesOrNo() {
        return isCurrentCompany;
    }

    @JsonProperty("isCurrentCompany")
    public void setIsCurrentCompanyYesOrNo(int isCurrentCompany) {
        this.isCurrentCompany = isCurrentCompany;
    }

    @JsonProperty("expType")
    public int getExpType() {
        return expType;
    }

    @JsonProperty("expType")
    public void setExpType(int expType) {
        this.expType = expType;
    }

    @JsonProperty("durationType")
    public int getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    @JsonProperty("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("categoryTitle")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("categoryTitle")
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @JsonProperty("startDate")
    public DateFormat getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    public void setStartDate(DateFormat startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("endDate")
    public DateFormat getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    public void setEndDate(DateFormat endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("durationInMonths")
    public int getDurationInMonths() {
        return durationInMonths;
    }

    @JsonProperty("durationInMonths")
    public void setDurationInMonths(int durationInMonths) {
        this.durationInMonths = durationInMonths;
    }
}
