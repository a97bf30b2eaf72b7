/*
 * Holds an applicant's profile block as Jackson reads it from JSON and writes it back: image,
 * city, state, pronoun, a list of past jobs and a custom resume link. Each key is named on both
 * the field and its accessors, so Jackson treats each trio as one property. Keys with no matching
 * field are caught by the any-setter and emitted again as top-level keys by the any-getter, so a
 * read followed by a write keeps them. Under NON_NULL, any field left null is dropped from the
 * output rather than written as null.
 */
package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The applicant's profile as a recruiter sees it in a list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplicantInfo implements Serializable {

    @JsonProperty("user_image")
    private String userImage;

    @JsonProperty("city")
    private String city;

    @JsonProperty("state")
    private String state;

    @JsonProperty("pronoun")
    private String pronoun;

    /**
     * Each entry is read as a UserExperience in JSON order; when the key is absent the list stays
     * null and is left out on write, so callers must null-check before looping.
     */
    @JsonProperty("user_experience")
    private ArrayList<UserExperience> userExperience;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("user_image")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("user_image")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("user_experience")
    public ArrayList<UserExperience> getUserExperience() {
        return userExperience;
    }

    @JsonProperty("user_experience")
    public void setUserExperience(ArrayList<UserExperience> userExperience) {
        this.userExperience = userExperience;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("custom_resume_url")
    private String customResumeUrl;

    @JsonProperty("custom_resume_url")
    public String getCustomResumeUrl() {
        return customResumeUrl;
    }

    @JsonProperty("custom_resume_url")
    public void setCustomResumeUrl(String customResumeUrl) {
        this.customResumeUrl = customResumeUrl;
    }
}
