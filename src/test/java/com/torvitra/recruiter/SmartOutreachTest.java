/*
 * Covers smart outreach from both the recruiter's side and the seeker's side, under Robolectric,
 * with the Firebase Realtime Database holding the chats. The first test seeds two seekers and
 * moves one to another city. It turns on the recruiter's smartOutreach flag directly in the store,
 * then walks from the home screen through the job details and the offer screen to both outreach
 * steps. It checks that only the Boston seeker's inbox gains one outreach card and that the job is
 * marked. The second test sends an outreach through the backend request, opens the seeker's chat
 * and answers Not interested on the card, then checks both the card and the stored smart_outreach
 * record. Database reads go through value, which idles the main looper so that the single-value
 * listener has fired before it returns.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.SmartOutReachActivity;
import com.torvitra.activities.SmartOutReachFirstActivity;
import com.torvitra.activities.SmartOutReachSecondStepActivity;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.features.recruiterjobdetails.utils.JobHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * A recruiter with smart outreach opens a job from the home's list, taps its smart outreach
 * picture and goes through both steps: the message reaches the job seekers matched to the job
 * (an outreach card in their chat with the recruiter), not the others, and the job has it on.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartOutreachTest {

    /**
     * Replaced in every setUp and stopped in every tearDown, so the store and its chats start
     * empty for each test.
     */
    private RecruiterSession session;
    private Context context;

    @Before
    public void setUp() throws Exception {
        session = RecruiterSession.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void outreachFromTheJobDetailsReachesTheMatchedJobSeekers() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "candidate");
        Map<String, Object> lee = session.signUp("lee@example.com", "Lee", "candidate");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // These store edits are made while holding the store's lock, which the second test takes
        // again when it reads the outreach record.
        synchronized (session.backend.store()) {
            // Lee is moved to Denver so that he falls outside the Boston, MA job's area; the final
            // null check on his inbox depends on this. The cast on the next line assumes the
            // recruiter's featureFlags map already exists.
            session.backend.store().userById(String.valueOf(lee.get("id"))).put("city", "Denver");
            ((Map<String, Object>) session.backend.store().userById(String.valueOf(recruiter.get("id"))).get("featureFlags"))
                    .put("smartOutreach", true);
        }
        Map<String, Object> answer = session.post("job/new-job-add",
                "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\",\"city\":\"Boston\",\"job_state\":\"MA\"}",
                String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));

        RecruiterHomeActivity home = Robolectric.buildActivity(RecruiterHomeActivity.class).setup().get();
        RecyclerView jobs = home.findViewById(R.id.rv_my_job);
        // Waits until the adapter is set and holds the new job before the list is laid out and
        // clicked.
        RecruiterSession.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() > 0);
        jobs.measure(0, 0);
        jobs.layout(0, 0, 320, 2000);
        // A user's tap comes well after the job screen's one-second request debounce.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // rl_info on the first card opens that job's details; this is the only job.
        jobs.getChildAt(0).findViewById(R.id.rl_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecruiterJobDetailsActivity details = Robolectric.buildActivity(RecruiterJobDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The details screen loads the job into the JobHolder singleton; waiting for this job's id
        // there keeps the smart outreach tap from acting on an empty or stale job.
        RecruiterSession.waitFor(() -> JobHolder.INSTANCE.getJob() != null && jobId.equals(JobHolder.INSTANCE.getJob().getJobId()));

        details.findViewById(R.id.iv_image_smart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent offerIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(SmartOutReachActivity.class.getName(), offerIntent.getComponent().getClassName());
        SmartOutReachActivity offer = Robolectric.buildActivity(SmartOutReachActivity.class, offerIntent).setup().get();
        // tv_login is the forward button on each of the three outreach screens.
        offer.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmartOutReachFirstActivity first = Robolectric.buildActivity(SmartOutReachFirstActivity.class,
                shadowOf(offer).getNextStartedActivity()).setup().get();
        first.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent secondIntent = shadowOf(first).getNextStartedActivity();
        // secondIntent is kept because the result from the second step has to be delivered to the
        // first step with this same request intent.
        SmartOutReachSecondStepActivity second = Robolectric.buildActivity(SmartOutReachSecondStepActivity.class, secondIntent).setup().get();
        ((EditText) second.findViewById(R.id.et_msg)).setText("We are hiring cooks near you");
        second.findViewById(R.id.tv_login).performClick();
        // The send happens asynchronously; the second step finishes itself once it is done, and
        // only then does it hold its result code.
        RecruiterSession.waitFor(second::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // Delivering the OK result is expected to close the first step as well.
        shadowOf(first).receiveResult(secondIntent, Activity.RESULT_OK, null);
        assertTrue(first.isFinishing());

        String ritaId = String.valueOf(recruiter.get("id"));
        // inbox/<seekerId>/<recruiterId> holds the room key, and messages/<room> holds that room's
        // messages, keyed one entry per message.
        String samsRoom = "inbox/" + sam.get("id") + "/" + ritaId;
        RecruiterSession.waitFor(() -> value(samsRoom) != null);
        Map<String, Object> messages = (Map<String, Object>) value("messages/" + value(samsRoom));
        // Exactly one message shows that the card was written once, and that nothing else was
        // added to the room.
        assertEquals(1, messages.size());
        Map<String, Object> card = (Map<String, Object>) messages.values().iterator().next();
        assertEquals("outreachCard", card.get("type"));
        assertEquals("We are hiring cooks near you", card.get("messageText"));
        assertEquals(ritaId, card.get("senderId"));
        assertEquals("Line Cook", ((Map<String, Object>) ((Map<String, Object>) card.get("smo_info")).get("job_info")).get("job_title"));
        // No inbox entry from Rita exists for Lee, who was moved out of the job's city.
        assertNull("a job seeker elsewhere is not reached", value("inbox/" + lee.get("id") + "/" + ritaId));
        // Only one job was added, so the first record in the jobs table is it.
        Map<String, Object> job = session.backend.store().table("jobs").values().iterator().next();
        assertEquals(Boolean.TRUE, job.get("smart_outreach_enabled"));
    }

    /**
     * The matched seeker's chat shows the outreach card with its job before any touch, and her
     * "Not interested" there is kept with the outreach and leaves the card reading so.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theSeekerSeesTheOutreachJobAndAnswersNotInterested() throws Exception {
        // Rita signs up with user type "2" and posts the job herself; Sam is signed in afterwards
        // as the app's user.
        Map<String, Object> rita = session.signUp("rita@example.com", "Rita", "2");
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Forklift operator\",\"job_description\":\"Load trucks\","
                + "\"company_name\":\"Park Logistics\",\"city\":\"Boston\",\"job_state\":\"MA\"}", String.valueOf(rita.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        Map<String, Object> sam = session.signIn(context, "sam@example.com", "Sam", "candidate");
        // The outreach is sent straight to the backend with Rita's token, without going through
        // the outreach screens.
        session.post("job/smart-outreach", "{\"job_id\":\"" + jobId + "\",\"message\":\"Come drive for us\"}", String.valueOf(rita.get("authToken")));
        // The chat is opened only once Sam's inbox has a room from Rita, so the card has something
        // to load.
        RecruiterSession.waitFor(() -> value("inbox/" + sam.get("id") + "/" + rita.get("id")) != null);

        ChatActivity chat = RecruiterSession.openChat(context, rita, "Rita", "JobDetailsActivity");
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        View[] card = new View[1];
        // outreachCard lays the list out on every poll, so a card that binds late is still found.
        RecruiterSession.waitFor(() -> (card[0] = outreachCard(list)) != null);
        assertEquals("Forklift operator", ((TextView) card[0].findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("Park Logistics", ((TextView) card[0].findViewById(R.id.tv_company_name)).getText().toString());
        // The card shows the location upper-cased, although the job was posted with "Boston".
        assertEquals("BOSTON, MA", ((TextView) card[0].findViewById(R.id.tv_job_location_name)).getText().toString());

        card[0].findViewById(R.id.btn_no_interest).performClick();
        // The card is fetched again on each poll, because the list can bind new views after the
        // answer.
        RecruiterSession.waitFor(() -> outreachCard(list) != null
                && outreachCard(list).findViewById(R.id.tv_not_interest).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, outreachCard(list).findViewById(R.id.btn_no_interest).getVisibility());
        assertEquals(View.GONE, outreachCard(list).findViewById(R.id.btn_apply_now).getVisibility());
        synchronized (session.backend.store()) {
            Map<String, Object> outreach = session.backend.store().table("smart_outreach").values().iterator().next();
            // The answer is kept as a list holding exactly Sam's id, under the outreach's
            // not_interested field.
            assertEquals(java.util.Collections.singletonList(String.valueOf(sam.get("id"))), outreach.get("not_interested"));
        }
    }

    /** The chat's outreach card, laid out, if it shows. */
    private static View outreachCard(RecyclerView list) {
        // Fixed 720 by 1280 exact measure specs give the list a real size, so that its children
        // are bound before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child that contains tv_position_name counts as the outreach card; null is
            // returned if no laid-out child has one.
            if (list.getChildAt(i).findViewById(R.id.tv_position_name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static Object value(String path) {
        // A one-element array lets the anonymous listener hand back the snapshot's value.
        Object[] holder = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                holder[0] = snapshot.getValue();
            }
        });
        // Idling the main looper lets the single-value listener fire. The holder stays null if the
        // path has no data, or if the listener has not run by then.
        shadowOf(Looper.getMainLooper()).idle();
        return holder[0];
    }
}
