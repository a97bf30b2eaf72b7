package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Application implements java.io.Serializable {

    @JsonProperty("applicantFirstName")
    private String applicantFirstName;
    @JsonProperty("applicantId")
    private String applicantId;
    @JsonProperty("applicantInfo")
    private com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.ApplicantInfo applicantInfo;
    @JsonProperty("applicantLastName")
    private String applicantLastName;
    @JsonProperty("applicationId")
    private String applicationId;
    @JsonProperty("appliedJobId")
    private String appliedJobId;
    @JsonProperty("checked")
    private boolean checked;
    @JsonProperty("createdOn")
    private String createdOn;
    @JsonProperty("jobCategory")
    private String jobCategory;
    @JsonProperty("selectAll")
    private boolean selectAll;
    @JsonProperty("updatedOn")
    private String updatedOn;

    @JsonProperty("applicantFirstName")
    public String getApplicantFirstName() {
        return applicantFirstName;
    }

    @JsonProperty("applicantFirstName")
    public void setApplicantFirstName(String applicantFirstName) {
        this.applicantFirstName = applicantFirstName;
    }

    @JsonProperty("applicantId")
    public String getApplicantId() {
        return applicantId;
    }

    @JsonProperty("applicantId")
    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    @JsonProperty("applicantInfo")
    public com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.ApplicantInfo getApplicantInfo() {
        return applicantInfo;
    }

    @JsonProperty("applicantInfo")
    public void setApplicantInfo(com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.ApplicantInfo applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    @JsonProperty("applicantLastName")
    public String getApplicantLastName() {
        return applicantLastName;
    }

    @JsonProperty("applicantLastName")
    public void setApplicantLastName(String applicantLastName) {
        this.applicantLastName = applicantLastName;
    }

    @JsonProperty("applicationId")
    public String getApplicationId() {
        return applicationId;
    }

    @JsonProperty("applicationId")
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @JsonProperty("appliedJobId")
    public String getAppliedJobId() {
        return appliedJobId;
    }

    @JsonProperty("appliedJobId")
    public void setAppliedJobId(String appliedJobId) {
        this.appliedJobId = appliedJobId;
    }

    @JsonProperty("checked")
    public boolean isChecked() {
        return checked;
    }

    @JsonProperty("checked")
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @JsonProperty("createdOn")
    public String getCreatedOn() {
        return createdOn;
    }

    @JsonProperty("createdOn")
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @JsonProperty("jobCategory")
    public String getJobCategory() {
        return jobCategory;
    }

    @JsonProperty("jobCategory")
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    @JsonProperty("selectAll")
    public boolean isSelectAll() {
        return selectAll;
    }

    @JsonProperty("selectAll")
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @JsonProperty("updatedOn")
    public String getUpdatedOn() {
        return updatedOn;
    }

    @JsonProperty("updatedOn")
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}
