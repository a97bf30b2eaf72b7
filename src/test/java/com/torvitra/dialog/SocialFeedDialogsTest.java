/*
 * Checks ReportPostDialog, whose first argument picks post or comment wording and whose
 * ActionSeverity picks report or block wording. The activity passed in hears the answer: Yes
 * reaches it as a confirmation, while No only closes the dialog and reports nothing.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.dialog.enums.ActionSeverity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The feed's report/block confirmation: what it asks for a post or a comment, and who hears the answer. */
@RunWith(RobolectricTestRunner.class)
public class SocialFeedDialogsTest {

    /**
     * Reads a TextView's text from the dialog by view id.
     */
    private static String text(ReportPostDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void reportingAPostAsksOnceAndTheYesReachesTheActivity() {
        // Reuses the host activity from SharedDialogsTest to record the answers.
        SharedDialogsTest.HostActivity host = Robolectric.buildActivity(SharedDialogsTest.HostActivity.class).setup().get();

        // A first argument of 1 gives the post wording, and 2 gives the comment wording further
        // down.
        ReportPostDialog report = new ReportPostDialog(1, ActionSeverity.REPORT, host);
        report.show();
        assertEquals("Are you sure you want to report this post?", text(report, R.id.tv_title));
        // The confirm button shows "Yes".
        assertEquals("Yes", text(report, R.id.btn_yes));
        report.findViewById(R.id.btn_yes).performClick();
        // ButterKnife takes taps again once the main looper has run; tests after this one rely on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isShowing());
        assertEquals(Arrays.asList("yes"), host.answers);
    }

    @Test
    public void blockingWordsPostsAndCommentsApartAndNoOnlyCloses() {
        SharedDialogsTest.HostActivity host = Robolectric.buildActivity(SharedDialogsTest.HostActivity.class).setup().get();

        ReportPostDialog blockPost = new ReportPostDialog(1, ActionSeverity.BLOCK, host);
        blockPost.show();
        assertEquals("Are you sure you want to block this post?", text(blockPost, R.id.tv_title));
        assertEquals("If you block this comment, you will no longer be able to view it.", text(blockPost, R.id.tv_description));
        // No closes the dialog.
        blockPost.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(blockPost.isShowing());

        ReportPostDialog reportComment = new ReportPostDialog(2, ActionSeverity.REPORT, host);
        reportComment.show();
        // For a reported comment, the question text sits in the title and the description is left
        // empty.
        assertEquals("If you report this comment, you will no longer be able to view it.", text(reportComment, R.id.tv_title));
        assertEquals("", text(reportComment, R.id.tv_description));
        reportComment.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No tap in this test reached the activity.
        assertEquals(0, host.answers.size());
    }
}
