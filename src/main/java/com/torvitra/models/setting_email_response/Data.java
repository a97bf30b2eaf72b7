package com.torvitra.models.setting_email_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("newApplicationNotification")
    private int newApplicationNotification;

    @JsonProperty("newApplicationNotification")
    public int getNewApplicationNotification() {
        return newApplicationNotification;
    }

    @JsonProperty("newApplicationNotification")
    public void setNewApplicationNotification(int newApplicationNotification) {
        this.newApplicationNotification = newApplicationNotification;
    }
}
