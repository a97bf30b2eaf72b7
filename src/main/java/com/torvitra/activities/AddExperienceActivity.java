/*
 * Lets a candidate add or edit one work-experience entry, with category, company, position, start
 * and end month and year, a current-job flag, a duration seekbar and a description. onCreate
 * parses the job-title autofill config and then initialPageSetup, which wires the listeners and
 * fills the form from an Experience passed in the intent. The month and year fields, isCurrentJob
 * and experienceBean are shared state: the date picker, checkbox, seekbar and pickers write them,
 * and the save handler reads them. Save either returns the entry through setResult, or, when the
 * category was locked by a "name" extra, posts the whole profile to the server first. buttonStatus
 * runs after most edits so the save button tracks the same checks that validate makes.
 */
package com.torvitra.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.databinding.ActivityNewAddExperienceBinding;
import com.torvitra.dialog.NewProfileQuitingDialog;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReviewDialogClickListener;
import com.torvitra.jobtitle.JobTitle;
import com.torvitra.jobtitle.JobTitleActivityResult;
import com.torvitra.jobtitle.JobTitleFeatureConfig;
import com.torvitra.jobtitle.JobTitleFeatureConfigModel;
import com.torvitra.jobtitle.JobTitleResultContract;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.models.signupResponse.Certificates;
import com.torvitra.models.signupResponse.DateFormat;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.DatePickersDialog;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.FireAnalytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Hilt injects userProfileManager and moshi before onCreate's body runs. onCreate depends on this,
 * because it uses moshi straight away.
 */
@AndroidEntryPoint(BaseActivity.class)
public class AddExperienceActivity extends Hilt_AddExperienceActivity {
    public AddCandidateProfileModel addCandidateProfileModel;

    /**
     * Stays null when the remote JSON can't be parsed, because the IOException is caught and
     * logged. Null is treated the same as autofill being disabled in both initialPageSetup and the
     * save handler.
     */
    private JobTitleFeatureConfigModel jobTitleFeatureConfigModel;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The input string is the current position, which the picker
     * receives as a starting value.
     */
    private final ActivityResultLauncher<String> jobTitleActivityStarter = registerForActivityResult(
            new JobTitleResultContract(), (result) -> {
                // A cancelled pick leaves the field and the bean unchanged. Any other result is
                // cast to JobTitleSelected on the next line.
                if (result instanceof JobTitleActivityResult.Cancelled) return;

                handleSelectedJobTitle(((JobTitleActivityResult.JobTitleSelected) result).getJobTitle());
            });

    /**
     * Becomes true once save passes validate. onBackPressed reads it to choose its branch.
     */
    private boolean isAdded = false;
    private static final String EXPERIENCE = "experience";
    /**
     * Passed to hitService as the request code and checked again in onSuccess, so only this call's
     * response is parsed as a profile.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;
    /**
     * The entry being edited. It starts blank and is replaced in getIntentData when the intent
     * carries a serialized Experience. The seekbar, checkbox, job-title picker, category result
     * and save handler all write into whichever instance is current.
     */
    private Experience experienceBean;
    /**
     * Parsed to int and stored as expType and durationType. In this class, 2 marks a duration in
     * years and 1 (the constant below) marks a duration in months.
     */
    private static final String SELECT_ALL_VISIBLE = "2";
    private static final String SELECT_ALL_NOT_VISIBLE = "1";
    /**
     * from selects the category-screen variant and decides whether the delete action is shown.
     */
    private String type = "", from = "";
    /**
     * 1 means currently working here, 2 means not, and 0 means unset. validate and buttonStatus
     * both reject 0.
     */
    private int isCurrentJob;
    /**
     * Set to false only when the "name" extra matched a fetched category. That locks the field and
     * routes save to hitAddCandidateProfileApi instead of returning the entry.
     */
    private boolean enableCategory = true;
    /**
     * Holds the "fromDetail" extra. When it equals "1" (ignoring case), save finishes with result
     * code 301.
     */
    private String detail;
    /**
     * Sent to the category screen and replaced by the list that screen returns, so a selection
     * made there carries over to the next opening.
     */
    private ArrayList<CategoryBean> jobCategoryList;
    /**
     * Months are 1-based. A year of 0 means not chosen yet, which is the test openCalender uses
     * before presetting or bounding the picker.
     */
    private int startMon = 1, startYear = 0, endMon = 1, endYear = 0;
    /**
     * Blocks a second tap on delete for 1000 ms, so two confirmation dialogs can't be stacked.
     */
    private boolean isClick = false;
    @Inject
    UserProfileManager userProfileManager;

    @Inject
    Moshi moshi;
    private ActivityNewAddExperienceBinding binding;

