/*
 * Lets a recruiter edit their profile. The form is filled from the locally stored UserProfile, and
 * the user can change their name, email, pronoun, company details, phone number and photo. A new
 * photo is cropped, either in the CropImage screen or in CropActivity, then shown at once and
 * uploaded to Amazon S3. The returned server URL is kept in imageServerUrl for the next save.
 * Saving is refused while the upload indicator shows, and validateInput must pass before
 * hitEditProfileApi sends the form as one JSON body. The server's reply is mapped back into a
 * UserProfile, stored through UserProfileManager, and the screen finishes with RESULT_OK.
 */
package com.torvitra.activities;

import dagger.hilt.android.AndroidEntryPoint;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.dialog.PronounDialog;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.CameraGalleryListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

//AWS Implementation done here for Profile image upload
@AndroidEntryPoint(BaseActivity.class)
public class RecruiterEditProfileActivity extends Hilt_RecruiterEditProfileActivity implements DialogClickListener,
        AmazonCallback, CameraGalleryListener, NetworkListener , AlertDialogListener {
    /**
     * MY_PERMISSIONS_* codes return through onRequestPermissionsResult and the other codes through
     * onActivityResult, so a value can repeat across the two groups without clashing, as 200 does
     * for PICK_IMAGE_CHOOSER_REQUEST_CODE and MY_PERMISSIONS_ACCESS_FINE_LOCATION.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    /**
     * Given to ApiCall with the save request and checked in onSuccess, which handles only
     * responses carrying this code.
     */
    private static final int EDIT_PROFILE_API_CODE = 123;
    /**
     * Result code of CropActivity, which both the gallery pick and the camera capture open before
     * an upload.
     */
    private static final int CROPPER_REQUEST_CODE = 102;
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * Result code of UpdateNumberActivity, which sends back the new number in the "mobile" and
     * "country_code" extras.
     */
    private static final int REQUEST_CODE_UPDATE_NUMBER = 225;
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.tv_add_picture)
    TextView tvAddPicture;
    @BindView(R.id.pb_image)
    CircularProgressView progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.frame_image_container)
    FrameLayout frameImageContainer;
    @BindView(R.id.label_phone_number)
    TextView labelPhoneNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_descrip)
    EditText etCompanyDescrip;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.til_first_name)
    CardView tilFirstName;
    @BindView(R.id.til_last_name)
    CardView tilLastName;
    @BindView(R.id.til_email_address)
    CardView tilEmailAddress;
    @BindView(R.id.til_company_name)
    CardView tilCompanyName;
    @BindView(R.id.til_company_descrip)
    CardView tilCompanyDescrip;
    @BindView(R.id.tv_pronoun)
    TextView tvPronoun;
    @BindView(R.id.til_pronoun)
    CardView CvPronoun;
    @BindView(R.id.til_custom)
    CardView cvCustom;
    @BindView(R.id.et_custom)
    EditText etCustom;
    @BindView(R.id.et_company_website)
    EditText etCompanyWebsite;
    /**
     * File Uri that the camera writes to. It is saved in onSaveInstanceState and restored in
     * onCreate, so the capture result can still find the file if the activity was recreated while
     * the camera app was in front.
     */
    private Uri outputUri;
    @Inject
    UserProfileManager userProfileManager;
    private AmazonS3 mAmazonS3;
    /**
     * imageServerUrl holds the S3 URL from the last successful upload and replaces the stored
     * image on save when it is non-empty. path is the local file path given to the uploader.
     */
    private String imageServerUrl, path;
    /**
     * These two flags record which picker the user last chose, so that a later grant of the
     * write-storage permission resumes that same picker.
     */
    private boolean isGallarySelected;
    private boolean isCropperSelected;
    /**
     * Website pattern: an optional ftp, http or https scheme, then host labels separated by dots
     * that end in a letters-only label. After that come optional path segments, an optional query
     * of name=value pairs joined by & after a last segment, and an optional trailing slash.
     */
    private String webUrl = "^((ftp|http|https):\\/\\/)?(www.)?(?!www\\.)[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)*(\\.[a-zA-Z]+)+((\\/)[\\w#-]+)*(\\/[\\w-]+\\?[a-zA-Z0-9_]+=\\w+(&[a-zA-Z0-9_]+=\\w+)*)?(\\/)?$";
    /**
     * Current pronoun text. It starts empty, is filled from the stored profile in setData and is
     * replaced by the PronounDialog callback; hitEditProfileApi also reads it to decide whether to
     * send the custom text.
     */
    private String pronoun="";

    /**
     * Only outputUri is written here, so the camera branch of onActivityResult still has its file
     * after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any view setup so that a capture result arriving after recreation uses
        // the same file.
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable("output_uri");
        setContentView(R.layout.activity_recruiter_edit_profile);
        AppUtils.statusBarBackgroudColor(this);
        // Binding must follow setContentView and come before initialPageSetup, which reads the
        // bound views; in any other order those fields would still be null.
        ButterKnife.bind(this);
        FireAnalytics.logAnalyticEvent(this, "recruiter_edit_profile_visited_event");
        initialPageSetup();
    }

    /*
    initial page setup
     */
    private void initialPageSetup() {
        toolbarSetup();
        initializeAmazonS3();
        // Makes the image area half the screen width tall; for example, a 1080 px wide display
        // gives a 540 px high frame and image.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int width1 = width / 2;
        frameImageContainer.getLayoutParams().height = width1;
        ivProfileImage.getLayoutParams().height = width1;
        // setData fills the fields before the filters below are installed, and setFilters does not
        // re-filter text already present, so stored values appear as they are.
        setData();
        // Names are capped at 50 characters and pass through the AppUtils special-character
        // filter; email is capped at 50 and uses the AppUtils filter that restricts spaces.
        etFirstName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        etLastName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        etEmailAddress.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(50)});
        textWatcherSetup();
    }

    /*
    toolbar setup
     */
    private void toolbarSetup() {
        // The toolbar's skip label is reused as the Save action; its click goes through
        // onViewClicked to validation and the save call.
        rlToolbar.setElevation(10);
        rlToolbar.setBackgroundColor(ContextCompat.getColor(this, com.torvitra.design.R.color.absolute_white));
        tvToolbarTitle.setText(getString(R.string.edit_profile));
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setText(getString(R.string.save));
    }


    /*
   text watcher for edittexts
     */
    private void textWatcherSetup() {
        etCompanyDescrip.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The test is for equality, so the limit dialog shows each time an edit leaves
                // exactly 500 characters and not for any other length.
                if (s.length() == 500) {
                    showLimitDialog();
                }
            }
        });
    }

    /*
   show alert dialog if user reaches 500 character limit
     */
    private void showLimitDialog() {
        // Uses the platform Material alert theme; OK only dismisses the dialog and leaves the text
        // unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(RecruiterEditProfileActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setMessage(R.string.company_decription_text_limit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }




    /*
    Amazon S3 initialisation setup (Using for image uploading)
    Also sets Activity and callback
     */
    private void initializeAmazonS3() {
        // The activity passes itself both as the host and as the AmazonCallback, so uploadSuccess,
        // uploadFailed, uploadProgress and uploadError below receive this uploader's events.
        mAmazonS3 = new AmazonS3();
        mAmazonS3.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "jobget-app", "https://s3.amazonaws.com/", "");
        mAmazonS3.setActivity(this);
        mAmazonS3.setCallback(this);
    }


    /**
     * set data
     */
    private void setData() {

        // Synchronous read of the stored profile; when there is none, the form stays empty.
        UserProfile userProfileQuery = userProfileManager.getUserProfileSync();
        if (userProfileQuery == null) {
            return;
        }

        //set image
        if (userProfileQuery.getUserImage() != null && userProfileQuery.getUserImage().length() > 0) {
            // The stored image URL is loaded as a bitmap with full disk caching, and the same
            // placeholder is shown while loading and on error.
            GlideApp.with(this).asBitmap()
                    .load(userProfileQuery.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivProfileImage);
        }
        // A stored pronoun matching one of the three built-in strings is shown directly with the
        // custom box hidden. Any other non-empty value shows the custom label and puts the value
        // into etCustom.
        if(userProfileQuery.getPronoun() != null && !userProfileQuery.getPronoun().isEmpty()){

            pronoun=userProfileQuery.getPronoun();

        if(pronoun.equalsIgnoreCase(getString(R.string.she_her))
                ||pronoun.equalsIgnoreCase(getString(R.string.he_him))
                ||pronoun.equalsIgnoreCase(getString(R.string.they_them))){
            tvPronoun.setText(pronoun);
            cvCustom.setVisibility(View.GONE);
        }else{
            tvPronoun.setText(getString(R.string.custom));
            cvCustom.setVisibility(View.VISIBLE);
            etCustom.setText(pronoun);
        }}
        //set firstname
        if (userProfileQuery.getFirstName() != null) {
            etFirstName.setText(userProfileQuery.getFirstName());
            // Puts the cursor after the first name's trimmed length.
            etFirstName.setSelection(etFirstName.getText().toString().trim().length());
        }

        //set lastname
        if (userProfileQuery.getLastName() != null) {
            etLastName.setText(userProfileQuery.getLastName());
        }

        //set email
        if (userProfileQuery.getEmail() != null) {
            etEmailAddress.setText(userProfileQuery.getEmail());
        }

        //set company name
        if (userProfileQuery.getCompany() != null && userProfileQuery.getCompany().getCompanyName() != null) {
            etCompanyName.setText(userProfileQuery.getCompany().getCompanyName());
        }

        //set company description
        if (userProfileQuery.getCompany() != null && userProfileQuery.getCompany().getCompanyDescription() != null) {
            etCompanyDescrip.setText(userProfileQuery.getCompany().getCompanyDescription());
        }

        //set employer website
        if (userProfileQuery.getCompany() != null && userProfileQuery.getCompany().getEmployerWebSite() != null) {
            etCompanyWebsite.setText(userProfileQuery.getCompany().getEmployerWebSite());
        }


        //set mobile number
        if (userProfileQuery.getCompany() != null) {
            // Formats the number for display: "5551234567" becomes "555-1234567" after the first
            // insert, then "555-123-4567", because index 7 counts the first dash. Values shorter
            // than six characters end setData here.
            String mobNo = String.valueOf(userProfileQuery.getCompany().getMobile());
            if (mobNo.length() < 6)
                return;
            StringBuilder mobileNumber = new StringBuilder(mobNo);
            mobileNumber.insert(3, "-");
            mobileNumber.insert(7, "-");
            etPhoneNumber.setText(mobileNumber.toString());
        }

        //set country code
        try {
            if (userProfileQuery.getCompany() != null && userProfileQuery.getCompany().getCountryCode() != null && userProfileQuery.getCompany().getCountryCode().length() > 0) {

                // Ensures exactly one leading plus: both "1" and "+1" become "+1".
                String countryCode = "+" + userProfileQuery.getCompany().getCountryCode().replaceAll("\\+", "");

                tvCountryCode.setText(countryCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handling click events for views
     */
    @OnClick({R.id.iv_camera, R.id.tv_skip, R.id.tv_country_code, R.id.et_phone_number, R.id.iv_back, R.id.iv_filter,R.id.tv_pronoun,R.id.til_pronoun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_phone_number:
            case R.id.tv_country_code:
                // The stored country code and mobile, not the field's text, are passed to
                // UpdateNumberActivity; its reply arrives under REQUEST_CODE_UPDATE_NUMBER.
                UserProfile userProfileQuery = userProfileManager.getUserProfileSync();
                startActivityForResult(new Intent(this, UpdateNumberActivity.class)
                        .putExtra("country_code", userProfileQuery != null && userProfileQuery.getCompany() != null ? userProfileQuery.getCompany().getCountryCode() : null)
                        .putExtra("mobile", userProfileQuery != null && userProfileQuery.getCompany() != null ? String.valueOf(userProfileQuery.getCompany().getMobile()) : "")
                        , REQUEST_CODE_UPDATE_NUMBER);
                break;

            case R.id.iv_camera:
                FireAnalytics.logAnalyticEvent(this, "recruiter_camera_button_click");
                // Set before the permission check so that, if a request has to be made, the grant
                // handler reopens the cropper rather than the camera or gallery.
                isCropperSelected = true;
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL))
                    selectImage();
                break;
            case R.id.iv_filter:
            case R.id.tv_skip:
                // A visible upload indicator means an upload has not yet reached uploadSuccess or
                // uploadFailed, so saving waits until imageServerUrl is settled.
                if (progressBar.isShown()) {
                    AppUtils.showToast(this, getString(R.string.plz_wait_image_upload));
                } else {
                    CleverTapUtils.getInstance().editProfileCompletedTapped();
                    FireAnalytics.logAnalyticEvent(this, "recruiter_profile_save_button_click");
                    if (validateInput())
                        hitEditProfileApi();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_pronoun:
            case R.id.til_pronoun:
                // Highlights the pronoun card while the dialog is open; the dialog callback sets
                // it back to the white background.
                CvPronoun.setBackground(getResources().getDrawable(R.drawable.pronoun_selected));
                openProNounDialog();
                break;
        }
    }

    /*
   validating all inputs i.e, firstName,lastName,email,phone number,companyName,website if any one of them is not valid
    showing toast with appropriate message
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure with one toast. The first name needs
        // at least two trimmed characters and the last name at least one. The email must match
        // Patterns.EMAIL_ADDRESS, and the phone needs at least 12 characters, the dashed form such
        // as "555-123-4567". The company name must be non-empty, and the website must be empty or
        // match webUrl.
        if (etFirstName.getText().toString().trim().length() == 0) {
            etFirstName.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_first_name));
            return false;
        } else if (etFirstName.getText().toString().trim().length() < 2) {
            etFirstName.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_first_name_limit));
            return false;

        } else if (etLastName.getText().toString().trim().length() == 0) {
            etLastName.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_last_name));
            return false;
        } else if (etLastName.getText().toString().trim().length() < 1) {
            etLastName.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_last_name_limit));
            return false;
        } else if (etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_email));
            return false;

        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email));
            return false;

        }else if (etPhoneNumber.getText().toString().trim().length() == 0) {
            etPhoneNumber.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_phone_number));
            return false;
        }
         else if (etPhoneNumber.getText().toString().trim().length() == 0) {
            etPhoneNumber.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_phone_number));
            return false;
        } else if (etPhoneNumber.getText().toString().trim().length() < 12) {
            etPhoneNumber.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_valid_phone_number));
            return false;
        }  else if (etPhoneNumber.getText().toString().trim().length() < 12) {
            etPhoneNumber.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_valid_phone_number));
            return false;
        } else if (etCompanyName.getText().toString().trim().length() == 0) {
            etCompanyName.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_company_name));
            return false;
        }else if (!isValidUrl(etCompanyWebsite.getText().toString().trim())) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_company_website));
            return false;
        }
        return true;
    }

    private void hitEditProfileApi() {
        // Location values come from shared preferences. Missing strings are sent as "" and missing
        // coordinates as 0.0.
        String location = AppSharedPreference.getInstance().getString(this, "current_city");
        String stateName = AppSharedPreference.getInstance().getString(this, "current_state");
        String lat = AppSharedPreference.getInstance().getString(this, "profile_latitude");
        String lng = AppSharedPreference.getInstance().getString(this, "profile_longitude");
        String countyName = AppSharedPreference.getInstance().getString(this, "current_county");
        String countryName = AppSharedPreference.getInstance().getString(this, "current_country");
        String zipCode = AppSharedPreference.getInstance().getString(this, "current_zip_code");

        if (AppUtils.isInternetAvailable(this)) {

            // This dialog is hidden again by onSuccess, onError or onFailure.
            AppUtils.showProgressDialog(this);
            ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
            UserProfile mUserProfileData = userProfileManager.getUserProfileSync();
            Map<String, Object> params = new HashMap<>();
            params.put("firstName", etFirstName.getText().toString().trim());
            params.put("lastName", etLastName.getText().toString().trim());
            params.put("email", etEmailAddress.getText().toString().trim());
            // Company name, website and description are sent untrimmed, while the names and email
            // are trimmed.
            params.put("companyName", etCompanyName.getText().toString());
            params.put("employerWebSite", etCompanyWebsite.getText().toString());
            // The custom text is sent when the label reads the custom string or the pronoun field
            // is "Custom". Otherwise the label text is sent unless it is still the "select your
            // pronoun" prompt, in which case no pronoun key is added.
            if(tvPronoun.getText().toString().trim().equalsIgnoreCase(getString(R.string.custom)) ||
                    pronoun.equalsIgnoreCase("Custom")){
                params.put("pronoun", etCustom.getText().toString().trim());
            }else if(!tvPronoun.getText().toString().trim().equalsIgnoreCase(getString(R.string.select_your_pronoun)))
                params.put("pronoun", tvPronoun.getText().toString().trim());
            // substring(1) drops the leading '+' that setData and the number update add, so "+1"
            // is sent as "1".
            params.put("countryCode", tvCountryCode.getText().toString().substring(1));
            // Dashes are removed before parsing, so "555-123-4567" is sent as the long 5551234567,
            // and an empty field is sent as 0.
            String s = etPhoneNumber.getText().toString().trim().replaceAll("-", "");
            params.put("mobile", s != null && !s.isEmpty() ? Long.parseLong(s) : 0L);
            // A fresh upload URL wins; without one, the image already stored in the profile is
            // sent again.
            if (imageServerUrl != null && imageServerUrl.length() > 0) {
                params.put("userImage", imageServerUrl);
            } else {
                params.put("userImage", mUserProfileData.getUserImage());
            }
            params.put("companyDesc", etCompanyDescrip.getText().toString());

            params.put("lat", lat != null && !lat.isEmpty() ? Double.parseDouble(lat) : 0.0);
            params.put("lng", lng != null && !lng.isEmpty() ? Double.parseDouble(lng) : 0.0);
            params.put("city", location == null ? "" : location);
            params.put("state", stateName == null ? "" : stateName);
            params.put("county", countyName == null ? "" : countyName);
            params.put("country", countryName == null ? "" : countryName);
            params.put("zipCode", zipCode == null ? "" : zipCode);

            // The map is serialised by org.json into an application/json body for the stored
            // user's id. ApiCall reports back to this activity's NetworkListener methods with
            // EDIT_PROFILE_API_CODE.
            Call<ResponseBody> call = apiInterface.editRecruiterProfileApiCall(mUserProfileData.getId(), RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
            ApiCall.getInstance().hitService(this, call, this, EDIT_PROFILE_API_CODE);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Opens the image cropper for picking the profile image
     */
    private void selectImage() {
        onSelectImageClick();
    }

    /*
   select image from gallary or take new from camera
     */
    public void onSelectImageClick() {
        // Opens the CropImage screen with guidelines and a fixed-aspect rectangle, an 800x800
        // requested output and a crop window of at least 200x200. Its result returns as
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setFixAspectRatio(true)
                .setInitialCropWindowRectangle(new Rect())
                .setRequestedSize(800, 800)
                .setMinCropWindowSize(200, 200)
                .setCropMenuCropButtonIcon(R.drawable.ic_launcher)
                .start(this);
    }


    /*
    Amazon S3 callback after uploading Successful
    provide you information about image uri
     */
    @Override
    public void uploadSuccess(ImageBean imageBean) {
        // Hides the upload indicator, which lets saving proceed again, and brings back the camera
        // button. The URL is kept only in memory until the user saves.
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.INVISIBLE);
        ivCamera.setVisibility(View.VISIBLE);
        imageServerUrl = imageBean.getServerUrl();
    }

    /*
    Amazon S3 callback after uploading Failed
     */
    @Override
    public void uploadFailed(ImageBean imageBean) {
        // After a failure, imageServerUrl keeps its earlier value, null or a previous upload, so a
        // save sends that value or the stored image.
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.INVISIBLE);
        ivCamera.setVisibility(View.VISIBLE);
        ivProfileImage.setImageURI(Uri.parse(""));
        AppUtils.showToast(this,getString(R.string.upload_failed_pls_try_again));
    }

    /*
    Amazon S3 callback for image uploading in progress State
    provide you information about once image upload
     */
    @Override
    public void uploadProgress(ImageBean imageBean) {
        // Shows the upload's progress value as text; any exception while doing so is only printed.
        try {
            tvProgress.setText(String.valueOf(imageBean.getProgress()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Amazon S3 callback on upload error
    provide you information about image and exception
     */
    @Override
    public void uploadError(Exception exception, ImageBean imageBean) {
        // Hides the blocking progress dialog; the upload indicator and camera button visibility
        // are not changed here.
        AppUtils.hideProgressDialog();
    }

    /*
   CameraGalleryListener callback
     */
    @Override
    public void onCameraSelect() {
        // Clearing both flags makes a later write-permission grant resume fromCamera.
        isCropperSelected = false;
        isGallarySelected = false;
        fromCamera();
    }

    /*
 CameraGalleryListener callback
     */
    @Override
    public void onGallerySelect() {
        // With only isGallarySelected set, a later write-permission grant resumes fromGallery.
        isCropperSelected = false;
        isGallarySelected = true;
        fromGallery();
    }


    /**
     * After click on camera option from dialog, create URI and fire an camera intent
     */
    public void fromCamera() {
        // Camera permission is checked first, and write storage only if camera is granted.
        // Whichever check fails has already started a request, and the grant handler calls
        // fromCamera again.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            // Builds a timestamped jpg path in a folder named after the application on external
            // storage. outputUri keeps the file Uri for CropActivity, while the camera app
            // receives a FileProvider content Uri, which getUriForFile only returns when a
            // provider with this authority covers the path.
            final File root = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.application_name));
            if (!root.exists())
                root.mkdir();
            String fname = "ImageCrop" + "-" + System.currentTimeMillis() + ".jpg";
            final File sdImageMainDirectory = new File(root, fname);
            outputUri = Uri.fromFile(sdImageMainDirectory);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", sdImageMainDirectory);

            Intent getImageFromCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            getImageFromCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(getImageFromCaptureIntent, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
        }

    }

    /**
     * After click on gallery option from dialog, get uri of the selected image
     */
    public void fromGallery() {
        // Only one read permission is checked: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE
        // below it.
        if (hasPermission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                // Opens the system picker over MediaStore images; the chosen Uri returns under
                // PICK_IMAGE_CHOOSER_REQUEST_CODE.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, PICK_IMAGE_CHOOSER_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns true when the permission is already held. Otherwise it starts a request with
     * requestCode and returns false, so the caller stops and onRequestPermissionsResult continues.
     * From API 33 (TIRAMISU), WRITE_EXTERNAL_STORAGE is treated as held without asking.
     */
    public boolean hasPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return true;
        int accessLocationPermissionFine = ContextCompat.checkSelfPermission(this, permission);
        if (accessLocationPermissionFine == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return false;
    }


    /**
     * Starts the location flow: a permission check, then the place autocomplete screen.
     */
    @Override
    public void onConfirmation() {
        checkPermission();
    }
    /*
  Check permission for getting current location
   */
    private void checkPermission()
    {
        // Both branches make the same request. When the permission is already held, the flow goes
        // straight to the autocomplete screen.
        int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            openAutocompleteScreen();
        }
    }
    private void openAutocompleteScreen() {

        // Offsets a fixed coordinate 20 m at heading 0 and uses that point for both corners. The
        // location bias is therefore a single point, not an area.
        LatLng latLng = SphericalUtil.computeOffset(new LatLng(Double.parseDouble("42.361145"), Double.parseDouble("-71.057083")), 20.0, 0.0);
        // Only the place id, name, address and coordinates are asked for in the autocomplete
        // result.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        RectangularBounds bounds = RectangularBounds.newInstance(latLng, latLng);

        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(bounds)
                .build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, each case repeats the action that asked. On a denial from API 23 up, a
        // settings prompt appears only when shouldShowRequestPermissionRationale is false, which
        // the platform reports after the user has chosen not to be asked again.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes whichever picker was chosen last, as recorded by isCropperSelected
                    // and isGallarySelected. The flags stay false until such a choice is made.
                    if (isCropperSelected)
                        selectImage();
                    else if (isGallarySelected)
                        fromGallery();
                    else
                        fromCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]))
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 3);
                }
                break;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // A camera grant re-enters fromCamera, which checks write storage next and may
                // start that request in turn.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    fromCamera();
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]))
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 2);
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                // A read grant re-enters fromGallery, which then checks write storage before
                // opening the picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    fromGallery();
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]))
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 4);
                }
                break;
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAutocompleteScreen();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_location_permission, R.string.settings, R.string.cancel, this, this, 2);
                        }
                    }
                }
                break;

        }
    }
    /**
     * Handles picked, captured and cropped images and the updated phone number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks and camera captures both go to CropActivity, and its "cropped_image_uri"
        // result is shown and uploaded. The CropImage result from iv_camera is uploaded directly.
        // Each upload shows the indicator and hides the camera button until an AmazonS3 callback
        // arrives.
        switch (requestCode) {

            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked image's Uri goes to CropActivity as a string, with request_type
                    // "gallery".
                    startActivityForResult(new Intent(this, CropActivity.class).putExtra("image_uri_string", data.getData().toString()).putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;

            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Uses outputUri, the file the camera wrote to, which survives recreation
                    // through the saved state.
                    startActivityForResult(new Intent(this, CropActivity.class).putExtra("image_uri_string", outputUri.toString()).putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;

            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The image is shown before any upload. When offline it stays shown but is not
                    // uploaded, so a save sends the earlier imageServerUrl or the stored image.
                    Uri selectedImage = Uri.parse(data.getStringExtra("cropped_image_uri"));
                    ivProfileImage.setImageURI(selectedImage);
                    if (selectedImage != null) {
                        // The cropped Uri is turned into a file path by AppUtils, because the
                        // uploader's bean takes a path.
                        path = AppUtils.getInstance().getPathFromUri(this, selectedImage);
                        if (AppUtils.isInternetAvailable(this)) {
                            progressBar.setVisibility(View.VISIBLE);
                            tvProgress.setVisibility(View.VISIBLE);
                            ivCamera.setVisibility(View.INVISIBLE);
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", path));
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The result is read before the resultCode check because the error branch needs
                // result.getError().
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    if (result.getUri() != null) {
                        // Here the path comes straight from the Uri's path, without going through
                        // getPathFromUri as in the CropActivity branch.
                        path = result.getUri().getPath();
                        ivProfileImage.setImageURI(result.getUri());
                        if (AppUtils.isInternetAvailable(this)) {
                            progressBar.setVisibility(View.VISIBLE);
                            tvProgress.setVisibility(View.VISIBLE);
                            ivCamera.setVisibility(View.INVISIBLE);
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", path));
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_CODE_UPDATE_NUMBER:
                if(resultCode == RESULT_OK){
                    // Formats the number as setData does, for example "5551234567" becomes
                    // "555-123-4567". An empty value returns before the country code is touched.
                    String mobNo = String.valueOf(data.getStringExtra("mobile"));
                    if (mobNo.length() <= 0)
                        return;
                    StringBuilder mobileNumber = new StringBuilder(mobNo);
                    mobileNumber.insert(3, "-");
                    mobileNumber.insert(7, "-");
                    etPhoneNumber.setText(mobileNumber.toString());

                    try {

                        String countryCode = data.getStringExtra("country_code");
                        if (countryCode != null && countryCode.length() > 0) {
                            String mCountryCode = "+" + countryCode.replaceAll("\\+", "");
                            tvCountryCode.setText(mCountryCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

        }

    }

    /*
   Api call on success
    */
    @Override
    public void onSuccess(int responseCode, String message, int requestCode) {
        // Skipped when the activity is finishing, so no dialog or toast is touched on a closing
        // screen.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            if (requestCode == EDIT_PROFILE_API_CODE) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    // The reply is parsed with Jackson, and the entered email is saved to shared
                    // preferences under "email_id".
                    UserSignupResponse mBaseResponseBean = objectMapper.readValue(message, UserSignupResponse.class);
                    AppSharedPreference.getInstance().putString(this, "email_id", etEmailAddress.getText().toString().trim());

                    // Both branches make the same two property updates. The only difference is the
                    // source string passed: "fb" when getFacebookId is non-empty, else "email".
                    // City and state go in both joined as "city, state" and separately.
                    if (mBaseResponseBean.getData().getFacebookId() != null && mBaseResponseBean.getData().getFacebookId().length() > 0) {
                        CleverTapUtils.getInstance().updateUserProperties(mBaseResponseBean.getData().getId(),mBaseResponseBean.getData().getEmail(),mBaseResponseBean.getData().getFirstName(),
                                mBaseResponseBean.getData().getLastName(),mBaseResponseBean.getData().getMobile(),mBaseResponseBean.getData().getCompany().getCountryCode());
                        CleverTapUtils.getInstance().updateUserProperties(
                                mBaseResponseBean.getData().getId(),
                                mBaseResponseBean.getData().getFirstName() + " " + mBaseResponseBean.getData().getLastName(), "fb", mBaseResponseBean.getData().getId(),
                                mBaseResponseBean.getData().getEmail(), mBaseResponseBean.getData().getFirstName(), mBaseResponseBean.getData().getLastName(),
                                mBaseResponseBean.getData().getUserType(), mBaseResponseBean.getData().getCity() + ", " + mBaseResponseBean.getData().getState(),
                                mBaseResponseBean.getData().getCity(), mBaseResponseBean.getData().getState(),
                                mBaseResponseBean.getData().getLat(), mBaseResponseBean.getData().getLng(), mBaseResponseBean.getData().getMobile(),
                                AppUtils.getApplicationVersionNumber(this), true, NotificationManagerCompat.from(this).areNotificationsEnabled(), mBaseResponseBean.getData().getUserImage(),
                                mBaseResponseBean.getData().getCompany().getEmployeeCount(), mBaseResponseBean.getData().getDiscoveryChannel()
                        );

                    } else {
                        CleverTapUtils.getInstance().updateUserProperties(mBaseResponseBean.getData().getId(),mBaseResponseBean.getData().getEmail(),mBaseResponseBean.getData().getFirstName(),
                                mBaseResponseBean.getData().getLastName(),mBaseResponseBean.getData().getMobile(),mBaseResponseBean.getData().getCompany().getCountryCode());
                        CleverTapUtils.getInstance().updateUserProperties(
                                mBaseResponseBean.getData().getId(),
                                mBaseResponseBean.getData().getFirstName() + " " + mBaseResponseBean.getData().getLastName(), "email", mBaseResponseBean.getData().getId(),
                                mBaseResponseBean.getData().getEmail(), mBaseResponseBean.getData().getFirstName(), mBaseResponseBean.getData().getLastName(),
                                mBaseResponseBean.getData().getUserType(), mBaseResponseBean.getData().getCity() + ", " + mBaseResponseBean.getData().getState(),
                                mBaseResponseBean.getData().getCity(), mBaseResponseBean.getData().getState(),
                                mBaseResponseBean.getData().getLat(), mBaseResponseBean.getData().getLng(), mBaseResponseBean.getData().getMobile(),
                                AppUtils.getApplicationVersionNumber(this), true, NotificationManagerCompat.from(this).areNotificationsEnabled(), mBaseResponseBean.getData().getUserImage(),
                                mBaseResponseBean.getData().getCompany().getEmployeeCount(), mBaseResponseBean.getData().getDiscoveryChannel()
                        );
                    }
                    // The server's copy replaces the local profile, so the next setData shows what
                    // the server returned.
                    UserProfile userProfileQuery = UserBeanToUserProfileMapper.map(mBaseResponseBean.getData());
                    if (userProfileQuery != null) {
                        userProfileManager.putUserProfile(userProfileQuery);
                    }
                    AppUtils.showToast(this, mBaseResponseBean.getMessage());
                    // After storing the profile, the chat module's createUser runs and an
                    // analytics event is logged. The screen then closes with RESULT_OK for its
                    // caller.
                    FirebaseDatabaseQueries.getInstance().createUser(this);
                    FireAnalytics.logAnalyticEvent(this, "recruiter_profile_edited");
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(this, getString(R.string.failure));
                }
            }
        }
    }

    /*
    Api call on error
     */
    @Override
    public void onError(String message, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // The error body is read as a BaseResponseBean and its message is shown. A body
                // that fails to parse is only printed, with no toast.
                BaseResponseBean baseResponseBean = objectMapper.readValue(message, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    Api call on failure
    */
    @Override
    public void onFailure() {
        // Transport-level failure: hides the progress dialog and shows a generic failure message.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    public void onPositiveAction(int requestCode) {
        // Every settings prompt leads here whatever its request code, opening this app's system
        // settings page.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void onNegativeAction() {
    }

    @Override
    public void onDecline() {

    }
    /*
   validating website url format
    */
    private boolean isValidUrl(String url) {
        // A blank website passes because the field is optional. Otherwise String.matches requires
        // the whole string to fit webUrl.
        if(url.trim().length()<=0) {
            return true;
        } else {
            return url.matches(webUrl);
        }
    }
    private void openProNounDialog(){
        // The dialog gets the current pronoun. Its callback stores the choice, shows it on the
        // label and shows the custom box only when the custom string is chosen.
        PronounDialog dialog = new PronounDialog(this, pronoun,
                s -> {
                    CvPronoun.setBackground(getResources().getDrawable(R.drawable.pronoun_white));
                    pronoun=s;
                   tvPronoun.setText(s);
                   if(s.equalsIgnoreCase(getString(R.string.custom))){
                       cvCustom.setVisibility(View.VISIBLE);
                   }else{
                       cvCustom.setVisibility(View.GONE);
                   }

                });
        dialog.show();
    }


}
