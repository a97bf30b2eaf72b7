/*
 * Binds one application entry from snake_case JSON keys to camelCase Java properties, with the
 * applied job parsed as a CandidateJobBean and the applicant's image as an ApplicantInfo. Two
 * fields are never touched by Jackson and are set only by Java code. Keys the class does not map
 * are kept in a map rather than failing the read.
 */
package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One application as the lists of applications read it: who applied, to which job (the job itself
 * in appliedJob), and where it stands. selected and colorType are kept by the lists showing it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Datum implements Serializable {

    /**
     * Keys here are snake_case, unlike the camelCase keys CandidateJobBean reads inside
     * applied_job.
     */
    @JsonProperty("application_id")
    private String applicationId;

    @JsonProperty("applied_job_id")
    private String appliedJobId;

    /**
     * Parsed with CandidateJobBean's rules, so unknown keys inside the nested job are dropped, and
     * its tags still decide the instant interview tag.
     */
    @JsonProperty("applied_job")
    private CandidateJobBean appliedJob;

    @JsonProperty("applicant_id")
    private String applicantId;

    @JsonProperty("applicant_first_name")
    private String applicantFirstName;

    @JsonProperty("applicant_last_name")
    private String applicantLastName;

    @JsonProperty("applicant_info")
    private ApplicantInfo applicantInfo;

    /**
     * Kept as the raw status string; no set of allowed values is checked here.
     */
    @JsonProperty("application_status")
    private String applicationStatus;

    /**
     * Ignored by Jackson both ways: a freshly parsed Datum has colorType null and selected false,
     * and neither appears in written JSON. Neither field is transient, so Java serialization of a
     * Datum does carry them.
     */
    @JsonIgnore
    private String colorType;

    @JsonIgnore
    private boolean selected;

    /**
     * Collects keys not bound above through the any-setter; a repeated key keeps its last value,
     * and the any-getter writes them back out at top level.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("application_id")
    public String getApplicationId() {
        return applicationId;
    }

    @JsonProperty("application_id")
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @JsonProperty("applied_job_id")
    public String getAppliedJobId() {
        return appliedJobId;
    }

    @JsonProperty("applied_job_id")
    public void setAppliedJobId(String appliedJobId) {
        this.appliedJobId = appliedJobId;
    }

    @JsonProperty("applied_job")
    public CandidateJobBean getAppliedJob() {
        return appliedJob;
    }

    @JsonProperty("applied_job")
    public void setAppliedJob(CandidateJobBean appliedJob) {
        this.appliedJob = appliedJob;
    }

    @JsonProperty("applicant_id")
    public String getApplicantId() {
        return applicantId;
    }

    @JsonProperty("applicant_id")
    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    @JsonProperty("applicant_first_name")
    public String getApplicantFirstName() {
        return applicantFirstName;
    }

    @JsonProperty("applicant_first_name")
    public void setApplicantFirstName(String applicantFirstName) {
        this.applicantFirstName = applicantFirstName;
    }

    @JsonProperty("applicant_last_name")
    public String getApplicantLastName() {
        return applicantLastName;
    }

    @JsonProperty("applicant_last_name")
    public void setApplicantLastName(String applicantLastName) {
        this.applicantLastName = applicantLastName;
    }

    @JsonProperty("applicant_info")
    public ApplicantInfo getApplicantInfo() {
        return applicantInfo;
    }

    @JsonProperty("applicant_info")
    public void setApplicantInfo(ApplicantInfo applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    @JsonProperty("application_status")
    public String getApplicationStatus() {
        return applicationStatus;
    }

    @JsonProperty("application_status")
    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
