package com.torvitra.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Reverse-geocodes one location in the background. Callers start it with the extras
 * "com.torvitra.RECEIVER" (a ResultReceiver) and "com.torvitra.LOCATION_DATA_EXTRA" (a Location);
 * the reply bundle carries "state", "city", "county", "country", "zipCode" and "jobAddress"
 * (the full address line). A location that cannot be resolved is answered with no bundle (null),
 * which every caller's receiver takes as "nothing found" and so keeps what it shows.
 */
public class FetchAddressIntentService extends IntentService {

    public static final String RECEIVER = "com.torvitra.RECEIVER";
    public static final String LOCATION_DATA_EXTRA = "com.torvitra.LOCATION_DATA_EXTRA";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        if (receiver == null) return;
        if (location == null) {
            receiver.send(FAILURE_RESULT, null);
            return;
        }
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e);
        }
        if (addresses == null || addresses.isEmpty()) {
            receiver.send(FAILURE_RESULT, null);
            return;
        }
        Address address = addresses.get(0);
        Bundle bundle = new Bundle();
        bundle.putString("state", address.getAdminArea());
        bundle.putString("city", address.getLocality());
        bundle.putString("county", address.getSubAdminArea());
        bundle.putString("country", address.getCountryName());
        bundle.putString("zipCode", address.getPostalCode());
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (line.length() > 0) line.append(", ");
            line.append(address.getAddressLine(i));
        }
        bundle.putString("jobAddress", line.toString());
        receiver.send(SUCCESS_RESULT, bundle);
    }
}
