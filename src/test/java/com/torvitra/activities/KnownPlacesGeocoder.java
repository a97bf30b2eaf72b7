/*
 * Stands in for Android's Geocoder in Robolectric tests that name it as a shadow, and answers from
 * fixed addresses instead of a service. Name searches match the two towns by the start of their
 * address line, while reverse lookups find the street address only close to its point.
 * allowLocationOnMainSt carries a screen's current-location flow to its end. It sets the device
 * location, grants the screen's last permission request and runs the address service the screen
 * started, so the reverse lookup here is what the screen then shows.
 */
package com.torvitra.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.torvitra.services.FetchAddressIntentService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A geocoder (shadow) that knows two towns of the same name, for the place search screens, and one
 * street address, which it finds for a point within about 100 m of it (none at the towns' centres).
 */
@Implements(Geocoder.class)
public class KnownPlacesGeocoder {
    static final List<Address> KNOWN = Arrays.asList(
            address("Portland, OR, USA", "Portland", "Oregon", 45.52, -122.68),
            address("Portland, ME, USA", "Portland", "Maine", 43.66, -70.26));
    static final Address STREET = address("1200 SW Main St, Portland, OR, USA", "Portland", "Oregon", 45.5155, -122.6789);

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /**
     * Answers through the listener at once, on the calling thread. It matches by prefix of the
     * first address line: "Portland" gives both towns, "Portland, OR" only the Oregon one, and
     * text that matches nothing gives an empty list. maxResults caps how many are added.
     */
    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> matches = new ArrayList<>();
        for (Address address : KNOWN) {
            if (address.getAddressLine(0).startsWith(locationName) && matches.size() < maxResults) {
                matches.add(address);
            }
        }
        listener.onGeocode(matches);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Both coordinates must lie within 0.001 degrees of the street point. The Main St fix at
        // 45.5156, -122.6788 is off by 0.0001 in each, so it matches. The Oregon town centre at
        // 45.52 is off by 0.0045 in latitude, so it gets no address.
        boolean near = Math.abs(latitude - STREET.getLatitude()) < 0.001 && Math.abs(longitude - STREET.getLongitude()) < 0.001;
        return near ? Collections.singletonList(STREET) : Collections.emptyList();
    }

    /**
     * The device is on Main St; the user allows the location permission the screen asked for last,
     * and the address lookup the screen then starts runs.
     */
    public static void allowLocationOnMainSt(Activity screen) {
        // The fix is set before the permission is answered, so the location the screen reads once
        // it is allowed is already the Main St one.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.5156);
        here.setLongitude(-122.6788);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The screen must have requested a permission before this call. Only the permissions it
        // asked for are granted, so a check the screen makes after the callback finds them held.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Runs, synchronously, the address service that the screen started after the grant; the
        // screen must have started one by this point.
        Robolectric.buildIntentService(FetchAddressIntentService.class, shadowOf(screen).getNextStartedService()).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a US address with a single address line, and country United States, from which both
     * lookups above take their answers.
     */
    private static Address address(String line, String locality, String region, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(locality);
        address.setAdminArea(region);
        address.setCountryName("United States");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }
}
