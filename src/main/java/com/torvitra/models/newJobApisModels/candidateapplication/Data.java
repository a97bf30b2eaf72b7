package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("applications")
    private String applications;

    @JsonProperty("applications")
    public String getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(String applications) {
        this.applications = applications;
    }
}
