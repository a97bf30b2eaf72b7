package com.torvitra.models.checksubscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("isSubscription")
    private boolean isSubscription;

    @JsonProperty("isSubscription")
    public boolean getIsSubscription() {
        return isSubscription;
    }

    @JsonProperty("isSubscription")
    public void setIsSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
    }
}
