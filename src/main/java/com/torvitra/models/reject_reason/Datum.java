/*
 * Maps one rejection reason entry as a single text field, dropping any other keys the server sends
 * with it; an entry without the key leaves reason null.
 */
package com.torvitra.models.reject_reason;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    @JsonProperty("reason")
    private String reason;

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }
}
