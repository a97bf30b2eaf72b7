package com.torvitra;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The app under Robolectric (which uses a class of this name in place of JobGetApplication): the
 * permissions the manifest asks for at install time are granted before the app starts, as a
 * device does on install.
 */
public class TestJobGetApplication extends JobGetApplication {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
