/*
 * Binds one past-job entry of an applicant's profile: category id, name and title, job title,
 * company name, a duration and its type. Keys here are camelCase, unlike the snake_case keys in
 * ApplicantInfo, which holds the list of these entries. Unknown keys are collected by the
 * any-setter and written back by the any-getter. Null String fields are left out on write.
 */
package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One past job of an applicant.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserExperience implements Serializable {

    @JsonProperty("categoryId")
    private String categoryId;

    @JsonProperty("categoryName")
    private String categoryName;

    @JsonProperty("jobTitle")
    private String jobTitle;

    @JsonProperty("companyName")
    private String companyName;

    /**
     * duration is a String and durationType an int; nothing here converts or validates either, so
     * reading the two together is left to callers.
     */
    @JsonProperty("duration")
    private String duration;

    /**
     * A missing key, or a JSON null under Jackson's default handling of primitives, reads as 0.
     * Since 0 is always written, an absent value can't be told apart from a 0 that was sent.
     */
    @JsonProperty("durationType")
    private int durationType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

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

    @JsonProperty("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * categoryTitle is a separate key beside categoryName; the two are read independently and
     * either may be null.
     */
    @JsonProperty("categoryTitle")
    private String categoryTitle;

    @JsonProperty("categoryTitle")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("categoryTitle")
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }
}
