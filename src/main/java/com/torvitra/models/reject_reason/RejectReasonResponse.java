/*
 * Envelope for the list of rejection reasons: Jackson binds a status code, a message and an
 * ArrayList of Datum entries, skipping unknown keys.
 */
package com.torvitra.models.reject_reason;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RejectReasonResponse implements java.io.Serializable {

    /**
     * Primitive int, so an absent code reads as 0.
     */
    @JsonProperty("code")
    private int code;
    /**
     * Declared as ArrayList rather than List, so Jackson builds an ArrayList and callers get index
     * access directly; null when the key is missing.
     */
    @JsonProperty("data")
    private java.util.ArrayList<com.torvitra.models.reject_reason.Datum> data;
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
    public java.util.ArrayList<com.torvitra.models.reject_reason.Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.ArrayList<com.torvitra.models.reject_reason.Datum> data) {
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
