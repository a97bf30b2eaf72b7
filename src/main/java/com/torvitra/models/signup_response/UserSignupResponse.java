/*
 * Top-level signup reply: Jackson reads a numeric code, a message, a pause message and, under
 * "data", the UserBean. Undeclared keys are skipped. A reply without "data" leaves getData null,
 * so the user must be null-checked before use.
 */
package com.torvitra.models.signup_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSignupResponse implements java.io.Serializable {

    /**
     * This is a primitive int, so a reply lacking "code" reads as 0.
     */
    @JsonProperty("code")
    private int code;
    @JsonProperty("data")
    private com.torvitra.models.signup_response.UserBean data;
    @JsonProperty("message")
    private String message;
    @JsonProperty("pauseMsg")
    private String pauseMsg;

    /**
     * Boxes the int field into an Integer, so the result is never null and is 0 when the key was
     * absent. Compare it with equals or after unboxing, not with == between two Integer objects.
     */
    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    /**
     * The setter takes int while the getter returns Integer. Jackson binds through this annotated
     * setter and reads the value as an int.
     */
    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.signup_response.UserBean getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.signup_response.UserBean data) {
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
