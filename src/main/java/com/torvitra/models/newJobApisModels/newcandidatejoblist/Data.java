/*
 * Binds the data object of a candidate job list reply: the jobs list as CandidateJobBean entries
 * and the count under "total_count", a snake_case key, unlike the "totalCount" of the application
 * list.
 */
package com.torvitra.models.newJobApisModels.newcandidatejoblist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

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

    /**
     * Primitive, so a missing total reads 0; jobs stays null rather than empty when its key is
     * absent.
     */
    @JsonProperty("total_count")
    private int totalCount;

    @JsonProperty("total_count")
    public int getTotalCount() {
        return totalCount;
    }

    @JsonProperty("total_count")
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
