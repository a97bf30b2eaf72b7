package com.torvitra.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;

import com.torvitra.interfaces.LocCallback;

/**
 * One current-location request for a screen: asks for the location permission (from the fragment
 * when one is given, so its onRequestPermissionsResult hears the answer), sends the user to the
 * location settings when location is off, then reports the device's first fix (its last known
 * one when it has one) to the callback. A refusal at either step reports onLocationDeclined. The
 * screen forwards its permission and activity results here.
 */
public class MyLocation {

    // 1 is the code the screens route to MyLocation (the homes' case 1, the search screens'
    // REQUEST_CHECK_SETTINGS); the two answers come through different callbacks.
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    public static final int REQUEST_CHECK_SETTINGS = 1;

    private static final long UPDATE_INTERVAL_MS = 10000;

    private final Activity activity;
    private final Fragment fragment;
    private final LocCallback callback;
    private final LocationManager locationManager;
    private LocationListener locationListener;

    private MyLocation(Activity activity, Fragment fragment, LocCallback callback) {
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public static MyLocation getInstance(Activity activity, Fragment fragment, LocCallback callback) {
        return new MyLocation(activity, fragment, callback);
    }

    public void fetchLocation() {
        if (!hasPermission()) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (fragment != null) {
                fragment.requestPermissions(permissions, REQUEST_LOCATION_PERMISSION);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_LOCATION_PERMISSION);
            }
            return;
        }
        checkSettingsAndRequest();
    }

    public void stopLocationUpdates() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            checkSettingsAndRequest();
        } else {
            callback.onLocationDeclined();
        }
    }

    /** The settings screen answers with no result code: whether location is on now decides. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHECK_SETTINGS) {
            return;
        }
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            requestUpdates();
        } else {
            callback.onLocationDeclined();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void checkSettingsAndRequest() {
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            requestUpdates();
            return;
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (fragment != null) {
            fragment.startActivityForResult(settings, REQUEST_CHECK_SETTINGS);
        } else {
            activity.startActivityForResult(settings, REQUEST_CHECK_SETTINGS);
        }
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        if (!hasPermission()) {
            callback.onLocationDeclined();
            return;
        }
        stopLocationUpdates();
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            callback.onLocationFetched(newest);
            return;
        }
        // Before Android 11 the listener's other three methods have no default body.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                stopLocationUpdates();
                callback.onLocationFetched(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0, locationListener, Looper.getMainLooper());
        }
    }
}
