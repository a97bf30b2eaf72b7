/*
 * Drives the app's video and image posts end to end under Robolectric, each test against a fresh
 * in-process BackendServer. setUp signs one user up and writes that user's id, type and token into
 * the app's shared preferences, so every screen opened acts as that user. Tests either walk the UI
 * (gallery card, video permission, chooser, trimmer, compose screen) by clicking views and feeding
 * results back through the shadow activity, or seed a post with postWithMedia and open it from the
 * feed's first row. The main looper is idled after each click so posted work runs first, and
 * outcomes are read from the backend's tables or from the activity a tap starts.
 */
package com.torvitra.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torvitra.social.FeedBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.CreateSocialFeedActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.SocialFeedsActivity;
import com.torvitra.activities.TrimmerActivity;
import com.torvitra.activities.VideoPlayActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.FeedEndpoints;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Video posts, and the feed's media opened from a post: the video player and the full-screen image. */
@RunWith(RobolectricTestRunner.class)
public class MediaPostTest {

    /**
     * Parses the backend's JSON answers in postWithMedia into plain maps.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    private BackendServer backend;
    private Context context;
    private String myToken;
    /**
     * Set by firstFeedRow; the tap tests read the activity a row started from here, so
     * firstFeedRow must run before those reads.
     */
    private SocialFeedsActivity feed;

    @Before
    public void setUp() throws Exception {
        // A static field, so it is reset before each test rather than left from an activity of an
        // earlier one.
        AppUtils.mCircularProgressView = null;
        // Started with 0 as the port; the app then reaches whatever url() reports through the
        // system property set below, which tearDown clears.
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        // The preferences written below are what a log-in stores: the login flag, this user's id,
        // user type "1" and the access token the app's requests carry.
        Map<String, Object> me = signUp("ana@example.com", "Ana");
        myToken = String.valueOf(me.get("authToken"));
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", String.valueOf(me.get("id")));
        prefs.putString(context, "user_type", "1");
        prefs.putString(context, "access_token", myToken);
    }

