/*
 * Tests the forgot-password flow against a backend started in-process. The helpers fill in an
 * address or a code, tap send, and run the main looper until either a next screen starts or a
 * toast shows, returning the started intent or null. The main path checks the backend's stored
 * codes and reset tokens: the code sent for an address leads to ResetPasswordActivity with a
 * stored token, and the used code is gone. The other tests cover a send button that stays
 * disabled, a malformed or unknown address, a wrong code, a resend, a short code and a backend
 * that has stopped.
 */
package com.torvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.torvitra.R;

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
 * Forgot password: the address typed on ForgotPasswordActivity gets a code from the backend, the
 * code typed on EmailVerificationActivity is traded for a reset token that ResetPasswordActivity
 * receives.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * A new backend is made for each test: it is started in setUp and closed in tearDown, which
     * also clears the base URL property.
     */
    private InProcessBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        context = RuntimeEnvironment.getApplication();
        backend.signUp(context, "ana@example.com", "oldpass1", "1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private ForgotPasswordActivity forgotScreen() {
        return Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(context, ForgotPasswordActivity.class).putExtra("user_type", "1")).setup().get();
    }

    /**
     * Types the address, taps send and runs the looper until a screen starts or a toast shows. It
     * returns the started intent, or null when only a toast came or nothing happened within ten
     * seconds. The one-slot array lets the lambda keep the intent it polled.
     */
    private Intent sendAddress(ForgotPasswordActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.et_email_address)).setText(email);
        screen.findViewById(R.id.tv_send).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return next[0];
    }

    private EmailVerificationActivity verifyScreen(Intent intent) {
        return Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
    }

    /**
     * Uses the same wait as sendAddress, but for the code screen's send button.
     */
    private Intent enterCode(EmailVerificationActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_otp_code)).setText(code);
        screen.findViewById(R.id.tv_send).performClick();
        Intent[] next = new Intent[1];
        InProcessBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return next[0];
    }

    @Test
    public void codeFromTheMailLeadsToResetPassword() {
        // The address is typed in mixed case; the intent keeps it as typed, but the code is stored
        // under the lowercased key, so the backend matches addresses regardless of case.
        Intent verify = sendAddress(forgotScreen(), "Ana@Example.com");
        assertEquals(EmailVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("Ana@Example.com", verify.getStringExtra("email"));
        String code = backend.sentCode("email:ana@example.com");
        assertNotNull(code);

        EmailVerificationActivity screen = verifyScreen(verify);
        assertEquals("Enter the 4-digit code we sent to Ana@Example.com",
                ((TextView) screen.findViewById(R.id.label_verified_email)).getText().toString());
        Intent reset = enterCode(screen, code);

        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("EmailVerificationActivity", reset.getStringExtra("from"));
        assertEquals("1", reset.getStringExtra("user_type"));
        // The store is read under its own lock, the same lock that sentCode takes.
        synchronized (backend.server.store()) {
            Map<String, Object> token = backend.server.store().table("password_reset_tokens").get(reset.getStringExtra("resetToken"));
            assertEquals("ana@example.com", token.get("email"));
        }
        // Using the code removes it, so the same code cannot lead to a second reset.
        assertNull(backend.sentCode("email:ana@example.com"));
        assertTrue(screen.isFinishing());

        // Show beside the confirm field answers as its eye: the password shows, the word turns to Hide.
        ResetPasswordActivity resetScreen = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().visible().get();
        TextView show = resetScreen.findViewById(R.id.tv_eye_show_confirm_word);
        InProcessBackend.touch(show);
        shadowOf(Looper.getMainLooper()).idle();
        // A null transformation method means the confirm field shows its text in plain form.
        assertNull(((EditText) resetScreen.findViewById(R.id.et_confirm_password)).getTransformationMethod());
        assertEquals("Hide", show.getText().toString());
    }

    @Test
    public void sendStaysOffUntilAnAddressIsTypedAndABadAddressIsRefused() {
        ForgotPasswordActivity screen = forgotScreen();
        TextView send = screen.findViewById(R.id.tv_send);
        assertFalse(send.isEnabled());
        ((EditText) screen.findViewById(R.id.et_email_address)).setText("   ");
        assertFalse(send.isEnabled());

        // This malformed address is refused in the app with a toast, and no code is stored for it.
        assertNull(sendAddress(screen, "ana@example"));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentCode("email:ana@example"));
    }

    @Test
    public void unknownAddressShowsTheBackendMessage() {
        assertNull(sendAddress(forgotScreen(), "nobody@example.com"));
        assertEquals("No account found with this email address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeIsRefusedAndClearedAndResendSendsANewOne() {
        Intent verify = sendAddress(forgotScreen(), "ana@example.com");
        String code = backend.sentCode("email:ana@example.com");
        EmailVerificationActivity screen = verifyScreen(verify);
        // Picks a four-digit code that differs from the real one, whatever the real one is.
        String wrong = code.equals("1234") ? "4321" : "1234";

        assertNull(enterCode(screen, wrong));
        assertEquals("The code is not correct, please try again", ShadowToast.getTextOfLatestToast());
        // A wrong code empties the field, which turns send off again.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_otp_code)).getText().toString());
        assertFalse(screen.findViewById(R.id.tv_send).isEnabled());

        // Clearing the earlier toast makes the wait below wait for the resend's own message.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_resend).performClick();
        InProcessBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We have sent a 4-digit code to ana@example.com", ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.sentCode("email:ana@example.com"));
    }

    @Test
    public void shortCodeAndNoBackendShowTheAppMessages() {
        Intent verify = sendAddress(forgotScreen(), "ana@example.com");
        EmailVerificationActivity screen = verifyScreen(verify);
        // Two digits are stopped in the app with its own message.
        assertNull(enterCode(screen, "12"));
        assertEquals("Please enter the full 4-digit code", ShadowToast.getTextOfLatestToast());

        // stop leaves the base URL pointing at a server that no longer answers, so the call fails
        // and the generic message shows; close in tearDown then does not stop it a second time.
        backend.stop();
        ShadowToast.reset();
        assertNull(sendAddress(forgotScreen(), "ana@example.com"));
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
