package com.torvitra;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.torvitra.network.NetworkBaseUrl;

import java.io.IOException;
import java.net.HttpURLConnection;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: the Hilt root, and the process-wide context that code without one of its
 * own (chat queries, feed adapters, analytics) reaches through getInstance(). It sets up the
 * analytics client that Analytics.with hands out, initializes Firebase (its messaging then receives
 * this installation's pushes) and fetches the remote config.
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
        setUpAnalytics();
        FirebaseApp.initializeApp(this);
        // RemoteConfig reads the values of the last activated fetch.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * One analytics client per process. With the backend setting (NetworkBaseUrl) it reports to
     * that backend under "segment/" instead of the analytics service's own hosts.
     */
    private void setUpAnalytics() {
        try {
            Analytics.setSingletonInstance(new Analytics.Builder(this, getString(R.string.analytics_write_key))
                    .connectionFactory(new ConnectionFactory() {
                        @Override
                        protected HttpURLConnection openConnection(String url) throws IOException {
                            String root = NetworkBaseUrl.backendRoot();
                            return super.openConnection(root == null ? url
                                    : root + "segment/" + url.replaceFirst("^https?://[^/]+/", ""));
                        }
                    })
                    .build());
        } catch (IllegalStateException alreadySet) {
            // a second Application in the same process (tests) keeps the first client
        }
    }
}
