package com.torvitra.models.newJobApisModels.reccreditresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecCreditResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.reccreditresponse.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.reccreditresponse.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.reccreditresponse.Data data) {
        this.data = data;
    }
}
