package com.torvitra.models.newJobApisModels.newrecjobdetailresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewRecJobDetailResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.newrecjobdetailresponse.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.newrecjobdetailresponse.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.newrecjobdetailresponse.Data data) {
        this.data = data;
    }
}
