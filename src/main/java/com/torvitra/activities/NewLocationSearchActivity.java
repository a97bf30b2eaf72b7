/*
 * Lets the user pick a place on a map, either by typing into a city autocomplete list or by
 * panning the map under a fixed marker and circle overlay. Each text change asks Places for city
 * predictions and puts them in the list. Choosing one fetches its coordinates and moves the
 * camera. Each time the camera settles, the centre and the overlay's left edge are read back, and
 * the centre is reverse-geocoded by a background service. The result returns through a
 * ResultReceiver that fills the search field with city, state and a radius, with the text watcher
 * detached so this fill does not start a new search.
 */
package com.torvitra.activities;

import android.app.Activity;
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
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.torvitra.R;
import com.torvitra.adapters.PlaceAutocompleteAdapter;
import com.torvitra.custom_views.CircleOverlayView;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnMapReadyCallback for the map that loads asynchronously and ListItemClickListener
 * for taps on suggestion rows.
 */
public class NewLocationSearchActivity extends BaseActivity implements OnMapReadyCallback, ListItemClickListener {

    @BindView(R.id.tv_search_social_feed)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivCross;
    @BindView(R.id.CircleOverlayView)
    CircleOverlayView circleOverlayView;
    @BindView(R.id.rv_place)
    RecyclerView rvPlace;
    /**
     * Suggestions shown by the adapter; it is cleared and refilled in place, so the adapter always
     * holds this same list object.
     */
    private ArrayList<AutocompletePrediction> placeList;
    /**
     * Recreated on every query; onClickListItem reuses the client from the last query, which is
     * the one that filled the list.
     */
    private PlacesClient placesClient;
    private PlaceAutocompleteAdapter placeAutocompleteAdapter;
    @BindView(R.id.civ_current_location)
    View civCurrentLocation;
    @BindView(R.id.tv_search)
    TextView tvDone;
    @BindView(R.id.iv_marker)
    ImageView ivMarker;
    /**
     * location1 is the map point at the overlay's left edge and location2 the camera centre; the
     * distance between them gives the radius shown in the field.
     */
    private Location location1, location2;
    /**
     * Committed coordinates: set from intent extras, from a chosen suggestion or from a geocoded
     * centre, and returned by locationSelected.
     */
    private double lattitude, longitude;
    private String city, state;
    private LocationTextWatcher locationTextWatcher;
    /**
     * Radius shown with the R.string.kms label; it starts at 20, can be replaced by the intent or
     * by the measured map distance, and sets the camera zoom.
     */
    private int miles = 20;
    /**
     * Latest camera centre, updated on every idle even while a lookup runs; it is copied into
     * lattitude and longitude only when its address arrives.
     */
    private double templattitude, templongitude;
    @BindView(R.id.iv_cross_search)
    ImageView ivCrossSearch;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.tv_select_a_location)
    TextView tvSelectLocation;
    /**
     * isCameraIdle, shouldZoom and isAnimate track one pan, so the current-location view scales up
     * and the marker lifts once per pan rather than on every move event.
     */
    private boolean isCameraIdle = true;
    private boolean shouldZoom = false;
    private GoogleMap mMap;
    /**
     * True while the geocoding service has a request out; the idle listener starts no further
     * request until a matching reply clears it.
     */
    private boolean isfetchingLocation;
    /**
     * Position sent with the latest request; each reply is checked against the newest centre using
     * it.
     */
    private Location requestedLocation;
    private boolean isAnimate = false;
    private AddressResultReceiver mResultReceiver;
    private String jobAddress;
    private int startProgress;
    private int endProgress;
    private boolean seekbarUpdate;
    private boolean isSeeking = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_location_search);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        intialPageSetup();
        handleIntentData();
        FireAnalytics.logAnalyticEvent(this,"map_search_visit_event");
    }

    private void handleIntentData() {
        // Profile location updates hide the radius circle and show the current-location view
        // instead.
        if (getIntent().hasExtra("target")&&getIntent().getStringExtra("target").equals("profile_location_update")
        ){
            circleOverlayView.setVisibility(View.GONE);
            civCurrentLocation.setVisibility(View.VISIBLE);
        }
    }

    private void intialPageSetup() {
        tvDone.setVisibility(View.VISIBLE);
        tvDone.setText(getString(R.string.search));
        // The map loads asynchronously; setup continues in onMapReady once it exists.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.job_location_map);
        mapFragment.getMapAsync(this);
        // The Handler is created on the UI thread here, so address replies are delivered on that
        // thread and may touch views.
        mResultReceiver = new AddressResultReceiver(new Handler());
        placeList = new ArrayList<>();
        placeAutocompleteAdapter = new PlaceAutocompleteAdapter(this, placeList);
        rvPlace.setLayoutManager(new LinearLayoutManager(this));
        rvPlace.setAdapter(placeAutocompleteAdapter);
        locationTextWatcher = new LocationTextWatcher();
        etSearch.setHint(getString(R.string.enter_address));
        etSearch.addTextChangedListener(locationTextWatcher);
    }

    class LocationTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text, such as after the field is cleared, starts no query.
            if (editable.toString().length() > 0)
                fetchLocationLists(editable.toString());
        }
    }

    private void fetchLocationLists(String text) {
        // Places is initialised once per process; later calls skip this.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.maps_api_key));
        }

        // Create a new Places client instance.
        placesClient = Places.createClient(this);

        // A new session token is made for each query, so every keystroke is its own autocomplete
        // session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(text)
                .build();

        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            // Results replace the old list wholesale; a failed query leaves the previous
            // suggestions on screen.
            placeList.clear();
            for (AutocompletePrediction autocompletePrediction : response.getAutocompletePredictions()) {
                placeList.add(autocompletePrediction);
            }
            placeAutocompleteAdapter.notifyDataSetChanged();
        }).addOnFailureListener(exception -> {
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The map clamps every zoom to 8–13, including the one derived from the radius.
        mMap.setMinZoomPreference(8.0f);
        mMap.setMaxZoomPreference(13.0f);
        tvSelectLocation.setVisibility(View.GONE);
        mMap.getUiSettings().setZoomControlsEnabled(true); // true to enable
        // Both coordinate strings must be present and non-empty; otherwise the select-a-location
        // prompt is shown and the camera stays where it is.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("latitude") != null &&
                getIntent().getStringExtra("latitude").length() > 0 && getIntent().getStringExtra("longitude") != null &&
                getIntent().getStringExtra("longitude").length() > 0) {

            // A string such as "12.97" parses to 12.97; a non-numeric extra throws
            // NumberFormatException.
            lattitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
            longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
            // Example: radius 30 replaces the default 20 before the move, so the zoom is chosen
            // for 30; radius 20 moves the camera straight away.
            int tempRadius = getIntent().getExtras().getInt("radius", 20);
            if (tempRadius == miles) {
                animateCameraToLocation();
            } else {
                miles = tempRadius;
                isSeeking = false;
                animateCameraToLocation();
            }

        } else {
            tvSelectLocation.setVisibility(View.VISIBLE);
        }
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Camera settled: lower a lifted marker, shrink the current-location view back if
                // shouldZoom is set, then measure the radius and geocode the new centre.
                isCameraIdle = true;
                if (isAnimate) {
                    isAnimate = false;
                    Log.d("Camera Idle:::", "yes");
                    animateView(0);
                }
                if (shouldZoom)
                    scaleView(civCurrentLocation, 1.5f, 1.0f);
                // Screen point at x 0 and half the overlay's height: with a height of 800 px this
                // is (0, 400), the left edge level with the circle's centre, converted to map
                // coordinates.
                Point x = new Point();
                x.x = 0;
                x.y = circleOverlayView.getHeight() / 2;
                LatLng tempCenter = mMap.getProjection().fromScreenLocation(x);
                location1 = new Location("");
                location1.setLatitude(tempCenter.latitude);
                location1.setLongitude(tempCenter.longitude);
                location2 = new Location("");
                location2.setLatitude(mMap.getCameraPosition().target.latitude);
                location2.setLongitude(mMap.getCameraPosition().target.longitude);
                Location targetLocation = new Location("");
                templattitude = mMap.getCameraPosition().target.latitude;
                templongitude = mMap.getCameraPosition().target.longitude;
                targetLocation.setLatitude(templattitude);
                targetLocation.setLongitude(templongitude);

                // While a lookup is still running this position is not geocoded yet. The fields above
                // are still updated, so a stale result starts a new lookup for the latest centre.
                if (!isfetchingLocation) {
                    isfetchingLocation = true;
                    startIntentService(targetLocation);
                }
                Log.d("CameraZoomValue::", String.valueOf(mMap.getCameraPosition().zoom));
            }
        });

        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // shouldZoom is false only until the first move event, which just arms it; after
                // that, the first move following an idle marks the pan as started and enlarges the
                // current-location view.
                if (isCameraIdle && shouldZoom) {
                    isCameraIdle = false;
                    scaleView(civCurrentLocation, 1.0f, 1.5f);
                } else {
                    shouldZoom = true;
                }
                // When a pan starts the marker lifts 50 px once; while the camera still counts as
                // idle, a lifted marker is lowered.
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

    /**
     * Scales around the view's centre over 300 ms.
     */
    public void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(300);
        v.startAnimation(anim);
    }

    protected void startIntentService(Location target) {
        // Stored so the receiver can tell whether a reply belongs to the current centre.
        requestedLocation = target;
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", target);
        startService(intent);
    }

    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A null bundle returns at once and leaves isfetchingLocation as it was.
            if (resultData == null)
                return;
            // Exact comparison: any camera change since the request makes the reply stale, so it
            // is dropped and the latest centre is requested, with isfetchingLocation still true.
            if (requestedLocation != null && (requestedLocation.getLatitude() != templattitude
                    || requestedLocation.getLongitude() != templongitude)) {
                Location targetLocation = new Location("");
                targetLocation.setLatitude(templattitude);
                targetLocation.setLongitude(templongitude);
                startIntentService(targetLocation);
                return;
            }
            // Bundle.getString gives null for a missing key; a null city makes setLocationEditText
            // leave the field unchanged.
            state = resultData.getString("state");
            city = resultData.getString("city");
            jobAddress = resultData.getString("jobAddress");
            // The watcher is detached so filling the field does not query autocomplete; it is
            // attached again only when the search field, rl_search or the clear icon is tapped.
            etSearch.removeTextChangedListener(locationTextWatcher);
            setLocationEditText(city, location1, location2);
            AppUtils.hideProgressDialog();
            isfetchingLocation = false;
        }
    }

    @Override
    public void onClickListItem(int position, View itemView) {
        // Only id, name and coordinates are requested for the chosen place.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeList.get(position).getPlaceId(), placeFields)
                .build();
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            etSearch.removeTextChangedListener(locationTextWatcher);
            lattitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
            isSeeking = false;
            tvSelectLocation.setVisibility(View.GONE);
            animateCameraToLocation();


        }).addOnFailureListener((exception) -> {
            // On failure the stack trace is printed and the camera does not move.
            exception.printStackTrace();
        });

    }

    private void animateCameraToLocation() {
        if (mMap != null) {
            // moveCamera jumps without animation, at a zoom AppUtils derives from miles.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lattitude, longitude), AppUtils.getInstance().getCameraZoom(miles)));
        }

        // Suggestions are cleared once a location is shown.
        if (placeList != null) {
            placeList.clear();
            placeAutocompleteAdapter.notifyDataSetChanged();
        }
    }

    private void setLocationEditText(String city, Location location1, Location location2) {
        SpannableStringBuilder cs = new SpannableStringBuilder();
        // Profile updates show only "city, state", with no radius, and leave the committed
        // coordinates unchanged.
        if (getIntent().hasExtra("target") && getIntent().getStringExtra("target").equals("profile_location_update")) {
            if (city != null) {
                etSearch.setText(city + ", " + state);
            }
        } else {
            if (location1 != null && location2 != null) {
                if (city != null) {
                    // The latest centre becomes the committed location only when a city was
                    // resolved.
                    lattitude = templattitude;
                    longitude = templongitude;
                    SpannableString str = new SpannableString(city + ", " + state
                    );
                    str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextNormal)), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    cs.append(str);
                    // seekbarUpdate keeps the current radius for one update and is then cleared;
                    // otherwise, unless isSeeking is set, the radius becomes the
                    // location1-to-location2 distance converted by AppUtils.
                    if (seekbarUpdate) {
                        seekbarUpdate = false;
                    } else {
                        if (!isSeeking) {
                            int distance = AppUtils.getInstance().getDistaceBetweenTwoLocations(location1, location2);
                            miles = AppUtils.getInstance().getMiles(distance);
                        }
                    }
                    // With miles at 20 this reads " - 20 " followed by the kms string, coloured
                    // grey after the city and state.
                    SpannableString str1 = new SpannableString(
                            " - " + miles + " " + getString(R.string.kms)

                    );

                    str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextGray)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    cs.append(str1);
                    etSearch.setText(cs);


                }
            } else {
                if (city != null) {
                    SpannableString str = new SpannableString(city + ", " + state
                    );
                    str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextNormal)), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    cs.append(str);

                    SpannableString str1 = new SpannableString(" - " + 20 + " " + getString(R.string.kms));

                    str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextGray)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    etSearch.setText(cs);

                }
            }
        }

    }

    @OnClick({R.id.iv_cross_search, R.id.iv_close, R.id.tv_search_social_feed, R.id.tv_search, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The clear icon empties the field without a query and shows the select-a-location
            // prompt again.
            case R.id.iv_cross_search:
                etSearch.removeTextChangedListener(locationTextWatcher);
                etSearch.setText("");
                tvSelectLocation.setVisibility(View.VISIBLE);
                etSearch.addTextChangedListener(locationTextWatcher);
                break;
            // Tapping the field or rl_search clears it silently and re-attaches the watcher, so
            // typing searches again.
            case R.id.rl_search:
            case R.id.tv_search_social_feed:
                etSearch.removeTextChangedListener(locationTextWatcher);
                etSearch.setText("");
                etSearch.addTextChangedListener(locationTextWatcher);
                break;
            case R.id.iv_close:
                finish();
                break;
            // The search button opens the sign-up popup for guest users.
            case R.id.tv_search:
                new GuestUserPopup(this,null,getString(R.string.signup_to_continue)).show();
                break;
        }
    }

    /**
     * Returns the committed location with RESULT_OK; coordinates are sent as strings in the same
     * form onMapReady parses, and profile updates always report radius 20.
     */
    private void locationSelected() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("latitude", String.valueOf(lattitude));
        returnIntent.putExtra("longitude", String.valueOf(longitude));
        if (getIntent().hasExtra("target") && getIntent().getStringExtra("target").equals("profile_location_update")) {
            returnIntent.putExtra("radius", 20);
        } else {
            returnIntent.putExtra("radius", miles);
        }
        returnIntent.putExtra("city", city);
        returnIntent.putExtra("state", state);
        returnIntent.putExtra("address", jobAddress);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    private void animateView(int offset) {

        // Y moves from 0 to offset over one second and stays there; every run starts at 0, so a
        // call with 0 puts the marker back at rest and -50 lifts it by 50 px.
        TranslateAnimation anim = new TranslateAnimation(0f, 0, 0f + 0, offset + 0f);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        ivMarker.startAnimation(anim);
    }
}
