package com.torvitra.chat;

/**
 * Told when the user deletes one of their own messages in a chat: its position in the list.
 */
public interface DeleteMessageListener {

    void deleteMessage(int position);
}
