package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewRecJobsApplicantResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Data data) {
        this.data = data;
    }
}
