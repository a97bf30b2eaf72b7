/*
 * Wraps the card listing reply: a status code, a message, and a data object whose creditCards list
 * holds the cards, all mapped by Jackson with unknown keys ignored.
 */
package com.torvitra.models.creditCardListingResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardResponse implements java.io.Serializable {

    /**
     * A primitive int, so a reply without "code" reads as 0.
     */
    @JsonProperty("code")
    private int code;
    /**
     * Null when the reply has no "data" key, and the cards are reached only through
     * getData().getCreditCards().
     */
    @JsonProperty("data")
    private com.torvitra.models.creditCardListingResponse.Data data;
    @JsonProperty("message")
    private String message;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.creditCardListingResponse.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.creditCardListingResponse.Data data) {
        this.data = data;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }
}
