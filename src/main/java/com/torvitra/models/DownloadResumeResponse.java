/*
 * A response carrying a status code and a resume URL, read by Jackson; it drops any unknown keys.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadResumeResponse implements java.io.Serializable {

    /**
     * When absent from the JSON, code stays 0 and resumeUrl stays null, so a missing code cannot
     * be told apart from 0.
     */
    @JsonProperty("code")
    private int code;
    @JsonProperty("resumeUrl")
    private String resumeUrl;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("resumeUrl")
    public String getResumeUrl() {
        return resumeUrl;
    }

    @JsonProperty("resumeUrl")
    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }
}
