/*
 * Robolectric test that signs a new job seeker up through SignUpActivity against the in-process
 * backend, starts the home activity it launches, and searches the whole fragment tree for the
 * invite card. Clicking the card must start a chooser whose inner share intent holds the invite
 * message, a line break and a link built from the backend's URL and the referral code the backend
 * stored for the user. setUp stores a device token and turns the flag on through remote config
 * defaults, and tearDown resets those defaults to empty.
 */
package com.torvitra.invitefriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.InProcessBackend;
import com.torvitra.activities.SignUpActivity;
import com.torvitra.remoteconfigs.featureflag.InviteFriendsRemoteConfig;
import com.torvitra.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * With the invite-friends flag on, the job seeker's job list starts with the invite card; a tap
 * shares the invite message with the referral link the backend gave the user at sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private InProcessBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = InProcessBackend.start();
        // A device token is stored before the sign-up screen runs.
        AppSharedPreference.getInstance().putString(context, "device_token", "fcm-1");
        // The flag is turned on by a default under the flag's key name; tearDown replaces the
        // defaults with an empty map.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(InviteFriendsRemoteConfig.INSTANCE.getKey().getName(), true));
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        backend.close();
    }

    @Test
    public void theJobListShowsTheInviteCardWhichSharesTheInvite() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(context, SignUpActivity.class).putExtra("user_type", "1")).setup().get();
        type(signUp, R.id.et_first_name, "Ana");
        type(signUp, R.id.et_last_name, "Reyes");
        type(signUp, R.id.et_email_address, "ana@example.com");
        type(signUp, R.id.et_phone_number, "512-555-0142");
        type(signUp, R.id.et_password, "secret77");
        signUp.findViewById(R.id.tv_signup).performClick();
        Intent[] next = new Intent[1];
        // The lambda assigns the started intent into a one-slot array, since a lambda can capture
        // only effectively final locals, and the same poll both waits and captures.
        assertTrue(InProcessBackend.waitFor(() -> (next[0] = shadowOf(signUp).getNextStartedActivity()) != null));

        // The home is built from the intent sign-up started, as the app would open it.
        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment[] card = new Fragment[1];
        // find is repeated on every poll because the card may be added after setup; the wait ends
        // only when the card exists and has a view.
        assertTrue(InProcessBackend.waitFor(() -> (card[0] = find(home.getSupportFragmentManager().getFragments())) != null && card[0].getView() != null));
        assertEquals(context.getString(R.string.refer_a_friend),
                ((TextView) card[0].getView().findViewById(R.id.invite_friend_title)).getText().toString());
        card[0].getView().findViewById(R.id.invite_friend_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click starts a chooser, and the share intent it wraps is read from EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        String code;
        // The store is locked while reading; String.valueOf turns an absent code into "null",
        // which would then fail the link comparison.
        synchronized (backend.server.store()) {
            code = String.valueOf(backend.server.store().userByEmail("ana@example.com").get("referralCode"));
        }
        // The link is the user's referral code on the backend's host.
        assertEquals(context.getString(R.string.invite_friend_share_message) + "\n" + backend.server.url() + "invite/" + code,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Sets the text of the EditText with this id.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The invite card, wherever it is nested in the home's fragments. */
    private static Fragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof InviteFriendsFragment) {
                return fragment;
            }
            // Child fragment managers are searched only for added fragments, since
            // getChildFragmentManager throws for a fragment not yet attached.
            Fragment nested = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments()) : null;
            if (nested != null) {
                return nested;
            }
        }
        // Null when no InviteFriendsFragment is found at any depth.
        return null;
    }
}
