/*
 * Plain bean for one video call. Jackson fills it from the server's JSON and skips unknown keys
 * rather than failing, and it is Serializable so it can travel whole in an Intent extra, as
 * VideoCallActivity reads it from "user". Every field is a String with a matching getter and
 * setter and no checks, so any of them is null when the JSON leaves it out.
 */
package com.torvitra.VideoCallModule.models.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A video call between two users: who calls whom (names, image, devices), the call's room
 * ("<callerId>_<receiverId>") and, once the server has set the call up, the caller's access token
 * for the room. type is "calling" for a new call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements Serializable {

    /**
     * VideoCallActivity compares this with "calling": only then does finishing the call screen
     * record the call in the chat. Any other value, or null, records nothing.
     */
    private String type;
    private String senderId;
    private String senderName;
    private String senderImage;
    /**
     * VideoCallActivity passes this id, together with the chat room and the call's length, when it
     * records the call.
     */
    private String receiverId;
    private String receiverName;
    private String deviceId;
    private String deviceType;
    private String deviceToken;
    private String roomId;
    private String senderDeviceToken;
    private String accessToken;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Shown in the call screen's status line, both while calling and once connected.
     */
    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSenderDeviceToken() {
        return senderDeviceToken;
    }

    public void setSenderDeviceToken(String senderDeviceToken) {
        this.senderDeviceToken = senderDeviceToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
