package com.torvitra.models.jobslistnewresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable {

    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("durationType")
    private int durationType;

    @JsonProperty("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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
}
