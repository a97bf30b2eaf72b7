package com.torvitra.interfaces;

import android.location.Location;

/** Result of a location request made through MyLocation: a fix, or the user refused the permission or the location settings. */
public interface LocCallback {
    void onLocationFetched(Location location);
    void onLocationDeclined();
}
