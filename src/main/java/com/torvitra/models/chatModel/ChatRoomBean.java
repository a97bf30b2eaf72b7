/*
 * Holds one chat room's stored state, with only getters and setters. Per-member data sits in maps
 * keyed by member id, so reading one member's state means looking their id up in chatRoomMembers
 * or chatRoomIsTyping. Each map is null until it is set.
 */
package com.torvitra.models.chatModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A chat room as stored under room_info/<roomId>. chatRoomMembers maps each member's id to their
 * memberJoin, memberDelete (history is read from this time on) and memberLeave times;
 * chatRoomIsTyping maps each member's id to whether they are typing.
 */
public class ChatRoomBean implements Serializable {

    private String chatRoomId;
    private String chatRoomTitle;
    private String chatRoomType;
    private String chatRoomPic;
    /**
     * Typed Object, so it can hold a server-timestamp placeholder or a stored number; check the
     * type before using it as a time.
     */
    private Object chatLastUpdate;
    /**
     * The accessors use HashMap rather than Map, so a caller of the setter must pass a HashMap.
     */
    private HashMap<String, Boolean> chatRoomIsTyping;
    /**
     * A map kept apart from chatLastUpdate; its values are Object, so each entry's type has to be
     * checked before use.
     */
    private HashMap<String, Object> chatLastUpdates;
    /**
     * Values are untyped Object; per the class comment each holds a member's join, delete and
     * leave times, so a caller has to cast a value to the structure it expects before reading
     * them.
     */
    private HashMap<String, Object> chatRoomMembers;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomTitle() {
        return chatRoomTitle;
    }

    public void setChatRoomTitle(String chatRoomTitle) {
        this.chatRoomTitle = chatRoomTitle;
    }

    public String getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(String chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public String getChatRoomPic() {
        return chatRoomPic;
    }

    public void setChatRoomPic(String chatRoomPic) {
        this.chatRoomPic = chatRoomPic;
    }

    public Object getChatLastUpdate() {
        return chatLastUpdate;
    }

    public void setChatLastUpdate(Object chatLastUpdate) {
        this.chatLastUpdate = chatLastUpdate;
    }

    public HashMap<String, Boolean> getChatRoomIsTyping() {
        return chatRoomIsTyping;
    }

    public void setChatRoomIsTyping(HashMap<String, Boolean> chatRoomIsTyping) {
        this.chatRoomIsTyping = chatRoomIsTyping;
    }

    public HashMap<String, Object> getChatLastUpdates() {
        return chatLastUpdates;
    }

    public void setChatLastUpdates(HashMap<String, Object> chatLastUpdates) {
        this.chatLastUpdates = chatLastUpdates;
    }

    public HashMap<String, Object> getChatRoomMembers() {
        return chatRoomMembers;
    }

    public void setChatRoomMembers(HashMap<String, Object> chatRoomMembers) {
        this.chatRoomMembers = chatRoomMembers;
    }
}
