package com.torvitra.chatModule.interfaces;

import com.torvitra.models.chatModel.ChatRoomBean;

/**
 * Hears the answers of the chat room look-ups: the room of two users, and a room's details.
 */
public interface FirebaseRoomResponseListener {

    void getRoomDetails(ChatRoomBean chatRoomBean);

    void getRoomId(String roomId);
}
