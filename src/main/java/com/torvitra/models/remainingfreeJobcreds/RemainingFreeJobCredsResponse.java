package com.torvitra.models.remainingfreeJobcreds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RemainingFreeJobCredsResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.remainingfreeJobcreds.Data data;

    @JsonProperty("data")
    public com.torvitra.models.remainingfreeJobcreds.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.remainingfreeJobcreds.Data data) {
        this.data = data;
    }
}
