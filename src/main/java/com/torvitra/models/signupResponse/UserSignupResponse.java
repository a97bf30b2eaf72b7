/*
 * Wraps a user call's answer: Jackson reads the status code, a message, a pause message and the
 * user record under data, skipping any other keys.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of sign-up and log-in (and other user calls): status, message and the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSignupResponse implements java.io.Serializable {

    /**
     * A boxed Integer, so a missing code stays null instead of 0; comparing it with an int unboxes
     * it and throws NullPointerException when null.
     */
    @JsonProperty("code")
    private Integer code;
    /**
     * Null when the answer has no data key, so check it before reading the user or its tokens.
     */
    @JsonProperty("data")
    private com.torvitra.models.signupResponse.UserBean data;
    @JsonProperty("message")
    private String message;
    @JsonProperty("pauseMsg")
    private String pauseMsg;

    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.signupResponse.UserBean getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.signupResponse.UserBean data) {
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

    @JsonProperty("pauseMsg")
    public String getPauseMsg() {
        return pauseMsg;
    }

    @JsonProperty("pauseMsg")
    public void setPauseMsg(String pauseMsg) {
        this.pauseMsg = pauseMsg;
    }
}
