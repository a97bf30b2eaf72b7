/*
 * Holds one work experience as Jackson binds it: category, company, position, description, a
 * duration text with an int type, a total time as a double and two current-company integers. It
 * has no dates or ids, and totalTime is a double where signupResponse.Experience keeps an int.
 * Unknown keys are skipped, and an absent numeric key reads as 0.
 */
package com.torvitra.models.signup_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryTitle")
    private String categoryTitle;
    @JsonProperty("companyName")
    private String companyName;
    /**
     * duration is text and durationType a separate int; this class does not combine or check them.
     */
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("durationType")
    private int durationType;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("position")
    private String position;
    /**
     * A double, so fractional values such as 1.5 are kept; an absent key reads as 0.0.
     */
    @JsonProperty("totalTime")
    private double totalTime;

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

    @JsonProperty("durationType")
    public int getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(int durationType) {
        this.durationType = durationType;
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

    @JsonProperty("totalTime")
    public double getTotalTime() {
        return totalTime;
    }

    @JsonProperty("totalTime")
    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * isCurrentCompany and isCurrentCompanyYesOrNo are two keys with two fields; setting one never
     * changes the other, so input may fill either, both or neither.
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
     * expType is an int stored as given; the class assigns no meaning to its values and reads 0
     * when the key is absent.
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
     * Unlike signupResponse.Experience, which reads the isCurrentCompany key into its
     * isCurrentCompanyYesOrNo field, this class reads a key named isCurrentCompanyYesOrNo.
     */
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
