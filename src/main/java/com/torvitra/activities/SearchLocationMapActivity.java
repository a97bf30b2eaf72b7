/*
 * Lets the user pick a centre point and a search radius on a map, then hands them back to the
 * calling screen as an activity result. Typing in the search field asks the Places API for city
 * predictions and shows them in a list. Tapping one fetches its coordinates and moves the camera
 * there. Each time the camera settles, the centre is reverse-geocoded through
 * FetchAddressIntentService, and AddressResultReceiver writes the city and radius back into the
 * field. The seek bar, the camera listeners and the receiver share the centre, the radius and
 * several flags, so the order in which they set and clear these matters.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torvitra.adapters.PlaceAutocompleteAdapter;
import com.torvitra.custom_views.CircleOverlayView;
import com.torvitra.design.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class SearchLocationMapActivity extends BaseActivity implements OnMapReadyCallback, ListItemClickListener {

    /**
     * Current radius, shown in the label and returned as "radius". It starts at 20, and onCreate
     * feeds this same value to the seek bar as its initial progress.
     */
    private int miles = 20;
    /**
     * Committed centre: the point the camera is moved to and the one returned. It is set from
     * intent extras, from a tapped prediction, or copied from the temp pair when a geocode result
     * arrives.
     */
    private double lattitude, longitude;
    /**
     * Refreshed on every camera idle: location1 is a screen point on the left edge of the map,
     * location2 is the camera target. Their distance becomes the radius in setLocationEditText.
     */
    private Location location1, location2;
    private GoogleMap mMap;
    /**
     * Camera target at the last idle. It becomes the committed centre only once a non-null address
     * comes back for it.
     */
    private double templattitude, templongitude;
    private LocationTextWatcher locationTextWatcher;


    private PlacesClient placesClient;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    private ArrayList<AutocompletePrediction> placeList;
    private PlaceAutocompleteAdapter placeAutocompleteAdapter;

    private String city, state, country, jobAddress;
    /**
     * isAnimate is true while the marker is raised. isCameraIdle is false between the first
     * counted move and the next idle. shouldZoom stays false until the first camera move, so that
     * move only arms the scale effect.
     */
    private boolean isAnimate = false;
    private boolean isCameraIdle = true;
    private boolean shouldZoom = false;


    @BindView(com.torvitra.R.id.rv_place)
    RecyclerView rvPlace;
    @BindView(com.torvitra.R.id.tv_radius)
    TextView tvRadius;
    @BindView(com.torvitra.R.id.tv_search)
    TextView tvDone;
    //non use
    @BindView(com.torvitra.R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(com.torvitra.R.id.rl_search_container)
    RelativeLayout rlSearchContainer;
    @BindView(com.torvitra.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.torvitra.R.id.iv_marker)
    ImageView ivMarker;
    @BindView(com.torvitra.R.id.civ_current_location)
    View civCurrentLocation;
    //non use
    @BindView(com.torvitra.R.id.iv_cross)
    ImageView ivCross;
    @BindView(com.torvitra.R.id.radiusSeekbar)
    SeekBar radiusSeekbar;

    @BindView(com.torvitra.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.torvitra.R.id.pb_search)
    CircularProgressView pbSearch;

    @BindView(com.torvitra.R.id.CircleOverlayView)
    CircleOverlayView circleOverlayView;

    @BindView(com.torvitra.R.id.ed_search)
    EditText etSearch;
    /**
     * isSeeking is true only between start and stop of a touch drag. Before calling setProgress
     * itself, the code clears it so the listener does not recompute miles.
     */
    private boolean isSeeking = false;
    private int startProgress, endProgress;
    /**
     * Set by a drag that changed progress and consumed by the next address result. It keeps that
     * result from replacing the dragged radius with a distance-based one.
     */
    private boolean seekbarUpdate;
    /**
     * isfetchingLocation allows only one geocode request at a time. pendingLocation holds the
     * newest camera position that arrived while a request was busy.
     */
    private boolean isfetchingLocation;
    private Location pendingLocation;

    private SeekBar.OnSeekBarChangeListener seekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only a user drag turns progress into miles. Progress set by code, with isSeeking
            // false, only refreshes the label at the end.
            if (isSeeking) {
                miles = AppUtils.getInstance().getMiles(progress);
                if (mMap != null) {

                    if (city != null) {

                        SpannableStringBuilder ssb = new SpannableStringBuilder();

                        SpannableString str1 = new SpannableString(city);
                        str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextNormal)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssb.append(str1);

                        SpannableString str2 = new SpannableString(" - " + miles + " " + getString(com.torvitra.R.string.kms));
                        str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccentGrey)), 0, str2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssb.append(str2);

                        // The watcher is removed so writing the label does not start an
                        // autocomplete query. It stays off until the search field or its container
                        // is clicked.
                        etSearch.removeTextChangedListener(locationTextWatcher);
                        etSearch.setText(ssb);

                    }

                    // Re-zooms around the committed centre for the new radius. This also empties
                    // the prediction list.
                    animateCameraToLocation();
                }

            }

            tvRadius.setText(TextUtils.concat(miles + " " + getString(com.torvitra.R.string.miles_away)));

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
            startProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Cleared before the camera moves, so the geocode result from the coming idle does not
            // treat the user as still seeking.
            isSeeking = false;
            animateCameraToLocation();
            endProgress = seekBar.getProgress();
            Log.d("startProgress::: ", String.valueOf(startProgress));
            Log.d("endProgress::: ", String.valueOf(endProgress));
            // A touch that leaves progress unchanged does not set the flag, so the next result can
            // still derive the radius from the map.
            if (startProgress != endProgress) {
                seekbarUpdate = true;
            }
        }
    };
    private AddressResultReceiver mResultReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvitra.R.layout.activity_search_map);
        // Views must be bound before setup, because setup and handleIntentData use them.
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        intialPageSetup();
        handleIntentData();
        FireAnalytics.logAnalyticEvent(this, "map_search_visit_event");
    }

    private void handleIntentData() {
        // In "profile_location_update" mode the circle overlay is hidden, the text shows the plain
        // address, and the returned radius is always 20.
        if (getIntent().hasExtra("target") && getIntent().getStringExtra("target").equals("profile_location_update")) {
            circleOverlayView.setVisibility(View.GONE);
            civCurrentLocation.setVisibility(View.VISIBLE);
        }

        etSearch.requestFocus();

    }

    private void intialPageSetup() {

        tvDone.setVisibility(View.VISIBLE);
        tvDone.setText(getString(com.torvitra.R.string.search));
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(com.torvitra.R.id.job_location_map);
        // The map arrives later in onMapReady, so mMap is null until then. animateCameraToLocation
        // checks for that.
        supportMapFragment.getMapAsync(this);
        // The Handler is made on the main thread, so onReceiveResult runs there and may touch
        // views.
        mResultReceiver = new AddressResultReceiver(new Handler());
        placeList = new ArrayList<>();
        placeAutocompleteAdapter = new PlaceAutocompleteAdapter(this, placeList);
        rvPlace.setLayoutManager(new LinearLayoutManager(this));
        rvPlace.setAdapter(placeAutocompleteAdapter);

        locationTextWatcher = new LocationTextWatcher();
        etSearch.setHint(getString(com.torvitra.R.string.enter_address));
        etSearch.addTextChangedListener(locationTextWatcher);
        etSearch.requestFocus();

        radiusSeekbar.setOnSeekBarChangeListener(seekbarChangeListener);
        // isSeeking is still false here, so this only writes the radius label.
        radiusSeekbar.setProgress(miles);

    }

    /**
     * Each call makes a new client and session token and asks only for cities. A success replaces
     * the whole list, while a failure leaves the old list shown. The client is kept for
     * onClickListItem, which can only be reached once a successful query has filled the list.
     */
    private void fetchLocationLists(String query) {

        // Create a new Places client instance.
        placesClient = Places.createClient(this);
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(query)
                .build();

        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            placeList.clear();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                placeList.add(prediction);
            }
            placeAutocompleteAdapter.notifyDataSetChanged();
        }).addOnFailureListener((exception) -> {
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Zoom is held between 8 and 13, so any zoom derived from the radius is limited to that
        // band.
        googleMap.setMinZoomPreference(8.0f);
        mMap.setMaxZoomPreference(13.0f);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Both extras must be non-empty strings. If parsing throws, it is logged and the fields
        // keep whatever was already assigned.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("latitude") != null &&
                getIntent().getStringExtra("latitude").length() > 0 && getIntent().getStringExtra("longitude") != null &&
                getIntent().getStringExtra("longitude").length() > 0) {
            try {
                lattitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
                longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
            } catch (Exception e) {
                Timber.e(e);
            }

            // The radius extra defaults to 20. When it differs, miles is set before setProgress
            // with isSeeking false, so the listener only redraws the label and does not map the
            // progress back to miles.
            int radius = getIntent().getExtras().getInt("radius", 20);
            if (radius == miles) {
                animateCameraToLocation();
            } else {
                miles = radius;
                isSeeking = false;
                radiusSeekbar.setProgress(radius);
                animateCameraToLocation();
            }
        } else {
            // no location passed in, fall back to a default one
            lattitude = Double.valueOf("42.361145");
            longitude = Double.valueOf("-71.057083");
            isSeeking = false;
            radiusSeekbar.setProgress(miles);
            animateCameraToLocation();
        }


        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Marks the camera idle first so the next move can count again. The marker is
                // lowered, and the location view is scaled back from 1.5 to 1 once shouldZoom is
                // armed.
                isCameraIdle = true;

                if (isAnimate) {
                    isAnimate = false;
                    Log.d("Camera Idle:::", "yes");
                    animateView(0);
                }


                if (shouldZoom) {
                    scaleView(civCurrentLocation, 1.5f, 1f);
                }

                // Left edge, half the overlay's height down. Its distance to the camera target is
                // what setLocationEditText turns into the radius.
                Point southWestPoint = new Point();
                southWestPoint.x = 0;
                southWestPoint.y = circleOverlayView.getHeight() / 2;
                LatLng southWestCoord = mMap.getProjection().fromScreenLocation(southWestPoint);
                location1 = new Location("");
                location1.setLatitude(southWestCoord.latitude);
                location1.setLongitude(southWestCoord.longitude);

                location2 = new Location("");
                location2.setLatitude(mMap.getCameraPosition().target.latitude);
                location2.setLongitude(mMap.getCameraPosition().target.longitude);

                Location location = new Location("");
                // Kept in the temp pair until a geocode result confirms it.
                templattitude = mMap.getCameraPosition().target.latitude;
                templongitude = mMap.getCameraPosition().target.longitude;
                location.setLatitude(templattitude);
                location.setLongitude(templongitude);
                // Only one reverse-geocode request runs at a time. The latest camera-idle position
                // that arrives while one is pending is looked up when it finishes, and the flag is
                // cleared when a non-null result arrives.
                if (!isfetchingLocation) {
                    isfetchingLocation = true;
                    startIntentService(location);

                } else {
                    pendingLocation = location;
                }

                Log.d("CameraZoomValue::", String.valueOf(mMap.getCameraPosition().zoom));
            }
        });

        // First move ever: only shouldZoom is armed, and the camera still counts as idle. Next
        // move: idle is cleared, the location view grows from 1 to 1.5, and the marker is raised
        // by 50. Later moves change nothing until onCameraIdle resets the flag.
        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                if (isCameraIdle && shouldZoom) {

                    isCameraIdle = false;
                    scaleView(civCurrentLocation, 1, 1.5f);

                } else {
                    shouldZoom = true;
                }
                if (isCameraIdle) {

                    if (isAnimate) {
                        isAnimate = false;
                        Log.d("Camera Idle:::", "yes");
                        animateView(0);
                    }
                } else {
                    if (!isAnimate) {
                        isAnimate = true;
                        Log.d("Camera Idle:::", "No");
                        animateView(-50);

                    }
                }
            }
        });


    }


    public void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // The pivot is the view centre. setFillAfter keeps the end scale after the animation
        // finishes.
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(300);
        v.startAnimation(anim);
    }

    /**
     * Sends the receiver and the location to the service, then swaps the search icon for the
     * spinner. While the spinner shows, the Search button does nothing.
     */
    protected void startIntentService(Location location) {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", location);
        startService(intent);

        if (ivSearch.isShown())
            ivSearch.setVisibility(View.INVISIBLE);
        if (!pbSearch.isShown())
            pbSearch.setVisibility(View.VISIBLE);

    }

    /**
     * position indexes placeList. Only ID, name and coordinates are requested.
     */
    @Override
    public void onClickListItem(int position, View view) {

        // Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        // Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeList.get(position).getPlaceId(), placeFields)
                .build();

        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            // The watcher is detached so the label written after the next camera idle does not
            // start a new query.
            etSearch.removeTextChangedListener(locationTextWatcher);

            lattitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
            // Progress is reset with isSeeking false, so the radius stays as it is. moveCamera
            // then leads to a camera idle, and that idle starts a geocode for the new centre.
            isSeeking = false;
            radiusSeekbar.setProgress(miles);
            animateCameraToLocation();
        }).addOnFailureListener((exception) -> exception.printStackTrace());
    }

    /**
     * Moves the camera at once, without animation, to the committed centre. The zoom level comes
     * from getCameraZoom(miles).
     */
    private void animateCameraToLocation() {

        if (mMap != null)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lattitude, longitude), AppUtils.getInstance().getCameraZoom(miles)));

        // Clearing the predictions after any jump hides the list once a place is chosen or the
        // radius changes.
        if (placeList != null) {
            placeList.clear();
            placeAutocompleteAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The receiver passes the city as address. A null address changes nothing, not even the
     * committed centre, so the previous centre is kept.
     */
    private void setLocationEditText(String address, Location location1, Location location2) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (getIntent().hasExtra("target") && getIntent().getStringExtra("target").equals("profile_location_update")) {

            if (address != null) {
                lattitude = templattitude;
                longitude = templongitude;
                etSearch.setText(address);
            }

        } else {

            if (location1 != null && location2 != null) {

                if (address != null) {

                    lattitude = templattitude;
                    longitude = templongitude;

                    SpannableString str1 = new SpannableString(address);
                    str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextNormal)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ssb.append(str1);

                    // The drag flag is used once. After a drag the dragged miles stay, and while a
                    // drag is in progress miles also stay. Otherwise the radius comes from the
                    // distance between the left-edge point and the camera target, passed through
                    // getMiles.
                    if (seekbarUpdate) {
                        seekbarUpdate = false;
                    } else if (!isSeeking) {
                        int distance = AppUtils.getInstance().getDistaceBetweenTwoLocations(location1, location2);
                        miles = AppUtils.getInstance().getMiles(distance);
                    }

                    SpannableString str2 = new SpannableString(" - " + miles + " " + getString(com.torvitra.R.string.kms));
                    str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccentGrey)), 0, str2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ssb.append(str2);

                    etSearch.setText(ssb);

                    // Not done mid-drag, so the thumb is not pulled from under the finger. With
                    // isSeeking false the listener only updates the label.
                    if (!isSeeking)
                        radiusSeekbar.setProgress(miles);

                }
            } else {

                if (address != null) {
                    SpannableString str1 = new SpannableString(address);
                    str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextNormal)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ssb.append(str1);

                    // Without the two reference points, a fixed " - 20" suffix is written, and
                    // neither miles nor the centre changes.
                    SpannableString str2 = new SpannableString(" - 20 " + getString(com.torvitra.R.string.kms));
                    str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccentGrey)), 0, str2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ssb.append(str2);

                    etSearch.setText(ssb);
                }
            }

        }


    }


    @OnClick({com.torvitra.R.id.iv_back, com.torvitra.R.id.rl_search, com.torvitra.R.id.tv_search, com.torvitra.R.id.ed_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.torvitra.R.id.iv_back:
                onBackPressed();
                break;

            case com.torvitra.R.id.rl_search:
                // The text is cleared before the watcher is reattached, so the clear starts no
                // query. Removing first keeps exactly one watcher attached however often this is
                // clicked.
                etSearch.setText("");
                etSearch.removeTextChangedListener(locationTextWatcher);
                etSearch.addTextChangedListener(locationTextWatcher);
                break;
            case com.torvitra.R.id.tv_search:
                FireAnalytics.logAnalyticEvent(this, "candidate_location_select_button_click");

                // Returning is blocked while a geocode is in progress, so the city, state and
                // address sent back belong to the current centre.
                if (!pbSearch.isShown()) {
                    locationSelected();
                }
                break;
            case com.torvitra.R.id.ed_search:
                etSearch.setText("");
                etSearch.removeTextChangedListener(locationTextWatcher);
                etSearch.addTextChangedListener(locationTextWatcher);
                break;

        }
    }

    private void locationSelected() {
        Intent intent = new Intent();
        // Coordinates are sent as strings, matching how onMapReady reads them. City, state,
        // country and address are null if no geocode result has arrived yet.
        intent.putExtra("latitude", String.valueOf(lattitude));
        intent.putExtra("longitude", String.valueOf(longitude));

        if (getIntent().hasExtra("target") && getIntent().getStringExtra("target").equals("profile_location_update")) {
            intent.putExtra("radius", 20);
        } else {
            intent.putExtra("radius", miles);
        }

        intent.putExtra("city", city);
        intent.putExtra("state", state);
        intent.putExtra("country", country);
        intent.putExtra("address", jobAddress);

        setResult(RESULT_OK, intent);
        finish();
    }

    // Moves the marker vertically by the given offset and keeps it there.
    private void animateView(int distance) {
        // The animation always starts from offset 0, so it runs the full distance each time. With
        // fill after, −50 keeps the marker raised and 0 brings it back down.
        Animation anim = new TranslateAnimation(0f, 0f, 0f, distance + 0f);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        ivMarker.startAnimation(anim);
    }

    class LocationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, such as after a clear, starts no query.
            if (s.toString().length() > 0) {
                fetchLocationLists(s.toString());
            }
        }
    }

    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            if (resultData == null) {
                return;
            }

            // These four keys are read from the service's result bundle. jobAddress is only passed
            // back to the caller, while city is what appears in the field.
            state = resultData.getString("state");
            city = resultData.getString("city"); // Locality
            country = resultData.getString("country");
            jobAddress = resultData.getString("jobAddress");

            etSearch.removeTextChangedListener(locationTextWatcher);
            // Detaching again covers a reattach made since the last result, so the label written
            // here starts no query.
            setLocationEditText(city, location1, location2);

            AppUtils.hideProgressDialog();

            ivSearch.setVisibility(View.VISIBLE);
            pbSearch.setVisibility(View.INVISIBLE);

            // Clearing and then refilling the flag at once starts the queued position with no gap
            // in which a new idle could start a second request.
            isfetchingLocation = false;
            if (pendingLocation != null) {
                Location next = pendingLocation;
                pendingLocation = null;
                isfetchingLocation = true;
                startIntentService(next);
            }
        }
    }

}
