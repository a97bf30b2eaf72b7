package com.torvitra.models.newJobApisModels.reccreditresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("userActive")
    private boolean userActive;

    @JsonProperty("userActive")
    public boolean isUserActive() {
        return userActive;
    }

    @JsonProperty("userActive")
    public void setUserActive(boolean userActive) {
        this.userActive = userActive;
    }
}
