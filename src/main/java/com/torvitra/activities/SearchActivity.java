/*
 * Shows a filter screen for a job or candidate search and returns the chosen filters to the screen
 * that opened it. The caller's current filters arrive as intent extras and are copied into fields,
 * and the "from" extra decides which cards are shown and which extras go back. Each editable
 * filter except search text and the hide-profile switch is changed in a child activity whose
 * result updates the matching field and label. applyFilter copies the location into static fields
 * on CandidateHomeActivity and packs the fields into the result intent. It may also log analytics
 * and send a local "active_search" broadcast, then closes the screen.
 */
package com.torvitra.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.adapters.RecentSearchAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.jobs.repo.JobFilters;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below hold the working filter state; views only display it, except the hide-profile
 * switch, which applyFilter reads directly.
 */
public class SearchActivity extends BaseActivity implements ListItemClickListener, View.OnFocusChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_apply_filter)
    TextView tvApplyFilter;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_radius)
    TextView tvRadius;
    @BindView(R.id.btn_hide_blank_profile)
    Switch btnHideBlankProfile;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExperience;
    @BindView(R.id.experienceSeekbar)
    SeekBar experienceSeekbar;
    @BindView(R.id.cv_experience)
    CardView cvExperience;
    @BindView(R.id.cv_hide_blank_profile)
    CardView cvHideBlankProfile;
    @BindView(R.id.fl_circular_seekbar)
    RelativeLayout flCircularSeekbar;
    @BindView(R.id.tv_availability_type)
    TextView tvAvailabilityType;
    @BindView(R.id.ll_availability)
    LinearLayout llAvailability;
    @BindView(R.id.cv_availability)
    CardView cvAvailability;
    @BindView(R.id.rl_search_box)
    RelativeLayout rlSearchBox;
    @BindView(R.id.tv_age_type)
    TextView tvAgeType;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.cv_age)
    CardView cv_Age;
    @BindView(R.id.label_location)
    TextView labelLocation;
    @BindView(R.id.label_categories)
    TextView labelCategories;
    @BindView(R.id.label_radius)
    TextView labelRadius;
    @BindView(R.id.ll_radius)
    LinearLayout llRadius;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    private RecentSearchAdapter recentSearchAdapter;
    private List<String> searchList;
    private String targetClass = "";
    private ArrayList<CategoryBean> jobCategoryList;
    private String latitude;
    private String longitude;
    private String mCity;
    private String mState;
    private int selectedCategoryCount = 0;
    /**
     * Radius starts at 20 and is shown with the miles string; every result or intent read falls
     * back to 20 when the value is absent.
     */
    private int radius = 20;
    /**
     * Mirrors the search box through the text watcher; applyFilter and checkforActiveFilter read
     * this field, not the EditText.
     */
    private String searchText = "";
    /**
     * Type 0 or 1 means totalExperience counts months and type 2 means it counts years; only the
     * seekbar listener changes it after the intent is read.
     */
    private int totalExperienceType = 0;
    private double totalExperience = 0;
    private JobType jobType = null;
    /**
     * Age code as sent back to the caller: "1", "2", "3" or "4", or empty when no code was given
     * yet.
     */
    private String ageType = "";
    /**
     * Read once from shared preferences; it only affects whether the age label is filled for the
     * candidate screen.
     */
    private String isUnderAge;
    private String address;
    /**
     * 1 when blank profiles are hidden, 0 otherwise; applyFilter overwrites it from the switch
     * before sending.
     */
    private int hideProfile = 0;
    private final String SELECT_ALL_VISIBLE = "2";


    /**
     * Request codes for the child pickers; onActivityResult switches on these to tell the results
     * apart.
     */
    private final static int CODE_FILTER_LIST_BY_CATEGORY = 1;
    private static final int SEARCH_LOCATION_ON_MAP = 3;
    private static final int SEARCH_JOB_TYPE = 4;
    private static final int SEARCH_AGE_TYPE = 5;
    private static final int SEARCH_RADIUS = 6;
    private String mCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(SearchActivity.this);
        tvApplyFilter.setText(getString(R.string.search));
        // Starts empty so clear-all and the category picker work when the caller sends no category
        // list.
        jobCategoryList = new ArrayList<>();
        isUnderAge = AppSharedPreference.getInstance().getString(SearchActivity.this, "is_under_age");
        listSetup();
        textwatcherSetup();
        handleIntentData();
        FireAnalytics.logAnalyticEvent(SearchActivity.this, "filter_search_visit_event");
    }

    private void textwatcherSetup() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every edit, including setText calls from this class, passes through here, which
                // keeps searchText in step with the box.
                searchText = charSequence.toString();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the cross's space in the layout, so the box
                // does not shift as text appears.
                if (s.toString().length() > 0) {
                    ivCross.setVisibility(View.VISIBLE);
                } else {
                    ivCross.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The activity is the focus listener; onFocusChange toggles the search box's selected
        // state.
        etSearch.setOnFocusChangeListener(this);
    }

    /**
     * handle the intent
     * extract intent value and keep in variable
     * useful for apply search filter
     */
    @SuppressLint("SetTextI18n")
    private void handleIntentData() {

        // Each extra is read only when present, so a missing extra leaves the field's default in
        // place.
        if (this.getIntent().hasExtra("from"))
            targetClass = this.getIntent().getStringExtra("from");

        if (this.getIntent().hasExtra("searched_text") && this.getIntent().getStringExtra("searched_text") != null) {
            etSearch.setText(this.getIntent().getStringExtra("searched_text"));
        }

        if (this.getIntent().hasExtra("hide_profile")) {
            // A stored 1 checks the switch; any other value leaves it unchecked.
            hideProfile = this.getIntent().getIntExtra("hide_profile", 0);
            btnHideBlankProfile.setChecked(hideProfile == 1);
        }

        if (this.getIntent().hasExtra("category_list")) {
            if (this.getIntent().getSerializableExtra("category_list") != null) {
                // The caller's list replaces the empty one, and its selected flags decide the
                // category label.
                jobCategoryList = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("category_list");
                updateCategoryCount(jobCategoryList);
            }

        }

        if (this.getIntent().hasExtra("latitude"))
            latitude = this.getIntent().getStringExtra("latitude");
        if (this.getIntent().hasExtra("longitude"))
            longitude = this.getIntent().getStringExtra("longitude");

        if (this.getIntent().hasExtra("city"))
            mCity = this.getIntent().getStringExtra("city");
        if (this.getIntent().hasExtra("state"))
            mState = this.getIntent().getStringExtra("state");

        if (this.getIntent().hasExtra("radius"))
            radius = this.getIntent().getIntExtra("radius", 20);

        if (this.getIntent().hasExtra("jobType"))
            jobType = (JobType) this.getIntent().getSerializableExtra("jobType");

        if (this.getIntent().hasExtra("ageType"))
            ageType = this.getIntent().getStringExtra("ageType");

        if (this.getIntent().hasExtra("country"))
            mCountry = this.getIntent().getStringExtra("country");

        // Runs after city, state and radius are read, because it builds both labels from those
        // fields.
        setlocation();

        etSearch.setHint(getString(R.string.s_search));
        // For the candidate screen the age card is hidden in every branch; the age label is filled
        // when is_under_age is empty or "YES" and left as is for any other value.
        if (targetClass != null && targetClass.equals("CandidateHomeSearchFragment")) {

            findViewById(R.id.cv_availability).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(isUnderAge)) {
                if (isUnderAge.equals("YES")) {
                    findViewById(R.id.cv_age).setVisibility(View.GONE);
                    setAgeType();
                } else {
                    findViewById(R.id.cv_age).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.cv_age).setVisibility(View.GONE);
                setAgeType();
            }
            setJobType();

        } else if (targetClass != null && (targetClass.equals("RecruiterSearchFragment") || targetClass.equals("RecruiterJobDetailsActivity"))) {

            // Recruiter callers get the experience, availability and age cards; experience extras
            // must be read before seekbarSetup, which places the seekbar from them.
            cvExperience.setVisibility(View.VISIBLE);
            flCircularSeekbar.setVisibility(View.VISIBLE);
            findViewById(R.id.cv_availability).setVisibility(View.VISIBLE);
            findViewById(R.id.cv_age).setVisibility(View.VISIBLE);
            setAgeType();
            setJobType();

            if (this.getIntent().hasExtra("experienceType")) {
                totalExperienceType = this.getIntent().getIntExtra("experienceType", 0);
            }

            if (this.getIntent().hasExtra("totalExperience")) {
                totalExperience = this.getIntent().getDoubleExtra("totalExperience", 0);
            }
            seekbarSetup();
        }

        if (targetClass != null && targetClass.equals("RecruiterSearchFragment")) {

            String user_email_id = AppSharedPreference.getInstance().getString(SearchActivity.this, "email_id");

            if (user_email_id != null && !user_email_id.endsWith("hireboard.example")) {
                user_email_id.endsWith("hb.example");
            }
        }

        // Runs after the recruiter branch above has shown the availability card, so for this
        // caller the card ends up hidden.
        if (targetClass != null && targetClass.equals("RecruiterJobDetailsActivity")) {
            findViewById(R.id.cv_availability).setVisibility(View.GONE);
        }
    }

    /**
     * Puts the seekbar and label in line with the experience values from the intent. Types 0 and 1
     * hold months and type 2 holds years. Only 1.5 and 2.5 keep their fraction; every other value
     * is cut to an int. A stored 6 is labelled one less, so 6 years with type 2 reads "Min 5 Years",
     * as the seekbar listener shows it.
     */
    private void seekbarSetup() {
        if (totalExperienceType == 0 || totalExperienceType == 1) {

            // The second argument to getExperienceProgressValue is 0 here, for months, and 1 in
            // the year branch below.
            experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf((int) totalExperience), 0, 0));
            if (totalExperience == 0) {
                tvTotalExperience.setText(getString(R.string.any_experience));
            } else if (totalExperience == 1) {
                tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
            } else {
                tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
            }

        } else {

            if ((totalExperience == 1.5) || (totalExperience == 2.5)) {


                experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf((totalExperience)), 1, 0));
            } else {
                experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf((int) totalExperience), 1, 0));
            }

            if (totalExperience == 6) {
                tvTotalExperience.setText(getString(R.string.min) + " " + ((int) totalExperience - 1) + " Years");
            } else {
                if ((totalExperience == 1.5) || (totalExperience == 2.5)) {
                    tvTotalExperience.setText(getString(R.string.min) + " " + totalExperience + " " + getString(R.string.years));
                } else {
                    tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + (totalExperience == 1 ? getString(R.string.year) : getString(R.string.years)));
                }
            }
        }
        // Drags rewrite totalExperience from the progress and choose the unit by progress: below
        // 48 it is months with type 1, from 48 up it is years with type 2, so progress 10 gives
        // months and progress 60 gives years.
        experienceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Logs the values held before this change is applied.
                Log.v("Duration", " " + totalExperience + " - " + totalExperienceType);
                totalExperience = AppUtils.getProgressExperience(progress);

                if (progress < 48) {
                    if (totalExperience == 0) {
                        tvTotalExperience.setText(getString(R.string.any_experience));
                    } else if (totalExperience == 1) {
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
                    } else {
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
                    }
                    // A change below 48 sets type 1 even when experience falls to 0, so
                    // checkforActiveFilter no longer sees the default pair of 0 and 0.
                    totalExperienceType = 1;
                } else {
                    if (totalExperience == 1) {
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.year));
                    } else if(totalExperience == 6){
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) (totalExperience-1) + " Years");
                    } else {
                        if ((totalExperience == 1.5) || (totalExperience == 2.5)) {
                            tvTotalExperience.setText(getString(R.string.min) + " " + totalExperience + " " + getString(R.string.years));
                        } else {
                            tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.years));
                        }
                    }

                    totalExperienceType = 2;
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

    /**
     * Counts the selected categories and joins their titles with ", ". With three categories and
     * the first and third selected, the label reads "first, third"; none or all three selected
     * shows the All string. A null list leaves the label and count untouched.
     */
    private void updateCategoryCount(ArrayList<CategoryBean> jobCategoryList) {
        if (jobCategoryList != null) {
            selectedCategoryCount = 0;
            StringBuilder selectedCategory = new StringBuilder();
            for (CategoryBean bean : jobCategoryList) {
                if (bean.isSelected()) {
                    selectedCategoryCount += 1;
                    if (selectedCategory.length() == 0) {
                        selectedCategory.append(bean.getCategoryTitle());
                    } else {
                        selectedCategory.append(", ").append(bean.getCategoryTitle());
                    }

                }
            }
            // Selecting every category is shown the same as selecting none, because both mean no
            // category narrowing.
            if (selectedCategoryCount == jobCategoryList.size() || selectedCategoryCount == 0)
                tvCategory.setText(getString(R.string.all));
            else
                tvCategory.setText(selectedCategory.toString());
        }
    }

    private void listSetup() {
        // The adapter gets this activity as both context and click listener, and it shares
        // searchList.
        rvRecentSearch.setLayoutManager(new LinearLayoutManager(this));
        searchList = new ArrayList<>();
        recentSearchAdapter = new RecentSearchAdapter(this, this, searchList);
        rvRecentSearch.setAdapter(recentSearchAdapter);
    }


    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {

        }
    }

    /**
     * ButterKnife routes clicks on each listed view id to this method; a text view and its label
     * open the same picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_clear_all, R.id.tv_apply_filter, R.id.tv_category, R.id.iv_cross,
            R.id.tv_location, R.id.tv_radius, R.id.label_location, R.id.label_radius, R.id.label_categories,
            R.id.ll_availability, R.id.ll_age
    })
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_cross:
                etSearch.setText("");
                searchText = "";
                break;

            case R.id.tv_location:
            case R.id.label_location:
                // The map picker gets the current coordinates and radius; its result is handled
                // under SEARCH_LOCATION_ON_MAP, which applies the filter at once.
                Intent locationIntent = new Intent(SearchActivity.this, SearchLocationMapActivity.class);
                locationIntent.putExtra("latitude", latitude);
                locationIntent.putExtra("longitude", longitude);
                locationIntent.putExtra("radius", radius);
                startActivityForResult(locationIntent, SEARCH_LOCATION_ON_MAP);
                break;

            case R.id.tv_radius:
            case R.id.label_radius:
                // The radius picker's result only refreshes the labels; the user still has to
                // press search to send it.
                Intent i = new Intent(SearchActivity.this, RadiusActivity.class);
                i.putExtra("radius", radius);
                startActivityForResult(i, SEARCH_RADIUS);
                break;

            case R.id.tv_category:
            case R.id.label_categories:
                // The picker's returned list replaces jobCategoryList in onActivityResult.
                startActivityForResult(new Intent(SearchActivity.this, AddFilterActivity.class)
                                .putExtra("category_list", jobCategoryList)
                                .putExtra("type", SELECT_ALL_VISIBLE)
                                .putExtra("type", "2"),
                        CODE_FILTER_LIST_BY_CATEGORY);
                break;


            case R.id.ll_age:
                FireAnalytics.logAnalyticEvent(SearchActivity.this, "age_type_button_click");
                // The picker takes and answers a JobFilters.AgeFilterType; this screen keeps the
                // code "1" over age, "2" under age, "3" both, "4" neither. Neither, or no code yet
                // (no age filter), goes as null with nullIsNeither, so the picker opens unticked.
                startActivityForResult(new Intent(this, AgeTypeActivity.class)
                                .putExtra("ageType", "1".equals(ageType) ? JobFilters.AgeFilterType.OVER_AGE
                                        : "2".equals(ageType) ? JobFilters.AgeFilterType.UNDER_AGE
                                        : "3".equals(ageType) ? JobFilters.AgeFilterType.ALL : null)
                                .putExtra("nullIsNeither", true),
                        SEARCH_AGE_TYPE);
                break;

            case R.id.ll_availability:
                FireAnalytics.logAnalyticEvent(SearchActivity.this, "availability_type_button_click");
                // A null jobType is sent as is and means no availability filter.
                startActivityForResult(new Intent(this, AvailabilityTypeActivity.class).putExtra("jobType", jobType), SEARCH_JOB_TYPE);
                break;

            case R.id.tv_apply_filter:
                FireAnalytics.logAnalyticEvent(SearchActivity.this, "candidate_filter_search_button_click");
                applyFilter();
                break;

            // Clear-all resets by user type. With no saved user type it resets text, radius,
            // categories, experience and hide-profile. A candidate also gets jobType and ageType
            // reset, and the saved location when coming from the candidate home search. Any other
            // user gets those resets plus experience, with location emptied when coming from job
            // details or restored from preferences otherwise. Each branch then applies the filter,
            // so this screen closes.
            case R.id.tv_clear_all:
                FireAnalytics.logAnalyticEvent(SearchActivity.this, "candidate_filter_clear_button_click");
                if (AppSharedPreference.getInstance().getString(SearchActivity.this, "user_type") == null) {

                    searchText = "";
                    etSearch.setText("");
                    radius = 20;
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    updateCategoryCount(jobCategoryList);
                    // setProgress can call the seekbar listener, which sets type 1; the field
                    // resets after it bring experience and type back to 0.
                    experienceSeekbar.setProgress(0);
                    totalExperience = 0;
                    totalExperienceType = 0;
                    hideProfile = 0;

                } else if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SearchActivity.this, "user_type"))) {

                    searchText = "";
                    etSearch.setText("");

                    radius = 20;
                    jobType = null;
                    // "4" is the code for no age filter; setAgeType shows it as All and the age
                    // picker receives it as null.
                    ageType = "4";
                    tvAvailabilityType.setText(getString(R.string.all));
                    tvAgeType.setText(getString(R.string.all));
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    updateCategoryCount(jobCategoryList);
                    if (targetClass != null && targetClass.equals("CandidateHomeSearchFragment")) {
                        if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city") != null) {
                            // The saved location is restored only when both saved city and state
                            // are non-empty. The coordinates change only when profile_latitude is
                            // non-empty, and longitude is copied alongside without its own check.
                            if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city").length() > 0 && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state").length() > 0) {
                                tvLocation.setText(AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city") + ", " + AppUtils.getInstance().getStateAbb(SearchActivity.this, AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state")));
                                tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                                mCity = AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city");
                                mState = AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state");
                                if (AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude") != null) {
                                    if (AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude").length() > 0) {
                                        latitude = AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude");
                                        longitude = AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_longitude");
                                    }
                                }
                            }
                        }
                    }
                    hideProfile = 0;
                    tvCategory.setText(getString(R.string.all));


                } else {
                    searchText = "";
                    etSearch.setText("");
                    radius = 20;
                    jobType = null;
                    ageType = "4";
                    tvAvailabilityType.setText(getString(R.string.all));
                    tvAgeType.setText(getString(R.string.all));
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    updateCategoryCount(jobCategoryList);

                    if (targetClass != null && targetClass.equals("RecruiterJobDetailsActivity")) {
                        // Callers from job details get an empty location and empty coordinates
                        // instead of the saved city.
                        tvLocation.setText("");
                        tvRadius.setText("");
                        mCity = "";
                        mState = "";
                        latitude = "";
                        longitude = "";
                    } else {
                        if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city") != null) {
                            if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city").length() > 0 && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state").length() > 0) {
                                tvLocation.setText(AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city") + ", " + AppUtils.getInstance().getStateAbb(SearchActivity.this, AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state")));
                                tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                                mCity = AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city");
                                mState = AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state");
                                if (AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude") != null) {
                                    if (AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude").length() > 0) {
                                        latitude = AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_latitude");
                                        longitude = AppSharedPreference.getInstance().getString(SearchActivity.this, "profile_longitude");
                                    }
                                }
                            }
                        }
                    }
                    experienceSeekbar.setProgress(0);
                    totalExperience = 0;
                    totalExperienceType = 0;
                    hideProfile = 0;
                }
                // applyFilter reads hide-profile from the switch, so unchecking it here is what
                // sends 0.
                btnHideBlankProfile.setChecked(false);
                applyFilter();
                break;
        }
    }

    private void applyFilter() {

        // These static fields hold the filtered location on CandidateHomeActivity for other
        // screens to read after this one closes.
        CandidateHomeActivity.filteredLattitude = latitude;
        CandidateHomeActivity.filteredLongitude = longitude;
        CandidateHomeActivity.filteredCity = mCity;
        CandidateHomeActivity.filteredState = mState;
        // The switch wins over the field, so any earlier hideProfile value is replaced here.
        hideProfile = btnHideBlankProfile.isChecked() ? 1 : 0;
        Intent i = new Intent();
        i.putExtra("searched_text", searchText);
        i.putExtra("latitude", latitude);
        i.putExtra("longitude", longitude);
        i.putExtra("state", mState);
        i.putExtra("city", mCity);
        i.putExtra("country", mCountry);
        i.putExtra("radius", radius);
        i.putExtra("category_list", jobCategoryList);
        i.putExtra("hide_profile", hideProfile);
        // Candidate home search also gets the address from the map picker, which stays null unless
        // that picker returned one; other callers get experience value and type instead.
        if (targetClass != null && targetClass.equals("CandidateHomeSearchFragment")) {
            i.putExtra("address", address);
            i.putExtra("jobType", jobType);
            i.putExtra("ageType", ageType);

        } else {
            i.putExtra("experienceType", totalExperienceType);
            i.putExtra("totalExperience", totalExperience);
            i.putExtra("jobType", jobType);
            i.putExtra("ageType", ageType);
        }
        // Job-details callers skip the analytics and broadcast step; the others run it before the
        // result is set.
        if (targetClass != null && !targetClass.equals("RecruiterJobDetailsActivity")) {
            checkforActiveFilter();
        }
        // The result must be set before finish so the caller's onActivityResult receives these
        // extras.
        setResult(RESULT_OK, i);
        finish();
    }

    private void fireBroadcast(boolean isActiveFilter) {
        // Sent through LocalBroadcastManager, so only receivers registered in this app for
        // "active_search" get the flag.
        Intent intent1 = new Intent("active_search");
        intent1.putExtra("is_active_filter", isActiveFilter);
        LocalBroadcastManager.getInstance(SearchActivity.this).sendBroadcast(intent1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case below acts only on RESULT_OK, so backing out of a picker keeps the current
        // state.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case CODE_FILTER_LIST_BY_CATEGORY:
                if (resultCode == RESULT_OK) {
                    jobCategoryList.clear();
                    // The returned list replaces the field, and its selected flags are recounted
                    // for the label.
                    jobCategoryList = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                    updateCategoryCount(jobCategoryList);
                }
                break;

            case SEARCH_AGE_TYPE:
                if (resultCode == RESULT_OK) {
                    JobFilters.AgeFilterType age = (JobFilters.AgeFilterType) data.getSerializableExtra("ageType");
                    // Turns the picker's answer back into this screen's code: null gives "4", ALL
                    // gives "3", OVER_AGE gives "1", any other value gives "2".
                    ageType = age == null ? "4" : age == JobFilters.AgeFilterType.ALL ? "3"
                            : age == JobFilters.AgeFilterType.OVER_AGE ? "1" : "2";
                    setAgeType();
                }
                break;

            case SEARCH_JOB_TYPE:
                if (resultCode == RESULT_OK) {
                    jobType = (JobType) data.getSerializableExtra("jobType");
                    setJobType();
                }
                break;

            case SEARCH_LOCATION_ON_MAP:
                // A location pick closes this screen straight away through applyFilter, sending
                // every other filter as it stands too.
                if (resultCode == RESULT_OK) {
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    // The map picker can also change the radius; 20 is used when it sends none.
                    radius = data.getIntExtra("radius", 20);
                    mCity = data.getStringExtra("city");
                    mState = data.getStringExtra("state");
                    mCountry = data.getStringExtra("country");
                    address = data.getStringExtra("address");
                    applyFilter();
                }
                break;
            case SEARCH_RADIUS:
                if (resultCode == RESULT_OK) {
                    // Only the radius label needs refreshing here; the location label is rebuilt
                    // from the unchanged city and state.
                    radius = data.getIntExtra("radius", 20);
                    setlocation();
                }
                break;
        }
    }

    /**
     * PART_TIME and FULL_TIME get their own labels; null or any other job type shows All.
     */
    private void setJobType() {
        if (jobType == null) {
            tvAvailabilityType.setText(getString(R.string.all));
        } else
            switch (jobType) {
                case PART_TIME:
                    tvAvailabilityType.setText(getString(R.string.part_time));
                    break;
                case FULL_TIME:
                    tvAvailabilityType.setText(getString(R.string.full_time));
                    break;
                default:
                    tvAvailabilityType.setText(getString(R.string.all));
                    break;
            }
    }


    /**
     * "1" and "2" get their age labels; "3", "4", an empty code or anything else shows All.
     */
    private void setAgeType() {
        switch (ageType) {
            case "1":
                tvAgeType.setText(getString(R.string._18_or_over));
                break;
            case "2":
                tvAgeType.setText(getString(R.string.under_18));
                break;
            default:
                tvAgeType.setText(getString(R.string.all));
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    private void setlocation() {
        // The location label changes only when both city and state are non-empty, so otherwise it
        // keeps its earlier text; the state is shown through getStateAbb.
        if (mCity != null && mCity.length() > 0 && mState != null && mState.length() > 0) {
            tvLocation.setText(mCity + ", " + AppUtils.getInstance().getStateAbb(SearchActivity.this, mState));
        }
        // The radius label is rebuilt every time, as the number followed by the miles string.
        tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
    }

    /**
     * Logs which kind of user applied a filter. For a user who is neither missing nor a candidate,
     * it also broadcasts whether the filter differs from the default. The default means blank
     * search text, the All category label, experience 0 with type 0, and a location matching the
     * saved current city and state ignoring case. With no saved current state, the location is not
     * compared.
     */
    private void checkforActiveFilter() {
        if (AppSharedPreference.getInstance().getString(SearchActivity.this, "user_type") == null) {
        } else {
            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SearchActivity.this, "user_type"))) {
                FireAnalytics.logAnalyticEvent(this, "job_search_filter_applied_by_candidate");
            } else {
                FireAnalytics.logAnalyticEvent(this, "candidate_search_filter_applied_by_recruiter");
                // Any non-blank search text marks the filter as active.
                if (searchText.toString().trim().equals("")) {
                    // Compares the label, not the list, so selecting all categories also counts as
                    // no category filter.
                    if (tvCategory.getText().toString().equalsIgnoreCase(getString(R.string.all))) {
                        if (totalExperience == 0 && totalExperienceType == 0) {
                            if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state").length() > 0 && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city").length() > 0) {
                                // Same city and state as the saved current location, ignoring
                                // case, count as the default, so the flag is false.
                                if (mCity != null && mState != null && mCity.equalsIgnoreCase(AppSharedPreference.getInstance().getString(SearchActivity.this, "current_city")) && mState.equalsIgnoreCase(AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state"))) {
                                    fireBroadcast(false);
                                } else {
                                    if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") == null || (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state").length() == 0)) {
                                        fireBroadcast(false);
                                    } else {
                                        fireBroadcast(true);
                                    }
                                }
                            } else {
                                // Reached when the saved city or state is missing; a saved state
                                // with no saved city counts as active, and no saved state counts
                                // as inactive.
                                if (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") == null || (AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state") != null && AppSharedPreference.getInstance().getString(SearchActivity.this, "current_state").length() == 0)) {
                                    fireBroadcast(false);
                                } else {
                                    fireBroadcast(true);
                                }
                            }
                        } else {
                            fireBroadcast(true);
                        }
                    } else {
                        fireBroadcast(true);
                    }

                } else {
                    fireBroadcast(true);
                }
            }
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the search box is registered for focus here; its surrounding layout's selected
        // state follows whether the box has focus.
        if (v.getId() == R.id.et_search) {
            if (etSearch.isFocused()) {
                rlSearchBox.setSelected(true);
            } else {
                rlSearchBox.setSelected(false);
            }

        }
    }
}
