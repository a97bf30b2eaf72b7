/*
 * Reads a job as candidate job lists and application entries send it, with camelCase keys bound on
 * field and accessors alike. Besides the plain fields it derives one flag, whether to show the
 * instant interview tag, from the tags list. That list has no accessors and is filled through its
 * annotated field.
 */
package com.torvitra.models.newJobApisModels.newcandidatejoblist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are dropped on read, so job attributes not mapped here do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateJobBean implements java.io.Serializable {

    @JsonProperty("address")
    private String address;
    @JsonProperty("category")
    private String category;
    @JsonProperty("city")
    private String city;
    @JsonProperty("companyName")
    private String companyName;
    /**
     * createdOn stays the text sent; nothing here parses it as a date.
     */
    @JsonProperty("createdOn")
    private String createdOn;
    @JsonProperty("employerId")
    private String employerId;
    @JsonProperty("jobId")
    private String jobId;
    /**
     * Both lists are null, not empty, when their key is absent; callers reading jobImage must
     * check, while shouldShowInstantInterviewTag already handles a null tags list.
     */
    @JsonProperty("jobImage")
    private java.util.List<String> jobImage;
    @JsonProperty("jobStatus")
    private String jobStatus;
    @JsonProperty("jobTitle")
    private String jobTitle;
    @JsonProperty("jobType")
    private String jobType;
    /**
     * Salaries are text as sent, so "15" and "15.00" count as different values here.
     */
    @JsonProperty("maxSalary")
    private String maxSalary;
    @JsonProperty("minSalary")
    private String minSalary;
    @JsonProperty("shareUrl")
    private String shareUrl;
    /**
     * sponsored and urgentHiring are primitives, so a missing key reads false.
     */
    @JsonProperty("sponsored")
    private boolean sponsored;
    @JsonProperty("state")
    private String state;
    @JsonProperty("urgentHiring")
    private boolean urgentHiring;
    @JsonProperty("tags")
    private java.util.List<String> tags;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("createdOn")
    public String getCreatedOn() {
        return createdOn;
    }

    @JsonProperty("createdOn")
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @JsonProperty("employerId")
    public String getEmployerId() {
        return employerId;
    }

    @JsonProperty("employerId")
    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    @JsonProperty("jobId")
    public String getJobId() {
        return jobId;
    }

    @JsonProperty("jobId")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @JsonProperty("jobImage")
    public java.util.List<String> getJobImage() {
        return jobImage;
    }

    @JsonProperty("jobImage")
    public void setJobImage(java.util.List<String> jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("jobStatus")
    public String getJobStatus() {
        return jobStatus;
    }

    @JsonProperty("jobStatus")
    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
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

    @JsonProperty("maxSalary")
    public String getMaxSalary() {
        return maxSalary;
    }

    @JsonProperty("maxSalary")
    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    @JsonProperty("minSalary")
    public String getMinSalary() {
        return minSalary;
    }

    @JsonProperty("minSalary")
    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("sponsored")
    public boolean isSponsored() {
        return sponsored;
    }

    @JsonProperty("sponsored")
    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("urgentHiring")
    public boolean isUrgentHiring() {
        return urgentHiring;
    }

    @JsonProperty("urgentHiring")
    public void setUrgentHiring(boolean urgentHiring) {
        this.urgentHiring = urgentHiring;
    }

    /**
     * Whether the job is tagged as one where the employer interviews at once.
     */
    public boolean shouldShowInstantInterviewTag() {
        // A job without a tags key has null here, which counts as no tag. The method name has no
        // get or is prefix, so Jackson does not treat it as a property and never writes it.
        if (tags == null) {
            return false;
        }
        for (String tag : tags) {
            // The literal is on the left, so a null entry in the list gives false instead of
            // throwing; case is ignored, e.g. ["Remote", "INSTANT_INTERVIEW"] returns true at the
            // second entry and stops there.
            if ("instant_interview".equalsIgnoreCase(tag)) {
                return true;
            }
        }
        // Reached for an empty list or when no entry matches.
        return false;
    }

    /** The job's coordinates ("lat" and "lon"). */
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("lon")
    private double lon;

    /**
     * A missing lat or lon reads 0.0, the same as a real coordinate on the equator or prime
     * meridian.
     */
    @JsonProperty("lat")
    public double getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(double lat) {
        this.lat = lat;
    }

    @JsonProperty("lon")
    public double getLon() {
        return lon;
    }

    @JsonProperty("lon")
    public void setLon(double lon) {
        this.lon = lon;
    }
}
