/*
 * Holds the jobs list of a CandidateJobsResponse body, with unknown keys ignored. Its elements use
 * the CandidateJobBean type from the candidate_job_list_response package.
 */
package com.torvitra.models.candidate_jobs_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("jobs")
    private java.util.List<com.torvitra.models.candidate_job_list_response.CandidateJobBean> jobs;

    @JsonProperty("jobs")
    public java.util.List<com.torvitra.models.candidate_job_list_response.CandidateJobBean> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(java.util.List<com.torvitra.models.candidate_job_list_response.CandidateJobBean> jobs) {
        this.jobs = jobs;
    }
}
