// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: the entry point. Places here come from the platform's
// geocoder (android.location.Geocoder) rather than the Places service, which needs a key and a
// network service this app has not here; so a client works whether or not initialize was called.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        return new GeocoderPlacesClient(context.getApplicationContext());
    }
}
