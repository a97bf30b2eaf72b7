/*
 * Checks how FirebaseChatUtils.getDateStamp decides whether a day stamp goes between two messages.
 * It returns null when the previous message falls on the same day. Otherwise it returns a
 * "chat_time" bean whose text names the newer message's day.
 */
package com.torvitra.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.format.DateUtils;

import com.torvitra.models.chatModel.ChatMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The day stamps the conversation puts between messages sent on different days.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseChatUtilsTest {

    private static ChatMessageBean message(long timestamp) {
        ChatMessageBean message = new ChatMessageBean();
        message.setType("text");
        message.setTimestamp(timestamp);
        return message;
    }

    @Test
    public void aStampGoesAboveTheFirstMessageOfEachDayOnly() {
        FirebaseChatUtils utils = FirebaseChatUtils.getInstance();
        long now = System.currentTimeMillis();
        ChatMessageBean today = message(now);
        ChatMessageBean yesterday = message(now - DateUtils.DAY_IN_MILLIS);

        // Both messages carry the same timestamp, so they share a day and no stamp is produced.
        assertNull(utils.getDateStamp(today, message(now)));

        // The previous message is one DAY_IN_MILLIS older, so the stamp labels the newer message's
        // day, "Today".
        ChatMessageBean stamp = utils.getDateStamp(today, yesterday);
        assertEquals("chat_time", stamp.getType());
        assertEquals("Today", stamp.getMessageText());

        // A null previous message still gets a stamp, so the very first message of a conversation
        // is labelled too, here "Yesterday".
        assertEquals("Yesterday", utils.getDateStamp(yesterday, null).getMessageText());
    }
}
