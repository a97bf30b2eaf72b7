/*
 * The fields of a job posting as a Jackson-mapped, Serializable bean, with one getter and setter
 * per key. Every field is a String, including the is-prefixed flags, the coordinates, the salaries
 * and the experience. Whatever builds the model therefore chooses the text form of each value, and
 * whatever reads it must parse it back. Each field starts as null and stays null unless it is set
 * or present in the JSON. Nothing here validates, trims or relates fields, so a job can carry a
 * salaryTo below salaryFrom, or a city without a state.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewJobModel implements java.io.Serializable {

    /**
     * address is stored as given, separately from jobCity and jobState; nothing keeps them
     * consistent.
     */
    @JsonProperty("address")
    private String address;
    /**
     * categoryId and categoryName are independent fields: setting one does not update the other,
     * so a caller that changes the category must set both.
     */
    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryName")
    private String categoryName;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("duration")
    private String duration;
    /**
     * experienceType is a String here, while ActiveFilter holds it as an int, so moving a value
     * between them needs a conversion.
     */
    @JsonProperty("experienceType")
    private String experienceType;
    /**
     * The is-prefixed flags are Strings, not booleans, so they go to JSON as quoted text, and an
     * unset flag is null rather than false.
     */
    @JsonProperty("isAutopost")
    private String isAutopost;
    @JsonProperty("isCommision")
    private String isCommision;
    @JsonProperty("isExp")
    private String isExp;
    @JsonProperty("isRefresh")
    private String isRefresh;
    @JsonProperty("isReply")
    private String isReply;
    @JsonProperty("isUnderAge")
    private String isUnderAge;
    /**
     * jobCity and jobState are plain text with no link to ReverseGeocodedInformation; a caller
     * filling them from a geocode result must copy city and state itself.
     */
    @JsonProperty("jobCity")
    private String jobCity;
    @JsonProperty("jobDesc")
    private String jobDesc;
    /**
     * jobImage is a single String, whereas JobImage slots carry both a local Uri and a serverUrl;
     * only text fits here.
     */
    @JsonProperty("jobImage")
    private String jobImage;
    @JsonProperty("jobState")
    private String jobState;
    /**
     * jobTitle is plain text, not the JobTitle type that the job title screen returns.
     */
    @JsonProperty("jobTitle")
    private String jobTitle;
    /**
     * jobType is a String, the same form that ActiveFilter stores from a JobType value.
     */
    @JsonProperty("jobType")
    private String jobType;
    /**
     * The coordinates are Strings, while LocationCoordinates holds doubles; converting with
     * toString gives forms such as 40.5, and a null here means no location was set.
     */
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("longitude")
    private String longitude;
    /**
     * message is a free-text field, separate from jobDesc.
     */
    @JsonProperty("message")
    private String message;
    /**
     * recruiterId is a String, and nothing here checks that it is set.
     */
    @JsonProperty("recruiterId")
    private String recruiterId;
    /**
     * salaryFrom and salaryTo are unparsed text, so an empty string, a decimal or a range label
     * all pass through unchanged.
     */
    @JsonProperty("salaryFrom")
    private String salaryFrom;
    @JsonProperty("salaryTo")
    private String salaryTo;
    /**
     * totalExperience is text, unlike ActiveFilter's double experience, so comparing the two needs
     * parsing.
     */
    @JsonProperty("totalExperience")
    private String totalExperience;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("categoryName")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    @JsonProperty("experienceType")
    public String getExperienceType() {
        return experienceType;
    }

    @JsonProperty("experienceType")
    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    @JsonProperty("isAutopost")
    public String getIsAutopost() {
        return isAutopost;
    }

    @JsonProperty("isAutopost")
    public void setIsAutopost(String isAutopost) {
        this.isAutopost = isAutopost;
    }

    @JsonProperty("isCommision")
    public String getIsCommision() {
        return isCommision;
    }

    @JsonProperty("isCommision")
    public void setIsCommision(String isCommision) {
        this.isCommision = isCommision;
    }

    @JsonProperty("isExp")
    public String getIsExp() {
        return isExp;
    }

    @JsonProperty("isExp")
    public void setIsExp(String isExp) {
        this.isExp = isExp;
    }

    @JsonProperty("isRefresh")
    public String getIsRefresh() {
        return isRefresh;
    }

    @JsonProperty("isRefresh")
    public void setIsRefresh(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    @JsonProperty("isReply")
    public String getIsReply() {
        return isReply;
    }

    @JsonProperty("isReply")
    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    @JsonProperty("isUnderAge")
    public String getIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(String isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("jobCity")
    public String getJobCity() {
        return jobCity;
    }

    @JsonProperty("jobCity")
    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    @JsonProperty("jobDesc")
    public String getJobDesc() {
        return jobDesc;
    }

    @JsonProperty("jobDesc")
    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    @JsonProperty("jobImage")
    public String getJobImage() {
        return jobImage;
    }

    @JsonProperty("jobImage")
    public void setJobImage(String jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("jobState")
    public String getJobState() {
        return jobState;
    }

    @JsonProperty("jobState")
    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    @JsonProperty("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("recruiterId")
    public String getRecruiterId() {
        return recruiterId;
    }

    @JsonProperty("recruiterId")
    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    @JsonProperty("salaryFrom")
    public String getSalaryFrom() {
        return salaryFrom;
    }

    @JsonProperty("salaryFrom")
    public void setSalaryFrom(String salaryFrom) {
        this.salaryFrom = salaryFrom;
    }

    @JsonProperty("salaryTo")
    public String getSalaryTo() {
        return salaryTo;
    }

    @JsonProperty("salaryTo")
    public void setSalaryTo(String salaryTo) {
        this.salaryTo = salaryTo;
    }

    @JsonProperty("totalExperience")
    public String getTotalExperience() {
        return totalExperience;
    }

    /**
     * Like every setter here, it stores the value as given, null included, with no trimming.
     */
    @JsonProperty("totalExperience")
    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }
}
