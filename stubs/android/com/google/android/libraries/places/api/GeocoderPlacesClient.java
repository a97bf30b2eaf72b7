// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: a places client over the platform's geocoder. Suggestions
// are the geocoder's matches for the query (cities: those with a locality; regions: those with a
// locality, region or postal code), nearest to the location bias first; each is kept under its
// place id for fetchPlace.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * findAutocompletePredictions runs geocode, then predictions on the shared thread pool, and
 * predictions stores each suggested Place in the static PLACES map that fetchPlace reads. A place
 * can therefore be fetched only after a search in the same process has returned it, while the
 * Places SDK fetches any place id from its service. Place ids here are not issued by a service.
 * They are built from the coordinates, to six decimals, and the primary text, for example
 * geo:48.856600,2.352200:Paris. For any other id, fetchPlace fails with an ApiException whose
 * status message is NOT_FOUND.
 */
final class GeocoderPlacesClient implements PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<String, Place> PLACES = new ConcurrentHashMap<>();

    private final Context context;

    GeocoderPlacesClient(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        if (query.isEmpty()) {
            return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>()));
        }
        return geocode(query).continueWith(EXECUTOR, task -> predictions(task.getResult(), request));
    }

    /** The geocoder's matches for the name (its callback form where the platform has one). */
    private Task<List<Address>> geocode(String query) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        TaskCompletionSource<List<Address>> result = new TaskCompletionSource<>();
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    result.trySetResult(addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    result.trySetException(new IOException(errorMessage));
                }
            });
        } else {
            EXECUTOR.execute(() -> {
                try {
                    List<Address> addresses = geocoder.getFromLocationName(query, MAX_RESULTS);
                    result.trySetResult(addresses == null ? new ArrayList<>() : addresses);
                } catch (IOException e) {
                    result.trySetException(e);
                }
            });
        }
        return result.getTask();
    }

    private FindAutocompletePredictionsResponse predictions(List<Address> found, FindAutocompletePredictionsRequest request) {
        List<Address> addresses = new ArrayList<>(found);
        RectangularBounds bias = request.getLocationBias();
        if (bias != null) {
            double lat = (bias.getSouthwest().latitude + bias.getNortheast().latitude) / 2;
            double lng = (bias.getSouthwest().longitude + bias.getNortheast().longitude) / 2;
            addresses.sort((a, b) -> Float.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        Map<String, AutocompletePrediction> unique = new LinkedHashMap<>();
        for (Address address : addresses) {
            String primary = primaryText(address, request.getTypeFilter());
            if (primary == null || !address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            String secondary;
            if (primary.equals(address.getLocality())) {
                secondary = join(address.getAdminArea(), address.getCountryName());
            } else if (primary.equals(line)) {
                secondary = "";
            } else if (primary.equals(address.getAdminArea())) {
                secondary = join(null, address.getCountryName());
            } else {
                secondary = join(address.getLocality(), address.getAdminArea());
            }
            String placeId = String.format(Locale.US, "geo:%.6f,%.6f:%s", address.getLatitude(), address.getLongitude(), primary);
            if (unique.containsKey(placeId)) {
                continue;
            }
            String fullAddress = line != null ? line : join(primary, secondary);
            PLACES.put(placeId, Place.builder().setId(placeId).setName(primary).setAddress(fullAddress)
                    .setLatLng(new LatLng(address.getLatitude(), address.getLongitude())).build());
            unique.put(placeId, new AutocompletePrediction(placeId, primary, secondary));
        }
        return new FindAutocompletePredictionsResponse(new ArrayList<>(unique.values()));
    }

    @NonNull
    @Override
    public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
        Place place = PLACES.get(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
        }
        return Tasks.forResult(new FetchPlaceResponse(place.withFields(request.getPlaceFields())));
    }

    private static String primaryText(Address address, TypeFilter filter) {
        if (filter == TypeFilter.CITIES) {
            return address.getLocality();
        }
        if (filter == TypeFilter.REGIONS) {
            if (address.getLocality() != null) {
                return address.getLocality();
            }
            return address.getAdminArea() != null ? address.getAdminArea() : address.getPostalCode();
        }
        if (address.getFeatureName() != null) {
            return address.getFeatureName();
        }
        if (address.getLocality() != null) {
            return address.getLocality();
        }
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }

    private static float distance(Address address, double lat, double lng) {
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return Float.MAX_VALUE;
        }
        float[] result = new float[1];
        Location.distanceBetween(lat, lng, address.getLatitude(), address.getLongitude(), result);
        return result[0];
    }

    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second == null ? "" : second;
        }
        return second == null || second.isEmpty() ? first : first + ", " + second;
    }
}
