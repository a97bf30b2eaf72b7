package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateApplicationResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.candidateapplication.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.candidateapplication.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.candidateapplication.Data data) {
        this.data = data;
    }
}
