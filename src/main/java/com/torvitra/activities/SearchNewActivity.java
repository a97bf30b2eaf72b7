/*
 * Collects search criteria and returns them to the calling screen as result extras: a keyword, a
 * location, a radius, job categories, availability, age group, minimum experience and the
 * blank-profile switch. handleIntentData seeds the fields from the incoming extras, which use the
 * same keys that applyFilter writes back, so a caller can pass back the previous result unchanged.
 * The "from" extra picks which filter cards are shown and which extras are returned. A location
 * picked from Places autocomplete or read from the device goes through FetchAddressIntentService.
 * Its coordinates wait in templattitude/templongitude until AddressResultReceiver gets the city,
 * state and country and commits them. applyFilter also keeps a persisted recent-search history,
 * may send a local "active_search" broadcast, and closes the screen.
 */
package com.torvitra.activities;

import android.content.Intent;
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
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torvitra.R;
import com.torvitra.adapters.PlaceAutocompleteFilterAdapter;
import com.torvitra.adapters.PopularSearchAdapter;
import com.torvitra.adapters.RecentSearchAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.jobs.repo.JobFilters;
import com.torvitra.models.PopularSearch;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.MyLocation;
import com.torvitra.utils.permissions.PermissionStatusChecker;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Serves as the LocCallback for MyLocation and as the focus listener for both text fields. Its
 * onClickListItem override resolves a tapped autocomplete prediction by its index into placeList.
 */
