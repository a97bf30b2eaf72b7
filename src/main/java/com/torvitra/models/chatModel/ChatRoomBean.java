package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatRoomBean implements java.io.Serializable {

    @JsonProperty("chatLastUpdates")
    private java.util.HashMap<String,Object> chatLastUpdates;
    @JsonProperty("chatRoomId")
    private String chatRoomId;
    @JsonProperty("chatRoomIsTyping")
    private java.util.HashMap<String,Boolean> chatRoomIsTyping;
    @JsonProperty("chatRoomMembers")
    private java.util.HashMap<String,Object> chatRoomMembers;
    @JsonProperty("chatRoomPic")
    private String chatRoomPic;
    @JsonProperty("chatRoomTitle")
    private String chatRoomTitle;
    @JsonProperty("chatRoomType")
    private String chatRoomType;

    @JsonProperty("chatLastUpdates")
    public java.util.HashMap<String,Object> getChatLastUpdates() {
        return chatLastUpdates;
    }

    @JsonProperty("chatLastUpdates")
    public void setChatLastUpdates(java.util.HashMap<String,Object> chatLastUpdates) {
        this.chatLastUpdates = chatLastUpdates;
    }

    @JsonProperty("chatRoomId")
    public String getChatRoomId() {
        return chatRoomId;
    }

    @JsonProperty("chatRoomId")
    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    @JsonProperty("chatRoomIsTyping")
    public java.util.HashMap<String,Boolean> getChatRoomIsTyping() {
        return chatRoomIsTyping;
    }

    @JsonProperty("chatRoomIsTyping")
    public void setChatRoomIsTyping(java.util.HashMap<String,Boolean> chatRoomIsTyping) {
        this.chatRoomIsTyping = chatRoomIsTyping;
    }

    @JsonProperty("chatRoomMembers")
    public java.util.HashMap<String,Object> getChatRoomMembers() {
        return chatRoomMembers;
    }

    @JsonProperty("chatRoomMembers")
    public void setChatRoomMembers(java.util.HashMap<String,Object> chatRoomMembers) {
        this.chatRoomMembers = chatRoomMembers;
    }

    @JsonProperty("chatRoomPic")
    public String getChatRoomPic() {
        return chatRoomPic;
    }

    @JsonProperty("chatRoomPic")
    public void setChatRoomPic(String chatRoomPic) {
        this.chatRoomPic = chatRoomPic;
    }

    @JsonProperty("chatRoomTitle")
    public String getChatRoomTitle() {
        return chatRoomTitle;
    }

    @JsonProperty("chatRoomTitle")
    public void setChatRoomTitle(String chatRoomTitle) {
        this.chatRoomTitle = chatRoomTitle;
    }

    @JsonProperty("chatRoomType")
    public String getChatRoomType() {
        return chatRoomType;
    }

    @JsonProperty("chatRoomType")
    public void setChatRoomType(String chatRoomType) {
        this.chatRoomType = chatRoomType;
    }
}
