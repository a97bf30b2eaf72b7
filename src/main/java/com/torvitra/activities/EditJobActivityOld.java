/*
 * Lets a user edit a posted job. It loads the job passed in the launching intent into the form,
 * lets the user change images, category, location, salary, duration and experience, and posts the
 * result as JSON to the edit-job endpoint. Images go through a pick-or-capture, crop and S3 upload
 * chain, and the shared jobImageList tracks each slot and its upload state. Location comes from
 * the Places autocomplete screen, after which a background service resolves the city and state
 * that the edit request reads. Closing the job and removing an image share one confirmation
 * callback, which branches on flags set by the click that opened the dialog.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.adapters.JobCategoryAdapter;
import com.torvitra.adapters.JobEditImageAdapter;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.ChoosePhotoDialog;
import com.torvitra.dialog.CloseJobDialog;
import com.torvitra.dialog.ExperienceDialog;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.CameraGalleryListener;
import com.torvitra.interfaces.CloseJobListeners;
import com.torvitra.interfaces.ExperienceListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.JobImage;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.models.edit_job_response.EditJobResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the callback target for the S3 uploader, list-item clicks, network replies, the
 * close-job and confirmation dialogs, the photo source dialog, the experience dialog and the
 * settings alert, so most flows leave this class and come back in through the methods below.
 */
