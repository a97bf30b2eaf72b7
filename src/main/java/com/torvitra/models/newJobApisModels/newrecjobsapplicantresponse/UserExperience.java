package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserExperience implements java.io.Serializable {

    @JsonProperty("categoryTitle")
    private String categoryTitle;
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("durationType")
    private String durationType;

    @JsonProperty("categoryTitle")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("categoryTitle")
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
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
    public String getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }
}