    /**
     * The binding must exist before anything touches views. The config must be parsed before
     * initialPageSetup, because that method decides from jobTitleFeatureConfigModel whether the
     * position field is typed or picked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewAddExperienceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        try {
            JsonAdapter<JobTitleFeatureConfigModel> adapter = moshi.adapter(JobTitleFeatureConfigModel.class);
            // RemoteConfig.read returns the JSON stored under the feature's key. fromJson can
            // return null, or throw the IOException handled below.
            jobTitleFeatureConfigModel = adapter.fromJson(RemoteConfig.read(JobTitleFeatureConfig.INSTANCE.getKey()));
        } catch (IOException e) {
            Timber.tag("AddExperienceActivity").e(e);
        }

        AppUtils.statusBarBackgroudColor(AddExperienceActivity.this);
        initialPageSetup();
        setOnClickListeners();
        FireAnalytics.logAnalyticEvent(AddExperienceActivity.this, "candidate_add_experience_visit_event");
    }

    /**
     * experienceBean must exist before the seekbar and checkbox listeners are installed, because
     * they write into it. getIntentData runs after them, so when it calls setChecked(true) the
     * checkbox listener fires on the bean loaded from the intent and sets the end date to the
     * current month.
     */
    private void initialPageSetup() {
        addCandidateProfileModel = new AddCandidateProfileModel();
        this.jobCategoryList = new ArrayList<>();
        experienceBean = new Experience();
        seekbarSetup();
        setCurrentlyWorkingCheckboxListener();
        getIntentData();

        // With autofill on, the field can't be focused for typing, and each tap opens the
        // job-title picker with the stored position. With autofill off, the typed text is copied
        // into the bean on save.
        if (jobTitleFeatureConfigModel != null && jobTitleFeatureConfigModel.isJobTitleAutofillEnabled()) {
            binding.etPosition.setFocusable(false);
            binding.etPosition.setOnClickListener((v) -> jobTitleActivityStarter.launch(getCurrentJobPosition()));
        } else {
            binding.etPosition.setFocusable(true);
            binding.etPosition.setOnClickListener(null);
        }


        // Added condition for the max limit of the edit text.
        binding.etJobDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The dialog only appears when a change leaves the text at exactly 10000
                // characters, not on every edit past that length.
                if (s.length() == 10000)
                    showLimitDialog();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The label is what the user sees. The title and id go into the bean, and the save handler
     * skips overwriting position when autofill is on, so this title is what gets saved.
     */
    private void handleSelectedJobTitle(JobTitle jobTitle) {
        binding.etPosition.setText(jobTitle.getLabel());
        experienceBean.setPosition(jobTitle.getTitle());
        experienceBean.setPositionId(jobTitle.getId());
    }

    /**
     * Returns "" when nothing is stored, which gives the picker an empty starting value.
     */
    private String getCurrentJobPosition() {
        return experienceBean != null && experienceBean.getPosition() != null ? experienceBean.getPosition() : "";
    }

    private void setCurrentlyWorkingCheckboxListener() {
        // When checked, the end-date field is cleared and disabled, and the end month and year
        // become today, so the save handler measures the duration up to now. When unchecked, the
        // end date returns to unset (month 1, year 0) and must be picked again.
        binding.cbCurrentWorking.setOnCheckedChangeListener((compoundButton, hasChecked) -> {
            if (hasChecked) {
                isCurrentJob = 1;
                experienceBean.setIsCurrentCompanyYesOrNo(1);
                binding.etEndDate.setEnabled(false);
                endMon = Calendar.getInstance().get(Calendar.MONTH) + 1;
                endYear = Calendar.getInstance().get(Calendar.YEAR);
                binding.etEndDate.setText("");
            } else {
                isCurrentJob = 2;
                experienceBean.setIsCurrentCompanyYesOrNo(0);
                binding.etEndDate.setEnabled(true);
                endMon = 1;
                endYear = 0;
                binding.etEndDate.setText("");
            }
            buttonStatus();
        });
        // CompoundButton only notifies its listener when the state actually changes. The checkbox
        // starts unchecked, so this call may not fire the listener, which is why the same defaults
        // are set explicitly just below.
        binding.cbCurrentWorking.setChecked(false);
        isCurrentJob = 2;
        experienceBean.setIsCurrentCompanyYesOrNo(0);
        buttonStatus();
    }

    /**
     * Installs the seekbar listener and also attaches a shared text watcher and focus listener to
     * the form fields.
     */
    private void seekbarSetup() {
        binding.experienceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // AppUtils.getProgressExperience turns the raw progress into a duration value.
                // Below progress 48 that value is read as months, and from 48 up it is read as
                // years.
                double expData = AppUtils.getProgressExperience(progress);

                if (experienceBean != null) {
                    // In the month range, progress 0 to 3 leaves the bean's duration as it was.
                    // Only from 4 up is the truncated month count stored, with type 1.
                    if (progress < 48) {
                        if (progress > 3) {
                            experienceBean.setDuration(String.valueOf((int) expData));
                            experienceBean.setExpType(Integer.parseInt(SELECT_ALL_NOT_VISIBLE));
                            experienceBean.setDurationType(Integer.parseInt(SELECT_ALL_NOT_VISIBLE));

                        }
                    } else {
                        experienceBean.setExpType(Integer.parseInt(SELECT_ALL_VISIBLE));
                        experienceBean.setDurationType(Integer.parseInt(SELECT_ALL_VISIBLE));
                        // In the year range, a value of 6 is stored as "5+", and 1.5 and 2.5 keep
                        // their decimal. Every other value is truncated, so a value of 3.0 is
                        // stored as "3".
                        if (expData == 6) {
                            experienceBean.setDuration("5+");
                        } else if (expData == 1.5 || expData == 2.5) {
                            experienceBean.setDuration(String.valueOf(expData));
                        } else {
                            experienceBean.setDuration(String.valueOf((int) expData));
                        }
                    }
                }
                // The label follows the same split as the bean. Progress below 4 reads "0 month",
                // progress 4 to 7 reads "1 month", and a year value of 6 is shown as "5+ Years".
                if (progress < 48) {

                    if (progress < 4) {
                        binding.tvDuration.setText("0 " + AddExperienceActivity.this.getString(R.string.month));
                    } else if (progress < 8) {
                        binding.tvDuration.setText("1 " + AddExperienceActivity.this.getString(R.string.month));
                    } else {
                        binding.tvDuration.setText((int) expData + " " + AddExperienceActivity.this.getString(R.string.months));
                    }
                } else {
                    if (expData == 1) {
                        binding.tvDuration.setText((int) expData + " " + AddExperienceActivity.this.getString(R.string.year));
                    } else if (expData == 6) {
                        binding.tvDuration.setText((int) (expData - 1) + "+ Years");
                    } else if (expData == 1.5 || expData == 2.5) {
                        binding.tvDuration.setText(expData + " " + AddExperienceActivity.this.getString(R.string.years));
                    } else {
                        binding.tvDuration.setText((int) expData + " " + AddExperienceActivity.this.getString(R.string.years));
                    }
                }

                buttonStatus();

                // All five dots are reset first, so moving the thumb back turns earlier highlights
                // off again.
                binding.seekbarExperienceDots.dot1.setBackgroundResource(R.drawable.drawable_circle_light_white);
                binding.seekbarExperienceDots.dot2.setBackgroundResource(R.drawable.drawable_circle_light_gray);
                binding.seekbarExperienceDots.dot3.setBackgroundResource(R.drawable.drawable_circle_light_gray);
                binding.seekbarExperienceDots.dot4.setBackgroundResource(R.drawable.drawable_circle_light_gray);
                binding.seekbarExperienceDots.dot5.setBackgroundResource(R.drawable.drawable_circle_light_gray);

                // Dots light cumulatively as progress passes 1, 25, 50 and 75. For example,
                // progress 60 lights the first three dots.
                if (progress > 1) {
                    binding.seekbarExperienceDots.dot1.setBackgroundResource(R.drawable.drawable_circle_light_blue);
                    if (progress > 25) {
                        binding.seekbarExperienceDots.dot2.setBackgroundResource(R.drawable.drawable_circle_light_blue);
                        if (progress > 50) {
                            binding.seekbarExperienceDots.dot3.setBackgroundResource(R.drawable.drawable_circle_light_blue);
                            if (progress > 75) {
                                binding.seekbarExperienceDots.dot4.setBackgroundResource(R.drawable.drawable_circle_light_blue);
                            }
                        }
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

        // One watcher instance serves five fields. Each of their edits re-runs buttonStatus, so
        // the save button's state follows the form.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                buttonStatus();
            }
        };

        binding.etCategory.addTextChangedListener(textWatcher);
        binding.etStartDate.addTextChangedListener(textWatcher);
        binding.etEndDate.addTextChangedListener(textWatcher);
        binding.etCompanyName.addTextChangedListener(textWatcher);
        binding.etPosition.addTextChangedListener(textWatcher);

        // A field gets the selected background only while it has focus and a visible cursor, and
        // the default background otherwise.
        View.OnFocusChangeListener focusChangeListener = (view, b) -> {
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                if (b && editText.isCursorVisible()) {
                    editText.setBackgroundResource(R.drawable.selected_background_fields);
                }
                else {
                    editText.setBackgroundResource(R.drawable.background_email_light_blue);
                }
            }
            // On a touch, the tap that moves focus into an EditText doesn't fire its click
            // listener. Opening the category screen and date pickers on focus gain covers that
            // first tap, and the click listeners in setOnClickListeners cover later taps.
            if (view.getId() == R.id.et_category && b) {
                // The remote flag defaults to true, which picks the newer category screen. The
                // same check is repeated in the category click listener.
                if (RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true)) {
                    openNewCategorySelectionScreen();
                } else {
                    openCategorySelectionScreen();
                }
            }

            if (view.getId() == R.id.et_start_date && b) {
                openCalender(binding.etStartDate);
            }

            if (view.getId() == R.id.et_end_date && b) {
                openCalender(binding.etEndDate);
            }
        };
        binding.etPosition.setOnFocusChangeListener(focusChangeListener);
        binding.etCompanyName.setOnFocusChangeListener(focusChangeListener);
        binding.etCategory.setOnFocusChangeListener(focusChangeListener);
        binding.etStartDate.setOnFocusChangeListener(focusChangeListener);
        binding.etEndDate.setOnFocusChangeListener(focusChangeListener);
        binding.etJobDescription.setOnFocusChangeListener(focusChangeListener);
    }


    /**
     * Uses the platform's Material alert theme, with a single OK button that only dismisses the
     * dialog.
     */
    private void showLimitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        alertDialog.setMessage(R.string.decription_text_limit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Fills the form from intent extras, then sets up category locking and restores the dates.
     * Calling setText on the watched fields runs buttonStatus as a side effect.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            if (getIntent().getStringExtra("fromDetail") != null) {
                detail = getIntent().getStringExtra("fromDetail");
            }
            if (getIntent().getSerializableExtra(EXPERIENCE) != null) {
                experienceBean = (Experience) getIntent().getSerializableExtra(EXPERIENCE);
                if (experienceBean != null) {

                    binding.etCategory.setText(experienceBean.getCategoryTitle());
                    binding.etCompanyName.setText(experienceBean.getCompanyName());
                    binding.tvTitle.setText(experienceBean.getCompanyName());
                    binding.etPosition.setText(experienceBean.getPosition());

                    // Any value other than 1 or 0 leaves the checkbox and isCurrentJob at their
                    // defaults.
                    if (experienceBean.getIsCurrentCompanyYesOrNo() == 1) {
                        binding.cbCurrentWorking.setChecked(true);
                        isCurrentJob = 1;
                    } else if (experienceBean.getIsCurrentCompanyYesOrNo() == 0) {
                        binding.cbCurrentWorking.setChecked(false);
                        isCurrentJob = 2;
                    }

                    if (experienceBean.getJobDescription() != null && !experienceBean.getJobDescription().isEmpty()) {
                        binding.tilJobDescription.setVisibility(View.VISIBLE);
                        binding.etJobDescription.setText(experienceBean.getJobDescription());
                    } else {
                        binding.tilJobDescription.setVisibility(View.VISIBLE);
                        binding.etJobDescription.setText("");
                    }

                    // The seekbar position is rebuilt from the stored duration. "5+" maps back to
                    // 6, which is the value the seekbar listener turns into "5+". A durationType
                    // of 1 is passed as month units (0), and anything else as year units (1).
                    if (experienceBean.getDuration() != null && experienceBean.getDuration().length() > 0) {
                        String degree = experienceBean.getDuration();
                        if (degree.equals("5+")) {
                            degree = "6";
                        }
                        int progress;
                        if (experienceBean.getDurationType() == 1) {
                            progress = AppUtils.getExperienceProgressValueJob(Double.parseDouble(degree), 0, 0);
                        } else {
                            progress = AppUtils.getExperienceProgressValueJob(Double.parseDouble(degree), 1, 0);
                        }

                        // Setting the progress fires the seekbar listener, which writes duration
                        // and type back into the bean.
                        binding.experienceSeekbar.setProgress(progress);
                    }

                    // The label is rewritten from the stored string after setProgress, so a saved
                    // value such as "1.5" shows as stored rather than as the seekbar's rounded
                    // label.
                    if (experienceBean.getDurationType() == 1) {
                        if (experienceBean.getDuration() != null && experienceBean.getDuration().equalsIgnoreCase("1")) {
                            binding.tvDuration.setText(experienceBean.getDuration() + " " + getString(R.string.month));
                        } else if (experienceBean.getDuration() != null) {
                            binding.tvDuration.setText(experienceBean.getDuration() + " " + getString(R.string.months));
                        }
                    }

                    if (experienceBean.getDurationType() == 2) {
                        if (experienceBean.getDuration() != null && experienceBean.getDuration().equalsIgnoreCase("1")) {
                            binding.tvDuration.setText(experienceBean.getDuration() + " " + getString(R.string.year));
                        } else if (experienceBean.getDuration() != null) {
                            binding.tvDuration.setText(experienceBean.getDuration() + " " + getString(R.string.years));
                        }
                    }
                }
            }
        }
        // from keeps its "" default when the extra is absent. getStringExtra can still return
        // null, which the check below allows for.
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
        // Delete is offered only when editing an existing entry that has a position and was opened
        // from the profile-completion experience screen.
        if (from != null && (from.equals("NewCompleteProfileExperienceFragment") && (experienceBean != null && experienceBean.getPosition() != null && !experienceBean.getPosition().isEmpty())))
            binding.tvDelete.setVisibility(View.VISIBLE);
        else binding.tvDelete.setVisibility(View.GONE);

        // When a category name is supplied, the category list is fetched and the field is locked
        // once the name matches (ignoring case). If nothing matches, the field stays editable and
        // enableCategory keeps its default of true.
        if (getIntent().getStringExtra("name") != null) {
            binding.etCategory.setEnabled(true);
            final String categoryName = getIntent().getStringExtra("name");
            fetchCategoryApi(this, new NetworkListener() {
                @Override
                public void onSuccess(int responseCode, String result, int requestCode) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    CategoryResponse baseResponse;
                    try {
                        baseResponse = objectMapper.readValue(result, CategoryResponse.class);
                        // Only a body whose code is 200 and whose data list is non-null is
                        // scanned. Parse failures are printed and leave the field unchanged.
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                for (CategoryBean category : baseResponse.getData()) {
                                    if (category.getCategoryTitle().equalsIgnoreCase(categoryName)) {
                                        experienceBean.setCategoryTitle(category.getCategoryTitle());
                                        experienceBean.setCategoryId(category.getId());
                                        binding.etCategory.setText(category.getCategoryTitle());
                                        binding.etCategory.setEnabled(false);
                                        enableCategory = false;
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String result, int requestCode) {
                }

                @Override
                public void onFailure() {
                }
            });
        } else {
            binding.etCategory.setEnabled(true);
            enableCategory = true;
        }

        // The date fields are shown and the experience-progress block is hidden. The save handler
        // recomputes duration from the dates either way.
        binding.llDateFormat.setVisibility(View.VISIBLE);
        binding.llExperienceProgress.setVisibility(View.GONE);
        try {
            SimpleDateFormat mFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();

            // A missing start date throws inside this try and is caught, leaving the date fields
            // empty. The month is 1-based, so month 3 becomes Calendar index 2, which displays as
            // "Mar" followed by the year in an English locale.
            startMon = experienceBean.getStartDate().getMonth();
            startYear = experienceBean.getStartDate().getYear();

            // An unset start month or year stops the date restoration here. The end date is then
            // not restored either, and buttonStatus at the end of the method is skipped.
            if (startMon == 0 || startYear == 0)
                return;

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, startMon - 1);
            calendar.set(Calendar.YEAR, startYear);
            binding.etStartDate.setText(mFormat.format(calendar.getTime()));

            // For a current job, the end month and year were already set to today by the checkbox
            // listener, so the stored end date is left out.
            if (isCurrentJob != 1) {
                endMon = experienceBean.getEndDate().getMonth();
                endYear = experienceBean.getEndDate().getYear();

                if (endMon == 0 || endYear == 0)
                    return;

                // The day is still 1 from the start-date setup, so only the month and year matter
                // for the "MMM yyyy" text.
                calendar.set(Calendar.MONTH, endMon - 1);
                calendar.set(Calendar.YEAR, endYear);
                binding.etEndDate.setText(mFormat.format(calendar.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        buttonStatus();
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. Only company
     * and position request focus, because focusing category or a date field would make the focus
     * listener open a picker.
     */
    private boolean validate() {
        if (binding.etCategory.getText().toString().length() == 0) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_select_suitable_category));
            return false;
        } else if (binding.etCompanyName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_enter_company_name));
            binding.etCompanyName.requestFocus();
            return false;
        } else if (binding.etPosition.getText().toString().trim().length() == 0) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_enter_designation));
            binding.etPosition.requestFocus();
            return false;
        } else if (binding.etStartDate.getText().toString().length() == 0) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_enter_start_date));
            return false;
        } else if (binding.etEndDate.getText().toString().length() == 0 && isCurrentJob != 1) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_enter_end_date));
            return false;
        } else if (isCurrentJob == 0) {
            AppUtils.showToast(AddExperienceActivity.this, getString(R.string.please_select_current_job_or_not));
            return false;
        }
        return true;
    }

    /**
     * Uses the same conditions as validate, without toasts or focus changes. If either method
     * changes, the other must change too, or the button and the save check will disagree.
     */
    private void buttonStatus() {
        if (binding.etCategory.getText().toString().length() == 0) {
            binding.tvSave.setEnabled(false);
        } else if (binding.etStartDate.getText().toString().length() == 0) {
            binding.tvSave.setEnabled(false);
        } else if (binding.etEndDate.getText().toString().length() == 0 && isCurrentJob != 1) {
            binding.tvSave.setEnabled(false);
        } else if (binding.etCompanyName.getText().toString().trim().length() == 0) {
            binding.tvSave.setEnabled(false);
        } else if (binding.etPosition.getText().toString().trim().length() == 0) {
            binding.tvSave.setEnabled(false);
        } else if (isCurrentJob == 0) {
            binding.tvSave.setEnabled(false);
        } else {
            binding.tvSave.setEnabled(true);
        }
    }


    private void setOnClickListeners() {
        // Confirming finishes with result 101 and an empty intent, and the caller does the actual
        // removal. Cancel and decline do nothing.
        binding.tvDelete.setOnClickListener(v -> {
            if (isClick) return;
            isClick = true;
            new NewProfileQuitingDialog(AddExperienceActivity.this, "Delete this Work Experience?", "Please note that this action can not be undone.", getString(R.string.cancel), "Yes, Delete it", new ReviewDialogClickListener() {
                @Override
                public void onConfirmation() {
                    Intent intent = new Intent();
                    setResult(101, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDecline() {

                }
            }).show();
            // Re-enables the delete action one second after the tap, whatever the dialog's
            // outcome.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                isClick = false;
            }, 1000);
        });

        // Only reveals the description field. getIntentData already makes it visible when an entry
        // is loaded.
        binding.rlDescription.setOnClickListener(v -> {
            binding.tilJobDescription.setVisibility(View.VISIBLE);
        });

        binding.ivCross.setOnClickListener(v -> {
            onBackPressed();
        });

        // Copies the text fields into the bean, recomputes duration from the month/year fields,
        // stores the dates, and then either calls the API or returns the entry.
        binding.tvSave.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "candidate_experience_save_button_click");
            if (validate()) {
                isAdded = true;
                experienceBean.setCompanyName(binding.etCompanyName.getText().toString());
                // With autofill on, position was already set by handleSelectedJobTitle.
                // Overwriting it with the field text would replace the title with the displayed
                // label.
                if (jobTitleFeatureConfigModel == null || !jobTitleFeatureConfigModel.isJobTitleAutofillEnabled())
                    experienceBean.setPosition(binding.etPosition.getText().toString());
                experienceBean.setJobDescription(binding.etJobDescription.getText().toString());
                Intent intent = new Intent();
                intent.putExtra(EXPERIENCE, experienceBean);
                // The start uses day 1 and the end uses day 15 of their months, and
                // DateUtils.differenceInMonths measures the span between the two.
                Calendar cal2 = Calendar.getInstance();
                cal2.set(Calendar.DAY_OF_MONTH, 1);
                cal2.set(Calendar.MONTH, startMon - 1);
                cal2.set(Calendar.YEAR, startYear);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DAY_OF_MONTH, 15);
                cal.set(Calendar.MONTH, endMon - 1);
                cal.set(Calendar.YEAR, endYear);
                int val = DateUtils.differenceInMonths(cal2.getTimeInMillis(), cal.getTimeInMillis());
                // A zero-month span counts as one month, so a job that started and ended in the
                // same month is stored as 1 month.
                if (val == 0)
                    val = 1;
                // Spans under 12 months are stored as a whole month count with type 1. Longer
                // spans become years with one decimal and type 2. For example, 18 months gives
                // "1.5" and 12 gives "1.0". Locale.US keeps the decimal point a dot on every
                // device locale.
                if (val < 12) {
                    experienceBean.setDuration(String.valueOf(val));
                    experienceBean.setDurationType(Integer.parseInt(SELECT_ALL_NOT_VISIBLE));
                } else {
                    experienceBean.setDuration(String.format(Locale.US, "%.1f", (val) / 12.0));
                    experienceBean.setDurationType(Integer.parseInt(SELECT_ALL_VISIBLE));
                }

                // For a current job these hold today's month and year, taken from the checkbox
                // listener.
                experienceBean.setStartDate(new DateFormat(startMon, startYear));
                experienceBean.setEndDate(new DateFormat(endMon, endYear));

                CleverTapUtils.getInstance().trackExperienceSaved();
                // A locked category means the entry is saved to the server here. Otherwise the
                // caller receives it with result 301 when "fromDetail" was "1", and with result 1
                // in all other cases.
                if (!enableCategory) {
                    hitAddCandidateProfileApi();
                } else if (detail != null && detail.equalsIgnoreCase("1")) {
                    setResult(301, intent);
                    finish();
                } else {
                    setResult(1, intent);
                    finish();
                }
            }
        });

        binding.etCategory.setOnClickListener(v -> {
            if (RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true)) {
                openNewCategorySelectionScreen();
            } else {
                openCategorySelectionScreen();
            }
        });

        binding.etStartDate.setOnClickListener(v -> openCalender(binding.etStartDate));

        binding.etEndDate.setOnClickListener(v -> openCalender(binding.etEndDate));
    }

    /**
     * Opens a month-and-year picker for the given field. It starts at the field's stored month and
     * year, or at the current month when none is set.
     */
    private void openCalender(EditText et) {
        int mYear, mMonth, mDay;
        Calendar c = Calendar.getInstance();
        // Day 1 keeps the later month changes from overflowing. For example, setting February on
        // the 31st would roll over into March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        if (et.getId() == binding.etStartDate.getId()) {
            if (startYear != 0) {
                mMonth = startMon - 1;
                mYear = startYear;
            }
        } else if (et.getId() == binding.etEndDate.getId()) {
            if (endYear != 0) {
                mMonth = endMon - 1;
                mYear = endYear;
            }
        }
        // The callback sets its own year, month and day on c, so the later bound calculations on c
        // don't affect it. Months come from the picker 0-based and are stored 1-based.
        DatePickerDialog.OnDateSetListener listener = (datePicker, year, month, day) -> {
            final SimpleDateFormat mFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
            c.set(year, month, day);
            et.setText(mFormat.format(c.getTime()));
            if (et.getId() == binding.etStartDate.getId()) {
                startMon = month + 1;
                startYear = year;
            } else if (et.getId() == binding.etEndDate.getId()) {
                endMon = month + 1;
                endYear = year;
            }
        };
        DatePickerDialog datePickerDialog = new DatePickersDialog(AddExperienceActivity.this, listener, mYear, mMonth, mDay).getPicker();
        // For the start field, the maximum is the chosen end month, or the current month when no
        // end month is chosen. For the end field, the minimum is the start month when it is
        // chosen, and the maximum is now.
        Date maxDate = new Date(), minDate = new Date();
        if (et.getId() == binding.etStartDate.getId()) {
            if (endYear != 0) {
                c.set(Calendar.MONTH, endMon - 1);
                c.set(Calendar.YEAR, endYear);
            }
            maxDate.setTime(c.getTimeInMillis());
        } else if (et.getId() == binding.etEndDate.getId()) {
            if (startYear != 0) {
                c.set(Calendar.MONTH, startMon - 1);
                c.set(Calendar.YEAR, startYear);
                minDate.setTime(c.getTimeInMillis());
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            }
            maxDate.setTime(Calendar.getInstance().getTimeInMillis());
        }
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());

        // Hide the day column so only month and year can be picked
        View dayView = datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (dayView != null) {
            dayView.setVisibility(View.GONE);
        }
        // Sizes the dialog window to 90% of the screen width, with height wrapping its content.
        datePickerDialog.getWindow().setLayout((int) (getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        datePickerDialog.show();
    }

    /**
     * Returns the width in pixels of the default display, as reported by the window manager.
     */
    private int getScreenWidth() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Callers from the profile-completion screen or the edit-profile screen get the current
     * category preselected and type "1". All other callers get type "2". Request code 1 is handled
     * in onActivityResult.
     */
    private void openCategorySelectionScreen() {
        if (from.equals("NewCompleteProfileExperienceFragment") || from.equals("CandidateEditProfileActivity")) {
            startActivityForResult(new Intent(AddExperienceActivity.this, AddFilterActivity.class).putExtra("selected", experienceBean != null ? experienceBean.getCategoryTitle() : "").putExtra("category_list", jobCategoryList).putExtra("type", "1").putExtra("from", "AddExperienceActivity"), 1);
        } else {
            startActivityForResult(new Intent(AddExperienceActivity.this, AddFilterActivity.class).putExtra("category_list", jobCategoryList).putExtra("type", "2").putExtra("from", "AddExperienceActivity"), 1);
        }
    }

    /**
     * Works like the legacy variant but opens NewAddFilterActivity with a slide-up transition.
     */
    private void openNewCategorySelectionScreen() {
        if (from.equals("NewCompleteProfileExperienceFragment") || from.equals("CandidateEditProfileActivity")) {
            startActivityForResult(new Intent(AddExperienceActivity.this, NewAddFilterActivity.class).putExtra("selected", experienceBean != null ? experienceBean.getCategoryTitle() : "").putExtra("category_list", jobCategoryList).putExtra("type", "1").putExtra("from", "AddExperienceActivity"), 1);
            overridePendingTransition(R.anim.push_up_enter, R.anim.push_up_exit);
        } else {
            startActivityForResult(new Intent(AddExperienceActivity.this, NewAddFilterActivity.class).putExtra("category_list", jobCategoryList).putExtra("type", "2").putExtra("from", "AddExperienceActivity"), 1);
        }
        overridePendingTransition(R.anim.push_up_enter, R.anim.push_up_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as from a back press, keeps the current list and category. The returned
        // list replaces the old one, and every entry flagged as selected is copied in turn, so the
        // last selected entry wins.
        if (requestCode == 1) {
            if (data != null) {
                jobCategoryList.clear();
                jobCategoryList = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                if (jobCategoryList != null) {
                    for (int i = 0; i < jobCategoryList.size(); i++) {
                        if (jobCategoryList.get(i).isSelected()) {
                            experienceBean.setCategoryTitle(jobCategoryList.get(i).getCategoryTitle());
                            experienceBean.setCategoryId(jobCategoryList.get(i).getId());
                            binding.etCategory.setText(jobCategoryList.get(i).getCategoryTitle());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the complete-profile flag on, and either a saved entry or no experience list stored
        // under "list", the activity finishes with result 11. The nested branches all end that
        // way. Otherwise the default back behavior applies.
        if (RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true)) {
            if (isAdded || AppSharedPreference.getInstance().getArrayList(AddExperienceActivity.this, "list") == null) {
                if (!isAdded) {
                    setResult(11, new Intent());
                    finish();
                } else if (RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true) && experienceBean.getCategoryTitle() == null) {
                    setResult(11, new Intent());
                    finish();
                } else {
                    setResult(11, new Intent());
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the full candidate profile with this entry merged in. The cached profile supplies the
     * existing experiences, certificate titles, under-age flag and about text, and shared
     * preferences supply location.
     */
    private void hitAddCandidateProfileApi() {
        AppUtils.showProgressDialog(AddExperienceActivity.this);
        AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();
        ArrayList<Experience> experience = new ArrayList<>();
        if (CandidateProfileModelProvider.INSTANCE.getPayload(AddExperienceActivity.this) != null) {
            experience.addAll(CandidateProfileModelProvider.INSTANCE.getPayload(AddExperienceActivity.this).getExperience());
            ArrayList<Certificates> certificates = new ArrayList<>(CandidateProfileModelProvider.INSTANCE.getPayload(AddExperienceActivity.this).getCertificates());
            ArrayList<String> certificateStrings = new ArrayList<>();
            for (Certificates certificate : certificates) {
                certificateStrings.add(certificate.getTitle());
            }
            addCandidateProfileModel.setCertificates(certificateStrings);
            addCandidateProfileModel.setIsUnderAge(CandidateProfileModelProvider.INSTANCE.getPayload(AddExperienceActivity.this).getIsUnderAge());
            addCandidateProfileModel.setAbout(CandidateProfileModelProvider.INSTANCE.getPayload(AddExperienceActivity.this).getAbout());
            addCandidateProfileModel.setIsProfileAdded(true);
        }
        // A current job goes to the front of the list, and any other entry is appended at the end.
        if (experienceBean.getIsCurrentCompanyYesOrNo() == 1) {
            experience.add(0, experienceBean);
        } else {
            experience.add(experienceBean);
        }
        addCandidateProfileModel.setExperience(experience);
        // The list always holds at least this entry at this point, so the value sent is 2.
        addCandidateProfileModel.setIsExperience(experience.isEmpty() ? 1 : 2);

        addCandidateProfileModel.setCity(AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "current_city"));
        addCandidateProfileModel.setState(AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "current_state"));
        addCandidateProfileModel.setLat(AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "profile_latitude"));
        addCandidateProfileModel.setLng(AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "profile_longitude"));
        // The address is the stored city and state joined with ", ".
        addCandidateProfileModel.setAddress(AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "current_city") + ", " + AppSharedPreference.getInstance().getString(AddExperienceActivity.this, "current_state"));

        // The model is serialized to a JSON object and sent as an application/json body.
        Call<ResponseBody> call = RestApi.createServiceNewUser(AddExperienceActivity.this,
                ApiInterface.class).jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel).toString()));
        ApiCall.getInstance().hitService(AddExperienceActivity.this, call, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String result, int requestCode) {
                // Each callback returns early when the activity is already finishing, so no dialog
                // or toast is touched on a closing screen.
                if (isFinishing())
                    return;
                AppUtils.hideProgressDialog();
                if (requestCode == ADD_CANDIDATE_PROFILE_API_CODE) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    UserSignupResponse userSignupResponse;
                    try {
                        userSignupResponse = objectMapper.readValue(result, UserSignupResponse.class);
                        // Only a 200 body updates the stored user profile and finishes. Any other
                        // code, or a parse failure, leaves the form open with the progress dialog
                        // hidden.
                        if (userSignupResponse.getCode() == 200) {
                            UserProfile profile = UserBeanToUserProfileMapper.map(userSignupResponse.getData());
                            if (profile != null) userProfileManager.putUserProfile(profile);
                            // The saved list goes under "list", the same key onBackPressed checks.
                            AppSharedPreference.getInstance().putList(AddExperienceActivity.this, "list", experience);
                            setResult(10201);
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String result, int requestCode) {
                if (isFinishing())
                    return;

                AppUtils.hideProgressDialog();
                ObjectMapper objectMapper = new ObjectMapper();
                BaseResponseBean baseResponse;
                try {
                    baseResponse = objectMapper.readValue(result, BaseResponseBean.class);
                    AppUtils.showToast(AddExperienceActivity.this, baseResponse.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                if (isFinishing())
                    return;

                AppUtils.hideProgressDialog();
                AppUtils.showToast(AddExperienceActivity.this, getString(R.string.failure));
            }
        }, ADD_CANDIDATE_PROFILE_API_CODE);
    }
}
