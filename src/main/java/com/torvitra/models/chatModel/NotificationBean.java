/*
 * Carries the body of one chat push notification as a plain serializable holder with only getters
 * and setters. It joins the message being announced (messageId, messageText, roomId and the room's
 * name and type) with the sending user as a whole FirebaseUserBean. It also holds the title, body,
 * sound and badge that the notification itself shows.
 */
package com.torvitra.models.chatModel;

import java.io.Serializable;

/**
 * The body of a chat push: which message of which room, who sent it, and the text and badge the
 * notification shows.
 */
public class NotificationBean implements Serializable {

    private String messageId;
    private String messageText;
    private String roomId;
    private String roomName;
    private String roomType;
    /**
     * A free string; nothing here limits it to the message types that ChatMessageBean lists.
     */
    private String type;
    /**
     * The full sender profile is embedded rather than only an id, using the same bean that is
     * stored under users/<userId>.
     */
    private FirebaseUserBean sender;
    /**
     * Primitive int, so an unset badge is 0 rather than absent.
     */
    private int badge;
    private String title;
    private String sound;
    private String body;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FirebaseUserBean getSender() {
        return sender;
    }

    public void setSender(FirebaseUserBean sender) {
        this.sender = sender;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
