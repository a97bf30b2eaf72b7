package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * A job seeker signs up on SignUpActivity and lands on the candidate home; the OTP screen then
 * verifies the phone with the code the backend sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpOtpTest {

    private PartABackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
        context = RuntimeEnvironment.getApplication();
        AppSharedPreference.getInstance().putString(context, "device_token", "fcm-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void jobSeekerSignsUpThenVerifiesThePhoneCode() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "1")).setup().get();
        type(signUp, R.id.et_first_name, "Ana");
        type(signUp, R.id.et_last_name, "Reyes");
        type(signUp, R.id.et_email_address, "Ana@Example.com");
        type(signUp, R.id.et_phone_number, "5125550142");
        type(signUp, R.id.et_password, "secret77");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        PartABackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);
        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        Map<String, Object> user;
        synchronized (backend.server.store()) {
            user = backend.server.store().userByEmail("ana@example.com");
            assertEquals("1", user.get("userType"));
            assertEquals("Ana Reyes", user.get("fullName"));
        }
        String userId = String.valueOf(user.get("id"));
        assertEquals(userId, AppSharedPreference.getInstance().getString(context, "user_id"));

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class,
                new Intent(context, OtpActivity.class).putExtra("from", "LoginActivity")).setup().get();
        otp.findViewById(R.id.tv_resend_otp).performClick();
        PartABackend.waitFor(() -> backend.sentCode("phone:" + userId) != null);
        String code = backend.sentCode("phone:" + userId);
        assertNotNull(code);
        type(otp, R.id.tv_otp_first_text, code.substring(0, 1));
        type(otp, R.id.tv_otp_second_text, code.substring(1, 2));
        type(otp, R.id.tv_otp_third_text, code.substring(2, 3));
        type(otp, R.id.tv_otp_fourth_text, code.substring(3, 4));
        otp.findViewById(R.id.tv_continue).performClick();
        PartABackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(otp.getString(R.string.number_verified_successfully),
                ((TextView) done.findViewById(R.id.tv_description)).getText().toString());
        assertTrue(AppSharedPreference.getInstance().getBoolean(context, "is_login"));
        synchronized (backend.server.store()) {
            assertEquals(Boolean.TRUE, ((Map<?, ?>) backend.user(userId).get("company")).get("isOtpVerified"));
        }
    }
}
