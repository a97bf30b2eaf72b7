package com.torvitra.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.torvitra.interfaces.LocCallback;

/**
 * One current-location request for a screen: asks for the location permission (from the fragment
 * when one is given, so its onRequestPermissionsResult hears the answer), asks to turn location
 * on when it is off, then reports the first fix to the callback. A refusal at either step reports
 * onLocationDeclined. The screen forwards its permission and activity results here.
 */
public class MyLocation {

    public static final int REQUEST_LOCATION_PERMISSION = 1001;
    public static final int REQUEST_CHECK_SETTINGS = 1002;

    private static final long UPDATE_INTERVAL_MS = 10000;

    private final Activity activity;
    private final Fragment fragment;
    private final LocCallback callback;
    private final FusedLocationProviderClient client;
    private LocationCallback locationCallback;

    private MyLocation(Activity activity, Fragment fragment, LocCallback callback) {
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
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
        if (locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            locationCallback = null;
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHECK_SETTINGS) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            requestUpdates();
        } else {
            callback.onLocationDeclined();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private LocationRequest locationRequest() {
        return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build();
    }

    private void checkSettingsAndRequest() {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest())
                .build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, response -> requestUpdates())
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                            return;
                        } catch (IntentSender.SendIntentException ignored) {
                            // fall through: location stays off
                        }
                    }
                    callback.onLocationDeclined();
                });
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        if (!hasPermission()) {
            callback.onLocationDeclined();
            return;
        }
        stopLocationUpdates();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult result) {
                Location location = result.getLastLocation();
                if (location != null) {
                    stopLocationUpdates();
                    callback.onLocationFetched(location);
                }
            }
        };
        client.requestLocationUpdates(locationRequest(), locationCallback, Looper.getMainLooper());
    }
}
