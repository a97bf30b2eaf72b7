package com.torvitra.models.chatModel;

/**
 * One row of the chats list: a room with its other user, last message and this user's unread
 * count. type 0 is a chat, 1 a header, 2 a message found by a search. responded is true once this
 * user has sent the room's last message.
 */
public class InboxMessageBean {

    private String roomId;
    private long timeStamp;
    private ChatRoomBean chatRoomBean;
    private ChatMessageBean chatLastMessageBean;
    private FirebaseUserBean userBean;
    private int unreadCount;
    private boolean responded;
    private int type;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ChatRoomBean getChatRoomBean() {
        return chatRoomBean;
    }

    public void setChatRoomBean(ChatRoomBean chatRoomBean) {
        this.chatRoomBean = chatRoomBean;
    }

    public ChatMessageBean getChatLastMessageBean() {
        return chatLastMessageBean;
    }

    public void setChatLastMessageBean(ChatMessageBean chatLastMessageBean) {
        this.chatLastMessageBean = chatLastMessageBean;
    }

    public FirebaseUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(FirebaseUserBean userBean) {
        this.userBean = userBean;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isResponded() {
        return responded;
    }

    public void setResponded(boolean responded) {
        this.responded = responded;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
