/*
 * Collects a company's signup details (name when none is stored, website, employee range, budget
 * approver, referral source and location) and passes them, with the mobile number it was given, as
 * extras to AddMobileNumberActivity. Launching extras prefill the form and bottom sheets supply
 * the fixed choices. Every edit or pick runs toggleContinueButton, which enables the button only
 * when the required fields are filled; validate then checks the website on tap. A location comes
 * either from the Places autocomplete screen or from a MyLocation device fix, and both hand a
 * Location to FetchAddressIntentService. Its reply lands in AddressResultReceiver, which stores
 * the address parts and hides the progress dialog opened before the lookup. The flags
 * isAutocompleteSelected, isCurrentLocationSelected and fromPlacePicker keep these asynchronous
 * paths from overlapping or overwriting a picked address.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.databinding.ActivityNewCreateProfileBinding;
import com.torvitra.databinding.BottomSheetReferOptionsBinding;
import com.torvitra.databinding.BottomSheetWhoApprovesBudgetBinding;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.MyLocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as its own callback target for MyLocation and for dialogs: fixes arrive in
 * onLocationFetched, declines in onDecline and onLocationDeclined, and a confirmation restarts the
 * permission check.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class CreateProfileActivity extends Hilt_CreateProfileActivity implements DialogClickListener,
        LocCallback, AlertDialogListener {
    /**
     * Request code for the fine-location prompt; onRequestPermissionsResult opens the autocomplete
     * screen only for this code.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;

    @Inject
    UserProfileManager userProfileManager;

    /**
     * Signup-scoped preferences; a non-empty stored company name hides the name field, and
     * getCompanyName prefers it over the field's text.
     */
    @Inject
    @Named("preferences_signup")
    PreferencesManager signupPreferencesManager;
    /**
     * Request code of the Places autocomplete screen; onActivityResult handles only this code
     * itself and forwards any other code to myLocation.
     */
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 2;
    /**
     * Receives FetchAddressIntentService's reply; it is built in initialPageSetup with a Handler
     * on the main thread, so onReceiveResult may touch views.
     */
    private AddressResultReceiver mResultReceiver;
    private final String webUrl = "^((ftp|http|https):\\/\\/)?(www.)?(?!www\\.)[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)*(\\.[a-zA-Z]+)+((\\/)[\\w#-]+)*(\\/[\\w-]+\\?[a-zA-Z0-9_]+=\\w+(&[a-zA-Z0-9_]+=\\w+)*)?(\\/)?$";
    /**
     * Extra key under which the chosen referral reaches AddMobileNumberActivity.
     */
    public static final String REFERRAL_SOURCE = "referral_source";
    /**
     * Stops a second autocomplete screen from launching before the first returns; cleared in
     * onActivityResult.
     */
    private boolean isAutocompleteSelected;
    /**
     * Read only by the location icon's click listener; cleared in onLocationFetched, onDecline,
     * onLocationDeclined and fetchCurrentLocation.
     */
    private boolean isCurrentLocationSelected;
    private MyLocation myLocation;
    /**
     * Marks that the pending address lookup came from an autocomplete pick, so the receiver keeps
     * the picker's address text instead of the geocoded one; reset after each reply.
     */
    private boolean fromPlacePicker;
    /**
     * Coordinates of the last picked place or device fix. They stay 0.0 when the location text
     * came only from an intent extra, and they are sent as strings.
     */
    private double lattitude;
    private double longitude;
    private ActivityNewCreateProfileBinding binding;
    /**
     * Dialling code without the plus sign; it stays 1 unless the intent supplies country_code.
     */
    private String mCountryCode = "1";
    /**
     * Address parts filled by AddressResultReceiver: an empty string when the service omitted a
     * part, and null until any reply arrives. They are passed unchanged to the next screen.
     */
    private String companyCity;
    private String companyState;
    private String companyCountry;
    private String companyZipcode;
    private String companyCounty;
    /**
     * Holds the mobile extra exactly as received; the continue handler sends this value, not the
     * phone field's text.
     */
    private String mMobileNumber;
    /**
     * Seven referral labels for the first seven rows of the refer-options sheet; the eighth row is
     * the free-text choice.
     */
    private final String[] referOptionsArray = {
        "Social media", "Search engine", "Word of mouth", "Radio/Podcast",
        "Direct mail", "KFI/Bill Handel", "SiriusXM"
    };
    /**
     * Fixed-size list view backed by referOptionsArray, so shuffling the list also reorders the
     * array.
     */
    private final List<String> referList = Arrays.asList(referOptionsArray);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt's generated base injects the fields during super.onCreate, so this call must come
        // before initialPageSetup reads signupPreferencesManager.
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any setup touches its views.
        binding = ActivityNewCreateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "create_profile_visit_event");

        AppUtils.statusBarBackgroudColor(CreateProfileActivity.this);
    }


    private void initialPageSetup() {
        binding.tvContinue.tvLogin.setText(getString(R.string.s_continue));
        // The button starts disabled; each later field change re-evaluates it through
        // toggleContinueButton.
        disableContinueButton();

        // The watchers are attached before handleIntentData prefills fields, so prefilled name,
        // website and phone text re-runs the button check.
        editTextChangeListenerSetup();

        binding.etPhoneNumber.setOnFocusChangeListener(new EditTextFocusChangeListener(this, binding.dividerPhoneNumber));
        binding.etCompanyAddress.setOnFocusChangeListener(new EditTextFocusChangeListener(this, binding.dividerCompanyAddress));

        binding.etCompanyName.setVisibility(View.GONE);
        // MyLocation gets this activity as its callback, so fixes and declines come back through
        // onLocationFetched and the decline handlers.
        myLocation = MyLocation.getInstance(this, null, this);
        mResultReceiver = new AddressResultReceiver(new Handler());

        String companyName = signupPreferencesManager.getString("key_user_provided_company_name", "");

        // The name field shows only when signup stored no company name. This must be settled
        // before handleIntentData, which prefills the name only into a visible field.
        if (companyName == null || companyName.isEmpty()) {
            binding.etCompanyName.setVisibility(View.VISIBLE);
        }
        binding.rlNoOfEmployee.setVisibility(View.VISIBLE);
        binding.rlReferOptions.setVisibility(View.VISIBLE);

        setupViewClickListeners();
        handleIntentData();

        // Reshuffles the referral labels on each creation, so the sheet's order can differ between
        // visits but stays fixed within one.
        Collections.shuffle(referList);

        referList.toArray(referOptionsArray);


        focusListener();

        // Attached after handleIntentData, so prefilling the other-reason text does not itself run
        // the button check; later typing does.
        binding.specifyOtherReasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                toggleContinueButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Highlights a field's container while the field has focus and restores the resting background
     * when focus leaves.
     */
    private void focusListener() {
        binding.etCompanyAddress.setOnFocusChangeListener(
            (v, hasFocus) -> toggleBackgroundResource(hasFocus, binding.rlWebsiteContainer));

        binding.etCompanyName.setOnFocusChangeListener(
            (v, hasFocus) -> toggleBackgroundResource(hasFocus, binding.rlNameContainer));

        binding.specifyOtherReasonEditText.setOnFocusChangeListener(
            (v, hasFocus) -> toggleBackgroundResource(hasFocus, binding.specifyOtherReasonEditText));
    }

    /**
     * Switches between the selected and the resting drawable; the picker rows use the same two
     * drawables when their sheets open and close.
     */
    private void toggleBackgroundResource(boolean hasFocus, View view) {
        view.setBackgroundResource(hasFocus ?
            R.drawable.selected_background_fields : R.drawable.background_email_light_blue);
    }

    /**
     * Prefills the form from whichever extras are present; an absent extra leaves its field empty
     * and the button check unaffected.
     */
    private void handleIntentData() {

        if (getIntent().hasExtra("companyWebsite")) {
            binding.etCompanyAddress.setText(getIntent().getStringExtra("companyWebsite"));
        }

        if (binding.etCompanyName.getVisibility() == View.VISIBLE) {
            if (getIntent().hasExtra("company_name")) {
                binding.etCompanyName.setText(getIntent().getStringExtra("company_name"));
            }
        }

        if (getIntent().hasExtra("discoveryChannel")) {
            String referOption = getIntent().getStringExtra("discoveryChannel");

            // A stored Other choice has the form Other - text. For Other - Trade show, the label
            // shows Other, the free-text box appears, and it receives everything after the first
            // hyphen (here with a leading space, which the continue handler trims).
            if (referOption.contains("Other -")) {
                binding.tvReferOptions.setText(R.string.other);
                binding.specifyOtherReasonEditText.setVisibility(View.VISIBLE);
                binding.specifyOtherReasonEditText.setText(referOption.substring(referOption.indexOf("-") + 1));
            } else {
                binding.tvReferOptions.setText(getIntent().getStringExtra("discoveryChannel"));
            }
        }

        if (getIntent().hasExtra("recruitBudgetController")) {
            binding.budgetApprovalDesignationTextView.setText(getIntent().getStringExtra("recruitBudgetController"));
        }
        if (getIntent().hasExtra("employeeCount")) {
            binding.tvNoOfEmployee.setText(getIntent().getStringExtra("employeeCount"));
        }
        if (getIntent().hasExtra("companyAddress")) {
            binding.tvCompanyLocation.setText(getIntent().getStringExtra("companyAddress"));
        }
        // Formats ten digits as 3-3-4: 5551234567 becomes 555-1234567, then 555-123-4567. The
        // second insert needs at least six digits, or StringBuilder throws. Because this setText
        // replaces the empty text in one step, PhoneNumberTextWatcher's single-character branches
        // leave the result as given.
        if (getIntent().hasExtra("mobile")) {
            mMobileNumber = getIntent().getStringExtra("mobile");
            StringBuilder sb = new StringBuilder(mMobileNumber)
                    .insert(3, "-");
            sb.insert(7, "-");
            binding.etPhoneNumber.setText(sb.toString());
        }

        // The label shows the code with a plus sign, while mCountryCode keeps it bare for the next
        // screen.
        if (getIntent().hasExtra("country_code")) {
            String text = "+" + getIntent().getStringExtra("country_code");
            binding.tvCountryCode.setText(text);
            mCountryCode = getIntent().getStringExtra("country_code");
        }
    }

    /**
     * The name and website fields re-check the button after each edit; the phone field gets its
     * own watcher, which also formats the digits.
     */
    private void editTextChangeListenerSetup() {
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleContinueButton();
            }
        });

        binding.etCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleContinueButton();
            }
        });
        binding.etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(binding.etPhoneNumber));
    }


    private void toggleContinueButton() {
        if (shouldEnableContinueButton()) {
            enableContinueButton();
        } else {
            disableContinueButton();
        }
    }

    /**
     * Required fields: website, employee range, location, referral and budget approver must all be
     * non-blank. The other-reason box is required only while shown, and since it is not trimmed,
     * spaces count as text. The company name is required only while its field is shown. The phone
     * field is not part of this check, and the website is matched against webUrl only when
     * validate runs on tap.
     */
    private boolean shouldEnableContinueButton() {
        if (binding.etCompanyAddress.getText().toString().trim().length() <= 0 ||
            binding.tvNoOfEmployee.getText().toString().trim().isEmpty() ||
            binding.tvCompanyLocation.getText().toString().trim().isEmpty() ||
            binding.tvReferOptions.getText().toString().trim().isEmpty() ||
            binding.budgetApprovalDesignationTextView.getText().toString().trim().isEmpty()) {
            return false;
        }

        if (binding.specifyOtherReasonEditText.getVisibility() == View.VISIBLE
            && binding.specifyOtherReasonEditText.getText().toString().length() == 0) {
            return false;
        }
        return binding.etCompanyName.getVisibility() != View.VISIBLE
            || binding.etCompanyName.getText().toString().trim().length() != 0;
    }

    private void enableContinueButton() {
        // Enabling and disabling change both the drawable and the enabled state, so a disabled
        // button ignores taps as well as looking unselected.
        binding.tvContinue.tvLogin.setBackground(ContextCompat.getDrawable(this,
            R.drawable.new_background_selected));
        binding.tvContinue.tvLogin.setEnabled(true);
    }

    private void disableContinueButton() {
        binding.tvContinue.tvLogin.setBackground(ContextCompat.getDrawable(this,
            R.drawable.new_background_unselected));
        binding.tvContinue.tvLogin.setEnabled(false);
    }

    /**
     * Asks for fine location only when it is not granted and the platform reports that a rationale
     * should be shown; in every other case the autocomplete screen opens at once. A later grant
     * also opens it, through onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(CreateProfileActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(CreateProfileActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_ACCESS_FINE_LOCATION);
        } else {
            openAutocompleteScreen();
        }
    }

    /**
     * Reformats the phone field as groups of three, three and the rest, joined by hyphens,
     * whenever exactly one character is typed or deleted; pastes and other multi-character edits
     * are left as entered.
     */
    private class PhoneNumberTextWatcher implements TextWatcher {
        private final EditText etPhone;

        public PhoneNumberTextWatcher(EditText edTxtPhone) {
            this.etPhone = edTxtPhone;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int startPos, int i1, int endPos) {
            String number1 = "";
            String number2 = "";
            String number3 = "";
            // One character inserted (before 0, count 1): all hyphens are stripped and the digits
            // regrouped. Typing 4 after 123 gives the digits 1234 and the text 123-4.
            if (i1 == 0 && endPos == 1) {
                String number = charSequence.toString();
                if (number != null && number.length() > 0) {
                    number = number.replace("-", "");
                    if (number.length() >= 3) {
                        number1 = number.substring(0, 3);
                    } else if (number.length() < 3) {
                        number1 = number;
                    }
                    if (number.length() >= 6) {
                        number2 = number.substring(3, 6);
                        number3 = number.substring(6);
                    } else if (number.length() > 3 && number.length() < 6) {
                        number2 = number.substring(3);
                        number3 = "";
                    }
                    StringBuffer sb = new StringBuffer();

                    if (number1 != null && number1.length() > 0) {
                        sb.append(number1);
                    }
                    if (number2 != null && number2.length() > 0) {
                        sb.append("-");
                        sb.append(number2);
                    }
                    if (number3 != null && number3.length() > 0) {
                        sb.append("-");
                        sb.append(number3);
                    }
                    // The watcher removes itself around setText so its own rewrite does not
                    // re-enter onTextChanged; it must be added back afterwards or formatting
                    // stops.
                    this.etPhone.removeTextChangedListener(this);
                    this.etPhone.setText(sb.toString());

                    // Moves the cursor past the inserted character, and also past the new hyphen
                    // when typing at index 3 or 7. Typing 4 at index 3 of 123 puts the cursor at
                    // 5, the end of 123-4. A position beyond the new text is clamped to its end.
                    int pos = startPos;
                    if (pos == 3 || pos == 7) {
                        pos = pos + 2;
                    } else {
                        pos = pos + 1;
                    }
                    if (pos <= this.etPhone.getText().toString().length()) {
                        this.etPhone.setSelection(pos);
                    } else {
                        this.etPhone.setSelection(this.etPhone.getText().toString().length());
                    }
                    this.etPhone.addTextChangedListener(this);
                } else {
                    this.etPhone.removeTextChangedListener(this);
                    this.etPhone.setText("");
                    this.etPhone.addTextChangedListener(this);
                }
            }

            // One character deleted (before 1, count 0). When the deleted character was a hyphen
            // at index 3, the digit before it is removed too: backspacing over the hyphen of
            // 123-456 leaves the digits 12456 and the text 124-56.
            if (i1 == 1 && endPos == 0) {
                String number = charSequence.toString();
                if (number != null && number.length() > 0) {
                    number = number.replace("-", "");
                    if (startPos == 3) {
                        number = removeCharAt(number, startPos - 1, charSequence.toString().length() - 1);
                    } else if (startPos == 7) {
                        number = removeCharAt(number, startPos - 2, charSequence.toString().length() - 2);
                    }

                    if (number.length() >= 3) {
                        number1 = number.substring(0, 3);
                    } else if (number.length() < 3) {
                        number1 = number;
                    }
                    if (number.length() >= 6) {
                        number2 = number.substring(3, 6);
                        number3 = number.substring(6);
                    } else if (number.length() > 3 && number.length() < 6) {
                        number2 = number.substring(3);
                        number3 = "";
                    }
                    StringBuffer sb = new StringBuffer();
                    if (number1 != null && number1.length() > 0) {
                        sb.append(number1);
                    }
                    if (number2 != null && number2.length() > 0) {
                        sb.append("-");
                        sb.append(number2);
                    }
                    if (number3 != null && number3.length() > 0) {
                        sb.append("-");
                        sb.append(number3);
                    }
                    this.etPhone.removeTextChangedListener(this);
                    this.etPhone.setText(sb.toString());

                    // After a hyphen deletion the cursor steps back one, onto the removed digit's
                    // place (2 in the example above); other deletions keep the start position.
                    int pos = startPos;
                    if (pos == 3 || pos == 7) {
                        pos = pos - 1;
                    }
                    if (pos <= this.etPhone.getText().toString().length()) {
                        this.etPhone.setSelection(pos);
                    } else {
                        this.etPhone.setSelection(this.etPhone.getText().toString().length());
                    }
                    this.etPhone.addTextChangedListener(this);
                } else {
                    // Deleting the last character leaves nothing to format, so the field is reset
                    // to empty without re-entering the watcher.
                    this.etPhone.removeTextChangedListener(this);
                    this.etPhone.setText("");
                    this.etPhone.addTextChangedListener(this);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Needs both a non-blank phone field and the shared checks to enable the button, so
            // only phone edits treat the phone as required.
            if (editable.toString().trim().length() > 0 && shouldEnableContinueButton()) {
                enableContinueButton();
            } else {
                disableContinueButton();
            }
        }

        /**
         * Drops the character at pos, and keeps the rest only when length exceeds pos. For
         * example, removeCharAt(123456, 2, 5) gives 12456; when length is not above pos,
         * everything from pos onward is dropped.
         */
        public String removeCharAt(String s, int pos, int length) {
            StringBuilder sb = new StringBuilder();
            if (length > pos) {
                sb.append(s.substring(pos + 1));
            }
            return s.substring(0, pos) + sb.toString();
        }
    }


    /**
     * Runs on tap and stops at the first failure with a toast: first a shown but blank company
     * name, then a blank website, then a website not matching webUrl.
     */
    private Boolean validate() {
        if ((binding.etCompanyName.getVisibility() == View.VISIBLE)
            && binding.etCompanyName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_company_name));
            return false;
        } else if (binding.etCompanyAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_company_website));
            return false;
        } else if (!isValidUrl(binding.etCompanyAddress.getText().toString().trim())) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_company_website));
            return false;
        }
        return true;
    }


    /**
     * Opens the full-screen Places search for id, name, address and coordinates; the flag keeps
     * repeated taps from stacking screens until a result arrives. The bias rectangle is a single
     * point, offset 20 metres north of a fixed coordinate.
     */
    private void openAutocompleteScreen() {
        if (!isAutocompleteSelected) {
            isAutocompleteSelected = true;
            final double DEFAULT_MARGIN = 20.0;
            LatLng southLatLng = SphericalUtil.computeOffset(new LatLng(Double.parseDouble("42.361145"), Double.parseDouble("-71.057083")), DEFAULT_MARGIN, 0.0);

            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .setLocationBias(RectangularBounds.newInstance(southLatLng, southLatLng)).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);
        }
    }

    /**
     * Leaving this screen abandons signup: stored user preferences are cleared and LandingActivity
     * starts as the root of a fresh task, so no earlier screen stays on the back stack.
     */
    @Override
    public void onBackPressed() {
        AppSharedPreference.getInstance().clearUserPrefs(this);
        Intent intent = new Intent(this, LandingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result is forwarded to myLocation first, since it may have made its own request;
        // only this screen's own code opens autocomplete, and only when the first permission was
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAutocompleteScreen();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_SOURCE_LOCATION) {
            // Cleared for any autocomplete result, cancel included, so the search can be opened
            // again.
            isAutocompleteSelected = false;
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The shown address has every run of five digits (such as a ZIP code) and the
                // R.string.usa text removed; the service still gets the coordinates to work out
                // the separate parts.
                binding.tvCompanyLocation.setText(place.getAddress().replaceAll("[0-9]{5}", "").replace(getString(R.string.usa), ""));
                lattitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                // The Location gets an empty provider name; only its coordinates matter to the
                // address service.
                Location location = new Location("");
                location.setLatitude(place.getLatLng().latitude);
                location.setLongitude(place.getLatLng().longitude);

                // Set before the lookup starts so the receiver keeps this picked address instead
                // of replacing it with the geocoded one.
                fromPlacePicker = true;
                startIntentService(location);
            }
        } else {
            myLocation.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfirmation() {
        // A dialog confirmation restarts the same permission-then-search path as tapping the
        // location field.
        checkPermission();
    }

    /**
     * Blank input counts as valid here, but validate rejects a blank website before calling this.
     * matches requires the whole string to fit webUrl.
     */
    private boolean isValidUrl(String business_website) {
        if (business_website.trim().length() > 0) {
            return business_website.matches(webUrl);
        }
        return true;
    }

    /**
     * Offers five fixed ranges from 1-10 to 500+; a pick writes the text, closes the sheet and
     * re-checks the button. Dismissal by any route restores the resting background that the click
     * listener switched to selected.
     */
    private void showNumberOfEmployeesBottomSheetDialog() {
        var bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_no_of_employee);
        // The results are used without a null check, so these ids must exist in
        // bottom_sheet_no_of_employee.
        TextView one = bottomSheetDialog.findViewById(R.id.tv_one);
        TextView two = bottomSheetDialog.findViewById(R.id.tv_two);
        TextView three = bottomSheetDialog.findViewById(R.id.tv_three);
        TextView four = bottomSheetDialog.findViewById(R.id.tv_four);
        TextView five = bottomSheetDialog.findViewById(R.id.tv_five);
        one.setOnClickListener(view -> {
            binding.tvNoOfEmployee.setText("1-10");
            bottomSheetDialog.dismiss();
            toggleContinueButton();
        });
        two.setOnClickListener(view -> {
            binding.tvNoOfEmployee.setText("11-50");
            bottomSheetDialog.dismiss();
            toggleContinueButton();
        });
        three.setOnClickListener(view -> {
            binding.tvNoOfEmployee.setText("51-200");
            bottomSheetDialog.dismiss();
            toggleContinueButton();
        });
        four.setOnClickListener(view -> {
            binding.tvNoOfEmployee.setText("201-500");
            bottomSheetDialog.dismiss();
            toggleContinueButton();
        });
        five.setOnClickListener(view -> {
            binding.tvNoOfEmployee.setText("500+");
            bottomSheetDialog.dismiss();
            toggleContinueButton();
        });
        bottomSheetDialog.setOnDismissListener(dialog -> binding.rlNoOfEmployee.setBackgroundResource(R.drawable.background_email_light_blue));
        bottomSheetDialog.show();
    }


    /**
     * Offers four approver rows; the tapped row's own text becomes the field value, so the labels
     * exist only in the sheet layout.
     */
    private void showWhoApprovesBudgetBottomSheetDialog() {
        var bottomSheetBinding = BottomSheetWhoApprovesBudgetBinding.inflate(getLayoutInflater());
        final var bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());

        bottomSheetBinding.approver1.setOnClickListener((v) -> handleRecruitingBudgetOptionClicked(bottomSheetDialog, bottomSheetBinding.approver1));
        bottomSheetBinding.approver2.setOnClickListener((v) -> handleRecruitingBudgetOptionClicked(bottomSheetDialog, bottomSheetBinding.approver2));
        bottomSheetBinding.approver3.setOnClickListener((v) -> handleRecruitingBudgetOptionClicked(bottomSheetDialog, bottomSheetBinding.approver3));
        bottomSheetBinding.approver4.setOnClickListener((v) -> handleRecruitingBudgetOptionClicked(bottomSheetDialog, bottomSheetBinding.approver4));

        bottomSheetDialog.setOnDismissListener((dialog) ->
            binding.budgetApprovalDesignationTextView.setBackgroundResource(R.drawable.background_email_light_blue));
        bottomSheetDialog.show();
    }

    /**
     * Copies the tapped option's text and re-checks the button before closing the sheet.
     */
    private void handleRecruitingBudgetOptionClicked(BottomSheetDialog bottomSheetDialog, final MaterialTextView bottomSheetBinding) {
        binding.budgetApprovalDesignationTextView.setText(bottomSheetBinding.getText());
        toggleContinueButton();
        bottomSheetDialog.dismiss();
    }

    private void showReferOptionsBottomSheetDialog() {
        var bottomSheetBinding = BottomSheetReferOptionsBinding.inflate(getLayoutInflater());
        final var bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());

        // Rows 1 to 7 take the shuffled labels by index, which needs referList to hold at least
        // seven entries.
        bottomSheetBinding.tvReason1.setText(referList.get(0));
        bottomSheetBinding.tvReason2.setText(referList.get(1));
        bottomSheetBinding.tvReason3.setText(referList.get(2));
        bottomSheetBinding.tvReason4.setText(referList.get(3));
        bottomSheetBinding.tvReason5.setText(referList.get(4));
        bottomSheetBinding.tvReason6.setText(referList.get(5));
        bottomSheetBinding.tvReason7.setText(referList.get(6));

        bottomSheetBinding.tvReason1.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason1, View.GONE));
        bottomSheetBinding.tvReason2.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason2, View.GONE));
        bottomSheetBinding.tvReason3.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason3, View.GONE));
        bottomSheetBinding.tvReason4.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason4, View.GONE));
        bottomSheetBinding.tvReason5.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason5, View.GONE));
        bottomSheetBinding.tvReason6.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason6, View.GONE));
        bottomSheetBinding.tvReason7.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason7, View.GONE));
        // Only the eighth row reveals the free-text box; rows 1 to 7 hide it.
        bottomSheetBinding.tvReason8.setOnClickListener((v) ->
            handleReferOptionClick(bottomSheetDialog, bottomSheetBinding.tvReason8, View.VISIBLE));

        bottomSheetDialog.setOnDismissListener((dialog) ->
            binding.rlReferOptions.setBackgroundResource(R.drawable.background_email_light_blue));

        // Opens fully expanded so all eight rows are shown at once.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Hiding the box when a listed reason is picked keeps its old text out of the button check,
     * which requires the box only while it is visible.
     */
    private void handleReferOptionClick(BottomSheetDialog bottomSheetDialog,
                                        MaterialTextView view, int visibility) {
        binding.tvReferOptions.setText(view.getText());
        bottomSheetDialog.dismiss();
        binding.specifyOtherReasonEditText.setVisibility(visibility);
        toggleContinueButton();
    }


    private void fetchCurrentLocation() {
        // Without a connection no fetch starts, so the in-progress flag is cleared here, and the
        // icon stays usable.
        if (AppUtils.isInternetAvailable(this)) {
            myLocation.fetchLocation();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            isCurrentLocationSelected = false;
        }
    }

    /**
     * Each picker first clears text focus so the text fields drop their highlight, then opens its
     * sheet and marks its own row as selected until the sheet is dismissed.
     */
    private void setupViewClickListeners() {
        binding.tvNoOfEmployee.setOnClickListener((v) -> {
            clearEditTextFocus();

            showNumberOfEmployeesBottomSheetDialog();
            binding.rlNoOfEmployee.setBackgroundResource(R.drawable.selected_background_fields);
        });
        binding.budgetApprovalDesignationTextView.setOnClickListener((v) -> {
            clearEditTextFocus();

            showWhoApprovesBudgetBottomSheetDialog();
            binding.budgetApprovalDesignationTextView.setBackgroundResource(R.drawable.selected_background_fields);
        });

        binding.tvReferOptions.setOnClickListener((v) -> {
            clearEditTextFocus();

            showReferOptionsBottomSheetDialog();
            binding.rlReferOptions.setBackgroundResource(R.drawable.selected_background_fields);
        });

        // The back arrow goes through onBackPressed, so it also clears preferences and restarts at
        // LandingActivity.
        binding.ivBack.setOnClickListener(v ->
            onBackPressed());

        // Both the location row and its text start the permission check that leads to the
        // autocomplete search.
        binding.rlLocationContainer.setOnClickListener(v -> {
            clearEditTextFocus();
            checkPermission();
        });

        binding.tvCompanyLocation.setOnClickListener(v -> {
            clearEditTextFocus();
            checkPermission();
        });

        binding.ivCompanyLocation.setOnClickListener(v -> {
            // Ignores taps while a current-location fetch is in progress; a fix, a decline or no
            // connection clears the flag.
            if (!isCurrentLocationSelected) {
                clearEditTextFocus();
                isCurrentLocationSelected = true;
                fetchCurrentLocation();
            }
        });

        // Delegates to the icon so the in-progress guard applies to this text too.
        binding.tvUseCurrentLocation.setOnClickListener(v -> binding.ivCompanyLocation.performClick());

        binding.tvContinue.tvLogin.setOnClickListener(v -> {
            // The button is tappable only after shouldEnableContinueButton passed, and validate
            // adds the URL check on top.
            if (validate()) {
                String referral;
                String selectedReason = binding.tvReferOptions.getText().toString().trim();

                // An Other choice is sent as Other - followed by the trimmed free text, the form
                // handleIntentData parses back; a listed reason is sent as its label.
                if (getString(R.string.other).equalsIgnoreCase(selectedReason)) {
                    referral = "Other - ".concat(binding.specifyOtherReasonEditText.getText().toString().trim());
                } else {
                    referral = binding.tvReferOptions.getText().toString().trim();
                }

                // Address parts are null if no address reply arrived, and the coordinates are 0.0
                // when no place or fix was chosen.
                startActivity(new Intent(CreateProfileActivity.this, AddMobileNumberActivity.class)
                    .putExtra("company_name", getCompanyName())
                    .putExtra("companyWebsite", binding.etCompanyAddress.getText().toString().trim())
                    .putExtra("employeeCount", binding.tvNoOfEmployee.getText().toString().trim())
                    .putExtra(REFERRAL_SOURCE, referral)
                    .putExtra("recruitBudgetController", binding.budgetApprovalDesignationTextView.getText().toString().trim())
                    .putExtra("mobile", mMobileNumber)
                    .putExtra("country_code", mCountryCode)
                    .putExtra("mobile", mMobileNumber)
                    .putExtra("county", companyCounty)
                    .putExtra("country", companyCountry)
                    .putExtra("zipCode", companyZipcode)
                    .putExtra("state", companyState)
                    .putExtra("city", companyCity)
                    .putExtra("address", binding.tvCompanyLocation.getText().toString().trim())
                    .putExtra("latitude", String.valueOf(lattitude))
                    .putExtra("longitude", String.valueOf(longitude)));
            }
        });
    }

    /**
     * Clearing focus fires the focus listeners, which return each highlighted container to its
     * resting look before a sheet or search opens.
     */
    private void clearEditTextFocus() {
        binding.etCompanyName.clearFocus();
        binding.etCompanyAddress.clearFocus();
        binding.specifyOtherReasonEditText.clearFocus();
    }

    /**
     * Picks the name in this order: a non-empty company_name extra, then the stored signup name,
     * then the visible name field's trimmed text. It returns null only when none applies and the
     * field is hidden.
     */
    @Nullable
    private String getCompanyName() {
        if (getIntent().getStringExtra("company_name") != null &&
            !getIntent().getStringExtra("company_name").isEmpty()) {
            return getIntent().getStringExtra("company_name");
        } else {
            String companyName = signupPreferencesManager.getString("key_user_provided_company_name", "");
            if (companyName == null || companyName.isEmpty()) {
                if (binding.etCompanyName.getVisibility() == View.VISIBLE) {
                    return binding.etCompanyName.getText().toString().trim();
                } else {
                    return null;
                }
            }else{
                return companyName;
            }
        }
    }


    /**
     * Updates stop after the first fix, so one tap gives one address lookup, and the flag is
     * cleared so the icon works again. fromPlacePicker is false on this path, so the reply
     * replaces the shown address.
     */
    @Override
    public void onLocationFetched(Location location) {
        lattitude = location.getLatitude();
        longitude = location.getLongitude();
        myLocation.stopLocationUpdates();
        startIntentService(location);
        isCurrentLocationSelected = false;
    }

    /**
     * Shows a progress dialog that only AddressResultReceiver hides; the extra keys must match the
     * ones FetchAddressIntentService reads.
     */
    protected void startIntentService(Location location) {
        AppUtils.showProgressDialog(this);
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }


    /**
     * Handles the address service's reply on the main thread, through the Handler given in
     * initialPageSetup.
     */
    private class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // resultCode is not read, and each missing extra becomes an empty string. No address
            // found (null) reads as an answer with no extras: the picked address stays shown.
            if (resultData == null) resultData = Bundle.EMPTY;
            String state;
            String city;
            String zipCode;
            String country;
            String county;
            state = resultData.getString("state");
            city = resultData.getString("city");
            zipCode = resultData.getString("zipCode");
            country = resultData.getString("country");
            county = resultData.getString("county");
            if (city == null) {
                companyCity = "";
            } else {
                companyCity = city;
            }
            if (state == null) {
                companyState = "";
            } else {
                companyState = state;
            }
            if (country == null) {
                companyCountry = "";
            } else {
                companyCountry = country;
            }
            if (zipCode == null) {
                companyZipcode = "";
            } else {
                companyZipcode = zipCode;
            }
            if (county == null) {
                companyCounty = "";
            } else {
                companyCounty = county;
            }
            // Only a device-fix lookup replaces the shown location, using the same five-digit and
            // country-text stripping as the picker path.
            String address = resultData.getString("jobAddress");
            if (!fromPlacePicker && address != null) {
                binding.tvCompanyLocation.setText(address.replaceAll("[0-9]{5}", "")
                    .replace(CreateProfileActivity.this.getString(R.string.usa), ""));
            }
            // Reset after every reply so that the next lookup, if it comes from a device fix,
            // writes its address.
            fromPlacePicker = false;

            // Hides the dialog shown by startIntentService and re-checks the button, since the
            // location text may just have been filled.
            AppUtils.hideProgressDialog();
            toggleContinueButton();
        }
    }


    /**
     * Opens this app's system settings page, where a denied permission can be granted; requestCode
     * is not read.
     */
    @Override
    public void onPositiveAction(int requestCode) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    /**
     * This and onLocationDeclined only clear the in-progress flag so the current-location icon can
     * be tapped again.
     */
    @Override
    public void onDecline() {
        isCurrentLocationSelected = false;
    }

    @Override
    public void onLocationDeclined() {
        isCurrentLocationSelected = false;
    }

    @Override
    public void onNegativeAction() {
    }
}
