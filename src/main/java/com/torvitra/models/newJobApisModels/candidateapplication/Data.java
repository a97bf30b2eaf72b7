package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("applications")
    private java.util.ArrayList<com.torvitra.models.newJobApisModels.candidateapplication.Datum> applications;

    @JsonProperty("applications")
    public java.util.ArrayList<com.torvitra.models.newJobApisModels.candidateapplication.Datum> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(java.util.ArrayList<com.torvitra.models.newJobApisModels.candidateapplication.Datum> applications) {
        this.applications = applications;
    }
}
