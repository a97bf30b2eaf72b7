// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: a places client over the platform's geocoder. Suggestions
// are the geocoder's matches for the query (cities: those with a locality; regions: those with a
// locality, region or postal code), nearest to the location bias first; each is kept under its
// place id for fetchPlace.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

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
        return Tasks.call(EXECUTOR, () -> {
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (query.isEmpty()) {
                return new FindAutocompletePredictionsResponse(predictions);
            }
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(query, MAX_RESULTS);
            if (addresses == null) {
                addresses = new ArrayList<>();
            }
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
                String secondary = join(primary.equals(address.getLocality()) ? address.getAdminArea() : null,
                        address.getCountryName());
                String placeId = String.format(Locale.US, "geo:%.6f,%.6f:%s", address.getLatitude(), address.getLongitude(), primary);
                if (unique.containsKey(placeId)) {
                    continue;
                }
                String fullAddress = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : join(primary, secondary);
                PLACES.put(placeId, Place.builder().setId(placeId).setName(primary).setAddress(fullAddress)
                        .setLatLng(new LatLng(address.getLatitude(), address.getLongitude())).build());
                unique.put(placeId, new AutocompletePrediction(placeId, primary, secondary));
            }
            predictions.addAll(unique.values());
            return new FindAutocompletePredictionsResponse(predictions);
        });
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
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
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
