/*
 * Runs the app's social feed screens under Robolectric against a backend server started in-process
 * for each test, and checks both what the screens show and what the server's tables then hold.
 * setUp starts the server, points the app at its URL through a system property, signs up two users
 * and stores the first as the logged-in user in shared preferences; tearDown clears the property
 * and stops the server. Most tests seed posts and comments by posting JSON straight to the server
 * with a user's token, then build activities, tap views, idle the main looper and poll with
 * waitFor until the network replies land. Private helpers open a post's comments or replies, pick
 * popup menu items by their shown word, walk the report and delete dialogs, and read the server's
 * tables under its store lock.
 */
package com.torvitra.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torvitra.social.FeedBackend.postIdOf;
import static com.torvitra.social.FeedBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.CreateSocialFeedActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.SearchSocialFeedActivity;
import com.torvitra.activities.SocialFeedsActivity;
import com.torvitra.activities.SocialTabActivity;
import com.torvitra.activities.UserFeedActivity;
import com.torvitra.adapters.FeedsChildAdapter;
import com.torvitra.adapters.NewSocialFeedsAdapter;
import com.torvitra.adapters.SocialFeedsAdapter;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.FeedEndpoints;
import com.torvitra.dialog.LikeFeedDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/** The social feed's jobs against the backend stand-in: list, post, like and comment, search, a user's posts. */
@RunWith(RobolectricTestRunner.class)
public class SocialFeedTest {

    /**
     * Server for the current test; setUp starts a new one and tearDown stops it, and every table
     * read below goes through it.
     */
    private BackendServer backend;
    private Context context;
    /**
     * Id of the logged-in user, compared with the userId fields the server records on posts, likes
     * and reports.
     */
    private String myId;
    /**
     * Token of the second signed-up user, used to create posts and comments the logged-in user did
     * not write, so those rows offer Report and Block rather than Edit and Delete.
     */
    private String otherToken;
    /**
     * Passed as the "userId" extra to UserFeedActivity to list only the second user's posts.
     */
    private String otherId;

    @Before
    public void setUp() throws Exception {
        // Static fields live on across tests in the same JVM, so the shared progress view is
        // cleared before this test's activities are built.
        AppUtils.mCircularProgressView = null;
        backend = BackendServer.start(0);
        // The app takes its base URL from this property; one test later swaps it for an
        // unreachable address and back, which shows the app reads it on each request.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        // The sign-up reply map carries "id" and "authToken", read here and below with
        // String.valueOf because their value types are not fixed by this code.
        Map<String, Object> me = signUp("ana@example.com", "Ana");
        myId = String.valueOf(me.get("id"));
        // These four entries make every activity built later start as the first user; user_type
        // "1" matches the type signUp registers.
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", myId);
        prefs.putString(context, "user_type", "1");
        prefs.putString(context, "access_token", String.valueOf(me.get("authToken")));
        // The second user is only signed up and never stored, so the stored login stays with the
        // first user.
        Map<String, Object> other = signUp("ben@example.com", "Ben");
        otherId = String.valueOf(other.get("id"));
        otherToken = String.valueOf(other.get("authToken"));
    }

