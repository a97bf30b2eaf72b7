package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessageBean implements java.io.Serializable {

    @JsonProperty("isBlock")
    private boolean isBlock;
    @JsonProperty("isDeleted")
    private boolean isDeleted;
    @JsonProperty("jobId")
    private String jobId;
    @JsonProperty("mediaUrl")
    private String mediaUrl;
    @JsonProperty("messageId")
    private String messageId;
    @JsonProperty("messageText")
    private String messageText;
    @JsonProperty("receiverId")
    private String receiverId;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("senderId")
    private String senderId;
    @JsonProperty("smo_info")
    private com.torvitra.models.chatModel.SmoInfoBean smo_info;
    @JsonProperty("status")
    private String status;
    @JsonProperty("timestamp")
    private long timestamp;
    @JsonProperty("type")
    private String type;

    @JsonProperty("isBlock")
    public boolean getIsBlock() {
        return isBlock;
    }

    @JsonProperty("isBlock")
    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    @JsonProperty("isDeleted")
    public boolean getIsDeleted() {
        return isDeleted;
    }

    @JsonProperty("isDeleted")
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @JsonProperty("jobId")
    public String getJobId() {
        return jobId;
    }

    @JsonProperty("jobId")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @JsonProperty("mediaUrl")
    public String getMediaUrl() {
        return mediaUrl;
    }

    @JsonProperty("mediaUrl")
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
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

    @JsonProperty("receiverId")
    public String getReceiverId() {
        return receiverId;
    }

    @JsonProperty("receiverId")
    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    @JsonProperty("roomId")
    public String getRoomId() {
        return roomId;
    }

    @JsonProperty("roomId")
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @JsonProperty("senderId")
    public String getSenderId() {
        return senderId;
    }

    @JsonProperty("senderId")
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @JsonProperty("smo_info")
    public com.torvitra.models.chatModel.SmoInfoBean getSmo_info() {
        return smo_info;
    }

    @JsonProperty("smo_info")
    public void setSmo_info(com.torvitra.models.chatModel.SmoInfoBean smo_info) {
        this.smo_info = smo_info;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("timestamp")
    public long getTimestamp() {
        return timestamp;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * A copy of the message whose smart-outreach action status is the given one; the message
     * itself is left unchanged.
     */
    public static ChatMessageBean generateWithNewActionStatus(String actionStatus, ChatMessageBean bean) {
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
        copy.smo_info = bean.smo_info;
        copy.status = bean.status;
        copy.timestamp = bean.timestamp;
        copy.type = bean.type;
        SmoInfoBean info = new SmoInfoBean();
        if (bean.smo_info != null) {
            info.setJob_info(bean.smo_info.getJob_info());
        }
        info.setAction_status(actionStatus);
        copy.smo_info = info;
        return copy;
    }
}
