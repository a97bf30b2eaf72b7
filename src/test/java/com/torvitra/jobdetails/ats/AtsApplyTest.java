/*
 * Robolectric tests that start a BackendServer, point the app's network base URL at it through a
 * system property, and seed a recruiter account with an open session and a partner job flagged for
 * the applicant tracking system. open launches PartnerJobsWebViewActivity for an ATS id and polls
 * until the WebView has loaded a URL or a toast has appeared. The tests then check the application
 * record the backend created and the screener URL built from its id, the backend's message for an
 * unknown id, or the plain partner URL when the flag is off. tearDown clears the property and
 * stops the server.
 */
package com.torvitra.jobdetails.ats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.R;
import com.torvitra.activities.PartnerJobsWebViewActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.backend.JobSeekerEndpoints;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Applying to a partner job through its applicant tracking system: the web screen asks the
 * backend where the application continues and opens that page.
 */
@RunWith(RobolectricTestRunner.class)
public class AtsApplyTest {

    private BackendServer backend;
    private Context context;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; url() later answers the address in use.
        backend = BackendServer.start(0);
        // The property is set before any activity is built and cleared in tearDown.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> user = new LinkedHashMap<>();
        // The store is locked while it is seeded.
        synchronized (backend.store()) {
            userId = backend.store().newId();
            user.put("id", userId);
            user.put("email", "maya@example.com");
            user.put("userType", "2");
            backend.store().addUser(user, "secret1");
            // The access token is later read from the map's "authToken" entry, which only
            // openSession can have written.
            backend.store().openSession(user);
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("title", "Delivery driver");
            job.put("company", "Quick Parcels");
            job.put("ats_enabled", true);
            job.put("jobget_ats_id", "ats-9");
            // The partner job is stored as "p-9" with "ats-9" as its ATS id, the id the tests pass
            // to open.
            backend.store().table(JobSeekerEndpoints.PARTNER_JOBS).put("p-9", job);
        }
        // Storing the session token lets the screen's requests be made as this user.
        AppSharedPreference.getInstance().putString(context, "access_token", (String) user.get("authToken"));
        // The flag is on by default; the no-flag test overrides it before opening.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ats_feature_flag", (Object) true));
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void anAtsJobOpensItsScreenerQuestionsPage() {
        WebView webView = open("ats-9");

        String url = shadowOf(webView).getLastLoadedUrl();
        Map<String, Object> application;
        synchronized (backend.store()) {
            // The first application in the table is taken, the one this test's open created.
            application = backend.store().table(JobSeekerEndpoints.ATS_APPLICATIONS).values().iterator().next();
        }
        assertEquals(userId, application.get("candidate_id"));
        assertEquals("ats-9", application.get("ats_job_id"));
        // The loaded URL must end with the screener-questions path followed by the new
        // application's id.
        assertTrue(url, url.endsWith("/platform/ats-service/screener-questions/" + application.get("id")));
    }

    @Test
    public void anUnknownAtsJobShowsTheBackendMessage() {
        // No job has "ats-404" as its ATS id, so the backend's message is shown as a toast and no
        // page loads.
        WebView webView = open("ats-404");

        assertEquals("Job not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutTheAtsFlagThePartnerPageOpensOverHttps() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ats_feature_flag", (Object) false));
        WebView webView = open("ats-9");

        // With the flag off the http partner URL given to the intent is loaded over https.
        assertEquals("https://partner.example/jobs/9", shadowOf(webView).getLastLoadedUrl());
    }

    private WebView open(String atsId) {
        Intent intent = PartnerJobsWebViewActivity.getLaunchIntentForAts(context, "http://partner.example/jobs/9",
                "partner", atsId, true);
        PartnerJobsWebViewActivity activity = Robolectric.buildActivity(PartnerJobsWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // Waits for either outcome; it does not fail on timeout, so the caller's assertions
        // decide.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null || ShadowToast.getLatestToast() != null);
        return webView;
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 10-second wall-clock deadline, idling the main looper with 5 ms sleeps so responses
        // arriving on other threads get delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and waiting stops early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
