/*
 * Top-level reply with an int code, a message and the promotion Data of this package; extra keys
 * are ignored on read. code is a primitive, so an absent code reads as 0. data is null when
 * missing, so callers reading budget through it must check both data and the boxed values.
 */
package com.torvitra.models.promotiondetailresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A job promotion campaign's details (budget and spend).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionDetailResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("message")
    private String message;
    @JsonProperty("data")
    private Data data;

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
    public Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Data data) {
        this.data = data;
    }
}
