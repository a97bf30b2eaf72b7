/*
 * Holds a candidate's profile as returned under "data" in CandidateDetailsResponse: contact and
 * location strings, about and education text, a resume link, lists of certificates and work
 * experience, and a list of Job entries. Jackson binds each field by the key in its @JsonProperty
 * and skips unknown keys. Lists and strings stay null when their key is absent, while the
 * primitive fields fall back to false or 0. Getters return the stored lists themselves, so sorting
 * or editing them changes this object.
 */
package com.torvitra.models.candidatedetailsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDetails implements java.io.Serializable {

    @JsonProperty("about")
    private String about;
    @JsonProperty("address")
    private String address;
    /**
     * Each element is a Certificates that holds only a name; the list is null, not empty, when the
     * key is missing.
     */
    @JsonProperty("certificates")
    private java.util.List<com.torvitra.models.candidatedetailsresponse.Certificates> certificates;
    @JsonProperty("city")
    private String city;
    @JsonProperty("customResumeUrl")
    private String customResumeUrl;
    @JsonProperty("education")
    private String education;
    @JsonProperty("email")
    private String email;
    /**
     * Elements are Experience, which is itself a Comparator, so sorting this list with any
     * Experience instance orders it longest first.
     */
    @JsonProperty("experience")
    private java.util.List<com.torvitra.models.candidatedetailsresponse.Experience> experience;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("id")
    private String id;
    /**
     * A primitive, so a missing "isUnderAge" reads as false, and a caller can't tell that apart
     * from an explicit false.
     */
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;
    @JsonProperty("jobType")
    private String jobType;
    /**
     * Declared as ArrayList rather than List, so Jackson builds an ArrayList. Its elements are the
     * Job subclass in this package, whose "id" key sets the inherited job id.
     */
    @JsonProperty("jobs")
    private java.util.ArrayList<com.torvitra.models.candidatedetailsresponse.Job> jobs;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * A primitive long, so a missing "mobile" reads as 0 rather than null.
     */
    @JsonProperty("mobile")
    private long mobile;
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("shareUrl")
    private String shareUrl;
    @JsonProperty("state")
    private String state;
    @JsonProperty("userImage")
    private String userImage;
    /**
     * A free string as sent under "userType"; no values are checked here.
     */
    @JsonProperty("userType")
    private String userType;

    @JsonProperty("about")
    public String getAbout() {
        return about;
    }

    @JsonProperty("about")
    public void setAbout(String about) {
        this.about = about;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("certificates")
    public java.util.List<com.torvitra.models.candidatedetailsresponse.Certificates> getCertificates() {
        return certificates;
    }

    @JsonProperty("certificates")
    public void setCertificates(java.util.List<com.torvitra.models.candidatedetailsresponse.Certificates> certificates) {
        this.certificates = certificates;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("customResumeUrl")
    public String getCustomResumeUrl() {
        return customResumeUrl;
    }

    @JsonProperty("customResumeUrl")
    public void setCustomResumeUrl(String customResumeUrl) {
        this.customResumeUrl = customResumeUrl;
    }

    @JsonProperty("education")
    public String getEducation() {
        return education;
    }

    @JsonProperty("education")
    public void setEducation(String education) {
        this.education = education;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("experience")
    public java.util.List<com.torvitra.models.candidatedetailsresponse.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.List<com.torvitra.models.candidatedetailsresponse.Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("isUnderAge")
    public boolean isIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("jobs")
    public java.util.ArrayList<com.torvitra.models.candidatedetailsresponse.Job> getJobs() {
        return jobs;
    }

    /**
     * Replaces the list reference and keeps the ArrayList passed in, so later changes the caller
     * makes to it show here too.
     */
    @JsonProperty("jobs")
    public void setJobs(java.util.ArrayList<com.torvitra.models.candidatedetailsresponse.Job> jobs) {
        this.jobs = jobs;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("mobile")
    public long getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("userType")
    public String getUserType() {
        return userType;
    }

    @JsonProperty("userType")
    public void setUserType(String userType) {
        this.userType = userType;
    }
}
