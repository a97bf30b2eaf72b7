/*
 * Holds the "jobs" array of a copy-job reply as a list of Job in JSON order. It is null rather
 * than empty when the key is missing, and unknown keys are ignored.
 */
package com.torvitra.models.copy_job_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("jobs")
    private java.util.List<com.torvitra.models.copy_job_response.Job> jobs;

    @JsonProperty("jobs")
    public java.util.List<com.torvitra.models.copy_job_response.Job> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(java.util.List<com.torvitra.models.copy_job_response.Job> jobs) {
        this.jobs = jobs;
    }
}
