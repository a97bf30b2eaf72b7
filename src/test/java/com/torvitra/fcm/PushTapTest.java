/*
 * Robolectric tests that feed push payloads straight to MyFirebaseMessagingService, take the
 * single notification it posts, and start the home activity its tap intent names, then check which
 * screen that home goes on to start and with which extras. Each test first runs signIn, which
 * creates the account on the in-process backend and writes the user id, log-in flag and profile
 * that the app reads. A chat push carries a Gson-serialized NotificationBean under "body", while
 * other pushes carry flat key/value data built by push. backFrom walks a home through being
 * covered by the screen it opened and uncovered again, and onTab then checks which tab and page
 * are visible.
 */
package com.torvitra.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.fragments.SocialTabFragment;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.fragments.CandidateChatFragment;
import com.torvitra.fragments.LoadProfileFragment;
import com.torvitra.fragments.RecruiterRecentChatFragment;
import com.torvitra.jobdetails.partner.PartnerJobDetailActivity;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.NotificationBean;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.CandidateProfileModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.EntryPointAccessors;

/**
 * A push becomes a notification; tapping it opens the signed-in user's home, which opens the
 * push's screen: a chat push the chat with its sender (back from it, the home is on its messages
 * tab, which lists that chat), a like or comment push the post's comments,
 * a job push the job (a partner job's for a partner job; the applicants' job for a recruiter); a
 * job seeker's video push her chats, her profile pushes her profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    /**
     * The application context is used for preferences, the notification manager and every intent
     * built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started before each test and closed after it.
     */
    private InProcessBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void signIn(String userType) throws Exception {
        String id = backend.signUp(context, userType + "@example.com", "secret77", userType);
        // The id and the log-in flag are written directly, so no test has to pass through the
        // log-in screen.
        AppSharedPreference.getInstance().putString(context, "user_id", id);
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        // The log-in screen keeps the user's profile too, which the chat reads.
        UserBean user = new UserBean();
        // Only the id is set; every other profile field keeps the default of a new UserBean.
        user.setId(id);
        // The Hilt entry point reaches the profile manager from a class that is not injected.
        EntryPointAccessors.fromApplication(context, CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class)
                .userProfileManager().putUserProfile(UserBeanToUserProfileMapper.map(user));
    }

    /** The push arrives; answers the intent its notification's tap sends. */
    private Intent tap(Map<String, String> data) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Robolectric creates the service and the test calls onMessageReceived on it directly,
        // with a message built from the data map.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("device-1").setData(data).build());
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be showing, which holds only because the cancelAll above
        // removed those of earlier pushes.
        assertEquals(1, shown.size());
        // The intent saved in the content PendingIntent is what a tap would launch; callers start
        // the activity it names.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    /** The home the tap opens, started with the tap's intent. */
    private static Activity home(Class<? extends Activity> type, Intent tap) {
        // The tap must target the expected home, CandidateHomeActivity for a seeker or
        // RecruiterHomeActivity for a recruiter, before it is built.
        assertEquals(type.getName(), tap.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(type, tap).setup().get();
        // Idling runs main-looper work posted during setup, so activities started from it are
        // recorded before opened reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The screen of this type the home went on to open. */
    private static Intent opened(Activity home, Class<? extends Activity> screen) {
        // Recorded started intents are taken in order and discarded until one names the wanted
        // class, so other screens the home starts first are skipped; intents with no component are
        // skipped too.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Reached only when the queue empties without a match.
        throw new AssertionError("no " + screen.getSimpleName() + " opened");
    }

    /** Asserts the home is on this tab, with only the page of this type shown; answers that page. */
    private static Fragment onTab(Activity home, int tab, int container, Class<? extends Fragment> type) {
        // The bottom navigation's selected item must be the expected tab.
        assertEquals(tab, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        Fragment shown = null;
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page.getId() == container) {
                // Within the container, a page of the expected type must be visible and every
                // other page hidden; the page tag is the failure message, so a seeker home on the
                // chat tab passes only when its chat page is visible and all its other pages are
                // hidden.
                assertEquals(page.getTag(), type.isInstance(page), !page.isHidden());
                shown = type.isInstance(page) ? page : shown;
            }
        }
        // Null when the container holds no page of the type, which callers catch with
        // assertNotNull.
        return shown;
    }

    private static Map<String, String> push(String type, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        // Arguments are read as key, value pairs, so push("job", "jobId", "j-1") gives {type=job,
        // jobId=j-1}; an even number of them is needed.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    private static Map<String, String> chatPush(String senderId) {
        FirebaseUserBean sender = new FirebaseUserBean();
        sender.setUser_id(senderId);
        sender.setFirst_name("Rita");
        sender.setLast_name("Stone");
        NotificationBean sent = new NotificationBean();
        // The room id is built from the sender, "rita-1" giving "room-rita-1"; the notification is
        // later looked up by this tag.
        sent.setRoomId("room-" + senderId);
        sent.setType("chat");
        sent.setSender(sender);
        sent.setBadge(2);
        sent.setTitle("ChatApp");
        sent.setBody("Rita S.: Can you start Monday?");
        Map<String, String> data = new HashMap<>();
        // The whole bean goes as JSON under the single "body" key, with no "type" entry in the
        // data.
        data.put("body", new Gson().toJson(sent));
        return data;
    }

    @Test
    public void aChatPushOpensTheChatWithItsSenderFromEitherHome() throws Exception {
        signIn("1");
        Intent tap = tap(chatPush("rita-1"));
        // The notification is found by the room id as tag and 0 as id.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("room-rita-1", 0);
        assertEquals("Rita S.: Can you start Monday?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent chat = opened(home(CandidateHomeActivity.class, tap), ChatActivity.class);
        // The chat intent carries the sender as the serializable "chat_user" extra.
        assertEquals("rita-1", ((FirebaseUserBean) chat.getSerializableExtra("chat_user")).getUser_id());

        // Signing in as "2" overwrites the stored id and profile, so the next push is handled for
        // a recruiter.
        signIn("2");
        chat = opened(home(RecruiterHomeActivity.class, tap(chatPush("ana-2"))), ChatActivity.class);
        assertEquals("ana-2", ((FirebaseUserBean) chat.getSerializableExtra("chat_user")).getUser_id());
    }

    /**
     * The push's sender has written to the signed-in user first, as her chat sends a message
     * (FirebaseDatabaseQueries as her, for the user in the chat database).
     */
    private void sentBy(Map<String, String> push) {
        // The bean is rebuilt from the push's own JSON, so room and sender match what the
        // notification shows.
        NotificationBean sent = new Gson().fromJson(push.get("body"), NotificationBean.class);
        String me = AppSharedPreference.getInstance().getString(context, "user_id");
        FirebaseUserBean receiver = new FirebaseUserBean();
        receiver.setUser_id(me);
        List<FirebaseUserBean> users = Arrays.asList(sent.getSender(), receiver);
        // The sender's user record is written under users/<sender id> in the chat database.
        FirebaseDatabase.getInstance().getReference().child("users").child(sent.getSender().getUser_id()).setValue(sent.getSender());
        // The stored id is switched to the sender's so the update, room and message below are made
        // as her; the receiver is kept in me.
        AppSharedPreference.getInstance().putString(context, "user_id", sent.getSender().getUser_id());
        FirebaseDatabaseQueries.getInstance().updateUserData(context);
        // A "single" room between the two users, under the room id the push carries.
        FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", sent.getRoomId(), "", "");
        ChatMessageBean message = new ChatMessageBean();
        message.setRoomId(sent.getRoomId());
        message.setSenderId(sent.getSender().getUser_id());
        message.setReceiverId(me);
        message.setType("text");
        message.setMessageText("Can you start Monday?");
        FirebaseDatabaseQueries.getInstance().sendChatMessage(message, users, "single", "");
        // The receiver's id is restored before any home is opened, so the tap is handled as the
        // signed-in user.
        AppSharedPreference.getInstance().putString(context, "user_id", me);
    }

    /** The sender's chat push is tapped and her chat read; answers the home, on screen again. */
    private Activity backFromThePushedChat(Class<? extends Activity> type, String senderId) {
        Map<String, String> push = chatPush(senderId);
        // The message is written before the tap, so on return the chat list has a room to show.
        sentBy(push);
        return backFrom(type, push, ChatActivity.class);
    }

    /**
     * The push is tapped: the home opens the screen, which covers it; the user reads it a while
     * and goes back. Answers the home, on screen again.
     */
    private Activity backFrom(Class<? extends Activity> type, Map<String, String> push, Class<? extends Activity> screenType) {
        ActivityController<? extends Activity> home = Robolectric.buildActivity(type, tap(push)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is built from the intent the home started, but only set up after the home is
        // paused and stopped, as when the screen covers it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenType, opened(home.get(), screenType));
        home.pause().stop();
        screen.setup();
        // Three seconds of looper time let the screen's delayed work run while it is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        InProcessBackend.back();
        // After InProcessBackend.back() the screen must be finishing before it is destroyed and
        // the home restarted.
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        home.restart().resume();
        // The chat list is rebuilt a second after its rooms arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home.get();
    }

    /** The chat list of the page shows one chat, with the sender. */
    private static void listsTheChatWith(Fragment page, String name) {
        // The chat list uses the rv_search id on both chat pages.
        RecyclerView list = page.requireView().findViewById(R.id.rv_search);
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Measuring and laying the list out at 720 by 1280 makes the RecyclerView bind its first
        // row; without layout getChildAt(0) would find no child.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The first row's name must match the given text.
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void backFromAPushedChatShowsEitherHomeOnMessagesWithTheChat() throws Exception {
        signIn("1");
        // On the seeker's chat page the sender shows with the last name shortened to an initial.
        listsTheChatWith(onTab(backFromThePushedChat(CandidateHomeActivity.class, "rita-1"),
                R.id.action_chat, R.id.fl_home_container, CandidateChatFragment.class), "Rita S.");

        signIn("2");
        // On the recruiter's chat page the sender shows with the full name.
        listsTheChatWith(onTab(backFromThePushedChat(RecruiterHomeActivity.class, "ana-2"),
                R.id.action_chat, R.id.frame_container, RecruiterRecentChatFragment.class), "Rita Stone");
    }

    @Test
    public void aLikeOrCommentPushOpensThePostsComments() throws Exception {
        signIn("1");
        // A like push carries only the post id through to the comments screen.
        Intent comments = opened(home(CandidateHomeActivity.class, tap(push("like_notification", "post_id", "p-1"))), FeedsCommentsActivity.class);
        assertEquals("p-1", comments.getStringExtra("post_id"));

        signIn("2");
        comments = opened(home(RecruiterHomeActivity.class,
                tap(push("comment_reply_notification", "post_id", "p-2", "comment_id", "c-2", "parent_comment_id", "c-1"))), FeedsCommentsActivity.class);
        // A comment reply push also carries the comment and parent comment ids through unchanged.
        assertEquals("p-2", comments.getStringExtra("post_id"));
        assertEquals("c-2", comments.getStringExtra("comment_id"));
        assertEquals("c-1", comments.getStringExtra("parent_comment_id"));
    }

    @Test
    public void backFromAPushedPostsCommentsShowsEitherHomeOnTheFeed() throws Exception {
        signIn("1");
        // The social-feed preference is set on before the seeker's home is built, and her feed
        // page is expected on the action_recommended tab.
        AppSharedPreference.getInstance().putBoolean(context, "is_social_feed", true);
        // assertNotNull because onTab answers null when no SocialTabFragment is in the container.
        assertNotNull(onTab(backFrom(CandidateHomeActivity.class, push("like_notification", "post_id", "p-1"), FeedsCommentsActivity.class),
                R.id.action_recommended, R.id.fl_home_container, SocialTabFragment.class));

        signIn("2");
        assertNotNull(onTab(backFrom(RecruiterHomeActivity.class, push("comment_notification", "post_id", "p-2"), FeedsCommentsActivity.class),
                R.id.action_social_feed, R.id.frame_container, SocialTabFragment.class));
    }

    @Test
    public void aVideoPushOpensTheSeekersHomeOnTheChatTab() throws Exception {
        signIn("1");
        // A video push carries the sender id; the home is expected on the chat tab.
        Activity home = home(CandidateHomeActivity.class, tap(push("video", "sender_id", "rita-1")));
        // The home shows its chat page once more a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The chat list alone is on screen, not over the jobs.
        onTab(home, R.id.action_chat, R.id.fl_home_container, CandidateChatFragment.class);
    }

    /** The home a video push opened is left within the second: by Home, and by back twice. */
    @Test
    public void aVideoPushsHomeLeftWithinTheSecondKeepsRunning() throws Exception {
        signIn("1");
        // Leaving by Home: the home is paused and stopped, 1.1 s passes so the delayed work falls
        // due while it is stopped, and then it comes back; the test passes if nothing throws.
        ActivityController<CandidateHomeActivity> home = Robolectric.buildActivity(CandidateHomeActivity.class, tap(push("video", "sender_id", "rita-1"))).setup();
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        home.restart().resume();

        // Leaving by back: two presses must finish the home, which is then destroyed before the
        // delayed work falls due.
        home = Robolectric.buildActivity(CandidateHomeActivity.class, tap(push("video", "sender_id", "rita-1"))).setup();
        home.get().onBackPressed();
        home.get().onBackPressed();
        assertTrue(home.get().isFinishing());
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void aProfilePushOpensTheSeekersHomeOnTheProfileTab() throws Exception {
        signIn("1");
        // Both "5" and "6" push types must open the profile tab.
        for (String type : new String[]{"5", "6"}) {
            Activity home = home(CandidateHomeActivity.class, tap(push(type)));
            // 1.1 s lets the home's delayed page switch run before the tab is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            // The profile alone is on screen, not the jobs.
            onTab(home, R.id.action_profile, R.id.fl_home_container, LoadProfileFragment.class);
        }
    }

    @Test
    public void aJobPushOpensTheJob() throws Exception {
        signIn("1");
        // A "job" push opens JobDetailsActivity and a "partner_job" push opens
        // PartnerJobDetailActivity, each with the job id as "jobId".
        assertEquals("j-1", opened(home(CandidateHomeActivity.class, tap(push("job", "jobId", "j-1"))), JobDetailsActivity.class)
                .getStringExtra("jobId"));
        assertEquals("pj-1", opened(home(CandidateHomeActivity.class, tap(push("partner_job", "jobId", "pj-1"))), PartnerJobDetailActivity.class)
                .getStringExtra("jobId"));

        signIn("2");
        // For a recruiter an "applicant" push opens RecruiterJobDetailsActivity, carrying both the
        // job id and the sender id.
        Intent job = opened(home(RecruiterHomeActivity.class, tap(push("applicant", "jobId", "j-2", "sender_id", "ana-1"))), RecruiterJobDetailsActivity.class);
        assertEquals("j-2", job.getStringExtra("jobId"));
        assertEquals("ana-1", job.getStringExtra("sender_id"));
    }
}
