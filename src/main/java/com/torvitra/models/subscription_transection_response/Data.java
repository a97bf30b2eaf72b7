/*
 * Holds the subscription value nested under data in a subscription transaction answer, kept as raw
 * text; it is null when the key is missing, and other keys are ignored.
 */
package com.torvitra.models.subscription_transection_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("subscription")
    private String subscription;

    @JsonProperty("subscription")
    public String getSubscription() {
        return subscription;
    }

    @JsonProperty("subscription")
    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }
}
