/*
 * Wraps a single CandidateJobBean in a Jackson-mapped, Serializable holder.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyClusterItem implements java.io.Serializable {

    @JsonProperty("candidateJobBean")
    private com.torvitra.models.candidate_job_list_response.CandidateJobBean candidateJobBean;

    /**
     * Lets Jackson create the item before it fills candidateJobBean.
     */
    public MyClusterItem() {
    }

    /**
     * Stores the given bean itself, not a copy, so later changes to that bean show through this
     * item; null is accepted.
     */
    public MyClusterItem(com.torvitra.models.candidate_job_list_response.CandidateJobBean candidateJobBean) {
        this.candidateJobBean = candidateJobBean;
    }

    @JsonProperty("candidateJobBean")
    public com.torvitra.models.candidate_job_list_response.CandidateJobBean getCandidateJobBean() {
        return candidateJobBean;
    }

    @JsonProperty("candidateJobBean")
    public void setCandidateJobBean(com.torvitra.models.candidate_job_list_response.CandidateJobBean candidateJobBean) {
        this.candidateJobBean = candidateJobBean;
    }
}
