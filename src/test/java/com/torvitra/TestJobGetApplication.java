package com.torvitra;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.segment.analytics.Analytics;

/**
 * The app under Robolectric (which uses a class of this name in place of JobGetApplication): the
 * permissions the manifest asks for at install time are granted and the manifest's content
 * providers (such as a library's init provider) are created before the app starts, as a device
 * does, and the app waits for its analytics client to start.
 */
public class TestJobGetApplication extends JobGetApplication {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        createProviders();
        super.onCreate();
        awaitAnalytics();
    }

    /**
     * The process's analytics client (set up once, by the first test's app) starts on the main
     * looper, which Robolectric clears after each test: wait for it here, so that no test's screens
     * track through a client that never started.
     */
    private void awaitAnalytics() {
        try {
            java.lang.reflect.Field integrations = Analytics.class.getDeclaredField("integrations");
            integrations.setAccessible(true);
            long end = System.currentTimeMillis() + 15_000;
            while (integrations.get(Analytics.with(this)) == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void createProviders() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) {
                return;
            }
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
