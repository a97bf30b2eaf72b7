package com.torvitra.activities;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
        boolean near = Math.abs(latitude - STREET.getLatitude()) < 0.001 && Math.abs(longitude - STREET.getLongitude()) < 0.001;
        return near ? Collections.singletonList(STREET) : Collections.emptyList();
    }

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