    @After
    public void tearDown() {
        // Cleared before the server stops so no later code keeps a URL that points at a closed
        // server.
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    /**
     * The activity is set up but not made visible, so rows() counts adapter items rather than
     * laid-out children.
     */
    @Test
    public void theFeedListsThePostsTheBackendHolds() throws Exception {
        post("social/create-post", "{\"post_text\":\"First day at the warehouse\"}", otherToken);
        post("social/create-post", "{\"post_text\":\"Hiring forklift drivers\"}", otherToken);

        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().get();

        // The feed fetches its posts asynchronously, so the count is polled until both posts have
        // arrived before the assertion.
        waitFor(() -> rows(feed) == 2);
        assertEquals(2, rows(feed));
    }

    @Test
    public void aTextPostIsHeldByTheBackendAndShownInTheFeed() {
        CreateSocialFeedActivity create = Robolectric.buildActivity(CreateSocialFeedActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_feed_text)).setText("Looking for weekend shifts");
        create.findViewById(R.id.tv_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen finishes only after the request completes, so waiting on isFinishing means
        // the server has stored the post by the time the table is read.
        waitFor(create::isFinishing);
        assertEquals(1, posts().size());
        assertEquals("Looking for weekend shifts", posts().get(0).get("postText"));
        // The server records the post under the user whose token the screen sent, which must be
        // the stored login.
        assertEquals(myId, posts().get(0).get("userId"));

        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().get();
        waitFor(() -> rows(feed) == 1);
        assertEquals(1, rows(feed));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen decodes the picked file into its preview
    public void anImagePostIsUploadedHeldByTheBackendAndShownInTheFeed() throws Exception {
        // The file sits in the app's cache directory; createWithAPickedPicture writes an 8x8 PNG
        // into it and hands its file URI back as the gallery result.
        File picked = new File(context.getCacheDir(), "picked.png");
        CreateSocialFeedActivity create = createWithAPickedPicture(picked);
        ((EditText) create.findViewById(R.id.et_feed_text)).setText("My new uniform");
        create.findViewById(R.id.tv_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(create::isFinishing);
        Map<String, Object> post = posts().get(0);
        // The upload lands in the MEDIA table and the post refers to it by mediaId, so the two ids
        // must match.
        Map<String, Object> media = table(FeedEndpoints.MEDIA).get(0);
        assertEquals(media.get("mediaId"), post.get("mediaId"));
        assertEquals("image", post.get("mediaType"));
        // A byte-for-byte match shows the screen uploaded the picked file as it was, with no
        // re-encoding.
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), (byte[]) media.get("bytes")));
        assertEquals(backend.url() + "upload/" + media.get("key"), media.get("url"));

        // visible() lets the RecyclerView lay out rows, needed to read the first row's image
        // container.
        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.rl_image).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen decodes the picked file into its preview
    public void editingAPostsPictureHandsBackTheNewPicturesAddress() throws Exception {
        // The post is created as the logged-in user, so the edit screen acts on the user's own
        // post.
        String token = AppSharedPreference.getInstance().getString(context, "access_token");
        // The post refers to media id "old" that was never uploaded here, so after the edit the
        // MEDIA table holds only the new picture.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"My uniform\",\"media_id\":\"old\",\"media_type\":\"image\"}", token));
        // These extras are the ones the edit screen is opened with: the post's id, text, current
        // picture id and URL, and media type.
        Intent edit = new Intent(context, CreateSocialFeedActivity.class).putExtra("post_id", postId).putExtra("post_text", "My uniform")
                .putExtra("post_image_id", "old").putExtra("post_image", backend.url() + "upload/old").putExtra("media_type", "image");
        CreateSocialFeedActivity create = createWithAPickedPicture(new File(context.getCacheDir(), "picked.png"), edit);
        create.findViewById(R.id.tv_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(create::isFinishing);
        // The only MEDIA row is the newly picked picture, and the post must now point at it.
        Map<String, Object> media = table(FeedEndpoints.MEDIA).get(0);
        assertEquals(media.get("mediaId"), posts().get(0).get("mediaId"));
        // The caller learns the new picture through the result intent's "post_image" extra, which
        // must carry the uploaded URL rather than the old one.
        assertEquals(media.get("url"), shadowOf(create).getResultIntent().getStringExtra("post_image"));
    }

    /** The create-post screen, shown, with this file (an 8x8 PNG) picked from the gallery. */
    private CreateSocialFeedActivity createWithAPickedPicture(File picked) throws Exception {
        // Opens a blank create-post screen, used for new posts.
        return createWithAPickedPicture(picked, new Intent(context, CreateSocialFeedActivity.class));
    }

    /** The create-post screen opened with this intent, shown, with this file picked from the gallery. */
    private CreateSocialFeedActivity createWithAPickedPicture(File picked, Intent open) throws Exception {
        // A new TYPE_INT_RGB image has every pixel zero, so the file is a plain black 8x8 PNG that
        // the native graphics mode can decode for the preview.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The storage permissions are granted before the add-image tap so the flow can reach the
        // gallery intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateSocialFeedActivity create = Robolectric.buildActivity(CreateSocialFeedActivity.class, open).setup().visible().get();
        create.findViewById(R.id.iv_add_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery request may start after the idle, so it is peeked until present; peek leaves
        // it queued for the get below.
        waitFor(() -> shadowOf(create).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        // The screen must ask for a gallery pick, not another kind of chooser.
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return create;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the eye shows on the picked picture's preview
    public void theEyeOnAPictureTellsWhoSeesThePost() throws Exception {
        CreateSocialFeedActivity create = createWithAPickedPicture(new File(context.getCacheDir(), "picked.png"));
        // Lets the preview finish showing before the eye icon on it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(create.findViewById(R.id.iv_eye));
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the one the eye opened; its title and message are checked word for
        // word.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Who can see your post?", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your post goes to the community feed, where everyone in the community can see it with your name, photo and city.",
                ((TextView) popup.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void likingAPostFromTheFeedCountsItOnTheBackendAndListsWhoLiked() throws Exception {
        // The post belongs to the other user, so the like comes from the logged-in user and is
        // their only like.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Any tips for interviews?\"}", otherToken));
        FeedsCommentsActivity detail = openComments();

        detail.findViewById(R.id.fl_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is checked right after the idle, before any wait on the server, so the screen
        // must change it to "1" at once.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like_count)).getText().toString());
        // The server's likes list holds user ids; after the request it must be exactly the
        // logged-in user's id.
        waitFor(() -> likes(postId).contains(myId));
        assertEquals(List.of(myId), likes(postId));

        // The heart opens the likers dialog, which is polled for rather than read at once; it must
        // list one liker.
        detail.findViewById(R.id.iv_heart_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LikeFeedDialog);
        RecyclerView likers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_likes);
        assertEquals(1, likers.getAdapter().getItemCount());

        // A second tap on Like unlikes: the server's list empties and the count returns to "0".
        detail.findViewById(R.id.fl_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> likes(postId).isEmpty());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_like_count)).getText().toString());
        assertTrue(likes(postId).isEmpty());
    }

    @Test
    public void aCommentIsAddedAndListed() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Any tips for interviews?\"}", otherToken));
        FeedsCommentsActivity detail = openComments();
        // The first (empty) page of comments would clear a comment posted before it arrives.
        String empty = context.getString(R.string.post_a_comment);
        // The empty-state subtitle set to this text shows the first page of comments has arrived,
        // so the comment sent next cannot be wiped by it.
        waitFor(() -> empty.equals(((TextView) detail.findViewById(R.id.tv_no_data_subtitle)).getText().toString()));
        assertEquals(empty, ((TextView) detail.findViewById(R.id.tv_no_data_subtitle)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_write_comment)).setText("Arrive early");
        detail.findViewById(R.id.iv_post_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment is read from the server once stored, and must carry its text and the post it
        // was sent on.
        waitFor(() -> !table(FeedEndpoints.COMMENTS).isEmpty());
        Map<String, Object> comment = table(FeedEndpoints.COMMENTS).get(0);
        assertEquals("Arrive early", comment.get("commentText"));
        assertEquals(postId, comment.get("postId"));
        RecyclerView list = detail.findViewById(R.id.rv_feeds);
        // The new comment must show as the only row, and the box is cleared after sending.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) detail.findViewById(R.id.et_write_comment)).getText().toString());
    }

    @Test
    public void aPostsDetailListsItsCommentWithoutSayingThereAreNone() throws Exception {
        FeedsCommentsActivity detail = openCommentsWithMyComment("Arrive early");

        // isShown is false when the title or any ancestor is hidden, so the empty-state title must
        // not be visible once a comment is listed.
        assertFalse(detail.findViewById(R.id.tv_no_data_title).isShown());
    }

    @Test
    public void theCommenterDeletesTheirCommentFromItsOptions() throws Exception {
        FeedsCommentsActivity detail = openCommentsWithMyComment("Arrive early");
        RecyclerView list = detail.findViewById(R.id.rv_feeds);

        // Delete in the comment's menu opens a confirmation whose tv_deactivate button confirms.
        commentOptions(list, R.string.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deactivate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The row leaves the list and the server drops the comment, so both are checked.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(table(FeedEndpoints.COMMENTS).isEmpty());
    }

    @Test
    public void deletingACommentAsksWhetherToDeleteTheComment() throws Exception {
        FeedsCommentsActivity detail = openCommentsWithMyComment("Arrive early");

        // Picking Delete only opens the question; nothing is confirmed here.
        commentOptions(detail.findViewById(R.id.rv_feeds), R.string.delete);
        assertEquals("Do you want to delete this comment?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theCommenterEditsTheirCommentFromItsOptions() throws Exception {
        FeedsCommentsActivity detail = openCommentsWithMyComment("Arrive early");
        RecyclerView list = detail.findViewById(R.id.rv_feeds);
        EditText box = detail.findViewById(R.id.et_write_comment);

        // Edit fills the box with the comment's current text.
        commentOptions(list, R.string.s_edit);
        assertEquals("Arrive early", box.getText().toString());
        box.setText("Arrive ten minutes early");
        detail.findViewById(R.id.iv_post_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The box clearing is the sign that the edit was sent and answered.
        waitFor(() -> box.getText().length() == 0);
        // The edit changes the same comment on the server rather than adding one, so there is
        // still one row.
        assertEquals("Arrive ten minutes early", table(FeedEndpoints.COMMENTS).get(0).get("commentText"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's text changes after the reply, so it is polled for.
        waitFor(() -> "Arrive ten minutes early".equals(commentText(list)));
        assertEquals("Arrive ten minutes early", commentText(list));

        // Once the edit is done, the box posts a new comment again.
        box.setText("Bring a copy of your CV");
        detail.findViewById(R.id.iv_post_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count reaching 2 shows the box sent a new comment, and the edited first one keeps
        // its text.
        waitFor(() -> table(FeedEndpoints.COMMENTS).size() == 2);
        assertEquals("Arrive ten minutes early", table(FeedEndpoints.COMMENTS).get(0).get("commentText"));
        assertEquals(2, table(FeedEndpoints.COMMENTS).size());
    }

    @Test
    public void aCancelledDeleteLeavesTheBoxPostingNewComments() throws Exception {
        String myToken = AppSharedPreference.getInstance().getString(context, "access_token");
        // Post and comment are both the logged-in user's, so both offer Delete.
        FeedsCommentsActivity detail = openCommentedPost("Selling my old uniform", "Is it size M?", myToken);
        RecyclerView list = detail.findViewById(R.id.rv_feeds);

        // The comment's delete dialog, left by its Cancel.
        commentOptions(list, R.string.delete);
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_now));
        shadowOf(Looper.getMainLooper()).idle();
        // Two comments after this send: the first one, kept by the cancelled delete, and the new
        // one.
        sendComment(detail, "Still for sale?", 2);
        // The cancelled delete left the first comment on the server unchanged.
        assertEquals("Is it size M?", table(FeedEndpoints.COMMENTS).get(0).get("commentText"));

        // The post's delete dialog, left by the back key.
        InProcessBackend.touch(detail.findViewById(R.id.iv_new_post));
        shadowOf(Looper.getMainLooper()).idle();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.string.delete);
        // The post's delete question is left with the back key; the next send must still add a
        // third comment.
        InProcessBackend.back();
        sendComment(detail, "Can you post a photo?", 3);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280: the comment's "2 Replies" is on the screen
    public void myReplyOffersEditAndDeleteAndAnothersReplyReportAndBlock() throws Exception {
        // Two replies: the first written by the logged-in user, the second by the other user,
        // listed in that order.
        RecyclerView replies = openReplies(AppSharedPreference.getInstance().getString(context, "access_token"), otherToken)
                .findViewById(R.id.rv_feeds);

        // options returns only visible items in menu order, so the user's own reply must show
        // exactly Edit then Delete and the other's exactly Block then Report.
        assertEquals(List.of(context.getString(R.string.s_edit), context.getString(R.string.delete)), options(replies.getChildAt(0)));
        assertEquals(List.of(context.getString(R.string.block), context.getString(R.string.report)), options(replies.getChildAt(1)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280: the comment's "1 Replies" is on the screen
    public void aReplyReportedWithAReasonLeavesTheRepliesAndTheBoxPostingNewReplies() throws Exception {
        // One reply, written by the other user, so it offers Report.
        FeedsCommentsActivity replies = openReplies(otherToken);
        RecyclerView list = replies.findViewById(R.id.rv_feeds);

        reportWithReason(list, "spam");
        // A reported reply leaves the list, and the parent's reply count shown at the top drops
        // from 1 to 0.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("0 " + context.getString(R.string.replies), ((TextView) replies.findViewById(R.id.tv_parent_recomment)).getText().toString());
        // Three comments on the server: the parent comment, the reported reply the server still
        // keeps, and the new reply.
        sendComment(replies, "Reported it", 3);
        // The reported reply stays on the server at index 1; reporting hides it from the reporter
        // without deleting it.
        assertEquals("Thanks", table(FeedEndpoints.COMMENTS).get(1).get("commentText"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280: the comment's Reply is on the screen
    public void theCountsLeaveOutTheReplyAndCommentIReported() throws Exception {
        // The only reply is reported and gone from the replies list before the post's comments are
        // opened again.
        RecyclerView replies = openReplies(otherToken).findViewById(R.id.rv_feeds);
        reportWithReason(replies, "spam");
        waitFor(() -> replies.getAdapter().getItemCount() == 0);
        // A second comment by the other user on the same and only post, so the post now has two
        // comments.
        post("social/post-comment", "{\"comment_text\":\"Call them first\",\"parent_type\":\"post\",\"parent_id\":\""
                + posts().get(0).get("postId") + "\"}", otherToken);

        RecyclerView comments = openComments().findViewById(R.id.rv_feeds);
        waitFor(() -> comments.getChildCount() == 2);
        // The first comment's only reply was reported, so its reply count reads 0.
        assertEquals("0 " + context.getString(R.string.reply),
                ((TextView) comments.getChildAt(0).findViewById(R.id.tv_recomment)).getText().toString());
        // Reporting the first comment leaves one row; reopening the post must then count 1
        // comment, not 2.
        reportWithReason(comments, "spam");
        waitFor(() -> comments.getAdapter().getItemCount() == 1);

        assertEquals("1 " + context.getString(R.string.comment),
                ((TextView) openComments().findViewById(R.id.tv_comment_count)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280: the comment's Reply is on the screen
    public void aReplyShowsItsTextWhenNoUserIdIsStored() throws Exception {
        // A single reply by the other user; the stored user id is then cleared to null.
        RecyclerView list = openReplies(otherToken).findViewById(R.id.rv_feeds);
        AppSharedPreference.getInstance().putString(context, "user_id", null);

        // The row is created and bound by hand so binding runs after the id is cleared, not only
        // when it was laid out earlier.
        FeedsChildAdapter rows = (FeedsChildAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        // With no stored user id the reply's text must still be bound.
        assertEquals("Thanks", ((TextView) row.itemView.findViewById(R.id.tv_comment)).getText().toString());
    }

    /**
     * Ben's post with his comment and a "Thanks" reply by each token's user, the comment's replies
     * opened by a touch on its Reply once the post's detail shows it.
     */
    private FeedsCommentsActivity openReplies(String... replyTokens) throws Exception {
        // Post and parent comment are the other user's, so each reply token decides whose replies
        // hang under that comment.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Any tips for interviews?\"}", otherToken));
        // The reply map's "data" field holds the created comment, whose "comment_id" becomes each
        // reply's parent_id.
        Map<?, ?> comment = (Map<?, ?>) post("social/post-comment", "{\"comment_text\":\"Arrive early\",\"parent_type\":\"post\",\"parent_id\":\""
                + postId + "\"}", otherToken).get("data");
        // One "Thanks" reply per token in the order given, for example two tokens yield two rows
        // with the first token's reply on top.
        for (String token : replyTokens) {
            post("social/post-comment", "{\"comment_text\":\"Thanks\",\"parent_type\":\"comment\",\"parent_id\":\""
                    + comment.get("comment_id") + "\"}", token);
        }
        FeedsCommentsActivity detail = openComments();
        RecyclerView comments = detail.findViewById(R.id.rv_feeds);
        waitFor(() -> comments.getChildCount() > 0);
        // Touching the first comment's Reply starts the replies screen for a result; its intent is
        // taken and built into its own activity.
        InProcessBackend.touch(comments.getChildAt(0).findViewById(R.id.tv_recomment));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        FeedsCommentsActivity replies = Robolectric.buildActivity(FeedsCommentsActivity.class, open).setup().visible().get();
        RecyclerView list = replies.findViewById(R.id.rv_feeds);
        // Waits for one laid-out row per reply; with no tokens the condition holds at once.
        waitFor(() -> list.getChildCount() == replyTokens.length);
        return replies;
    }

    /** The words a row's options menu shows, opened by a touch on the row's options button. */
    private List<String> options(View row) {
        // The popup opens from a touch on the row's options button and is the latest popup shown.
        InProcessBackend.touch(row.findViewById(R.id.iv_more_options));
        shadowOf(Looper.getMainLooper()).idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // Hidden items are left out, so the list holds just the words the user sees, in menu
            // order.
            if (menu.getMenu().getItem(i).isVisible()) {
                shown.add(menu.getMenu().getItem(i).getTitle().toString());
            }
        }
        // The menu is dismissed so the next row's options open fresh.
        menu.dismiss();
        return shown;
    }

    /** Another user's post with one comment of mine, its detail open and the comment's row laid out. */
    private FeedsCommentsActivity openCommentsWithMyComment(String text) throws Exception {
        // The post is the other user's, while the comment is the logged-in user's, so the comment
        // offers Edit and Delete.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Any tips for interviews?\"}", otherToken));
        post("social/post-comment", "{\"comment_text\":\"" + text + "\",\"parent_type\":\"post\",\"parent_id\":\""
                + postId + "\"}", AppSharedPreference.getInstance().getString(context, "access_token"));
        FeedsCommentsActivity detail = openComments();
        RecyclerView list = detail.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);
        // The first row must be this comment before the test acts on it.
        assertEquals(text, commentText(list));
        return detail;
    }

    /** Taps the first comment row's options button and picks the item shown with this title. */
    private void commentOptions(RecyclerView list, int title) {
        list.getChildAt(0).findViewById(R.id.iv_more_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first row is taken by child index, so it is the top laid-out comment.
        pick(ShadowPopupMenu.getLatestPopupMenu(), title);
    }

    /** Picks the menu item shown with this title, as the user picks it by its word. */
    private void pick(PopupMenu menu, int title) {
        // The title resource is turned into the shown word, and items are matched on that word as
        // a user would.
        String word = context.getString(title);
        MenuItem shown = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // getTitle returns a CharSequence, hence contentEquals; only visible items count.
            if (item.isVisible() && word.contentEquals(item.getTitle())) {
                // A second visible match fails the test, as does none at all, so the word picks
                // exactly one item.
                assertNull("two items say " + word, shown);
                shown = item;
            }
        }
        assertNotNull("no item says " + word, shown);
        menu.dismiss(); // as a tap on the item closes the menu
        // The shadow exposes the menu's click listener, which is called directly with the chosen
        // item; the idle runs whatever it posted.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(shown);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String commentText(RecyclerView list) {
        // Null when no row is laid out, so polls such as "x".equals(commentText(list)) stay false
        // instead of failing on a missing child.
        return list.getChildCount() == 0 ? null
                : ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment)).getText().toString();
    }

    @Test
    public void theAuthorDeletesTheirPostFromItsDetailAndTheCommunityFeedNoLongerListsIt() throws Exception {
        String myToken = AppSharedPreference.getInstance().getString(context, "access_token");
        // The post is the logged-in user's own, so its detail offers Delete.
        post("social/create-post", "{\"post_text\":\"Selling my old uniform\"}", myToken);
        // The home's Community tab; a touch on the post's text opens its detail.
        AppSharedPreference.getInstance().putBoolean(context, "is_social_feed", true);
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom navigation's action_recommended item opens the social tab.
        InProcessBackend.touch(home.findViewById(R.id.action_recommended));
        shadowOf(Looper.getMainLooper()).idle();
        // The social tab is found by its class's simple name as fragment tag; its first child
        // fragment holds the feed list.
        RecyclerView feed = home.getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName())
                .getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_feeds);
        waitFor(() -> feed.getChildCount() > 0);
        // A touch on the post's text starts the detail for a result, whose intent is taken to
        // build the detail.
        InProcessBackend.touch(feed.getChildAt(0).findViewById(R.id.tv_post_text));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        FeedsCommentsActivity detail = Robolectric.buildActivity(FeedsCommentsActivity.class, open).setup().visible().get();
        // Every TextView in the detail is collected until one shows the post's text.
        waitFor(() -> texts(detail).contains("Selling my old uniform"));

        detail.findViewById(R.id.iv_new_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.string.delete);
        assertEquals("Do you want to delete this post?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // tv_deactivate confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deactivate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The detail finishes after the delete, and the server's post table is empty.
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertTrue(posts().isEmpty());
        // Robolectric does not route the detail's result to the home by itself, so it is handed
        // over here with the same intent.
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // On that result the Community feed drops the post, leaving no items.
        waitFor(() -> feed.getAdapter().getItemCount() == 0);
        assertEquals(0, feed.getAdapter().getItemCount());
    }

    @Test
    public void anotherUsersPostIsReportedWithAReasonFromItsOptions() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Cheap certificates, DM me\"}", otherToken));
        FeedsCommentsActivity detail = openComments();

        detail.findViewById(R.id.iv_new_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.string.report);
        // Report first asks a yes/no question; its Yes opens the dialog for the reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_feedback)).setText("  spam ");
        reason.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Reports are stored on the post itself; one report by the logged-in user is expected.
        waitFor(() -> !reports(postId).isEmpty());
        List<Map<String, Object>> reports = reports(postId);
        assertEquals(1, reports.size());
        assertEquals(myId, String.valueOf(reports.get(0).get("userId")));
        assertEquals("spam", reports.get(0).get("reason"));
    }

    @Test
    public void noOnAPostsReportLeavesTheBoxPostingNewComments() throws Exception {
        post("social/create-post", "{\"post_text\":\"Cheap certificates, DM me\"}", otherToken);
        FeedsCommentsActivity detail = openComments();
        InProcessBackend.touch(detail.findViewById(R.id.iv_new_post));
        shadowOf(Looper.getMainLooper()).idle();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.string.report);
        // No on the question sends nothing; the box must still post a new comment, the first on
        // the post.
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        shadowOf(Looper.getMainLooper()).idle();
        sendComment(detail, "Is this real?", 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280: "DM me now" stays the first row shown
    public void aCommentsReportRefusedCancelledOrSentLeavesTheBoxPostingNewComments() throws Exception {
        // Post and comment are both the other user's, so the comment offers Report.
        FeedsCommentsActivity detail = openCommentedPost("Cheap certificates, DM me", "DM me now", otherToken);
        RecyclerView list = detail.findViewById(R.id.rv_feeds);

        // No on the comment's Report question.
        commentOptions(list, R.string.report);
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        shadowOf(Looper.getMainLooper()).idle();
        // Two comments after No: the reported one was never sent and the new one is added.
        sendComment(detail, "Is this real?", 2);

        // Yes on it, then Cancel on the reason.
        commentOptions(list, R.string.report);
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel on the reason dialog sends nothing; the third comment is added.
        sendComment(detail, "Looks like a scam", 3);

        // Yes, and the report sent with its reason: the comment leaves the list.
        reportWithReason(list, "scam");
        // Once the report is sent the reported comment leaves the list, so the next row, "Is this
        // real?", becomes the first.
        waitFor(() -> "Is this real?".equals(commentText(list)));
        assertEquals("Is this real?", commentText(list));
        sendComment(detail, "Reported it", 4);
        // The reported comment is still first on the server; the report only hides it from the
        // reporter.
        assertEquals("DM me now", table(FeedEndpoints.COMMENTS).get(0).get("commentText"));
    }

    /** Report in the first row's options, Yes on the question, then the reason sent by its Yes. */
    private void reportWithReason(RecyclerView list, String why) {
        commentOptions(list, R.string.report);
        // The first Yes answers the question; the latest dialog is then the reason dialog.
        InProcessBackend.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_feedback)).setText(why);
        InProcessBackend.touch(reason.findViewById(R.id.btn_yes));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> reports(String postId) {
        // Read under the store's lock and copied inside it, so the caller gets a snapshot rather
        // than the live list.
        synchronized (backend.store()) {
            return new ArrayList<>((List<Map<String, Object>>) backend.store().table(FeedEndpoints.POSTS).get(postId).get("reports"));
        }
    }

    @Test
    public void searchingTheFeedFromTheHomeTabListsOnlyTheMatchingPost() throws Exception {
        // Two posts, only the first of which carries "#warehouse".
        post("social/create-post", "{\"post_text\":\"Night shift tips #warehouse\"}", otherToken);
        post("social/create-post", "{\"post_text\":\"Hiring forklift drivers\"}", otherToken);
        AppSharedPreference.getInstance().putBoolean(context, "is_social_feed", true);
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_recommended);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName());

        // The toolbar title opens search as a plain started activity, taken here and built on its
        // own.
        tab.requireView().findViewById(R.id.tv_toolbar_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        SearchSocialFeedActivity search = Robolectric.buildActivity(SearchSocialFeedActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.tv_search_social_feed)).setText("#warehouse");
        search.findViewById(R.id.tv_search_social).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the search finishes the search screen at once, and its result is handed to
        // the home by hand.
        assertTrue(search.isFinishing());
        shadowOf(home).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        RecyclerView list = tab.requireView().findViewById(R.id.rv_feeds);
        // The adapter may be absent until the first search result arrives, so both are polled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // One post. The paging footer the fragment adds after every non-empty page goes again once
        // the next page, asked for as soon as the footer shows below the post's row, comes back empty.
        SocialFeedsAdapter rows = (SocialFeedsAdapter) list.getAdapter();
        // For example two items with the footer present count as one post.
        assertEquals(1, rows.getItemCount() - (rows.isLoadingAdded ? 1 : 0));
        // The first row is created and bound by hand so its text can be read without layout.
        RecyclerView.ViewHolder first = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(first, 0);
        assertEquals("Night shift tips #warehouse", ((TextView) first.itemView.findViewById(R.id.tv_post_text)).getText().toString());
        // The tab shows the submitted query as its recent search.
        assertEquals("#warehouse", ((TextView) tab.requireView().findViewById(R.id.tv_recent_search_tab)).getText().toString());
    }

    /** Opens the feed, then the first post's comments by a tap on its comment button. */
    private FeedsCommentsActivity openComments() {
        // visible() lets the feed lay out rows so the first row's comment button can be clicked.
        SocialFeedsActivity feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.fl_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment button starts the detail for a result; its intent is taken and built into a
        // shown activity.
        Intent open = shadowOf(feed).getNextStartedActivityForResult().intent;
        FeedsCommentsActivity detail = Robolectric.buildActivity(FeedsCommentsActivity.class, open).setup().visible().get();
        // The wait ends when the detail shows the first post's text from the server, so callers
        // should hold one post.
        waitFor(() -> texts(detail).contains(String.valueOf(posts().get(0).get("postText"))));
        return detail;
    }

    @Test
    public void aUsersFeedShowsOnlyThatUsersPosts() throws Exception {
        // One post per user: the other user's and the logged-in user's.
        post("social/create-post", "{\"post_text\":\"Ben's first post\"}", otherToken);
        post("social/create-post", "{\"post_text\":\"Ana's own post\"}", AppSharedPreference.getInstance().getString(context, "access_token"));

        Intent intent = new Intent(context, UserFeedActivity.class).putExtra("userId", otherId);
        UserFeedActivity feed = Robolectric.buildActivity(UserFeedActivity.class, intent).setup().get();

        waitFor(() -> rows(feed) > 0);
        // The server holds both posts while the user feed lists only the other user's one.
        assertEquals(2, posts().size());
        assertEquals(1, rows(feed));
    }

    @Test
    public void aLikeInAUsersFeedStaysOnTheLikedPostWhenAnotherIsTappedBeforeTheReply() throws Exception {
        post("social/create-post", "{\"post_text\":\"First shift\"}", otherToken);
        post("social/create-post", "{\"post_text\":\"Second shift\"}", otherToken);
        Intent intent = new Intent(context, UserFeedActivity.class).putExtra("userId", otherId);
        UserFeedActivity feed = Robolectric.buildActivity(UserFeedActivity.class, intent).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() == 2);

        // Holding the store's lock keeps the like's reply waiting while the second row is tapped.
        synchronized (backend.store()) {
            // The stand-in answers the like only after the second post is tapped.
            list.getChildAt(0).findViewById(R.id.fl_like).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list.getChildAt(1).findViewById(R.id.fl_comment).performClick();
        }

        // After the lock is released the like's reply must land on the first row, leaving the
        // second row's count at 0.
        waitFor(() -> likeCount(list, 0).equals("1"));
        assertEquals("1", likeCount(list, 0));
        assertEquals("0", likeCount(list, 1));
    }

    @Test
    public void aSecondTapOnLikeInAUsersFeedUnlikesThePost() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"First shift\"}", otherToken));
        Intent intent = new Intent(context, UserFeedActivity.class).putExtra("userId", otherId);
        UserFeedActivity feed = Robolectric.buildActivity(UserFeedActivity.class, intent).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.fl_like).performClick();
        // The second tap waits for the first like's reply, so it is read as an unlike.
        waitFor(() -> likeCount(list, 0).equals("1"));
        list.getChildAt(0).findViewById(R.id.fl_like).performClick();

        // Waits for the count to leave "1"; it must read "0" and the server's like list must be
        // empty.
        waitFor(() -> !likeCount(list, 0).equals("1"));
        assertEquals("0", likeCount(list, 0));
        assertTrue(likes(postId).isEmpty());
    }

