/*
 * Tests the recruiter phone flow in Robolectric against InProcessBackend, started fresh for each
 * test with one recruiter signed up. That recruiter's id is used to read the company map and the
 * code sent under "phone:" plus the id. Screens are built one at a time: the intent one screen
 * starts is captured and used to build the next. The chain runs from the profile to adding a
 * number, then to the code screen, then to the recruiter home or a result back to the update
 * screen. Location and place searches come from KnownPlacesGeocoder, named as a shadow where
 * needed. Each wait ends on a started activity, a finishing screen or a toast.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.torvitra.R;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/**
 * A recruiter's phone: the number added after the company profile (AddMobileNumberActivity) or a
 * new number (UpdateNumberActivity) gets a code from the backend, and MobilePhoneVerficationActivity
 * checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    private InProcessBackend backend;
    private Context context;
    private String userId;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        userId = backend.signUp(context, "lee@example.com", "secret12", "2");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Clicks, then waits for either the next started activity or a toast. It returns null when
     * only the toast came, which is how a refused number shows. A toast left over from earlier
     * must be reset first, or it ends the wait at once.
     */
    private static Intent clickAndWaitForNext(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return next[0];
    }

    /**
     * Builds the code screen from the intent the phone screen started, so it gets that screen's
     * extras. It types the code and waits until the screen finishes on success or shows a toast on
     * failure.
     */
    private MobilePhoneVerficationActivity enterCode(Intent intent, String code) {
        MobilePhoneVerficationActivity screen = Robolectric.buildActivity(MobilePhoneVerficationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_otp_code)).setText(code);
        screen.findViewById(R.id.tv_send).performClick();
        InProcessBackend.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> company() {
        // Each assert calls this again instead of keeping one map, so the user's company is read
        // under the store's lock each time.
        synchronized (backend.server.store()) {
            return (Map<String, Object>) backend.user(userId).get("company");
        }
    }

    /** Opens a bottom sheet of the company profile and picks the row with this id. */
    private static void pick(Activity screen, int field, int row) {
        screen.findViewById(field).performClick();
        // Idling after the click lets the bottom sheet show before its row is looked up; idling
        // after the pick lets the choice apply before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void newRecruiterAddsCompanyPhoneAndLandsOnTheRecruiterHome() {
        // The company profile, as sign-up opens it with the company name given there.
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class,
                new Intent(context, CreateProfileActivity.class).putExtra("company_name", "Blue Door Bakery")).setup().get();
        ((EditText) profile.findViewById(R.id.et_company_address)).setText("www.bluedoorbakery.com");
        // The first option of each sheet is taken; of the profile, only the name, website, address
        // and number are checked later.
        pick(profile, R.id.tv_no_of_employee, R.id.tv_one);
        pick(profile, R.id.tv_refer_options, R.id.tv_reason1);
        pick(profile, R.id.budget_approval_designation_text_view, R.id.approver1);
        // Touching the location field opens the Places search for a result, and the test builds
        // that search screen itself from the captured intent.
        profile.findViewById(R.id.tv_company_location).performClick();
        Intent search = shadowOf(profile).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        // The search screen's layout is read by position: the first child of its content root is
        // the query box and the second is the list of matches.
        ViewGroup root = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("Portland, OR");
        ListView list = (ListView) root.getChildAt(1);
        // The list fills from the geocoder's name search; "Portland, OR" matches only the Oregon
        // town, which becomes row 0.
        InProcessBackend.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The search's result code and intent are handed back to the profile as if the search
        // screen had closed.
        shadowOf(profile).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The address service the screen starts looks the place up and ends the wait.
        Robolectric.buildIntentService(FetchAddressIntentService.class, shadowOf(profile).getNextStartedService()).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Portland, OR", ((TextView) profile.findViewById(R.id.tv_company_location)).getText().toString());
        profile.findViewById(R.id.tv_continue).performClick();
        // Continue's next screen is read without any wait, so the profile starts the phone screen
        // without waiting on the backend.
        Intent start = shadowOf(profile).getNextStartedActivity();
        assertEquals(AddMobileNumberActivity.class.getName(), start.getComponent().getClassName());

        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class, start).setup().get();
        assertEquals("+1", ((TextView) addNumber.findViewById(R.id.tv_country_code)).getText().toString());
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("5125550142");
        // After the send, the backend holds the company's name, website, address and number, with
        // the number not yet verified, and the number is also kept in preferences.
        Intent verify = clickAndWaitForNext(addNumber, R.id.tv_send);

        assertEquals(MobilePhoneVerficationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("Blue Door Bakery", company().get("companyName"));
        assertEquals("www.bluedoorbakery.com", company().get("employerWebSite"));
        assertEquals("Portland, OR", company().get("companyAddress"));
        assertEquals("5125550142", company().get("mobile"));
        assertEquals(false, company().get("isOtpVerified"));
        assertEquals("5125550142", AppSharedPreference.getInstance().getString(context, "mobile"));

        // The code the backend stored for this user is typed in. Success opens the recruiter home
        // with a source extra and marks the phone verified.
        MobilePhoneVerficationActivity screen = enterCode(verify, backend.sentCode("phone:" + userId));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecruiterHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("MobilePhoneVerification", home.getStringExtra(MobilePhoneVerficationActivity.SOURCE));
        assertEquals(true, company().get("isOtpVerified"));
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "is_login"));
    }


    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void currentLocationFillsTheCompanyAddressAndIsSaved() {
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class,
                new Intent(context, CreateProfileActivity.class).putExtra("company_name", "Blue Door Bakery")).setup().visible().get();
        ((EditText) profile.findViewById(R.id.et_company_address)).setText("www.bluedoorbakery.com");
        pick(profile, R.id.tv_no_of_employee, R.id.tv_one);
        pick(profile, R.id.tv_refer_options, R.id.tv_reason1);
        pick(profile, R.id.budget_approval_designation_text_view, R.id.approver1);
        // Touching the location icon takes the current location instead of a search. The reverse
        // lookup near Main St gives the street address, shown without its country.
        assertEquals("1200 SW Main St, Portland, OR", touchAndAllowLocationOnMainSt(profile, profile.findViewById(R.id.iv_company_location)));

        profile.findViewById(R.id.tv_continue).performClick();
        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("5125550142");
        assertNotNull(clickAndWaitForNext(addNumber, R.id.tv_send));
        assertEquals("1200 SW Main St, Portland, OR", company().get("companyAddress"));
        // The city of the looked-up address is also stored on the user itself.
        assertEquals("Portland", backend.user(userId).get("city"));
    }

    /** Touches the view and answers the location it asks for; the company location shown then. */
    private static String touchAndAllowLocationOnMainSt(Activity profile, View view) {
        InProcessBackend.touch(view);
        shadowOf(Looper.getMainLooper()).idle();
        KnownPlacesGeocoder.allowLocationOnMainSt(profile);
        return ((TextView) profile.findViewById(R.id.tv_company_location)).getText().toString();
    }

    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void touchOnTheWordsUseMyCurrentLocationFetchesTheCurrentLocation() {
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class,
                new Intent(context, CreateProfileActivity.class)).setup().visible().get();
        ArrayList<View> words = new ArrayList<>();
        // The view is found by the words it shows rather than by an id, and the first match is
        // touched.
        profile.getWindow().getDecorView().findViewsWithText(words, profile.getString(R.string.use_current_location), View.FIND_VIEWS_WITH_TEXT);
        assertEquals("1200 SW Main St, Portland, OR", touchAndAllowLocationOnMainSt(profile, words.get(0)));
    }

    /** A refused location leaves the icon working: the next touch asks again and fills the address. */
    @Test
    @Config(shadows = KnownPlacesGeocoder.class)
    public void currentLocationRefusedOnceIsAskedForAgainOnTheNextTouch() {
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class,
                new Intent(context, CreateProfileActivity.class)).setup().visible().get();
        View icon = profile.findViewById(R.id.iv_company_location);
        InProcessBackend.touch(icon);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest refused = shadowOf(profile).getLastRequestedPermission();
        // Both entries are refused, and the looper is idled so the screen handles the refusal
        // before the icon is touched again.
        profile.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        InProcessBackend.touch(icon);
        shadowOf(Looper.getMainLooper()).idle();
        // A new request object means the second touch asked for the permission again instead of
        // giving up after the refusal.
        assertNotSame(refused, shadowOf(profile).getLastRequestedPermission());
        KnownPlacesGeocoder.allowLocationOnMainSt(profile);
        assertEquals("1200 SW Main St, Portland, OR", ((TextView) profile.findViewById(R.id.tv_company_location)).getText().toString());
    }

    @Test
    public void resentCodeReachesTheBackendAndVerifiesTheNumber() {
        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class,
                new Intent(context, AddMobileNumberActivity.class).putExtra("company_name", "Blue Door Bakery")).setup().get();
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("512-555-0142");
        Intent verify = clickAndWaitForNext(addNumber, R.id.tv_send);
        MobilePhoneVerficationActivity screen = Robolectric.buildActivity(MobilePhoneVerficationActivity.class, verify).setup().get();
        synchronized (backend.server.store()) {
            // Drops the code stored by the first send, under the lock, so the code typed below is
            // read only after the resend.
            backend.server.store().table("verification_codes").remove("phone:" + userId);
        }

        screen.findViewById(R.id.tv_resend).performClick();
        InProcessBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We have texted a 4-digit code to +1 5125550142", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_otp_code)).setText(backend.sentCode("phone:" + userId));
        screen.findViewById(R.id.tv_send).performClick();
        InProcessBackend.waitFor(screen::isFinishing);
        assertEquals(RecruiterHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, company().get("isOtpVerified"));
    }

    @Test
    public void updatedNumberIsVerifiedAndReturned() {
        Intent start = new Intent(context, UpdateNumberActivity.class).putExtra("mobile", "5125550142").putExtra("country_code", "1");
        UpdateNumberActivity update = Robolectric.buildActivity(UpdateNumberActivity.class, start).setup().get();
        // A stored ten-digit number is shown split 3-3-4 with dashes.
        assertEquals("512-555-0142", ((EditText) update.findViewById(R.id.et_phone_number)).getText().toString());
        ((EditText) update.findViewById(R.id.et_phone_number)).setText("737-555-0199");
        Intent verify = clickAndWaitForNext(update, R.id.tv_login);

        assertEquals("UpdateNumberActivity", verify.getStringExtra("from"));
        // The new number reaches the code screen as digits only, and the from extra marks the
        // update path.
        assertEquals("7375550199", verify.getStringExtra("mobile"));
        MobilePhoneVerficationActivity screen = enterCode(verify, backend.sentCode("phone:" + userId));

        // On the update path the code screen finishes with RESULT_OK instead of opening the home,
        // and the company's number becomes the new one.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("7375550199", company().get("mobile"));
        assertEquals(true, company().get("isOtpVerified"));
    }

    @Test
    public void shortNumberIsRefusedBeforeAnyCall() {
        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class,
                new Intent(context, AddMobileNumberActivity.class).putExtra("company_name", "Blue Door Bakery")).setup().get();
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("51255");
        // 51255 has five digits and is refused on the screen; null means no next screen was
        // started.
        assertNull(clickAndWaitForNext(addNumber, R.id.tv_send));
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // The company name is still empty, so the profile was not saved by this send.
        assertEquals("", company().get("companyName"));
    }

    @Test
    public void badNumberAndWrongCodeShowTheirMessages() {
        UpdateNumberActivity update = Robolectric.buildActivity(UpdateNumberActivity.class,
                new Intent(context, UpdateNumberActivity.class).putExtra("country_code", "1")).setup().get();
        ((EditText) update.findViewById(R.id.et_phone_number)).setText("512-55");
        assertNull(clickAndWaitForNext(update, R.id.tv_login));
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        ((EditText) update.findViewById(R.id.et_phone_number)).setText("737-555-0199");
        Intent verify = clickAndWaitForNext(update, R.id.tv_login);
        String code = backend.sentCode("phone:" + userId);
        // Picks a code that cannot match: 4321 when the sent code is 1234, and 1234 otherwise.
        MobilePhoneVerficationActivity screen = enterCode(verify, code.equals("1234") ? "4321" : "1234");
        assertEquals("The code is not correct, please try again", ShadowToast.getTextOfLatestToast());
        // A wrong code clears the code field, leaves the phone unverified and keeps a sent code
        // stored for another try.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_otp_code)).getText().toString());
        assertEquals(false, company().get("isOtpVerified"));
        assertNotNull(backend.sentCode("phone:" + userId));
    }
}
