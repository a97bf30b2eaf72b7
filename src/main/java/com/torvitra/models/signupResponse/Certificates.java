package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A certificate or licence of a candidate. The stored profile names it "name", which reads as the
 * title when the profile is turned back into a user bean.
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
    @JsonAlias("name")
    public void setTitle(String title) {
        this.title = title;
    }
}