@AndroidEntryPoint(BaseActivity.class)
public class SearchNewActivity extends Hilt_SearchNewActivity implements ListItemClickListener,
        View.OnFocusChangeListener , LocCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search_box)
    RelativeLayout rlSearchBox;
    @BindView(R.id.rl_recent_searches)
    RelativeLayout rlRecentSearches;
    @BindView(R.id.rl_location_search)
    RelativeLayout rlLocationSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.cv_availability)
    CardView cvAvailability;
    @BindView(R.id.cv_age)
    CardView cv_Age;
    @BindView(R.id.tv_radius)
    TextView tvRadius;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExperience;
    @BindView(R.id.experienceSeekbar)
    SeekBar experienceSeekbar;
    @BindView(R.id.tv_apply_filter)
    TextView tvApplyFilter;
    @BindView(R.id.cv_experience)
    CardView cvExperience;
    @BindView(R.id.cv_hide_blank_profile)
    CardView cvHideBlankProfile;
    @BindView(R.id.btn_hide_blank_profile)
    Switch btnHideBlankProfile;
    @BindView(R.id.fl_circular_seekbar)
    RelativeLayout flCircularSeekbar;
    @BindView(R.id.rv_popular_searches)
    RecyclerView rvPopularSearches;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.iv_cross_loaction)
    ImageView ivCrossLocation;
    @BindView(R.id.rv_current_location)
    RecyclerView rvCurrentLocation;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.tv_availability_type)
    TextView tvAvailabilityType;
    @BindView(R.id.tv_age_type)
    TextView tvAgeType;
    @BindView(R.id.rl_location_box)
    RelativeLayout rlLocationBox;
    @BindView(R.id.tv_location_radius)
    TextView tvLocationRadius;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.ll_availability)
    LinearLayout llAvailability;
    @BindView(R.id.ll_radius)
    LinearLayout llRadius;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.label_location)
    TextView labelLocation;
    @BindView(R.id.label_categories)
    TextView labelCategories;
    @BindView(R.id.label_radius)
    TextView labelRadius;

    /**
     * Hilt injects this during super.onCreate, so it is ready by the time onCreate decides whether
     * to show the current-location row.
     */
    @Inject
    PermissionStatusChecker permissionStatusChecker;
    // initialising the variables

    private final String SELECT_ALL_VISIBLE = "2";
    /**
     * Request codes for the screens started here. onActivityResult forwards any code not listed
     * here to myLocation, so each code must stay distinct from the others and from the codes
     * MyLocation uses.
     */
    private static final int SEARCH_LOCATION_ON_MAP = 3;
    private static final int CODE_FILTER_LIST_BY_CATEGORY = 2;
    private static final int SEARCH_JOB_TYPE = 4;
    private static final int SEARCH_AGE_TYPE = 5;
    private static final int SEARCH_RADIUS = 6;
    /**
     * Holds the caller's "from" extra. It decides which cards are visible, what applyFilter
     * returns, and whether the active-filter check runs; "" matches none of the named screens.
     */
    private String targetClass = "";
    /**
     * The selected flag on each bean is the category filter. The whole list is sent to
     * AddFilterActivity and returned in the result.
     */
    private ArrayList<CategoryBean> jobCategoryList;
    private PopularSearchAdapter popularSearchAdapter;
    /**
     * Eight fixed entries built in listSetup. applyFilter compares searchText against their labels
     * so that popular tags are never added to the recent history.
     */
    private ArrayList<PopularSearch> popularSearchList;
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Recent searches, newest first, persisted under "filter_search_list". applyFilter only
     * inserts while the list holds three or fewer entries, and at three it drops the oldest.
     */
    private ArrayList<String> searchList;
    private int selectedCategoryCount = 0;
    /**
     * Committed coordinates returned to the caller. They stay 0 unless an extra, the map screen,
     * saved preferences or AddressResultReceiver sets them.
     */
    private double latitude;
    private double longitude;
    /**
     * Search radius in miles. 20 is both the default and the value clear-all restores.
     */
    private int radius = 20;
    /**
     * Kept equal to etSearch's text by the watcher in textwatcherSetup, so a programmatic setText
     * updates it too.
     */
    private String searchText = "";
    private String mCity;
    private String mState;
    private String mCountry;
    private String popularSearchText = "";
    /**
     * Set only from the map screen's result, and returned only when the caller is
     * CandidateHomeSearchFragment.
     */
    private String address;
    /**
     * Staged coordinates from a tapped prediction or a device fix. AddressResultReceiver copies
     * them into latitude/longitude only once the address lookup answers, so the committed city and
     * coordinates change together.
     */
    private double templattitude;
    private double templongitude;
    private AlertDialog alertDialog = null;
    /**
     * 0 means untouched or cleared, 1 means the seek bar is in the month range, 2 means the year
     * range. The active-filter check treats 0 with totalExperience 0 as no experience filter.
     */
    private int totalExperienceType = 0;
    /**
     * Months when totalExperienceType is 0 or 1, years when it is 2. The year values include 1.5
     * and 2.5.
     */
    private double totalExperience = 0;
    /**
     * null means "All" for both availability and age. setJobType and setAgeType show "All" for
     * null.
     */
    private JobType jobType = null;
    private JobFilters.AgeFilterType ageType = null;
    /**
     * 1 when the blank-profile switch is on, else 0. applyFilter reads the switch again just
     * before returning it.
     */
    private int hideProfile = 0;
    private PlaceAutocompleteFilterAdapter placeAutocompleteAdapter;
    /**
     * Shared with placeAutocompleteAdapter. fetchLocationLists refills it in place and
     * onClickListItem indexes into it.
     */
    private ArrayList<AutocompletePrediction> placeList;
    /**
     * Created only in fetchLocationLists, so a prediction tap depends on at least one earlier
     * location text change having built the client.
     */
    private PlacesClient placesClient;
    private MyLocation myLocation;
    private AddressResultReceiver mResultReceiver;
    /**
     * True while a reverse-geocode request from a prediction tap is pending. It blocks a second
     * service start, and AddressResultReceiver clears it once a result bundle arrives.
     */
    private boolean isfetchingLocation;
    private LocationTextWatcher locationTextWatcher;
    /**
     * Read from preferences under "is_under_age". handleIntentData only checks it for the value
     * "YES" or emptiness.
     */
    private String isUnderAge;
    /**
     * Ignores repeated taps on the current-location row while a device fix is in progress.
     */
    private boolean isCurrentLocationSelected = false;

    /**
     * The views must be bound before listSetup and textwatcherSetup attach adapters and watchers.
     * listSetup must run before handleIntentData, because that method marks entries in
     * popularSearchList and refreshes popularSearchAdapter. The location watcher is attached in
     * listSetup, so the city text that handleIntentData writes already triggers a predictions
     * request.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_search_new);
        ButterKnife.bind(this);
        AppUtils.statusBarProfileColor(this);
        tvApplyFilter.setText(getString(R.string.search));
        jobCategoryList = new ArrayList<>();
        isUnderAge= AppSharedPreference.getInstance().getString(this,"is_under_age");
        listSetup();
        textwatcherSetup();
        handleIntentData();
        FireAnalytics.logAnalyticEvent(this, "filter_search_visit_event");
        myLocation= MyLocation.getInstance(this,null,this);
        // A Handler made with no Looper argument binds to the current thread's looper, here the
        // main thread, so address results are delivered on the UI thread.
        mResultReceiver=new AddressResultReceiver(new Handler());

        // The current-location row appears when either coarse or fine location is granted. It
        // stays hidden for this screen's lifetime otherwise, because the check runs only in
        // onCreate.
        if (permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.COARSE_LOCATION) ||
                permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.FINE_LOCATION)) {
            findViewById(R.id.tv_current_location).setVisibility(View.VISIBLE);


        } else {
            findViewById(R.id.tv_current_location).setVisibility(View.GONE);
        }
    }

    /**
     * Both text fields share this activity's onFocusChange, which switches between the
     * recent-search and location-suggestion panels.
     */
    private void textwatcherSetup() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Watchers run synchronously inside setText, so code that sets etSearch and then
                // calls initiateFilters sees the new searchText.
                searchText = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0)
                    ivCross.setVisibility(View.VISIBLE);
                else {
                    ivCross.setVisibility(View.INVISIBLE);

                }
                // Re-evaluated on every edit so the Search button tracks both fields; the location
                // watcher calls it too.
                manageSearchButton();
            }
        });
        etSearch.setOnFocusChangeListener(this);
        etLocation.setOnFocusChangeListener(this);
    }

    /**
     * Each extra is read only when present; a missing extra leaves the field's initializer value,
     * such as radius 20 or a null jobType.
     */
    private void handleIntentData() {
        if (getIntent().hasExtra("from")) {
            targetClass = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("searched_text")) {
            if (getIntent().getStringExtra("searched_text") != null) {
                etSearch.setText(getIntent().getStringExtra("searched_text"));
                // Puts the cursor at the trimmed length. For "cook " (5 chars) the cursor lands at
                // 4, before the trailing space.
                etSearch.setSelection(etSearch.getText().toString().trim().length());
            }

        }
        if (getIntent().hasExtra("popular_text")) {
            if (getIntent().getStringExtra("popular_text") != null) {
                popularSearchText = getIntent().getStringExtra("popular_text");
                // Marks only the first entry whose label matches exactly, since equals is
                // case-sensitive, then refreshes the grid.
                for (int i = 0; i < popularSearchList.size(); i++) {
                    if (popularSearchList.get(i).getSearchText().equals(popularSearchText)) {
                        popularSearchList.get(i).setSelected(true);

                        break;
                    }
                }
                popularSearchAdapter.notifyDataSetChanged();
            }
        }
        if (getIntent().hasExtra("hide_profile")) {
            hideProfile = getIntent().getIntExtra("hide_profile", 0);
            // Only the value 1 turns the switch on; every other value leaves it off.
            btnHideBlankProfile.setChecked(hideProfile == 1);
        }
        if (getIntent().hasExtra("category_list")) {
            if (getIntent().getSerializableExtra("category_list") != null) {
                // Replaces the empty list made in onCreate. The cast is unchecked, so the caller
                // must pass an ArrayList of CategoryBean.
                jobCategoryList = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("category_list");
                updateCategoryCount(jobCategoryList);
            }
        }
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getDoubleExtra("latitude", 0);
        }
        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getDoubleExtra("longitude", 0);
        }
        if (getIntent().hasExtra("city")) {
            this.mCity = getIntent().getStringExtra("city");
        }
        if (getIntent().hasExtra("state")) {
            this.mState = getIntent().getStringExtra("state");
        }
        if (getIntent().hasExtra("radius")) {
            this.radius = getIntent().getIntExtra("radius", 20);
        }
        if (getIntent().hasExtra("jobType")) {
            this.jobType = (JobType) getIntent().getSerializableExtra("jobType");
        }
        if (getIntent().hasExtra("ageType")) {
            this.ageType = (JobFilters.AgeFilterType) getIntent().getSerializableExtra("ageType");
        }
        if (getIntent().hasExtra("country")) {
            mCountry = getIntent().getStringExtra("country");
        }
        // Runs after city, state and radius are read, so the labels reflect the incoming extras.
        setlocation();
        etSearch.setHint(getString(R.string.s_search));

        // CandidateHomeSearchFragment shows availability and always hides the age card. The age
        // label is refreshed only when isUnderAge is "YES" or empty. Recruiter callers show
        // experience, the seek bar, availability and age, and read the experience extras before
        // seekbarSetup uses them.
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
        } else if (targetClass != null && (targetClass.equals("RecruiterSearchFragment")
                || targetClass.equals("RecruiterJobDetailsActivity"))) {
            cvExperience.setVisibility(View.VISIBLE);
            flCircularSeekbar.setVisibility(View.VISIBLE);
            findViewById(R.id.cv_availability).setVisibility(View.VISIBLE);
            findViewById(R.id.cv_age).setVisibility(View.VISIBLE);
            setAgeType();
            setJobType();
            if (getIntent().hasExtra("experienceType")) {
                totalExperienceType = getIntent().getIntExtra("experienceType", 0);
            }
            if (getIntent().hasExtra("totalExperience")) {
                totalExperience = getIntent().getDoubleExtra("totalExperience", 0);
            }
            seekbarSetup();
        }

        if (targetClass != null && targetClass.equals("RecruiterSearchFragment")) {
            String emailId = AppSharedPreference.getInstance()
                    .getString(SearchNewActivity.this, "email_id");
            if (emailId != null) {
                if (!emailId.endsWith("torvitra.com")) {
                    if (!emailId.endsWith("jg.com")) {

                    }
                }
            }
        }

        // Overrides the availability visibility set just above for this caller.
        if (targetClass != null && targetClass.equals("RecruiterJobDetailsActivity")) {
            findViewById(R.id.cv_availability).setVisibility(View.GONE);
        }

    }

    /**
     * Places the seek bar and writes its label from the incoming experience. Types 0 and 1 treat
     * the value as months, truncated to int. Type 2 treats it as years: 1.5 and 2.5 keep their
     * fraction and other values are truncated. For example, type 2 with value 6 shows the min
     * label followed by "5+ Years".
     */
    private void seekbarSetup() {
        if (totalExperienceType == 0 || totalExperienceType == 1) {

            experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf((int) totalExperience), 0, 0));
            if (totalExperience == 0)
                tvTotalExperience.setText(getString(R.string.any_experience));
            else if (totalExperience == 1)
                tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
            else
                tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
        } else {
            if (totalExperience == 1.5 || totalExperience == 2.5)
                experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf(totalExperience), 1, 0));
            else
                experienceSeekbar.setProgress(AppUtils.getExperienceProgressValue(String.valueOf((int) totalExperience), 1, 0));
            if (totalExperience == 6)
                tvTotalExperience.setText(getString(R.string.min) + " " + ((int) totalExperience - 1) + "+ Years");
            else if (totalExperience == 1.5 || totalExperience == 2.5)
                tvTotalExperience.setText(getString(R.string.min) + " " + totalExperience + " " + getString(R.string.years));
            else
                tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + (totalExperience == 1 ? getString(R.string.year) : getString(R.string.years)));
        }
        // Progress below 48 is the month range and sets type 1; 48 and above is the year range and
        // sets type 2. After any move the type is therefore no longer 0, even if the bar returns
        // to its start.
        experienceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                totalExperience = AppUtils.getProgressExperience(i);
                if (i < 48 ) {
                    if (totalExperience == 0)
                        tvTotalExperience.setText(getString(R.string.any_experience));
                    else if (totalExperience == 1)
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
                    else
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
                    totalExperienceType = 1;
                } else {
                    if (totalExperience == 1)
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.year));
                    else if (totalExperience == 6)
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) (totalExperience - 1) + "+ Years");
                    else if (totalExperience == 1.5 || totalExperience == 2.5)
                        tvTotalExperience.setText(getString(R.string.min) + " " + totalExperience + " " + getString(R.string.years));
                    else
                        tvTotalExperience.setText(getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.years));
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
     * Counts selected beans and joins their titles with ", ". When none or all are selected the
     * label shows "All": 3 of 5 selected gives "A, B, C", while 0 of 5 or 5 of 5 gives "All". An
     * empty list also gives "All", since 0 equals its size. A null list leaves the label as it
     * was.
     */
    private void updateCategoryCount(ArrayList<CategoryBean> jobCategoryList) {
        if (jobCategoryList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            selectedCategoryCount = 0;
            for (CategoryBean bean : jobCategoryList) {
                if (bean.isSelected()) {
                    selectedCategoryCount++;
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(bean.getCategoryTitle());
                    } else {
                        stringBuilder.append(", ");
                        stringBuilder.append(bean.getCategoryTitle());
                    }
                }
            }
            if (selectedCategoryCount == jobCategoryList.size() || selectedCategoryCount == 0) {
                tvCategory.setText(getString(R.string.all));
            } else {
                tvCategory.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * Builds the three lists: recent searches from preferences in a vertical list, popular
     * searches in a two-column grid, and place predictions bound to placeList. Tapping a recent or
     * popular entry fills the search box and submits at once, which closes the screen.
     */
    private void listSetup() {
        rvRecentSearch.setLayoutManager(new LinearLayoutManager(this));
        searchList = new ArrayList<>();
        if (AppSharedPreference.getInstance().getRecentSearchList(this, "filter_search_list") != null) {
            searchList.addAll(AppSharedPreference.getInstance().getRecentSearchList(this, "filter_search_list"));
        }
        recentSearchAdapter = new RecentSearchAdapter(SearchNewActivity.this, new ListItemClickListener() {
            @Override
            public void onClickListItem(int pos, View v) {
                switch (v.getId()) {
                    case R.id.iv_cross:
                        // Removes by adapter position, saves the shorter list right away, and
                        // hides the section once it is empty.
                        searchList.remove(pos);
                        AppSharedPreference.getInstance().putRecentSearchList(SearchNewActivity.this, "filter_search_list", searchList);
                        recentSearchAdapter.notifyDataSetChanged();
                        rlRecentSearches.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
                        break;
                    case R.id.tv_recent_search:
                        // setText updates searchText through the watcher before initiateFilters
                        // reads it.
                        etSearch.setText(searchList.get(pos));
                        etSearch.setSelection(etSearch.getText().toString().trim().length());
                        initiateFilters();
                        break;
                }
            }
        }, searchList);
        rvRecentSearch.setAdapter(recentSearchAdapter);
        rlRecentSearches.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);

        rvPopularSearches.setLayoutManager(new GridLayoutManager(this, 2));
        popularSearchList = new ArrayList<>();
        // These labels come from string resources and are also the strings applyFilter matches to
        // keep popular tags out of the history.
        popularSearchList.add(new PopularSearch(getString(R.string.cashier), R.drawable.ic_cashier));
        popularSearchList.add(new PopularSearch(getString(R.string.work_from_home), R.drawable.ic_work_from_home));
        popularSearchList.add(new PopularSearch(getString(R.string.warehouse), R.drawable.ic_warehouse));
        popularSearchList.add(new PopularSearch(getString(R.string.customer_service), R.drawable.ic_customer_service));
        popularSearchList.add(new PopularSearch(getString(R.string.sales_txt), R.drawable.ic_sales));
        popularSearchList.add(new PopularSearch(getString(R.string.part_time_txt), R.drawable.ic_part_time));
        popularSearchList.add(new PopularSearch(getString(R.string.delivery_txt), R.drawable.ic_delivery));
        popularSearchList.add(new PopularSearch(getString(R.string.amazon), R.drawable.ic_amazon));
        popularSearchAdapter = new PopularSearchAdapter(this, (pos, v) -> {
            etSearch.setText(popularSearchList.get(pos).getSearchText());
            etSearch.setSelection(etSearch.getText().toString().trim().length());
            initiateFilters();
        }, popularSearchList);
        rvPopularSearches.setAdapter(popularSearchAdapter);
        placeList = new ArrayList<>();
        placeAutocompleteAdapter = new PlaceAutocompleteFilterAdapter(this, placeList);
        rvCurrentLocation.setLayoutManager(new LinearLayoutManager(this));
        rvCurrentLocation.setAdapter(placeAutocompleteAdapter);
        locationTextWatcher=new LocationTextWatcher();
        etLocation.setHint(getString(R.string.enter_address));
        etLocation.addTextChangedListener(locationTextWatcher);

    }

    /**
     * Fetches the tapped prediction's id, name and coordinates, then starts a reverse-geocode
     * lookup unless one is already pending. The location field is rewritten only when
     * AddressResultReceiver answers. A failed fetch is only logged, so the field and coordinates
     * stay unchanged.
     */
    @Override
    public void onClickListItem(int index, View view) {
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);

        FetchPlaceRequest fetchPlaceRequest = FetchPlaceRequest.builder(placeList.get(index).getPlaceId(), placeFields).build();

        placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            Location location=new Location("");
            location.setLatitude(place.getLatLng().latitude);
            location.setLongitude(place.getLatLng().longitude);

                // While a lookup is pending, later taps are dropped instead of queued, so the
                // staged coordinates cannot be overwritten before the answer arrives.
                if (! isfetchingLocation) {
                    isfetchingLocation = true;
                    templattitude= place.getLatLng().latitude;
                    templongitude = place.getLatLng().longitude;
                    startIntentService(location);
                }




    }).addOnFailureListener((exception) -> {
            exception.printStackTrace();
    });

    }


    /**
     * The service gets the receiver and the location under these two extra keys and reports back
     * through mResultReceiver. Both prediction taps and device fixes go through here.
     */
    protected void startIntentService(Location mLocation) {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);
    }


    @OnClick({R.id.iv_back,
            R.id.tv_clear_recent,
            R.id.iv_cross,
            R.id.iv_cross_loaction,
            R.id.tv_clear_all,
            R.id.label_location,
            R.id.tv_location_radius,
            R.id.tv_location,
            R.id.label_categories,
            R.id.tv_category,
            R.id.label_radius,
            R.id.tv_radius,
            R.id.iv_down,
            R.id.rl_radius,
            R.id.tv_apply_filter,
            R.id.ll_age,
            R.id.ll_availability,
            R.id.tv_current_location
    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Persists the now-empty history before refreshing and hiding the section, so the
            // cleared state survives a restart.
            case R.id.tv_clear_recent:
                CleverTapUtils.getInstance().trackRecentSearchClearAll();
                searchList.clear();
                AppSharedPreference.getInstance().putRecentSearchList(this, "filter_search_list", searchList);
                recentSearchAdapter.notifyDataSetChanged();
                rlRecentSearches.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_cross:
                etSearch.setText("");
                // The cross only clears the field and does not submit. The history is untouched.
                searchText = "";
                CleverTapUtils.getInstance().trackRecentSearchCrossed();
                break;
            case R.id.iv_cross_loaction:
                etLocation.setText("");


                break;
            case R.id.tv_location:
            case R.id.label_location:
                // The map screen gets the coordinates as strings and the radius as an int. Its
                // result is handled under SEARCH_LOCATION_ON_MAP, which submits immediately.
                startActivityForResult(new Intent(this, SearchLocationMapActivity.class).putExtra("latitude", String.valueOf(latitude)).putExtra("longitude", String.valueOf(longitude))
                        .putExtra("radius", radius), SEARCH_LOCATION_ON_MAP);


                break;

            case R.id.tv_location_radius:
            case R.id.rl_radius:
            case R.id.iv_down:
                // Three different views open the same bottom radius dialog; the chosen radius is
                // returned on the next submit.
                openRadiusPopup();

                break;

            case R.id.tv_category:

            case R.id.label_categories:

                // Sends the current beans with their selected flags. The edited list comes back
                // under CODE_FILTER_LIST_BY_CATEGORY and replaces jobCategoryList.
                startActivityForResult(new Intent(SearchNewActivity.this, AddFilterActivity.class)
                        .putExtra("category_list", jobCategoryList).putExtra("type", SELECT_ALL_VISIBLE)
                        .putExtra("type", SELECT_ALL_VISIBLE), CODE_FILTER_LIST_BY_CATEGORY);
                break;
            case R.id.tv_apply_filter:
                initiateFilters();
                break;
            case R.id.ll_availability:
                FireAnalytics.logAnalyticEvent(this, "availability_type_button_click");
                // The current jobType is passed so the picker can show it. The picked value
                // returns under SEARCH_JOB_TYPE.
                startActivityForResult(new Intent(this, AvailabilityTypeActivity.class).putExtra("jobType", this.jobType), SEARCH_JOB_TYPE);
                break;
            case R.id.ll_age:
                FireAnalytics.logAnalyticEvent(this, "age_type_button_click");
                startActivityForResult(new Intent(this, AgeTypeActivity.class).putExtra("ageType", this.ageType), SEARCH_AGE_TYPE);
                break;
            case R.id.label_radius:
            case R.id.tv_radius:
                startActivityForResult(new Intent(this, RadiusActivity.class).putExtra("radius", radius), SEARCH_RADIUS);
                break;
            // Resets filters according to the saved "user_type": none, candidate, or any other
            // value. Every path resets the keyword, radius 20 and categories. Candidate and other
            // users also clear availability, age and popular flags, and may restore the saved
            // current city. The branch ends by calling applyFilter, so clearing also submits and
            // closes the screen.
            case R.id.tv_clear_all:
                FireAnalytics.logAnalyticEvent(this, "candidate_filter_clear_button_click");
                if (AppSharedPreference.getInstance().getString(this, "user_type") == null) {
                    searchText = "";
                    popularSearchText = "";
                    etSearch.setText("");
                    radius = 20;
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    updateCategoryCount(jobCategoryList);
                    // setProgress fires the seek bar listener, which sets totalExperienceType to 1
                    // or 2, so the two resets must come after this call.
                    experienceSeekbar.setProgress(0);
                    totalExperience = 0;
                    totalExperienceType = 0;
                    hideProfile = 0;
                    popularSearchAdapter.notifyDataSetChanged();

                } else if (UserType.Companion.isCandidate(AppSharedPreference.getInstance()
                        .getString(this, "user_type"))) {

                    searchText = "";
                    popularSearchText = "";
                    etSearch.setText("");
                    radius = 20;
                    jobType = null;
                    ageType = null;
                    tvAvailabilityType.setText(getString(R.string.all));
                    tvAgeType.setText(getString(R.string.all));
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    for (PopularSearch popularSearch : popularSearchList) {
                        popularSearch.setSelected(false);
                    }
                    updateCategoryCount(jobCategoryList);
                    // For a candidate, the location resets only on the home-search path, and only
                    // when both the saved city and state are non-empty. Otherwise the current
                    // location fields are kept.
                    if (targetClass != null && targetClass.equals("CandidateHomeSearchFragment")) {
                        if (AppSharedPreference.getInstance().getString(this, "current_city") != null
                                &&
                                AppSharedPreference.getInstance().getString(this, "current_city").length() > 0
                                && AppSharedPreference.getInstance().getString(this, "current_state") != null
                                &&
                                AppSharedPreference.getInstance().getString(this, "current_state").length() > 0) {
                            tvLocation.setText(AppSharedPreference.getInstance().getString(this, "current_city") + ", " +
                                    AppUtils.getInstance().getStateAbb(this, AppSharedPreference.getInstance().getString(this, "current_state")));
                            etLocation.setText(AppSharedPreference.getInstance().getString(this, "current_city") + ", " +
                                    AppUtils.getInstance().getStateAbb(this, AppSharedPreference.getInstance().getString(this, "current_state")));

                            tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                            tvLocationRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                            mCity = AppSharedPreference.getInstance().getString(this, "current_city");
                            mState = AppSharedPreference.getInstance().getString(this, "current_state");
                            // Saved coordinates are strings. A parse failure is logged with
                            // Timber, and latitude/longitude keep whatever was assigned before the
                            // failing line.
                            if (AppSharedPreference.getInstance().getString(this, "profile_latitude") != null && AppSharedPreference.getInstance().getString(this, "profile_latitude").length() > 0) {
                                try {
                                    latitude = Double.parseDouble(AppSharedPreference.getInstance().getString(this, "profile_latitude"));
                                    longitude = Double.parseDouble(AppSharedPreference.getInstance().getString(this, "profile_longitude"));
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }
                        }
                    }
                    hideProfile = 0;
                    tvCategory.setText(getString(R.string.all));

                } else {

                    searchText = "";
                    popularSearchText = "";
                    etSearch.setText("");
                    radius = 20;
                    jobType = null;
                    ageType = null;
                    tvAvailabilityType.setText(getString(R.string.all));
                    tvAgeType.setText(getString(R.string.all));
                    for (CategoryBean bean : jobCategoryList) {
                        bean.setSelected(false);
                    }
                    for (PopularSearch popularSearch : popularSearchList) {
                        popularSearch.setSelected(false);
                    }

                    updateCategoryCount(jobCategoryList);
                    // On the job-details path the location is wiped completely, with zero
                    // coordinates and empty city and state, instead of reset to the saved city.
                    if (targetClass != null && targetClass.equals("RecruiterJobDetailsActivity")) {
                        tvLocation.setText("");
                        etLocation.setText("");
                        tvRadius.setText("");
                        tvLocationRadius.setText("");
                        mCity = "";
                        mState = "";
                        latitude = 0;
                        longitude = 0;

                    }else if (AppSharedPreference.getInstance().getString(this, "current_city") != null
                            && AppSharedPreference.getInstance().getString(this, "current_city").length() > 0
                            && AppSharedPreference.getInstance().getString(this, "current_state") != null
                            && AppSharedPreference.getInstance().getString(this, "current_state").length() > 0) {
                        tvLocation.setText(AppSharedPreference.getInstance().getString(this, "current_city") + ", " +
                                AppUtils.getInstance().getStateAbb(this, AppSharedPreference.getInstance().getString(this, "current_state")));
                        etLocation.setText(AppSharedPreference.getInstance().getString(this, "current_city") + ", " +
                                AppUtils.getInstance().getStateAbb(this, AppSharedPreference.getInstance().getString(this, "current_state")));
                        tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                        tvLocationRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
                        mCity = AppSharedPreference.getInstance().getString(this, "current_city");
                        mState = AppSharedPreference.getInstance().getString(this, "current_state");
                        if (AppSharedPreference.getInstance().getString(this, "profile_latitude") != null && AppSharedPreference.getInstance().getString(this, "profile_latitude").length() > 0) {
                            try {
                                latitude = Double.parseDouble(AppSharedPreference.getInstance().getString(this, "profile_latitude"));
                                longitude = Double.parseDouble(AppSharedPreference.getInstance().getString(this, "profile_longitude"));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                    }

                    experienceSeekbar.setProgress(0);
                    totalExperience = 0;
                    totalExperienceType = 0;
                    hideProfile = 0;

                }
                // applyFilter reads hideProfile from this switch, so the switch must be unchecked
                // before it runs or the zeros set above would be overwritten.
                btnHideBlankProfile.setChecked(false);
                applyFilter();
                break;
            case R.id.tv_current_location:
                 // The flag is cleared in onLocationFetched, in onLocationDeclined, or in
                 // fetchCurrentLocation when offline. Until then, further taps are ignored.
                 if (!isCurrentLocationSelected){
                     isCurrentLocationSelected=true;
                     fetchCurrentLocation();
                 }

                break;
        }
    }

    /**
     * Logs the search-button event before submitting. Recent and popular taps also come through
     * here.
     */
    private void initiateFilters() {
        FireAnalytics.logAnalyticEvent(this, "candidate_filter_search_button_click");

        applyFilter();

    }

    /**
     * Asks MyLocation for a fix only with network available. The fix arrives later in
     * onLocationFetched, and offline only a toast is shown.
     */
    private void fetchCurrentLocation(){

        if (AppUtils.isInternetAvailable(this)) {
            myLocation.fetchLocation();
        }
        else{
            AppUtils.showToast(this,getString(R.string.no_internet));
            isCurrentLocationSelected=false;
        }



    }

    /**
     * Opens a bottom-anchored single-choice dialog. A check writes radius and both radius labels,
     * then closes the dialog without submitting. The labels use the literal " Miles", while
     * setlocation uses the miles string resource.
     */
    private void openRadiusPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_radius, null);
        alertDialogBuilder.setView(dialogView);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radius_group);
        RadioButton fiveMile = dialogView.findViewById(R.id.miles_10);
        RadioButton tenMile = dialogView.findViewById(R.id.miles_15);
        RadioButton fifteenMile = dialogView.findViewById(R.id.miles_20);
        RadioButton twentyMile = dialogView.findViewById(R.id.miles_25);
        RadioButton thirtyMile = dialogView.findViewById(R.id.miles_30);
        RadioButton fiftyMile = dialogView.findViewById(R.id.miles_50);

        // Pre-checks the button matching the current radius. A radius with no case here, such as
        // 25, opens with nothing checked. The value-to-id mapping must match the listener's switch
        // below.
        switch (radius) {
            case 5:
                fiveMile.setChecked(true);
                break;
            case 10:
                tenMile.setChecked(true);
                break;
            case 15:
                fifteenMile.setChecked(true);
                break;
            case 20:
                twentyMile.setChecked(true);
                break;
            case 30:
                thirtyMile.setChecked(true);
                break;
            case 50:
                fiftyMile.setChecked(true);
                break;
            default:
                break;
        }
        // Registered after the pre-check so that setChecked during setup does not fire the
        // listener and close the dialog.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.miles_10:
                    radius = 5;
                    break;
                case R.id.miles_15:
                    radius = 10;
                    break;
                case R.id.miles_20:
                    radius = 15;
                    break;
                case R.id.miles_25:
                    radius = 20;
                    break;
                case R.id.miles_30:
                    radius = 30;
                    break;
                case R.id.miles_50:
                    radius = 50;
                    break;
            }
            tvRadius.setText(radius + " Miles");
            tvLocationRadius.setText(radius + " Miles");

            if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        });
        // Stored in the field because the listener reads alertDialog when tapped in order to
        // dismiss the dialog.
        alertDialog = alertDialogBuilder.create();

        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        alertDialog.show();
    }

    /**
     * First updates the recent history, then builds the result intent, then closes the screen. The
     * history skips popular labels, existing entries and blank text. Newer entries go first. At
     * three entries the new text is inserted and the last removed: ["a","b","c"] plus "d" gives
     * ["d","a","b"]. With more than three stored entries nothing is inserted.
     */
    private void applyFilter() {

        boolean isDefaultTag = false;

        for (PopularSearch popularSearch : popularSearchList) {
            if (popularSearch.getSearchText().equals(searchText)) {
                isDefaultTag = true;
                break;
            }
        }
        if (!isDefaultTag && !searchList.contains(searchText)) {
            if (!(searchText.trim().isEmpty()) && searchText.trim().length() > 0) {
                if (searchList.size() == 3) {
                    searchList.add(0, searchText);
                    searchList.remove(searchList.size() - 1);
                } else if (searchList.size() < 3) {
                    if (searchList.isEmpty()) {
                        searchList.add(searchText);
                    } else
                        searchList.add(0, searchText);
                }
            }
            // Runs whenever the text is not a popular label and not already in the list, including
            // blank text, so the list is re-saved even when unchanged.
            recentSearchAdapter.notifyDataSetChanged();
            rlRecentSearches.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
            AppSharedPreference.getInstance().putRecentSearchList(this, "filter_search_list", searchList);

        }
        AppUtils.hideKeyboard(SearchNewActivity.this);
        // The switch, not the hideProfile field, is what gets returned.
        hideProfile = btnHideBlankProfile.isChecked() ? 1 : 0;
        Intent intent = new Intent();
        intent.putExtra("searched_text", searchText);
        // popular_text is always returned empty, so a popular selection does not carry over to the
        // next visit.
        intent.putExtra("popular_text", "");
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("state", mState);
        intent.putExtra("city", mCity);
        intent.putExtra("country", mCountry);
        intent.putExtra("radius", radius);
        intent.putExtra("category_list", jobCategoryList);
        intent.putExtra("hide_profile", hideProfile);

        // The candidate home caller gets the map address but no experience values. Every other
        // caller, including a null targetClass, gets the experience type and value.
        if (targetClass != null && targetClass.equals("CandidateHomeSearchFragment")) {
            intent.putExtra("address", address);
            intent.putExtra("jobType", this.jobType);
            intent.putExtra("ageType", this.ageType);

        } else {
            intent.putExtra("experienceType", totalExperienceType);
            intent.putExtra("totalExperience", totalExperience);
            intent.putExtra("jobType", this.jobType);
            intent.putExtra("ageType", this.ageType);
        }

        // The job-details caller and a null targetClass skip the active-filter broadcast.
        if (targetClass != null && !targetClass.equals("RecruiterJobDetailsActivity"))
            checkforActiveFilter();
        // The result is set before finish so the caller receives these extras with RESULT_OK.
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * A LocalBroadcastManager broadcast stays within this app's process; listeners for
     * "active_search" read "is_active_filter".
     */
    private void fireBroadcast(boolean isFilterActive) {
        Intent intent = new Intent("active_search");
        intent.putExtra("is_active_filter", isFilterActive);
        LocalBroadcastManager.getInstance(SearchNewActivity.this).sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK each case assumes data is non-null. A canceled result leaves the fields
        // untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2, 3, 4, 5 and 6 belong to the screens started here. Any other request code is
        // handed to myLocation.
        switch (requestCode) {
            case CODE_FILTER_LIST_BY_CATEGORY:
                if (resultCode == RESULT_OK) {
                    // Empties the previous list object before the returned list replaces it. If
                    // the returned extra is null, updateCategoryCount leaves the label unchanged.
                    jobCategoryList.clear();
                    this.jobCategoryList = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                    updateCategoryCount(jobCategoryList);
                }
                break;
            case SEARCH_LOCATION_ON_MAP:
                if (resultCode == RESULT_OK) {
                    // The map hands the coordinates back as text.
                    latitude = Double.parseDouble(data.getStringExtra("latitude"));
                    longitude = Double.parseDouble(data.getStringExtra("longitude"));
                    radius = data.getIntExtra("radius", 20);
                    mCity = data.getStringExtra("city");
                    mState = data.getStringExtra("state");
                    mCountry = data.getStringExtra("country");
                    address = data.getStringExtra("address");
                    // Choosing a location on the map submits at once and closes this screen.
                    applyFilter();
                }
                break;
            case SEARCH_JOB_TYPE:
                if (resultCode == RESULT_OK) {
                    this.jobType = (JobType) data.getSerializableExtra("jobType");
                    setJobType();
                }
                break;
            case SEARCH_AGE_TYPE:
                if (resultCode == RESULT_OK) {
                    this.ageType = (JobFilters.AgeFilterType) data.getSerializableExtra("ageType");
                    setAgeType();
                }
                break;
            case SEARCH_RADIUS:
                if (resultCode == RESULT_OK) {
                    radius = data.getIntExtra("radius", 20);
                    // setlocation refreshes the radius labels and also rewrites the location text
                    // from mCity/mState.
                    setlocation();

                }
                break;
             default:
                 myLocation.onActivityResult(requestCode,resultCode,data);
                break;
        }
    }

    /**
     * A null value, or any enum value other than FULL_TIME and PART_TIME, shows "All".
     */
    private void setJobType() {

        if (jobType == null) {
            tvAvailabilityType.setText(getString(R.string.all));
            return;
        }
        switch (jobType) {

            case FULL_TIME:
                tvAvailabilityType.setText(getString(R.string.full_time));
                break;
            case PART_TIME:
                tvAvailabilityType.setText(getString(R.string.part_time));
                break;
            default:
                tvAvailabilityType.setText(getString(R.string.all));

        }
    }

    /**
     * A null value, or any value other than OVER_AGE and UNDER_AGE, shows "All".
     */
    private void setAgeType() {

        if (ageType == null) {
            tvAgeType.setText(getString(R.string.all));
            return;
        }
        switch (ageType) {

            case OVER_AGE:
                tvAgeType.setText(getString(R.string._18_or_over));
                break;
            case UNDER_AGE:
                tvAgeType.setText(getString(R.string.under_18));
                break;
            default:
                tvAgeType.setText(getString(R.string.all));

        }
    }

    /**
     * The location text is written only when both city and state are non-empty, with the state
     * abbreviated by AppUtils. The radius labels are always written. Setting etLocation fires
     * LocationTextWatcher, which requests predictions for that text.
     */
    private void setlocation() {
        if (mCity != null && mCity.length() > 0 && mState != null && mState.length() > 0) {
            tvLocation.setText(mCity + ", " + AppUtils.getInstance()
                    .getStateAbb(this, mState));
            etLocation.setText(mCity + ", " + AppUtils.getInstance()
                    .getStateAbb(this, mState));
        }

        tvRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
        tvLocationRadius.setText(TextUtils.concat(radius + " " + getString(R.string.miles)));
    }


    /**
     * Without a saved user type nothing happens; candidates only log an event. For recruiters the
     * broadcast says inactive only when the keyword is blank, the category label reads "All", and
     * the experience is untouched. The location must also either match the saved current city and
     * state (case-insensitively) or have no saved state. A search for "cook", or any category
     * subset, reports active.
     */
    private void checkforActiveFilter() {
        if (AppSharedPreference.getInstance().getString(this, "user_type") == null) return;

        if (UserType.Companion.isCandidate
                (AppSharedPreference.getInstance().getString(this, "user_type"))) {

            FireAnalytics.logAnalyticEvent(this, "job_search_filter_applied_by_candidate");

        } else {


            FireAnalytics.logAnalyticEvent(this, "candidate_search_filter_applied_by_recruiter");
            if (searchText.trim().equals("")) {
                if (tvCategory.getText().toString().equalsIgnoreCase(getString(R.string.all))) {
                    if (totalExperience == 0 && totalExperienceType == 0) {
                        if (AppSharedPreference.getInstance().getString(this, "current_state") != null
                                &&
                                AppSharedPreference.getInstance().getString(this, "current_state").length() > 0
                                &&
                                AppSharedPreference.getInstance().getString(this, "current_city") != null
                                &&
                                AppSharedPreference.getInstance().getString(this, "current_city").length() > 0) {
                            if (mCity != null && mState != null) {
                                if (mCity.equalsIgnoreCase(AppSharedPreference.getInstance().getString(this, "current_city"))
                                        && mState.equalsIgnoreCase(AppSharedPreference.getInstance().getString(this, "current_state"))) {
                                    fireBroadcast(false);
                                    return;
                                }
                            }
                        }
                        // Reached when the location differs from the saved one or the saved city
                        // or state is incomplete. A missing or empty saved state counts as
                        // inactive, and any other case as active.
                        if ((AppSharedPreference.getInstance().getString(this, "current_state") == null) ||
                                (AppSharedPreference.getInstance().getString(this, "current_state") != null &&
                                        AppSharedPreference.getInstance().getString(this, "current_state").length() == 0))
                            fireBroadcast(false);
                        else fireBroadcast(true);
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

    private void fetchLocationLists(String newText) {
        // Creates a new client and session token on every call. The field always holds the latest
        // client, which onClickListItem then uses.
        placesClient = Places.createClient(this);
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Only region-type predictions are requested, matching this field's city-and-state use.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.REGIONS)
                .setSessionToken(token)
                .setQuery(newText)
                .build();
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);

        task.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                // Clears and refills the shared list in place so the adapter sees the new
                // predictions. On failure the previous predictions stay listed.
                placeList.clear();
                List<AutocompletePrediction> predictions = findAutocompletePredictionsResponse.getAutocompletePredictions();
                for (AutocompletePrediction prediction : predictions) {

                    placeList.add(prediction);
                }
                placeAutocompleteAdapter.notifyDataSetChanged();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });



    }

    /**
     * Non-empty text requests predictions and shows the clear icon. The suggestion panel opens
     * only if etLocation has focus, so text written by code while unfocused does not pop it open.
     * Empty text hides the panel and icon.
     */
    class LocationTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                if (etLocation.hasFocus())
                    rlLocationSearch.setVisibility(View.VISIBLE);
                fetchLocationLists(s.toString());

                ivCrossLocation.setVisibility(View.VISIBLE);
            }
            else {
                rlLocationSearch.setVisibility(View.GONE);
                ivCrossLocation.setVisibility(View.GONE);
            }

            manageSearchButton();
        }
    }


    /**
     * hasFocus is not checked, so both gaining and losing focus switch the panels; the last
     * callback to arrive sets which panel is visible.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_search:
                rlRecentSearches.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
                rlLocationSearch.setVisibility(View.GONE);
                rlSearchBox.setSelected(true);
                rlLocationBox.setSelected(false);
                break;
            case R.id.et_location:
                rlRecentSearches.setVisibility(View.GONE);
                rlLocationSearch.setVisibility(View.VISIBLE);
                rlSearchBox.setSelected(false);
                rlLocationBox.setSelected(true);
                break;
        }
    }


    /**
     * Receives the service's address lookup on the main thread. The result code is ignored.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // With no bundle nothing is committed and the progress dialog and isfetchingLocation
            // are left as they are.
            if (resultData == null) {
                return;
            }

            mState = resultData.getString("state");
            mCity = resultData.getString("city");
            mCountry = resultData.getString("country");
            // The staged coordinates are committed together with the returned city and state, so
            // both always describe the same lookup.
            latitude = templattitude;
            longitude = templongitude;


            setLocationEditText(mCity, mState);

            AppUtils.hideProgressDialog();
            isfetchingLocation=false;



            try {
                // Moves focus back to the search field. Through onFocusChange this hides the
                // location suggestions and shows recent searches.
                etSearch.requestFocus();
                etSearch.setSelection(etSearch.getText().toString().trim().length());
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * Enabled when either field has non-blank text: "  " in both disables Search, "cook" in one
     * enables it. Clear-all and list taps submit regardless.
     */
    private void manageSearchButton() {

        tvApplyFilter.setEnabled(!etSearch.getText().toString().trim().isEmpty() || !etLocation.getText().toString().trim().isEmpty());

    }

    @Override
    public void onLocationFetched(Location location) {

            // Stages the fix exactly as a prediction tap does, and stops further updates so only
            // this fix is used. Unlike a prediction tap, it does not check isfetchingLocation.
            templattitude=location.getLatitude();
            templongitude=location.getLongitude();
            myLocation.stopLocationUpdates();
            startIntentService(location);
            // Clearing the flag re-enables the current-location row; it is also cleared when
            // offline or when the location request is declined.
            isCurrentLocationSelected=false;


    }



    @Override
    public void onLocationDeclined() {

        // Re-enables the current-location row after the user declines, so the request can be tried
        // again.
        isCurrentLocationSelected=false;

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MyLocation gets the results after the superclass so it can continue its fix once
        // permission is granted.
        myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * When the intent's "target" extra is "profile_location_update" the field gets plain "City,
     * State". Otherwise it gets a spanned string coloured with colorTextNormal. A null city leaves
     * the field unchanged, and an empty or null state drops the ", State" part.
     */
    private void setLocationEditText(String mCity,
                                     String mState) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();


        if (getIntent().hasExtra("target") &&
                getIntent().getStringExtra("target").equals("profile_location_update")) {
            if (mCity != null) {

                // For city "Austin" and state "TX" this writes "Austin, TX", and for a null state
                // it writes just "Austin".
                etLocation.setText(mCity +
                        ((mState != null) && !mState.isEmpty() ? ", " + mState : ""));

            }
        } else {
            if (mCity != null) {


                SpannableString str = new SpannableString(mCity);

                str.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvitra.design.R.color.colorTextNormal)), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableStringBuilder.append(str);

                if ((mState != null) && !mState.isEmpty()) {
                    SpannableString state = new SpannableString(mState);

                    state.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvitra.design.R.color.colorTextNormal)), 0, state.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableStringBuilder.append(", " + state);

                }

                // Setting the text fires LocationTextWatcher, which requests predictions for the
                // new address.
                etLocation.setText(spannableStringBuilder);
            }

        }
    }


}
