package com.torvitra.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.LoginActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.models.chatModel.FirebaseUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * A chat message sent in one account raises the other account's notification, and so does the
 * reply from the chat its push opened: the chat sends the push to the push service of the backend
 * stand-in (the backend setting), which hands it to the messaging stand-in of the device holding
 * the receiver's token, here this one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushDeliveryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private InProcessBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void logIn(String userType, String email, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(context, LoginActivity.class).putExtra("user_type", userType)).setup().get();
        ((EditText) screen.findViewById(R.id.et_email_address)).setText(email);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.tv_login).performClick();
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(screen).getNextStartedActivity() != null));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aMessageFromTheSeekerAndTheReplyFromItsPushRaiseEachOthersNotification() throws Exception {
        String rita = backend.signUp(context, "rita@example.com", "secret88", "2");
        synchronized (backend.server.store()) {
            Map<String, Object> recruiter = backend.user(rita);
            recruiter.put("isProfileAdded", true);
            ((Map<String, Object>) recruiter.get("company")).put("isOtpVerified", true);
        }
        backend.signUp(context, "ben@example.com", "secret77", "1");
        // The recruiter signs in on this device, then the job seeker does.
        logIn("2", "rita@example.com", "secret88");
        logIn("1", "ben@example.com", "secret77");

        // The seeker opens the chat with her as the job details screen opens it, and writes.
        FirebaseUserBean[] recruiter = new FirebaseUserBean[1];
        FirebaseDatabaseQueries.getInstance().getUserDetails(rita, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean user) {
                recruiter[0] = user;
            }

            @Override
            public void updateUser(FirebaseUserBean user) {
            }

            @Override
            public void deleteUser(FirebaseUserBean user) {
            }
        });
        assertTrue(InProcessBackend.waitFor(() -> recruiter[0] != null));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), recruiter[0].getDevice_token());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", recruiter[0])).setup().get();
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("Is the cook job still open?");
        chat.findViewById(R.id.iv_send).performClick();
        // The chat sends its push 2 s after the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(notifications).size() == 1));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals("Ana R.: Is the cook job still open?", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The recruiter taps it (on her own device it opens her home, which opens the chat with
        // the push's sender) and replies: the seeker's notification is raised in turn.
        logIn("2", "rita@example.com", "secret88");
        Intent tap = new Intent(shadowOf(shown.get(0).contentIntent).getSavedIntent()).setClass(context, RecruiterHomeActivity.class);
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toChat;
        do {
            toChat = shadowOf(home).getNextStartedActivity();
        } while (!ChatActivity.class.getName().equals(toChat.getComponent().getClassName()));
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        RecyclerView messages = reply.findViewById(R.id.rv_chat);
        assertTrue(InProcessBackend.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0));
        notifications.cancelAll();
        ((EditText) reply.findViewById(R.id.ed_msg)).setText("Yes, come by Monday");
        reply.findViewById(R.id.iv_send).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(InProcessBackend.waitFor(() -> shadowOf(notifications).size() == 1));
        assertEquals("Ana R.: Yes, come by Monday",
                shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
