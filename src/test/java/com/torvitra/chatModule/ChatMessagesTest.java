package com.torvitra.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages between a recruiter and a job seeker through the chat database: what one side sends
 * reaches the other side's listener with the room, inbox and unread counts the chats list reads;
 * reading and deleting change them as the chat screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseReference db = FirebaseDatabase.getInstance().getReference();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object value(String path) {
        Object[] holder = new Object[1];
        db.child(path).addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                holder[0] = snapshot.getValue();
            }
        });
        idle();
        return holder[0];
    }

    private static FirebaseUserBean user(String id, String firstName) {
        FirebaseUserBean user = new FirebaseUserBean();
        user.setUser_id(id);
        user.setFirst_name(firstName);
        user.setLast_name("Lee");
        return user;
    }

    private List<FirebaseUserBean> signInAs(String me, String other) {
        AppSharedPreference.getInstance().putString(context, "user_id", me);
        FirebaseDatabaseQueries.getInstance().updateUserData(context);
        return Arrays.asList(user(me, "Rita"), user(other, "Sam"));
    }

    private ChatMessageBean text(String roomId, String from, String to, String text) {
        ChatMessageBean message = new ChatMessageBean();
        message.setMessageText(text);
        message.setType("text");
        message.setMediaUrl("");
        message.setRoomId(roomId);
        message.setSenderId(from);
        message.setReceiverId(to);
        return message;
    }

    @Test
    public void sentMessageReachesTheOtherSideWithInboxAndUnreadCount() {
        List<FirebaseUserBean> users = signInAs("rec-1", "seeker-1");
        String roomId = db.child("room_info").push().getKey();
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", roomId, "", "");

        // The job seeker's chat screen listens to the room's messages.
        List<ChatMessageBean> received = new ArrayList<>();
        db.child("messages").child(roomId).orderByChild("timestamp").addChildEventListener(new FirebaseEventListeners() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, String previous) {
                received.add(snapshot.getValue(ChatMessageBean.class));
            }
        });

        FirebaseDatabaseQueries.getInstance().sendChatMessage(text(roomId, "rec-1", "seeker-1", "Hi Sam"), users, "single", "");
        idle();

        assertEquals(1, received.size());
        assertEquals("Hi Sam", received.get(0).getMessageText());
        assertEquals("sent", received.get(0).getStatus());
        assertTrue(received.get(0).getTimestamp() instanceof Long);
        assertEquals(roomId, value("inbox/rec-1/seeker-1"));
        assertEquals(roomId, value("inbox/seeker-1/rec-1"));
        assertEquals("Hi Sam", value("lastMessage/" + roomId + "/chatLastMessage/messageText"));
        assertEquals(1L, ((Number) value("unreadMessage/" + roomId + "/seeker-1")).longValue());
        assertEquals(1L, ((Number) value("badgeCount/seeker-1")).longValue());
    }

    @Test
    public void twoMessagesSentQuicklyBothCountAsUnread() {
        List<FirebaseUserBean> users = signInAs("rec-4", "seeker-4");
        String roomId = db.child("room_info").push().getKey();
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", roomId, "", "");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(text(roomId, "rec-4", "seeker-4", "Hi Sam"), users, "single", "");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(text(roomId, "rec-4", "seeker-4", "Are you free?"), users, "single", "");
        idle();

        assertEquals(2L, ((Number) value("unreadMessage/" + roomId + "/seeker-4")).longValue());
        assertEquals(2L, ((Number) value("badgeCount/seeker-4")).longValue());
    }

    @Test
    public void readingMarksSeenAndResetsTheBadgeDeletingAnUnreadMessageTakesItOffTheCount() {
        List<FirebaseUserBean> users = signInAs("rec-2", "seeker-2");
        String roomId = db.child("room_info").push().getKey();
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", roomId, "", "");
        ChatMessageBean first = text(roomId, "rec-2", "seeker-2", "First");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(first, users, "single", "");
        idle();
        ChatMessageBean second = text(roomId, "rec-2", "seeker-2", "Second");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(second, users, "single", "");
        idle();
        assertEquals(2L, ((Number) value("unreadMessage/" + roomId + "/seeker-2")).longValue());

        // The sender deletes the second message before it is read.
        FirebaseDatabaseQueries.getInstance().deleteSingleMessage(second);
        idle();
        assertEquals(Boolean.TRUE, value("messages/" + roomId + "/" + second.getMessageId() + "/isDeleted"));
        assertEquals(1L, ((Number) value("unreadMessage/" + roomId + "/seeker-2")).longValue());
        assertEquals(1L, ((Number) value("badgeCount/seeker-2")).longValue());

        // The job seeker opens the room: the message turns seen and their counts go to zero.
        signInAs("seeker-2", "rec-2");
        FirebaseDatabaseQueries.getInstance().changeMessageStatus(roomId, first.getMessageId());
        FirebaseDatabaseQueries.getInstance().updateBadgeCount(context, roomId);
        idle();
        assertEquals("seen", value("messages/" + roomId + "/" + first.getMessageId() + "/status"));
        assertEquals("seen", value("lastMessage/" + roomId + "/chatLastMessage/status"));
        assertEquals(0L, ((Number) value("unreadMessage/" + roomId + "/seeker-2")).longValue());
        assertEquals(0L, ((Number) value("badgeCount/seeker-2")).longValue());
    }

    @Test
    public void deletingAllMessagesHidesTheHistoryFromThatMemberOnly() {
        List<FirebaseUserBean> users = signInAs("rec-3", "seeker-3");
        String roomId = db.child("room_info").push().getKey();
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", roomId, "", "");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(text(roomId, "rec-3", "seeker-3", "Hello"), users, "single", "");
        idle();
        long joined = ((Number) value("room_info/" + roomId + "/chatRoomMembers/rec-3/memberDelete")).longValue();

        FirebaseDatabaseQueries.getInstance().deleteAllMessages(roomId, "seeker-3");
        idle();

        assertTrue(((Number) value("room_info/" + roomId + "/chatRoomMembers/rec-3/memberDelete")).longValue() >= joined);
        assertEquals(null, value("inbox/rec-3/seeker-3"));
        assertEquals(roomId, value("inbox/seeker-3/rec-3"));
        assertFalse(((java.util.Map<?, ?>) value("messages/" + roomId)).isEmpty());
    }
}
