/*
 * Describes one work experience, annotated for Jackson and, on one field, for Gson: category,
 * company, position, description, several duration numbers, start and end dates as DateFormat
 * month-year pairs, and a current-company flag. Unknown keys are skipped when Jackson reads.
 * totalTime can be set from JSON as an int or from code as text, and text that is not a whole
 * number becomes 0.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * One work experience of a candidate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryTitle")
    private String categoryTitle;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("duration")
    private String duration;
    /**
     * durationInMonths, durationType, totalDuration and totalTime are separate ints; this class
     * keeps no link between them, and each is 0 if its key is missing.
     */
    @JsonProperty("durationInMonths")
    private int durationInMonths;
    @JsonProperty("durationType")
    private int durationType;
    /**
     * Stays null when the input has no endDate key, so callers reading its month or year must
     * check for null first.
     */
    @JsonProperty("endDate")
    private com.torvitra.models.signupResponse.DateFormat endDate;
    @JsonProperty("expType")
    private int expType;
    /**
     * Both annotations map this field to the key isCurrentCompany, so Jackson and Gson agree
     * although the field name differs; the int is 0 when the key is missing.
     */
    @JsonProperty("isCurrentCompany")
    @SerializedName("isCurrentCompany")
    private int isCurrentCompanyYesOrNo;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("position")
    private String position;
    @JsonProperty("positionId")
    private String positionId;
    @JsonProperty("startDate")
    private com.torvitra.models.signupResponse.DateFormat startDate;
    @JsonProperty("totalDuration")
    private int totalDuration;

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

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("durationInMonths")
    public int getDurationInMonths() {
        return durationInMonths;
    }

    @JsonProperty("durationInMonths")
    public void setDurationInMonths(int durationInMonths) {
        this.durationInMonths = durationInMonths;
    }

    @JsonProperty("durationType")
    public int getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    @JsonProperty("endDate")
    public com.torvitra.models.signupResponse.DateFormat getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    public void setEndDate(com.torvitra.models.signupResponse.DateFormat endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("expType")
    public int getExpType() {
        return expType;
    }

    @JsonProperty("expType")
    public void setExpType(int expType) {
        this.expType = expType;
    }

    @JsonProperty("isCurrentCompany")
    public int getIsCurrentCompanyYesOrNo() {
        return isCurrentCompanyYesOrNo;
    }

    @JsonProperty("isCurrentCompany")
    public void setIsCurrentCompanyYesOrNo(int isCurrentCompanyYesOrNo) {
        this.isCurrentCompanyYesOrNo = isCurrentCompanyYesOrNo;
    }

    @JsonProperty("jobDescription")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("jobDescription")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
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

    @JsonProperty("startDate")
    public com.torvitra.models.signupResponse.DateFormat getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    public void setStartDate(com.torvitra.models.signupResponse.DateFormat startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("totalDuration")
    public int getTotalDuration() {
        return totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Declared apart from the other fields but mapped the same way.
     */
    @JsonProperty("totalTime")
    private int totalTime;

    @JsonProperty("totalTime")
    public int getTotalTime() {
        return totalTime;
    }

    @JsonProperty("totalTime")
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * The experience in months as AppUtils.sortExperience gives it (its text); not a JSON accessor.
     */
    @JsonIgnore
    public void setTotalTime(String totalTime) {
        try {
            // Parses base-10 text such as "18" into 18; it accepts a whole number with an optional
            // sign, but no spaces or decimal point.
            this.totalTime = Integer.parseInt(totalTime);
        } catch (NumberFormatException e) {
            // Null, empty, decimal text such as "1.5", or text beyond int range throws
            // NumberFormatException and leaves 0, so an unreadable value counts as no time and
            // does not stop the caller.
            this.totalTime = 0;
        }
    }
}
