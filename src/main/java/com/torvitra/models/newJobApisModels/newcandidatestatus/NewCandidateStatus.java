package com.torvitra.models.newJobApisModels.newcandidatestatus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCandidateStatus implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.newcandidatestatus.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.newcandidatestatus.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.newcandidatestatus.Data data) {
        this.data = data;
    }
}
