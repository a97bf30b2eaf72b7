/*
 * Lets a candidate edit their stored profile. It loads the UserProfile into the form, keeps the
 * choices in fields, and on save builds an AddCandidateProfileModel from the views and the stored
 * profile, which it posts as JSON. Work experiences live in completeExperienceBean;
 * AddExperienceActivity results, list clicks and deletes change that list, and setTotalExp
 * recomputes the total after each change. A place picked in the Places search goes to
 * FetchAddressIntentService, and AddressResultReceiver fills in city, state, country, county and
 * zip. A new photo passes through a crop screen and an S3 upload whose URL goes out with the next
 * save, and a reply with code 200 stores the returned profile, updates preferences and analytics,
 * and finishes with RESULT_OK.
 */
package com.torvitra.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.torvitra.adapters.CompleteExperienceAdapter;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.custom_views.ItemMoveCallback;
import com.torvitra.databinding.ActivityCandidateEditProfileBinding;
import com.torvitra.design.R;
import com.torvitra.dialog.DeleteExperience;
import com.torvitra.dialog.PronounDialog;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.CameraGalleryListener;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signupResponse.Certificates;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.userprofile.model.workexperience.WorkExperience;
import com.torvitra.userprofile.utils.UserProfileNotFoundException;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

@AndroidEntryPoint(BaseActivity.class)
public class CandidateEditProfileActivity extends Hilt_CandidateEditProfileActivity implements NetworkListener, DeleteExperienceListener,
        CameraGalleryListener, DialogClickListener, AmazonCallback, ListItemClickListener, AlertDialogListener {

    /**
     * Used as the log tag and as the from extra when the deep link opens AddExperienceActivity.
     */
    public static final String TAG = "CandidateEditProfileActivity";
    /**
     * Tags the profile-save request handed to ApiCall; onSuccess only parses replies carrying it.
     * It shares the value 1 with REQUEST_CODE_ADD_EXPERIENCE without clashing, since one returns
     * through NetworkListener and the other through onActivityResult.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    SchedulersProvider schedulersProvider;
    /**
     * Holds every profile subscription made here; onDestroy disposes it so no result reaches the
     * views after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityCandidateEditProfileBinding binding;
    /**
     * Activity-result code for the Places search, read back in onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * URL of the photo after a finished S3 upload. It is null until uploadSuccess sets it, and
     * while it is null the save resends the stored profile image.
     */
    private String imageServerUrl;
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private AmazonS3 mAmazonS3;
    private static final int SELECT_ALL_NOT_VISIBLE = 1;
    /**
     * The add and edit codes differ so onActivityResult can tell a new experience, which is
     * inserted, from an edited one, which replaces the entry at endPosition.
     */
    private static final int REQUEST_CODE_ADD_EXPERIENCE = 1;
    private static final int REQUEST_CODE_EDIT_EXPERIENCE = 2;
    /**
     * Index of the experience opened for editing, set in onClickListItem and used when its edit or
     * delete result comes back.
     */
    private int endPosition;
    private boolean isUnderAge;
    /**
     * Sent on save; seeded from the profile and then set by the yes and no radio buttons.
     */
    private boolean isSearchable;
    /**
     * Job type picked with the radio buttons, seeded from the profile in setUserData.
     */
    private JobType jobType;
    private AddressResultReceiver mResultReceiver;
    /**
     * Coordinates sent on save. Null means unknown: a stored 0.0 leaves the field null so it is
     * not sent, and a picked place overwrites both.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Records whether the camera path or the gallery path asked for storage permission, so the
     * WRITE_EXTERNAL result resumes the right one.
     */
    private boolean isGallerySelected;
    /**
     * Row index waiting for the delete dialog's confirmation in onDelete.
     */
    private int selectedPosition;
    /**
     * The experiences shown and sent on save. setUserData replaces it with the profile's list, and
     * the add, edit and delete results then change it in place.
     */
    private ArrayList<Experience> completeExperienceBean;
    private CompleteExperienceAdapter completeExperienceAdapter;
    /**
     * Parts from the last address lookup. An empty string means the lookup gave no such part, so
     * the save falls back to the stored profile's value.
     */
    private String candidateCity = "";
    private String candidateState = "";
    private String candidateCountry = "";
    private String candidateCounty = "";
    private String candidateZipCode = "";
    /**
     * True while the location field accepts typing, false while a tap on it opens the place
     * search.
     */
    private boolean isEditable = false;
    /**
     * Shares 200 with PICK_IMAGE_CHOOSER_REQUEST_CODE without clashing, because permission results
     * and activity results arrive in separate callbacks.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    /**
     * Pronoun last loaded or picked in the dialog; any value outside the three fixed choices
     * counts as custom.
     */
    private String pronoun = "";
    /**
     * file URI the camera photo is written to, which CropActivity later reads.
     */
    private Uri outputUri;
    private static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    /**
     * Each permission request code selects a branch in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    /**
     * Result code for CropActivity, which returns the cropped image's URI as a string.
     */
    private static final int CROPPER_REQUEST_CODE = 102;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target so that, if the activity is recreated while the camera app is in
        // front, the capture result can still hand the file to CropActivity.
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target written by onSaveInstanceState.
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable("output_uri");
        binding = ActivityCandidateEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);
        // Setup order: initialPageSetup starts the profile load and sizes the views, then the
        // uploader, click listeners and text watchers are set, and last the deep-link extra may
        // open the add-experience screen at once.
        initialPageSetup();
        initializeAmazonS3();
        setupViewClickListeners();
        textWatcherSetup();
        handleDeepLinkIntent();
        FireAnalytics.logAnalyticEvent(this, "candidate_edit_profile_visit_event");

    }

    /**
     * When the caller passes NAVIGATE_TO_ADD_EXPERIENCE as true, the add screen opens straight
     * away, and its result returns through the REQUEST_CODE_ADD_EXPERIENCE case just like a tap on
     * the add button.
     */
    private void handleDeepLinkIntent() {
        boolean navigateToAddExperience = getIntent()
                .getBooleanExtra(
                        "NAVIGATE_TO_ADD_EXPERIENCE", false);
        if (navigateToAddExperience) {
            startActivityForResult(
                    new Intent(this, AddExperienceActivity.class)
                            .putExtra("type", REQUEST_CODE_ADD_EXPERIENCE)
                            .putExtra("from", TAG), REQUEST_CODE_ADD_EXPERIENCE);
        }
    }

    private void initialPageSetup() {
        toolbarSetup();
        // Starts with an empty list so the result handlers have a list even before the profile
        // arrives; setUserData later replaces it.
        completeExperienceBean = new ArrayList<>();
        // Reads the stored profile once and fills the form on the UI scheduler; a non-success
        // event only logs, and the form stays blank.
        compositeDisposable.add(
                userProfileManager.getUserProfile()
                        .observeOn(schedulersProvider.ui())
                        .doOnSuccess(result -> {
                            if (result instanceof FetchEvent.Success) {
                                setUserData(((FetchEvent.Success<UserProfile>) result).getData());
                            } else {
                                UserProfileNotFoundException.log();
                            }
                        }).subscribe()
        );
        // Names drop the characters AppUtils treats as special and stop at 50 characters; the
        // email filter blocks spaces and has the same 50-character cap.
        binding.etFirstName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        binding.etLastName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        binding.etEmailAddress.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(50)});
        // Makes the photo as tall as half the screen width, e.g. 540 px on a screen 1080 px wide.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.ivProfilePic.getLayoutParams().height = dm.widthPixels / 2;
        // The Handler is made here on the main thread, so AddressResultReceiver results are
        // delivered on it and may update views.
        mResultReceiver = new AddressResultReceiver(new Handler());
    }

    /**
     * Watches the location field for being cleared, and formats the phone number as it is typed.
     */
    private void textWatcherSetup() {
        binding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the location is emptied, the field goes back to tap-to-search mode: not
                // focusable but clickable, so the next tap runs checkPermission. isEditable resets
                // so the edit toggle starts from that mode.
                if (s.toString().length() <= 0) {
                    binding.etLocation.setFocusable(false);
                    binding.etLocation.setClickable(true);
                    isEditable = false;
                }

            }
        });

        // PhoneNumberTextWatcher groups the digits 3-3-rest with dashes, e.g. 1234567890 shows as
        // 123-456-7890.
        binding.etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(binding.etPhoneNumber));
    }

    /**
     * The skip text is relabelled as save; it and the back arrow both run the save path set in
     * setupViewClickListeners.
     */
    private void toolbarSetup() {
        binding.candidateEditProfileToolbar.ivBack.setVisibility(View.VISIBLE);
        binding.candidateEditProfileToolbar.rlToolbar.setElevation(10);
        binding.candidateEditProfileToolbar.rlToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        binding.candidateEditProfileToolbar.tvToolbarTitle.setVisibility(View.VISIBLE);
        binding.candidateEditProfileToolbar.tvToolbarTitle.setText(getString(com.torvitra.R.string.edit_profile));
        binding.candidateEditProfileToolbar.tvSkip.setVisibility(View.VISIBLE);
        binding.candidateEditProfileToolbar.tvSkip.setText(getString(com.torvitra.R.string.save));
    }

    /**
     * Creates the uploader with its storage settings and registers this activity as both its host
     * and its AmazonCallback, so the upload callbacks below are called here.
     */
    private void initializeAmazonS3() {
        mAmazonS3 = new AmazonS3();
        mAmazonS3.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "YOUR_S3_BUCKET_NAME", "https://s3.amazonaws.com/",
                "");
        mAmazonS3.setActivity(CandidateEditProfileActivity.this);
        mAmazonS3.setCallback(CandidateEditProfileActivity.this);
    }

    /**
     * Fills each form field from the profile and leaves a field untouched when its value is null,
     * then builds the experience list, its adapter and the total.
     */
    private void setUserData(UserProfile userProfile) {
        // A missing or blank image URL keeps the layout's default picture.
        if (userProfile.getUserImage() != null && !StringsKt.isBlank(userProfile.getUserImage())) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(userProfile.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(com.torvitra.R.drawable.ic_placeholder_large)
                    .error(com.torvitra.R.drawable.ic_placeholder_large)
                    .into(binding.ivProfilePic);
        }
        // Maps the profile's experiences into the legacy Experience type used by the adapter and
        // the save model; the cast relies on CollectionsKt.map returning an ArrayList.
        List<WorkExperience> workExperience = userProfile.getExperience() == null ? new ArrayList<>() : userProfile.getExperience();
        List<Experience> experience = CollectionsKt.map(workExperience, WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map);
        completeExperienceBean = (ArrayList<Experience>) experience;
        // A pronoun equal, ignoring case, to one of the three fixed strings shows as picked; any
        // other non-empty value shows the custom label, with its text in etCustom.
        if (userProfile.getPronoun() != null && !userProfile.getPronoun().isEmpty()) {
            pronoun = userProfile.getPronoun();
            if (pronoun.equalsIgnoreCase(getString(com.torvitra.R.string.she_her))
                    || pronoun.equalsIgnoreCase(getString(com.torvitra.R.string.he_him))
                    || pronoun.equalsIgnoreCase(getString(com.torvitra.R.string.they_them))) {
                binding.tvPronoun.setText(pronoun);
                binding.tilCustom.setVisibility(View.GONE);
            } else {
                binding.tvPronoun.setText(getString(com.torvitra.R.string.custom));
                binding.tilCustom.setVisibility(View.VISIBLE);
                binding.etCustom.setText(pronoun);
            }
        }
        if (userProfile.getAddress() != null) {
            binding.etLocation.setText(userProfile.getAddress());
        }
        if (userProfile.getFirstName() != null) {
            binding.etFirstName.setText(userProfile.getFirstName());
        }
        if (userProfile.getEmail() != null) {
            binding.etEmailAddress.setText(userProfile.getEmail());
        }
        // Formats the stored number as 3-3-rest, e.g. 1234567890 becomes 123-456-7890. With fewer
        // than six digits an insert index runs past the end and throws, and the catch leaves the
        // field empty; zero means there is no number.
        try {
            if (userProfile.getMobile() != 0) {
                String number = String.valueOf(userProfile.getMobile()).replaceAll("\\+", "");
                StringBuilder stringBuilder = new StringBuilder(number);
                stringBuilder.insert(3, "-");
                stringBuilder.insert(7, "-");
                binding.etPhoneNumber.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userProfile.getLastName() != null) {
            binding.etLastName.setText(userProfile.getLastName());
        }
        if (userProfile.getEducation() != null) {
            binding.etEducation.setText(userProfile.getEducation());
        }
        // Duration type 1 passes "1" to sortExperience and every other type passes "2". Each
        // result becomes the total-time label of the entry at the same index in
        // completeExperienceBean.
        if (userProfile.getExperience() != null && userProfile.getExperience().size() > 0) {
            for (int i = 0; i < userProfile.getExperience().size(); i++) {
                if (userProfile.getExperience().get(i).getDurationType() == 1) {
                    completeExperienceBean.get(i).setTotalTime(AppUtils.getInstance().sortExperience(i, userProfile.getExperience().get(i).getDuration(), "1"));
                } else {
                    completeExperienceBean.get(i).setTotalTime(AppUtils.getInstance().sortExperience(i, userProfile.getExperience().get(i).getDuration(), "2"));
                }
            }
        }
        // ItemMoveCallback wraps the adapter and ItemTouchHelper attaches it to the list, so touch
        // gestures on rows go to the adapter.
        binding.rvExperience.setLayoutManager(new LinearLayoutManager(this));
        completeExperienceAdapter = new CompleteExperienceAdapter(this, this, null, completeExperienceBean, 1);
        ItemMoveCallback callback = new ItemMoveCallback(completeExperienceAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvExperience);
        binding.rvExperience.setAdapter(completeExperienceAdapter);
        userProfile.getJobType();
        // A job type that matches none of the three cases leaves the radio group and jobType as
        // they were.
        switch (JobType.Companion.nameOf(userProfile.getJobType())) {
            case PART_TIME:
                binding.rbPartTime.setChecked(true);
                jobType = JobType.PART_TIME;
                break;
            case FULL_TIME:
                binding.rbFulltime.setChecked(true);
                jobType = JobType.FULL_TIME;
                break;
            case ALL:
                binding.rbBoth.setChecked(true);
                jobType = JobType.ALL;
                break;
        }
        // The age cards act as a two-way toggle: the chosen card is selected and sky blue, the
        // other white. The tvAboveAge and tvBelowAge listeners repeat the same styling.
        if (userProfile.isUnderAge()) {
            isUnderAge = true;
            binding.tvAboveAge.setSelected(false);
            binding.tvBelowAge.setSelected(true);
            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
        } else {
            isUnderAge = false;
            binding.tvAboveAge.setSelected(true);
            binding.tvBelowAge.setSelected(false);
            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        }
        if (userProfile.getAbout() != null) {
            binding.etAboutMe.setText(userProfile.getAbout());
        }
        isSearchable = userProfile.isSearchable();
        if (userProfile.isSearchable()) {
            binding.rbYes.setChecked(true);
        } else {
            binding.rbNo.setChecked(true);
        }
        // 0.0 counts as no stored coordinate, so latitude and longitude stay null and the save
        // leaves them out.
        if (userProfile.getLatitude() != 0.0) {
            latitude = userProfile.getLatitude();
        }
        if (userProfile.getLongitude() != 0.0) {
            longitude = userProfile.getLongitude();
        }
        // A fresh mapping of the same experiences feeds the total shown at the top.
        List<WorkExperience> workExperienceforTotal = userProfile.getExperience() == null ? new ArrayList<>() : userProfile.getExperience();
        List<Experience> experienceforTotal = CollectionsKt.map(workExperienceforTotal, WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map);
        setTotalExp(experienceforTotal);
    }

    /**
     * Adds up every duration in months, treating type 1 as months and any other type as years,
     * then shows the total and sets the progress bar to the rounded months.
     */
    private void setTotalExp(List<Experience> jsonArray) {
        double totalExpInMonths = 0;
        boolean isPlus = false;
        double totalExpInYears;

        for (Experience job : jsonArray) {
            int durationType = job.getDurationType();
            double duration = 0;
            try {
                // A '+' in any duration adds '+' to the total once it reaches 12 months, and the
                // '+' is stripped before parsing. A missing or non-numeric duration throws, is
                // caught, and counts as 0.
                if (job.getDuration().contains("+")) {
                    isPlus = true;
                }
                duration = Double.parseDouble(job.getDuration().replace("+", ""));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // 1 for months
            if (durationType == 1) {
                totalExpInMonths += duration;
            } else {
                totalExpInMonths += (duration * 12);
            }
        }

        // Worked cases: exactly 12 months gives 1.0 year and "Total 1 year". 6 months gives "Total
        // 6.0 months", since the double prints with a decimal. 6 months plus "2+" years gives 30
        // months, 2.5 years, and "Total 2.5+ years" using the years string. An empty list shows
        // 0.0 months.
        totalExpInYears = totalExpInMonths / 12;
        if (totalExpInYears == 1) {
            int years = (int) totalExpInYears;
            if (years == 1) {
                binding.tvTotalExExp.setText("Total " + years + " year");
            }
        } else {
            String experienceText;
            if (totalExpInMonths < 12) {
                experienceText = totalExpInMonths + " " + getString(com.torvitra.R.string.months);
            } else {
                experienceText = String.format(Locale.getDefault(), "%.1f", totalExpInYears) +
                        (isPlus ? "+ " : " ") + getString(com.torvitra.R.string.years);

            }
            binding.tvTotalExExp.setText("Total " + experienceText);
        }
        // The bar's value is in months, e.g. 30.4 months rounds to 30.
        binding.exExpProgressBar.setProgress((int) Math.round(totalExpInMonths));
    }

    /**
     * Binds each control. The radio, age and searchable handlers only update the fields the save
     * reads, while the pronoun, location, camera and experience controls open dialogs or other
     * screens.
     */
    public void setupViewClickListeners() {
        binding.tilPronoun.setOnClickListener(v -> {
            binding.tilPronoun.setBackground(ContextCompat.getDrawable(CandidateEditProfileActivity.this, com.torvitra.R.drawable.pronoun_selected));
            openProNounDialog();
        });
        binding.tvPronoun.setOnClickListener(v -> {
            binding.tilPronoun.setBackground(ContextCompat.getDrawable(CandidateEditProfileActivity.this, com.torvitra.R.drawable.pronoun_selected));
            openProNounDialog();
        });
        binding.candidateEditProfileToolbar.ivBack.setOnClickListener(view -> {
            // The back arrow does not close the screen. Like the save button it validates and
            // saves, and only a reply with code 200 in onSuccess finishes the activity, so a
            // failed validation keeps the user here.
            if (binding.pbImage.isShown()) {
                AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.plz_wait_image_upload));
            } else {
                FireAnalytics.logAnalyticEvent(
                        CandidateEditProfileActivity.this, "candidate_save_profile_button_click");

                if (validation()) {
                    if (AppUtils.isInternetAvailable(CandidateEditProfileActivity.this)) {
                        addCandidateProfile();
                    } else {
                        AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.no_internet));
                    }
                }
            }
        });
        // These only record the choice; nothing is sent until save.
        binding.rbBoth.setOnClickListener(view -> jobType = JobType.ALL);
        binding.rbFulltime.setOnClickListener(view -> jobType = JobType.FULL_TIME);
        binding.rbPartTime.setOnClickListener(view -> jobType = JobType.PART_TIME);
        binding.tvAboveAge.setOnClickListener(view -> {
            isUnderAge = false;
            binding.tvAboveAge.setSelected(true);
            binding.tvBelowAge.setSelected(false);
            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.colorLegacySkyBlue));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.absolute_white));
        });
        binding.tvBelowAge.setOnClickListener(view -> {
            isUnderAge = true;
            binding.tvAboveAge.setSelected(false);
            binding.tvBelowAge.setSelected(true);
            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.absolute_white));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.colorLegacySkyBlue));
        });
        // A tap on the location starts the permission check that leads to the place search.
        binding.etLocation.setOnClickListener(view -> checkPermission());
        // Asks for storage write permission, which hasPermission reports as held from API 33, then
        // opens the crop library's own picker through onSelectImageClick. If the permission is
        // missing, its result lands in the WRITE_EXTERNAL case, which opens fromCamera or
        // fromGallery and not this picker.
        binding.ivCamera.setOnClickListener(view -> {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                onSelectImageClick();
            }
        });
        // Unlike the back arrow, this also records editProfileCompletedTapped once validation
        // passes, even when there is no connection.
        binding.candidateEditProfileToolbar.tvSkip.setOnClickListener(view -> {
            if (binding.pbImage.isShown()) {
                AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.plz_wait_image_upload));
            } else {
                FireAnalytics.logAnalyticEvent(CandidateEditProfileActivity.this,
                        "candidate_save_profile_button_click");

                if (validation()) {
                    if (AppUtils.isInternetAvailable(CandidateEditProfileActivity.this)) {
                        addCandidateProfile();
                    } else {
                        AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.no_internet));
                    }
                    CleverTapUtils.getInstance().editProfileCompletedTapped();
                }
            }
        });
        // The add screen is told it was opened from here, and the new entry comes back in the
        // REQUEST_CODE_ADD_EXPERIENCE result.
        binding.tvAddExperience.setOnClickListener(view -> {
            FireAnalytics.logAnalyticEvent(CandidateEditProfileActivity.this, "candidate_add_experience_button_click");
            startActivityForResult(new Intent(CandidateEditProfileActivity.this, AddExperienceActivity.class)
                    .putExtra("type", REQUEST_CODE_ADD_EXPERIENCE)
                    .putExtra("from", "CandidateEditProfileActivity"), REQUEST_CODE_ADD_EXPERIENCE);
        });
        binding.rbYes.setOnClickListener(view -> isSearchable = true);
        binding.rbNo.setOnClickListener(view -> isSearchable = false);
        // Switches the location between typing mode (focusable, sky-blue edit label) and
        // tap-to-search mode (not focusable, grey label). It does nothing while the field is
        // empty, since the watcher keeps an empty field in search mode.
        binding.tvEdit.setOnClickListener(view -> {
            if (binding.etLocation.getText().toString().trim().length() > 0) {
                if (isEditable) {
                    binding.tvEdit.setTextColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.colorAccentGrey));
                    binding.etLocation.setFocusable(false);
                    binding.etLocation.setClickable(true);
                    isEditable = false;
                } else {
                    binding.etLocation.setFocusable(true);
                    binding.etLocation.setClickable(true);
                    binding.etLocation.setFocusableInTouchMode(true);
                    binding.tvEdit.setTextColor(ContextCompat.getColor(CandidateEditProfileActivity.this, R.color.colorSkyBlue));
                    isEditable = true;
                }
            }
        });
    }

    /**
     * Reads the stored profile again so that fields the form lacks fall back to stored values.
     * Only a success event builds and posts the model, so a missing profile sends nothing and
     * shows nothing; the post runs on the UI scheduler because it opens a progress dialog.
     */
    private void addCandidateProfile() {
        compositeDisposable.add(userProfileManager.getUserProfile()
                .filter(result -> result instanceof FetchEvent.Success)
                .map(result -> getAddCandidateProfileModel(((FetchEvent.Success<UserProfile>) result).getData()))
                .observeOn(schedulersProvider.ui())
                .doOnSuccess(this::hitCandidateProfileApi)
                .subscribe());
    }

    /**
     * The dialog opens with the current pronoun and returns the choice. Picking the custom label
     * reveals etCustom and any other choice hides it, and the label is kept in pronoun, which
     * getAddCandidateProfileModel reads along with tvPronoun.
     */
    private void openProNounDialog() {
        new PronounDialog(this, pronoun, pronoun -> {
            binding.tilPronoun.setBackground(getResources().getDrawable(com.torvitra.R.drawable.pronoun_white));
            this.pronoun = pronoun;
            binding.tvPronoun.setText(pronoun);
            if (pronoun.equalsIgnoreCase(getString(com.torvitra.R.string.custom))) {
                binding.tilCustom.setVisibility(View.VISIBLE);
            } else {
                binding.tilCustom.setVisibility(View.GONE);
            }
        }).show();
    }

    /**
     * Checks the fields in order and stops at the first failure with its own toast: a first name
     * of at least two trimmed characters, a last name, an email matching Android's address
     * pattern, and a phone of at least 12 characters, which is ten digits plus the watcher's two
     * dashes, e.g. 123-456-7890.
     */
    private boolean validation() {
        if (binding.etFirstName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_first_name));
            return false;
        } else if (binding.etFirstName.getText().toString().trim().length() < 2) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_first_name_limit));
            return false;
        } else if (binding.etLastName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_last_name));
            return false;
        } else if (binding.etLastName.getText().toString().trim().length() < 1) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_last_name_limit));
            return false;
        } else if (binding.etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_email));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(CandidateEditProfileActivity.this, getResources().getString(com.torvitra.R.string.please_enter_valid_email));
            return false;
        } else if (binding.etPhoneNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(com.torvitra.R.string.please_enter_phone_number));
            return false;
        } else if (binding.etPhoneNumber.getText().toString().trim().length() < 12) {
            AppUtils.showToast(this, getString(com.torvitra.R.string.please_enter_valid_phone_number));
            return false;
        }
        return true;
    }

    /*
     * get model object for add candidate profile API
     * */
    private AddCandidateProfileModel getAddCandidateProfileModel(
            UserProfile userProfile) {
        // Builds the save body from the form and in-memory fields, and uses the stored profile for
        // the old email, the image and any address part the lookup left empty.
        AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();
        String emailId = userProfile.getEmail();
        String editedEmailId = binding.etEmailAddress.getText().toString().trim();
        addCandidateProfileModel.setAbout(binding.etAboutMe.getText().toString().trim());
        addCandidateProfileModel.setEducation(binding.etEducation.getText().toString().trim());
        // 1 means there are no experiences, 2 means at least one.
        addCandidateProfileModel.setIsExperience(
                completeExperienceBean.isEmpty() ? 1 : 2);

        // The email is sent only when it differs, ignoring case, from the stored one; an unchanged
        // address leaves the field unset.
        if (!editedEmailId.equalsIgnoreCase(emailId)) {
            addCandidateProfileModel.setEmailAddress(binding.etEmailAddress.getText().toString().trim());

        }
        // Keeps only the digits, e.g. 123-456-7890 becomes 1234567890. A value that fails to parse
        // is logged and the mobile is left unset.
        try {
            addCandidateProfileModel.setMobile(Long.parseLong(binding.etPhoneNumber.getText().toString().trim()
                    .replaceAll("[^0-9]", "")));
        } catch (NumberFormatException e) {
            Timber.tag(TAG).e(e);
        }
        addCandidateProfileModel.setExperience(completeExperienceBean);
        // A finished upload wins; otherwise the stored image URL is sent again unchanged.
        if (imageServerUrl != null) {
            addCandidateProfileModel.setUserImage(imageServerUrl);
        } else {
            addCandidateProfileModel.setUserImage(userProfile.getUserImage());
        }

        // A custom label in tvPronoun, or a stored pronoun spelled Custom, sends the etCustom
        // text. Otherwise the shown label is sent, unless it is still the select-your-pronoun
        // placeholder, in which case no pronoun is set.
        if (binding.tvPronoun.getText().toString().trim().equalsIgnoreCase(getString(com.torvitra.R.string.custom))
                || pronoun.equalsIgnoreCase("Custom")) {
            // adding Custom value in pronoun.
            addCandidateProfileModel.setPronoun(binding.etCustom.getText().toString().trim());
        } else if (!(binding.tvPronoun.getText().toString().trim()
                .equalsIgnoreCase(getString(com.torvitra.R.string.select_your_pronoun)))) {
            addCandidateProfileModel.setPronoun(binding.tvPronoun.getText().toString().trim());
        }

        // The image-changed flag is set to true on every save, whether or not a new photo was
        // uploaded.
        addCandidateProfileModel.setUserImageChanged(true);
        addCandidateProfileModel.setFirstName(binding.etFirstName.getText().toString().trim());
        addCandidateProfileModel.setLastName(binding.etLastName.getText().toString().trim());
        addCandidateProfileModel.setAddress(binding.etLocation.getText().toString().trim());
        // jobType comes from the profile's job type or from a radio click. With neither (a new
        // user, or a type no radio stands for), the model sends none and the stored one stays.
        if (jobType != null) {
            addCandidateProfileModel.setJobType(jobType.getValue());
        }
        addCandidateProfileModel.setIsUnderAge(isUnderAge);
        // Each address part prefers the value from the last AddressResultReceiver lookup and falls
        // back to the stored profile's value when that part is empty.
        if (!candidateCity.equals("")) {
            addCandidateProfileModel.setCity(candidateCity);
        } else {
            addCandidateProfileModel.setCity(userProfile.getCity());
        }
        if (!candidateState.equals("")) {
            addCandidateProfileModel.setState(candidateState);
        } else {
            addCandidateProfileModel.setState(userProfile.getState());
        }
        if (!candidateCountry.equals("")) {
            addCandidateProfileModel.setCountry(candidateCountry);
        } else {
            addCandidateProfileModel.setCountry(userProfile.getCountry());
        }
        if (!candidateCounty.equals("")) {
            addCandidateProfileModel.setCounty(candidateCounty);
        } else {
            addCandidateProfileModel.setCounty(userProfile.getCounty());
        }
        if (!candidateZipCode.equals("")) {
            addCandidateProfileModel.setZipcode(candidateZipCode);
        } else {
            addCandidateProfileModel.setZipcode(userProfile.getZipCode());
        }
        // Sends the certificate titles again from CandidateProfileModelProvider's payload; without
        // a payload the certificates are left unset.
        if (CandidateProfileModelProvider.INSTANCE.getPayload(this) != null) {
            ArrayList<Certificates> list = new ArrayList<>();
            list.addAll(CandidateProfileModelProvider.INSTANCE.getPayload(this).getCertificates());
            ArrayList<String> list1 = new ArrayList<>();
            for (Certificates item : list) {
                list1.add(item.getTitle());
            }
            addCandidateProfileModel.setCertificates(list1);
        }
        // Null coordinates are left out; otherwise they are sent as decimal strings, e.g. 12.5 as
        // "12.5".
        if (latitude != null) {
            addCandidateProfileModel.setLat(String.valueOf(latitude));
        }
        if (longitude != null) {
            addCandidateProfileModel.setLng(String.valueOf(longitude));
        }
        addCandidateProfileModel.setIsSearchable(isSearchable);

        // isProfileAdded is the opposite of AppUtils.isProfileEmpty on the finished model, so it
        // is computed after every other field is set.
        addCandidateProfileModel.setIsProfileAdded(!AppUtils.getInstance().isProfileEmpty(addCandidateProfileModel));
        return addCandidateProfileModel;
    }

    /*
     * Hit Api
     * */
    private void hitCandidateProfileApi(AddCandidateProfileModel addCandidateProfileModel) {
        // Shows a progress dialog that onSuccess, onError or onFailure hides. The model goes out
        // as a JSON body, and the reply returns to this activity as NetworkListener under
        // ADD_CANDIDATE_PROFILE_API_CODE.
        AppUtils.showProgressDialog(this);
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class)
                .jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"),
                        AppUtils.getJsonObject(addCandidateProfileModel).toString()));
        ApiCall.getInstance().hitService(this, call, this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermission() {
        // If the permission is already granted, the place search opens at once. Otherwise both
        // branches make the same request, and the answer goes to the
        // MY_PERMISSIONS_ACCESS_FINE_LOCATION case.
        if (ContextCompat.checkSelfPermission(CandidateEditProfileActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(CandidateEditProfileActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(CandidateEditProfileActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(CandidateEditProfileActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            openAutocompleteScreen();
        }

    }

    /**
     * Opens the full-screen Places search, which returns the ID, name, address and coordinates.
     * The bias box comes from a fixed center moved 20 metres at heading 0, which is north, and
     * both of its corners are that one point.
     */
    private void openAutocompleteScreen() {
        double latitude = 42.361145;
        double longitude = -71.057083;
        LatLng center = new LatLng(Double.parseDouble("" + latitude), Double.parseDouble("" + longitude));
        LatLng offset = SphericalUtil.computeOffset(center,
                20, 0);
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(RectangularBounds.newInstance(offset, offset))
                .build(this);
        // The picked place arrives in the PLACE_AUTOCOMPLETE_SOURCE_LOCATION case.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);
    }

    @Override
    public void onCameraSelect() {
        // Marks the camera path before asking, so a storage permission result resumes the camera.
        isGallerySelected = false;
        fromCamera();
    }

    @Override
    public void onGallerySelect() {
        // Marks the gallery path, which the WRITE_EXTERNAL result resumes.
        isGallerySelected = true;
        fromGallery();
    }

    /**
     * Returns true when the permission is held, and from API 33 returns true for
     * WRITE_EXTERNAL_STORAGE without checking. Otherwise it requests the permission under
     * requestCode and returns false, so the caller must stop and leave the retry to
     * onRequestPermissionsResult.
     */
    private boolean hasPermission(String permission, int requestCode) {

        if (Build.VERSION.SDK_INT >= 33 &&
                permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return true;

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        ActivityCompat.requestPermissions(this, new String[]{permission},
                requestCode);

        return false;
    }

    private void fromCamera() {

        // Needs camera and storage permission. Because of &&, each call requests only the first
        // missing one, and each grant comes back into fromCamera until both are held.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)
                && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

            // Photos go in a folder named after the app string at the external storage root,
            // created on first use. Each file name includes the current millis so captures do not
            // overwrite each other.
            File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                    getString(com.torvitra.R.string.application_name));
            if (!folder.exists()) {
                folder.mkdir();
            }

            String fileName = getString(com.torvitra.R.string.jobget)
                    + System.currentTimeMillis() + getString(com.torvitra.R.string.jpg);

            File imageFile = new File(folder, fileName);
            outputUri = Uri.fromFile(imageFile);

            Uri tempUri = FileProvider.getUriForFile(CandidateEditProfileActivity.this,
                    getPackageName() + ".provider", imageFile);

            Intent chooserIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            chooserIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            // The capture result arrives in the CAPTURE_IMAGE_CHOOSER_REQUEST_CODE case.
            startActivityForResult(chooserIntent, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    private void fromGallery() {
        // The READ_EXTERNAL_STORAGE and READ_MEDIA_IMAGES checks use the WRITE_EXTERNAL code.
        // Their results go to the case that reads isGallerySelected, and that case retries
        // fromGallery. Only one of them is checked: READ_MEDIA_IMAGES from API 33,
        // READ_EXTERNAL_STORAGE below it.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)
                && hasPermission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

            // The picked image's URI arrives in the PICK_IMAGE_CHOOSER_REQUEST_CODE case.
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPhoto, PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each case resumes the flow that asked, once the first result is granted. A denial where
        // the rationale would no longer show, that is after "don't ask again", offers a dialog
        // pointing to settings, handled by onPositiveAction; a plain denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Camera granted: fromCamera runs again and now asks for storage if that is missing.
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(com.torvitra.R.string.allow_camera_and_storage_permission,
                                    com.torvitra.R.string.settings, com.torvitra.R.string.cancel, this, this, 2);
                        }
                    }
                }
                return;
            // This code also carries the gallery's read-images request, so a grant resumes
            // whichever path isGallerySelected names.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isGallerySelected) {
                        fromGallery();
                    } else {
                        fromCamera();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(com.torvitra.R.string.allow_camera_and_storage_permission,
                                    com.torvitra.R.string.settings, com.torvitra.R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                        }
                    }
                }
                return;
            // Reached by the gallery's storage-write request, which only happens below API 33;
            // fromGallery then checks the read permission.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromGallery();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(com.torvitra.R.string.allow_camera_and_storage_permission,
                                    com.torvitra.R.string.settings, com.torvitra.R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_CAMERA);
                        }
                    }
                }
                return;
            }
            // A location grant opens the place search. A denial after "don't ask again" also opens
            // it, while a denial that can still be asked again does nothing.
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAutocompleteScreen();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            openAutocompleteScreen();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each returned screen by request code, and most cases act only on their own
        // success result code, so a cancelled screen mostly changes nothing.
        switch (requestCode) {
            case REQUEST_CODE_ADD_EXPERIENCE:
                // The add screen answers with result code 1 and the entry in the experience extra.
                // A current job (flag 1) goes to the top and any other to the end, then the total
                // is recomputed.
                if (resultCode == 1) {
                    if (data.getExtras().getSerializable("experience") == null) {
                        break;
                    }
                    Experience experience = (Experience) data.getExtras().getSerializable("experience");
                    if (experience.getIsCurrentCompanyYesOrNo() == 1) {
                        if (completeExperienceBean.size() == 0) {
                            completeExperienceBean.add(experience);
                        } else {
                            completeExperienceBean.add(0, experience);
                        }
                    } else {
                        completeExperienceBean.add(experience);
                    }
                    try {
                        completeExperienceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Timber.tag(TAG).e(e);
                    }
                    setTotalExp(completeExperienceBean);
                }
                break;
            // Edits come back for the row at endPosition. A current job moves to the top, other
            // edits replace the row in place, and sortByCurrentJob then keeps current jobs first;
            // result 101 removes the row at endPosition.
            case REQUEST_CODE_EDIT_EXPERIENCE:
                if (resultCode == 1) {
                    if (data.getExtras().getSerializable("experience") != null) {
                        Experience experience = (Experience) data.getExtras().getSerializable("experience");
                        if (experience.getIsCurrentCompanyYesOrNo() == 1) {
                            completeExperienceBean.remove(endPosition);
                            completeExperienceBean.add(0, experience);
                        } else {
                            completeExperienceBean.set(endPosition, experience);
                        }
                        sortByCurrentJob();
                        completeExperienceAdapter.notifyDataSetChanged();
                        setTotalExp(completeExperienceBean);
                    }
                } else if (resultCode == 101) {
                    completeExperienceBean.remove(endPosition);
                    completeExperienceAdapter.notifyDataSetChanged();
                    setTotalExp(completeExperienceBean);
                }
                break;
            case PLACE_AUTOCOMPLETE_SOURCE_LOCATION:
                // The picked coordinates are stored right away, then FetchAddressIntentService is
                // asked for the address parts.
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    Location location = new Location("");
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                    startIntentService(location);
                }
                break;
            // On return from that screen, the place search opens only if GPS is now on.
            case AppConstant.REQUEST_CODE_ENABLE_GPS:
                // returning from the GPS settings screen
                if (AppUtils.getInstance().isGPSEnabled(this)) {
                    openAutocompleteScreen();
                }
                break;
            // CropActivity returns the cropped file as a URI string. It is shown at once and
            // uploaded, and imageServerUrl is set only when uploadSuccess arrives.
            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.parse(data.getStringExtra("cropped_image_uri"));
                    binding.ivProfilePic.setImageURI(uri);
                    if (uri != null) {
                        String imagePath = uri.getPath();
                        if (AppUtils.isInternetAvailable(CandidateEditProfileActivity.this)) {
                            // While pbImage is visible, both save actions refuse to run. It stays
                            // visible until uploadSuccess, uploadFailed or uploadError hides it.
                            binding.pbImage.setVisibility(View.VISIBLE);
                            binding.tvProgress.setVisibility(View.VISIBLE);
                            binding.ivCamera.setVisibility(View.INVISIBLE);
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", imagePath));
                        } else {
                            AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.no_internet));
                        }
                    }
                }
                break;
            // The camera wrote to outputUri, so that URI, not the returned data, goes to
            // CropActivity, tagged as a camera image.
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //start cropper here
                    startActivityForResult(new Intent(CandidateEditProfileActivity.this, CropActivity.class)
                            .putExtra("image_uri_string", outputUri.toString())
                            .putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;
            // The gallery returns its URI in the data, which goes to CropActivity tagged as a
            // gallery image.
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(CandidateEditProfileActivity.this, CropActivity.class)
                            .putExtra("image_uri_string", data.getData().toString())
                            .putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;
            // Result of onSelectImageClick's crop screen. On success it shows and uploads the
            // image like the CROPPER case, on the library's error code it toasts the error, and
            // any other code does nothing.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:

                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == RESULT_OK) {
                    binding.ivProfilePic.setImageURI(result.getUri());
                    if (result.getUri() != null) {
                        String imagePath = result.getUri().getPath();
                        if (AppUtils.isInternetAvailable(this)) {
                            binding.tvProgress.setVisibility(View.VISIBLE);
                            binding.ivCamera.setVisibility(View.INVISIBLE);
                            binding.pbImage.setVisibility(View.VISIBLE);
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", imagePath));

                        } else {
                            AppUtils.showToast(this, getString(com.torvitra.R.string.no_internet));
                        }
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Sorts by the current-job flag in descending order, so rows with flag 1 come before rows with
     * 0. Collections.sort is stable, so rows with equal flags keep their order; e.g. flags [0, 1,
     * 0] become [1, 0, 0].
     */
    public void sortByCurrentJob() {
        Collections.sort(completeExperienceBean, new Comparator<Experience>() {

            @Override
            public int compare(Experience lhs, Experience rhs) {
                return Integer.valueOf(rhs.getIsCurrentCompanyYesOrNo()).compareTo(lhs.getIsCurrentCompanyYesOrNo());
            }
        });
    }

    @Override
    public void uploadSuccess(ImageBean response) {
        // The isFinishing check keeps a callback that arrives while the screen is closing from
        // touching its views. On success the window's FLAG_NOT_TOUCHABLE is cleared and the server
        // URL is kept for the next save.
        if (!isFinishing()) {
            binding.pbImage.setVisibility(View.GONE);
            binding.tvProgress.setVisibility(View.GONE);
            binding.ivCamera.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            imageServerUrl = response.getServerUrl();

        }
    }

    @Override
    public void uploadFailed(ImageBean response) {
        // The preview is cleared with an empty URI and imageServerUrl keeps its value, so the next
        // save sends any earlier uploaded URL or the stored image.
        if (!isFinishing()) {
            binding.pbImage.setVisibility(View.GONE);
            binding.tvProgress.setVisibility(View.GONE);
            binding.ivCamera.setVisibility(View.VISIBLE);
            binding.ivProfilePic.setImageURI(Uri.parse(""));
            AppUtils.showToast(CandidateEditProfileActivity.this, getString(com.torvitra.R.string.upload_failed_pls_try_again));
        }

    }

    @Override
    public void uploadProgress(ImageBean response) {
        // Shows the raw progress value as text; any exception while setting it is printed and
        // ignored.
        try {
            binding.tvProgress.setText(String.valueOf(response.getProgress()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uploadError(Exception e, ImageBean imageBean) {
        // Hides any progress dialog and restores the camera icon, with no toast; imageServerUrl
        // keeps its old value.
        AppUtils.hideProgressDialog();
        if (!isFinishing()) {
            binding.pbImage.setVisibility(View.GONE);
            binding.tvProgress.setVisibility(View.GONE);
            binding.ivCamera.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirmation() {
        // A dialog confirmation starts the location permission check again.
        checkPermission();
    }

    @Override
    public void onDecline() {
        //ignored
    }

    @Override
    public void onClickListItem(int position, View view) {
        // Row clicks split by the view tapped. The cross keeps the index and asks through
        // DeleteExperience, whose confirmation calls onDelete. A tap on the row opens the entry in
        // AddExperienceActivity with the add type but the edit request code, so the answer takes
        // the edit branch.
        int id = view.getId();
        if (id == com.torvitra.R.id.iv_cross) {
            selectedPosition = position;
            new DeleteExperience(this, null, this).show();
        } else if (id == com.torvitra.R.id.root_layout) {
            endPosition = position;
            Intent mIntent = new Intent(this, AddExperienceActivity.class);
            mIntent.putExtra("experience", completeExperienceBean.get(position));
            mIntent.putExtra("type", REQUEST_CODE_ADD_EXPERIENCE);
            mIntent.putExtra("from", "NewCompleteProfileExperienceFragment");
            startActivityForResult(mIntent, REQUEST_CODE_EDIT_EXPERIENCE);
        }
    }

    @Override
    public void onDelete() {
        // Removes the row kept by onClickListItem, refreshes the list and recomputes the total.
        completeExperienceBean.remove(selectedPosition);
        completeExperienceAdapter.notifyDataSetChanged();
        setTotalExp(completeExperienceBean);
    }

    @Override
    public void onSuccess(int serviceCode, String result, int requestCode) {

        // Acts only on the profile-save reply, and only when its code is 200. Another code, or a
        // body that fails to parse, just hides the dialog and leaves the user on the form.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();

            if (requestCode == ADD_CANDIDATE_PROFILE_API_CODE) {
                ObjectMapper mapper = new ObjectMapper();
                UserSignupResponse candidateProfileResponse;
                try {
                    candidateProfileResponse = mapper.readValue(result, UserSignupResponse.class);
                    if (candidateProfileResponse.getCode() == 200) {
                        // Raises a static flag on CandidateHomeActivity before this screen closes.
                        CandidateHomeActivity.profileLocationUpdated = true;
                        AppUtils.showToast(this, candidateProfileResponse.getMessage());

                        // Stores the returned profile through userProfileManager, then caches the
                        // edited experience list, the email and the under-age flag as YES or NO in
                        // shared preferences.
                        UserProfile userProfile = UserBeanToUserProfileMapper.map(candidateProfileResponse.getData());
                        if (userProfile != null)
                            userProfileManager.putUserProfile(userProfile);
                        AppSharedPreference.getInstance().putList(this, "list", completeExperienceBean);
                        AppSharedPreference.getInstance().putString(this, "email_id",
                                binding.etEmailAddress.getText().toString().trim());

                        if (candidateProfileResponse.getData().getIsUnderAge()) {
                            AppSharedPreference.getInstance().putString(this, "is_under_age", "YES");
                        } else {
                            AppSharedPreference.getInstance().putString(this, "is_under_age", "NO");
                        }

                        // Builds pipe-joined strings, in reply order, for analytics, and adds up
                        // the months. E.g. 6 months (type 1) and "2+" years (type 2) give totalExp
                        // "6|24.0" and totalExpMonths 30.0. A type other than 1 or 2 adds an empty
                        // segment and 0 months.
                        String categoryTitle = "";
                        String companyName = "";
                        String totalExp = "";
                        double totalExpMonths = 0;

                        for (int i = 0; i < candidateProfileResponse.getData().getExperience().size(); i++) {
                            if (i == 0) {
                                categoryTitle = candidateProfileResponse.getData().getExperience().get(i).getCategoryTitle();
                                companyName = candidateProfileResponse.getData().getExperience().get(i).getCompanyName();
                                totalExp = convertExpInMonths(candidateProfileResponse.getData().getExperience().get(i).getDurationType(),
                                        candidateProfileResponse.getData().getExperience().get(i).getDuration()
                                                .replaceAll("\\+", ""));
                                totalExpMonths = parseMonths(totalExp);
                            } else {
                                totalExp = totalExp + "|" + convertExpInMonths(
                                        candidateProfileResponse.getData().getExperience().get(i).getDurationType(),
                                        candidateProfileResponse.getData().getExperience().get(i).getDuration()
                                                .replaceAll("\\+", ""));
                                companyName = companyName + "|" + candidateProfileResponse.getData().getExperience().get(i).getCompanyName();
                                categoryTitle = categoryTitle + "|" + candidateProfileResponse.getData().getExperience().get(i).getCategoryTitle();
                                totalExpMonths += parseMonths(
                                        convertExpInMonths(
                                                candidateProfileResponse.getData().getExperience().get(i).getDurationType(),
                                                candidateProfileResponse.getData().getExperience().get(i).getDuration()
                                                        .replaceAll("\\+", "")));
                            }

                        }

                        // hasUserImage is true only for a non-empty image URL.
                        boolean hasUserImage = candidateProfileResponse.getData().getUserImage() != null
                                && candidateProfileResponse.getData().getUserImage().length() > 0;
                        // Two user-property updates. The first has the id, email, names, mobile
                        // and the company's country code. The second has the full profile summary,
                        // the joined experience strings, the notification state, and whether any
                        // experience time exists.
                        CleverTapUtils.getInstance().updateUserProperties(
                                candidateProfileResponse.getData().getId(),
                                candidateProfileResponse.getData().getEmail(),
                                candidateProfileResponse.getData().getFirstName(),
                                candidateProfileResponse.getData().getLastName(),
                                candidateProfileResponse.getData().getMobile(),
                                candidateProfileResponse.getData().getCompany().getCountryCode()
                        );
                        CleverTapUtils.getInstance().updateUserProperties(
                                candidateProfileResponse.getData().getFirstName()
                                        + " " + candidateProfileResponse.getData().getLastName(),
                                "fb", candidateProfileResponse.getData().getId(),
                                candidateProfileResponse.getData().getEmail(),
                                candidateProfileResponse.getData().getFirstName(),
                                candidateProfileResponse.getData().getLastName(),
                                candidateProfileResponse.getData().getUserType(),
                                candidateProfileResponse.getData().getAddress(),
                                candidateProfileResponse.getData().getCity(),
                                candidateProfileResponse.getData().getState(),
                                candidateProfileResponse.getData().getLat(),
                                candidateProfileResponse.getData().getLng(),
                                candidateProfileResponse.getData().getMobile(),
                                AppUtils.getApplicationVersionNumber(this),
                                categoryTitle, companyName, totalExp,
                                String.valueOf(candidateProfileResponse.getData().getExperience().size()),
                                String.valueOf(totalExpMonths),
                                candidateProfileResponse.getData().getAbout(),
                                candidateProfileResponse.getData().getEducation(),
                                true,
                                NotificationManagerCompat.from(this).areNotificationsEnabled(),
                                candidateProfileResponse.getData().getIsUnderAge(),
                                hasUserImage, candidateProfileResponse.getData().getUserImage(),
                                totalExpMonths > 0
                        );

                        // Final steps: the saved location goes to preferences, other screens get
                        // the profile_edit_save_broadcast local broadcast,
                        // FirebaseDatabaseQueries.createUser runs, an event is logged, and
                        // RESULT_OK goes back to the caller before the activity finishes.
                        getCandidateProfileLocation();
                        LocalBroadcastManager.getInstance(CandidateEditProfileActivity.this)
                                .sendBroadcast(new Intent("profile_edit_save_broadcast"));
                        FirebaseDatabaseQueries.getInstance().createUser(CandidateEditProfileActivity.this);
                        FireAnalytics.logAnalyticEvent(CandidateEditProfileActivity.this, "candidate_profile_edited");
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(String result, int requestCode) {
        // Shows the server's message from the error body; a body that fails to parse only prints
        // the stack trace.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            BaseResponseBean baseResponseBean;
            try {
                baseResponseBean = mapper.readValue(result, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Network failure: hides the dialog and shows the generic failure toast.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(com.torvitra.R.string.failure));
        }
    }

    private void startIntentService(Location location) {
        // Shows a progress dialog until AddressResultReceiver answers, and passes the receiver and
        // the location under the service's extra keys.
        AppUtils.showProgressDialog(this);
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    /**
     * Receiver for data sent from FetchAddressIntentService.
     */
    class AddressResultReceiver extends ResultReceiver {
        /**
         * Private, so only this activity creates it, once, in initialPageSetup.
         */
        private AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // No address found: the location stays as it was, and the wait ends.
            if (resultData == null) {
                AppUtils.hideProgressDialog();
                return;
            }
            try {
                // Joins city, state and country with commas and skips missing parts, e.g. a null
                // city, state StateA and country CountryB give "StateA, CountryB". Each part is
                // stored, with "" for a missing one, so a new lookup clears older values before
                // the save reads them.
                String state = resultData.getString("state");
                String city = resultData.getString("city");
                String country = resultData.getString("country");
                String county = resultData.getString("county");
                String zipCode = resultData.getString("zipCode");
                String address = "";
                if (city == null) {
                    candidateCity = "";
                } else {
                    candidateCity = city;
                    address = address + city;
                }

                if (state == null) {
                    candidateState = "";
                } else {
                    candidateState = state;
                    if (!address.isEmpty()) {
                        address = address + ", ";
                    }
                    address = address + state;
                }
                if (country == null) {
                    candidateCountry = "";

                } else {

                    candidateCountry = country;
                    if (!address.isEmpty()) {
                        address = address + ", ";
                    }
                    address = address + country;
                }

                // Non-empty text leaves the location watcher's reset alone, while a result with
                // every part missing writes an empty string, which puts the field back into
                // tap-to-search mode.
                binding.etLocation.setText(address);
                if (county == null) {
                    candidateCounty = "";
                } else {
                    candidateCounty = county;
                }
                if (zipCode == null) {
                    candidateZipCode = "";
                } else {
                    candidateZipCode = zipCode;
                }

                AppUtils.hideProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onNegativeAction() {
        //no-op
    }

    @Override
    public void onPositiveAction(int requestCode) {
        // The settings button of any alert opens this app's details page in system settings,
        // whatever requestCode it carries.
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the super call so no pending profile callback reaches
        // the views, and the progress dialog is hidden in case a request was still running.
        compositeDisposable.dispose();
        super.onDestroy();
        AppUtils.hideProgressDialog();
    }

    /*
     * store the saved profile location in preferences
     * */
    private void getCandidateProfileLocation() {
        // Reads the stored profile with no scheduler switch and writes its coordinates to
        // preferences, plus city and state when present; the coordinates are written even when
        // they are 0.0.
        compositeDisposable.add(userProfileManager.getUserProfile()
                .doOnSuccess(result -> {
                    if (result instanceof FetchEvent.Success) {
                        UserProfile userProfile = ((FetchEvent.Success<UserProfile>) result).getData();
                        AppSharedPreference.getInstance().putString(this, "profile_latitude",
                                String.valueOf(userProfile.getLatitude()));
                        AppSharedPreference.getInstance().putString(this, "profile_longitude",
                                String.valueOf(userProfile.getLongitude()));
                        if (userProfile.getCity() != null) {
                            AppSharedPreference.getInstance().putString(CandidateEditProfileActivity.this, "current_city",
                                    userProfile.getCity());
                        }
                        if (userProfile.getState() != null) {
                            AppSharedPreference.getInstance().putString(CandidateEditProfileActivity.this, "current_state",
                                    userProfile.getState());
                        }
                    } else {
                        UserProfileNotFoundException.log();
                    }
                }).subscribe());
    }

    public void onSelectImageClick() {
        // Opens the crop library's own picker and cropper: an oval crop with a fixed aspect ratio,
        // output requested at 800 by 800, and a crop window of at least 500 by 500. The result
        // returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setCropShape(CropImageView.CropShape.OVAL)
                .setCropMenuCropButtonTitle("Done")
                .setFixAspectRatio(true)
                .setInitialCropWindowRectangle(new Rect())
                .setRequestedSize(800, 800)
                .setMinCropWindowSize(500, 500)
                .setCropMenuCropButtonIcon(com.torvitra.R.drawable.ic_launcher)
                .start(this);
    }

    /**
     * Returns the duration in months as text. Type 1 comes back unchanged and type 2 is multiplied
     * by 12 as a double string ("2" becomes "24.0"); any other type, or a year count that does not
     * parse, gives "". Callers strip any '+' first.
     */
    private String convertExpInMonths(int durationType, String duration) {
        String expInMonths = "";

        switch (durationType) {
            case 1:
                expInMonths = duration;
                break;
            case 2:
                try {
                    double doubleExpInMonths = Double.parseDouble(duration) * 12;
                    expInMonths = String.valueOf(doubleExpInMonths);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }

        return expInMonths;
    }

    /** The months convertExpInMonths gives, or 0 for "" or a duration that is not a number. */
    private double parseMonths(String months) {
        try {
            return Double.parseDouble(months);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Regroups the phone digits as 3-3-rest with dashes after each single-character insert or
     * delete. Pastes, multi-character replacements and whole-text setText calls, like
     * setUserData's, pass through unchanged, since count or before is not 1.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {
        private EditText editText;

        public PhoneNumberTextWatcher(EditText edTxtPhone) {
            // Bound to the one field it formats, so it can detach itself while rewriting that
            // field's text.
            editText = edTxtPhone;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Insert path: the digits are regrouped, e.g. typing 4 after 123 gives 1234, then
            // 123-4, and typing 7 into 123-456 gives 123-456-7.
            if (before == 0 && count == 1) {

                String phone = s.toString();
                if (phone != null && phone.length() > 0) {
                    phone = phone.replace("-", "");
                    String first = "", middle = "", last = "";

                    if (phone.length() >= 3) {
                        first = phone.substring(0, 3);
                    } else if (phone.length() < 3) {
                        first = phone.substring(0, phone.length());
                    }

                    if (phone.length() >= 6) {
                        middle = phone.substring(3, 6);
                        last = phone.substring(6, phone.length());
                    } else if (phone.length() > 3 && phone.length() < 6) {
                        middle = phone.substring(3, phone.length());
                    }

                    StringBuffer formatedPhone = new StringBuffer();
                    if (first != null && first.length() > 0) {
                        formatedPhone.append(first);
                    }

                    if (middle != null && middle.length() > 0) {
                        formatedPhone.append("-");
                        formatedPhone.append(middle);
                    }

                    if (last != null && last.length() > 0) {
                        formatedPhone.append("-");
                        formatedPhone.append(last);
                    }


                    // Detaches before setText so the rewrite does not call onTextChanged again,
                    // and reattaches once the cursor is placed.
                    editText.removeTextChangedListener(this);
                    editText.setText(formatedPhone.toString());

                    int pos = 0;

                    // A digit typed at index 3 or 7 gains a dash in front of it, so the cursor
                    // moves two places, otherwise one. E.g. 4 typed at index 3 into 123 puts the
                    // cursor at 5, the end of 123-4, and a position past the end is clamped to the
                    // text length.
                    if (start == 3)
                        pos = start + 2;
                    else if (start == 7)
                        pos = start + 2;
                    else
                        pos = start + 1;

                    if (pos > editText.getText().toString().length())
                        editText.setSelection(editText.getText().toString().length());
                    else
                        editText.setSelection(pos);
                    editText.addTextChangedListener(this);
                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }

            // Delete path: deleting a dash, at index 3 or 7, also removes the digit before it
            // through removeCharAt.
            if (before == 1 && count == 0) {

                String phone = s.toString();
                if (phone != null && phone.length() > 0) {
                    phone = phone.replace("-", "");

                    // E.g. deleting the dash of 123-456 leaves s as 123456 with start 3, so
                    // removeCharAt("123456", 2, 5) gives 12456, shown as 124-56 with the cursor at
                    // 2.
                    if (start == 3)
                        phone = removeCharAt(phone, start - 1, s.toString().length() - 1);
                    else if (start == 7)
                        phone = removeCharAt(phone, start - 2, s.toString().length() - 2);

                    String first = "", middle = "", last = "";

                    if (phone.length() >= 3) {
                        first = phone.substring(0, 3);
                    } else if (phone.length() < 3) {
                        first = phone.substring(0, phone.length());
                    }

                    if (phone.length() >= 6) {
                        middle = phone.substring(3, 6);
                        last = phone.substring(6, phone.length());
                    } else if (phone.length() > 3 && phone.length() < 6) {
                        middle = phone.substring(3, phone.length());
                    }

                    StringBuffer formatedPhone = new StringBuffer();
                    if (first != null && first.length() > 0) {
                        formatedPhone.append(first);
                    }

                    if (middle != null && middle.length() > 0) {
                        formatedPhone.append("-");
                        formatedPhone.append(middle);
                    }

                    if (last != null && last.length() > 0) {
                        formatedPhone.append("-");
                        formatedPhone.append(last);
                    }


                    editText.removeTextChangedListener(this);
                    editText.setText(formatedPhone.toString());


                    int pos = 0;
                    // After a dash is deleted the cursor steps back one place from start;
                    // otherwise it stays at start. E.g. deleting the 4 from 123-4 at index 4
                    // leaves 123, and position 4 is clamped to 3.
                    if (start == 3)
                        pos = start - 1;
                    else if (start == 7)
                        pos = start - 1;
                    else
                        pos = start;

                    if (pos > editText.getText().toString().length())
                        editText.setSelection(editText.getText().toString().length());
                    else
                        editText.setSelection(pos);
                    editText.addTextChangedListener(this);
                } else {
                    // Deleting the last character leaves nothing, which is written back as empty
                    // text with the listener detached.
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }
        }

        /**
         * Drops the character at pos when length is greater than pos, e.g. ("12345", 2, 4) gives
         * "1245". Otherwise everything from pos on is dropped, e.g. ("12345", 2, 2) gives "12".
         */
        public String removeCharAt(String s, int pos, int length) {
            String s2 = "";
            if (length > pos) {
                s2 = s.substring(pos + 1);
            }
            return s.substring(0, pos) + s2;
        }

    }
}
