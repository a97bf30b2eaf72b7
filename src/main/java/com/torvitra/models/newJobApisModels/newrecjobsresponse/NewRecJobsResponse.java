package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewRecJobsResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.newrecjobsresponse.Job data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.newrecjobsresponse.Job getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.newrecjobsresponse.Job data) {
        this.data = data;
    }
}
