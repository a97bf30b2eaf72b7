package com.torvitra.chatModule.interfaces;

/**
 * Hears a status read from the chat database: whether a chat was reported (3) or is open (4), or
 * a time such as when this user joined a room.
 */
public interface FirebaseStarConsumeReportListener {

    void onStatusReceived(long status);
}
