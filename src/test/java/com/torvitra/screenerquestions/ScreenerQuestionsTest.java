/*
 * Opens the screener-questions web view activity for one ATS job and drives it by reporting page
 * starts straight to the web view's client, the way a page load would. Each test then reads the
 * result code and result intent that the activity sets before finishing. Reaching a page whose URL
 * has the completed segment should mark the questions complete. Pressing back on an earlier page
 * should return the job details with that page's URL, so the questions can be resumed from there.
 */
package com.torvitra.screenerquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.torvitra.R;
import com.torvitra.screenerquestions.models.AtsJobDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screener questions of an ATS job: finishing them reports the application complete; leaving
 * early hands back the page to resume from.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenerQuestionsTest {

    private static final String FIRST_PAGE = "http://127.0.0.1/platform/ats-service/screener-questions/a1";

    /**
     * setup() takes the activity through create, start and resume, so the web view has already
     * loaded the job's screener URL when this returns.
     */
    private ScreenerQuestionsWebViewActivity open() {
        AtsJobDetails job = new AtsJobDetails("ats-9", false, FIRST_PAGE, "Job Listings", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenerQuestionsWebViewActivity.class)
                .putExtra("ATS_JOB_DETAILS", job);
        return Robolectric.buildActivity(ScreenerQuestionsWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void answeringEveryQuestionCompletesTheApplication() {
        ScreenerQuestionsWebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(FIRST_PAGE, shadowOf(webView).getLastLoadedUrl());

        // The client is called directly with a completed-page URL; with no real page load, this is
        // the only signal the activity gets.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, FIRST_PAGE + "/screener-questions/completed", null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("COMPLETE_SCREENER_QUESTIONS", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingEarlyKeepsThePageToResumeFrom() {
        ScreenerQuestionsWebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        // Moves the web view to the third question first, so the back press below has a page other
        // than the first to hand back.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, FIRST_PAGE + "?question=3", null);

        activity.getOnBackPressedDispatcher().onBackPressed();

        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("COMPLETE_SCREENER_QUESTIONS", true));
        // The same extra key that carried the job in is read back out, with its URL updated to the
        // last started page.
        AtsJobDetails resume = result.getParcelableExtra("ATS_JOB_DETAILS");
        assertEquals("ats-9", resume.getId());
        assertEquals(FIRST_PAGE + "?question=3", resume.getScreenerQuestionUrl());
    }
}
