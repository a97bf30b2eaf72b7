package com.torvitra.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.dialog.SuccessfulDialog;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.utils.AppSharedPreference;

import com.segment.analytics.Analytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import dagger.hilt.android.EntryPointAccessors;

/**
 * A signed-in job seeker opens a chat with a recruiter as the job details screen opens it, types
 * and sends a message: it shows in the chat list and lands in the recruiter's inbox; then deletes it.
 * A recruiter's video call from the chat shows in the chat once it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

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

    /**
     * Ana, a job seeker, signed up and signed in on the app as the log-in screen leaves her: her
     * session, her profile (profile manager) and her user in the chat database. Answers her id.
     */
    private String signInSeeker() throws Exception {
        return signIn("ana@example.com", "1", "Ana");
    }

    /** The same for a user of this type ("1" job seeker, "2" recruiter) and name (last name Reyes). */
    private String signIn(String email, String userType, String firstName) throws Exception {
        String me = backend.signUp(context, email, "secret1", userType);
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_id", me);
        // The log-in screen keeps the signed-in user's profile through the profile manager.
        UserBean signedIn = new UserBean();
        signedIn.setId(me);
        signedIn.setFirstName(firstName);
        signedIn.setLastName("Reyes");
        signedIn.setEmail(email);
        signedIn.setUserType(userType);
        EntryPointAccessors.fromApplication(context, FirebaseDatabaseQueries.FirebaseDatabaseUtilsEntryPoint.class)
                .getUserProfileManager().putUserProfile(UserBeanToUserProfileMapper.map(signedIn));
        FirebaseDatabaseQueries.getInstance().createUser(context);
        return me;
    }

    /** Rita's active job "Line Cook" (job-1), and the candidate's application to it (app-1). */
    private void storeApplication(String rita, String candidate) {
        synchronized (backend.server.store()) {
            Map<String, Object> job = new java.util.LinkedHashMap<>();
            job.put("job_id", "job-1");
            job.put("employer_id", rita);
            job.put("job_title", "Line Cook");
            job.put("job_status", "ACTIVE");
            backend.server.store().table("jobs").put("job-1", job);
            Map<String, Object> application = new java.util.LinkedHashMap<>();
            application.put("id", "app-1");
            application.put("job_id", "job-1");
            application.put("candidate_id", candidate);
            application.put("employer_id", rita);
            application.put("status", "APPLIED");
            backend.server.store().table("applications").put("app-1", application);
        }
    }

    /**
     * The chat asks the job service what it offers (candidate-status): in the chat with the
     * recruiter of a job the seeker applied to, the "I got the job" bar shows, and no error toast.
     */
    @Test
    public void theGotTheJobBarShowsInTheChatWithARecruiterSheAppliedTo() throws Exception {
        String rita = backend.signUp(context, "rita@example.com", "secret1", "2");
        String me = signInSeeker();
        storeApplication(rita, me);

        FirebaseUserBean recruiter = new FirebaseUserBean();
        recruiter.setUser_id(rita);
        recruiter.setFirst_name("Rita");
        recruiter.setLast_name("Stone");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", recruiter).putExtra("from", "JobDetailsActivity")).setup().get();
        assertTrue(InProcessBackend.waitFor(() -> chat.findViewById(R.id.ll_get_job).getVisibility() == View.VISIBLE));
        assertFalse(ShadowToast.showedToast("No endpoint POST /job/candidate-status/" + rita));
    }

    /**
     * A recruiter calls a seeker who applied to her job from their chat; the call given up before
     * anyone answered shows in the chat as a missed call.
     */
    @Test
    public void anEndedVideoCallShowsInTheChat() throws Exception {
        String sam = backend.signUp(context, "sam@example.com", "secret1", "1");
        String rita = signIn("rita@example.com", "2", "Rita");
        storeApplication(rita, sam);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        FirebaseUserBean seeker = new FirebaseUserBean();
        seeker.setUser_id(sam);
        seeker.setFirst_name("Sam");
        seeker.setLast_name("Lee");
        seeker.setEmail("sam@example.com");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", seeker).putExtra("from", "CandidateDetailsActivity")).setup().get();
        // The chat knows his application once it shows his e-mail.
        assertTrue(InProcessBackend.waitFor(() -> chat.findViewById(R.id.tv_email).getVisibility() == View.VISIBLE));
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("Free for a video call?");
        chat.findViewById(R.id.iv_send).performClick();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        assertTrue(InProcessBackend.waitFor(() -> rowShows(list, "Free for a video call?")));

        chat.findViewById(R.id.tv_video).performClick();
        Intent[] toCall = new Intent[1];
        assertTrue(InProcessBackend.waitFor(() -> (toCall[0] = shadowOf(chat).getNextStartedActivity()) != null));
        assertEquals(VideoCallActivity.class.getName(), toCall[0].getComponent().getClassName());
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, toCall[0]).setup().get();
        // Nobody answers and the recruiter leaves the call screen, which ends the call.
        call.finish();

        assertTrue(InProcessBackend.waitFor(() -> rowShows(list, "Missed call")));
    }

    /**
     * A recruiter whose company name holds a dollar sign sends a message naming the seeker and the
     * company: it shows in the chat with both filled in.
     */
    @Test
    public void aRecruitersMessageFillsInTheSeekersNameAndACompanyNameWithADollarSign() throws Exception {
        String sam = backend.signUp(context, "sam@example.com", "secret1", "1");
        String rita = signIn("rita@example.com", "2", "Rita");
        storeApplication(rita, sam);
        AppSharedPreference.getInstance().putString(context, "company_name", "Buck$ Burgers");

        FirebaseUserBean seeker = new FirebaseUserBean();
        seeker.setUser_id(sam);
        seeker.setFirst_name("Sam");
        seeker.setLast_name("Lee");
        seeker.setEmail("sam@example.com");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", seeker).putExtra("from", "CandidateDetailsActivity")).setup().get();
        assertTrue(InProcessBackend.waitFor(() -> chat.findViewById(R.id.tv_email).getVisibility() == View.VISIBLE));
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("Hi (FirstName), (Company) is hiring");
        chat.findViewById(R.id.iv_send).performClick();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        assertTrue(InProcessBackend.waitFor(() -> rowShows(list, "Hi Sam, Buck$ Burgers is hiring")));
    }

    /**
     * The seeker turns her phone with the chat open, and the recruiter then reports her: the
     * "reported" dialog shows once, on the chat she sees, not again from the one turned away.
     */
    @Test
    public void aReportAfterTurningThePhoneShowsOneDialog() throws Exception {
        String me = signInSeeker();

        // A recruiter of its own: the chat database, with its listeners, lasts across the run's tests.
        FirebaseUserBean recruiter = new FirebaseUserBean();
        recruiter.setUser_id("rec-report");
        recruiter.setFirst_name("Rita");
        recruiter.setLast_name("Stone");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", recruiter).putExtra("from", "JobDetailsActivity")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        chat.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FirebaseDatabase.getInstance().getReference().child("candidateInfo").child(me).child("rec-report").child("isReport").setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SuccessfulDialog).count());
    }

    /** Whether a row of the chat, laid out, shows the text as its message. */
    private static boolean rowShows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.tv_msg);
            if (message != null && text.contentEquals(message.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSentMessageShowsInTheListAndReachesTheRecruitersInbox() throws Exception {
        String me = signInSeeker();

        FirebaseUserBean recruiter = new FirebaseUserBean();
        recruiter.setUser_id("rec-9");
        recruiter.setFirst_name("Rita");
        recruiter.setLast_name("Stone");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", recruiter).putExtra("from", "JobDetailsActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) chat.findViewById(R.id.ed_msg)).setText("Is the cook job still open?");
        chat.findViewById(R.id.iv_send).performClick();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

        String roomId = (String) value("inbox/rec-9/" + me);
        // ... and in the list the recruiter's recent chats read
        assertEquals(roomId, ((Map<?, ?>) value("newInbox/rec-9/" + me)).get("roomId"));
        Map<?, ?> messages = (Map<?, ?>) value("messages/" + roomId);
        assertEquals(1, messages.size());
        Map<?, ?> message = (Map<?, ?>) messages.values().iterator().next();
        assertEquals("Is the cook job still open?", message.get("messageText"));
        assertEquals("rec-9", message.get("receiverId"));
        assertEquals("", ((EditText) chat.findViewById(R.id.ed_msg)).getText().toString());
        // The send is tracked: the "Message Sent" event reaches the backend's analytics.
        assertTrue(InProcessBackend.waitFor(() -> {
            Analytics.with(context).flush();
            synchronized (backend.server.store()) {
                return backend.server.store().table("analytics").values().stream()
                        .anyMatch(call -> "Message Sent".equals(call.get("event")));
            }
        }));

        // A long press on the sent message offers to delete it: it is marked deleted for both
        // sides and, as the room's only message, the chat is cleared.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).findViewById(R.id.tv_msg).performLongClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ((Map<?, ?>) ((Map<?, ?>) value("messages/" + roomId)).values().iterator().next()).get("isDeleted"));
        assertTrue(InProcessBackend.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }
}
