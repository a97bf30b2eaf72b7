package com.torvitra.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.EntryPointAccessors;

/**
 * A new employer gets the team's welcome in the chat; the recruiter home's chat tab lists the
 * conversation with the team's name, the last message and an unread count, and a tap on the row
 * opens that chat. A chat that gets a new message stays listed and moves to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    private static final String TEAM_USER_ID = "5efd7a1368e73a161b968cc3";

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

    /** Signs the user in on this device as the log-in screen does (session, profile, chat user). */
    private void signIn(String id, String firstName, String userType) {
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_id", id);
        AppSharedPreference.getInstance().putString(context, "user_type", userType);
        UserBean user = new UserBean();
        user.setId(id);
        user.setFirstName(firstName);
        user.setLastName("Stone");
        user.setEmail(firstName.toLowerCase() + "@example.com");
        user.setUserType(userType);
        EntryPointAccessors.fromApplication(context, FirebaseDatabaseQueries.FirebaseDatabaseUtilsEntryPoint.class)
                .getUserProfileManager().putUserProfile(UserBeanToUserProfileMapper.map(user));
        FirebaseDatabaseQueries.getInstance().createUser(context);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChatTabListsTheWelcomeChatWithItsUnreadCountAndOpensIt() throws Exception {
        // The team's account, which sends every new employer a welcome in the chat.
        Map<String, Object> team = new HashMap<>();
        team.put("user_id", TEAM_USER_ID);
        team.put("first_name", "Support");
        team.put("last_name", "Team");
        FirebaseDatabase.getInstance().getReference().child("users").child(TEAM_USER_ID).setValue(team);
        String me = backend.signUp(context, "rita@example.com", "secret1", "2");
        signIn(me, "Rita", "2");
        // The phone check of a new employer ends with the welcome (OtpActivity.onSuccessful).
        FirebaseDatabaseQueries.getInstance().receiveMessageFromServer(context, 0);
        shadowOf(Looper.getMainLooper()).idle();

        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_chat);
        shadowOf(Looper.getMainLooper()).idle();

        // The list is rebuilt a second after the room's last message arrives.
        RecyclerView list = home.findViewById(R.id.rv_search);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("Support Team", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(context.getString(R.string.welcome_message_recruiter), ((TextView) row.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_count)).getText().toString());

        row.findViewById(R.id.ll_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(TEAM_USER_ID, ((FirebaseUserBean) chat.getSerializableExtra("chat_user")).getUser_id());
        String roomId = chat.getStringExtra("roomId");
        assertNotNull(roomId);

        // The chat shows the team's message; reading it marks it seen and clears the count.
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        RecyclerView messages = screen.findViewById(R.id.rv_chat);
        assertTrue(InProcessBackend.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0));
        assertEquals(0L, ((Number) value("unreadMessage/" + roomId + "/" + me)).longValue());
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) value("messages/" + roomId)).values().iterator().next();
        assertEquals("seen", sent.get("status"));
    }

    /** The seeker writes to the recruiter from her chat (FirebaseDatabaseQueries as her). */
    private void write(String seeker, String recruiter) throws Exception {
        FirebaseUserBean from = new FirebaseUserBean();
        from.setUser_id(seeker);
        from.setFirst_name(seeker);
        from.setLast_name("Stone");
        FirebaseUserBean to = new FirebaseUserBean();
        to.setUser_id(recruiter);
        List<FirebaseUserBean> users = Arrays.asList(from, to);
        FirebaseDatabase.getInstance().getReference().child("users").child(seeker).setValue(from);
        AppSharedPreference.getInstance().putString(context, "user_id", seeker);
        FirebaseDatabaseQueries.getInstance().updateUserData(context);
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", "room-" + seeker, "", "");
        ChatMessageBean message = new ChatMessageBean();
        message.setRoomId("room-" + seeker);
        message.setSenderId(seeker);
        message.setReceiverId(recruiter);
        message.setType("text");
        message.setMessageText("Hello from " + seeker);
        FirebaseDatabaseQueries.getInstance().sendChatMessage(message, users, "single", "");
        AppSharedPreference.getInstance().putString(context, "user_id", recruiter);
        FirebaseDatabaseQueries.getInstance().updateUserData(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Each message has a time of its own.
        Thread.sleep(5);
    }

    /**
     * Waits for the list's rows to read the names, top first: the list is rebuilt a second after a
     * message, sorted on a thread of its own.
     */
    private static void assertNames(RecyclerView list, String... expected) {
        InProcessBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return Arrays.asList(expected).equals(names(list));
        });
        assertEquals(Arrays.asList(expected), names(list));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aMessageToTheBottomChatKeepsAllThreeListedWithItOnTop() throws Exception {
        String me = backend.signUp(context, "rita@example.com", "secret1", "2");
        signIn(me, "Rita", "2");
        // The chat store lives as long as the test run: an earlier test's user may have had this id.
        FirebaseDatabase.getInstance().getReference().child("newInbox").child(me).removeValue();
        for (String seeker : new String[]{"Cara", "Bea", "Ann"}) {
            write(seeker, me);
        }
        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(home.findViewById(R.id.action_chat));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("RecruiterChatFragment").requireView().findViewById(R.id.rv_search);
        assertNames(list, "Ann Stone", "Bea Stone", "Cara Stone");

        write("Cara", me);
        assertNames(list, "Cara Stone", "Ann Stone", "Bea Stone");
    }

    private Object value(String path) {
        Object[] holder = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                holder[0] = snapshot.getValue();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return holder[0];
    }
}
