package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationBean implements java.io.Serializable {

    @JsonProperty("badge")
    private int badge;
    @JsonProperty("body")
    private String body;
    @JsonProperty("messageId")
    private String messageId;
    @JsonProperty("messageText")
    private String messageText;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomName")
    private String roomName;
    @JsonProperty("roomType")
    private String roomType;
    @JsonProperty("sender")
    private com.torvitra.models.chatModel.FirebaseUserBean sender;
    @JsonProperty("sound")
    private String sound;
    @JsonProperty("title")
    private String title;
    @JsonProperty("type")
    private String type;

    @JsonProperty("badge")
    public int getBadge() {
        return badge;
    }

    @JsonProperty("badge")
    public void setBadge(int badge) {
        this.badge = badge;
    }

    @JsonProperty("body")
    public String getBody() {
        return body;
    }

    @JsonProperty("body")
    public void setBody(String body) {
        this.body = body;
    }

    @JsonProperty("messageId")
    public String getMessageId() {
        return messageId;
    }

    @JsonProperty("messageId")
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @JsonProperty("messageText")
    public String getMessageText() {
        return messageText;
    }

    @JsonProperty("messageText")
    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    @JsonProperty("roomId")
    public String getRoomId() {
        return roomId;
    }

    @JsonProperty("roomId")
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @JsonProperty("roomName")
    public String getRoomName() {
        return roomName;
    }

    @JsonProperty("roomName")
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @JsonProperty("roomType")
    public String getRoomType() {
        return roomType;
    }

    @JsonProperty("roomType")
    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @JsonProperty("sender")
    public com.torvitra.models.chatModel.FirebaseUserBean getSender() {
        return sender;
    }

    @JsonProperty("sender")
    public void setSender(com.torvitra.models.chatModel.FirebaseUserBean sender) {
        this.sender = sender;
    }

    @JsonProperty("sound")
    public String getSound() {
        return sound;
    }

    @JsonProperty("sound")
    public void setSound(String sound) {
        this.sound = sound;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }
}
