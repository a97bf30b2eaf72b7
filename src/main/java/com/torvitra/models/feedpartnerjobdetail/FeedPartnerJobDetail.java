/*
 * Holds the single jobUrl that a partner job detail reply carries, with every other key in the
 * reply skipped by Jackson.
 */
package com.torvitra.models.feedpartnerjobdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedPartnerJobDetail implements java.io.Serializable {

    /**
     * Null when the reply has no "jobUrl".
     */
    @JsonProperty("jobUrl")
    private String jobUrl;

    @JsonProperty("jobUrl")
    public String getJobUrl() {
        return jobUrl;
    }

    @JsonProperty("jobUrl")
    public void setJobUrl(String jobUrl) {
        this.jobUrl = jobUrl;
    }
}
