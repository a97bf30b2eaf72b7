package com.torvitra.models.candidatedetailsresponse;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One of the recruiter's open jobs in a candidate's details, as the shortlist dialog offers them: a
 * recruiter job bean (id under "id", title and company under "jobTitle" and "companyName") with the
 * job's city and state.
 */
public class Job extends com.torvitra.models.newJobApisModels.newrecjobsresponse.Job {

    @JsonProperty("jobCity")
    private String jobCity;
    @JsonProperty("jobState")
    private String jobState;

    @JsonProperty("id")
    public String getId() {
        return getJobId();
    }

    @JsonProperty("id")
    public void setId(String id) {
        setJobId(id);
    }

    @JsonProperty("jobCity")
    public String getJobCity() {
        return jobCity;
    }

    @JsonProperty("jobCity")
    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    @JsonProperty("jobState")
    public String getJobState() {
        return jobState;
    }

    @JsonProperty("jobState")
    public void setJobState(String jobState) {
        this.jobState = jobState;
    }
}
