/*
 * Maps the applicant profile embedded in each listing row: identity, image, experience entries, a
 * resume link and qualification flags. Unlike the other classes in this package it also declares a
 * JSON any-setter, so keys without a matching property are stored in additionalProperties rather
 * than dropped, even though ignoreUnknown is set; the any-getter writes them back out as top-level
 * keys when the object is serialized.
 */
package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDetail implements java.io.Serializable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("userImage")
    private String userImage;

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Holds Experience entries; null when the key is absent, empty for an empty array.
     */
    @JsonProperty("experience")
    private java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Experience> experience;

    @JsonProperty("experience")
    public java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("customResumeUrl")
    private String customResumeUrl;

    @JsonProperty("customResumeUrl")
    public String getCustomResumeUrl() {
        return customResumeUrl;
    }

    @JsonProperty("customResumeUrl")
    public void setCustomResumeUrl(String customResumeUrl) {
        this.customResumeUrl = customResumeUrl;
    }

    /**
     * Kept as an int, not a boolean, so any integer the server sends is stored as given; a missing
     * key reads as 0.
     */
    @JsonProperty("isQualified")
    private int isQualified;

    @JsonProperty("isQualified")
    public int getIsQualified() {
        return isQualified;
    }

    @JsonProperty("isQualified")
    public void setIsQualified(int isQualified) {
        this.isQualified = isQualified;
    }

    /**
     * Primitive boolean: an absent key reads as false.
     */
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    /**
     * Initialised at construction so the any-setter can put entries without a null check;
     * JsonIgnore keeps it out of normal property binding.
     */
    @JsonIgnore
    private java.util.Map<String, Object> additionalProperties = new java.util.HashMap<String, Object>();

    /**
     * Returns the live map, not a copy, so changes made through it show up in later serialization.
     */
    @JsonAnyGetter
    public java.util.Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Called by Jackson once per unmatched key; a repeated key replaces the earlier value because
     * this is a plain map put.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
