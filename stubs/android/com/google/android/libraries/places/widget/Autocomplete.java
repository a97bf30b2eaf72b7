// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: the place search screen: the intent that opens it and the
// place it hands back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_BIAS = "places/bias";
    static final String EXTRA_PLACE = "places/place";

    private Autocomplete() {
    }

    @NonNull
    public static Place getPlaceFromIntent(@NonNull Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent expected to contain a Place, but doesn't.");
        }
        return place;
    }

    public static final class IntentBuilder {
        private final List<Place.Field> fields;
        private RectangularBounds locationBias;

        /**
         * The mode is ignored, so FULLSCREEN and OVERLAY open the same screen here, while in the
         * Places SDK the mode chooses between a full-screen and an overlay search.
         */
        public IntentBuilder(@NonNull AutocompleteActivityMode mode, @NonNull List<Place.Field> fields) {
            this.fields = fields;
        }

        @NonNull
        public IntentBuilder setLocationBias(@Nullable RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            if (locationBias != null) {
                intent.putExtra(EXTRA_BIAS, new double[]{
                        locationBias.getSouthwest().latitude, locationBias.getSouthwest().longitude,
                        locationBias.getNortheast().latitude, locationBias.getNortheast().longitude});
            }
            return intent;
        }
    }
}
