/*
 * Binds one user's profile from a profile detail answer: names, contact and social ids, location,
 * resume links, an experience list, visitors and a set of flags. Jackson fills it through the
 * annotated setters, and each annotation pins the JSON key, so renaming a Java member does not
 * change the key it reads. Types follow the JSON as sent: most flags are Strings, isProfileAdded
 * is an int and isUnderAge a boolean, so each reader must compare in the matching type. Absent
 * strings and lists stay null, absent ints 0 and the boolean false; unknown keys are skipped.
 */
package com.torvitra.models.user_profile_detail_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Implements Serializable, as does Experience, the element type of its experience list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Users implements java.io.Serializable {

    @JsonProperty("about")
    private String about;
    @JsonProperty("address")
    private String address;
    @JsonProperty("city")
    private String city;
    @JsonProperty("countryCode")
    private String countryCode;
    /**
     * Separate from resumeUrl; nothing here picks between the two links, so readers decide which
     * one to use.
     */
    @JsonProperty("customResumeUrl")
    private String customResumeUrl;
    /**
     * A single text value, unlike the structured experience list.
     */
    @JsonProperty("education")
    private String education;
    @JsonProperty("email")
    private String email;
    /**
     * Each element is this package's Experience; the list is null when the key is absent and empty
     * when the JSON sends an empty array, so callers must handle both.
     */
    @JsonProperty("experience")
    private java.util.List<com.torvitra.models.user_profile_detail_response.Experience> experience;
    /**
     * Like googleId and twitterId, held as plain text and null when the key is absent.
     */
    @JsonProperty("facebookId")
    private String facebookId;
    /**
     * First and last name come as separate keys; nothing here joins them, and either may be null.
     */
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("googleId")
    private String googleId;
    /**
     * Held as text, not as a number or boolean, so comparisons must be on the string; a missing
     * key gives null, not a false value.
     */
    @JsonProperty("isExpAdded")
    private String isExpAdded;
    /**
     * Text like isExpAdded; null when the key is absent.
     */
    @JsonProperty("isNotify")
    private String isNotify;
    /**
     * An int, unlike the text flags beside it; a missing key reads as 0, the same as an explicit
     * 0.
     */
    @JsonProperty("isProfileAdded")
    private int isProfileAdded;
    /**
     * Text like isExpAdded; check for null before comparing.
     */
    @JsonProperty("isSearch")
    private String isSearch;
    /**
     * A primitive boolean, so a missing key reads as false and cannot be told apart from an
     * explicit false.
     */
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;
    /**
     * Text; no set of allowed values is checked here.
     */
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Coordinates are kept as text, here and in lng; any numeric use must parse them and handle a
     * null or non-numeric value there.
     */
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("lng")
    private String lng;
    /**
     * Stored apart from countryCode; nothing here joins the two into a full number.
     */
    @JsonProperty("mobile")
    private String mobile;
    /**
     * Text, not a count; any arithmetic on it needs parsing first.
     */
    @JsonProperty("profileView")
    private String profileView;
    @JsonProperty("resumeUrl")
    private String resumeUrl;
    @JsonProperty("state")
    private String state;
    /**
     * Text; no set of allowed values is checked here.
     */
    @JsonProperty("status")
    private String status;
    @JsonProperty("twitterId")
    private String twitterId;
    /**
     * An unparsed timestamp string; no date type or format is applied here.
     */
    @JsonProperty("updatedAt")
    private String updatedAt;
    /**
     * An image reference kept as text; null when absent.
     */
    @JsonProperty("userImage")
    private String userImage;
    /**
     * Plain strings, one per visitor entry, in the order the JSON lists them; null when absent.
     */
    @JsonProperty("visitors")
    private java.util.List<String> visitors;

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

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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
    public java.util.List<com.torvitra.models.user_profile_detail_response.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.List<com.torvitra.models.user_profile_detail_response.Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("facebookId")
    public String getFacebookId() {
        return facebookId;
    }

    @JsonProperty("facebookId")
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("googleId")
    public String getGoogleId() {
        return googleId;
    }

    @JsonProperty("googleId")
    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    @JsonProperty("isExpAdded")
    public String getIsExpAdded() {
        return isExpAdded;
    }

    @JsonProperty("isExpAdded")
    public void setIsExpAdded(String isExpAdded) {
        this.isExpAdded = isExpAdded;
    }

    @JsonProperty("isNotify")
    public String getIsNotify() {
        return isNotify;
    }

    @JsonProperty("isNotify")
    public void setIsNotify(String isNotify) {
        this.isNotify = isNotify;
    }

    @JsonProperty("isProfileAdded")
    public int getIsProfileAdded() {
        return isProfileAdded;
    }

    @JsonProperty("isProfileAdded")
    public void setIsProfileAdded(int isProfileAdded) {
        this.isProfileAdded = isProfileAdded;
    }

    @JsonProperty("isSearch")
    public String getIsSearch() {
        return isSearch;
    }

    @JsonProperty("isSearch")
    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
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

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("lat")
    public String getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(String lat) {
        this.lat = lat;
    }

    @JsonProperty("lng")
    public String getLng() {
        return lng;
    }

    @JsonProperty("lng")
    public void setLng(String lng) {
        this.lng = lng;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("profileView")
    public String getProfileView() {
        return profileView;
    }

    @JsonProperty("profileView")
    public void setProfileView(String profileView) {
        this.profileView = profileView;
    }

    @JsonProperty("resumeUrl")
    public String getResumeUrl() {
        return resumeUrl;
    }

    @JsonProperty("resumeUrl")
    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("twitterId")
    public String getTwitterId() {
        return twitterId;
    }

    @JsonProperty("twitterId")
    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    @JsonProperty("updatedAt")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("visitors")
    public java.util.List<String> getVisitors() {
        return visitors;
    }

    @JsonProperty("visitors")
    public void setVisitors(java.util.List<String> visitors) {
        this.visitors = visitors;
    }
}
