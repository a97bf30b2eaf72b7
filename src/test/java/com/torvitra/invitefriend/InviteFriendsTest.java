package com.torvitra.invitefriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.PartABackend;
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
 * shares the invite message.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private PartABackend backend;

    @Before
    public void setUp() throws Exception {
        backend = PartABackend.start();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(InviteFriendsRemoteConfig.INSTANCE.getKey().getName(), true));
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        backend.close();
    }

    @Test
    public void theJobListShowsTheInviteCardWhichSharesTheInvite() throws Exception {
        String me = backend.signUp(context, "ana@example.com", "secret1", "1");
        AppSharedPreference.getInstance().putBoolean(context, "is_login", true);
        AppSharedPreference.getInstance().putString(context, "user_id", me);
        AppSharedPreference.getInstance().putString(context, "referral_url", "https://example.com/r/ANA1");

        CandidateHomeActivity home = Robolectric.buildActivity(CandidateHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment[] card = new Fragment[1];
        assertTrue(PartABackend.waitFor(() -> (card[0] = find(home.getSupportFragmentManager().getFragments())) != null && card[0].getView() != null));
        card[0].getView().findViewById(R.id.invite_friend_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertEquals(context.getString(R.string.invite_friend_share_message) + "\nhttps://example.com/r/ANA1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The invite card, wherever it is nested in the home's fragments. */
    private static Fragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof InviteFriendsFragment) {
                return fragment;
            }
            Fragment nested = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments()) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }
}
