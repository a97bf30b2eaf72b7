/*
 * A dialog fragment that lets the user pick a location and a phone country code, and thanks them
 * for a request with a toast. Tapping the location field checks the fine-location permission and
 * asks for it if needed, then opens the Places autocomplete screen. The picked place's coordinates
 * go to FetchAddressIntentService, and its reply through AddressResultReceiver fills the field
 * with a trimmed address and stores the city and state. A progress dialog stays up from the
 * service start until that reply. Tapping the country code opens a searchable full-screen list
 * whose choice sets the "+code" label.
 */
package com.torvitra.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.adapters.CountryListAdapter;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ReviewListener;
import com.torvitra.models.Country;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestDialog extends DialogFragment implements AlertDialogListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_location)
    TextInputEditText etLocation;
    @BindView(R.id.til_location)
    TextInputLayout tilLocation;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.label_phone_number)
    TextView labelPhoneNumber;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.divider_phone_number)
    View dividerPhoneNumber;
    @BindView(R.id.rl_phone_no)
    RelativeLayout rlPhoneNo;
    @BindView(R.id.divider_state)
    View dividerState;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views must not be touched
     * after that point.
     */
    private Unbinder unbinder;
    private String title;
    private ReviewListener reviewListener;
    private AppCompatActivity mActivity;
    private Fragment mFragment;
    /**
     * Filled from the picked place in onActivityResult.
     */
    private Double lattitude;
    private Double longitude;
    private String description;
    /**
     * Filled from the address reply, with "" standing in for a missing city or state, so these are
     * never null.
     */
    private String candidateCity = "";
    private String candidateState = "";
    private String type;
    /**
     * Request code that onActivityResult matches to pick out the autocomplete result.
     */
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * Request code that onRequestPermissionsResult matches for the fine-location request.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    private ArrayList<Country> countryArrayList;
    /**
     * Created in onViewCreated and passed to the address service as an extra, so it must exist
     * before any place is picked.
     */
    private AddressResultReceiver mResultReceiver;

    /**
     * Attaches an empty arguments bundle, so getArguments() returns a bundle rather than null.
     */
    public static RequestDialog newInstance() {
        RequestDialog fragment = new RequestDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the host to be an AppCompatActivity; any other Activity throws a
        // ClassCastException here.
        mActivity = (AppCompatActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countryArrayList = new ArrayList<>();
        // The list is later read both by the country picker's adapter and by getCountryCode, so
        // both see the same entries.
        countryArrayList = AppUtils.getCountryData(mActivity);
        // A Handler made here is tied to the main thread's looper, so onReceiveResult runs on the
        // main thread and can update etLocation directly.
        mResultReceiver = new AddressResultReceiver(new Handler());
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses and outside taps no longer close the dialog, so btn_no is the only way out.
        setCancelable(false);
        // With focus turned off, a tap never opens the keyboard and the field behaves as a button
        // that routes to onViewClicked.
        etLocation.setFocusable(false);
        etLocation.setClickable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set here, once the dialog window exists, so the dialog spans the full
        // width and wraps its height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }


    @OnClick({R.id.btn_no, R.id.tv_country_code, R.id.et_location, R.id.btn_yes, R.id.til_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.tv_country_code:
                openCountryDialog();
                break;
            // Shows the thank-you toast but leaves the dialog open.
            case R.id.btn_yes:
                AppUtils.showToast(mActivity, "\u201dThanks for the request! We will notify you once we expand to your area.\u201d");
                break;
            case R.id.et_location:
            case R.id.til_location:
                // Both the field and its layout lead to the same permission check, so a tap
                // anywhere on the location input starts the place search.
                AppUtils.hideKeyboard(mActivity, etLocation);
                etLocation.setSelected(false);
                checkPermission();
                break;

        }
    }

    /**
     * Opens autocomplete at once if fine location is already granted; otherwise it asks for it,
     * and the answer comes back in onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            openAutocompleteScreen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAutocompleteScreen();
                } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    AppUtils.getInstance().showAlertDialog(R.string.allow_location_permission, R.string.settings, R.string.cancel, mActivity, this, 1);
                }
            }
        }
    }

    /**
     * The search asks only for ID, name, address and coordinates, so only those are set on the
     * returned Place. Each bias corner is SphericalUtil.computeOffset applied to a fixed point,
     * which moves it 20 metres along heading 0, due north. The full-screen result comes back to
     * onActivityResult under PLACE_AUTOCOMPLETE_SOURCE_LOCATION.
     */
    private void openAutocompleteScreen() {
        LatLng origin = null, destination = null;
        origin = SphericalUtil.computeOffset(new LatLng(Double.parseDouble("42.361145"), Double.parseDouble("-71.057083")), 20.0, 0.0);
        destination = SphericalUtil.computeOffset(new LatLng(Double.parseDouble("42.361145"), Double.parseDouble("-71.057083")), 20.0, 0.0);
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(RectangularBounds.newInstance(origin, destination))
                .build(mActivity);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);
    }

    /**
     * Builds a plain Dialog, not a fragment, over the whole screen; typing in the search box
     * filters the adapter, and tapping a row sets the code label and closes the list.
     */
    private void openCountryDialog() {
        final Dialog searchDialog = new Dialog(mActivity, R.style.full_screen_dialog);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(R.layout.dialog_country);
        searchDialog.setCancelable(true);
        searchDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView ivBack = (ImageView) searchDialog.findViewById(R.id.iv_back);
        EditText etCountryName = (EditText) searchDialog.findViewById(R.id.et_country_name);
        ListView lvHubList = (ListView) searchDialog.findViewById(R.id.lv_hub_list);
        CountryListAdapter hubListAdapter = new CountryListAdapter(mActivity, countryArrayList, 1, "");

        TextView tvToolbarTitle = (TextView) searchDialog.findViewById(R.id.tv_toolbar_title);
        tvToolbarTitle.setText(mActivity.getString(R.string.select_code).toUpperCase());
        lvHubList.setAdapter(hubListAdapter);
        lvHubList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The country is read from the tapped row's text instead of using the position,
                // because once the filter narrows the list, positions no longer match indexes in
                // countryArrayList.
                String countryName = ((TextView) view.findViewById(R.id.tv_country)).getText().toString();
                //set country code
                tvCountryCode.setText("+" + getCountryCode(countryName));
                searchDialog.dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchDialog.dismiss();
            }
        });
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                hubListAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchDialog.show();
    }

    //this method is used to get the  specified
