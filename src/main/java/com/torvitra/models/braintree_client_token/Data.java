/*
 * Holds the clientToken string found under data in the token response; Jackson leaves it null when
 * the key is missing.
 */
package com.torvitra.models.braintree_client_token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("clientToken")
    private String clientToken;

    @JsonProperty("clientToken")
    public String getClientToken() {
        return clientToken;
    }

    @JsonProperty("clientToken")
    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}
