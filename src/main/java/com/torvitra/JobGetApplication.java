package com.torvitra;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: the Hilt root, and the process-wide context that code without one of its
 * own (chat queries, feed adapters, analytics) reaches through getInstance().
 */
@HiltAndroidApp(Application.class)
public class JobGetApplication extends Hilt_JobGetApplication {

    private static JobGetApplication instance;

    public static JobGetApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
