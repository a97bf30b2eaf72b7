// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: an area between two corners, to prefer results in.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @NonNull
    public static RectangularBounds newInstance(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }

    @NonNull
    public LatLng getSouthwest() {
        return southwest;
    }

    @NonNull
    public LatLng getNortheast() {
        return northeast;
    }
}