public class EditJobActivityOld extends BaseActivity implements AmazonCallback, ListItemClickListener,
        NetworkListener, CloseJobListeners, CameraGalleryListener, ExperienceListener, AlertDialogListener {

    /**
     * Request codes passed to ApiCall and handed back in onSuccess, so the edit reply can be told
     * apart from the close reply.
     */
    private static final int EDIT_JOB_API_CODE = 1;
    private static final int DELETE_JOB_API_CODE = 2;
    /**
     * Permission request codes; each comes back in onRequestPermissionsResult so the step that
     * asked can resume.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * Activity request code for CropActivity, whose result carries the cropped image URI as a
     * string extra.
     */
    private static final int CROPPER_REQUEST_CODE = 102;
    /**
     * Holds the job's image string at load and the URL of the latest successful upload; the edit
     * body is built from jobImageList instead.
     */
    private String imageServerUrl = "";
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    /**
     * Permission results come back through onRequestPermissionsResult and activity results through
     * onActivityResult, so sharing the value 200 with PICK_IMAGE_CHOOSER_REQUEST_CODE does not mix
     * them up.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.et_job_title)
    TextInputEditText etJobTitle;
    @BindView(R.id.et_job_category)
    TextInputEditText etJobCategory;
    @BindView(R.id.et_job_description)
    TextInputEditText etJobDescription;
    @BindView(R.id.rb_fulltime)
    RadioButton rbFulltime;
    @BindView(R.id.rb_part_time)
    RadioButton rbPartTime;
    @BindView(R.id.rb_both)
    RadioButton rbBoth;
    @BindView(R.id.et_location)
    TextInputEditText etLocation;
    @BindView(R.id.et_from)
    TextInputEditText etFrom;
    @BindView(R.id.et_to)
    TextInputEditText etTo;
    @BindView(R.id.et_duration)
    EditText etDuration;
    @BindView(R.id.tv_delete_post)
    TextView tvDeletePost;
    @BindView(R.id.til_job_title)
    TextInputLayout tilJobTitle;
    @BindView(R.id.til_job_category)
    TextInputLayout tilJobCategory;
    @BindView(R.id.til_job_description)
    TextInputLayout tilJobDescription;
    @BindView(R.id.til_location)
    TextInputLayout tilLocation;
    @BindView(R.id.til_from)
    TextInputLayout tilFrom;
    @BindView(R.id.til_to)
    TextInputLayout tilTo;
    @BindView(R.id.til_duration)
    TextInputLayout tilDuration;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_under_18)
    RadioButton rbUnderAge;
    @BindView(R.id.rb_over_18)
    RadioButton rbOverAge;
    @BindView(R.id.til_exp)
    TextInputLayout tilExp;
    @BindView(R.id.et_experience)
    TextInputEditText etExperience;
    @BindView(R.id.tv_close_job)
    TextView tvCloseJob;
    @BindView(R.id.til_company_name)
    TextInputLayout tilCompanyName;
    @BindView(R.id.et_company_name)
    TextInputEditText etCompanyName;
    @BindView(R.id.til_company_descrip)
    TextInputLayout tilCompanyDescrip;
    @BindView(R.id.et_company_descrip)
    TextInputEditText etCompanyDescrip;
    @BindView(R.id.til_company_address)
    TextInputLayout tilCompanyAddress;
    @BindView(R.id.et_company_address)
    TextInputEditText etCompanyAddress;
    @BindView(R.id.til_company_website)
    TextInputLayout tilCompanyWebsite;
    @BindView(R.id.et_company_website)
    TextInputEditText etCompanyWebsite;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.divider_job_title)
    View dividerJobTitle;
    @BindView(R.id.divider_job_category)
    View dividerJobCategory;
    @BindView(R.id.divider_job_descriptin)
    View dividerJobDescriptin;
    @BindView(R.id.divider_location)
    View dividerLocation;
    @BindView(R.id.divider_from)
    View dividerFrom;
    @BindView(R.id.divider_to)
    View dividerTo;
    @BindView(R.id.divider_experience)
    View dividerExperience;
    @BindView(R.id.divider_company_name)
    View dividerCompanyName;
    @BindView(R.id.divider_company_desc)
    View dividerCompanyDesc;
    @BindView(R.id.divider_company_address)
    View dividerCompanyAddress;
    @BindView(R.id.divider_company_website)
    View dividerCompanyWebsite;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.label_default_image)
    TextView labelDefaultImage;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Drop-down whose selection is copied into etDuration; etDuration is the value that is
     * validated and sent.
     */
    @BindView(R.id.spinnerDuration)
    Spinner spinnerDuration;

    /**
     * Uploader configured in initializeAmazonS3; its outcomes come back to uploadSuccess,
     * uploadError and uploadFailed.
     */
    private AmazonS3 mAmazonS3;
    /**
     * Receives city and state from FetchAddressIntentService; it is built in initialPageSetup on a
     * Handler for the thread running onCreate, so results are handled on the UI thread.
     */
    private AddressResultReceiver mResultReceiver;
    /**
     * Set by the job location and company address clicks to record which field asked for a place.
     */
    private boolean isJobLocation;
    /**
     * True while the close-job dialog is the pending confirmation; onCloseJob uses it to choose
     * between closing the job and removing an image.
     */
    private boolean isCloseJob;
    /**
     * Coordinates sent with the edit; seeded from the job and replaced when a place is picked.
     */
    private double lattitude;
    private double longitude;
    /**
     * Sent as categoryId and categoryName; seeded from the job and replaced when a category is
     * tapped.
     */
    private String categoryId, categoryName;
    /**
     * Filled asynchronously by fetchCategoryList and shared by the category sheet's adapter and
     * the tv_category click handler.
     */
    private ArrayList<CategoryBean> jobCategoryList;
    /**
     * Set by AddressResultReceiver after a place is picked; each is sent only when non-empty.
     */
    private String jobState, jobCity;
    /**
     * Sent only when the job requires experience; seeded from the job and replaced by
     * onExperienceChoose.
     */
    private String totalExperience, totalExperienceType;
    private CandidateJobBean jobBean;
    /**
     * Image slots shown in rvImages. An entry with an empty server URL is the slot that receives
     * the next picked image, and new empty slots are appended only while there are fewer than five
     * entries. The entry marked default is shown in ivImage and sent first.
     */
    private ArrayList<JobImage> jobImageList = new ArrayList<>();
    /**
     * Position of the tapped image item; when a removal is confirmed, onCloseJob removes this
     * index.
     */
    private int selectedImagePosition;
    /**
     * Remembers which source the user chose, so a storage permission grant resumes the same flow.
     */
    private boolean isGallarySelected = false;
    /**
     * file: URI of the camera output. It is kept across recreation through onSaveInstanceState
     * because the activity may be destroyed while the camera app runs.
     */
    private Uri outputUri;
    private String path;
    /**
     * Set while an image removal confirmation is pending; cleared once onCloseJob handles it.
     */
    private boolean removeImage;
    private boolean nextImage;
    private BottomSheetDialog mBottomSheetDialog;
    private JobEditImageAdapter jobImageAdapter;
    /**
     * Whether etLocation currently accepts typing; toggled by tv_edit and reset when the field is
     * cleared.
     */
    private boolean isEditable = false;
    /**
     * False until the spinner delivers its first selection callback.
     */
    private boolean isDurationSpinnerReady = false;

    /**
     * Saves outputUri so that, if the activity is recreated while the camera is open, the capture
     * result can still be handed to the cropper; without it outputUri would be null at that point.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera URI before any activity result is delivered.
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable("output_uri");
        setContentView(R.layout.activity_edit_job_old);
        // Binding has to come before initialPageSetup, which uses the bound views.
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "edit_job_visit_event");
    }

    /**
     * Runs setup in a fixed order. The job is read from the intent before setUI reads it. The
     * spinner is set up before setUI, so the job's duration replaces the spinner's first item.
     * Text watchers are added last, so loading the saved values neither reformats them nor fires
     * the location watcher.
     */
    private void initialPageSetup() {
        toolbarSetup();
        initializeAmazonS3();
        mResultReceiver = new AddressResultReceiver(new Handler());
        // The bottom button is restyled as a save button; setUI disables it again for a closed
        // job.
        tvDeletePost.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_enabled_btn_backgroud));
        tvDeletePost.setText(getString(R.string.save_job));
        //Setting regular font for floating labels
        tilJobTitle.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilJobCategory.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilJobDescription.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilLocation.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilFrom.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilTo.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilDuration.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilExp.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilCompanyName.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilCompanyDescrip.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilCompanyAddress.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));
        tilCompanyWebsite.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_regular)));

        //Focus change listeners that highlight the divider of the focused edittext
        etJobTitle.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerJobTitle));
        etJobCategory.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerJobCategory));
        etJobDescription.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerJobDescriptin));
        etFrom.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerFrom));
        etTo.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerTo));
        etCompanyName.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerCompanyName));
        etCompanyDescrip.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerCompanyDesc));
        etCompanyWebsite.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerCompanyWebsite));

        // Salary fields pass through AppUtils' restrictSpaceBetweenLetters filter and a
        // nine-character limit that counts the commas filterValue inserts; for example 9,999,999
        // fills the limit exactly.
        etFrom.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(),
                new InputFilter.LengthFilter(9)});
        etTo.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(),
                new InputFilter.LengthFilter(9)});

        handleIntentData();
        spinnerSetupForJobDuration();
        setUI();
        fetchCategoryList();
        textWatcherSetup();
    }

    /**
     * Loads R.array.job_duration into the spinner and mirrors the chosen entry into etDuration.
     */
    private void spinnerSetupForJobDuration() {
        final List<String> categories = new ArrayList<>();
        String[] jobDurationArray = getResources().getStringArray(R.array.job_duration);
        for (String jobDuration : jobDurationArray) {
            categories.add(jobDuration);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Attaching data adapter to spinner
        spinnerDuration.setAdapter(dataAdapter);
        // Default duration text; setUI later overwrites it when the job carries a duration.
        etDuration.setText(categories.get(0));
        spinnerDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback is the spinner's initial selection, which must not replace
                // the duration loaded from the job.
                if (isDurationSpinnerReady) {
                    etDuration.setText(categories.get(i));
                }
                // Set after the check whatever the position, so every later selection, including
                // picking index 0 again, updates etDuration.
                isDurationSpinnerReady = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*
     * fetchCategoryList() : Hit category api and fetch the category list
     * */
    private void fetchCategoryList() {
        // A fresh list is created before the request, so the category sheet has a list even before
        // the reply. It stays empty on a non-200 code, a parse failure, an error or a failure.
        jobCategoryList = new ArrayList<>();
        // Uses its own anonymous listener, so the category reply is not routed through this
        // activity's onSuccess, which only handles the edit and close replies.
        fetchCategoryApi(this, new NetworkListener() {
            @Override
            public void onSuccess(int statusCode, String responseString, int requestCode) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    CategoryResponse categoryResponse = objectMapper.readValue(responseString, CategoryResponse.class);
                    if (categoryResponse.getCode() == 200) {
                        // Items are appended into the same list the sheet's adapter receives, so a
                        // sheet opened after the reply shows them.
                        jobCategoryList.addAll(categoryResponse.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, int statusCode) {
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /*
     * handleIntentData() : For receiving data from previous screens
     * */
    private void handleIntentData() {
        // The job arrives as a Serializable extra, and the fields below are seeded from it when
        // its values are present.
        if (getIntent().hasExtra("job_detail")) {
            jobBean = (CandidateJobBean) getIntent().getSerializableExtra("job_detail");
        }
        if (jobBean != null && jobBean.getLatitude() != null) {
            lattitude = jobBean.getLatitude();
        }
        if (jobBean != null && jobBean.getLongitude() != null) {
            longitude = jobBean.getLongitude();
        }
        if (jobBean != null && jobBean.getCategoryId() != null) {
            categoryId = jobBean.getCategoryId();
        }
        if (jobBean != null && jobBean.getCategoryName() != null) {
            categoryName = jobBean.getCategoryName();
        }
        if (jobBean != null && jobBean.getJobImage() != null) {
            imageServerUrl = jobBean.getJobImage();
        }
        // Experience is copied only when a non-empty type is present; otherwise totalExperience
        // stays null until the experience dialog sets it.
        if (jobBean.getTotalExperience() != null && jobBean.getExperienceType() != null &&
                jobBean.getExperienceType().length() > 0) {
            totalExperience = jobBean.getTotalExperience();
            totalExperienceType = jobBean.getExperienceType();
        }
    }

    /*
     * setUI() : As soon as page loads the setUI() called
     * */
    private void setUI() {

        // Fills each form field from the job, skipping null values, and locks the listed inputs
        // when the job is closed.
        if (jobBean != null) {
            setImageAdapter();
            if (jobBean.getJobTitle() != null) {
                etJobTitle.setText(jobBean.getJobTitle());
            }
            if (jobBean.getCategoryName() != null) {
                etJobCategory.setText(jobBean.getCategoryName());
            }
            if (jobBean.getJobDesc() != null) {
                etJobDescription.setText(jobBean.getJobDesc());
            }
            // Job type 1 is full time, 2 is part time and 3 is both. A null type defaults to both,
            // and any other number leaves all three unchecked.
            if (jobBean.getJobType() != null) {
                switch (jobBean.getJobType()) {
                    case 1:
                        rbFulltime.setChecked(true);
                        break;
                    case 2:
                        rbPartTime.setChecked(true);
                        break;
                    case 3:
                        rbBoth.setChecked(true);
                        break;
                }
            } else {
                rbBoth.setChecked(true);
            }
            if (jobBean.getAddress() != null) {
                etLocation.setText(jobBean.getAddress());
            }
            // A stored salary of "0" is treated as empty, so the field shows its hint instead.
            if (jobBean.getSalaryFrom() != null && !jobBean.getSalaryFrom().equals("0")) {
                etFrom.setText(String.valueOf(jobBean.getSalaryFrom()));
            }
            if (jobBean.getSalaryTo() != null && !jobBean.getSalaryTo().equals("0")) {
                etTo.setText(String.valueOf(jobBean.getSalaryTo()));
            }
            // The duration replaces the spinner's default text only when the job has one.
            if (jobBean.getDuration() != null && jobBean.getDuration().toString().length() > 0) {
                etDuration.setText(jobBean.getDuration());
            }
            // Commission 0 checks No and 1 checks Yes; any other value leaves both unchecked.
            switch (jobBean.getIsCommision()) {
                case 0:
                    rbNo.setChecked(true);
                    break;
                case 1:
                    rbYes.setChecked(true);
                    break;
            }
            if (jobBean.getIsUnderAge()) {
                rbUnderAge.setChecked(true);
            } else {
                rbOverAge.setChecked(true);
            }
            if (jobBean.getCompanyName() != null) {
                etCompanyName.setText(jobBean.getCompanyName());
            }
            if (jobBean.getCompanyDesc() != null) {
                etCompanyDescrip.setText(jobBean.getCompanyDesc());
            }
            if (jobBean.getCompanyAddress() != null) {
                etCompanyAddress.setText(jobBean.getCompanyAddress());
            }
            if (jobBean.getCompanyWebsite() != null) {
                etCompanyWebsite.setText(jobBean.getCompanyWebsite());
            }
            // isExp 0 means no experience is needed. Otherwise the label is built from count and
            // type: type "1" uses months, type "2" uses years, and a count of "1" picks the
            // singular. For example, count "3" with type "2" gives R.string.min, a space, "3 " and
            // R.string.years. Any other type leaves only R.string.min and a space.
            if (jobBean.getIsExp() != null && jobBean.getIsExp() == 0) {
                etExperience.setText(getString(R.string.no_experience_required));
            } else {
                StringBuilder experience = new StringBuilder();
                if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1")
                        && "1".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.month));
                } else if (jobBean.getTotalExperience() != null && "1".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.months));
                } else if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1")
                        && "2".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.year));
                } else if (jobBean.getTotalExperience() != null && "2".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.years));
                }
                etExperience.setText(getString(R.string.min) + " " + experience);
            }
            // Status 3 means the job is closed
            if (jobBean.getStatus() == 3) {
                // The listed inputs and the save button are disabled and tvSkip is hidden, so a
                // closed job can be viewed but not saved from these controls.
                etJobTitle.setEnabled(false);
                etJobCategory.setEnabled(false);
                etJobDescription.setEnabled(false);
                rbFulltime.setEnabled(false);
                rbPartTime.setEnabled(false);
                rbBoth.setEnabled(false);
                etLocation.setEnabled(false);
                etFrom.setEnabled(false);
                etTo.setEnabled(false);
                etDuration.setEnabled(false);
                spinnerDuration.setEnabled(false);
                rbYes.setEnabled(false);
                rbNo.setEnabled(false);
                rbUnderAge.setEnabled(false);
                rbOverAge.setEnabled(false);
                etExperience.setEnabled(false);
                etCompanyName.setEnabled(false);
                tvSkip.setVisibility(View.INVISIBLE);
                tvDeletePost.setEnabled(false);
                tvDeletePost.setText(getString(R.string.job_closed));
                tvDeletePost.setBackgroundResource(R.drawable.drawable_disabled_btn_background);
            }
        }
    }

    /**
     * Builds the image slots from the job's comma-separated image string. Each URL becomes a slot,
     * the first is the default and is shown in ivImage, and an empty add slot is appended. "a,b,c"
     * gives four entries with the last one empty, five or more URLs get no add slot, a single URL
     * without a comma gives two entries, and a null or empty string gives one empty slot.
     */
    private void setImageAdapter() {
        jobImageAdapter = new JobEditImageAdapter(this, this, jobImageList);
        rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvImages.setAdapter(jobImageAdapter);
        if (jobBean.getJobImage() != null && jobBean.getJobImage().contains(",")) {
            ArrayList<String> imageStringList = new ArrayList<>(Arrays.asList(jobBean.getJobImage().split(",")));
            for (int i = 0; i < imageStringList.size(); i++) {
                JobImage jobImageBean = new JobImage();
                jobImageBean.setImageUri(null);
                jobImageBean.setServerUrl(imageStringList.get(i));
                if (i == 0) {
                    jobImageBean.setDefault(true);
                }
                jobImageBean.setLoading(false);
                jobImageList.add(jobImageBean);
            }
            GlideApp.with(this).asBitmap().load(jobImageList.get(0).getServerUrl()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);

            if (jobImageList.size() < 5) {
                jobImageList.add(new JobImage(null, "", false, false));
            }
            // The default-image label is shown when the job has several images to choose from.
            labelDefaultImage.setVisibility(View.VISIBLE);
        } else {
            if (jobBean.getJobImage() != null && jobBean.getJobImage().length() > 0) {
                JobImage jobImageBean = new JobImage();
                jobImageBean.setImageUri(null);
                jobImageBean.setServerUrl(jobBean.getJobImage());
                jobImageBean.setDefault(true);
                jobImageBean.setLoading(false);
                jobImageList.add(jobImageBean);
                GlideApp.with(this).asBitmap().load(jobImageList.get(0).getServerUrl()).
                        diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
                jobImageList.add(new JobImage(null, "", false, false));
            } else {
                jobImageList.add(new JobImage(null, "", false, false));
            }
        }
        jobImageAdapter.notifyDataSetChanged();
    }

    private void toolbarSetup() {
        tvToolbarTitle.setText(getString(R.string.edit_job).toUpperCase());
        // tvSkip becomes a second save button in the toolbar, and onViewClicked treats it exactly
        // like tv_delete_post.
        ivFilter.setVisibility(View.GONE);
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setText(getString(R.string.save_job).toUpperCase());
        // View elevation is only available from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rlToolbar.setElevation(10);
        }
    }

    private void initializeAmazonS3() {
        // Sets the uploader's identity pool, bucket and endpoint, and registers this activity both
        // as its host and as the receiver of upload results.
        mAmazonS3 = new AmazonS3();
        mAmazonS3.setVariables("YOUR_IDENTITY_POOL_ID", "example-app-bucket", "https://s3.amazonaws.com/", "");
        mAmazonS3.setActivity(this);
        mAmazonS3.setCallback(this);
    }

    @OnClick({R.id.iv_back, R.id.et_experience, R.id.tv_close_job, R.id.tv_delete_post,
            R.id.et_location, R.id.tv_skip, R.id.iv_camera, R.id.et_job_category,
            R.id.et_company_address, R.id.tv_edit})
    public void onViewClicked(View view) {
        // Routes clicks from the bound views. The save buttons validate the form and check
        // connectivity before sending. The two address fields go through the location permission
        // before autocomplete opens.
        switch (view.getId()) {
            case R.id.et_experience:
                // The dialog is seeded from jobBean, which onExperienceChoose updates, so
                // reopening it reflects the last choice.
                ExperienceDialog experienceDialog = new ExperienceDialog(this, null,
                        this, jobBean.getIsExp(), jobBean.getTotalExperience(), jobBean.getExperienceType());
                experienceDialog.show();
                break;
            case R.id.tv_close_job:
                // Marks the pending confirmation as a close, so onCloseJob sends the close
                // request.
                isCloseJob = true;
                CloseJobDialog closeJobDialog = new CloseJobDialog(this, null, this);
                closeJobDialog.show();
                break;
            case R.id.tv_delete_post:
            case R.id.tv_skip:
                FireAnalytics.logAnalyticEvent(this, "edit_job_done_button_click");
                if (validate()) {
                    if (AppUtils.isInternetAvailable(this)) {
                        hitEditJobAPI();
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.iv_camera:
                selectImage();
                break;
            case R.id.et_company_address:
                // Both address fields lead into the same permission check and autocomplete flow;
                // the flag records which one was tapped.
                isJobLocation = false;
                showLocationRequestPopup();
                break;
            case R.id.et_location:
                isJobLocation = true;
                showLocationRequestPopup();
                break;
            case R.id.et_job_category:
                showCategoryDialog();
                break;
            case R.id.tv_edit:
                // The edit toggle only acts while the location has text. Turning editing off makes
                // the field non-focusable again, so taps reach the click handler instead of
                // starting to type.
                if (etLocation.getText().toString().trim().length() > 0) {
                    if (isEditable) {
                        tvEdit.setTextColor(ContextCompat.getColor(EditJobActivityOld.this, R.color.colorTextGray));
                        etLocation.setFocusable(false);
                        etLocation.setClickable(true);
                        isEditable = false;
                    } else if (!isEditable) {
                        etLocation.setFocusable(true);
                        etLocation.setClickable(true);
                        etLocation.setFocusableInTouchMode(true);
                        tvEdit.setTextColor(ContextCompat.getColor(EditJobActivityOld.this, R.color.colorSkyBlue));
                        isEditable = true;
                    }
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void showLocationRequestPopup() {
        checkPermission();
    }

    private void checkPermission() {
        // Opens autocomplete at once when fine location is already granted. Otherwise it requests
        // the permission, and the result handler opens autocomplete on grant; both rationale
        // branches make the same request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            openAutocompleteScreen();
        }
    }

    /*
     * validate() :Validating of edit job condition
     * Jobtype and experience no validation required
     * */
    private boolean validate() {
        // Checks fields in order and stops at the first failure with a toast: title, description,
        // a to-salary without a from-salary, to below from, a salary without a duration, then
        // company name. Title, description and company name also take focus when they fail.
        if (etJobTitle.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_job_title));
            etJobTitle.requestFocus();
            return false;
        } else if (etJobDescription.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_job_description));
            etJobDescription.requestFocus();
            return false;
        } else if (etTo.getText().toString().trim().length() > 0
                && etFrom.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_start_sal_range));
            return false;
        } else if (etTo.getText().toString().trim().length() > 0 && etFrom.getText().toString().trim().length() > 0
                && Double.valueOf(etTo.getText().toString().replace(",", ""))
                < Double.valueOf(etFrom.getText().toString().replace(",", ""))) {
            AppUtils.showToast(this, getString(R.string.to_from_salary_range));
            return false;
        } else if ((etFrom.getText().toString().trim().length() > 0 || etTo.getText().toString().trim().length() > 0)
                && (etDuration.getText().toString().trim().length() == 0)) {
            AppUtils.showToast(this, getString(R.string.please_enter_job_duration));
            return false;
        } else if (etCompanyName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_company_name));
            etCompanyName.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /*
     * hitEditJobAPI() :Hit back end api for edit the job
     * Called after the job detail has been validated
     * */
    private void hitEditJobAPI() {
        // Builds the edit body from the form and the shared state (coordinates, city, state,
        // category, experience and image list) and sends it with EDIT_JOB_API_CODE. The reply
        // lands in onSuccess, onError or onFailure, each of which hides the progress dialog shown
        // here.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);

        WeakHashMap<String, Object> bodyRequest = new WeakHashMap<>();
        bodyRequest.put("jobId", jobBean.getId());
        bodyRequest.put("jobTitle", etJobTitle.getText().toString().trim());
        bodyRequest.put("jobDesc", etJobDescription.getText().toString().trim());
        // Moves each default entry that has a URL to the front, so the default image comes first
        // in the joined string; this reorders jobImageList itself, which the adapter also shows.
        for (int i = 0; i < jobImageList.size(); i++) {
            if (jobImageList.get(i).getServerUrl().length() > 0 && jobImageList.get(i).isDefault()) {
                JobImage jobImageBean = jobImageList.get(i);
                jobImageList.remove(i);
                jobImageList.add(0, jobImageBean);
            }
        }
        // Joins the non-empty URLs with commas and skips the empty add slot; for [B default, A,
        // empty slot] the result is "B,A".
        StringBuilder imageUrl = new StringBuilder("");
        for (int i = 0; i < jobImageList.size(); i++) {
            if (i == 0 && jobImageList.get(i).getServerUrl().length() > 0) {
                imageUrl.append(jobImageList.get(i).getServerUrl());
            } else if (jobImageList.get(i).getServerUrl().length() > 0) {
                imageUrl.append(",");
                imageUrl.append(jobImageList.get(i).getServerUrl());
            }
        }
        bodyRequest.put("jobImage", imageUrl.toString());
        bodyRequest.put("address", etLocation.getText().toString().trim());
        bodyRequest.put("latitude", String.valueOf(lattitude));
        bodyRequest.put("longitude", String.valueOf(longitude));
        // City and state are sent only if the geocoding reply filled them, so an edit without a
        // newly picked place leaves them out.
        if (jobCity != null && jobCity.length() > 0) {
            bodyRequest.put("jobCity", jobCity);
        }
        if (jobState != null && jobState.length() > 0) {
            bodyRequest.put("jobState", jobState);
        }
        // The radio choice maps back to 1 for full time, 2 for part time and 3 otherwise.
        if (rbFulltime.isChecked()) {
            bodyRequest.put("jobType", "1");
        } else if (rbPartTime.isChecked()) {
            bodyRequest.put("jobType", "2");
        } else {
            bodyRequest.put("jobType", "3");
        }
        bodyRequest.put("salaryFrom", etFrom.getText().toString().trim());
        bodyRequest.put("salaryTo", etTo.getText().toString().trim());
        bodyRequest.put("duration", etDuration.getText().toString());
        bodyRequest.put("companyName", etCompanyName.getText().toString().trim());
        bodyRequest.put("companyDesc", etCompanyDescrip.getText().toString());
        bodyRequest.put("companyAddress", etCompanyAddress.getText().toString());
        bodyRequest.put("companyWebsite", etCompanyWebsite.getText().toString());
        // planId is forwarded only when the job carried one.
        if (jobBean != null && jobBean.getPlanId() != null) {
            bodyRequest.put("planId", jobBean.getPlanId());
        }
        bodyRequest.put("categoryId", categoryId);
        bodyRequest.put("categoryName", categoryName);

        // isExp is read from jobBean, which onExperienceChoose keeps current; the experience count
        // and type are sent only when experience is required.
        if (jobBean.getIsExp() != null && jobBean.getIsExp() == 0) {
            bodyRequest.put("isExp", "0");
        } else {
            bodyRequest.put("isExp", "1");
            bodyRequest.put("totalExperience", totalExperience);
            bodyRequest.put("experienceType", totalExperienceType);
        }
        if (rbYes.isChecked()) {
            bodyRequest.put("isCommision", "1");
        } else {
            bodyRequest.put("isCommision", "0");
        }
        // isUnderAge is sent as a JSON boolean, while the other flags are sent as strings.
        if (rbUnderAge.isChecked()) {
            bodyRequest.put("isUnderAge", true);
        } else {
            bodyRequest.put("isUnderAge", false);
        }
        // The map is turned into a JSON object string and sent with content type application/json.
        Call<ResponseBody> call = apiInterface.editJobApiCall(RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(bodyRequest).toString()));
        ApiCall.getInstance().hitService(this, call, this, EDIT_JOB_API_CODE);
    }

    /*
     * openAutocompleteScreen() :Places search autocomplate place api call
     * */
    private void openAutocompleteScreen() {
        // Places is initialized once per process with the maps key from resources.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.maps_api_key));
        }
        // The location bias is a single point: a fixed coordinate moved 20 metres at heading 0,
        // used as both corners of the rectangle.
        LatLng center = SphericalUtil.computeOffset(new LatLng(Double.parseDouble("42.361145"),
                Double.parseDouble("-71.057083")), 20, 0);

        // Specify the types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(RectangularBounds.newInstance(center, center)).
                        build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);
    }

    /*
     * selectImage() :From this function and add photos dialog is opening and after this the image is opening from gallery and
     * camera in fromGallery and fromCamera function.
     * */
    private void selectImage() {
        // The dialog calls back onCameraSelect or onGallerySelect with the user's choice.
        ChoosePhotoDialog choosePhotoDialog = new ChoosePhotoDialog(this, null, this);
        choosePhotoDialog.show();
    }

    @Override
    public void onCameraSelect() {
        // Records the source before the permission chain starts, so a storage grant resumes the
        // same source.
        isGallarySelected = false;
        fromCamera();
    }

    @Override
    public void onGallerySelect() {
        isGallarySelected = true;
        fromGallery();
    }

    public void fromCamera() {
        // Needs the camera permission and then storage write. Each missing permission is
        // requested, and this method runs again from onRequestPermissionsResult. With neither
        // granted: CAMERA is requested, the grant reruns this method, WRITE is requested, that
        // grant reruns it through the isGallarySelected check, and the capture starts.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                // The capture folder sits under external storage and is named by
                // R.string.application_name; it is created on first use.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.application_name));
                if (!file.exists()) {
                    file.mkdir();
                }
                // A timestamp placed between two copies of R.string.jobget gives each capture file
                // a distinct name.
                String fileName = getString(R.string.jobget) + System.currentTimeMillis() +
                        getString(R.string.jobget);
                File place = new File(file, fileName);
                // outputUri is a file: URI that is read back when handing the photo to the
                // cropper. The camera app receives a FileProvider content URI for the same file.
                outputUri = Uri.fromFile(place);
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", place);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
            }
        }
    }

    public void fromGallery() {
        // Same permission chain as fromCamera, with storage read first and then storage write,
        // ending in the system image picker.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
            }
        }
    }

    public boolean hasPermission(String permission, int requestCode) {
        // Returns true when the permission is granted. Otherwise it starts the request and returns
        // false, so the caller stops and resumes from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            String[] permissions = new String[]{permission};
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, resumes the flow that asked. On denial from Marshmallow up, a false rationale
        // flag means the system will no longer prompt, so an alert offers the app settings screen
        // through onPositiveAction. An empty permissions array counts as rationale and shows
        // nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                // A storage write grant continues the camera or gallery flow according to
                // isGallarySelected.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isGallarySelected) {
                        fromGallery();
                    } else {
                        fromCamera();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            // The request code given to the alert is not read by onPositiveAction,
                            // which opens the same settings screen for every code.
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                        }
                    }
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, this, this, 2);
                        }
                    }

                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromGallery();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);

                        if (!showRationale) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_CAMERA);
                        }
                    }
                }
                return;
            }
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAutocompleteScreen();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_location_for_candidate_ease,
                                    R.string.settings, R.string.cancel, this, this, 2);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chains the results. An autocomplete pick fills the location and starts geocoding. A
        // gallery pick or camera capture goes to CropActivity. A finished crop marks the add slot
        // and starts the S3 upload.
        switch (requestCode) {
            case PLACE_AUTOCOMPLETE_SOURCE_LOCATION:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    // Removes every run of five digits, such as 12345, and the text of
                    // R.string.usa from the address before showing it.
                    etLocation.setText(place.getAddress().replaceAll("[0-9]{5}", "").replace(getString(R.string.usa), ""));
                    lattitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    // A Location built from the picked LatLng is passed to the address service,
                    // whose reply sets jobCity and jobState.
                    Location location = new Location("");
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                    startIntentService(location);
                }
                break;
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The gallery URI is passed as a string with request_type gallery. The camera
                    // branch uses the saved outputUri instead, because the capture intent writes
                    // its image to that file.
                    startActivityForResult(new Intent(this, CropActivity.class)
                            .putExtra("image_uri_string", data.getData().toString())
                            .putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(this, CropActivity.class)
                            .putExtra("image_uri_string", outputUri.toString())
                            .putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;
            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The cropped URI first marks the last slot as loading, and then its file path
                    // is uploaded when a connection is available.
                    Uri croppedImageUri = Uri.parse(data.getStringExtra("cropped_image_uri"));
                    updateImageAdapter(croppedImageUri, null);
                    if (croppedImageUri != null) {
                        path = croppedImageUri.getPath();
                        if (AppUtils.isInternetAvailable(this)) {
                            // The upload outcome arrives in uploadSuccess, uploadError or
                            // uploadFailed, which update the same last slot.
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", path));
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                }
                break;
            // On return from the GPS settings, autocomplete reopens only if GPS is now enabled.
            case AppConstant.REQUEST_CODE_ENABLE_GPS:
                if (AppUtils.getInstance().isGPSEnabled(this)) {
                    openAutocompleteScreen();
                }
                break;
        }
    }

    //after task completion.
    @Override
    public void uploadSuccess(ImageBean imageBean) {
        // Puts the URL into the last slot, which updateImageAdapter marked as loading when the
        // crop finished.
        imageServerUrl = imageBean.getServerUrl();
        updateImageAdapter(null, imageBean.getServerUrl());
    }

    @Override
    public void uploadError(Exception ex, ImageBean imageBean) {
        // Both failure callbacks reset the last slot to an empty add slot.
        AppUtils.showToast(this, getString(R.string.upload_failed_pls_try_again));
        updateImageAdapter(null, null);
    }

    @Override
    public void uploadFailed(ImageBean imageBean) {
        AppUtils.showToast(this, getString(R.string.upload_failed_pls_try_again));
        updateImageAdapter(null, null);
    }

    @Override
    public void uploadProgress(ImageBean imageBean) {

    }

    /*
     * showCategoryDialog() :Function access for showing Category list for selection in edit job category field
     * */
    public void showCategoryDialog() {
        // A new bottom sheet is created on each call and kept in mBottomSheetDialog, so the
        // tv_category click can dismiss it; item clicks come back to onClickListItem.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.layout_job_category, null);
        RecyclerView rvJobCategory = sheetView.findViewById(R.id.rv_job_category);
        rvJobCategory.setLayoutManager(new LinearLayoutManager(this));
        rvJobCategory.setAdapter(new JobCategoryAdapter(this, null,
                jobCategoryList));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /*
     * onClickListItem() : Handling click events of the image and category list items
     * Example : iv_cross == When user want to delete the image
     * */
    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            // iv_add and iv_camera both record the position and open the photo source dialog; the
            // new image still fills the last slot through updateImageAdapter.
            case R.id.iv_add:
                selectedImagePosition = position;
                nextImage = true;
                selectImage();
                break;
            case R.id.iv_remove:
                // Clears isCloseJob, so the shared confirmation callback removes an image instead
                // of closing the job.
                isCloseJob = false;
                removeImage = true;
                selectedImagePosition = position;
                ActionConfirmationDialog actionConfirmationDialog = new ActionConfirmationDialog(this, null,
                        getString(R.string.are_you_sure_want_to_remove_image), "", 0, "");
                actionConfirmationDialog.show();
                break;
            case R.id.iv_camera:
                selectedImagePosition = position;
                selectImage();
                break;
            case R.id.iv_image:
                // Makes the tapped image the only default and shows it in ivImage; tapping the
                // empty add slot clears every default.
                for (int i = 0; i < jobImageList.size(); i++) {
                    if (i == position && jobImageList.get(i).getServerUrl().length() > 0) {
                        jobImageList.get(i).setDefault(true);
                        GlideApp.with(this).asBitmap().load(jobImageList.get(i).getServerUrl()).
                                diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
                    } else {
                        jobImageList.get(i).setDefault(false);
                    }
                }
                jobImageAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_cross:
                // Removing the default image passes the default to the new first entry when that
                // entry has a URL. If four entries remain and the last still has a URL, an empty
                // add slot is appended, so five images become four images plus a slot.
                if (jobImageList.get(position).isDefault()) {
                    jobImageList.remove(position);
                    if (jobImageList.get(0).getServerUrl().length() > 0) {
                        jobImageList.get(0).setDefault(true);
                        GlideApp.with(this).asBitmap().load(jobImageList.get(0).getServerUrl()).
                                diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
                    }
                } else {
                    jobImageList.remove(position);
                    if (jobImageList.size() == 4
                            && jobImageList.get(jobImageList.size() - 1).getServerUrl().length() > 0) {
                        jobImageList.add(new JobImage(null, "", false, false));
                    }
                }
                if (jobImageList.size() == 4 && jobImageList.get(jobImageList.size() - 1).getServerUrl() != null
                        && jobImageList.get(jobImageList.size() - 1).getServerUrl().length() > 0) {
                    jobImageList.add(new JobImage(null, "", false, false));
                }
                jobImageAdapter.notifyDataSetChanged();
                // When only the empty slot remains, ivImage is loaded with its empty URL.
                if (jobImageList.size() == 1 && jobImageList.get(0).getServerUrl().length() == 0) {
                    GlideApp.with(this).asBitmap().load(jobImageList.get(0).getServerUrl()).
                            diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
                }
                //Default Image label visibility gone when images size is 0 and 1
                if (jobImageList.size() <= 2) {
                    labelDefaultImage.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_category:
                // Marks only the tapped category as selected, stores its id and title for the edit
                // body, shows the title and closes the sheet.
                for (int i = 0; i < jobCategoryList.size(); i++) {
                    if (i == position) {
                        jobCategoryList.get(position).setSelected(true);
                    } else {
                        jobCategoryList.get(i).setSelected(false);
                    }
                }
                categoryId = jobCategoryList.get(position).getId();
                categoryName = jobCategoryList.get(position).getCategoryTitle();
                etJobCategory.setText(jobCategoryList.get(position).getCategoryTitle());
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(int statusCode, String responseString, int requestCode) {
        // Skips all UI work once the activity is finishing. A 200 edit reply broadcasts "job_edit"
        // locally with the returned job and its id, then finishes. A 200 close reply broadcasts
        // "job_close_broadcast" with status 3. Other codes show the server message and keep the
        // screen open.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();

            ObjectMapper objectMapper = new ObjectMapper();
            switch (requestCode) {
                case EDIT_JOB_API_CODE:
                    try {
                        EditJobResponse editJobResponse = objectMapper.readValue(responseString, EditJobResponse.class);
                        if (editJobResponse.getCode() == 200) {
                            AppUtils.showToast(this, editJobResponse.getMessage());
                            FireAnalytics.logAnalyticEvent(this, "job_edited");
                            Intent intent = new Intent("job_edit");
                            intent.putExtra("job_detail", editJobResponse.getData());
                            intent.putExtra("jobId", jobBean.getId());
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            finish();
                        } else {
                            AppUtils.showToast(this, editJobResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case DELETE_JOB_API_CODE:
                    try {
                        BaseResponseBean baseResponseBean = objectMapper.readValue(responseString,
                                BaseResponseBean.class);
                        if (baseResponseBean.getCode() == 200) {
                            AppUtils.showToast(this, baseResponseBean.getMessage());
                            FireAnalytics.logAnalyticEvent(this, "job_closed");
                            Intent intent = new Intent("job_close_broadcast");
                            intent.putExtra("job_status", 3);
                            intent.putExtra("jobId", jobBean.getId());
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            finish();
                        } else {
                            AppUtils.showToast(this, baseResponseBean.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        // The error body is parsed as a BaseResponseBean to show its message; a body that does not
        // parse only prints the stack trace.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(errorMessage, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Hides the progress dialog and shows a generic failure toast.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    //Job Status Update
    @Override
    public void onCloseJob(String reason) {
        // Shared by the close-job dialog and the image-removal confirmation. The flags set in the
        // click handlers pick the branch, and with neither flag set it falls back to the location
        // permission check.
        if (isCloseJob) {
            if (AppUtils.isInternetAvailable(this)) {
                hitDeleteJobAPI(reason);
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
            // Remove the image from the local list
        } else if (removeImage) {
            removeImage = false;
            // With one entry left, that entry is replaced by an empty slot instead of being
            // removed, so the list is not left empty; otherwise the entry at selectedImagePosition
            // is removed.
            if (jobImageList.size() == 1) {
                JobImage jobImageBean = new JobImage();
                jobImageBean.setImageUri(null);
                jobImageBean.setServerUrl("");
                jobImageList.set(0, jobImageBean);
            } else {
                jobImageList.remove(selectedImagePosition);
            }
            jobImageAdapter.notifyDataSetChanged();
        } else {
            checkPermission();
        }
    }

    /*
     * hitDeleteJobAPI() :Removing or closing any job
     * After closing the job the job status should be 3
     * */
    private void hitDeleteJobAPI(String reason) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        // The body holds only jobId and reason; the reply comes back tagged DELETE_JOB_API_CODE.
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("jobId", jobBean.getId());
        bodyParams.put("reason", reason);
        Call<ResponseBody> call = apiInterface.deleteJobApiCall(RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(bodyParams).toString()));
        ApiCall.getInstance().hitService(this, call, this, DELETE_JOB_API_CODE);
    }

    @Override
    public void onExperienceChoose(int experienceValue, String totalYear, String yearType) {
        // Stores the chosen count and type, and writes isExp into jobBean so hitEditJobAPI and a
        // reopened dialog see it. The label follows the same rule as setUI; for example "1" with
        // type "1" gives 1 and R.string.month.
        totalExperience = totalYear;
        totalExperienceType = yearType;
        if (experienceValue == 0) {
            etExperience.setText(getResources().getString(R.string.no_experience_required));
            jobBean.setIsExp(0);
        } else {
            jobBean.setIsExp(1);
            StringBuilder experience = new StringBuilder();
            if (totalYear != null && totalYear.equals("1") && yearType.equals("1")) {
                experience.append(totalYear + " " + getString(R.string.month));
            } else if (totalYear != null && yearType.equals("1")) {
                experience.append(totalYear + " " + getString(R.string.months));
            } else if (totalYear != null && totalYear.equals("1") && yearType.equals("2")) {
                experience.append(totalYear + " " + getString(R.string.year));
            } else if (totalYear != null && yearType.equals("2")) {
                experience.append(totalYear + " " + getString(R.string.years));
            }
            etExperience.setText(getString(R.string.min) + " " + experience);
        }
    }

    private void textWatcherSetup() {
        // Each salary watcher reformats on every change. It removes itself before filterValue
        // calls setText and adds itself back afterwards, because setText would otherwise fire
        // afterTextChanged again and loop.
        etFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0 && etTo.getText().toString().trim().length() > 0) {
                }
                etFrom.removeTextChangedListener(this);
                filterValue(s.toString(), etFrom);
                etFrom.addTextChangedListener(this);
            }
        });
        etTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0 && etFrom.getText().toString().trim().length() > 0) {
                }
                etTo.removeTextChangedListener(this);
                filterValue(s.toString(), etTo);
                etTo.addTextChangedListener(this);
            }
        });
        // Shows the edit toggle while the location has text, and resets the field to non-editable
        // when it is cleared.
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    tvEdit.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setVisibility(View.GONE);
                    tvEdit.setTextColor(ContextCompat.getColor(EditJobActivityOld.this, R.color.colorTextGray));
                    etLocation.setFocusable(false);
                    etLocation.setClickable(true);
                    isEditable = false;
                }
            }
        });

        etJobDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the description length is exactly 10000, so the dialog appears as the
                // text reaches that length, not on every later change.
                if (s.length() == 10000) {
                    showLimitDialog();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showLimitDialog() {
        AlertDialog.Builder builder;
        // Uses the platform Material alert theme on Lollipop and up, and the default theme below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setMessage(R.string.job_decription_text_limit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void filterValue(String text, EditText editText) {
        // Reformats a salary with thousands commas and at most two decimals. Commas are stripped,
        // and the part from the dot on is kept to three characters, the dot plus two digits. One
        // leading zero is dropped from the whole part, at most two commas are inserted, and the
        // caret moves to the end. For example "1234567.891" becomes "1,234,567.89" and "05"
        // becomes "5". Any exception leaves the text as typed.
        try {
            String value = text.replaceAll(",", "");
            int indexOfDot = value.length();
            if (value.contains(".")) {
                indexOfDot = value.indexOf(".");
                // A leading dot gets a zero prepended while indexOfDot stays 0, so the whole "0.5"
                // is kept as the decimal part and ".5" becomes "0.5".
                if (indexOfDot == 0) {
                    value = "0" + value;
                }
            }
            String decimalDigits = value.substring(Integer.parseInt(String.valueOf(indexOfDot)), value.length());
            if (decimalDigits.length() > 3) {
                decimalDigits = decimalDigits.substring(0, 3);
            }
            value = value.substring(0, Integer.parseInt(String.valueOf(indexOfDot)));
            if (value.length() > 1 && String.valueOf(value.charAt(0)).equals("0")) {
                value = value.substring(1, value.length());
            }
            // Seven or more whole digits get two commas, four to six digits get one, and three or
            // fewer get none; "12345" becomes "12,345".
            if (value.length() > 6) {
                value = value.substring(0, value.length() - 6) + "," +
                        value.substring(value.length() - 6, (value.length()) - 3) + "," +
                        value.substring(value.length() - 3, value.length());
            } else if (value.length() > 3) {
                value = value.substring(0, value.length() - 3) + "," +
                        value.substring(value.length() - 3, value.length());
            }
            editText.setText(TextUtils.concat(value + decimalDigits));
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * AddressResultReceiver() :Receives the city and state resolved from the location
     * */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A null bundle returns early, without hiding the progress dialog shown by
            // startIntentService.
            if (resultData == null) {
                return;
            }
            String state = resultData.getString("state");
            String city = resultData.getString("city");
            // Missing values become empty strings, which hitEditJobAPI then leaves out of the
            // body.
            if (city == null) {
                jobCity = "";
            } else {
                jobCity = city;
            }
            if (state == null) {
                jobState = "";
            } else {
                jobState = state;
            }
            AppUtils.hideProgressDialog();
        }
    }

    protected void startIntentService(Location mLastLocation) {
        // Shows a progress dialog that the receiver hides, then starts the address service with
        // the receiver and the location under these extra keys.
        AppUtils.showProgressDialog(this);
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLastLocation);
        startService(intent);
    }

    @Override
    public void onPositiveAction(int requestCode) {
        // Opens this app's system details screen so the user can grant permissions there; every
        // settings alert in this class leads here.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts(
                "package", getPackageName(), null)));
    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onNegativeAction() {

    }

    /*
     * updateImageAdapter() :change in image adapter and value add in adapter
     * */
    private void updateImageAdapter(Uri uri, String serverUrl) {
        // Always works on the last entry, which is the add slot. A URI marks it loading. A server
        // URL fills it and appends a new empty slot while there are fewer than five entries. Two
        // nulls reset it after a failed upload. Starting from [A, slot], the crop sets the slot's
        // URI and the upload success fills it, giving [A, B, new slot]; three entries make the
        // default-image label visible.
        if (uri != null) {
            jobImageList.get(jobImageList.size() - 1).setImageUri(uri);
            jobImageList.get(jobImageList.size() - 1).setLoading(true);
        } else if (serverUrl != null) {
            jobImageList.get(jobImageList.size() - 1).setServerUrl(serverUrl);
            jobImageList.get(jobImageList.size() - 1).setLoading(false);
            // The first image uploaded into an otherwise empty list becomes the default and is
            // shown in ivImage.
            if (jobImageList.size() == 1) {
                jobImageList.get(jobImageList.size() - 1).setDefault(true);
                GlideApp.with(this).asBitmap().load(jobImageList.get(0).getServerUrl()).
                        diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
            }
            if (jobImageList.size() < 5) {
                jobImageList.add(new JobImage(null, "", false, false));
            }
            if (jobImageList.size() > 2) {
                labelDefaultImage.setVisibility(View.VISIBLE);
            }
        } else {
            jobImageList.get(jobImageList.size() - 1).setServerUrl("");
            jobImageList.get(jobImageList.size() - 1).setImageUri(null);
            jobImageList.get(jobImageList.size() - 1).setLoading(false);
            jobImageList.get(jobImageList.size() - 1).setDefault(false);
        }
        jobImageAdapter.notifyDataSetChanged();
    }

}
