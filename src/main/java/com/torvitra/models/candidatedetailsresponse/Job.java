package com.torvitra.models.candidatedetailsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Job implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("id")
    private String id;
    @JsonProperty("jobCity")
    private String jobCity;
    @JsonProperty("jobState")
    private String jobState;
    @JsonProperty("jobTitle")
    private String jobTitle;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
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

    @JsonProperty("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
