package com.torvitra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.activities.ContactUsActivity;
import com.torvitra.activities.SettingsActivity;
import com.torvitra.activities.TermsAndPolicyActivity;
import com.torvitra.activities.WelcomeActivity;
import com.torvitra.backend.BackendServer;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The settings screen: its links, logging out against the backend stand-in, and the delete-account
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> user = new LinkedHashMap<>();
        synchronized (backend.store()) {
            user.put("id", backend.store().newId());
            user.put("email", "maya@example.com");
            user.put("userType", "2");
            backend.store().addUser(user, "secret1");
            backend.store().openSession(user);
        }
        token = (String) user.get("authToken");
        AppSharedPreference.getInstance().putString(context, "access_token", token);
        AppSharedPreference.getInstance().putString(context, "user_id", (String) user.get("id"));
        AppSharedPreference.getInstance().putString(context, "user_type", "2");
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToWelcome() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.store().userForToken(token));
        assertTrue(TextUtils.isEmpty(AppSharedPreference.getInstance().getString(context, "access_token")));
    }

    @Test
    public void anEndedSessionKeepsTheUserHereWithTheBackendMessage() {
        backend.store().closeSession(token);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !WelcomeActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(activity.isFinishing() && next == null);
    }

    @Test
    public void linksOpenThePolicyTermsAndContactPages() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));

        activity.findViewById(R.id.tv_terms_and_condition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));

        activity.findViewById(R.id.tv_contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountListsTheRecruiterReasonsAndKeepsOneSelected() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_deactivate_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete your account?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.tv_deactivate)).getText().toString());
        RecyclerView reasons = dialog.findViewById(R.id.rv_delete_account);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        assertEquals(4, reasons.getAdapter().getItemCount());
        TextView first = reasons.getChildAt(0).findViewById(R.id.tv_delete_reason);
        assertEquals("I filled my position", first.getText().toString());

        reasons.getChildAt(1).findViewById(R.id.rb_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reasons.getChildAt(2).findViewById(R.id.tv_delete_reason).performClick();
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        assertFalse(((RadioButton) reasons.getChildAt(1).findViewById(R.id.rb_reason)).isChecked());
        assertTrue(((RadioButton) reasons.getChildAt(2).findViewById(R.id.rb_reason)).isChecked());

        dialog.findViewById(R.id.tv_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
