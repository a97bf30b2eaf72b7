/*
 * Lets a user edit an existing job post, close it, and manage its photos, location, experience
 * range and auto-reply templates from one form. The job arrives as a serialized Job extra:
 * handleIntentData keeps it in jobBean, setUI copies it into the views, and hitEditJobAPI copies
 * the views back into jobBean before getParamMap turns it into the JSON body of the edit request.
 * Photos move through the cropper and CropActivity, then an S3 upload whose callbacks fill the
 * trailing slot of jobImageList. A picked place leads to a reverse-geocoding service whose
 * AddressResultReceiver fills the city, state and zip fields. Network replies for every request
 * come back to one onSuccess/onError/onFailure trio keyed by request code, and the shared flags
 * isCloseJob and removeImage decide what the confirmation callback onCloseJob does.
 */
package com.torvitra.activities;

import dagger.hilt.android.AndroidEntryPoint;
import android.Manifest;
import android.content.DialogInterface;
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
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.adapters.JobCategoryAdapter;
import com.torvitra.adapters.JobEditImageAdapter;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.closeajob.CloseJobDialogFragment;
import com.torvitra.closeajob.additionalfeedback.AdditionalFeedbackFragment;
import com.torvitra.closeajob.callback.CloseJobDialogDismissedCallback;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.CloseJobDialog;
import com.torvitra.dialog.ClosePromotedJobDialog;
import com.torvitra.fragments.TemplateJobTypeBottomFragment;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.CameraGalleryListener;
import com.torvitra.interfaces.CloseJobNewListeners;
import com.torvitra.interfaces.ClosePromotedJobListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.JobImage;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.template.Datum;
import com.torvitra.models.template.TemplateResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.featureflag.CloseAJobRemoteConfig;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.MySpinner;
import com.torvitra.values.JobType;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Hilt entry point that also serves as the listener for the image adapter, the category sheet, the
 * uploader, the network layer, the close-job dialogs, the permission alert and the template sheet.
 * Each of those reports back through one of the interface methods below, so the activity's fields
 * are the only state they share.
 */
