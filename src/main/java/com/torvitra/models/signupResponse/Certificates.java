package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A certificate or licence of a candidate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Certificates implements java.io.Serializable {

    @JsonProperty("title")
    private String title;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }
}
