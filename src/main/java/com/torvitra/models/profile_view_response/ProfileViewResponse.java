/*
 * Top-level profile view reply with an int code, a message and the nested Data block; other keys
 * are ignored on read. Because code is a primitive int, a missing code reads as 0 rather than
 * null, unlike the Integer code of the newJobApisModels envelopes.
 */
package com.torvitra.models.profile_view_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileViewResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    /**
     * Null when the key is missing, so getData().getUsers() needs a null check at both levels.
     */
    @JsonProperty("data")
    private com.torvitra.models.profile_view_response.Data data;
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
    public com.torvitra.models.profile_view_response.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.profile_view_response.Data data) {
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
