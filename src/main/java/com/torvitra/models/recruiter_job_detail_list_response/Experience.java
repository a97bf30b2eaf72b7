/*
 * Maps one experience entry of an applicant as a category id and title plus a duration split into
 * a value and a type, all kept as strings from JSON with unknown keys ignored.
 */
package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    /**
     * Plain text id; it is not checked against any category list here.
     */
    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryTitle")
    private String categoryTitle;
    /**
     * duration and durationType are separate text fields; nothing here combines or converts them,
     * so any unit handling belongs to callers.
     */
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("durationType")
    private String durationType;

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
