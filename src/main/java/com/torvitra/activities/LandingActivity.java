package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The signed-out landing that log-out and "not signed in" paths open. The signed-out start of the
 * app is the welcome choice (get a job / hire staff), so this opens it as the root of a fresh task,
 * passing on the extras it was given, and closes.
 */
@AndroidEntryPoint(BaseActivity.class)
public class LandingActivity extends Hilt_LandingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WelcomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
