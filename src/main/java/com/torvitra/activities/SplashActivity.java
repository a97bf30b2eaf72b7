package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.torvitra.R;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher: shows the splash for a moment, then opens the home of the signed-in user, or the
 * welcome choice when nobody is signed in.
 */
@AndroidEntryPoint(BaseActivity.class)
public class SplashActivity extends Hilt_SplashActivity {

    static final long SPLASH_DELAY_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::openNextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Each start is a recorded launch: the job seeker's home offers the share popup from the 15th on.
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putInt(this, "share_launch_count", prefs.getInt(this, "share_launch_count") + 1);
        handler.postDelayed(next, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }

    private void openNextScreen() {
        Class<?> next = WelcomeActivity.class;
        if (AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
            next = UserType.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))
                    ? RecruiterHomeActivity.class : CandidateHomeActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
