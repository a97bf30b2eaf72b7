package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The applications.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Datum implements Serializable {

    @JsonProperty("applications")
    private ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("applications")
    public ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications) {
        this.applications = applications;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /** The job applied to. */
    @JsonProperty("appliedJob")
    private AppliedJob appliedJob;

    @JsonProperty("appliedJob")
    public AppliedJob getAppliedJob() {
        return appliedJob;
    }

    @JsonProperty("appliedJob")
    public void setAppliedJob(AppliedJob appliedJob) {
        this.appliedJob = appliedJob;
    }

    /** The application's state, e.g. "SQ_PENDING" while screener questions are unanswered. */
    @JsonProperty("applicationStatus")
    private String applicationStatus;

    @JsonProperty("applicationStatus")
    public String getApplicationStatus() {
        return applicationStatus;
    }

    @JsonProperty("applicationStatus")
    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    /** The colour a list gave this row's image background ("1" to "7"). */
    @JsonProperty("colorType")
    private String colorType;

    @JsonProperty("colorType")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("colorType")
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }
}
