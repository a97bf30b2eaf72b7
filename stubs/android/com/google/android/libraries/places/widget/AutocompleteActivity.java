// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: the place search screen. A search field, and under it the
// suggestions for what is typed; tapping one returns that place (with the requested fields) as
// the result. Back cancels.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private PlacesClient client;
    private ArrayAdapter<String> adapter;
    private List<Place.Field> fields;
    private RectangularBounds bias;
    private String lastQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = Places.createClient(this);
        fields = new ArrayList<>();
        ArrayList<String> fieldNames = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fieldNames != null) {
            for (String name : fieldNames) {
                fields.add(Place.Field.valueOf(name));
            }
        }
        double[] corners = getIntent().getDoubleArrayExtra(Autocomplete.EXTRA_BIAS);
        if (corners != null) {
            bias = RectangularBounds.newInstance(new LatLng(corners[0], corners[1]), new LatLng(corners[2], corners[3]));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> choose(predictions.get(position)));
    }

    private void search(String query) {
        lastQuery = query;
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query).setLocationBias(bias).build();
        client.findAutocompletePredictions(request).addOnSuccessListener(this, response -> {
            if (!query.equals(lastQuery)) {
                return;
            }
            predictions.clear();
            predictions.addAll(response.getAutocompletePredictions());
            adapter.clear();
            for (AutocompletePrediction prediction : predictions) {
                adapter.add(prediction.getFullText(null).toString());
            }
        });
    }

    private void choose(AutocompletePrediction prediction) {
        client.fetchPlace(FetchPlaceRequest.builder(prediction.getPlaceId(), fields).build())
                .addOnSuccessListener(this, response -> {
                    setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, response.getPlace()));
                    finish();
                })
                .addOnFailureListener(this, e -> {
                    // Only the result code is set here, while the Places SDK also puts a Status in
                    // the result intent for Autocomplete.getStatusFromIntent, so no error detail
                    // reaches the caller.
                    setResult(RESULT_ERROR);
                    finish();
                });
    }
}
