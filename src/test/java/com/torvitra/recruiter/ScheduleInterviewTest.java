/*
 * Checks the interview schedule screen under Robolectric in three ways: the labels and contrast of
 * its fields, the state of Send and of the warning after a past time is picked, and the full path
 * from a chat to an INTERVIEWING application. The first two tests build ScheduleInterviewActivity
 * directly. The third starts in the chat and takes the intent the chat launches for a result. It
 * fills the screen through the real date and time picker dialogs, then hands the screen's result
 * back to the chat, and only after that is the backend update awaited. Contrast is measured with
 * ColorUtils against the 4.5:1 ratio that WCAG sets for normal text.
 */
package com.torvitra.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.ScheduleInterviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/**
 * A recruiter in a chat with an applicant schedules an interview: the chat's button opens the
 * schedule screen for the applicant's one application, and the date, time and place picked there
 * are set on the application in the backend (INTERVIEWING, with its interview date).
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleInterviewTest {

    /**
     * A fresh backend session for each test; the two screen-only tests start it but make no
     * requests of their own.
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

    /**
     * The schedule screen, opened with the company's address as the chat opens it: its date, time and place each have a label that
     * reads on the white page, and the Send it starts with (off until all are given) reads on its
     * fill.
     */
    @Test
    public void eachFieldIsLabelledAndTheOffSendReads() {
        ScheduleInterviewActivity schedule = Robolectric.buildActivity(ScheduleInterviewActivity.class,
                new Intent(context, ScheduleInterviewActivity.class).putExtra("companyAddress", "1 Harbor St, Boston")).setup().get();
        View page = schedule.findViewById(android.R.id.content);
        // Each of the three fields must have a non-empty label whose text color reaches at least
        // 4.5:1 against the white page.
        for (int field : new int[]{R.id.tv_date, R.id.tv_time, R.id.et_location}) {
            TextView label = labelOf(page, field);
            // The failure message uses the field's resource entry name, so it says which field has
            // no label.
            assertNotNull(schedule.getResources().getResourceEntryName(field) + " has a label", label);
            assertTrue(label.length() > 0 && ColorUtils.calculateContrast(label.getCurrentTextColor(), Color.WHITE) >= 4.5);
        }
        TextView send = schedule.findViewById(R.id.btn_invite);
        assertFalse(send.isEnabled());
        // With no background, the white page counts as the fill. Otherwise getCurrent() gives the
        // state-list entry for the button's present (disabled) state, or the background itself,
        // and its default color is taken. A background that is not a GradientDrawable fails here
        // with ClassCastException.
        int fill = send.getBackground() == null ? Color.WHITE : ((GradientDrawable) send.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(send.getCurrentTextColor(), fill) >= 4.5);
    }

    /**
     * Location's heading is hidden with its field until a type is chosen, and shown with it then;
     * a time already past today keeps Send off, and the warning says why, readable on the page.
     */
    @Test
    public void locationsHeadingFollowsItsFieldAndAPastTimeSaysWhySendIsOff() throws InterruptedException {
        // 00:00 today is the past time; in the day's first minute, wait until it has passed.
        while (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0 && Calendar.getInstance().get(Calendar.MINUTE) == 0) {
            Thread.sleep(1000);
        }
        // visible() attaches the window, which isShown needs; without it every isShown check below
        // would be false.
        ScheduleInterviewActivity schedule = Robolectric.buildActivity(ScheduleInterviewActivity.class).setup().visible().get();
        // The location heading is found through labelFor, the same way the first test finds
        // labels.
        TextView heading = labelOf(schedule.findViewById(android.R.id.content), R.id.et_location);
        assertFalse(heading.isShown());
        // Picking tv_person chooses the in-person type, which the assertion further down expects
        // to reveal the location field together with its heading.
        InProcessBackend.touch(schedule.findViewById(R.id.tv_person));
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(schedule.findViewById(R.id.tv_date));
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date picker is accepted as it opens; the test relies on it opening on today, so that
        // 00:00 lies in the past.
        shadowOf(Looper.getMainLooper()).idle();
        InProcessBackend.touch(schedule.findViewById(R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 0:00 is midnight, which is earlier than any moment after the day's first minute, so the
        // chosen time has already passed.
        timePicker.updateTime(0, 0);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heading.isShown() && schedule.findViewById(R.id.et_location).isShown());
        TextView message = schedule.findViewById(R.id.tv_message);
        // The warning must be visible and must mention "passed", so that it explains why Send
        // stays off.
        assertTrue(message.isShown() && message.getText().toString().contains("passed"));
        assertTrue(ColorUtils.calculateContrast(message.getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertFalse(schedule.findViewById(R.id.btn_invite).isEnabled());
    }

    /** The text view under the view that labels the field (android:labelFor), else null. */
    private static TextView labelOf(View view, int field) {
        // A pre-order, depth-first search: the view itself is checked before its children, and the
        // first match in child order is returned.
        if (view instanceof TextView && view.getLabelFor() == field) return (TextView) view;
        // The instanceof test in the loop condition makes views that are not groups skip the loop
        // and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView label = labelOf(((ViewGroup) view).getChildAt(i), field);
            if (label != null) return label;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void interviewPickedInTheChatIsSetOnTheApplication() throws Exception {
        Map<String, Object> sam = session.signUp("sam@example.com", "Sam", "1");
        Map<String, Object> recruiter = session.signInRecruiter(context, "rita@example.com");
        // The job carries the same address that is later typed as the interview location.
        Map<String, Object> answer = session.post("job/new-job-add", "{\"job_title\":\"Line Cook\",\"job_description\":\"Grill and prep\","
                + "\"address\":\"1 Harbor St, Boston\"}", String.valueOf(recruiter.get("authToken")));
        String jobId = String.valueOf(((Map<String, Object>) answer.get("data")).get("job_id"));
        session.post("job/new-apply-job", "{\"job_id\":\"" + jobId + "\"}", String.valueOf(sam.get("authToken")));
        // Only Sam has applied, so the first record in the table is his application.
        Map<String, Object> application = session.backend.store().table("applications").values().iterator().next();

        ChatActivity chat = RecruiterSession.openChat(context, sam, "Sam", "CandidateDetailsActivity");
        shadowOf(Looper.getMainLooper()).idle();

        // tv_got_job is the chat's button that opens the schedule screen.
        chat.findViewById(R.id.tv_got_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda store the intent. peekNextStartedActivityForResult
        // leaves the intent queued, so polling it more than once loses nothing.
        Intent[] started = new Intent[1];
        RecruiterSession.waitFor(() -> (started[0] = shadowOf(chat).peekNextStartedActivityForResult() == null ? null
                : shadowOf(chat).peekNextStartedActivityForResult().intent) != null);
        assertNotNull("the schedule screen opens", started[0]);
        assertEquals(ScheduleInterviewActivity.class.getName(), started[0].getComponent().getClassName());

        // Built with the chat's own intent, so the screen gets the extras the chat supplies.
        ScheduleInterviewActivity schedule = Robolectric.buildActivity(ScheduleInterviewActivity.class, started[0]).setup().get();
        // Tomorrow is picked so that the chosen time can never be in the past and Send is not held
        // off.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        schedule.findViewById(R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        schedule.findViewById(R.id.tv_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10:30 with no AM/PM marker set is a morning time, so the stored interview_time is
        // expected to start with "10:30 AM".
        timePicker.updateTime(10, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing in person shows et_location; the address is typed afterwards, and the looper is
        // idled before Send is pressed.
        schedule.findViewById(R.id.tv_person).performClick();
        ((EditText) schedule.findViewById(R.id.et_location)).setText("1 Harbor St, Boston");
        shadowOf(Looper.getMainLooper()).idle();
        schedule.findViewById(R.id.btn_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // RESULT_OK shows the screen accepted the date, the time and the place.
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());

        // The result is handed to the chat with the original request intent, and the backend's
        // INTERVIEWING status is awaited only after that.
        shadowOf(chat).receiveResult(started[0], Activity.RESULT_OK, shadowOf(schedule).getResultIntent());
        RecruiterSession.waitFor(() -> "INTERVIEWING".equals(application.get("status")));
        assertEquals("INTERVIEWING", application.get("status"));
        Map<String, Object> scheduled = (Map<String, Object>) application.get("interview_scheduling_schema");
        // substring(0, 8) compares only "10:30 AM" and ignores whatever follows; a value shorter
        // than eight characters would throw.
        assertEquals("10:30 AM", String.valueOf(scheduled.get("interview_time")).substring(0, 8));
        assertEquals("IN_PERSON", scheduled.get("interview_type"));
        assertEquals("1 Harbor St, Boston", scheduled.get("interview_location"));
        assertNotNull(application.get("interview_date"));
    }
}