// country code
    private String getCountryCode(String country) {
        // Digits and "+" are removed from the row text before the name is matched without regard
        // to case, for example "+1Canada" becomes "Canada" and matches "canada". When no name
        // matches, selectedPosition stays 0 and the first country's code is returned.
        country = country.replaceAll("[0-9]", "");
        country = country.replace("+", "");
        int selectedPosition = 0;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country)) {
                selectedPosition = i;
                break;
            }
        }
        return countryArrayList.get(selectedPosition).getPhonecode();
    }


    //this method is called on agreeing the alert dialog button.
    @Override
    public void onPositiveAction(int requestCode) {
        // Opens this app's system details page, where the user can grant the location permission
        // by hand.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    @Override
    public void onNegativeAction() {
    }


    //    this method is called when AutocompleteActivity is called
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick goes on; a cancel or an error result is ignored and the field
        // keeps its old text.
        if (requestCode == PLACE_AUTOCOMPLETE_SOURCE_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(intent);
                lattitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                // The place's coordinates are copied into a Location, the form the address service
                // receives.
                Location location = new Location("");
                location.setLatitude(place.getLatLng().latitude);
                location.setLongitude(place.getLatLng().longitude);
                startIntentService(location);
            }
        }
    }

    /**
     * this method starts the location service and passes the location as intent
     */
    private void startIntentService(Location location) {
        // The progress dialog shown here is hidden only in onReceiveResult, so it stays up until
        // the service replies.
        AppUtils.showProgressDialog(mActivity);
        Intent intent = new Intent(mActivity, FetchAddressIntentService.class);
        // The receiver is sent as a Parcelable extra, so the service can send its result back to
        // this fragment's handler.
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", location);
        mActivity.startService(intent);
    }

    /*
     This class is used to receive the location values sent by FetchAddressIntentService.
     */
    class AddressResultReceiver extends ResultReceiver {
        private AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultData == null) {
                // No address found: the location stays as it was, and the wait ends.
                AppUtils.hideProgressDialog();
                return;
            }
            String state = resultData.getString("state");
            String city = resultData.getString("city");
            if (city == null) {
                candidateCity = "";

            } else {
                candidateCity = city;
            }
            if (state == null) {
                candidateState = "";
            } else {
                candidateState = state;
            }
            String jobAddress = resultData.getString("jobAddress");
            // Every run of five digits is removed, then the R.string.usa text, for example "Elm St
            // 12345" becomes "Elm St ".
            jobAddress = jobAddress.replaceAll("[0-9]{5}", "");
            jobAddress = jobAddress.replace(getString(R.string.usa), "");
            etLocation.setText(jobAddress);
            AppUtils.hideProgressDialog();
        }
    }
}
