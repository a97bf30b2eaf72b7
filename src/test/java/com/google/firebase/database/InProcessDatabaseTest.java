package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The in-process database stand-in: writes reach the listeners the chat screens register. */
@RunWith(RobolectricTestRunner.class)
public class InProcessDatabaseTest {

    public static class Message {
        private String messageText;
        private Object timestamp;
        private boolean isDeleted;

        public String getMessageText() {
            return messageText;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        public Object getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Object timestamp) {
            this.timestamp = timestamp;
        }

        public boolean getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean deleted) {
            isDeleted = deleted;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedMessageReachesChildListenerInTimestampOrderAndStopsAfterRemoval() {
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference().child("messages").child("standInTestRoom");
        Message first = new Message();
        first.setMessageText("hello");
        first.setTimestamp(ServerValue.TIMESTAMP);
        messages.child(messages.push().getKey()).setValue(first);

        List<String> added = new ArrayList<>();
        List<String> changed = new ArrayList<>();
        ChildEventListener listener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                Message m = snapshot.getValue(Message.class);
                assertTrue(m.getTimestamp() instanceof Long);
                added.add(m.getMessageText());
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                changed.add(snapshot.getKey() + ":" + snapshot.child("isDeleted").getValue());
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        messages.orderByChild("timestamp").addChildEventListener(listener);
        idle();
        assertEquals(List.of("hello"), added);

        String secondKey = messages.push().getKey();
        Message second = new Message();
        second.setMessageText("how are you?");
        second.setTimestamp(ServerValue.TIMESTAMP);
        boolean[] written = {false};
        messages.child(secondKey).setValue(second).addOnCompleteListener(task -> written[0] = task.isSuccessful());
        messages.child(secondKey).child("isDeleted").setValue(true);
        idle();
        assertEquals(List.of("hello", "how are you?"), added);
        assertEquals(List.of(secondKey + ":true"), changed);
        assertTrue(written[0]);

        // Removing from the plain location also removes the listener added through the query.
        messages.removeEventListener(listener);
        messages.push().setValue(second);
        idle();
        assertEquals(2, added.size());
    }

    @Test
    public void valueListenerSeesUpdatesAndDeletesAndQueryKeepsNewestEntries() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        List<Object> badges = new ArrayList<>();
        root.child("badgeCount").child("standInTestUser").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                badges.add(snapshot.getValue());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idle();
        Map<String, Object> update = new HashMap<>();
        update.put("/badgeCount/standInTestUser", 3);
        update.put("/unreadMessage/standInTestRoom/standInTestUser", 3);
        root.updateChildren(update);
        idle();
        root.child("badgeCount").child("standInTestUser").removeValue();
        idle();
        assertEquals(Arrays.asList(null, 3L, null), badges);

        DatabaseReference inbox = root.child("newInbox").child("standInTestUser");
        for (long t = 1; t <= 4; t++) {
            Map<String, Object> entry = new HashMap<>();
            entry.put("roomId", "room" + t);
            entry.put("timestamp", t * 1000);
            inbox.child("other" + (5 - t)).setValue(entry);
        }
        List<String> rooms = new ArrayList<>();
        inbox.orderByChild("timestamp").endAt(3999).limitToLast(2).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    rooms.add(child.child("roomId").getValue(String.class));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idle();
        assertEquals(List.of("room2", "room3"), rooms);
    }
}