    @Test
    public void aUsersFeedTellsHowLongAgoAPostWasMade() throws Exception {
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"Three hours into the shift\"}", otherToken));
        // The server's time for it: UTC, with seven digits of fraction, three hours ago.
        String threeHoursAgo = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)
                .format(Instant.now().minus(Duration.ofHours(3))) + ".9000000";
        synchronized (backend.store()) {
            backend.store().table(FeedEndpoints.POSTS).get(postId).put("createdAt", threeHoursAgo);
        }
        // The default zone is UTC while the feed formats the time, and restored in finally so
        // later tests get their own zone back.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Intent intent = new Intent(context, UserFeedActivity.class).putExtra("userId", otherId);
            UserFeedActivity feed = Robolectric.buildActivity(UserFeedActivity.class, intent).setup().visible().get();
            RecyclerView list = feed.findViewById(R.id.rv_feeds);
            waitFor(() -> list.getChildCount() > 0);
            // A time three hours back must read "3 hr ago".
            assertEquals("3 hr ago", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time_feed)).getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void aUsersFeedLoadsItsNextPageOnceBackOnline() throws Exception {
        // Twenty-five posts by the other user, more than the feed shows at first, so reaching the
        // end asks for another page.
        for (int i = 1; i <= 25; i++) {
            post("social/create-post", "{\"post_text\":\"Shift note " + i + "\"}", otherToken);
        }
        Intent intent = new Intent(context, UserFeedActivity.class).putExtra("userId", otherId);
        UserFeedActivity feed = Robolectric.buildActivity(UserFeedActivity.class, intent).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);

        // At the list's end while offline: the next page cannot be asked for.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back once offline ends.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A large scroll reaches the end of the list, where the next page would be asked for.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // Back online, scrolling at the end loads it.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Scrolling back and then to the end again makes the list reach its end once more, now
        // with a network.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        // All 25 posts are listed once the next page has loaded.
        waitFor(() -> rows(feed) == 25);
        assertEquals(25, rows(feed));
    }

    /** A next page of the home's Community feed that could not be fetched is asked for again at the end. */
    @Test
    public void theCommunityFeedLoadsItsNextPageAfterAFailedOne() throws Exception {
        for (int i = 1; i <= 25; i++) {
            post("social/create-post", "{\"post_text\":\"Shift note " + i + "\"}", otherToken);
        }
        AppSharedPreference.getInstance().putBoolean(context, "is_social_feed", true);
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(home.findViewById(R.id.action_recommended));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView feed = home.getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName())
                .getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_feeds);
        waitFor(() -> feed.getChildCount() > 0);

        // The next page's request finds no server.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, "http://127.0.0.1:1/");
        feed.scrollBy(0, 100_000);
        // About one second of idling the looper and sleeping, so the failed request returns and
        // its callback runs before the server is restored.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        // With the server back, scrolling to the end again loads it.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        feed.scrollBy(0, -300);
        feed.scrollBy(0, 100_000);
        // posts(feed) leaves out the paging footer, so 25 means every post is listed.
        waitFor(() -> posts(feed) == 25);
        assertEquals(25, posts(feed));
    }

    private static String likeCount(RecyclerView list, int row) {
        // Reads the like count shown in a laid-out row, chosen by child index.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_like_count)).getText().toString();
    }

    /** A job in a feed entry keeps its place to the fraction of a degree, as the feed reads it. */
    @Test
    public void aFeedJobKeepsItsExactPlace() throws Exception {
        // Jackson reads the JSON into JobInfo; lat and lon must come back as these decimals to
        // within 1e-9.
        com.torvitra.models.newFeeds.JobInfo job = new com.fasterxml.jackson.databind.ObjectMapper()
                .readValue("{\"city\":\"Boston\",\"lat\":42.36,\"lon\":-71.06}", com.torvitra.models.newFeeds.JobInfo.class);
        assertEquals(42.36, job.getLat(), 1e-9);
        assertEquals(-71.06, job.getLon(), 1e-9);
    }

    /** The posts a feed's list holds, without its paging footer. */
    private static int posts(RecyclerView feed) {
        NewSocialFeedsAdapter rows = (NewSocialFeedsAdapter) feed.getAdapter();
        // The footer counts as an item while isLoadingAdded is set; for example 26 items with the
        // footer are 25 posts.
        return rows.getItemCount() - (rows.isLoadingAdded ? 1 : 0);
    }

    /** The rows the feed's list holds (its rows are not laid out under Robolectric, see the report). */
    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_feeds);
        // Zero while the list has no adapter yet, so polls can run before the first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Every TextView text in the window, EditTexts included, gathered depth first from the decor
     * view.
     */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Recursion reaches nested ViewGroups at any depth.
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private List<Map<String, Object>> posts() {
        // The server's posts table, in the order the helper returns it.
        return table(FeedEndpoints.POSTS);
    }

    @SuppressWarnings("unchecked")
    private List<String> likes(String postId) {
        synchronized (backend.store()) {
            // The post's "likes" entry is a list of user ids, copied under the store's lock.
            return new ArrayList<>((List<String>) backend.store().table(FeedEndpoints.POSTS).get(postId).get("likes"));
        }
    }

    /** A post with one comment, both by the token's user, open on its comments screen once the comment shows. */
    private FeedsCommentsActivity openCommentedPost(String postText, String comment, String token) throws Exception {
        // Both requests use the one token, so post and comment have the same author.
        String postId = postIdOf(post("social/create-post", "{\"post_text\":\"" + postText + "\"}", token));
        post("social/post-comment", "{\"comment_text\":\"" + comment + "\",\"parent_type\":\"post\",\"parent_id\":\""
                + postId + "\"}", token);
        FeedsCommentsActivity detail = openComments();
        RecyclerView list = detail.findViewById(R.id.rv_feeds);
        // Returns once the comment's row is laid out.
        waitFor(() -> list.getChildCount() > 0);
        return detail;
    }

    /** Sends the text from the comment box by a touch on Send; the stand-in then holds that many comments. */
    private void sendComment(FeedsCommentsActivity detail, String text, int comments) {
        ((EditText) detail.findViewById(R.id.et_write_comment)).setText(text);
        // Send is reached by a touch, and the idle runs what the touch posted.
        InProcessBackend.touch(detail.findViewById(R.id.iv_post_comment));
        shadowOf(Looper.getMainLooper()).idle();
        // comments is the server's total after this send, not how many this call adds.
        waitFor(() -> table(FeedEndpoints.COMMENTS).size() == comments);
        assertEquals(comments, table(FeedEndpoints.COMMENTS).size());
    }

    private List<Map<String, Object>> table(String name) {
        // Rows of the named table, as FeedBackend reads them from this test's server.
        return FeedBackend.table(backend, name);
    }

    private Map<String, Object> signUp(String email, String firstName) throws Exception {
        // Every user is registered with type "1", matching the user_type stored for the logged-in
        // user.
        return FeedBackend.signUp(backend, email, firstName, "1");
    }

    private Map<String, Object> post(String path, String json, String token) throws Exception {
        // Posts the JSON to the path on this test's server with the token, and returns the parsed
        // reply whose "data" holds what was created.
        return FeedBackend.post(backend, path, json, token);
    }
}
