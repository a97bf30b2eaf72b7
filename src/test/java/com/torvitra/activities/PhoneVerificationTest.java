package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A recruiter's phone: the number added after the company profile (AddMobileNumberActivity) or a
 * new number (UpdateNumberActivity) gets a code from the backend, and MobilePhoneVerficationActivity
 * checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    private PartABackend backend;
    private Context context;
    private String userId;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
        context = RuntimeEnvironment.getApplication();
        userId = backend.signUp(context, "lee@example.com", "secret12", "2");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static Intent clickAndWaitForNext(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        Intent[] next = new Intent[1];
        PartABackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return next[0];
    }

    private MobilePhoneVerficationActivity enterCode(Intent intent, String code) {
        MobilePhoneVerficationActivity screen = Robolectric.buildActivity(MobilePhoneVerficationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_otp_code)).setText(code);
        screen.findViewById(R.id.tv_send).performClick();
        PartABackend.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> company() {
        synchronized (backend.server.store()) {
            return (Map<String, Object>) backend.user(userId).get("company");
        }
    }

    @Test
    public void newRecruiterAddsCompanyPhoneAndLandsOnTheRecruiterHome() {
        Intent start = new Intent(context, AddMobileNumberActivity.class)
                .putExtra("company_name", "Blue Door Bakery")
                .putExtra("address", "Austin, TX")
                .putExtra("city", "Austin")
                .putExtra("state", "TX")
                .putExtra("employeeCount", "1-10")
                .putExtra("country_code", "1");
        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class, start).setup().get();
        assertEquals("+1", ((TextView) addNumber.findViewById(R.id.tv_country_code)).getText().toString());
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("5125550142");
        Intent verify = clickAndWaitForNext(addNumber, R.id.tv_send);

        assertEquals(MobilePhoneVerficationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("Blue Door Bakery", company().get("companyName"));
        assertEquals("5125550142", company().get("mobile"));
        assertEquals(false, company().get("isOtpVerified"));
        assertEquals("5125550142", AppSharedPreference.getInstance().getString(context, "mobile"));

        MobilePhoneVerficationActivity screen = enterCode(verify, backend.sentCode("phone:" + userId));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecruiterHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("MobilePhoneVerification", home.getStringExtra(MobilePhoneVerficationActivity.SOURCE));
        assertEquals(true, company().get("isOtpVerified"));
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "is_login"));
    }


    @Test
    public void resentCodeReachesTheBackendAndVerifiesTheNumber() {
        AddMobileNumberActivity addNumber = Robolectric.buildActivity(AddMobileNumberActivity.class,
                new Intent(context, AddMobileNumberActivity.class).putExtra("company_name", "Blue Door Bakery")).setup().get();
        ((EditText) addNumber.findViewById(R.id.et_phone_number)).setText("512-555-0142");
        Intent verify = clickAndWaitForNext(addNumber, R.id.tv_send);
        MobilePhoneVerficationActivity screen = Robolectric.buildActivity(MobilePhoneVerficationActivity.class, verify).setup().get();
        synchronized (backend.server.store()) {
            backend.server.store().table("verification_codes").remove("phone:" + userId);
        }

        screen.findViewById(R.id.tv_resend).performClick();
        PartABackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We have texted a 4-digit code to +1 5125550142", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_otp_code)).setText(backend.sentCode("phone:" + userId));
        screen.findViewById(R.id.tv_send).performClick();
        PartABackend.waitFor(screen::isFinishing);
        assertEquals(RecruiterHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, company().get("isOtpVerified"));
    }

    @Test
    public void updatedNumberIsVerifiedAndReturned() {
        Intent start = new Intent(context, UpdateNumberActivity.class).putExtra("mobile", "5125550142").putExtra("country_code", "1");
        UpdateNumberActivity update = Robolectric.buildActivity(UpdateNumberActivity.class, start).setup().get();
        assertEquals("512-555-0142", ((EditText) update.findViewById(R.id.et_phone_number)).getText().toString());
        ((EditText) update.findViewById(R.id.et_phone_number)).setText("737-555-0199");
        Intent verify = clickAndWaitForNext(update, R.id.tv_login);

        assertEquals("UpdateNumberActivity", verify.getStringExtra("from"));
        assertEquals("7375550199", verify.getStringExtra("mobile"));
        MobilePhoneVerficationActivity screen = enterCode(verify, backend.sentCode("phone:" + userId));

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
        assertNull(clickAndWaitForNext(addNumber, R.id.tv_send));
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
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
        MobilePhoneVerficationActivity screen = enterCode(verify, code.equals("1234") ? "4321" : "1234");
        assertEquals("The code is not correct, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) screen.findViewById(R.id.et_otp_code)).getText().toString());
        assertEquals(false, company().get("isOtpVerified"));
        assertNotNull(backend.sentCode("phone:" + userId));
    }
}
