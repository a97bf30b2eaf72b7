/*
 * Parses the client-token response with Jackson: a status code and a Data object whose clientToken
 * string is read through getData().getClientToken(), with unknown keys ignored.
 */
package com.torvitra.models.braintree_client_token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraintreeClientTokenResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    /**
     * Null when the response lacks data, so guard before reading the token.
     */
    @JsonProperty("data")
    private com.torvitra.models.braintree_client_token.Data data;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.braintree_client_token.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.braintree_client_token.Data data) {
        this.data = data;
    }
}
