/*
 * Holds one chat message for storage and display, and can copy it with a new outreach status.
 * generateWithNewActionStatus builds the copy field by field and gives it a fresh SmoInfoBean, so
 * writing the new status into the copy never touches the original's smo_info. The job_info object
 * inside it stays the same instance in both messages.
 */
package com.torvitra.models.chatModel;

import java.io.Serializable;

/**
 * One chat message as stored under messages/<roomId>/<messageId> (and as a room's last message).
 * type is "text", "call", "apply", "shortlist", "action", "outreachCard", "outreachMessage", or
 * "chat_time" for the date stamps the chat screen puts between days. timestamp is the server time
 * in milliseconds once stored; before that it holds the server-timestamp placeholder.
 */
public class ChatMessageBean implements Serializable {

    private boolean isBlock;
    private boolean isDeleted;
    private String jobId;
    private String mediaUrl;
    private String messageId;
    private String messageText;
    private String receiverId;
    private String roomId;
    private String senderId;
    private SmoInfoBean smo_info;
    private String status;
    /**
     * Typed Object so one field can hold the server-timestamp placeholder before a write and a
     * number of milliseconds after a read; check its type before treating it as a number.
     */
    private Object timestamp;
    private String type;

    /**
     * The boolean getters are named getIsBlock and getIsDeleted rather than isBlock, so
     * accessor-based mappers see properties named isBlock and isDeleted, matching the fields.
     */
    public boolean getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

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

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public SmoInfoBean getSmo_info() {
        return smo_info;
    }

    public void setSmo_info(SmoInfoBean smo_info) {
        this.smo_info = smo_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A copy of the message whose outreach action status is the given one; the message itself is
     * left unchanged.
     */
    public static ChatMessageBean generateWithNewActionStatus(String actionStatus, ChatMessageBean bean) {
        // bean must not be null, since reading bean.isBlock on a null argument throws
        // NullPointerException. Every plain field is copied by assignment, so a field added to
        // this class must also be copied here or the copy loses it.
        ChatMessageBean copy = new ChatMessageBean();
        copy.isBlock = bean.isBlock;
        copy.isDeleted = bean.isDeleted;
        copy.jobId = bean.jobId;
        copy.mediaUrl = bean.mediaUrl;
        copy.messageId = bean.messageId;
        copy.messageText = bean.messageText;
        copy.receiverId = bean.receiverId;
        copy.roomId = bean.roomId;
        copy.senderId = bean.senderId;
        copy.status = bean.status;
        copy.timestamp = bean.timestamp;
        copy.type = bean.type;
        // A new SmoInfoBean is made even when the original has none, so the copy's smo_info is
        // never null; in that case it carries only the action status.
        SmoInfoBean info = new SmoInfoBean();
        // Only job_info and ats_sq_url are carried over; the old action_status is replaced by
        // actionStatus.
        if (bean.smo_info != null) {
            info.setJob_info(bean.smo_info.getJob_info());
            info.setAts_sq_url(bean.smo_info.getAts_sq_url());
        }
        // Example: a message whose smo_info has action_status null, passed with "APPLIED", yields
        // a copy with the same job_info and ats_sq_url and action_status "APPLIED", while the
        // original still reports null.
        info.setAction_status(actionStatus);
        copy.smo_info = info;
        return copy;
    }
}
