package com.torvitra.interfaces;

import java.util.HashMap;

/** Answers of the chat store about the user's conversations. */
public interface ResponsiveListener {
    /** Each chat room of the user, with whether the user has replied in it. */
    void getResponsive(HashMap<String, Boolean> roomIds);

    /** The number of unread messages. */
    void getUnreadCount(long count);
}
