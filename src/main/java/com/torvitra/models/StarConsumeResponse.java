package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to spending a star on a candidate: the message to show and the recruiter's star
 * balances after it (bought stars and today's free stars).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StarConsumeResponse {

    @JsonProperty("code")
    private int code;
    @JsonProperty("message")
    private String message;
    @JsonProperty("totalStars")
    private int totalStars;
    @JsonProperty("freeStars")
    private int freeStars;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotalStars() {
        return totalStars;
    }

    public void setTotalStars(int totalStars) {
        this.totalStars = totalStars;
    }

    public int getFreeStars() {
        return freeStars;
    }

    public void setFreeStars(int freeStars) {
        this.freeStars = freeStars;
    }
}
