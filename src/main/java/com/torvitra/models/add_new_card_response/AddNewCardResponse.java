/*
 * Parses the add-card response with Jackson, ignoring keys the class does not declare, and exposes
 * the code, the message and the nested Data that holds the CreditCard.
 */
package com.torvitra.models.add_new_card_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to add-to-card: {"code":200,"message":...,"data":{"creditCard":{...}}}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddNewCardResponse implements java.io.Serializable {

    /**
     * Primitive int: a response without code reads as 0.
     */
    @JsonProperty("code")
    private int code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the response has no data object, so check it before calling getCreditCard.
     */
    @JsonProperty("data")
    private com.torvitra.models.add_new_card_response.Data data;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("data")
    public com.torvitra.models.add_new_card_response.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.add_new_card_response.Data data) {
        this.data = data;
    }
}
