package com.torvitra.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.PartABackend;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import dagger.hilt.android.EntryPointAccessors;

/**
 * A signed-in job seeker opens a chat with a recruiter as the job details screen opens it, types
 * and sends a message: it shows in the chat list and lands in the recruiter's inbox; then deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private PartABackend backend;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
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
        String me = backend.signUp(context, "ana@example.com", "secret1", "1");
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_id", me);
        // The log-in screen keeps the signed-in user's profile through the profile manager.
        UserBean signedIn = new UserBean();
        signedIn.setId(me);
        signedIn.setFirstName("Ana");
        signedIn.setLastName("Reyes");
        signedIn.setEmail("ana@example.com");
        signedIn.setUserType("1");
        EntryPointAccessors.fromApplication(context, FirebaseDatabaseQueries.FirebaseDatabaseUtilsEntryPoint.class)
                .getUserProfileManager().putUserProfile(UserBeanToUserProfileMapper.map(signedIn));
        FirebaseDatabaseQueries.getInstance().createUser(context);
        return me;
    }

    /**
     * The chat asks the job service what it offers (candidate-status): in the chat with the
     * recruiter of a job the seeker applied to, the "I got the job" bar shows, and no error toast.
     */
    @Test
    public void theGotTheJobBarShowsInTheChatWithARecruiterSheAppliedTo() throws Exception {
        String rita = backend.signUp(context, "rita@example.com", "secret1", "2");
        String me = signInSeeker();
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
            application.put("candidate_id", me);
            application.put("employer_id", rita);
            application.put("status", "APPLIED");
            backend.server.store().table("applications").put("app-1", application);
        }

        FirebaseUserBean recruiter = new FirebaseUserBean();
        recruiter.setUser_id(rita);
        recruiter.setFirst_name("Rita");
        recruiter.setLast_name("Stone");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", recruiter).putExtra("from", "JobDetailsActivity")).setup().get();
        assertTrue(PartABackend.waitFor(() -> chat.findViewById(R.id.ll_get_job).getVisibility() == View.VISIBLE));
        assertFalse(ShadowToast.showedToast("No endpoint POST /job/candidate-status/" + rita));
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
        assertTrue(PartABackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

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
        assertTrue(PartABackend.waitFor(() -> {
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
        assertTrue(PartABackend.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }
}
