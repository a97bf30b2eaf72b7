package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.torvitra.R;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Sign-up on SignUpActivity: a job seeker lands on the candidate home; a recruiter, with a
 * company name, goes on to the company profile (CreateProfileActivity). The backend holds each
 * new user.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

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
    public void jobSeekerSignsUpAndLandsOnTheCandidateHome() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "1")).setup().get();
        type(signUp, R.id.et_first_name, "Ana");
        type(signUp, R.id.et_last_name, "Reyes");
        type(signUp, R.id.et_email_address, "Ana@Example.com");
        type(signUp, R.id.et_phone_number, "512-555-0142");
        type(signUp, R.id.et_password, "secret77");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        PartABackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);
        assertEquals(CandidateHomeActivity.class.getName(), next[0].getComponent().getClassName());
        Map<String, Object> user;
        synchronized (backend.server.store()) {
            user = backend.server.store().userByEmail("ana@example.com");
            assertEquals("candidate", user.get("userType"));
            assertEquals("Ana Reyes", user.get("fullName"));
        }
        String userId = String.valueOf(user.get("id"));
        assertEquals(userId, AppSharedPreference.getInstance().getString(context, "user_id"));
    }

    @Test
    public void recruiterSignsUpWithCompanyAndGoesOnToTheCompanyProfile() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "2")).setup().get();
        assertEquals(View.GONE, signUp.findViewById(R.id.et_first_name).getVisibility());
        type(signUp, R.id.full_name_edit_text, "Rita Gomez");
        type(signUp, R.id.et_company_name, "Blue Door Bakery");
        type(signUp, R.id.et_email_address, "rita@example.com");
        type(signUp, R.id.et_password, "secret88");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        PartABackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null);

        assertEquals(CreateProfileActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Blue Door Bakery", next[0].getStringExtra("company_name"));
        synchronized (backend.server.store()) {
            Map<String, Object> user = backend.server.store().userByEmail("rita@example.com");
            assertEquals("recruiter", user.get("userType"));
            assertEquals("Rita Gomez", user.get("fullName"));
        }
        assertEquals("recruiter", AppSharedPreference.getInstance().getString(context, "user_type"));
    }
}
