/*
 * Holds the body of a candidate job list response: the Detail block and the list of jobs. The list
 * uses the CandidateJobBean type from the newcandidatejoblist package rather than a type in this
 * package.
 */
package com.torvitra.models.candidate_job_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("detail")
    private com.torvitra.models.candidate_job_list_response.Detail detail;

    @JsonProperty("detail")
    public com.torvitra.models.candidate_job_list_response.Detail getDetail() {
        return detail;
    }

    @JsonProperty("detail")
    public void setDetail(com.torvitra.models.candidate_job_list_response.Detail detail) {
        this.detail = detail;
    }

    @JsonProperty("jobs")
    private java.util.List<com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean> jobs;

    @JsonProperty("jobs")
    public java.util.List<com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(java.util.List<com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean> jobs) {
        this.jobs = jobs;
    }
}