@AndroidEntryPoint(BaseActivity.class)
public class EditJobActivity extends Hilt_EditJobActivity implements AmazonCallback, ListItemClickListener,
    NetworkListener, CloseJobNewListeners, ClosePromotedJobListener, CameraGalleryListener, AlertDialogListener,
        TemplateActionListener, CloseJobDialogDismissedCallback {

    /**
     * Request codes for runtime permission prompts, handled in onRequestPermissionsResult. They
     * use a different callback from the activity-result codes below, so a shared value such as 200
     * for both location permission and gallery pick does not collide.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * Request codes passed to ApiCall.hitService and handed back to onSuccess, where they pick the
     * branch that parses the reply to the edit request or the close request.
     */
    private static final int EDIT_JOB_API_CODE = 1;
    private static final int DELETE_JOB_API_CODE = 2;
    /**
     * REQUEST_TEMPLATE_MESSAGE tags a template save and REQUEST_TEMPLATE_MESSAGE_GET a template
     * fetch; both come back through onSuccess, so their value 5 being equal to a permission code
     * does not matter.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE = 5, REQUEST_TEMPLATE_MESSAGE_GET = 6;
    /**
     * Activity-result code for CropActivity, whose result carries the cropped image as a Uri
     * string.
     */
    private static final int CROPPER_REQUEST_CODE = 102;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    /**
     * Uploader configured in initializeAmazonS3; its results return through uploadSuccess,
     * uploadError, uploadFailed and uploadProgress.
     */
    private AmazonS3 mAmazonS3;
    @BindView(R.id.et_job_category)
    EditText etJobCategory;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.et_job_title)
    EditText etJobTitle;
    @BindView(R.id.til_job_title)
    CardView tilJobTitle;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.et_job_description)
    EditText etJobDescription;
    @BindView(R.id.til_job_description)
    CardView tilJobDescription;
    @BindView(R.id.tv_job_description)
    TextView tvJobDescription;
    @BindView(R.id.til_job_category)
    CardView tilJobCategory;
    @BindView(R.id.tv_job_category)
    TextView tvJobCategory;
    @BindView(R.id.tv_full_time)
    TextView tvFullTime;
    @BindView(R.id.tv_part_time)
    TextView tvPartTime;
    @BindView(R.id.tv_both)
    TextView tvBoth;
    @BindView(R.id.tv_job_salary)
    TextView tvJobSalary;
    @BindView(R.id.et_from)
    TextInputEditText etFrom;
    @BindView(R.id.et_to)
    TextInputEditText etTo;
    @BindView(R.id.spinnerDuration)
    MySpinner spinnerDuration;
    @BindView(R.id.et_duration)
    TextInputEditText etDuration;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExperience;
    @BindView(R.id.tv_exp_yes)
    TextView tvExpYes;
    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;
    @BindView(R.id.tv_above_age)
    TextView tvAboveAge;
    @BindView(R.id.tv_below_age)
    TextView tvBelowAge;
    @BindView(R.id.ll_age_check)
    LinearLayout llAgeCheck;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.ll_job_type)
    LinearLayout llJobType;
    @BindView(R.id.tv_extra_compensation)
    TextView tvExtraCompensation;
    @BindView(R.id.tv_parenthesis)
    TextView tvParenthesis;
    @BindView(R.id.ll_yes_no)
    LinearLayout llYesNo;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.ll_auto_refresh)
    LinearLayout llAutoRefresh;
    @BindView(R.id.tv_auto_refresh)
    TextView tvAutoRefresh;
    @BindView(R.id.tv_auto_post)
    TextView tvAutoPost;
    @BindView(R.id.ll_auto_post)
    LinearLayout llAutoPost;
    @BindView(R.id.ll_auto_message)
    LinearLayout llAutoMessage;
    @BindView(R.id.tv_auto_message)
    TextView tvAutoMessage;
    /**
     * Each yes/no pair below works as a two-way toggle: the chosen TextView is selected and its
     * CardView gets the sky-blue fill while the other gets white. Of the three auto pairs, only
     * the message pair is read again when the job is saved.
     */
    @BindView(R.id.tv_auto_yes)
    TextView tvAutoYes;
    @BindView(R.id.tv_auto_no)
    TextView tvAutoNo;
    @BindView(R.id.cv_auto_yes)
    CardView cvAutoYes;
    @BindView(R.id.cv_auto_no)
    CardView cvAutoPostNo;

    @BindView(R.id.tv_auto_yes_message)
    TextView tvAutoYesMessage;
    @BindView(R.id.tv_auto_no_message)
    TextView tvAutoNoMessage;
    @BindView(R.id.cv_auto_yes_message)
    CardView cvAutoYesMessage;
    @BindView(R.id.cv_auto_no_message)
    CardView cvAutoNoMessage;

    @BindView(R.id.tv_auto_yes_refresh)
    TextView tvAutoYesRefresh;
    @BindView(R.id.tv_auto_no_refresh)
    TextView tvAutoNoRefresh;
    @BindView(R.id.cv_auto_yes_refresh)
    CardView cvAutoYesRefresh;
    @BindView(R.id.cv_auto_no_refresh)
    CardView cvAutoNoRefresh;

    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.rl_password_container)
    RelativeLayout rlPasswordContainer;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_choose_exp)
    TextView tvChooseExp;
    @BindView(R.id.ll_experience)
    RelativeLayout llExperience;
    /**
     * Its progress is turned into a minimum experience by AppUtils.getProgressExperience in
     * seekbarSetup; progress under 48 is read as months and 48 or more as years.
     */
    @BindView(R.id.experienceSeekbar)
    SeekBar experienceSeekbar;
    @BindView(R.id.cv_experience)
    CardView cvExperience;
    @BindView(R.id.tv_require_experience)
    TextView tvRequireExperience;
    @BindView(R.id.tv_starting_exp)
    TextView tvStartingExp;
    @BindView(R.id.tv_end_exp)
    TextView tvEndExp;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.til_location)
    CardView tilLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.cv_yes)
    CardView cvYes;
    @BindView(R.id.cv_no)
    CardView cvNo;
    @BindView(R.id.cv_exp_yes)
    CardView cvExpYes;
    @BindView(R.id.cv_exp_no)
    CardView cvExpNo;
    @BindView(R.id.cv_above_age)
    CardView cvAboveAge;
    @BindView(R.id.cv_below_age)
    CardView cvBelowAge;
    @BindView(R.id.cv_full_time)
    CardView cvFullTime;
    @BindView(R.id.cv_part_time)
    CardView cvPartTime;
    @BindView(R.id.cv_both)
    CardView cvBoth;
    @BindView(R.id.rl_job_location)
    LinearLayout rlJobLocation;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.label_default_image)
    TextView labelDefaultImage;
    @BindView(R.id.cv_image_container)
    CardView cvImageContainer;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    @BindView(R.id.til_company_name)
    CardView tilCompanyName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.ll_salary_container)
    LinearLayout llSalaryContainer;

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_close_job)
    TextView tvCloseJob;
    @BindView(R.id.tv_save_job)
    TextView tvSaveJob;
    @BindView(R.id.tv_use_a_template)
    TextView tvUseATemplate;
    @BindView(R.id.cv_template_one)
    CardView cvTemplateOne;
    @BindView(R.id.tv_option_one)
    TextView tvOptionOne;
    @BindView(R.id.cv_template_two)
    CardView cvTemplateTwo;
    @BindView(R.id.tv_option_two)
    TextView tvOptionTwo;
    @BindView(R.id.cv_template_three)
    CardView cvTemplateThree;
    @BindView(R.id.tv_option_three)
    TextView tvOptionThree;
    @BindView(R.id.cv_template_four)
    CardView cvTemplateFour;
    @BindView(R.id.tv_option_four)
    TextView tvOptionFour;
    @BindView(R.id.cv_template_five)
    CardView cvTemplateFive;
    @BindView(R.id.tv_option_five)
    TextView tvOptionFive;
    /**
     * Recolored by updateLabel each time a salary field changes, to show whether the required
     * starting salary is filled in.
     */
    @BindView(R.id.required_label)
    TextView requiredLabel;

    private boolean isJobLocation;
    private Uri outputUri;
    /**
     * Local path of the latest cropped image, given to the uploader and matched against upload
     * progress.
     */
    private String path;
    private boolean nextImage;
    /**
     * Marks that the open confirmation dialog is about removing an image, so onCloseJob removes an
     * image rather than closing the job.
     */
    private boolean removeImage;
    /**
     * Records which picker the user chose, so a granted storage permission resumes the gallery or
     * the camera.
     */
    private boolean isGallarySelected;
    /**
     * Mirrors the experience Yes/No toggle; when true, validate requires a nonzero startExperience
     * and hitEditJobAPI sends an experience range.
     */
    private boolean experienceSelected;

    //for google places autocomplete
    private static final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * Address parts filled by AddressResultReceiver after a place is picked; hitEditJobAPI copies
     * each into jobBean only when it is non-empty, so the job's stored values stay otherwise.
     */
    private String jobState, jobCity, jobCountry, county;
    /**
     * Both start at 0.0; handleIntentData takes the job's coordinates when they are nonzero, and a
     * picked place overwrites them.
     */
    private double lattitude = 0.0;
    private double longitude = 0.0;
    private String zipcode;
    /**
     * Created in initialPageSetup with a Handler on the thread that runs onCreate, so geocoding
     * results are handled on the UI thread.
     */
    private AddressResultReceiver mResultReceiver;

    /**
     * The job being edited; toggles write some fields into it at once, hitEditJobAPI writes the
     * rest, and its job id keys both the edit and the close requests.
     */
    private Job jobBean;
    /**
     * Image slots shown by JobEditImageAdapter, with the default image marked. While fewer than
     * five images exist, the last entry is an empty slot (empty server URL) used to add the next
     * image, and updateImageAdapter always writes into that last entry.
     */
    private final ArrayList<JobImage> jobImageList = new ArrayList<>();
    private JobEditImageAdapter jobImageAdapter;
    private String imageServerUrl = "";
    /**
     * Whether the location field currently accepts typing; toggled by the edit control and reset
     * when the field is emptied.
     */
    private boolean isEditable = false;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Filled asynchronously by fetchCategoryList, so the category sheet shows an empty list if it
     * opens before the reply arrives or after a failed request.
     */
    private ArrayList<CategoryBean> jobCategoryList;
    private String categoryId;
    /**
     * Category title sent with the edit; starts as the job's category and changes when a row is
     * chosen in the category sheet.
     */
    private String categoryName;
    /**
     * Taken from the job; a sponsored job gets the promoted-close dialog first and is flagged in
     * the close broadcast.
     */
    private boolean isSponsored;
    /**
     * Set when the close control is tapped and cleared when an image removal is requested;
     * onCloseJob checks it before removeImage.
     */
    private boolean isCloseJob;
    /**
     * Holds exactly five entries, index i for template position i+1. initialPageSetup seeds
     * placeholders and the fetch reply replaces entries in place, so index lookups stay valid
     * before and after the server answers.
     */
    private ArrayList<Datum> templateList;
    /**
     * Template card last tapped, 1 to 5, used by hitTemplateMessageAPI to choose the position and
     * id to save.
     */
    private int templateTypePosition;
    /**
     * Minimum experience from the seek bar; 0 counts as nothing chosen.
     */
    private double startExperience = 0;
    /**
     * Raw seek bar progress; values under 48 mean the experience is in months, larger values mean
     * years.
     */
    private double pos;
    private String totalExperience;
    /**
     * Experience unit sent as experience_duration_unit; may come from the intent or be set at save
     * time.
     */
    private String totalExperienceType;
    /**
     * Slot index recorded when an image control is tapped; onCloseJob removes this index after a
     * confirmed removal.
     */
    private int selectedImagePosition;
    /**
     * Separate preference store for the close-job flow; dialogDismissed reads whether the extra
     * feedback screen has already been shown.
     */
    @Inject
    @Named("preferences_close_job")
    PreferencesManager closeJobPreferencesManager;
    /**
     * Set to this in onCreate and used as the context for the close dialogs and the is_pending
     * preference lookup.
     */
    public AppCompatActivity activity;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera output Uri needs saving; every other field is rebuilt from the intent
        // and network calls in onCreate.
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before setup so a camera result that arrives after recreation can still find
        // the captured file.
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable("output_uri");
        setContentView(R.layout.activity_edit_job);
        activity = this;
        // Binding has to follow setContentView and precede initialPageSetup, because setup reads
        // and changes the bound views.
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "edit_job_visit_event");
    }

    /**
     * Order matters here. seekbarSetup and textWatcherSetup must run before setUI so that filling
     * the seek bar and salary fields goes through their listeners (setting pos/startExperience and
     * formatting the salary). spinnerSetupForJobDuration must run before setUI so that setUI's
     * duration text replaces the spinner's default. handleIntentData must run before setUI because
     * setUI reads jobBean.
     */
    private void initialPageSetup() {
        // Five placeholder templates keep the position-based get, remove and add calls in the
        // template code in range before the fetch reply arrives.
        templateList = new ArrayList<>();
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        toolbarSetup();
        initializeAmazonS3();
        mResultReceiver = new AddressResultReceiver(new Handler());
        // Form defaults for a job without these values: both job types, no commission, above-age,
        // no experience. setUI overrides them from the job.
        tvFullTime.setSelected(false);
        tvPartTime.setSelected(false);
        tvBoth.setSelected(true);
        tvYes.setSelected(false);
        tvNo.setSelected(true);
        cvYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
        cvNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
        tvAboveAge.setSelected(true);
        tvBelowAge.setSelected(false);
        cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
        cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));

        // Only digits, commas and dots can be typed. The nine-character limit also counts the
        // commas filterValue inserts, so "1,234,567" (9 characters) fits, while a bigger number or
        // a number with decimals is cut short.
        etFrom.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        etTo.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        etFrom.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(9)});
        etTo.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(9)});

        tvExpYes.setSelected(false);
        tvExpNo.setSelected(true);

        cvExpYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
        cvExpNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));

        // Experience controls start hidden and only appear when Yes is chosen, either by the user
        // or by setUI for a job that requires experience.
        tvChooseExp.setVisibility(View.GONE);
        llExperience.setVisibility(View.GONE);
        cvExperience.setVisibility(View.GONE);
        seekbarSetup();
        handleIntentData();
        spinnerSetupForJobDuration();
        fetchCategoryList();
        textWatcherSetup();
        setUI();
        // Fetches the saved reply templates once at start; the reply goes to onSuccess under
        // REQUEST_TEMPLATE_MESSAGE_GET and fills templateList.
        if (AppUtils.isInternetAvailable(this))
            hitGetTemplateMessageApi("1");
        else
            AppUtils.showToast(this, getString(R.string.no_internet));
    }

    /**
     * Sends the template fetch with an empty request map; besides the startup call, it runs again
     * after each successful template save so templateList picks up new ids and text.
     */
    public void hitGetTemplateMessageApi(String type) {
        Call<ResponseBody> call;
        HashMap<String, Object> map = new HashMap<String, Object>();
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        call = apiInterface.getTemplateApi(map);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_TEMPLATE_MESSAGE_GET);
    }

    /**
     * Fills the duration spinner from R.array.job_duration and keeps etDuration's text equal to
     * the chosen entry. The text in etDuration, not the spinner index, is what validate checks and
     * getParamMap maps to a unit.
     */
    private void spinnerSetupForJobDuration() {
        final List<String> categories = new ArrayList<>();
        final String[] resources = getResources().getStringArray(R.array.job_duration);
        for (String resource : resources) {
            categories.add(resource);
        }

        final ArrayAdapter<String> categorySpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        categorySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDuration.setAdapter(categorySpinnerAdapter);
        // Seeding the first entry means the duration check in validate passes even if the spinner
        // is never touched.
        etDuration.setText(categories.get(0));
        spinnerDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                etDuration.setText(categories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Starts with a fresh empty list and adds the categories only when the reply parses with code
     * 200. Errors, failures and parse exceptions leave the list empty without telling the user.
     */
    private void fetchCategoryList() {
        jobCategoryList = new ArrayList<>();
        // An anonymous listener receives this reply, so it never reaches the request-code switch
        // in the activity's own onSuccess.
        fetchCategoryApi(this, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                ObjectMapper mapper = new ObjectMapper();
                try {
                    CategoryResponse categoryResponse = mapper.readValue(response, CategoryResponse.class);
                    if (categoryResponse.getCode() == 200) {
                        jobCategoryList.addAll(categoryResponse.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int responseCode) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Reads the job and derives the starting coordinates, category, first image URL and experience
     * text from it. The screen needs the job_detail extra, since the experience check below and
     * many later handlers read jobBean directly.
     */
    private void handleIntentData() {
        if (getIntent().hasExtra("job_detail")) {
            jobBean = (Job) getIntent().getSerializableExtra("job_detail");
            isSponsored = jobBean.isSponsored();
        }
        // A zero latitude or longitude counts as unset and keeps the 0.0 default.
        if (jobBean != null && jobBean.getLat() != 0.0)
            lattitude = jobBean.getLat();
        if (jobBean != null && jobBean.getLon() != 0.0)
            longitude = jobBean.getLon();
        if (jobBean != null && jobBean.getCategory() != null)
            categoryName = jobBean.getCategory();
        if (jobBean != null && jobBean.getJobImage() != null && !jobBean.getJobImage().isEmpty())
            imageServerUrl = jobBean.getJobImage().get(0);
        // totalExperience and its unit are taken only when the job has a nonzero minimum and a
        // non-empty unit, e.g. 2.0 with "Years" gives "2.0" and "Years".
        if (jobBean.getMinExperience() != 0 && jobBean.getExperienceDurationUnit() != null && jobBean.getExperienceDurationUnit().length() > 0) {
            totalExperience = String.valueOf(jobBean.getMinExperience());
            totalExperienceType = jobBean.getExperienceDurationUnit();
        }
    }

    /**
     * Copies the job into the form. Both branches of the email check hide the auto-refresh and
     * auto-post rows, so those rows stay hidden for every account, and the auto-message rows are
     * always shown.
     */
    private void setUI() {
        if (AppSharedPreference.getInstance().getString(this, "email_id").contains("@staff.example") || AppSharedPreference.getInstance().getString(this, "email_id").contains("@company.example")) {
            llAutoRefresh.setVisibility(View.GONE);
            tvAutoRefresh.setVisibility(View.GONE);
            tvAutoPost.setVisibility(View.GONE);
            llAutoPost.setVisibility(View.GONE);
        } else {
            llAutoRefresh.setVisibility(View.GONE);
            tvAutoRefresh.setVisibility(View.GONE);
            tvAutoPost.setVisibility(View.GONE);
            llAutoPost.setVisibility(View.GONE);
        }
        llAutoMessage.setVisibility(View.VISIBLE);
        tvAutoMessage.setVisibility(View.VISIBLE);

        // Everything below runs only for a job; otherwise the defaults from initialPageSetup stay.
        if (jobBean != null) {
            // Builds the image slots first so the adapter exists before any crop or upload
            // callback tries to update it.
            setImageAdapter();
            if (jobBean.getJobTitle() != null)
                etJobTitle.setText(jobBean.getJobTitle());
            if (jobBean.getCategory() != null)
                etJobCategory.setText(jobBean.getCategory());
            if (jobBean.getJobDescription() != null)
                etJobDescription.setText(jobBean.getJobDescription());
            // Maps the stored type through JobType; a type the switch does not list leaves the
            // defaults, while a missing type selects Both and also writes ALL into jobBean.
            if (jobBean.getJobType() != null) {
                switch (JobType.Companion.nameOf(jobBean.getJobType())) {
                    case FULL_TIME:
                        enableSelectedJobTypeButton(R.id.tv_full_time);
                        break;
                    case PART_TIME:
                        enableSelectedJobTypeButton(R.id.tv_part_time);
                        break;
                    case ALL:
                        enableSelectedJobTypeButton(R.id.tv_both);
                        break;
                    default:
                        break;
                }
            } else
                enableSelectedJobTypeButton(R.id.tv_both);

            if (jobBean.getAddress() != null)
                etLocation.setText(jobBean.getAddress());
            // setText fires the salary watchers, so a stored 12000 is shown as "12,000" and the
            // required label is recolored.
            if (jobBean.getMinSalary() != null)
                etFrom.setText(String.valueOf(jobBean.getMinSalary()));
            if (jobBean.getMaxSalary() != null)
                etTo.setText(String.valueOf(jobBean.getMaxSalary()));
            // Only "Hourly" and "Yearly" change the shown unit; any other stored unit keeps the
            // spinner's first entry in etDuration.
            if (jobBean.getPaymentDurationUnit() != null && jobBean.getPaymentDurationUnit().length() > 0) {
                switch (jobBean.getPaymentDurationUnit()) {
                    case "Hourly":
                        etDuration.setText(getString(R.string.per_hour));
                        break;
                    case "Yearly":
                        etDuration.setText(getString(R.string.per_year));
                        // The spinner reports its selection on its first layout, which would put
                        // its first entry back into etDuration.
                        spinnerDuration.setSelection(1);
                        break;
                    default:
                        break;
                }
            }
            if (jobBean.isPaysCommission()) {
                tvYes.setSelected(true);
                tvNo.setSelected(false);
                cvYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
            } else {
                tvYes.setSelected(false);
                tvNo.setSelected(true);
                cvYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
            }
            if (!jobBean.isUnderAge()) {
                tvAboveAge.setSelected(true);
                tvBelowAge.setSelected(false);
                cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
            } else {
                tvAboveAge.setSelected(false);
                tvBelowAge.setSelected(true);
                cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
            }
            // A non-empty auto-reply turns the message toggle on, shows the message box and fills
            // it; an empty or missing one hides the box.
            if (jobBean.getAutoReplyMessage() != null && !jobBean.getAutoReplyMessage().equalsIgnoreCase("")) {
                tvAutoYesMessage.setSelected(true);
                tvAutoNoMessage.setSelected(false);
                rlMain.setVisibility(View.VISIBLE);
                etMessage.setText(jobBean.getAutoReplyMessage());
                cvAutoYesMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvAutoNoMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
            } else {
                tvAutoYesMessage.setSelected(false);
                tvAutoNoMessage.setSelected(true);
                rlMain.setVisibility(View.GONE);
                cvAutoYesMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvAutoNoMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
            }
            if (jobBean.getCompanyName() != null)
                etCompanyName.setText(jobBean.getCompanyName());
            // The local pos here is separate from the field pos. setProgress fires the seek bar
            // listener, which sets the fields pos and startExperience, and performClick runs the
            // experience-Yes branch of onViewClicked to show the controls. The unit decides the
            // mode passed to AppUtils: 0 for "Months", 1 for anything else.
            if (jobBean.isExperienceRequired()) {
                experienceSelected = true;
                int pos = jobBean.getExperienceDurationUnit().equals("Months") ? AppUtils.getExperienceProgressValueJob(jobBean.getMinExperience(),0,0) : AppUtils.getExperienceProgressValueJob(jobBean.getMinExperience(),1,0);
                experienceSeekbar.setProgress(pos);
                tvExpYes.performClick();
            }
        }
    }

    /**
     * Clears all three job-type buttons and then selects the one given. It also writes the type
     * into jobBean right away, so jobBean must be set; hitEditJobAPI sets the type again from the
     * selected view before sending.
     */
    private void enableSelectedJobTypeButton(@IdRes int tvBtn) {
        tvFullTime.setSelected(false);
        tvPartTime.setSelected(false);
        tvBoth.setSelected(false);
        cvFullTime.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
        cvPartTime.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
        cvBoth.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));

        switch (tvBtn) {
            case R.id.tv_full_time:
                tvFullTime.setSelected(true);
                cvFullTime.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                jobBean.setJobType(JobType.FULL_TIME.getValue());
                break;
            case R.id.tv_part_time:
                tvPartTime.setSelected(true);
                cvPartTime.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                jobBean.setJobType(JobType.PART_TIME.getValue());
                break;
            case R.id.tv_both:
                tvBoth.setSelected(true);
                cvBoth.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                jobBean.setJobType(JobType.ALL.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Builds one slot per stored URL with the first marked as default and shown in ivImage, then
     * adds an empty slot if fewer than five images exist. For example, three URLs give four slots
     * with the last empty, five URLs give five slots with no empty slot, and a null list gives a
     * single empty slot.
     */
    private void setImageAdapter() {
        jobImageAdapter = new JobEditImageAdapter(this, this, jobImageList);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImages.setAdapter(jobImageAdapter);

        if (jobBean.getJobImage() != null) {
            ArrayList<String> jobImages = jobBean.getJobImage();
            for (int i = 0; i < jobImages.size(); i++) {
                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl(jobImages.get(i));

                if (i == 0) {
                    jobImage.setDefault(true);
                }
                jobImage.setLoading(false);
                jobImageList.add(jobImage);
            }
            if (jobImageList.size() > 0)
                GlideApp.with(this)
                        .asBitmap()
                        .load(jobImageList.get(0).getServerUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivImage);
            else
                GlideApp.with(this)
                        .asBitmap()
                        .load("")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivImage);
            // The trailing empty slot is how the adapter offers "add another image"; five is the
            // most images a job holds.
            if (jobImageList.size() < 5)
                jobImageList.add(new JobImage(null, "", false, false));


        } else
            jobImageList.add(new JobImage(null, "", false, false));

        // One full refresh after the list is built, since the adapter was attached before the
        // slots were added.
        jobImageAdapter.notifyDataSetChanged();


    }

    /**
     * The toolbar's skip control is relabelled Save; onViewClicked treats its click the same as
     * tv_save_job.
     */
    private void toolbarSetup() {
        tvToolbarTitle.setText(getString(R.string.edit_job));
        ivFilter.setVisibility(View.GONE);
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setText(getString(R.string.save));
        rlToolbar.setElevation(10);
    }

    /**
     * Gives the uploader its pool, bucket and base URL, ties it to this activity and registers
     * this activity as the receiver of its upload callbacks.
     */
    private void initializeAmazonS3() {
        mAmazonS3 = new AmazonS3();
        mAmazonS3.setVariables("YOUR_IDENTITY_POOL_ID", "YOUR_BUCKET_NAME", "https://s3.amazonaws.com/", "");
        mAmazonS3.setActivity(this);
        mAmazonS3.setCallback(this);
    }

    /**
     * One ButterKnife handler for every bound click; the view id chooses the branch.
     */
    @OnClick({R.id.et_location,
            R.id.tv_edit,
            R.id.tv_close_job,
            R.id.iv_camera,
            R.id.iv_back,
            R.id.tv_yes,
            R.id.tv_no,
            R.id.tv_skip,
            R.id.tv_full_time,
            R.id.tv_part_time,
            R.id.tv_both,
            R.id.tv_above_age,
            R.id.tv_below_age,
            R.id.tv_exp_yes,
            R.id.tv_exp_no,
            R.id.cv_auto_yes,
            R.id.tv_auto_yes,
            R.id.cv_auto_no,
            R.id.tv_auto_no,
            R.id.cv_auto_yes_message,
            R.id.tv_auto_yes_message,
            R.id.cv_auto_no_message,
            R.id.tv_auto_no_message,
            R.id.cv_auto_yes_refresh,
            R.id.tv_auto_yes_refresh,
            R.id.cv_auto_no_refresh,
            R.id.tv_auto_no_refresh,
            R.id.tv_company,
            R.id.tv_first_name,
            R.id.cv_template_one,
            R.id.cv_template_two,
            R.id.cv_template_three,
            R.id.cv_template_four,
            R.id.cv_template_five,
            R.id.tv_save_job,
            R.id.et_job_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These insert placeholder tags at the cursor of the auto-reply message.
            case R.id.tv_company:
                insertTag(getString(R.string.text_company_name));
                break;
            case R.id.tv_first_name:
                insertTag(getString(R.string.text_first_name));
                break;
            // The auto-post, auto-message and auto-refresh toggles only change selection and
            // colors; the message pair also shows or hides the message box, and its selection is
            // what validate and hitEditJobAPI read.
            case R.id.cv_auto_no:
            case R.id.tv_auto_no:
                tvAutoYes.setSelected(false);
                tvAutoNo.setSelected(true);
                cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;
            case R.id.cv_auto_no_message:
            case R.id.tv_auto_no_message:
                tvAutoYesMessage.setSelected(false);
                tvAutoNoMessage.setSelected(true);
                rlMain.setVisibility(View.GONE);
                cvAutoYesMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvAutoNoMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;
            case R.id.cv_auto_no_refresh:
            case R.id.tv_auto_no_refresh:
                tvAutoYesRefresh.setSelected(false);
                tvAutoNoRefresh.setSelected(true);
                cvAutoYesRefresh.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvAutoNoRefresh.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;
            case R.id.cv_auto_yes:
            case R.id.tv_auto_yes:
                tvAutoYes.setSelected(true);
                tvAutoNo.setSelected(false);
                cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                break;
            case R.id.cv_auto_yes_message:
            case R.id.tv_auto_yes_message:
                tvAutoYesMessage.setSelected(true);
                tvAutoNoMessage.setSelected(false);
                rlMain.setVisibility(View.VISIBLE);
                cvAutoYesMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvAutoNoMessage.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                break;
            case R.id.cv_auto_yes_refresh:
            case R.id.tv_auto_yes_refresh:
                tvAutoYesRefresh.setSelected(true);
                tvAutoNoRefresh.setSelected(false);
                cvAutoYesRefresh.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvAutoNoRefresh.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                break;
            // Save and the toolbar's Save run the same path: log, validate, check the network,
            // send. A failed check leaves the form as it is with a toast explaining it.
            case R.id.tv_save_job:
            case R.id.tv_skip:
                FireAnalytics.logAnalyticEvent(this, "edit_job_done_button_click");
                if (validate()) {
                    if (AppUtils.isInternetAvailable(EditJobActivity.this))
                        hitEditJobAPI();
                    else
                        AppUtils.showToast(EditJobActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_close_job:
                // Set first so that whichever dialog answers through onCloseJob is treated as a
                // close and not as an image removal.
                isCloseJob = true;
                // A sponsored job first shows the promoted-close dialog, whose choice continues in
                // onActionPerformed. Otherwise the dialog fragment is used when the stored
                // is_pending value is not 6 and the remote flag is on, and the older
                // CloseJobDialog, which replies through onCloseJob, is used in every other case.
                if (isSponsored) {
                    ClosePromotedJobDialog closePromotedJobDialog = new ClosePromotedJobDialog(activity, this);
                    closePromotedJobDialog.show();
                } else {
                    if (AppSharedPreference.getInstance().getInt(activity, "is_pending") != 6 && RemoteConfig.read(CloseAJobRemoteConfig.INSTANCE.getKey())) {
                        CloseJobDialogFragment.show(getSupportFragmentManager(), jobBean.getJobId(), false);
                    } else {
                        CloseJobDialog closeJobDialog = new CloseJobDialog(EditJobActivity.this, null, this);
                        closeJobDialog.show();
                    }
                }

                break;
            // Acts only when a location is already filled in. It switches the field between typing
            // mode and click-only mode, where a click opens the place search; the control's color
            // shows which mode is active.
            case R.id.tv_edit:
                if (etLocation.getText().toString().trim().length() > 0) {
                    if (isEditable) {
                        tvEdit.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorAccentGrey));
                        etLocation.setFocusable(false);
                        etLocation.setClickable(true);
                        isEditable = false;
                    } else {
                        etLocation.setFocusable(true);
                        etLocation.setClickable(true);
                        etLocation.setFocusableInTouchMode(true);
                        tvEdit.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                        isEditable = true;
                    }
                }
                break;
            case R.id.tv_full_time:
            case R.id.tv_part_time:
            case R.id.tv_both:
                // The clicked id is passed on, and enableSelectedJobTypeButton handles all three
                // job-type buttons the same way.
                enableSelectedJobTypeButton(view.getId());
                break;
            case R.id.tv_above_age:
                tvAboveAge.setSelected(true);
                tvBelowAge.setSelected(false);
                cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                break;
            case R.id.tv_below_age:
                tvAboveAge.setSelected(false);
                tvBelowAge.setSelected(true);
                cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;

            // Writes the flag into jobBean immediately and shows the experience controls;
            // hitEditJobAPI later recomputes the flag from experienceSelected and startExperience.
            case R.id.tv_exp_yes:
                jobBean.setExperienceRequired(true);
                experienceSelected = true;
                tvExpYes.setSelected(true);
                tvExpNo.setSelected(false);
                cvExpYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvExpNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                tvChooseExp.setVisibility(View.VISIBLE);
                llExperience.setVisibility(View.VISIBLE);
                cvExperience.setVisibility(View.VISIBLE);
                break;
            // INVISIBLE keeps the layout space. Resetting progress to 0 fires the seek bar
            // listener, which recomputes startExperience; the label is then overwritten with a
            // fixed text.
            case R.id.tv_exp_no:
                jobBean.setExperienceRequired(false);
                experienceSelected = false;
                tvExpYes.setSelected(false);
                tvExpNo.setSelected(true);
                cvExpYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvExpNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                tvChooseExp.setVisibility(View.INVISIBLE);
                llExperience.setVisibility(View.INVISIBLE);
                cvExperience.setVisibility(View.INVISIBLE);
                experienceSeekbar.setProgress(0);
                tvTotalExperience.setText("0 month");
                break;
            case R.id.tv_yes:
                tvYes.setSelected(true);
                tvNo.setSelected(false);
                cvYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                cvNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                break;
            case R.id.tv_no:
                tvYes.setSelected(false);
                tvNo.setSelected(true);
                cvYes.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.absolute_white));
                cvNo.setCardBackgroundColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;
            // On API 33 and up the write check passes at once. Below it, a missing permission is
            // requested, and the grant handler resumes with fromGallery or fromCamera (per
            // isGallarySelected) rather than the cropper started here.
            case R.id.iv_camera:
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                    selectImage();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.et_location:
                // Both location fields go through the same permission check and place search.
                isJobLocation = true;
                showLocationRequestPopup();
                break;
            case R.id.et_company_address:
                isJobLocation = false;
                showLocationRequestPopup();
                break;
            case R.id.et_job_category:
                showCategoryDialog(categoryName);
                break;
            // templateList holds five entries, so each card opens the sheet with its stored
            // template text; the chosen position is kept so a save targets the right template.
            case R.id.cv_template_one:
                templateTypePosition = 1;
                if (templateList.size() >= 1) {
                    if (templateList.get(0) != null) {
                        openTemplateDialog(templateList.get(0).getMessageTemplate());
                    }
                } else {
                    openTemplateDialog("");
                }
                break;
            case R.id.cv_template_two:
                templateTypePosition = 2;
                if (templateList.size() >= 2) {
                    if (templateList.get(1) != null) {
                        openTemplateDialog(templateList.get(1).getMessageTemplate());
                    }
                } else {
                    openTemplateDialog("");
                }
                break;
            case R.id.cv_template_three:
                templateTypePosition = 3;
                if (templateList.size() >= 3) {
                    if (templateList.get(2) != null) {
                        openTemplateDialog(templateList.get(2).getMessageTemplate());
                    }
                } else {
                    openTemplateDialog("");
                }
                break;
            case R.id.cv_template_four:
                templateTypePosition = 4;
                if (templateList.size() >= 4) {
                    if (templateList.get(3) != null) {
                        openTemplateDialog(templateList.get(3).getMessageTemplate());
                    }
                } else {
                    openTemplateDialog("");
                }
                break;
            case R.id.cv_template_five:
                templateTypePosition = 5;
                if (templateList.size() == 5) {
                    if (templateList.get(4) != null) {
                        openTemplateDialog(templateList.get(4).getMessageTemplate());
                    }
                } else {
                    openTemplateDialog("");
                }
                break;
        }
    }

    private void showLocationRequestPopup() {
        checkPermission();
    }

    /**
     * Opens the place search right away if fine location is granted. Otherwise both branches make
     * the same request, and the location case of onRequestPermissionsResult opens the search once
     * it is granted.
     */
    private void checkPermission() {
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

        if (!hasPermission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(EditJobActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(EditJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            } else {
                ActivityCompat.requestPermissions(EditJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            openAutocompleteScreen();
        }

    }

    /**
     * Returns false at the first failing rule after showing a toast, so the order sets which
     * message the user sees. Order: title, description, maximum without minimum, minimum salary
     * missing, maximum below minimum, duration, company name, experience, then the auto-reply
     * message.
     */
    private boolean validate() {
        if (etJobTitle.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_job_title));
            etJobTitle.requestFocus();
            return false;
        } else if (etJobDescription.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_job_description));
            etJobDescription.requestFocus();
            return false;
        } else if (etTo.getText().toString().trim().length() > 0 && etFrom.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_start_sal_range));
            return false;
        } else if (etFrom.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_salary));
            return false;
        } else if (etTo.getText().toString().trim().length() > 0 && etFrom.getText().toString().trim().length() > 0
                && Double.parseDouble(etTo.getText().toString()
                .replace(",", "")) < Double.parseDouble(etFrom.getText().toString().replace(",", ""))) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.to_from_salary_range));
            return false;
        } else if (((etFrom.getText().toString().trim().length() > 0)
                && (etDuration.getText().toString().trim().length() == 0))
                || (etTo.getText().toString().trim().length() > 0
                && etDuration.getText().toString().trim().length() == 0)) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_job_duration));
            return false;
        } else if (etCompanyName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_company_name));
            etCompanyName.requestFocus();
            return false;
        } else if (experienceSelected && startExperience == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_select_minimum_experience));
            return false;
        } else if (!tvAutoYesMessage.isSelected()) {
        } else if (etMessage.getText().toString().trim().length() == 0) {
            AppUtils.showToast(EditJobActivity.this, getString(R.string.please_enter_message));
            return false;
        }
        return true;
    }

    /**
     * Copies every view into jobBean, builds the JSON body from getParamMap and sends the edit
     * request. The progress dialog shown here is hidden in onSuccess, onError or onFailure.
     */
    private void hitEditJobAPI() {
        AppUtils.showProgressDialog(this);
        jobBean.setJobTitle(etJobTitle.getText().toString().trim());
        jobBean.setJobDescription(etJobDescription.getText().toString().trim());
        // Moves the default image to the front so it is sent first. For example, slots [A, B*, C,
        // empty] become [B*, A, C, empty]; slots with an empty URL are skipped.
        for (int k = 0; k < jobImageList.size(); k++) {
            if (jobImageList.get(k).getServerUrl().length() > 0) {
                if (jobImageList.get(k).isDefault()) {
                    JobImage jobImage = jobImageList.get(k);
                    jobImageList.remove(k);
                    jobImageList.add(0, jobImage);
                }
            }
        }
        ArrayList<String> imageList = new ArrayList<String>();
        for (int m = 0; m < jobImageList.size(); m++) {
            if (m == 0 && jobImageList.get(0).getServerUrl().length() > 0) {
                jobImageList.get(0).getServerUrl();
            } else if (jobImageList.get(m).getServerUrl().length() > 0) {
                jobImageList.get(m).getServerUrl();
            }
            // Every slot's URL is added and one empty string removed per pass, so the trailing
            // empty slot drops out. [B, A, C, empty] gives [B, A, C].
            imageList.add(jobImageList.get(m).getServerUrl());
            imageList.remove("");
        }
        jobBean.setJobImage(imageList);
        jobBean.setAddress(etLocation.getText().toString().trim());
        jobBean.setLat(lattitude);
        jobBean.setLon(longitude);
        // Only non-empty geocoded parts replace the job's stored address parts; an empty or
        // missing part keeps the job's stored value.
        if (jobCity != null && jobCity.length() > 0)
            jobBean.setCity(jobCity);
        if (jobState != null && jobState.length() > 0)
            jobBean.setState(jobState);
        if (jobCountry != null && jobCountry.length() > 0)
            jobBean.setCountry(jobCountry);
        if (county != null && county.length() > 0)
            jobBean.setCounty(county);
        if (zipcode != null && zipcode.length() > 0)
            jobBean.setZipCode(zipcode);
        // The job type is read again from the selected view, so whichever button is selected at
        // save time wins.
        if (tvFullTime.isSelected())
            jobBean.setJobType(JobType.FULL_TIME.getValue());
        else if (tvPartTime.isSelected())
            jobBean.setJobType(JobType.PART_TIME.getValue());
        else
            jobBean.setJobType(JobType.ALL.getValue());

        // Salaries are stored as the field text, commas included, e.g. "12,000".
        jobBean.setMinSalary(etFrom.getText().toString().trim());
        jobBean.setMaxSalary(etTo.getText().toString().trim());
        // The shown duration text is stored here; getParamMap turns it into "Hourly" or "Yearly".
        jobBean.setPaymentDurationUnit(etDuration.getText().toString());
        jobBean.setCompanyName(etCompanyName.getText().toString().trim());
        // Company address comes from shared preferences, or "None" when that value is missing or
        // empty; description and website are fixed values.
        String companyAddress = AppSharedPreference.getInstance().getString(this, "companyAddress");
        jobBean.setCompanyAddress(companyAddress == null || companyAddress.isEmpty() ? "None" : companyAddress);
        jobBean.setCompanyDescription("None");
        jobBean.setCompanyWebsite("company.example");
        jobBean.setCategory(categoryName);
        // Seek bar progress under 48 means months, stored as an integer count. Otherwise the unit
        // is years, with 6 written as "5+", 1.5 and 2.5 kept as decimals and any other value as an
        // integer; e.g. startExperience 2.5 at progress 60 gives "Years" and "2.5".
        if (experienceSelected && startExperience > 0) {
            if (pos < 48) {
                totalExperienceType = "Months";
                totalExperience = String.valueOf((int) startExperience);
            } else {
                totalExperienceType = "Years";
                if (startExperience == 6) {
                    totalExperience = "5+";
                } else if (startExperience == 1.5 || startExperience == 2.5) {
                    totalExperience = String.valueOf(startExperience);
                } else {
                    totalExperience = String.valueOf((int) startExperience);
                }
            }
            jobBean.setExperienceRequired(true);
        } else {
            jobBean.setExperienceRequired(false);
        }
        // A job that does not require experience is sent with a minimum of 0.0, and the unit is
        // still set from totalExperienceType.
        if (!jobBean.isExperienceRequired()) {
            jobBean.setMinExperience(0.0);
            jobBean.setExperienceDurationUnit(totalExperienceType);
        } else {
            jobBean.setMinExperience(startExperience);
            jobBean.setExperienceDurationUnit(totalExperienceType);
        }
        if (tvYes.isSelected())
            jobBean.setPaysCommission(true);
        else
            jobBean.setPaysCommission(false);
        jobBean.setUnderAge(tvBelowAge.isSelected());
        // The message is kept only when the toggle is on and the text is not blank; otherwise it
        // is emptied, and getParamMap then leaves it out.
        if (tvAutoYesMessage.isSelected() && etMessage.getText().toString().trim().length() > 0) {
            jobBean.setAutoReplyMessage(etMessage.getText().toString().trim());
        } else {
            jobBean.setAutoReplyMessage("");
        }
        // The body is the JSON form of getParamMap, sent for this job's id; the reply comes back
        // as EDIT_JOB_API_CODE.
        Call<ResponseBody> call = RestApi.createNewNativeJobService(EditJobActivity.this, ApiInterface.class).newEditJobApiCall(jobBean.getJobId(), RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(getParamMap()).toString()));
        ApiCall.getInstance().hitService(EditJobActivity.this, call, EditJobActivity.this, EDIT_JOB_API_CODE);
    }

    /**
     * Opens the full-screen place search and asks for id, name, address and coordinates. The bias
     * is a single point, 20 metres at heading 0 from fixed coordinates, because both corners of
     * the bounds are that same point. The result comes back in onActivityResult under
     * PLACE_AUTOCOMPLETE_SOURCE_LOCATION.
     */
    private void openAutocompleteScreen() {

        double latitude = Double.parseDouble("42.361145");
        double longitude = Double.parseDouble("-71.057083");

        LatLng center = SphericalUtil.computeOffset(new LatLng(latitude, longitude), 20, 0);
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setLocationBias(RectangularBounds.newInstance(center, center)).build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);

    }

    private void selectImage() {
        onSelectImageClick();
    }

    /**
     * Starts the cropper library's own picker with a 16:9 frame, an 800x450 output and a minimum
     * crop window of 400x225. Its result arrives under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE;
     * this route does not set a local preview in the slot, so the slot changes only when an upload
     * callback arrives.
     */
    public void onSelectImageClick() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setInitialCropWindowRectangle(new Rect())
                .setRequestedSize(800, 450).setMinCropWindowSize(400, 225).setAspectRatio(16, 9)
                .start(this);

    }

    @Override
    public void onCameraSelect() {
        // The choice is recorded before any permission prompt, so the grant handler can resume the
        // right picker.
        isGallarySelected = false;
        fromCamera();
    }

    @Override
    public void onGallerySelect() {
        isGallarySelected = true;
        fromGallery();
    }

    /**
     * Needs camera and, below API 33, write permission. The && short-circuits, so only the first
     * missing permission is requested; its grant handler calls fromCamera again, which then asks
     * for the next. The camera writes through a content Uri from the FileProvider, while the file
     * Uri in outputUri is handed to CropActivity later.
     */
    public void fromCamera() {
        //Get permission for Camera and Write and Read Permission
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.application_name));
            // mkdir makes only the last folder level; its result is not checked.
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jobget);
            File file = new File(dir, fileName);
            outputUri = Uri.fromFile(file);
            Uri photoURI = FileProvider.getUriForFile(EditJobActivity.this, EditJobActivity.this.getPackageName() + ".provider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    /**
     * Once permission passes, opens the system image picker; the result comes back as
     * PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    public void fromGallery() {
        // One read permission is checked (READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below
        // it), together with write access. Write access always passes from API 33 on, as
        // hasPermission shows.
        if (hasPermission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    /**
     * Returns true when the permission is usable now. Otherwise it starts a request and returns
     * false, so the caller stops and the flow continues in onRequestPermissionsResult under the
     * given code.
     */
    public boolean hasPermission(String permission, int requestCode) {
        //From API level 33 on, write external storage permission is treated as granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(EditJobActivity.this, new String[]{permission}, requestCode);
            return false;
        }
    }

    /**
     * Each case resumes its action on grant. On denial, a settings prompt appears only when the
     * system will not ask again (no rationale to show). onPositiveAction opens app settings
     * whatever code is passed, so the differing codes given to the alert do not change what
     * happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage access serves both pickers, so the recorded choice decides which one
                    // resumes.
                    if (isGallarySelected)
                        fromGallery();
                    else
                        fromCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            //Show Information about why you need the permission
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings,
                                    R.string.cancel,
                                    this,
                                    this,
                                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                        }
                    }
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromGallery();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            //Show Information about why you need the permission
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings,
                                    R.string.cancel,
                                    this,
                                    this,
                                    MY_PERMISSIONS_REQUEST_CAMERA);
                        }
                    }
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            //Show Information about why you need the permission
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings,
                                    R.string.cancel,
                                    this,
                                    this,
                                    2);
                        }
                    }
                }
                // return ends the method just as break would, since nothing follows the switch.
                return;
            }
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAutocompleteScreen();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_location_for_candidate_ease,
                                    R.string.settings,
                                    R.string.cancel,
                                    this,
                                    this,
                                    2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each returned activity by request code; cancelled results do nothing in every
        // case except a crop error, which shows a toast.
        switch (requestCode) {
            case PLACE_AUTOCOMPLETE_SOURCE_LOCATION:
                // Autocomplete activity return result code.
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    // Cleans the address before showing it: every run of five digits, such as a
                    // ZIP code, is removed along with the R.string.usa text. A five-digit house
                    // number would be removed too.
                    etLocation.setText(place.getAddress().replaceAll("[0-9]{5}", "").replace(getString(R.string.usa), ""));
                    lattitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    Location mLocation = new Location("");
                    mLocation.setLatitude(place.getLatLng().latitude);
                    mLocation.setLongitude(place.getLatLng().longitude);
                    // Coordinates are stored right away; the city, state, county and zip arrive
                    // later through AddressResultReceiver.
                    startIntentService(mLocation);
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:

                // Result of the cropper library's picker; the cropped file is uploaded straight
                // from its path.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    if (result.getUri() != null) {
                        path = result.getUri().getPath();
                        if (AppUtils.isInternetAvailable(this)) {
                            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", path));
                        } else
                            AppUtils.showToast(EditJobActivity.this, getString(R.string.no_internet));
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;
            // Result of the cropping activity; the cropped image is uploaded.
            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // CropActivity returns the cropped image as a Uri string. updateImageAdapter
                    // shows it in the trailing slot as loading before the upload starts, so
                    // uploadProgress can match that slot by path.
                    Uri uri = Uri.parse(data.getStringExtra("cropped_image_uri"));
                    updateImageAdapter(uri, null);
                    if (uri != null) {
                        path = uri.getPath();
                        if (AppUtils.isInternetAvailable(this)) {
                            mAmazonS3.uploadThumbNailJob(mAmazonS3.addDataInBean("", "", path));
                        } else
                            AppUtils.showToast(EditJobActivity.this, getString(R.string.no_internet));
                    }
                }
                break;
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(EditJobActivity.this, CropActivity.class);
                    // The picked content Uri goes to CropActivity marked as a gallery image; its
                    // crop comes back as CROPPER_REQUEST_CODE.
                    intent.putExtra("image_uri_string", data.getData().toString());
                    intent.putExtra("request_type", "gallery");
                    startActivityForResult(intent, CROPPER_REQUEST_CODE);
                }
                break;
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Intent captureIntent = new Intent(EditJobActivity.this, CropActivity.class);
                    // Uses outputUri, which onCreate restores if the activity was recreated while
                    // the camera was open.
                    captureIntent.putExtra("image_uri_string", outputUri.toString());
                    captureIntent.putExtra("request_type", "camera");
                    startActivityForResult(captureIntent, CROPPER_REQUEST_CODE);
                }
                break;
            // Opens the place search only if GPS is now on; otherwise nothing happens.
            case AppConstant.REQUEST_CODE_ENABLE_GPS:
                if (AppUtils.getInstance().isGPSEnabled(EditJobActivity.this)) {
                    openAutocompleteScreen();
                }
                break;
        }
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        imageServerUrl = imageBean.getServerUrl();
        updateImageAdapter(null, imageBean.getServerUrl());
    }

    @Override
    public void uploadError(Exception ex, ImageBean imageBean) {
        AppUtils.showToast(EditJobActivity.this, getString(R.string.upload_failed_pls_try_again));
        updateImageAdapter(null, null);
    }

    @Override
    public void uploadFailed(ImageBean imageBean) {
        AppUtils.showToast(EditJobActivity.this, getString(R.string.upload_failed_pls_try_again));
        updateImageAdapter(null, null);
    }

    /**
     * Finds the first slot whose local Uri path equals the uploading path and updates only that
     * row's progress.
     */
    @Override
    public void uploadProgress(ImageBean proressImageBean) {
        for (int i = 0; i < jobImageList.size(); i++) {
            if (jobImageList.get(i).getImageUri() != null)
                if (proressImageBean.getImagePath().equalsIgnoreCase(jobImageList.get(i).getImageUri().getPath())) {
                    jobImageList.get(i).setProgress(proressImageBean.getProgress());
                    jobImageAdapter.notifyItemChanged(i);
                    break;
                }
        }
    }

    /**
     * Marks the category whose title matches, ignoring case, and shows a new bottom sheet over
     * jobCategoryList. Row taps return through onClickListItem as tv_category, which uses
     * mBottomSheetDialog to dismiss this sheet.
     */
    public void showCategoryDialog(String fromSelectedCaegory) {

        for (int i = 0; i < jobCategoryList.size(); i++) {
            if (jobCategoryList.get(i).getCategoryTitle().equalsIgnoreCase(fromSelectedCaegory)) {
                jobCategoryList.get(i).setSelected(true);

            } else {
                jobCategoryList.get(i).setSelected(false);
            }
        }

        mBottomSheetDialog = new BottomSheetDialog(EditJobActivity.this);
        View view = getLayoutInflater().inflate(R.layout.layout_job_category, null);
        RecyclerView rvJobCategory = view.findViewById(R.id.rv_job_category);
        rvJobCategory.setLayoutManager(new LinearLayoutManager(this));
        rvJobCategory.setAdapter(new JobCategoryAdapter(this, null, jobCategoryList));

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Handles taps from both the image adapter and the category adapter, told apart by the tapped
     * view's id.
     */
    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            // Both open the cropper; the upload result still lands in the trailing slot, not at
            // the tapped position.
            case R.id.iv_add:
                selectedImagePosition = position;
                nextImage = true;
                selectImage();
                break;
            case R.id.iv_camera:
                selectedImagePosition = position;
                selectImage();
                break;
            case R.id.iv_cross:
                // Removing the default image passes the default to the new first slot if it has a
                // URL. For example, [A*, B, empty] becomes [B*, empty] and B is shown as the main
                // image.
                if (jobImageList.get(position).isDefault()) {
                    jobImageList.remove(position);
                    if (jobImageList.get(0).getServerUrl().length() > 0) {
                        jobImageList.get(0).setDefault(true);
                        GlideApp.with(this)
                                .asBitmap()
                                .load(jobImageList.get(0).getServerUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivImage);
                    }
                } else {
                    jobImageList.remove(position);
                    // When a full set of five loses a non-default image, the empty add slot comes
                    // back: [A, B, C, D, E] minus C gives [A, B, D, E] plus an empty slot.
                    if (jobImageList.size() == 4 && !TextUtils.isEmpty(jobImageList.get(jobImageList.size() - 1).getServerUrl())) {
                        jobImageList.add(new JobImage(null, "", false, false));
                    }
                }

                // Repeats the add-slot check after either branch; after the non-default branch
                // above the list already holds five, so this covers the default branch.
                if(jobImageList.size() == 4){
                    if(jobImageList.get(jobImageList.size()-1).getServerUrl() != null) {
                        if (jobImageList.get(jobImageList.size() - 1).getServerUrl().length() > 0) {
                            jobImageList.add(new JobImage(null, "", false, false));
                        }
                    }
                }

                jobImageAdapter.notifyDataSetChanged();
                // With only the empty slot left, the main image view is loaded from that slot's
                // empty URL.
                if (jobImageList.size() == 1 && jobImageList.get(0).getServerUrl().length() == 0) {
                    GlideApp.with(this)
                            .asBitmap()
                            .load(jobImageList.get(0).getServerUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage);
                }

                // Two or fewer slots means at most one image plus the add slot, so the default
                // label is hidden.
                if(jobImageList.size() <= 2){
                    labelDefaultImage.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_image:
                for (int i = 0; i < jobImageList.size(); i++) {
                    // Only a slot with a URL becomes default; every other slot is cleared, so
                    // tapping the empty slot leaves no default.
                    if (i == position && jobImageList.get(i).getServerUrl().length() > 0) {
                        jobImageList.get(i).setDefault(true);
                        GlideApp.with(this)
                                .asBitmap()
                                .load(jobImageList.get(i).getServerUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivImage);
                    } else {
                        jobImageList.get(i).setDefault(false);
                    }
                }

                jobImageAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_remove:
                // isCloseJob is cleared and removeImage set so the confirmation answer through
                // onCloseJob removes this slot.
                isCloseJob = false;
                removeImage = true;
                selectedImagePosition = position;
                new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_remove_image), "", 0, "").show();
                break;
            case R.id.tv_category:
                // Marks only the tapped row, stores its id and title, shows the title and closes
                // the sheet.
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
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // Replies that arrive while the activity is finishing are ignored.
        if (!isFinishing()) {
            ObjectMapper mapper = new ObjectMapper();
            switch (requestCode) {
                case DELETE_JOB_API_CODE:
                    AppUtils.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // With org.json, a JSON null read by getString gives the text "null",
                        // which is treated as success; any other error text is shown. A reply
                        // without an "error" key throws, is logged, and the screen stays open.
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(EditJobActivity.this, jsonObject.getString("error"));
                        } else {
                            FireAnalytics.logAnalyticEvent(this, "job_closed");
                            // Tells other screens through a local broadcast that this job is now
                            // closed, adding the sponsored flag when it applies, and then
                            // finishes.
                            Intent intent = new Intent("job_close_broadcast");
                            intent.putExtra("job_status", "CLOSED");
                            if (isSponsored)
                                intent.putExtra("is_sponser", true);
                            intent.putExtra("jobId", jobBean.getJobId());
                            LocalBroadcastManager.getInstance(EditJobActivity.this).sendBroadcast(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case EDIT_JOB_API_CODE:
                    AppUtils.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(EditJobActivity.this, jsonObject.getString("error"));
                        } else {
                            // On success the parsed job is broadcast as "job_edit" with its id,
                            // but only when the data is present and the HTTP code is 200;
                            // otherwise the screen stays open.
                            NewRecJobDetailResponse recJobDetailResponse = mapper.readValue(response, NewRecJobDetailResponse.class);
                            if (recJobDetailResponse.getData() != null) {
                                if (responseCode == 200) {
                                    FireAnalytics.logAnalyticEvent(this, "job_edited");
                                    Intent intent = new Intent("job_edit");
                                    intent.putExtra("job_detail", recJobDetailResponse.getData());
                                    intent.putExtra("jobId", jobBean.getJobId());
                                    LocalBroadcastManager.getInstance(EditJobActivity.this).sendBroadcast(intent);
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_TEMPLATE_MESSAGE:
                    AppUtils.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code")) {
                            if (jsonObject.getInt("code") == 200) {
                                // A saved template triggers a fresh fetch so templateList gets its
                                // id and new text.
                                hitGetTemplateMessageApi("2");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_TEMPLATE_MESSAGE_GET:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code")) {
                            if (jsonObject.getInt("code") == 200) {
                                try {
                                    TemplateResponse templateResponse = mapper.readValue(response, TemplateResponse.class);
                                    if (templateResponse != null && templateResponse.getCode() == 200 && templateResponse.getData().size() > 0) {
                                        // Each returned template replaces the placeholder at index
                                        // position-1; positions outside 1 to 5 are skipped, so the
                                        // list keeps its five entries.
                                        for (int i = 0; i < templateResponse.getData().size(); i++) {
                                            if (templateResponse.getData().get(i).getTemplatePosition() == 1) {
                                                templateList.remove(0);
                                                templateList.add(0, templateResponse.getData().get(i));
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 2) {
                                                templateList.remove(1);
                                                templateList.add(1, templateResponse.getData().get(i));
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 3) {
                                                templateList.remove(2);
                                                templateList.add(2, templateResponse.getData().get(i));
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 4) {
                                                templateList.remove(3);
                                                templateList.add(3, templateResponse.getData().get(i));
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 5) {
                                                templateList.remove(4);
                                                templateList.add(4, templateResponse.getData().get(i));
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (jsonObject.has("data")) {
                                    jsonObject.getJSONArray("data");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the server's message from the error body; a body that does not parse is only logged.
     */
    @Override
    public void onError(String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            BaseResponseBean baseResponseBean;
            try {
                baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(EditJobActivity.this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(EditJobActivity.this, getString(R.string.failure));

        }
    }


    /**
     * Shared answer for the close-job and image-removal confirmations. isCloseJob takes priority
     * and sends the close with its reason; removeImage removes the recorded slot; anything else
     * goes to the location permission check.
     */
    @Override
    public void onCloseJob(String closeReason) {
        if (isCloseJob) {
            if (AppUtils.isInternetAvailable(this))
                hitDeleteJobAPI(closeReason);
            else
                AppUtils.showToast(EditJobActivity.this, getString(R.string.no_internet));
        }else if (removeImage) {
            removeImage = false;
            // The last remaining slot is replaced with a blank one rather than removed, so the
            // adapter still has an add slot.
            if (jobImageList.size() == 1) {

                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl("");
                jobImageList.set(0, jobImage);

            } else {
                jobImageList.remove(selectedImagePosition);
            }
            jobImageAdapter.notifyDataSetChanged();
        } else {
            checkPermission();
        }
    }

    /**
     * Sends the job status CLOSED with the chosen reason for this job; the reply comes back as
     * DELETE_JOB_API_CODE.
     */
    private void hitDeleteJobAPI(String closeReason) {
        AppUtils.showProgressDialog(EditJobActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("job_status", "CLOSED");
        map.put("job_closing_reason", closeReason);
        Call<ResponseBody> call = RestApi.createNewNativeJobService(EditJobActivity.this, ApiInterface.class).newUpdateJobStatusApiCall(jobBean.getJobId(), RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
        ApiCall.getInstance().hitService(EditJobActivity.this, call, EditJobActivity.this, DELETE_JOB_API_CODE);
    }

    private void seekbarSetup() {
        experienceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // pos and startExperience change on every move, including setProgress from code,
                // which setUI and the experience-No branch depend on.
                pos = progress;
                startExperience = AppUtils.getProgressExperience(pos);
                // Under 48 the label reads in months, singular only at 1. From 48 it reads in
                // years, where 6 is shown as "5+ Years" and 1.5 and 2.5 keep their decimals; e.g.
                // startExperience 6 shows the min text, then "5+ Years".
                if (pos < 48) {
                    if (startExperience == 0) {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + 0 + " " + EditJobActivity.this.getString(R.string.month));
                    } else if (startExperience == 1) {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + (int) startExperience + " " + EditJobActivity.this.getString(R.string.month));
                    } else {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + (int) startExperience + " " + EditJobActivity.this.getString(R.string.months));
                    }
                } else {
                    if (startExperience == 1) {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + (int) startExperience + " " + EditJobActivity.this.getString(R.string.year));
                    } else if (startExperience == 6) {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + (int) (startExperience - 1) + "+ Years");
                    } else if (startExperience == 1.5 || startExperience == 2.5) {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + startExperience + " " + EditJobActivity.this.getString(R.string.years));
                    } else {
                        tvTotalExperience.setText(EditJobActivity.this.getString(R.string.min) + " " + (int) startExperience + " " + EditJobActivity.this.getString(R.string.years));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void textWatcherSetup() {
        etFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself before filterValue calls setText; otherwise the
                // rewrite would call afterTextChanged again from inside itself. It adds itself
                // back afterwards and then refreshes the label.
                etFrom.removeTextChangedListener(this);
                filterValue(editable.toString(), etFrom);
                etFrom.addTextChangedListener(this);
                updateLabel();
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
                etTo.removeTextChangedListener(this);
                filterValue(s.toString(), etTo);
                etTo.addTextChangedListener(this);
                updateLabel();
            }
        });

        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edit control is hidden in both cases. An empty field also goes back to
                // click-only mode, so the next tap opens the place search.
                if (editable.toString().length() > 0) {
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvEdit.setVisibility(View.GONE);
                    tvEdit.setTextColor(ContextCompat.getColor(EditJobActivity.this, com.torvitra.design.R.color.colorAccentGrey));
                    etLocation.setFocusable(false);
                    etLocation.setClickable(true);
                    isEditable = false;
                }
            }
        });

        etJobDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires only when the length equals exactly 10000 characters; a paste that jumps
                // past that length does not show the dialog.
                if (charSequence.length() == 10000) {
                    showLimitDialog();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Error color while the starting salary is blank, link color once it has text.
     */
    private void updateLabel() {
        if (etFrom.getText().toString().trim().isEmpty()) {
            requiredLabel.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.state_error_dark));
        } else {
            requiredLabel.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorLinks));
        }
    }

    private void showLimitDialog() {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(R.string.job_decription_text_limit)
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Rewrites a salary as grouped digits with at most two decimals. It drops commas, adds a 0
     * before a leading dot, keeps only the text before the last dot when two dots appear, and
     * removes one leading zero. For example, "12345.678" becomes "12,345.67" and ".5" becomes
     * "0.5".
     */
    private void filterValue(String editable, EditText editText) {
        try {

            String newString = editable.replaceAll(",", "");
            int index = newString.length();
            if (newString.contains(".")) {
                index = newString.indexOf(".");
                if (index == 0)
                    newString = "0" + newString;
            }
            // Remove duplicate decimal characters
            if (newString.indexOf(".") != newString.lastIndexOf("."))
                newString = newString.substring(0, newString.lastIndexOf("."));

            // index was taken before any cut, and the cut keeps everything up to the last dot, so
            // it still marks the first dot; decimalPart holds the dot plus up to two digits.
            String decimalPart = newString.substring(index);
            if (decimalPart.length() > 3)
                decimalPart = decimalPart.substring(0, 3);
            String newS = newString.substring(0, index);

            // Only one leading zero is removed per pass: "007" becomes "07".
            if (newS.length() > 1) {
                if (String.valueOf(newS.charAt(0)).equals("0")) {
                    newS = newS.substring(1);
                }
            }

            // Commas go in groups of three from the right, e.g. "1234567" gives "1,234,567"; the
            // nine-character input limit keeps integer parts from needing a third comma.
            if (newS.length() > 6) {
                newS = newS.substring(0, newS.length() - 6) + "," + newS.substring(
                        newS.length() - 6, newS.length() - 3) + "," + newS.substring(
                        newS.length() - 3);
            } else if (newS.length() > 3) {
                newS = newS.substring(0, newS.length() - 3) + "," + newS.substring(
                        newS.length() - 3);
            }
            editText.setText(TextUtils.concat(
                    newS + decimalPart)
            );
            // Moves the cursor to the end, because setText would otherwise place it at the start.
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the address parts that FetchAddressIntentService reports for a picked place, on the
     * Handler given in initialPageSetup.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A null bundle (no address found) keeps the fields and hides the progress dialog from
            // startIntentService.
            if (resultData == null) {
                AppUtils.hideProgressDialog();
                return;
            }
            String state = resultData.getString("state");
            String country = resultData.getString("country");
            String city = resultData.getString("city");
            String zipCode = resultData.getString("zipCode");
            String county = resultData.getString("county");
            // A missing part becomes "", which hitEditJobAPI treats as unset and does not copy
            // into the job.
            if (city == null)
                jobCity = "";
            else
                jobCity = city;
            if (state == null)
                jobState = "";
            else
                jobState = state;
            if (country == null)
                jobCountry = "";
            else
                jobCountry = country;
            if (zipCode == null)
                zipcode = "";
            else
                zipcode = zipCode;
            if (county == null)
                EditJobActivity.this.county = "";
            else
                EditJobActivity.this.county = county;
            // Hides the progress dialog that startIntentService opened.
            AppUtils.hideProgressDialog();
        }
    }


    /**
     * Shows a progress dialog and starts the geocoding service with the receiver and the location
     * under these extra keys; the dialog closes in AddressResultReceiver.
     */
    protected void startIntentService(Location mLocation) {
        AppUtils.showProgressDialog(EditJobActivity.this);
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);
    }

    /**
     * Every settings prompt leads here, whatever code it was shown with, and opens this app's
     * settings page.
     */
    @Override
    public void onPositiveAction(int requestCode) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void onNegativeAction() {

    }

    /**
     * Always works on the last slot. A Uri shows a local preview in loading state; a URL finishes
     * the upload and, when fewer than five slots exist, appends a new empty slot; both null resets
     * the slot. For example, [A, empty] plus URL B gives [A, B, empty], and three slots make the
     * default label visible.
     */
    private void updateImageAdapter(Uri imageUri, String serverUrl) {
        if (imageUri != null) {
            jobImageList.get(jobImageList.size() - 1).setImageUri(imageUri);
            jobImageList.get(jobImageList.size() - 1).setLoading(true);
        } else if (serverUrl != null) {
            jobImageList.get(jobImageList.size() - 1).setServerUrl(serverUrl);
            jobImageList.get(jobImageList.size() - 1).setLoading(false);

            // A single slot means this is the first image, so it becomes the default and is shown
            // as the main image.
            if (jobImageList.size() == 1) {
                jobImageList.get(jobImageList.size() - 1).setDefault(true);

                try {
                    GlideApp.with(this)
                            .asBitmap()
                            .load(jobImageList.get(0).getServerUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            if (jobImageList.size() < 5)
                jobImageList.add(new JobImage(null, "", false, false));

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

    /**
     * Saves the message at the chosen position. templateId is included only when the stored entry
     * already has an id, so a placeholder is saved as a new template; the reply comes back as
     * REQUEST_TEMPLATE_MESSAGE, which triggers a refresh.
     */
    public void hitTemplateMessageAPI(String messageBody) {
        AppUtils.showProgressDialog(EditJobActivity.this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(EditJobActivity.this, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();

        if (templateTypePosition == 1) {
            map.put("templatePosition", 1);
            if (templateList.size() >= 1) {
                if (templateList.get(0).getId() != null)
                    map.put("templateId", templateList.get(0).getId());
            } else {
                map.put("templateId", "");
            }
        } else if (templateTypePosition == 2) {
            map.put("templatePosition", 2);
            if (templateList.size() >= 2) {
                if (templateList.get(1).getId() != null)
                    map.put("templateId", templateList.get(1).getId());
            } else {
                map.put("templateId", "");
            }
        } else if (templateTypePosition == 3) {
            map.put("templatePosition", 3);
            if (templateList.size() >= 3) {
                if (templateList.get(2).getId() != null)
                    map.put("templateId", templateList.get(2).getId());
            } else {
                map.put("templateId", "");
            }
        } else if (templateTypePosition == 4) {
            map.put("templatePosition", 4);
            if (templateList.size() >= 4) {
                if (templateList.get(3).getId() != null)
                    map.put("templateId", templateList.get(3).getId());
            } else {
                map.put("templateId", "");
            }
        } else if (templateTypePosition == 5) {
            map.put("templatePosition", 5);
            if (templateList.size() == 5) {
                if (templateList.get(4).getId() != null)
                    map.put("templateId", templateList.get(4).getId());
            } else {
                map.put("templateId", "");
            }
        }
        map.put("messageTemplate", messageBody);
        JSONObject object = new JSONObject(map);
        Call<ResponseBody> call = apiInterface.templateMessageMutipleApiCall(RequestBody.create(MediaType.parse("application/json"), object.toString()));
        ApiCall.getInstance().hitService(EditJobActivity.this, call, EditJobActivity.this, REQUEST_TEMPLATE_MESSAGE);
    }

    /**
     * Opens the template sheet with the current text; it answers through onSave, onSend or
     * onCancel.
     */
    public void openTemplateDialog(String messageBody) {
        TemplateJobTypeBottomFragment templateDialogFragment = TemplateJobTypeBottomFragment.newInstance(messageBody);
        templateDialogFragment.show((EditJobActivity.this).getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    @Override
    public void onSave(String message) {
        // Saves the edited template without changing the auto-reply field.
        hitTemplateMessageAPI(message);
    }

    @Override
    public void onSend(String message) {
        // Puts the template into the auto-reply field and also saves it.
        etMessage.setText("");
        etMessage.setText(message);
        hitTemplateMessageAPI(message);
    }

    @Override
    public void dialogDismissed() {
        // Runs after the close-job fragment is dismissed: if the extra feedback has already been
        // shown the screen finishes, otherwise the feedback fragment opens with the job's id,
        // title and address.
        if(closeJobPreferencesManager.getBoolean("is_additional_feedback_shown", false)) {
            finish();
        }else {
            AdditionalFeedbackFragment.show(getSupportFragmentManager(), jobBean.getJobId(), jobBean.getJobTitle(), jobBean.getAddress());
        }
    }


    @Override
    public void onCancelCloseJob() {
        // For a sponsored job, cancelling the close dialog goes back to the promoted-close dialog;
        // otherwise nothing happens.
        if (isSponsored) {
            ClosePromotedJobDialog closePromotedJobDialog = new ClosePromotedJobDialog(activity, this);
            closePromotedJobDialog.show();
        }
    }

    @Override
    public void onCancel(String message) {

    }


    /**
     * Inserts the tag with a space on each side at the start of the current selection, e.g. a tag
     * T typed after "Hi" gives "Hi T ".
     */
    private void insertTag(String tag) {
        int start = etMessage.getSelectionStart();
        tag = " " + tag + " ";
        etMessage.getText().insert(start, tag);
    }

    /**
     * Turns jobBean into the field names of the edit request. Salary, experience and auto-reply
     * fields are added only when they apply.
     */
    private HashMap<String, Object> getParamMap() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("job_title", jobBean.getJobTitle());
        map.put("job_description", jobBean.getJobDescription());
        if (jobBean.getJobImage() != null && !jobBean.getJobImage().isEmpty())
            map.put("job_image", jobBean.getJobImage());
        map.put("address", jobBean.getAddress());
        map.put("city", "" + jobBean.getCity());
        // The state is cut to its first two characters, e.g. "ABC" is sent as "AB"; shorter values
        // go as they are.
        map.put("job_state", ("" + jobBean.getState()).length() <= 2 ? ("" + jobBean.getState()) : (("" + jobBean.getState()).substring(0, 2)));
        map.put("country", "" + jobBean.getCountry());
        map.put("county", jobBean.getCounty());
        map.put("zipcode", jobBean.getZipCode());
        map.put("lat", jobBean.getLat());
        map.put("lon", jobBean.getLon());
        map.put("category", jobBean.getCategory());
        map.put("job_type", jobBean.getJobType());
        map.put("under_age", jobBean.isUnderAge());
        map.put("auto_refresh", jobBean.isAutoRefresh());
        // Salary fields are sent only when a unit is set. The unit comes from the shown text: "Per
        // Hour" in any case gives "Hourly", and any other text gives "Yearly".
        if (jobBean.getPaymentDurationUnit() != null && !jobBean.getPaymentDurationUnit().isEmpty()) {
            map.put("min_salary", jobBean.getMinSalary());
            map.put("max_salary", jobBean.getMaxSalary());
            map.put("payment_duration_unit", etDuration.getText().toString().equalsIgnoreCase("Per Hour") ? "Hourly" : "Yearly");
        }

        map.put("experience_required", jobBean.isExperienceRequired());
        // Minimum, maximum and unit are sent only when experience is required; otherwise only the
        // flag goes.
        if (jobBean.isExperienceRequired()) {
            map.put("min_experience", jobBean.getMinExperience());
            map.put("max_experience", jobBean.getMaxExperience());
            map.put("experience_duration_unit", jobBean.getExperienceDurationUnit());
        }

        map.put("company_name", jobBean.getCompanyName());
        map.put("company_address", jobBean.getCompanyAddress());
        map.put("company_description", jobBean.getCompanyDescription());
        map.put("company_website", jobBean.getCompanyWebsite());
        map.put("affiliate_job", jobBean.isAffiliateJob());
        map.put("pays_commission", jobBean.isPaysCommission());
        if (jobBean.getAutoReplyMessage() != null && !jobBean.getAutoReplyMessage().isEmpty()) {
            map.put("auto_reply_message", jobBean.getAutoReplyMessage());
        }
        return map;
    }

    @Override
    public void onActionPerformed(int actionType) {
        // This mirrors the close-job choice in onViewClicked, but passes isSponsored through.
        // Keeping the job does nothing.
        if(actionType != ClosePromotedJobDialog.ACTION_KEEP_JOB) {
            if (AppSharedPreference.getInstance().getInt(activity, "is_pending") != 6 && RemoteConfig.read(CloseAJobRemoteConfig.INSTANCE.getKey())) {
                CloseJobDialogFragment.show(getSupportFragmentManager(), jobBean.getJobId(), isSponsored);
            } else {
                CloseJobDialog closeJobDialog = new CloseJobDialog(EditJobActivity.this, null, this);
                closeJobDialog.show();
            }
        }
    }
}
