package com.torvitra.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.models.chatModel.NotificationBean;
import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A chat push (the "body" data the sender's chat writes) becomes a notification that opens the
 * job seeker's home with the room's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    @Test
    public void aChatPushShowsANotificationOpeningTheHomeWithTheMessage() {
        Context context = RuntimeEnvironment.getApplication();
        AppSharedPreference.getInstance().putString(context, "user_type", "1");
        NotificationBean sent = new NotificationBean();
        sent.setMessageId("m-1");
        sent.setRoomId("room-1");
        sent.setRoomType("single");
        sent.setType("chat");
        sent.setBadge(2);
        sent.setTitle("ChatApp");
        sent.setBody("Rita S.: Can you start Monday?");

        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("device-1").addData("body", new Gson().toJson(sent)).build());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification("room-1", 0);
        assertEquals("ChatApp", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rita S.: Can you start Monday?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CandidateHomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("room-1", ((NotificationBean) opens.getSerializableExtra("Notification")).getRoomId());
    }
}
