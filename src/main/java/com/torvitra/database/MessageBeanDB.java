/*
 * Holds one row of message_table as plain strings and builds new rows from messages shown in a
 * chat. addDataInBean copies the ChatMessageBean's ids, text and type, and adds the other user's
 * name and image and the given timestamp. It then works out which participant is the logged-in
 * user and hands the row to MessageDao.insertMessageDB on a new thread. FetchDataAsync reads rows
 * back through the same getters.
 */
package com.torvitra.database;

import android.content.Context;

import com.torvitra.models.chatModel.ChatMessageBean;

/**
 * The local copy of one chat message, with the other user's name and image so a search hit can be
 * shown without the chat database.
 */
public class MessageBeanDB {

    /**
     * messageId and roomId together form the table's primary key.
     */
    private String messageId;
    private String roomId;
    /**
     * Searches filter on this field, so it decides in whose results the copy appears.
     */
    private String loginUserId;
    private String otherUserId;
    private String firstName;
    private String lastName;
    private String image;
    private String senderId;
    private String receiverId;
    private String messageText;
    /**
     * Searches match only rows whose type is "text".
     */
    private String type;
    private String timestamp;

    /**
     * Stores a copy of the message shown in the chat with otherUserId, on a worker thread.
     * Messages without an id or room are not kept.
     */
    public static void addDataInBean(ChatMessageBean chatMessage, String otherUserId, String firstName, String lastName,
                                     String image, String timestamp, Context context) {
        // Both are NOT NULL key columns, so a copy without them could not be stored.
        if (chatMessage.getMessageId() == null || chatMessage.getRoomId() == null) {
            return;
        }
        MessageBeanDB message = new MessageBeanDB();
        message.messageId = chatMessage.getMessageId();
        message.roomId = chatMessage.getRoomId();
        message.otherUserId = otherUserId;
        // Whoever is not the other user is taken as the logged-in user. With sender A, receiver B
        // and otherUserId B, loginUserId is A; with otherUserId A, it is B. A null otherUserId
        // falls through to the sender.
        message.loginUserId = otherUserId != null && otherUserId.equals(chatMessage.getSenderId()) ? chatMessage.getReceiverId() : chatMessage.getSenderId();
        message.firstName = firstName;
        message.lastName = lastName;
        message.image = image;
        message.senderId = chatMessage.getSenderId();
        message.receiverId = chatMessage.getReceiverId();
        message.messageText = chatMessage.getMessageText();
        message.type = chatMessage.getType();
        message.timestamp = timestamp;
        // Only the application context is captured by the thread, so the thread does not keep the
        // calling screen alive.
        Context appContext = context.getApplicationContext();
        // The row is complete before start(), which makes its fields visible to the new thread.
        // The call returns at once, and nothing waits for or reports the insert.
        new Thread(() -> JobgetDatabase.getDatabase(appContext).myDao().insertMessageDB(message)).start();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
