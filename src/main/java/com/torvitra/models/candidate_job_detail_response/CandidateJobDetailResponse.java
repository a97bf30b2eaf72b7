/*
 * Parses a job-detail response: a status code plus one job under data, typed as the same
 * CandidateJobBean used for the job list, so any change to that bean also changes what this
 * response reads.
 */
package com.torvitra.models.candidate_job_detail_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateJobDetailResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    /**
     * Null when the response has no data object.
     */
    @JsonProperty("data")
    private com.torvitra.models.candidate_job_list_response.CandidateJobBean data;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.candidate_job_list_response.CandidateJobBean getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.candidate_job_list_response.CandidateJobBean data) {
        this.data = data;
    }
}
