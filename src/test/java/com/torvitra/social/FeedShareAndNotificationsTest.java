/*
 * Checks the job seeker's social tab and the feed notifications against a live BackendServer.
 * Setup signs up two users over HTTP: Ana, whose session goes into the app's preferences, and Ben,
 * whose token the tests use to post, comment and like as another client. Tests open the home
 * screen on the social tab, wait for the feed or notification list to fill and lay out, then click
 * views and read the started intents and the server's tables. Helpers at the end cover opening the
 * tab, finding its fragment, and short forms of the FeedBackend calls bound to this test's server.
 */
package com.torvitra.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.torvitra.social.FeedBackend.postIdOf;
import static com.torvitra.social.FeedBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.SocialFeedsNotificationActivity;
import com.torvitra.activities.SplashActivity;
import com.torvitra.activities.WebViewActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.FeedEndpoints;
import com.torvitra.dialog.ShareDialog;
import com.torvitra.fragments.SocialTabFragment;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sharing a post from the social tab and opening its link, and the notifications of others' likes
 * and comments on my posts.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedShareAndNotificationsTest {

    private BackendServer backend;
    private Context context;
    private String myId;
    private String myToken;
    private String otherToken;
    private String otherId;

    @Before
    public void setUp() throws Exception {
        // Clears a static view reference that would otherwise carry over from an activity in an
        // earlier test.
        AppUtils.mCircularProgressView = null;
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        // Type "1" is a job seeker, whose home is the candidate home used below.
        Map<String, Object> me = signUp("ana@example.com", "Ana");
        myId = String.valueOf(me.get("id"));
        myToken = String.valueOf(me.get("authToken"));
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", myId);
        prefs.putString(context, "user_type", "1");
        prefs.putString(context, "access_token", myToken);
        // With the social feed flag set, the home offers the social tab these tests open.
        prefs.putBoolean(context, "is_social_feed", true);
        Map<String, Object> other = signUp("ben@example.com", "Ben");
        otherId = String.valueOf(other.get("id"));
        otherToken = String.valueOf(other.get("authToken"));
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void sharingAPostFromTheSocialTabHandsItsLinkToTheShareSheet() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Hiring forklift drivers\"}", otherToken));
        CandidateHomeActivity home = openSocialTab();
        Fragment feed = tab(home).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = feed.requireView().findViewById(R.id.rv_feeds);
        // Waits first for data in the adapter and then for laid-out children, since rows appear
        // only after a layout pass.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both must hold: the server has recorded the share, and the chooser has been started.
        waitFor(() -> !table(FeedEndpoints.SHARES).isEmpty() && shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared link is the server URL followed by "post/" and the post id, for example
        // <url>post/12 for post id 12.
        String link = backend.url() + "post/" + postId;
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        Map<String, Object> share = table(FeedEndpoints.SHARES).get(0);
        assertEquals(myId, share.get("userId"));
        assertEquals(link, share.get("url"));
    }

    @Test
    public void tappingTheTextOfAPostWithALinkOpensTheLink() throws Exception {
        // The URL in the text ends the sentence with a period; the expected link below leaves the
        // period out.
        post("social/create-post", "{\"post_text\":\"Our openings: https://jobs.example.com/warehouse.\"}", otherToken);
        CandidateHomeActivity home = openSocialTab();
        Fragment feed = tab(home).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = feed.requireView().findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.tv_post_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://jobs.example.com/warehouse", open.getStringExtra("url"));
    }

    @Test
    public void theFifteenthLaunchOffersTheSharePopupOnceAndItSharesMyReferralLink() {
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putString(context, "referral_url", backend.url() + "r/ANA7");
        prefs.putString(context, "referral_code", "ANA7");
        // Each round is one app launch, from splash to home; only the fifteenth may show the share
        // dialog.
        for (int launch = 1; launch <= 15; launch++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Moves the clock 2 seconds so the splash screen's delayed start of the home happens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Reset so that getLatestDialog can only return a dialog shown by this launch's home.
            ShadowDialog.reset();
            CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            boolean offered = ShadowDialog.getLatestDialog() instanceof ShareDialog;
            assertEquals("launch " + launch, launch == 15, offered);
            if (offered) {
                // Empties the application's queue of started activities, so the next intent read
                // is the one from the share button.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // drop what the home started on its own
                }
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_share).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(backend.url() + "r/ANA7"));
            }
        }
    }

    @Test
    public void anotherUsersCommentLikeAndReplyShowInMyNotificationsAndOpenThePost() throws Exception {
        // Sets up my post, Ben's comment on it, Ben's like, my own comment, and Ben's reply to my
        // comment. The bubble then expects 3: only Ben's three actions count, not my own comment.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Got the job!\"}", myToken));
        post("social/post-comment", "{\"parent_id\":\"" + postId + "\",\"parent_type\":\"post\",\"comment_text\":\"Congrats\"}", otherToken);
        post("social/report-post", "{\"post_id\":\"" + postId + "\",\"action\":\"LIKE\"}", otherToken);
        Map<String, Object> mine = post("social/post-comment", "{\"parent_id\":\"" + postId + "\",\"parent_type\":\"post\",\"comment_text\":\"Thanks\"}", myToken);
        String myCommentId = String.valueOf(((Map<?, ?>) mine.get("data")).get("comment_id"));
        post("social/post-comment", "{\"parent_id\":\"" + myCommentId + "\",\"parent_type\":\"comment\",\"comment_text\":\"Well earned\"}", otherToken);
        // Ben's chat profile, as his own app writes it at sign-in (FirebaseDatabaseQueries.createUser).
        Map<String, Object> ben = new HashMap<>();
        ben.put("user_id", otherId);
        ben.put("first_name", "Ben");
        ben.put("last_name", "Stone");
        // Writes Ben's profile into the Firebase database, where the notification rows look up the
        // name shown.
        FirebaseDatabase.getInstance().getReference().child("users").child(otherId).setValue(ben);
        CandidateHomeActivity home = openSocialTab();
        View tab = tab(home).requireView();
        TextView bubble = tab.findViewById(R.id.iv_notification_bubble);
        waitFor(() -> bubble.getVisibility() == View.VISIBLE);
        assertEquals("3", bubble.getText().toString());

        tab.findViewById(R.id.iv_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        SocialFeedsNotificationActivity notifications =
                Robolectric.buildActivity(SocialFeedsNotificationActivity.class, open).setup().visible().get();
        RecyclerView rows = notifications.findViewById(R.id.rv_notification);
        // Newest first: the reply, the like, the comment.
        waitFor(() -> rows.getChildCount() == 3 && rowText(rows, 2).startsWith("Ben Stone"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Ben Stone replied to your comment", rowText(rows, 0));
        assertEquals("Ben Stone liked your post", rowText(rows, 1));
        assertEquals("Ben Stone commented on your post", rowText(rows, 2));

        // Although the newest row is a reply to a comment, it opens the comments screen with the
        // post's id, not the comment's.
        rows.getChildAt(0).findViewById(R.id.rl_root_container).performClick();
        Intent detail = shadowOf(notifications).getNextStartedActivity();
        assertEquals(FeedsCommentsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(postId, detail.getStringExtra("feed_id"));
    }

    /** The notifications screen, listing the one comment another user made on my post. */
    private SocialFeedsNotificationActivity notificationsOfOneComment() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Got the job!\"}", myToken));
        post("social/post-comment", "{\"parent_id\":\"" + postId + "\",\"parent_type\":\"post\",\"comment_text\":\"Congrats\"}", otherToken);
        SocialFeedsNotificationActivity notifications =
                Robolectric.buildActivity(SocialFeedsNotificationActivity.class).setup().visible().get();
        RecyclerView rows = notifications.findViewById(R.id.rv_notification);
        waitFor(() -> rows.getChildCount() == 1);
        return notifications;
    }

    @Test
    public void theDeleteButtonClearsMyNotifications() throws Exception {
        SocialFeedsNotificationActivity notifications = notificationsOfOneComment();
        RecyclerView rows = notifications.findViewById(R.id.rv_notification);

        InProcessBackend.touch(notifications.findViewById(R.id.iv_filter));
        shadowOf(Looper.getMainLooper()).idle();
        // The filter icon brings up a confirmation dialog; its yes button sends the delete
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(table(FeedEndpoints.NOTIFICATIONS).isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
        // With the list empty, the no-data view is shown.
        assertTrue(notifications.findViewById(R.id.ll_no_data_found).isShown());
    }

    @Test
    public void aSwipedNotificationIsDeletedOnTheServer() throws Exception {
        SocialFeedsNotificationActivity notifications = notificationsOfOneComment();
        RecyclerView rows = notifications.findViewById(R.id.rv_notification);

        // Calls the swipe callback directly with a left swipe on row 0, in place of a drag
        // gesture.
        notifications.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> table(FeedEndpoints.NOTIFICATIONS).isEmpty());
        assertTrue(table(FeedEndpoints.NOTIFICATIONS).isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aTouchOnTheFeedPagesNotificationsWordOpensWhatTheBellOpens() {
        CandidateHomeActivity home = openSocialTab();
        // fl_notification holds the bell; child 1 is the "notifications" word that this test
        // touches.
        ViewGroup bell = tab(home).getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.fl_notification);

        InProcessBackend.touch(bell.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SocialFeedsNotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the name text of the child view at that index; this is a position among laid-out
     * children, not an adapter position, so the rows must already be laid out.
     */
    private static String rowText(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** The job seeker's home, on its social tab (bottom navigation). */
    private CandidateHomeActivity openSocialTab() {
        // visible() attaches the window, so views are measured and laid out and the feed list can
        // get children.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_recommended);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every intent the home started during setup, so tests read only the one their
        // click started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what the home started on its own
        }
        return home;
    }

    private static Fragment tab(CandidateHomeActivity home) {
        // The social tab fragment is looked up by the tag it is given: its class's simple name.
        return home.getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName());
    }

    private List<Map<String, Object>> table(String name) {
        return FeedBackend.table(backend, name);
    }

    private Map<String, Object> signUp(String email, String firstName) throws Exception {
        return FeedBackend.signUp(backend, email, firstName, "1");
    }

    private Map<String, Object> post(String path, String json, String token) throws Exception {
        return FeedBackend.post(backend, path, json, token);
    }
}
