package com.torvitra.VideoCallModule.models.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to a call request: 200 with the call (data) when the other user can be called, 400
 * when they cannot take calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationResponse {

    private Integer code;
    private String message;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
