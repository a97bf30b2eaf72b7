/*
 * Binds one application record from JSON through Jackson: ids, applicant names, a status string,
 * the nested ApplicantInfo profile, timestamps kept as raw strings, the job category and two list
 * flags. Reading applicant_info builds an ApplicantInfo, which in turn builds its UserExperience
 * list, so the whole profile arrives in one pass. Object fields that are null are left out on
 * write. The two booleans are primitives, so they always appear, as false when never set. Keys
 * with no field go to additionalProperties and come back out as top-level keys on write.
 */
package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An application to a recruiter's job: who applied (with their profile), to which job, and where it stands (APPLIED, CONTACTED, INTERVIEWING, HIRED, REJECTED). checked and selectAll are kept by the list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Application implements Serializable {

    @JsonProperty("application_id")
    private String applicationId;

    @JsonProperty("applied_job_id")
    private String appliedJobId;

    @JsonProperty("applicant_id")
    private String applicantId;

    @JsonProperty("applicant_first_name")
    private String applicantFirstName;

    @JsonProperty("applicant_last_name")
    private String applicantLastName;

    /**
     * Stored as a plain String with no check against a fixed set, so any value the JSON sends, in
     * any letter case, is kept unchanged.
     */
    @JsonProperty("application_status")
    private String applicationStatus;

    @JsonProperty("applicant_info")
    private ApplicantInfo applicantInfo;

    /**
     * created_on, updated_on and interview_date are raw strings that nothing here parses, so their
     * format is whatever the JSON carries. interview_date stays null, and is omitted on write,
     * until the key is sent.
     */
    @JsonProperty("created_on")
    private String createdOn;

    @JsonProperty("updated_on")
    private String updatedOn;

    @JsonProperty("interview_date")
    private String interviewDate;

    /**
     * A missing checked or select_all key reads as false, and both flags are always written, so an
     * object echoed back to JSON carries them too.
     */
    @JsonProperty("checked")
    private boolean checked;

    @JsonProperty("select_all")
    private boolean selectAll;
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

    @JsonProperty("application_status")
    public String getApplicationStatus() {
        return applicationStatus;
    }

    @JsonProperty("application_status")
    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    @JsonProperty("applicant_info")
    public ApplicantInfo getApplicantInfo() {
        return applicantInfo;
    }

    @JsonProperty("applicant_info")
    public void setApplicantInfo(ApplicantInfo applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    @JsonProperty("created_on")
    public String getCreatedOn() {
        return createdOn;
    }

    @JsonProperty("created_on")
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @JsonProperty("updated_on")
    public String getUpdatedOn() {
        return updatedOn;
    }

    @JsonProperty("updated_on")
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    @JsonProperty("interview_date")
    public String getInterviewDate() {
        return interviewDate;
    }

    @JsonProperty("interview_date")
    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    @JsonProperty("checked")
    public boolean isChecked() {
        return checked;
    }

    @JsonProperty("checked")
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @JsonProperty("select_all")
    public boolean isSelectAll() {
        return selectAll;
    }

    @JsonProperty("select_all")
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes change what the next
     * serialization writes.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated unknown key replaces the earlier value, because put overwrites it.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Declared after the accessors but bound the same way; Jackson matches by key, so where the
     * field sits has no effect on reading.
     */
    @JsonProperty("job_category")
    private String jobCategory;

    @JsonProperty("job_category")
    public String getJobCategory() {
        return jobCategory;
    }

    @JsonProperty("job_category")
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }
}
