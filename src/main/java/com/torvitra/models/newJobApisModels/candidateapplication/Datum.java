package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    @JsonProperty("applicantFirstName")
    private String applicantFirstName;
    @JsonProperty("applicantId")
    private String applicantId;
    @JsonProperty("applicantInfo")
    private com.torvitra.models.newJobApisModels.candidateapplication.ApplicantInfo applicantInfo;
    @JsonProperty("applicantLastName")
    private String applicantLastName;
    @JsonProperty("applicationId")
    private String applicationId;
    @JsonProperty("appliedJob")
    private com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean appliedJob;
    @JsonProperty("appliedJobId")
    private String appliedJobId;
    @JsonProperty("colorType")
    private String colorType;
    @JsonProperty("selected")
    private boolean selected;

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
    public com.torvitra.models.newJobApisModels.candidateapplication.ApplicantInfo getApplicantInfo() {
        return applicantInfo;
    }

    @JsonProperty("applicantInfo")
    public void setApplicantInfo(com.torvitra.models.newJobApisModels.candidateapplication.ApplicantInfo applicantInfo) {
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

    @JsonProperty("appliedJob")
    public com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean getAppliedJob() {
        return appliedJob;
    }

    @JsonProperty("appliedJob")
    public void setAppliedJob(com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean appliedJob) {
        this.appliedJob = appliedJob;
    }

    @JsonProperty("appliedJobId")
    public String getAppliedJobId() {
        return appliedJobId;
    }

    @JsonProperty("appliedJobId")
    public void setAppliedJobId(String appliedJobId) {
        this.appliedJobId = appliedJobId;
    }

    @JsonProperty("colorType")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("colorType")
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
