package com.google.android.libraries.places.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The place search stand-in: typed text, the geocoder's matches, the picked place handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AutocompleteScreenTest.KnownPlacesGeocoder.class)
public class AutocompleteScreenTest {

    /** A geocoder that knows two towns of the same name. */
    @Implements(Geocoder.class)
    public static class KnownPlacesGeocoder {
        static final List<Address> KNOWN = Arrays.asList(
                address("Portland, OR, USA", "Portland", "Oregon", 45.52, -122.68),
                address("Portland, ME, USA", "Portland", "Maine", 43.66, -70.26));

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

    @Test
    public void typedTextListsMatchesNearestFirstAndThePickedPlaceComesBack() throws Exception {
        LatLng boston = new LatLng(42.36, -71.06);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG))
                .setLocationBias(RectangularBounds.newInstance(boston, boston))
                .build(RuntimeEnvironment.getApplication());
        AutocompleteActivity screen = Robolectric.buildActivity(AutocompleteActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("Portland");
        ListView list = (ListView) root.getChildAt(1);
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Portland, Maine, United States", list.getAdapter().getItem(0));
        assertEquals("Portland, Oregon, United States", list.getAdapter().getItem(1));

        list.performItemClick(list, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Place place = Autocomplete.getPlaceFromIntent(shadowOf(screen).getResultIntent());
        assertEquals("Portland, ME, USA", place.getAddress());
        assertEquals(43.66, place.getLatLng().latitude, 1e-9);
    }
}
