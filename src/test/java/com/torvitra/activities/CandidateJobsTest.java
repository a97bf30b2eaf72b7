/*
 * Robolectric tests of the job seeker's screens, each against an in-process HTTP backend that
 * setUp starts afresh, signs a job poster up into, and posts one Boston line-cook job to, whose id
 * the helpers reuse. Tests put state in place in two ways: over HTTP through post, as another
 * device would, or by writing the backend's store directly under its lock. The app is made a guest
 * or a signed-in seeker through shared preferences and a stored user profile. Screens are built by
 * hand from the intents earlier screens queued, and asynchronous work is awaited with
 * InProcessBackend.waitFor or runTasksUntil before views or the store are read.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;
import com.torvitra.backend.CandidateHomeEndpoints;
import com.torvitra.backend.JobSeekerEndpoints;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.fragments.CandidateHomeSearchFragment;
import com.torvitra.screenerquestions.ScreenerQuestionsWebViewActivity;
import com.torvitra.screenerquestions.models.AtsJobDetails;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.di.rx.RxModule;
import com.torvitra.userprofile.DefaultUserProfileManager;
import com.torvitra.userprofile.di.UserProfileDependenciesModule;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The job seeker's side: the home with the jobs a recruiter posted, the search, a job's details
 * and applying, each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidateJobsTest {

    /**
     * A new backend per test, started in setUp and closed in tearDown.
     */
    private InProcessBackend backend;
    private Context context;
    /**
     * The id the backend returned for the job setUp posts; openDetails and the one-argument
     * applicationOf use it.
     */
    private String jobId;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        // Signs the job's poster up over HTTP with user type "2" and keeps the auth token from the
        // answer, which postJob sends as a bearer token.
        String recruiterToken = signUpByHand("rita@harbor.example", "2");
        jobId = postJob(recruiterToken, "Line cook", "Boston");
    }

    @After
    public void tearDown() {
        // @After runs after a failed test too, so the backend is closed either way.
        backend.close();
    }

    @Test
    public void theHomeListsThePostedJobForAGuestAndASignedInJobSeeker() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_get_job).performClick();
        // waitFor with an always-true condition is used only to let queued main-looper work run,
        // as the touch helper does, so the click's start is recorded before the pop.
        InProcessBackend.waitFor(() -> true);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(CandidateHomeActivity.class.getName(), next.getComponent().getClassName());
        // The guest's home must show five tabs with search selected and list the posted job.
        assertHomeListsTheJob(Robolectric.buildActivity(CandidateHomeActivity.class, next).setup().visible().get());

        // Signing in only writes preferences and the stored profile; the second home is built with
        // a default intent and picks that state up.
        signInJobSeeker();
        assertHomeListsTheJob(Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get());
    }

    @Test
    public void aGuestSeesAJobsDetailsAndApplyAsksToSignUpOrLogIn() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_get_job).performClick();
        InProcessBackend.waitFor(() -> true);
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().visible().get();
        // The list is filled from the backend's answer; waitFor polls until a card shows the
        // title.
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Line cook")));
        JobDetailsActivity details = tapJobOnHome(home, "Line cook");
        // Robolectric keeps no toasts from earlier tests, so null means opening the details as a
        // guest showed no toast.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // As a guest, Apply does not apply: it shows the guest popup instead.
        details.findViewById(R.id.rl_apply_new).performClick();
        InProcessBackend.waitFor(() -> true);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof com.torvitra.dialog.GuestUserPopup);
        popup.findViewById(R.id.tv_login).performClick();
        InProcessBackend.waitFor(() -> true);
        // The popup's log-in button starts the log-in screen from the details screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Reads the store under its own lock, as every store access in these tests does, so it
        // does not interleave with the backend handling a request.
        synchronized (backend.server.store()) {
            // Asking to log in must leave no application in the store.
            assertTrue(backend.server.store().table(JobSeekerEndpoints.APPLICATIONS).isEmpty());
        }
    }

    @Test
    public void aGuestSignsUpFromTheApplyPopupAndReachesTheHome() throws Exception {
        // A guest, as the welcome's "Get a job" leaves the app.
        AppSharedPreference.getInstance().putBoolean(context, "is_guest_user", true);
        // openDetails builds the details screen straight from an intent carrying jobId, without
        // going through the home.
        JobDetailsActivity details = openDetails();
        details.findViewById(R.id.rl_apply_new).performClick();
        InProcessBackend.waitFor(() -> true);
        // The latest dialog is the guest popup, whose sign-up form is filled in directly.
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.et_first_name)).setText("Gil");
        ((TextView) popup.findViewById(R.id.et_last_name)).setText("Moss");
        ((TextView) popup.findViewById(R.id.et_email_address)).setText("gil@mail.example");
        ((TextView) popup.findViewById(R.id.et_phone_number)).setText("617-555-0123");
        ((TextView) popup.findViewById(R.id.et_password)).setText("secret77");
        popup.findViewById(R.id.tv_signup).performClick();
        // A one-element array lets the lambda keep the intent it pops, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The failure message is the latest toast, so a sign-up the app rejected shows its error
        // text when this fails.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                InProcessBackend.waitFor(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null));
        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        synchronized (backend.server.store()) {
            Map<String, Object> gil = backend.server.store().userByEmail("gil@mail.example");
            assertEquals("Gil Moss", gil.get("fullName"));
            assertEquals("candidate", gil.get("userType"));
            // The phone number typed with dashes is held by the backend as the number 6175550123.
            assertEquals(6175550123L, gil.get("mobile"));
        }
    }

    @Test
    public void anAtsJobIsAppliedToThroughItsScreenerQuestions() throws Exception {
        String userId = signInJobSeeker();
        // moreFields adds ats_enabled and ats_job_id to the posted body, which makes Apply on this
        // job go through screener questions.
        String nurseJobId = postJob(signUpByHand("ava@clinic.example", "2"), "Night nurse", "Boston", "full_time",
                ",\"ats_enabled\":true,\"ats_job_id\":\"ats-31\"");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Night nurse")));
        JobDetailsActivity details = tapJobOnHome(home, "Night nurse");

        // The ATS job's Apply starts the questions screen rather than applying at once.
        Intent next = applyOpensTheQuestions(details);
        ScreenerQuestionsWebViewActivity questions = Robolectric.buildActivity(ScreenerQuestionsWebViewActivity.class, next).setup().get();
        WebView web = questions.findViewById(R.id.web_view);
        // The web view's part: the page it loads, its form sent with every answer, the redirect.
        String page = shadowOf(web).getLastLoadedUrl();
        // Fetches the page the web view was given over real HTTP from the in-process backend, as
        // the web view would.
        assertTrue(read(page).contains("When can you start?"));
        // The answered form is posted; HttpURLConnection follows redirects by default, so
        // sent.getURL() ends as the redirect target.
        HttpURLConnection sent = send(page, "work_authorized=Yes&start_date=Monday");
        assertEquals(200, sent.getResponseCode());
        // Hands that final URL to the web view client's onPageStarted, as the web view would on
        // reaching it; the next assertion shows the screen finishes on it.
        shadowOf(web).getWebViewClient().onPageStarted(web, sent.getURL().toString(), null);
        assertTrue(questions.isFinishing());

        // Delivers the questions screen's result to the details screen with the original intent,
        // so the request code the details screen started it with matches.
        shadowOf(details).receiveResult(next, Activity.RESULT_OK, shadowOf(questions).getResultIntent());
        InProcessBackend.waitFor(() -> true);
        // The application for this user and the ATS job is held as APPLIED only once the result
        // came back.
        assertEquals("APPLIED", applicationOf(userId, nurseJobId).get("status"));
    }

    @Test
    public void screenerQuestionsLeftEarlyAreResumedFromTheHome() throws Exception {
        signInJobSeeker();
        postJob(signUpByHand("ava@clinic.example", "2"), "Night nurse", "Boston", "full_time",
                ",\"ats_enabled\":true,\"ats_job_id\":\"ats-31\"");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Night nurse")));
        Intent first = applyOpensTheQuestions(tapJobOnHome(home, "Night nurse"));
        // The screener page's address comes from the AtsJobDetails parcel the details screen put
        // on the intent.
        String page = ((AtsJobDetails) first.getParcelableExtra("ATS_JOB_DETAILS")).getScreenerQuestionUrl();
        // Backing out of the questions screen before sending any answers.
        Robolectric.buildActivity(ScreenerQuestionsWebViewActivity.class, first).setup().get().getOnBackPressedDispatcher().onBackPressed();

        // A new home loads the jobs again from the backend.
        CandidateHomeActivity again = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(again), "Night nurse")));
        JobDetailsActivity details = tapJobOnHome(again, "Night nurse");
        // The details opened from the new home carry the page left earlier in
        // SCREENER_QUESTIONS_URL.
        assertEquals(page, details.getIntent().getStringExtra("SCREENER_QUESTIONS_URL"));
        // Applying again opens the same page, not a new one.
        assertEquals(page, ((AtsJobDetails) applyOpensTheQuestions(details).getParcelableExtra("ATS_JOB_DETAILS")).getScreenerQuestionUrl());
    }

    /** Taps Apply on the details screen of an ATS job: the screener questions screen it starts. */
    private static Intent applyOpensTheQuestions(JobDetailsActivity details) {
        // The tap runs the details screen's apply path; its start is picked up below.
        details.findViewById(R.id.rl_apply_new).performClick();
        Intent[] next = new Intent[1];
        // The started-activity queue is the app's: a permission request of the home screen (no
        // component) may come late, and is passed over.
        assertTrue(InProcessBackend.waitFor(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null && next[0].getComponent() != null));
        // Only the first queued intent with a component is checked; component-less ones were
        // popped and passed over by the wait.
        assertEquals(ScreenerQuestionsWebViewActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** A job without a logo shows its company's initial on a tile of its fallback colour, readable there. */
    @Test
    public void theCompanyInitialReadsOnItsTile() throws Exception {
        // A company name but no logo, so the row falls back to the initial on a coloured tile.
        postJob(signUpByHand("carl@market.example", "2"), "Cashier", "Boston", "full_time", ",\"company_name\":\"Harbor Grill\"");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Cashier")));
        RecyclerView list = searchList(home);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The loop keeps the last child showing "Cashier"; it is null if none does, and the
            // next line then throws.
            if (shows(list.getChildAt(i), "Cashier")) row = list.getChildAt(i);
        }
        TextView initial = row.findViewById(R.id.tv_company_initial);
        // The initial is the first letter of the company name.
        assertEquals("H", initial.getText().toString());
        // The tile's background must be a plain ColorDrawable; any other drawable makes this cast
        // fail.
        int tile = ((ColorDrawable) row.findViewById(R.id.iv_image_container).getBackground()).getColor();
        // ColorUtils.calculateContrast gives the WCAG contrast ratio, and 4.5:1 is the WCAG AA
        // minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(initial.getCurrentTextColor(), tile) >= 4.5);
    }

    /** With no jobs in the area, the home's request button reads on its white. */
    @Test
    public void withNoJobsNearTheRequestButtonReads() {
        synchronized (backend.server.store()) {
            // Emptied before the home is built, so the home's first load finds no jobs.
            backend.server.store().table(JobSeekerEndpoints.JOBS).clear();
        }
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        TextView request = home.findViewById(R.id.tv_request);
        // The request button is polled until shown, which happens only once the home has learned
        // there are no jobs.
        assertTrue(InProcessBackend.waitFor(request::isShown));
        assertEquals(home.getString(R.string.i_want_jobget_in_my_city), request.getText().toString());
        // The text colour is checked against white, the background the button sits on.
        assertTrue(ColorUtils.calculateContrast(request.getCurrentTextColor(), Color.WHITE) >= 4.5);
    }

    /** With no jobs near, the request button's touch stores who asked for which place and shows the answer. */
    @Test
    public void theRequestButtonStoresTheAskAndShowsTheAnswer() throws Exception {
        String userId = signInJobSeeker();
        synchronized (backend.server.store()) {
            backend.server.store().table(JobSeekerEndpoints.JOBS).clear();
        }
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        TextView request = home.findViewById(R.id.tv_request);
        assertTrue(InProcessBackend.waitFor(request::isShown));
        // A touch event rather than performClick, so the button's own touch handling runs.
        InProcessBackend.touch(request);
        assertTrue(InProcessBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Thanks! We'll let you know when there are jobs near you.", ShadowToast.getTextOfLatestToast());
        synchronized (backend.server.store()) {
            // The backend is fresh for each test, so the first stored ask is the only one.
            Map<String, Object> asked = backend.server.store().table(CandidateHomeEndpoints.JOB_REQUESTS).values().iterator().next();
            assertEquals(userId, asked.get("user_id"));
            // The address matches the city and state of the profile signInJobSeeker stores.
            assertEquals("Boston, MA", asked.get("address"));
        }
    }

    @Test
    public void aSearchForAWordListsOnlyTheMatchingJobs() throws Exception {
        postJob(signUpByHand("carl@market.example", "2"), "Cashier", "Boston");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Cashier")));

        // The search icon queues the search screen's start, which is popped below.
        home.findViewById(R.id.iv_search).performClick();
        InProcessBackend.waitFor(() -> true);
        Intent searchIntent = shadowOf(home).getNextStartedActivity();
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("cook");
        // Applying the filter finishes the search screen with its result intent.
        search.findViewById(R.id.tv_apply_filter).performClick();
        InProcessBackend.waitFor(() -> true);
        assertTrue(search.isFinishing());

        // Delivers the search screen's result to the home with the intent it was started with, as
        // the system would.
        shadowOf(home).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Both halves must hold at once: the matching job shown and the other job gone.
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Line cook") && !shows(searchList(home), "Cashier")));
    }

    @Test
    public void theBarsWordsSearchAndNotificationsOpenWhatTheirIconsOpen() {
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        // Child 1 of the search frame is taken as the bar's words, and child 3 of the frame's
        // parent as the notifications' words; these indices follow the layout's child order.
        ViewGroup search = home.findViewById(R.id.fl_search);
        touch(search.getChildAt(1));
        // nextScreen pops one intent per poll, so anything queued ahead of the search screen is
        // passed over until it comes.
        assertTrue(InProcessBackend.waitFor(() -> new ComponentName(home, SearchNewActivity.class).equals(nextScreen(home))));
        touch(((ViewGroup) search.getParent()).getChildAt(3));
        assertTrue(InProcessBackend.waitFor(() -> new ComponentName(home, NotificationActivity.class).equals(nextScreen(home))));
    }

    /**
     * Null when nothing is queued, and also for an intent with no component, such as a permission
     * request.
     */
    private static ComponentName nextScreen(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent();
    }

    @Test
    public void aJobTypeChosenInAllFiltersLeavesOnlyThoseJobsOnTheHome() throws Exception {
        // Posted as part_time; the setUp job is full_time by default.
        postJob(signUpByHand("carl@market.example", "2"), "Cashier", "Boston", "part_time");
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        // Both jobs must be listed before the filter, so that one vanishing afterwards shows the
        // filter at work.
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Cashier") && shows(searchList(home), "Line cook")));

        home.findViewById(R.id.iv_all_filters).performClick();
        InProcessBackend.waitFor(() -> true);
        Intent filtersIntent = shadowOf(home).getNextStartedActivity();
        AllFilterActivity filters = Robolectric.buildActivity(AllFilterActivity.class, filtersIntent).setup().get();
        ((android.widget.RadioButton) filters.findViewById(R.id.rb_part_time)).setChecked(true);
        // Done finishes the filters screen with its result intent.
        filters.findViewById(R.id.tv_done_filter).performClick();
        InProcessBackend.waitFor(() -> true);
        assertTrue(filters.isFinishing());

        // Delivers the filters' result to the home with the intent they were started with.
        shadowOf(home).receiveResult(filtersIntent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        // Only the part-time job may remain on the home.
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Cashier") && !shows(searchList(home), "Line cook")));
    }

    @Test
    public void aPartnerJobOnTheHomeOpensItsDetailsAndApplyOpensThePartnerPage() throws Exception {
        signInJobSeeker();
        synchronized (backend.server.store()) {
            // A partner feed's job in the search index, as the backend holds it.
            Map<String, Object> doc = new java.util.LinkedHashMap<>();
            doc.put("title", "Warehouse packer");
            doc.put("company", "Crate Co");
            doc.put("city", "Boston");
            doc.put("state", "MA");
            // geo is a [latitude, longitude] pair close to the coordinates postJob sends.
            doc.put("geo", java.util.Arrays.asList(42.36, -71.06));
            // posted_time is the current instant as an ISO-8601 string.
            doc.put("posted_time", java.time.Instant.now().toString());
            doc.put("url", "https://crate.example/jobs/7");
            doc.put("open_details_page", true);
            doc.put("cpc", 0.35);
            // The key "p-7" is the partner job's id, which the home must pass on as the jobId
            // extra.
            backend.server.store().table(JobSeekerEndpoints.PARTNER_JOBS).put("p-7", doc);
        }
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Warehouse packer")));
        RecyclerView list = searchList(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks every child showing the title; only one card matches here.
            if (shows(list.getChildAt(i), "Warehouse packer")) list.getChildAt(i).performClick();
        }
        InProcessBackend.waitFor(() -> true);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The home may queue its location permission request first, an intent with no component;
        // it is popped once and passed over.
        if (next.getComponent() == null) {
            next = shadowOf(home).getNextStartedActivity(); // after the location permission request
        }
        assertEquals(com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p-7", next.getStringExtra("jobId"));

        // Built with create, start and resume and torn down by hand; tasks are then run by
        // runTasksUntil, since this screen never lets the looper go idle.
        org.robolectric.android.controller.ActivityController<com.torvitra.jobdetails.partner.PartnerJobDetailActivity> screen =
                Robolectric.buildActivity(com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class, next).create().start().resume();
        com.torvitra.jobdetails.partner.PartnerJobDetailActivity details = screen.get();
        TextView employer = details.findViewById(R.id.tv_employer_name);
        // The employer name shows once the partner job's details have loaded from the backend.
        assertTrue(runTasksUntil(() -> "Crate Co".equals(employer.getText().toString())));
        assertEquals("Warehouse packer", ((TextView) details.findViewById(R.id.tv_job_title)).getText().toString());
        details.findViewById(R.id.apply_now_button).performClick();
        // With a condition that never holds, runTasksUntil runs tasks for its whole budget of
        // about two seconds, giving the click's work time; its false result is not checked.
        runTasksUntil(() -> false);
        Intent page = shadowOf(details).getNextStartedActivity();
        assertEquals(PartnerJobsWebViewActivity.class.getName(), page.getComponent().getClassName());
        // startsWith: the page address must begin with the job's url; more may follow it.
        assertTrue(page.getStringExtra("url").startsWith("https://crate.example/jobs/7"));
        // Ends the screen's lifecycle here, so its animation does not go on into later tests.
        screen.pause().stop().destroy();
    }

    @Test
    public void applyOnAPartnerJobWhoseDetailsDidNotLoadOpensNoPage() throws Exception {
        signInJobSeeker();
        // "p-gone" is in no table, so loading the details fails.
        Intent intent = new Intent(context, com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class).putExtra("jobId", "p-gone");
        ActivityController<com.torvitra.jobdetails.partner.PartnerJobDetailActivity> screen =
                Robolectric.buildActivity(com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class, intent).create().start().resume();
        com.torvitra.jobdetails.partner.PartnerJobDetailActivity details = screen.get();
        // The failed load shows a toast; waiting for it makes sure the load is over before the
        // tap.
        assertTrue(runTasksUntil(() -> ShadowToast.getLatestToast() != null)); // the details failed to load

        details.findViewById(R.id.apply_now_button).performClick();
        runTasksUntil(() -> false);
        // With no details loaded, Apply queues no screen.
        assertNull(shadowOf(details).getNextStartedActivity());
        screen.pause().stop().destroy();
    }

    @Test
    public void applyOnAPartnerJobWithoutACompletedProfileAsksForTheProfile() throws Exception {
        // A seeker whose stored profile has isProfileAdded false.
        signInJobSeeker(false);
        Intent intent = new Intent(context, com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class).putExtra("jobId", "p-7");
        ActivityController<com.torvitra.jobdetails.partner.PartnerJobDetailActivity> screen =
                Robolectric.buildActivity(com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class, intent).create().start().resume();
        com.torvitra.jobdetails.partner.PartnerJobDetailActivity details = screen.get();

        // No tasks are run before the tap: the profile check must start Complete profile without
        // waiting for the details to load.
        details.findViewById(R.id.apply_now_button).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        // The "from" extra names the screen that asked for the profile.
        assertEquals("PartnerJobDetailActivity", next.getStringExtra("from"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aPartnerJobWithAnEmptyJobTypeListShowsAllItsDetails() throws Exception {
        signInJobSeeker();
        synchronized (backend.server.store()) {
            Map<String, Object> doc = new java.util.LinkedHashMap<>();
            doc.put("title", "Warehouse packer");
            doc.put("company", "Crate Co");
            // An empty job-type list, where the details screen otherwise reads a job's types.
            doc.put("job_type_array", java.util.Collections.emptyList());
            backend.server.store().table(JobSeekerEndpoints.PARTNER_JOBS).put("p-8", doc);
        }
        Intent intent = new Intent(context, com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class).putExtra("jobId", "p-8");
        ActivityController<com.torvitra.jobdetails.partner.PartnerJobDetailActivity> screen =
                Robolectric.buildActivity(com.torvitra.jobdetails.partner.PartnerJobDetailActivity.class, intent).create().start().resume();
        TextView employer = screen.get().findViewById(R.id.tv_employer_name);
        // The employer name showing means the details were bound despite the empty list.
        assertTrue(runTasksUntil(() -> "Crate Co".equals(employer.getText().toString())));
        screen.pause().stop().destroy();
    }

    @Test
    public void aRecommendedJobRowBoundAgainToAJobWithoutACityDropsTheOldLocation() {
        // The adapter is built directly; two fresh PublishSubjects satisfy its constructor and
        // nothing subscribes to them here.
        com.torvitra.jobrecommendation.RecommendedJobsAdapter adapter = new com.torvitra.jobrecommendation.RecommendedJobsAdapter(
                io.reactivex.rxjava3.subjects.PublishSubject.create(), io.reactivex.rxjava3.subjects.PublishSubject.create());
        com.torvitra.jobrecommendation.RecommendedJobsAdapter.RecommendedJobViewHolder row =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(context), 0);
        adapter.setData(java.util.Collections.singletonList(recommendedJob("Boston")));
        adapter.onBindViewHolder(row, 0);
        // The same holder is bound again, as a recycled row would be, this time to a job whose
        // city is null.
        adapter.setData(java.util.Collections.singletonList(recommendedJob(null)));
        adapter.onBindViewHolder(row, 0);
        // The old "Boston" must be cleared to an empty string, not left on the row.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_location)).getText().toString());
    }

    /** "View all" chosen in the salary filter is passed on as any salary, which clears a minimum salary. */
    @Test
    public void viewAllInTheSalaryFilterIsPassedOn() {
        // Collects every salary value the listener is given, so the check below also catches a
        // repeated call.
        java.util.List<Object> chosen = new java.util.ArrayList<>();
        com.torvitra.dialog.FilterTypeDialog dialog = new com.torvitra.dialog.FilterTypeDialog(com.torvitra.dialog.FilterTypeDialog.SALARY_FILTER_DIALOG,
                Robolectric.buildActivity(Activity.class).setup().get(), null, 20, null, new com.torvitra.interfaces.FilterDialogTypeListener() {
            @Override public void jobSalarySelected(com.torvitra.utils.AppConstant.MinimumPreferredSalary value) { chosen.add(value); }
            @Override public void jobPostedTimeSelect(String value) { }
            @Override public void jobTypeSelect(com.torvitra.values.JobType value) { }
            @Override public void jobRadiusSelect(String value) { }
        });
        // A dialog's views exist only once it is shown, so findViewById before show would not find
        // the radio button.
        dialog.show();
        ((android.widget.RadioButton) dialog.findViewById(R.id.rb_view_all_salary)).setChecked(true);
        dialog.findViewById(R.id.tv_done_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click's debounce lets the next click through
        // Exactly one value, ANY, reaches the listener.
        assertEquals(java.util.Collections.singletonList(com.torvitra.utils.AppConstant.MinimumPreferredSalary.ANY), chosen);
    }

    private static com.torvitra.jobrecommendation.RecommendedJob recommendedJob(String city) {
        // City is the only argument the test varies; the other fields are fixed or null.
        return new com.torvitra.jobrecommendation.RecommendedJob("j-1", "Cashier", "Harbor Grill", null, city, "MA",
                new kotlin.Pair<>(0.0, 0.0), null, null, null, null, null);
    }

    /**
     * Runs the main looper's tasks a few at a time until the condition holds (at most ~2 s). The
     * partner details screen keeps an animation going, so the looper never becomes idle there.
     */
    private static boolean runTasksUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        // 400 rounds with a 5 ms sleep each come to about two seconds, plus the time the tasks
        // take.
        for (int round = 0; round < 400; round++) {
            // At most 50 tasks per round, so a looper that never goes idle cannot keep the loop
            // from checking the condition.
            for (int n = 0; n < 50 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            // The sleep gives other threads, such as the backend answering a request, time to run
            // between rounds.
            Thread.sleep(5);
        }
        return false;
    }

    @Test
    public void aMessagesLinkOpensTheHomeOnTheChatTab() throws Exception {
        signInJobSeeker();
        // The KEY_DEEPLINK_VALUE extra "messages_tab" is what a messages link hands the home.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class,
                new Intent(context, CandidateHomeActivity.class).putExtra("KEY_DEEPLINK_VALUE", "messages_tab")).setup().get();
        InProcessBackend.waitFor(() -> true);
        // The bottom navigation must open on the chat tab rather than the search tab.
        assertEquals(R.id.action_chat, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void theJobDetailsShowThePostedJobAndItsEmployer() throws Exception {
        signInJobSeeker();
        // openDetails waits until the title shows, so the fields below are filled in.
        JobDetailsActivity details = openDetails();
        assertEquals("Line cook", ((TextView) details.findViewById(R.id.tv_job_title)).getText().toString());
        // The recruiter who posted it, the name a job seeker taps to open her profile.
        assertEquals("Rita S.", details.tvEmployerName.getText().toString());
    }

    /** Under the job's address, its city and state. */
    @Test
    public void theJobDetailsShowTheJobsCityAndState() throws Exception {
        signInJobSeeker();
        TextView location = openDetails().findViewById(R.id.tv_job_location);
        // City and state from the posted job, joined with a comma.
        assertEquals("Boston, MA", location.getText().toString());
        // isShown also needs the view and all its parents to be visible.
        assertTrue(location.isShown());
    }

    @Test
    public void applyingFromTheDetailsPutsTheJobInTheAppliedList() throws Exception {
        String userId = signInJobSeeker();
        JobDetailsActivity details = openDetails();
        // A signed-in seeker with a completed profile applies from the details with no popup in
        // between.
        details.findViewById(R.id.rl_apply_new).performClick();
        // Polls the store until the application appears, since the apply goes over HTTP.
        assertTrue(InProcessBackend.waitFor(() -> applicationOf(userId) != null));
        assertEquals("APPLIED", applicationOf(userId).get("status"));

        // Opened with the "type" extra "1", which this test uses to reach the applied list.
        ApplicationTabActivity tabs = Robolectric.buildActivity(ApplicationTabActivity.class,
                new Intent(context, ApplicationTabActivity.class).putExtra("type", "1")).setup().visible().get();
        // The whole window is searched, since the tab's list sits inside fragments.
        assertTrue(InProcessBackend.waitFor(() -> shows(tabs.getWindow().getDecorView(), "Line cook")));
    }

    /** A job the seeker applied to earlier opens with its button in the applied state, not "Easy apply". */
    @Test
    public void theDetailsOfAJobAppliedToShowItApplied() throws Exception {
        signInJobSeeker();
        // Applies over HTTP with the seeker's token from preferences before the details open, so
        // the screen learns of the application only from the backend.
        post("api/job-apply", "{\"jobId\":\"" + jobId + "\"}", AppSharedPreference.getInstance().getString(context, "access_token"));
        JobDetailsActivity details = openDetails();
        assertEquals(details.getString(R.string.applied), details.tvApply.getText().toString());
        // The button stays shown but is disabled.
        assertTrue(details.findViewById(R.id.rl_apply_new).isShown() && !details.findViewById(R.id.rl_apply_new).isEnabled());
    }

    @Test
    public void aSavedJobIsInTheSavedTabAndApplyingFromThereMovesItToApplied() throws Exception {
        String userId = signInJobSeeker();
        // Saved earlier (the save call of the older partner screen), as the backend holds it.
        post("api/save-job", "{\"jobId\":\"" + jobId + "\",\"type\":\"1\"}",
                AppSharedPreference.getInstance().getString(context, "access_token"));

        // The profile's "applications" card opens this screen on its saved tab.
        ApplicationTabActivity tabs = Robolectric.buildActivity(ApplicationTabActivity.class).setup().visible().get();
        // The saved tab's list lives in a child fragment; savedList finds it.
        RecyclerView saved = savedList(tabs);
        assertTrue(InProcessBackend.waitFor(() -> shows(saved, "Line cook")));

        // The holder at adapter position 0 is the only saved job; its own apply button is tapped.
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        assertTrue(InProcessBackend.waitFor(() -> applicationOf(userId) != null));
        // An application made from this list is held with the source "Saved Jobs".
        assertEquals("Saved Jobs", applicationOf(userId).get("source"));
        synchronized (backend.server.store()) {
            // Applying also removes the job from the saved jobs table.
            assertTrue(backend.server.store().table(JobSeekerEndpoints.SAVED_JOBS).isEmpty());
        }
        // The list drops the row once the job is applied to.
        assertTrue(InProcessBackend.waitFor(() -> !shows(saved, "Line cook")));
    }

    /** OK on the success dialog after applying to the only saved job opens the chat with its recruiter. */
    @Test
    public void okAfterApplyingToTheOnlySavedJobOpensTheRecruitersChat() throws Exception {
        signInJobSeeker();
        post("api/save-job", "{\"jobId\":\"" + jobId + "\",\"type\":\"1\"}",
                AppSharedPreference.getInstance().getString(context, "access_token"));
        ApplicationTabActivity tabs = Robolectric.buildActivity(ApplicationTabActivity.class).setup().visible().get();
        RecyclerView saved = savedList(tabs);
        assertTrue(InProcessBackend.waitFor(() -> shows(saved, "Line cook")));

        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        // Waiting for the row to go makes sure the apply finished before the dialog is used.
        assertTrue(InProcessBackend.waitFor(() -> !shows(saved, "Line cook")));
        String recruiterId;
        synchronized (backend.server.store()) {
            // The recruiter's id is the posted job's employer_id, read from the store.
            recruiterId = String.valueOf(backend.server.store().table(JobSeekerEndpoints.JOBS).get(jobId).get("employer_id"));
        }
        // The recruiter's chat profile, as their own app writes it at sign-in.
        Map<String, Object> rita = new java.util.HashMap<>();
        rita.put("user_id", recruiterId);
        rita.put("first_name", "Rita");
        // Written to the Firebase Realtime Database under users/<id>, before OK is tapped.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("users").child(recruiterId).setValue(rita);
        // The latest dialog is the success dialog shown after applying.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent[] chat = new Intent[1];
        assertTrue(InProcessBackend.waitFor(() -> (chat[0] = shadowOf(tabs).getNextStartedActivity()) != null));
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat opens with the recruiter as its chat_user.
        assertEquals(recruiterId, ((com.torvitra.models.chatModel.FirebaseUserBean) chat[0].getSerializableExtra("chat_user")).getUser_id());
    }

    @Test
    public void aReviewOfTheEmployerFromTheJobDetailsIsHeldByTheBackend() throws Exception {
        String userId = signInJobSeeker();
        JobDetailsActivity details = openDetails();
        // The leave-review link on the details screen starts the review screen.
        details.findViewById(R.id.tv_leave_recruter).performClick();
        InProcessBackend.waitFor(() -> true);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(LeaveReviewActivity.class.getName(), next.getComponent().getClassName());

        LeaveReviewActivity review = Robolectric.buildActivity(LeaveReviewActivity.class, next).setup().visible().get();
        ((android.widget.RatingBar) review.findViewById(R.id.rb_review)).setRating(4);
        ((TextView) review.findViewById(R.id.et_review)).setText(" Fair shifts ");
        review.findViewById(R.id.tv_submit_review).performClick();
        assertTrue(InProcessBackend.waitFor(review::isFinishing));
        synchronized (backend.server.store()) {
            Map<String, Object> held = backend.server.store().table(JobSeekerEndpoints.REVIEWS).values().iterator().next();
            assertEquals(userId, held.get("reviewer"));
            // A rating of 4 is held as the double 4.0.
            assertEquals(4.0, held.get("rating"));
            // The comment is held trimmed.
            assertEquals("Fair shifts", held.get("comment"));
        }
    }

    /**
     * A job seeker who has not completed her profile taps Easy apply on the home, and Complete
     * profile opens; she backs out of it ("Yes, quit"), and the home it leaves her on still
     * answers her taps.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backingOutOfCompleteProfileFromEasyApplyLeavesTheHomeUsable() throws Exception {
        // A seeker whose profile is not completed, so Easy apply leads to Complete profile.
        signInJobSeeker(false);
        // The controller is kept, so the home can be destroyed by hand later.
        ActivityController<CandidateHomeActivity> first = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible();
        Intent toProfile = tapEasyApply(first.get());
        assertEquals(CompleteProfileActivity.class.getName(), toProfile.getComponent().getClassName());
        // Nothing is left over the home while she is on Complete profile.
        android.app.Dialog over = ShadowDialog.getLatestDialog();
        // Either there is no dialog at all or the latest one is no longer showing.
        assertTrue(over == null || !over.isShowing());

        ActivityController<CompleteProfileActivity> profile = Robolectric.buildActivity(CompleteProfileActivity.class, toProfile).setup().visible();
        // Back on Complete profile asks whether to quit; the dialog is answered below.
        profile.get().onBackPressed();
        InProcessBackend.waitFor(() -> true);
        // A real touch on "Yes, quit", after the looper has settled.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        Intent[] next = new Intent[1];
        // runTasksUntil polls, running main-looper tasks, until the profile screen has queued its
        // next start.
        assertTrue(runTasksUntil(() -> (next[0] = shadowOf(profile.get()).getNextStartedActivity()) != null));
        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        // A new task: the home and Complete profile under it go.
        profile.pause().stop().destroy();
        first.pause().stop().destroy();

        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class, next[0]).setup().visible().get();
        // On the new home, Easy apply must open Complete profile again, proving that the home
        // answers taps.
        assertEquals(CompleteProfileActivity.class.getName(), tapEasyApply(home).getComponent().getClassName());
    }

    /**
     * With the recommended jobs above the list, a finger drags the home's list up and down again:
     * the first rows and the recommended section come back; a pull at the very top reloads the
     * jobs, and a job posted meanwhile shows. The window is drawn frame by frame, as on a device
     * (the pull's spinner tells the home to reload when its animation ends).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDragDownBringsBackTheTopOfTheHomeAndAPullThereReloadsTheJobs() throws Exception {
        signInJobSeeker();
        // Each job comes from its own account, whose email is built from the title.
        for (String title : new String[]{"Cashier", "Waiter", "Baker"}) {
            postJob(signUpByHand(title + "@market.example", "2"), title, "Boston");
        }
        synchronized (backend.server.store()) {
            // Employers who named their company (a recommended job needs the name).
            backend.server.store().table(JobSeekerEndpoints.JOBS).values().forEach(job -> job.put("company_name", "Harbor Grill"));
        }
        // Turns the recommended jobs flag on in the store, so the home shows the recommended
        // section above the list.
        InProcessBackend.remoteFlag(backend.server.store(), "recommended_jobs_feature_flag", true);
        // Real animations and draw traversals are Robolectric-wide settings, so the pull's spinner
        // animation can run and end as on a device.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        // The finally block turns both settings and the flag back off, even when an assertion
        // fails.
        try {
            CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().visible().get();
            // More than one row and the shown header mean the list and the recommended section are
            // both in place before dragging.
            assertTrue(InProcessBackend.waitFor(() -> searchList(home) != null && searchList(home).getChildCount() > 1
                    && home.findViewById(R.id.recommended_job_header).isShown()));
            RecyclerView list = searchList(home);
            View section = home.findViewById(R.id.recommended_job_header);
            // A single Rect, reused by getGlobalVisibleRect below.
            Rect seen = new Rect();

            // After the drag up the list can scroll back up (direction -1), and the header is off
            // screen or cut short.
            InProcessBackend.drag(1000, 300); // up: the section and the first row go
            assertTrue(list.canScrollVertically(-1));
            // getGlobalVisibleRect is false for a view wholly off screen; otherwise the visible
            // height must be less than the full height.
            assertTrue(!section.getGlobalVisibleRect(seen) || seen.height() < section.getHeight());
            InProcessBackend.drag(400, 700); // down as far as they went, short of a pull
            // Back at the top, with no room left to scroll up.
            assertTrue(!list.canScrollVertically(-1));
            // The header is visible again at its full height.
            assertTrue(section.getGlobalVisibleRect(seen) && seen.height() == section.getHeight());

            // Posted after the home loaded, so only a reload can bring this job onto the list.
            postJob(signUpByHand("dan@diner.example", "2"), "Dishwasher", "Boston", "full_time", ",\"company_name\":\"Diner\"");
            InProcessBackend.drag(400, 1100); // a pull at the top
            // The job posted meanwhile appears once the pull's reload is done.
            assertTrue(InProcessBackend.waitFor(() -> shows(list, "Dishwasher")));
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
            InProcessBackend.remoteFlag(backend.server.store(), "recommended_jobs_feature_flag", false);
        }
    }

    /** Touches the first job's Easy apply on the home: the screen it starts. */
    private static Intent tapEasyApply(CandidateHomeActivity home) throws InterruptedException {
        assertTrue(InProcessBackend.waitFor(() -> searchList(home) != null && searchList(home).getChildCount() > 0));
        // Each call pops one intent, so the empty loop drains the home's own starts and the next
        // pop belongs to the tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home started by itself before the tap
        }
        // A real touch on the first row's apply button, not performClick.
        touch(searchList(home).getChildAt(0).findViewById(R.id.tv_apply));
        Intent[] next = new Intent[1];
        // runTasksUntil drives the looper, since waitFor alone is not relied on here.
        assertTrue(runTasksUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
        return next[0];
    }

    /** A finger's tap at the view's centre, once the looper has settled. */
    private static void touch(View view) {
        // Lets queued main-looper work run before the tap.
        InProcessBackend.waitFor(() -> true);
        InProcessBackend.touch(view);
    }

    private static RecyclerView savedList(ApplicationTabActivity tabs) {
        // The saved list sits in a child fragment of one of the screen's fragments, so both levels
        // are searched.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof com.torvitra.fragments.SavedJobsFragment && child.getView() != null) {
                    return child.getView().findViewById(R.id.rv_search);
                }
            }
        }
        // Null until the saved jobs fragment has its view.
        return null;
    }

    private Map<String, Object> applicationOf(String userId) {
        // Looks up the application for the job setUp posted.
        return applicationOf(userId, jobId);
    }

    private Map<String, Object> applicationOf(String userId, String jobId) {
        synchronized (backend.server.store()) {
            for (Map<String, Object> application : backend.server.store().table(JobSeekerEndpoints.APPLICATIONS).values()) {
                // An application matches on both its job_id and its candidate_id; the first match
                // is returned, or null when there is none.
                if (jobId.equals(application.get("job_id")) && userId.equals(application.get("candidate_id"))) {
                    return application;
                }
            }
            return null;
        }
    }

    /** Taps the job's card on the home and opens the details screen it starts. */
    private JobDetailsActivity tapJobOnHome(CandidateHomeActivity home, String title) {
        RecyclerView list = searchList(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks every card showing the title, so the title is expected on one card only.
            if (shows(list.getChildAt(i), title)) list.getChildAt(i).performClick();
        }
        InProcessBackend.waitFor(() -> true);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Built from the queued intent, so the details get the extras the home put on it.
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, next).setup().visible().get();
        // The screen's own title (a similar job's card below holds a title view of the same id).
        assertTrue(InProcessBackend.waitFor(() -> title.equals(details.tvJobTitle.getText().toString())));
        return details;
    }

    private JobDetailsActivity openDetails() {
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent(context, JobDetailsActivity.class).putExtra("jobId", jobId)).setup().visible().get();
        // Polls until the job's title shows, which means the details have loaded from the backend.
        assertTrue(InProcessBackend.waitFor(() -> "Line cook".equals(
                ((TextView) details.findViewById(R.id.tv_job_title)).getText().toString())));
        return details;
    }

    /**
     * A job seeker signed up and signed in on this device, with the completed profile the app
     * keeps after sign-in.
     */
    private String signInJobSeeker() throws Exception {
        return signInJobSeeker(true);
    }

    /** profileAdded: whether she has completed her profile. */
    private String signInJobSeeker(boolean profileAdded) throws Exception {
        // Signs the seeker up with user type "1"; the user id the backend gave is returned.
        String userId = backend.signUp(context, "ana@mail.example", "secret77", "1");
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        // Guest off and logged in on, with the user id, as the app keeps them after a sign-in.
        prefs.putBoolean(context, "is_guest_user", false);
        prefs.putBoolean(context, "is_login", true);
        prefs.putString(context, "user_id", userId);
        // Parsed with the app's own Moshi, so the profile is of the shape the app reads back; only
        // isProfileAdded varies with the argument.
        UserProfile profile = NetworkModule.INSTANCE.providesMoshi().adapter(UserProfile.class).fromJson("{\"id\":\""
                + userId + "\",\"hashedId\":\"h1\",\"firstName\":\"Ana\",\"lastName\":\"Reyes\",\"about\":\"\","
                + "\"address\":\"1 Main St\",\"email\":\"ana@mail.example\",\"mobile\":5551234567,\"city\":\"Boston\","
                + "\"state\":\"MA\",\"county\":\"Suffolk\",\"country\":\"US\",\"zipCode\":\"02108\",\"lat\":42.36,"
                + "\"lng\":-71.06,\"isSearch\":true,\"isProfileAdded\":" + profileAdded + ",\"isUnderAge\":false,\"status\":\"active\","
                + "\"education\":\"\",\"pronoun\":\"\",\"referralCode\":\"\",\"referralUrl\":\"\",\"resumeUrl\":null,"
                + "\"customResumeUrl\":null,\"jobType\":\"full_time\",\"userImage\":\"\",\"company\":{\"companyName\":\"\",\"countryCode\":\"+1\",\"mobile\":\"\"},"
                + "\"experience\":[],\"certifications\":[],\"facebookId\":null,\"totalNotification\":0,"
                + "\"notificationPermission\":true,\"authToken\":\"\",\"refreshToken\":\"\",\"userType\":\"1\","
                + "\"userLoginSession\":[],\"dateCreated\":\"2024-01-01\",\"updatedAt\":\"2024-01-01\","
                + "\"discoveryChannel\":null,\"featureFlags\":{},\"skills\":[],\"recruitBudgetController\":\"\"}");
        // Stored through the app's profile manager, where the screens read the signed-in seeker's
        // profile from.
        new DefaultUserProfileManager(context, UserProfileDependenciesModule.INSTANCE.provideLegacyPreferencesManager(context),
                RxModule.INSTANCE.provideSchedulersProvider(), NetworkModule.INSTANCE.providesMoshi()).putUserProfile(profile);
        return userId;
    }

    private void assertHomeListsTheJob(CandidateHomeActivity home) {
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // Five tabs in the bottom navigation.
        assertEquals(5, tabs.getMenu().size());
        // The home opens on the search tab.
        assertEquals(R.id.action_search, tabs.getSelectedItemId());
        assertTrue(InProcessBackend.waitFor(() -> shows(searchList(home), "Line cook")));
    }

    private static RecyclerView searchList(CandidateHomeActivity home) {
        // The search fragment is a child of one of the home's fragments, so both levels are
        // searched.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof CandidateHomeSearchFragment && child.getView() != null) {
                    return child.getView().findViewById(R.id.rv_home_search);
                }
            }
        }
        // Null before the search fragment has its view; shows treats null as not shown.
        return null;
    }

    /** Whether a text view under the view (laid out first when it is a list) shows the text. */
    static boolean shows(View view, String text) {
        if (view == null) {
            // A list not yet made shows nothing, so callers can poll with it.
            return false;
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView only creates its rows during layout, so it is measured and laid out
            // at 480 by 4000 pixels first; rows that would lie below that are not searched.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 4000);
        }
        // The whole text must equal the argument; a text containing it does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Searches the children depth first and stops at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- the backend, as another device (the recruiter's) uses it

    private String signUpByHand(String email, String userType) throws Exception {
        // The sign-up body is built as a JSON string, with the email and user type put in
        // unchanged.
        Map<String, Object> answer = post("user/sign-up", "{\"firstName\":\"Rita\",\"lastName\":\"Stone\",\"email\":\""
                + email + "\",\"password\":\"secret77\",\"userType\":\"" + userType + "\"}", null);
        // The auth token sits in the answer's "data" object; String.valueOf gives "null" when it
        // is missing.
        return String.valueOf(((Map<?, ?>) answer.get("data")).get("authToken"));
    }

    private String postJob(String token, String title, String city) throws Exception {
        return postJob(token, title, city, "full_time");
    }

    private String postJob(String token, String title, String city, String jobType) throws Exception {
        return postJob(token, title, city, jobType, "");
    }

    /** moreFields: more of the job's fields, as JSON members each led by a comma. */
    private String postJob(String token, String title, String city, String jobType, String moreFields) throws Exception {
        // The job's fields are joined into one JSON body, with moreFields added just before the
        // closing brace.
        Map<String, Object> answer = post("job/new-job-add", "{\"job_title\":\"" + title
                + "\",\"job_description\":\"Prep and grill\",\"address\":\"1 Main St\",\"city\":\"" + city
                + "\",\"job_state\":\"MA\",\"lat\":42.3601,\"lon\":-71.0589,\"category\":\"Food\",\"job_type\":\"" + jobType + "\","
                + "\"under_age\":false,\"min_salary\":18,\"payment_duration_unit\":\"Hourly\"" + moreFields + "}", token);
        // The new job's id is in the answer's "data" object.
        return String.valueOf(((Map<?, ?>) answer.get("data")).get("job_id"));
    }

    /** A page as the web view gets it. */
    private static String read(String url) throws Exception {
        // The whole body is read and decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Sends a form as a browser does; redirects are followed. */
    private static HttpURLConnection send(String url, String form) throws Exception {
        // HttpURLConnection sends the request only once the caller reads the response, for example
        // through getResponseCode.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String json, String token) throws Exception {
        // The path is appended to the backend's url as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // A null token sends no Authorization header, as at sign-up.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // An answer of 400 or above is read from the error stream, so the error body is parsed
        // too.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // Jackson parses the answer into a map with nested maps and lists.
            return new com.fasterxml.jackson.databind.ObjectMapper().readValue(in, Map.class);
        }
    }
}
