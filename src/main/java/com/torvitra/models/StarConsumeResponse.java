package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StarConsumeResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("freeStars")
    private String freeStars;
    @JsonProperty("message")
    private String message;
    @JsonProperty("totalStars")
    private String totalStars;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("freeStars")
    public String getFreeStars() {
        return freeStars;
    }

    @JsonProperty("freeStars")
    public void setFreeStars(String freeStars) {
        this.freeStars = freeStars;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("totalStars")
    public String getTotalStars() {
        return totalStars;
    }

    @JsonProperty("totalStars")
    public void setTotalStars(String totalStars) {
        this.totalStars = totalStars;
    }
}