    @After
    public void tearDown() {
        // The property is cleared and the server stopped so the next test starts with neither.
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void aVideoPickedFromTheGalleryIsTrimmedUploadedAndShownInTheFeed() throws Exception {
        // The picked "video" is plain text: its content only has to come through the upload byte
        // for byte, as assertVideoPostOf checks, while its length comes from the shadow decoder
        // below.
        File picked = new File(context.getCacheDir(), "clip.mp4");
        Files.write(picked.toPath(), "a short clip from the shift".getBytes(StandardCharsets.UTF_8));
        // The device's decoder: the picked video lasts 4 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(picked)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        // setup() takes the activity through create, start and resume and makes it visible, so
        // findViewById and clicks work at once.
        CreateSocialFeedActivity create = Robolectric.buildActivity(CreateSocialFeedActivity.class).setup().get();
        create.findViewById(R.id.iv_add_video).performClick();
        // Idling runs what the click posted, which is where the permission request gets started.
        shadowOf(Looper.getMainLooper()).idle();
        // The first pick asks for access to videos; the user allows it.
        allowVideoAccess(create);
        // The gallery is opened through a chooser; the real pick intent rides in its EXTRA_INTENT
        // and must ask for video content.
        Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("video/*", gallery.getType());
        // Handing back the file's Uri as the chooser's result is what sends the create screen on
        // to the trimmer.
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent trim = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(TrimmerActivity.class.getName(), trim.getComponent().getClassName());
        TrimmerActivity trimmer = Robolectric.buildActivity(TrimmerActivity.class, trim).setup().get();
        // find walks the trimmer's views depth first and clicks the first Button; the trimmer must
        // then finish, and its result code and intent are passed back as if it had returned.
        find(trimmer.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(trimmer.isFinishing());
        shadowOf(create).receiveResult(trim, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        // cv_video turning visible shows the trimmed clip was taken as the post's media.
        assertEquals(View.VISIBLE, create.findViewById(R.id.cv_video).getVisibility());
        ((EditText) create.findViewById(R.id.et_feed_text)).setText("Loading bay tour");
        create.findViewById(R.id.tv_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The create screen finishes once its post is done; only then are the backend's tables
        // read.
        waitFor(create::isFinishing);
        assertVideoPostOf(picked);

        // A video post's row shows the video block and hides the image block.
        View row = firstFeedRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_image).getVisibility());
    }

    @Test
    public void aVideoPickedFromTheSocialTabsGalleryCardIsTrimmedAndPosted() throws Exception {
        File picked = new File(context.getCacheDir(), "tab-clip.mp4");
        Files.write(picked.toPath(), "a clip from the social tab".getBytes(StandardCharsets.UTF_8));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(picked)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        AppSharedPreference.getInstance().putBoolean(context, "is_social_feed", true); // as the log-in sets it
        // visible() attaches the window so the bottom navigation and the tab fragments lay out and
        // isShown can be true.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_recommended);
        shadowOf(Looper.getMainLooper()).idle();
        // The home asks for the location first; the user declines it.
        Intent location = shadowOf(home).getNextStartedActivityForResult().intent;
        String[] asked = location.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every permission asked is answered as denied, one result per name in the same order, so
        // the home carries on without location.
        int[] declined = new int[asked.length];
        Arrays.fill(declined, PackageManager.PERMISSION_DENIED);
        shadowOf(home).receiveResult(location, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, declined));
        shadowOf(Looper.getMainLooper()).idle();
        // The tab shows its feed page, whose gallery card starts a video post.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName())
                .getChildFragmentManager().getFragments().get(0);
        // isShown needs the card and all its parents visible, so this also proves the feed page is
        // the one on screen.
        View card = page.requireView().findViewById(R.id.cv_gallery);
        assertTrue(card.isShown());
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same single video permission is asked from the home as from the create screen.
        allowVideoAccess(home);
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", gallery.getType());
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent trim = shadowOf(home).getNextStartedActivityForResult().intent;
        TrimmerActivity trimmer = Robolectric.buildActivity(TrimmerActivity.class, trim).setup().get();
        find(trimmer.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(home).receiveResult(trim, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // From the tab, the trim result leads on to the compose screen with the clip attached,
        // which the post's stored bytes then prove.
        Intent compose = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CreateSocialFeedActivity.class.getName(), compose.getComponent().getClassName());
        CreateSocialFeedActivity create = Robolectric.buildActivity(CreateSocialFeedActivity.class, compose).setup().get();
        ((EditText) create.findViewById(R.id.et_feed_text)).setText("Night shift crew");
        create.findViewById(R.id.tv_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(create::isFinishing);
        assertVideoPostOf(picked);
    }

    @Test
    public void theFeedScreensGalleryCardAsksForVideosOnceAndThenOpensTheGallery() {
        // Only one permission request may come before the chooser: allowVideoAccess takes exactly
        // one started activity and the next one must be the gallery intent.
        SocialFeedsActivity screen = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible().get();
        screen.findViewById(R.id.cv_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        allowVideoAccess(screen);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("video/*", gallery.getType());
    }

    @Test
    public void tappingAVideoPostPlaysTheUploadedVideo() throws Exception {
        byte[] clip = "forklift safety clip".getBytes(StandardCharsets.UTF_8);
        // The post is seeded without the UI; its mediaUrl is what the player must be handed
        // unchanged.
        String url = postWithMedia(clip, "safety.mp4", "video");

        View row = firstFeedRow();
        row.findViewById(R.id.rl_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent play = shadowOf(feed).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertNull(shadowOf(feed).getNextStartedActivity()); // one player, not two
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        VideoView video = find(player.getWindow().getDecorView(), VideoView.class);
        // The VideoView gets the post's mediaUrl as is, and that URL must serve back the uploaded
        // bytes.
        assertEquals(url, shadowOf(video).getVideoURIString());
        assertTrue(Arrays.equals(clip, download(url)));
    }

    @Test
    public void leavingTheFeedReleasesTheVideoPostsPlayer() throws Exception {
        String url = postWithMedia("forklift safety clip".getBytes(StandardCharsets.UTF_8), "safety.mp4", "video");
        // The device's decoder: the video lasts 4 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        // The controller is kept, not only the activity, so the test can take it through pause,
        // stop and destroy itself.
        ActivityController<SocialFeedsActivity> screen = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible();
        RecyclerView list = screen.get().findViewById(R.id.rv_feeds);
        waitFor(() -> list.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row's SimpleExoPlayerView holds a player; being out of STATE_IDLE shows it was
        // prepared with the post's video.
        SimpleExoPlayer player = ((SimpleExoPlayerView) list.getChildAt(0).findViewById(R.id.video_view)).getPlayer();
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());

        // After the lifecycle ends the same player object is back in STATE_IDLE, which is how
        // ExoPlayer reports a stopped or released player.
        screen.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded from the bytes the backend serves
    public void tappingAnImagePostShowsTheUploadedPictureFullScreen() throws Exception {
        // An 8 by 8 PNG of one colour, so the centre pixel read later has a known value whatever
        // scaling the viewer applies.
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = picture.createGraphics();
        paint.setColor(new Color(0x33, 0x66, 0xCC));
        paint.fillRect(0, 0, 8, 8);
        paint.dispose();
        File png = new File(context.getCacheDir(), "badge.png");
        ImageIO.write(picture, "png", png);
        String url = postWithMedia(Files.readAllBytes(png.toPath()), "badge.png", "image");

        View row = firstFeedRow();
        row.findViewById(R.id.iv_post_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(FullScreenImageSliderActivity.class.getName(), open.getComponent().getClassName());
        // The viewer gets a list holding only the post's mediaUrl, under the extra "imagelist".
        assertEquals(List.of(url), open.getStringArrayListExtra("imagelist"));
        FullScreenImageSliderActivity slider = Robolectric.buildActivity(FullScreenImageSliderActivity.class, open)
                .setup().visible().get();
        // The image loads asynchronously; shown gives null until the ImageView holds a
        // BitmapDrawable.
        waitFor(() -> shown(slider) != null);
        Bitmap shown = shown(slider);
        // The centre pixel must be the colour drawn, 0x33, 0x66, 0xCC, decoded from the bytes the
        // backend served.
        assertEquals(android.graphics.Color.rgb(0x33, 0x66, 0xCC), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** The bitmap the slider's page shows, once its image has loaded. */
    /** Answers the host's one permission request, for access to videos, with the user's grant. */
    private static void allowVideoAccess(Activity host) {
        // Waits until an activity is started for a result, then takes it: the request must name
        // READ_MEDIA_VIDEO and nothing else.
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent ask = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO),
                Arrays.asList(ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        // Granting on the shadow application as well makes later permission checks see the grant,
        // not only this one returned result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(host).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.READ_MEDIA_VIDEO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend holds a video post whose media are the picked file's bytes. */
    private void assertVideoPostOf(File picked) throws Exception {
        // Each test's backend is new and holds one post, so the first row of each table is that
        // post and its media.
        Map<String, Object> post = table(FeedEndpoints.POSTS).get(0);
        Map<String, Object> media = table(FeedEndpoints.MEDIA).get(0);
        assertEquals("video", post.get("mediaType"));
        // The post points at the stored media by mediaId, and the stored bytes must equal the
        // picked file's.
        assertEquals(media.get("mediaId"), post.get("mediaId"));
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), (byte[]) media.get("bytes")));
    }

    /**
     * Takes the first ImageView found depth first; null covers no ImageView, no drawable yet or a
     * drawable that is not a BitmapDrawable.
     */
    private static Bitmap shown(Activity activity) {
        ImageView page = find(activity.getWindow().getDecorView(), ImageView.class);
        return page != null && page.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) page.getDrawable()).getBitmap() : null;
    }

    /** Opens the feed and gives its first row, laid out. */
    private View firstFeedRow() {
        // Kept in feed so the tap tests can ask which activity the row started.
        feed = Robolectric.buildActivity(SocialFeedsActivity.class).setup().visible().get();
        RecyclerView list = feed.findViewById(R.id.rv_feeds);
        // Rows appear only after the feed's load from the backend, so the wait keeps getChildAt(0)
        // from being null.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /**
     * Posts a file as the app does: the upload form, the form POST of the file with its fields, then
     * the post with the media id. Gives the post's mediaUrl.
     */
    @SuppressWarnings("unchecked")
    private String postWithMedia(byte[] bytes, String fileName, String mediaType) throws Exception {
        // First call: the upload form, whose data holds media_id and url_info with the url to POST
        // to and the form fields to send.
        OkHttpClient client = new OkHttpClient();
        Request formRequest = new Request.Builder().url(backend.url() + "social/get-upload-image-url")
                .header("Authorization", "Bearer " + myToken).build();
        Map<String, Object> form;
        try (okhttp3.Response answer = client.newCall(formRequest).execute()) {
            form = (Map<String, Object>) mapper.readValue(answer.body().string(), Map.class).get("data");
        }
        Map<String, Object> urlInfo = (Map<String, Object>) form.get("url_info");
        MultipartBody.Builder upload = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every form field is copied as given, before the file part, which is named File and sent
        // as application/octet-stream.
        for (Map.Entry<String, Object> field : ((Map<String, Object>) urlInfo.get("fields")).entrySet()) {
            upload.addFormDataPart(field.getKey(), String.valueOf(field.getValue()));
        }
        upload.addFormDataPart("File", fileName, RequestBody.create(bytes, MediaType.parse("application/octet-stream")));
        try (okhttp3.Response answer = client.newCall(new Request.Builder().url(String.valueOf(urlInfo.get("url")))
                .post(upload.build()).build()).execute()) {
            // The upload must answer 204, no content.
            assertEquals(204, answer.code());
        }
        // The post links the form's media_id with the caller's media type; the answer's data
        // carries the mediaUrl returned.
        Map<String, Object> post = (Map<String, Object>) post("social/create-post", "{\"post_text\":\"New at work\",\"media_id\":\""
                + form.get("media_id") + "\",\"media_type\":\"" + mediaType + "\"}", myToken).get("data");
        return String.valueOf(post.get("mediaUrl"));
    }

    private static byte[] download(String url) throws Exception {
        // A plain GET; the whole body is read into memory.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Depth-first pre-order search: the view itself, then each child in index order; the first
     * match wins and null means none in the tree.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * table, signUp and post pass this test's backend on to FeedBackend's helpers of the same
     * names.
     */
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
