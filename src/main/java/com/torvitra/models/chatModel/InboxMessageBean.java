package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InboxMessageBean implements java.io.Serializable {

    @JsonProperty("chatLastMessageBean")
    private com.torvitra.models.chatModel.ChatMessageBean chatLastMessageBean;
    @JsonProperty("chatRoomBean")
    private com.torvitra.models.chatModel.ChatRoomBean chatRoomBean;
    @JsonProperty("responded")
    private boolean responded;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("timeStamp")
    private long timeStamp;
    @JsonProperty("type")
    private int type;
    @JsonProperty("unreadCount")
    private int unreadCount;
    @JsonProperty("userBean")
    private com.torvitra.models.chatModel.FirebaseUserBean userBean;

    @JsonProperty("chatLastMessageBean")
    public com.torvitra.models.chatModel.ChatMessageBean getChatLastMessageBean() {
        return chatLastMessageBean;
    }

    @JsonProperty("chatLastMessageBean")
    public void setChatLastMessageBean(com.torvitra.models.chatModel.ChatMessageBean chatLastMessageBean) {
        this.chatLastMessageBean = chatLastMessageBean;
    }

    @JsonProperty("chatRoomBean")
    public com.torvitra.models.chatModel.ChatRoomBean getChatRoomBean() {
        return chatRoomBean;
    }

    @JsonProperty("chatRoomBean")
    public void setChatRoomBean(com.torvitra.models.chatModel.ChatRoomBean chatRoomBean) {
        this.chatRoomBean = chatRoomBean;
    }

    @JsonProperty("responded")
    public boolean isResponded() {
        return responded;
    }

    @JsonProperty("responded")
    public void setResponded(boolean responded) {
        this.responded = responded;
    }

    @JsonProperty("roomId")
    public String getRoomId() {
        return roomId;
    }

    @JsonProperty("roomId")
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @JsonProperty("timeStamp")
    public long getTimeStamp() {
        return timeStamp;
    }

    @JsonProperty("timeStamp")
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(int type) {
        this.type = type;
    }

    @JsonProperty("unreadCount")
    public int getUnreadCount() {
        return unreadCount;
    }

    @JsonProperty("unreadCount")
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @JsonProperty("userBean")
    public com.torvitra.models.chatModel.FirebaseUserBean getUserBean() {
        return userBean;
    }

    @JsonProperty("userBean")
    public void setUserBean(com.torvitra.models.chatModel.FirebaseUserBean userBean) {
        this.userBean = userBean;
    }
}
