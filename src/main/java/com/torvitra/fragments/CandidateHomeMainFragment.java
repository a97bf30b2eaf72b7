/*
 * Runs the candidate's job-search home screen. It holds the current JobFilters, turns toolbar,
 * filter-bar, dialog and chip actions into new filter values, and asks JobsRepository for pages of
 * jobs through fetchJobs. Location comes from the device's last known position, with the profile
 * as fallback and a Places autocomplete screen when the profile has no state; reverse geocoding
 * then fills city, state and the toolbar title. Results from the search and all-filter screens
 * arrive in onActivityResult, rewrite jobFilters, the category selection and the chip list, and
 * are forwarded to the child fragment in fl_child_holder. Notification counts and the
 * active-search marker travel as local broadcasts, handled by a receiver registered between
 * onStart and onStop.
 */
package com.torvitra.fragments;

import static com.torvitra.models.ActiveFilter.Type.AGE;
import static com.torvitra.models.ActiveFilter.Type.CATEGORY;
import static com.torvitra.models.ActiveFilter.Type.JOB_TYPE;
import static com.torvitra.models.ActiveFilter.Type.POPULAR_SEARCH;
import static com.torvitra.models.ActiveFilter.Type.SEARCH;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.torvitra.R;
import com.torvitra.activities.AllFilterActivity;
import com.torvitra.activities.BaseActivity;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.SearchNewActivity;
import com.torvitra.analytics.EventTracker;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.baseandroid.utils.InternetUtilsKt;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.databinding.FragmentCandidateHomeMainBinding;
import com.torvitra.dialog.FilterTypeDialog;
import com.torvitra.events.filter.SalaryFilterAppliedEvent;
import com.torvitra.features.recruiterjobdetails.adapter.ActiveFilterAdapter;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.FilterDialogTypeListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.jobs.repo.JobFilters;
import com.torvitra.jobs.repo.JobsRepository;
import com.torvitra.jobs.repo.model.Job;
import com.torvitra.location.geocoder.ReverseGeocoder;
import com.torvitra.location.locationcoordinates.LocationCoordinates;
import com.torvitra.location.locationprovider.LocationProvider;
import com.torvitra.models.ActiveFilter;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

@AndroidEntryPoint(BaseFragment.class)
public class CandidateHomeMainFragment extends Hilt_CandidateHomeMainFragment implements ListItemClickListener, NetworkListener {
    /**
     * Preference keys shared with other screens. Latitude and longitude are stored as strings, and
     * an empty string is written to both before the place picker opens.
     */
    public static final String KEY_PROFILE_LATITUDE = "profile_latitude";
    public static final String KEY_PROFILE_LONGITUDE = "profile_longitude";
    public static final String KEY_PROFILE_CITY = "current_city";
    public static final String KEY_PROFILE_STATE = "current_state";
    /**
     * Boolean preference that gates both the notification-count request and the unread bubble.
     */
    public static final String KEY_IS_LOGIN = "is_login";
    /**
     * Request code for SearchNewActivity. It has the same value as ADD_CANDIDATE_PROFILE_API_CODE,
     * but the two never meet: one is matched in onActivityResult and the other through onSuccess's
     * from argument.
     */
    protected static final int REQUEST_CODE_SEARCH = 2;
    private static final int REQUEST_ALL_FILTER = 5;
    /**
     * Tag passed to ApiCall for the profile update so that onSuccess skips its response. The
     * notification request uses tag 1.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 2;
    /**
     * Request code for the Places autocomplete screen opened by openAutocompleteScreen.
     */
    private final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * In this class both flags are set only in onHiddenChanged, after a profile location change
     * while no active-search marker is shown.
     */
    public boolean isLocationFetched;
    public boolean hasProfileLocationUpdate;
    /**
     * Holds views only between onCreateView and onDestroyView. It is null outside that window.
     */
    FragmentCandidateHomeMainBinding binding = null;
    /**
     * Host activity, captured in onCreate and used as the Context for requests, intents,
     * broadcasts and toasts.
     */
    private FragmentActivity mActivity;
    private ActiveFilterAdapter activeFilterAdapter;
    /**
     * Category list sent to and returned from the search screen. The selection flags on its beans
     * drive chip building and the category-name strings.
     */
    private final ArrayList<CategoryBean> jobCategoryList = new ArrayList<>();
    /**
     * Backing list shared with activeFilterAdapter, so every change to it must be followed by an
     * adapter notification.
     */
    private final ArrayList<ActiveFilter> filterArrayList = new ArrayList<>();
    /**
     * One instance reused by every hitAddCandidateProfileApi call. Each call overwrites all of its
     * location fields.
     */
    private final AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();
    /**
     * Created once per view in pushNotificationBroadcast, then registered and unregistered by the
     * lifecycle methods.
     */
    private BroadcastReceiver mBroadReceiver;
    /**
     * Guard so the autocomplete screen opens at most once until its result arrives and resets the
     * flag.
     */
    private boolean isAutocompleteSelected;
    private ChangeTabListener changeTabListener;
    /**
     * First holds the comma-joined ids and second the comma-joined names of the selected
     * categories. It is rebuilt after each search result, all-filter result or category chip
     * removal. It starts as (null, null), which stripCategoryNames treats as nothing to strip.
     */
    public Pair<String, String> pairOfCategoryIdsToNames = new Pair<>(null, null);
    /**
     * Set when the profile has no state and the place picker opens. A later reverse-geocode
     * success then sends the picked location to the profile API.
     */
    private boolean isLocationDeny;
    /**
     * Country from reverse geocoding or from the search result, sent back to the search screen.
     */
    private String mCountry = "";
    /**
     * City and state are seeded from preferences in onCreateView and later replaced by reverse
     * geocoding or search results. They feed the toolbar title, analytics and
     * checkForActiveFilter.
     */
    public String mState = "";
    public String mCity = "";

    @Inject
    ReverseGeocoder reverseGeocoder;

    @Inject
    PreferencesManager legacyPreferencesManager;

    @Inject
    LocationProvider locationProvider;

    /**
     * Positional values in copy's order: radius 20, no age filter, promoted status "ALL_JOBS",
     * ignore applied jobs, location (0, 0), empty query, minimum experience 0, no category, no
     * posted time, no job type, no minimum salary, and salary duration "Hourly". The onCreateView
     * observer compares the current query with this empty query to decide whether the clear button
     * shows.
     */
    final JobFilters DEFAULT_JOB_FILTERS = new JobFilters(
            20,
            null,
            "ALL_JOBS",
            true,
            new Pair<>(0D, 0D),
            "",
            0,
            null,
            null,
            null,
            null,
            "Hourly"
    );

    @Inject
    EventTracker eventTracker;

    @Inject
    JobsRepository jobsRepository;

    @Inject
    UserProfileManager userProfileManager;

    /**
     * Current filters. Every change builds a new value with copy and reassigns this field, so
     * fetchJobs can detect a change with equals against the last fetched filters.
     */
    JobFilters jobFilters = DEFAULT_JOB_FILTERS;

    /**
     * Filters of the last successful page. It is null until the first success, so the first fetch
     * always starts at page 0.
     */
    private JobFilters previouslyAppliedJobFiltersForJobFetch = null;
    /**
     * Zero-based page for the next request. It moves forward only after a non-empty result that
     * still matches the current filters.
     */
    private int jobsPageToFetch = 0;
    /**
     * Set when a page comes back with fewer than 50 jobs. After that, fetches return a stream that
     * never emits, until the filters change or a forced fetch resets the flag.
     */
    private boolean haltFutureJobFetches = false;

    /**
     * Holds the location, job, observer and geocoding subscriptions. It is cleared in
     * onDestroyView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns one page request for the current filters. A forced call or a filter change resets
     * paging to page 0; otherwise the next page is requested. Example with page size 50: page 0
     * returns 50 jobs, so the page becomes 1 and fetching continues. Page 1 then returns 12 jobs;
     * 12 % 50 is 12, so the page becomes 2 and further fetches stop. An empty page changes neither
     * the page nor the halt flag.
     */
    Observable<FetchEvent<List<Job>, ApplicationError>> fetchJobs(boolean forceFetch) {

        // equals against null is false, so the very first call also resets paging.
        if (forceFetch || !jobFilters.equals(previouslyAppliedJobFiltersForJobFetch)) {
            jobsPageToFetch = 0;
            haltFutureJobFetches = false;
        }

        // These snapshots are taken before subscribing. A result that arrives after the user
        // changed filters, or after another request moved the page, is then recognised as stale
        // and leaves paging alone.
        final JobFilters requestFilters = jobFilters;
        final int requestPage = jobsPageToFetch;

        // The request only runs when the stream is subscribed. Callers here subscribe at once and
        // keep the Disposable in compositeDisposable.
        if (!haltFutureJobFetches)
            return jobsRepository.get(jobsPageToFetch, 50, jobFilters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterNext(fetchEvent -> {

                        // This runs on the main thread, after the event has been handed
                        // downstream. Paging state is advanced here rather than in doOnNext, and
                        // only while the filters and page still match this request.
                        if (fetchEvent instanceof FetchEvent.Success && requestFilters.equals(jobFilters) && requestPage == jobsPageToFetch) {

                            // Only Success events carry data. Other event kinds still pass
                            // downstream for the progress UI but never move paging.
                            final List<Job> jobs = ((FetchEvent.Success<List<Job>>) fetchEvent).getData();

                            if (!jobs.isEmpty()) {
                                jobsPageToFetch++;

                                // A full page is exactly 50 jobs, so any remainder means the last
                                // page was reached.
                                if (jobs.size() % 50 != 0) {
                                    haltFutureJobFetches = true;
                                }
                            }

                            // Recorded only on success. If the first request fails, the next call
                            // still resets to page 0.
                            previouslyAppliedJobFiltersForJobFetch = jobFilters;
                        }

                    })
                    .doOnNext(listFetchEvent -> {
                        // This sits downstream of doAfterNext, so it runs for each event before
                        // the paging update above. The child in fl_child_holder receives every
                        // event, success or not, to drive its progress UI, but only if it
                        // implements HomeMainToSearchCommandForwarder.
                        final Fragment currFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);

                        if (currFragment instanceof HomeMainToSearchCommandForwarder) {
                            ((HomeMainToSearchCommandForwarder) currFragment).handleProgressUiUpdates(listFetchEvent);
                        }
                    });

        // When paging is halted, Observable.never neither emits nor completes, so no request is
        // made and subscribers simply wait.
        return Observable.never();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host does not implement ChangeTabListener, the cast fails and the field stays
        // null. The profile-picture click handler calls this field with tab id 4.
        try {
            changeTabListener = (ChangeTabListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once. All later Context uses in this class go through this field.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. The binding must exist before any helper below touches views, and
        // updateFiltersWithLocation may open the place picker and start a location lookup at once.
        binding = FragmentCandidateHomeMainBinding.inflate(getLayoutInflater(), container, false);

        // Placeholder title until getReverseGeocodedLocationInformation writes the city or state.
        // It stays if geocoding fails, because that error is swallowed.
        binding.toolbar.tvToolbarTitle.setText(R.string.fetching_location);

        updateFiltersWithLocation();

        // The child search fragment is installed only in BaseActivity hosts. Other code finds it
        // by fl_child_holder and checks its type.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {

            replaceFragment(new CandidateHomeSearchFragment(), "", R.id.fl_child_holder);

        }

        // Starts the category request, builds the broadcast receiver used in onStart, requests the
        // notification count, and attaches the still-empty chip list to the recycler.
        getCategory();
        pushNotificationBroadcast();
        checkLoggedInUser();
        filterListSetup();

        if (mActivity instanceof CandidateHomeActivity) {
            ((CandidateHomeActivity) mActivity).setBottomNavigationToJobSearch();
        }
        // Both may be null when nothing was stored yet; later TextUtils.isEmpty and null checks
        // cover that case.
        mCity = legacyPreferencesManager.getString(KEY_PROFILE_CITY, null);
        mState = legacyPreferencesManager.getString(KEY_PROFILE_STATE, null);

        // The age chip is offered only to profiles flagged as under age. onHiddenChanged decides
        // this again from the is_under_age preference.
        final UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null && userProfile.isUnderAge()) {
            binding.llFilters.tvAgeTypeFilter.setVisibility(View.VISIBLE);
        } else {
            binding.llFilters.tvAgeTypeFilter.setVisibility(View.GONE);
        }

        refreshProfilePic();

        binding.toolbar.ivProfilePic.setOnClickListener(view -> {
            changeTabListener.onChangeTabById(4);
        });
        onViewClicked();

        // Hidden at first, even though checkLoggedInUser may have just shown it. The repository
        // observer below decides again after each emission.
        binding.toolbar.clearSearchFilter.setVisibility(View.GONE);
        // This observer lives until onDestroyView clears compositeDisposable.
        compositeDisposable.add(
                jobsRepository.observe()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterNext(jobs -> {

                            // After each job-list emission, the clear button shows only while a
                            // non-null query differs from the default empty query. Otherwise both
                            // the button and the active-search marker are hidden. Example: query
                            // "cook" shows the button; query "" hides both.
                            if (jobFilters.getSearchQuery() != null && DEFAULT_JOB_FILTERS.getSearchQuery() != null && !jobFilters.getSearchQuery().equals(DEFAULT_JOB_FILTERS.getSearchQuery())) {
                                binding.toolbar.clearSearchFilter.setVisibility(View.VISIBLE);
                            } else {
                                binding.toolbar.viewActiveSearch.setVisibility(View.GONE);
                                binding.toolbar.clearSearchFilter.setVisibility(View.GONE);
                            }
                        })
                        .subscribe()
        );
        return binding.getRoot();
    }

    /**
     * Loads the profile photo as a bitmap into the toolbar, caching the transformed resource on
     * disk and showing the placeholder while loading or on failure. A blank URL skips loading and
     * leaves the image the view already has.
     */
    public void refreshProfilePic() {
        final UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            final String url = userProfile.getUserImage();
            if (!url.isBlank()) {
                GlideApp.with(this)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(binding.toolbar.ivProfilePic);
            }
        }
    }

    /**
     * Starts the first job fetch. First the profile's stored location is copied to preferences, or
     * the place picker opens when the profile lacks a state. Without a profile nothing else
     * happens and no jobs are fetched here. With one, the last known device location, limited to
     * 30 seconds, becomes the filter location, and switchMap starts fetchJobs(false).
     */
    private void updateFiltersWithLocation() {
        final UserProfile userProfile = userProfileManager.getUserProfileSync();
        getCandidateProfileLocation(userProfile);

        if (userProfile == null) {
            return;
        }

        compositeDisposable.add(
                locationProvider.getLastKnownLocation()
                        .timeout(30, TimeUnit.SECONDS, Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(location -> jobFilters = jobFilters.copy(
                                jobFilters.getSearchRadius(),
                                jobFilters.getAge(),
                                jobFilters.getPromotedStatusType(),
                                jobFilters.getShouldIgnoreAppliedJobs(),
                                new Pair<>(location.getCoordinates().getLatitude(), location.getCoordinates().getLongitude()),
                                jobFilters.getSearchQuery(),
                                jobFilters.getMinExperience(),
                                jobFilters.getCategory(),
                                jobFilters.getPostedTimeFilter(),
                                jobFilters.getJobType(),
                                jobFilters.getMinimumPreferredSalary(),
                                jobFilters.getSalaryPaymentDuration()
                        ))
                        .toObservable()
                        .switchMap(location -> fetchJobs(false))
                        .doOnError(throwable -> {
                            // Reached by a failed or timed-out location lookup and by errors from
                            // the job stream after switchMap. The profile's coordinates replace
                            // the filter location, but no fetch starts from here, and
                            // onErrorComplete then ends the chain quietly.
                            Timber.e(throwable);
                            jobFilters = jobFilters.copy(
                                    jobFilters.getSearchRadius(),
                                    jobFilters.getAge(),
                                    jobFilters.getPromotedStatusType(),
                                    jobFilters.getShouldIgnoreAppliedJobs(),
                                    new Pair<>(userProfile.getLatitude(), userProfile.getLongitude()),
                                    jobFilters.getSearchQuery(),
                                    jobFilters.getMinExperience(),
                                    jobFilters.getCategory(),
                                    jobFilters.getPostedTimeFilter(),
                                    jobFilters.getJobType(),
                                    jobFilters.getMinimumPreferredSalary(),
                                    jobFilters.getSalaryPaymentDuration()
                            );
                        })
                        .onErrorComplete()
                        .subscribe()
        );
    }

    /**
     * Horizontal chip row with 10 dp spacing converted to pixels. The adapter gets this fragment
     * as its click listener, so chip taps land in onClickListItem.
     */
    private void filterListSetup() {
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.rvFilter.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        activeFilterAdapter = new ActiveFilterAdapter(mActivity, this, filterArrayList);
        binding.rvFilter.setAdapter(activeFilterAdapter);
    }

    /**
     * Shows the bell and the filter bar, requests the unread count, and sets the clear-search
     * button from the is_alert_dismissed preference. It runs again when request 44 returns OK.
     */
    private void checkLoggedInUser() {
        binding.toolbar.ivNotificationBell.setVisibility(View.VISIBLE);
        hitNotificationCountAPI();
        if (legacyPreferencesManager.getBoolean("is_alert_dismissed", false)) {
            binding.toolbar.clearSearchFilter.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.clearSearchFilter.setVisibility(View.GONE);
        }
        binding.llFilters.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Sends the unread-notification request only for logged-in users, tagged 1 so that onSuccess
     * treats the reply as a count. It is called from onCreateView, onStart, onHiddenChanged and
     * the push broadcast, so the count may be requested several times in a row.
     */
    private void hitNotificationCountAPI() {
        if (legacyPreferencesManager.getBoolean(KEY_IS_LOGIN, false)) {
            Call<ResponseBody> notificationCall = RestApi.createServiceNewUser(mActivity, ApiInterface.class).activeNotificationsApiCall(new HashMap<>());
            ApiCall.getInstance().hitService(mActivity, notificationCall, this, 1);
        }
    }

    /**
     * Acts only when a profile exists and the profile_location_allow preference is false. A
     * profile with a state copies its non-zero coordinates and non-blank city and state into
     * preferences; zero or blank values leave earlier stored ones in place. Example: a set state
     * with latitude 0.0 and longitude 12.5 stores only the longitude. A profile with a blank state
     * sets isLocationDeny and opens the place picker.
     */
    private void getCandidateProfileLocation(UserProfile userProfile) {
        if (userProfile != null && !legacyPreferencesManager.getBoolean("profile_location_allow", false)) {
            if (!userProfile.getState().isBlank()) {
                if (userProfile.getLatitude() != 0.0) {
                    legacyPreferencesManager.putString(KEY_PROFILE_LATITUDE, String.valueOf(userProfile.getLatitude()));
                }

                if (userProfile.getLongitude() != 0.0) {
                    legacyPreferencesManager.putString(KEY_PROFILE_LONGITUDE, String.valueOf(userProfile.getLongitude()));
                }

                if (!userProfile.getCity().isBlank()) {
                    legacyPreferencesManager.putString(KEY_PROFILE_CITY, userProfile.getCity());
                }

                if (!userProfile.getState().isBlank()) {
                    legacyPreferencesManager.putString(KEY_PROFILE_STATE, userProfile.getState());
                }

            } else {
                isLocationDeny = true;

                openAutocompleteScreen();
            }
        }
    }

    /**
     * Clears the stored coordinates before opening the full-screen picker, so they stay empty
     * until a place is chosen. The bias rectangle has both corners at one point, offset 20 metres
     * at heading 0 from a fixed coordinate. Of the four requested fields, onActivityResult reads
     * only LAT_LNG.
     */
    private void openAutocompleteScreen() {

        if (!isAutocompleteSelected) {
            isAutocompleteSelected = true;
            legacyPreferencesManager.putString(KEY_PROFILE_LATITUDE, "");
            legacyPreferencesManager.putString(KEY_PROFILE_LONGITUDE, "");

            final LatLng currentPosition = SphericalUtil.computeOffset(
                    new LatLng(Double.parseDouble("42.361145"), Double.parseDouble("-71.057083")), 20 * 1, 0);

            final List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

            final Intent autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setLocationBias(RectangularBounds.newInstance(currentPosition, currentPosition)).build(mActivity);

            startActivityForResult(autocompleteIntent, PLACE_AUTOCOMPLETE_SOURCE_LOCATION);
        }
    }

    /**
     * Builds the update body from preferences. The place-picker result and reverse geocoding have
     * written those values by the time getReverseGeocodedLocationInformation calls this. The
     * address is city and state joined by a comma and a space, e.g. "Springfield, IL". The model
     * is serialised to JSON and sent as application/json, tagged so that onSuccess ignores the
     * reply.
     */
    private void hitAddCandidateProfileApi() {
        addCandidateProfileModel.setCity(legacyPreferencesManager.getString(KEY_PROFILE_CITY, null));
        addCandidateProfileModel.setState(legacyPreferencesManager.getString(KEY_PROFILE_STATE, null));
        addCandidateProfileModel.setLat(legacyPreferencesManager.getString(KEY_PROFILE_LATITUDE, null));
        addCandidateProfileModel.setLng(legacyPreferencesManager.getString(KEY_PROFILE_LONGITUDE, null));

        String city = legacyPreferencesManager.getString(KEY_PROFILE_CITY, null);
        String state = legacyPreferencesManager.getString(KEY_PROFILE_STATE, null);
        addCandidateProfileModel.setAddress(city + ", " + state);
        Call<ResponseBody> call = RestApi.createServiceNewUser(mActivity, ApiInterface.class).jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    /**
     * The receiver is created here, registered in onStart for both actions and unregistered in
     * onStop. A "push_broadcast_job" refreshes the notification count. For "active_search", the
     * marker shows only when the extra is true and the query is non-empty.
     */
    private void pushNotificationBroadcast() {
        mBroadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("push_broadcast_job")) {
                    hitNotificationCountAPI();
                } else if (intent.getAction().equals("active_search")) {
                    if (intent.getBooleanExtra("is_active_filter", false)) {
                        if (jobFilters.getSearchQuery() != null && !jobFilters.getSearchQuery().isEmpty()) {
                            binding.toolbar.viewActiveSearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.toolbar.viewActiveSearch.setVisibility(View.GONE);
                        }
                    } else {
                        binding.toolbar.viewActiveSearch.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Wires every toolbar and filter-bar click. Tapping an applied filter chip removes that filter
     * and refreshes at once. Tapping an unapplied one opens FilterTypeDialog, whose listener in
     * openPopUpForFilter applies the choice.
     */
    private void onViewClicked() {

        binding.llFilters.ivAllFilters.setOnClickListener(v -> {
            // Maps the stored integer back to its enum option for the all-filter screen. With no
            // match, or no salary set, ANY is sent. If two options shared a value, the later one
            // in values() would win.
            AppConstant.MinimumPreferredSalary salary = AppConstant.MinimumPreferredSalary.ANY;
            if (jobFilters.getMinimumPreferredSalary() != null) {
                for (AppConstant.MinimumPreferredSalary salaryOptions : AppConstant.MinimumPreferredSalary.values()) {
                    if (jobFilters.getMinimumPreferredSalary().equals(salaryOptions.getMinimumPreferredSalary())) {
                        salary = salaryOptions;
                    }
                }
            }
            // The radius is sent as a string, so 20 becomes "20". The result comes back in
            // onActivityResult under REQUEST_ALL_FILTER.
            final Intent allFilter = AllFilterActivity.Companion.getIntent(
                    mActivity,
                    new AllFilterActivity.FiltersData(
                            jobFilters.getAge(),
                            jobFilters.getPostedTimeFilter(),
                            jobFilters.getJobType(),
                            String.valueOf(jobFilters.getSearchRadius()),
                            salary
                    )
            );
            startActivityForResult(allFilter, REQUEST_ALL_FILTER);
        });

        binding.llFilters.tvRadiusFilter.setOnClickListener(v -> {
            // The dialog shows asynchronously, so this icon refresh runs before any choice is
            // made. Radius is not one of the conditions updateAllFilterIcon checks anyway.
            openPopUpForFilter(FilterTypeDialog.DISTANCE_FILTER_DIALOG);
            updateAllFilterIcon();
        });

        binding.llFilters.tvAgeTypeFilter.setOnClickListener(v -> {

            // Toggle. An unapplied chip sets UNDER_AGE and shows a cross icon. An applied one
            // clears the age filter, removes the icon and resets the text.
            if (!isAgeTypeFilterApplied()) {
                binding.llFilters.tvAgeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_cross_filters, 0);
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        JobFilters.AgeFilterType.UNDER_AGE,
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                updateAllFilterIcon();
            } else {
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        null,
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                binding.llFilters.tvAgeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                binding.llFilters.tvAgeTypeFilter.setText(getString(R.string.under_18));
                updateAllFilterIcon();
            }
            // Runs in both branches. The selected state is then read back from the new filters.
            refreshJobList();

            binding.llFilters.tvAgeTypeFilter.setSelected(isAgeTypeFilterApplied());
        });

        binding.llFilters.tvJobTypeFilter.setOnClickListener(v -> {

            // Only full-time or part-time count as applied, so a chip holding JobType.ALL opens
            // the dialog again instead of clearing.
            if (!isJobTypeFilterApplied()) {
                openPopUpForFilter(FilterTypeDialog.JOB_TYPE_FILTER_DIALOG);
            } else {
                binding.llFilters.tvJobTypeFilter.setSelected(false);
                binding.llFilters.tvJobTypeFilter.setText(getString(R.string.any_job_type));
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        null,
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                refreshJobList();
            }
            updateAllFilterIcon();
        });

        binding.llFilters.tvSalaryFilter.setOnClickListener(v -> {

            // Same pattern as job type: a null salary opens the dialog, and any set value is
            // cleared here. The posted-time chip below works the same way.
            if (!isSalaryFilterApplied()) {
                openPopUpForFilter(FilterTypeDialog.SALARY_FILTER_DIALOG);
            } else {
                binding.llFilters.tvSalaryFilter.setText(getString(R.string.salary_filter_default_text));
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobFilters.getJobType(),
                        null,
                        jobFilters.getSalaryPaymentDuration()
                );
                refreshJobList();
            }
            updateAllFilterIcon();
            binding.llFilters.tvSalaryFilter.setSelected(isSalaryFilterApplied());
        });

        binding.llFilters.tvTimePostedFilter.setOnClickListener(v -> {

            if (!isTimeFilterApplied()) {
                openPopUpForFilter(FilterTypeDialog.POSTED_TIME_FILTER_DIALOG);
            } else {
                binding.llFilters.tvTimePostedFilter.setText(getString(R.string.posted_anytime));
                binding.llFilters.tvTimePostedFilter.setSelected(false);
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        null,
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                refreshJobList();
            }
            updateAllFilterIcon();
        });

        // The title and the search icon both open the search screen and log the same analytics
        // event.
        binding.toolbar.tvToolbarTitle.setOnClickListener(v -> {
            openFilterScreen();
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_job_search_button_click");
        });

        binding.toolbar.ivSearch.setOnClickListener(v -> {
            openFilterScreen();
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_job_search_button_click");
        });

        // Started on the activity, not the fragment, so the result goes to the activity's
        // onActivityResult under REQUEST_CODE_NOTIFICATION.
        binding.toolbar.ivNotificationBell.setOnClickListener(view -> {
            FireAnalytics.logAnalyticEvent(mActivity, "notification_button_click");
            mActivity.startActivityForResult(new Intent(mActivity, NotificationActivity.class), AppConstant.REQUEST_CODE_NOTIFICATION);
        });
        // The text labels next to the icons delegate through performClick, so they share the
        // icons' handlers and analytics.
        binding.toolbar.getRoot().findViewById(R.id.tv_search_word).setOnClickListener(v -> binding.toolbar.ivSearch.performClick());
        binding.toolbar.getRoot().findViewById(R.id.tv_notifications_word).setOnClickListener(v -> binding.toolbar.ivNotificationBell.performClick());

        binding.toolbar.clearSearchFilter.setOnClickListener(v -> {
            // Empties the query and forces a fetch from page 0, even when the filters equal the
            // last fetched ones. This path does not go through refreshJobList's connectivity
            // check.
            jobFilters = jobFilters.copy(
                    jobFilters.getSearchRadius(),
                    jobFilters.getAge(),
                    jobFilters.getPromotedStatusType(),
                    jobFilters.getShouldIgnoreAppliedJobs(),
                    jobFilters.getLocation(),
                    "",
                    jobFilters.getMinExperience(),
                    jobFilters.getCategory(),
                    jobFilters.getPostedTimeFilter(),
                    jobFilters.getJobType(),
                    jobFilters.getMinimumPreferredSalary(),
                    jobFilters.getSalaryPaymentDuration()
            );
            compositeDisposable.add(
                    fetchJobs(true).subscribe()
            );

            v.setVisibility(View.GONE);
            // The title becomes the jobs_in text and a space, then the city, or the state when the
            // city is empty. Unlike the geocoding title, no part is bold.
            final StringBuilder title = new StringBuilder(getString(R.string.jobs_in) + " ");

            if (!TextUtils.isEmpty(mCity)) {
                binding.toolbar.tvToolbarTitle.setText(title.append(mCity));
            } else {
                binding.toolbar.tvToolbarTitle.setText(title.append(mState));
            }
        });

    }

    /**
     * These checks read only jobFilters, so the bar's labels and icon follow the filter values
     * rather than view state.
     */
    private boolean isTimeFilterApplied() {
        return jobFilters.getPostedTimeFilter() != null;
    }

    private boolean isSalaryFilterApplied() {
        return jobFilters.getMinimumPreferredSalary() != null;
    }

    private boolean isAgeTypeFilterApplied() {
        return jobFilters.getAge() == JobFilters.AgeFilterType.UNDER_AGE;
    }

    /**
     * JobType.ALL and null both count as not applied.
     */
    private boolean isJobTypeFilterApplied() {
        return jobFilters.getJobType() != null && (jobFilters.getJobType() == JobType.FULL_TIME || jobFilters.getJobType() == JobType.PART_TIME);
    }

    /**
     * Removes previously appended category names from the end of a query. A null query gives "".
     * Blank or null names, or a query that does not end with them, leave the query as it is.
     * Example: query "cook Food,Retail" with names "Food,Retail" gives "cook", while names
     * "Retail" on query "cook" returns "cook" unchanged.
     */
    private String stripCategoryNames(String query, String names) {
        if (query == null) {
            return "";
        }
        if (names != null && !names.trim().isEmpty() && query.endsWith(names.trim())) {
            return query.substring(0, query.length() - names.trim().length()).trim();
        }
        return query;
    }

    /**
     * Open Pop Up For salary,time,radius type
     */
    private void openPopUpForFilter(final String filterValue) {
        // The dialog is seeded with the current posted time, job type and radius, falling back to
        // 20 when no radius is set. Each callback writes its value into jobFilters, updates the
        // matching label and refreshes the job list.
        final FilterTypeDialog filterTypeDialog = new FilterTypeDialog(filterValue, mActivity, jobFilters.getPostedTimeFilter(),
                jobFilters.getSearchRadius() != null ? jobFilters.getSearchRadius() : 20, jobFilters.getJobType(), new FilterDialogTypeListener() {
            @Override
            public void jobSalarySelected(AppConstant.MinimumPreferredSalary value) {
                // handleSalarySelection also logs the analytics event and updates the label and
                // icon before the fetch.
                handleSalarySelection(value.getMinimumPreferredSalary());
                refreshJobList();
            }

            /**
             * select item in dialog related to time posted
             */
            @Override
            public void jobPostedTimeSelect(String value) {
                // Null is accepted and clears the posted-time filter; checkForPostedTime then
                // shows the anytime label.
                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        value,
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                checkForPostedTime(value);
                refreshJobList();
            }

            /**
             * select item in dialog related to job type
             */
            @Override
            public void jobTypeSelect(JobType value) {
                // A null job type leaves the filters untouched and skips the fetch. It only
                // deselects the job-type, radius and posted-time labels.
                if (value != null) {
                    jobFilters = jobFilters.copy(
                            jobFilters.getSearchRadius(),
                            jobFilters.getAge(),
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            jobFilters.getSearchQuery(),
                            jobFilters.getMinExperience(),
                            jobFilters.getCategory(),
                            jobFilters.getPostedTimeFilter(),
                            value,
                            jobFilters.getMinimumPreferredSalary(),
                            jobFilters.getSalaryPaymentDuration()
                    );
                    checkForJobType(value);
                    refreshJobList();
                } else {
                    binding.llFilters.tvJobTypeFilter.setSelected(false);
                    binding.llFilters.tvRadiusFilter.setSelected(false);
                    binding.llFilters.tvTimePostedFilter.setSelected(false);

                }
            }

            @Override
            public void jobRadiusSelect(String value) {
                // The dialog value must be a numeric string such as "10", or parseInt throws. The
                // values 5, 10, 15, 20 and 50 each get their own label in checkForRadiusFilter.
                jobFilters = jobFilters.copy(
                        Integer.parseInt(value),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );
                checkForRadiusFilter(value);
                refreshJobList();
            }
        });

        filterTypeDialog.show();
    }

    /**
     * Without a connection, only a toast appears and paging state is untouched. Otherwise
     * fetchJobs(false) requests page 0 when the filters changed since the last success, or the
     * pending page when they did not; e.g. unchanged filters with page 2 pending fetch page 2.
     */
    private void refreshJobList() {

        if (!InternetUtilsKt.isInternetAvailable(mActivity)) {
            Toast.makeText(mActivity, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        compositeDisposable.add(
                fetchJobs(false).subscribe()
        );
    }

    /**
     * update all filter icon
     */
    private void updateAllFilterIcon() {
        // Only posted time, salary, job type and under-age are counted. Radius and search query
        // never switch the icon.
        if (isTimeFilterApplied() || isSalaryFilterApplied() || isJobTypeFilterApplied() || isAgeTypeFilterApplied()) {
            binding.llFilters.ivAllFilters.setImageResource(R.drawable.ic_all_filter_applied);
        } else {
            binding.llFilters.ivAllFilters.setImageResource(R.drawable.ic_all_filter);
        }
    }

    /**
     * Used by the salary dialog and by the all-filter result. The event label is "Any" for null,
     * otherwise the amount followed by a plus, so 15 gives "15+". The chip text formats the amount
     * into minimum_salary_x_per_hours, and null restores the default text.
     */
    private void handleSalarySelection(@Nullable Integer value) {
        eventTracker.track(new SalaryFilterAppliedEvent(value == null ? "Any" : value + "+"));

        jobFilters = jobFilters.copy(
                jobFilters.getSearchRadius(),
                jobFilters.getAge(),
                jobFilters.getPromotedStatusType(),
                jobFilters.getShouldIgnoreAppliedJobs(),
                jobFilters.getLocation(),
                jobFilters.getSearchQuery(),
                jobFilters.getMinExperience(),
                jobFilters.getCategory(),
                jobFilters.getPostedTimeFilter(),
                jobFilters.getJobType(),
                value,
                jobFilters.getSalaryPaymentDuration()
        );

        if (value == null) {
            binding.llFilters.tvSalaryFilter.setText(R.string.salary_filter_default_text);
        } else {
            binding.llFilters.tvSalaryFilter.setText(getContext().getString(R.string.minimum_salary_x_per_hours, value));
        }
        binding.llFilters.tvSalaryFilter.setSelected(isSalaryFilterApplied());
        updateAllFilterIcon();
    }

    /**
     * update distance tv from jobFilters
     */
    private void checkForRadiusFilter(String value) {
        // Only 5, 10, 15, 20 and 50 are recognised. Any other string, including "null" for a
        // missing radius, leaves the previous label.
        if (value.equalsIgnoreCase("5")) {
            binding.llFilters.tvRadiusFilter.setText(getString(R.string.within_5miles));
        } else if (value.equalsIgnoreCase("10")) {
            binding.llFilters.tvRadiusFilter.setText(getString(R.string.within_10miles));
        } else if (value.equalsIgnoreCase("15")) {
            binding.llFilters.tvRadiusFilter.setText(getString(R.string.within_15miles));
        } else if (value.equalsIgnoreCase("20")) {
            binding.llFilters.tvRadiusFilter.setText(getString(R.string.within_20_miles));
        } else if (value.equalsIgnoreCase("50")) {
            binding.llFilters.tvRadiusFilter.setText(getString(R.string.within_50miles));
        }
    }

    /**
     * update job type tv from jobFilters
     */
    private void checkForJobType(final JobType value) {
        // Order matters. The generic label is set first, then the selected state and the icon,
        // then the specific label, which overwrites it for full-time or part-time. ALL ends with
        // the any-type label and an unselected chip.
        if (value == null || (!value.equals(JobType.FULL_TIME) && !value.equals(JobType.PART_TIME))) {
            binding.llFilters.tvJobTypeFilter.setText(getString(R.string.any_job_type));
        }
        binding.llFilters.tvJobTypeFilter.setSelected(isJobTypeFilterApplied());
        updateAllFilterIcon();
        if (value != null) {
            if (value.equals(JobType.FULL_TIME)) {
                binding.llFilters.tvJobTypeFilter.setText(getString(R.string.full_time_only));
            } else if (value.equals(JobType.PART_TIME)) {
                binding.llFilters.tvJobTypeFilter.setText(getString(R.string.part_time_only));
            } else {
                binding.llFilters.tvJobTypeFilter.setText(getString(R.string.any_job_type));
            }
        }
    }

    /**
     * update time tv from jobFilters
     */
    private void checkForPostedTime(String value) {
        // Null resets to the anytime label, and the four known codes get their own labels. Any
        // other non-null code keeps the old text, while the chip still shows as selected.
        if (value == null) {
            binding.llFilters.tvTimePostedFilter.setText(getString(R.string.posted_anytime));
        }

        binding.llFilters.tvTimePostedFilter.setSelected(isTimeFilterApplied());
        updateAllFilterIcon();

        if (value == null) {
            binding.llFilters.tvTimePostedFilter.setText(getString(R.string.posted_anytime));
        } else {
            if (value.equals("LAST_24_HOURS")) {
                binding.llFilters.tvTimePostedFilter.setText(getString(R.string.last_24hours));

            } else if (value.equals("LAST_3_DAYS")) {
                binding.llFilters.tvTimePostedFilter.setText(getString(R.string.last_3_days));

            } else if (value.equals("LAST_7_DAYS")) {
                binding.llFilters.tvTimePostedFilter.setText(getString(R.string.last_7Days));

            } else if (value.equals("LAST_14_DAYS")) {
                binding.llFilters.tvTimePostedFilter.setText(getString(R.string.last_14Days));

            }
        }
    }

    /**
     * Open search screen
     */
    private void openFilterScreen() {
        // Sends the current state to SearchNewActivity, with the query under both text keys.
        // Coordinates are sent only when a location is set, and the from extra only when the child
        // is CandidateHomeSearchFragment. The category list goes as a Serializable, and the
        // returned list replaces jobCategoryList in onActivityResult.
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
        Intent searchIntent = new Intent(mActivity, SearchNewActivity.class);
        searchIntent.putExtra("searched_text", jobFilters.getSearchQuery());
        searchIntent.putExtra("popular_text", jobFilters.getSearchQuery());
        searchIntent.putExtra("category_list", jobCategoryList);
        searchIntent.putExtra("state", mState);
        searchIntent.putExtra("city", mCity);
        searchIntent.putExtra("country", mCountry);
        if (jobFilters.getLocation() != null) {
            searchIntent.putExtra("latitude", (Serializable) jobFilters.getLocation().getFirst());
            searchIntent.putExtra("longitude", (Serializable) jobFilters.getLocation().getSecond());
        }
        searchIntent.putExtra("radius", jobFilters.getSearchRadius());
        searchIntent.putExtra("jobType", jobFilters.getJobType());
        searchIntent.putExtra("ageType", jobFilters.getAge());
        if (currentFragment instanceof CandidateHomeSearchFragment) {
            searchIntent.putExtra("from", "CandidateHomeSearchFragment");
        }
        startActivityForResult(searchIntent, REQUEST_CODE_SEARCH);
    }

    /**
     * Casts the host to BaseActivity. Categories are added only when jobCategoryList is still
     * empty, and the raw response is cached only on code 200.
     */
    private void getCategory() {
        ((BaseActivity) mActivity).fetchCategoryApi(mActivity, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int from) {
                // Jackson parses the raw text. A parse failure only prints the stack trace and
                // changes nothing.
                if (response != null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        CategoryResponse categoryResponse = objectMapper.readValue(response, CategoryResponse.class);
                        if (categoryResponse.getCode() == 200) {
                            if (jobCategoryList.isEmpty()) {
                                jobCategoryList.addAll(categoryResponse.getData());
                            }
                            legacyPreferencesManager.putString("category_list", response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onError(String errorMsg, int from) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the search screen, the all-filter screen, the place picker and
        // request 44. Search and all-filter both rebuild the category names and rewrite
        // jobFilters, but only the all-filter branch calls refreshJobList itself.
        switch (requestCode) {
            case REQUEST_CODE_SEARCH: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Missing coordinates become 0 and replace the filter location as given.
                        double latitude = data.getDoubleExtra("latitude", 0d);
                        double longitude = data.getDoubleExtra("longitude", 0d);
                        // popular text wins; searched text is the fallback, blank values count as none
                        String searchQuery = data.getStringExtra("popular_text");
                        if (searchQuery == null || searchQuery.isBlank()) {
                            searchQuery = data.getStringExtra("searched_text");
                            if (searchQuery == null || searchQuery.isBlank()) {
                                searchQuery = null;
                            }
                        }

                        // A missing list makes the cast or addAll throw. The outer catch logs it
                        // and skips the rest of this result.
                        jobCategoryList.clear();
                        jobCategoryList.addAll((ArrayList<CategoryBean>) data.getSerializableExtra("category_list"));

                        // Joins the selected categories in list order. Example: ids 3 and 7 titled
                        // "Food" and "Arts & Leisure" give ids "3,7" and names "Food,Arts ". Only
                        // "& Leisure" is removed, so the space before it stays.
                        final StringBuilder stringBuilderId = new StringBuilder();
                        final StringBuilder stringBuilderName = new StringBuilder();

                        if (!jobCategoryList.isEmpty()) {
                            for (CategoryBean categoryDatum : jobCategoryList) {
                                if (categoryDatum.isSelected()) {
                                    if (stringBuilderId.length() == 0) {
                                        stringBuilderId.append(categoryDatum.getId());

                                    } else {
                                        stringBuilderId.append(",").append(categoryDatum.getId());
                                    }
                                    String categoryName = categoryDatum.getCategoryTitle().replaceAll("& Leisure", "");
                                    if (stringBuilderName.length() == 0) {
                                        stringBuilderName.append(categoryName);
                                    } else {
                                        stringBuilderName.append(",").append(categoryName);
                                    }
                                }
                            }
                        }
                        pairOfCategoryIdsToNames = new Pair<>(stringBuilderId.toString(), stringBuilderName.toString());


                        // Continuing the example, query "cook" with those names becomes "cook
                        // Food,Arts" after trimming, and no query gives "Food,Arts". Radius
                        // defaults to 20 when absent, and a missing age or job-type extra clears
                        // that filter. The category field of the filters keeps its old value.
                        jobFilters = jobFilters.copy(
                                data.getIntExtra("radius", 20),
                                (JobFilters.AgeFilterType) data.getSerializableExtra("ageType"),
                                jobFilters.getPromotedStatusType(),
                                jobFilters.getShouldIgnoreAppliedJobs(),
                                new Pair<>(latitude, longitude),
                                ((searchQuery == null ? "" : searchQuery) + " " + pairOfCategoryIdsToNames.getSecond()).trim(),
                                jobFilters.getMinExperience(),
                                jobFilters.getCategory(),
                                jobFilters.getPostedTimeFilter(),
                                (JobType) data.getSerializableExtra("jobType"),
                                jobFilters.getMinimumPreferredSalary(),
                                jobFilters.getSalaryPaymentDuration()
                        );

                        mCity = data.getStringExtra("city");
                        mState = data.getStringExtra("state");
                        mCountry = data.getStringExtra("country");

                        // The child receives the same result. This branch starts no fetch itself.
                        final Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                        currentFragment.onActivityResult(requestCode, resultCode, data);

                        // Search coordinates are stored under their own keys, separate from the
                        // profile_* keys.
                        legacyPreferencesManager.putString("search_latitude", String.valueOf(latitude));
                        legacyPreferencesManager.putString("search_longitude", String.valueOf(longitude));
                        // The chip list is rebuilt first so that checkForActiveFilter counts the
                        // new chips.
                        showActiveFilters();
                        checkForActiveFilter();
                        checkForRadiusFilter(String.valueOf(jobFilters.getSearchRadius()));
                        // Analytics label: full-time, part-time, or the combined label for any
                        // other non-null type such as ALL, and empty when there is no type. The
                        // posted-time and job-type texts are read from the labels as currently
                        // shown.
                        String jobType = "";
                        if (jobFilters.getJobType() != null) {
                            if (jobFilters.getJobType().equals(JobType.FULL_TIME)) {
                                jobType = getString(R.string.full_time);
                            } else if (jobFilters.getJobType().equals(JobType.PART_TIME)) {
                                jobType = getString(R.string.part_time);
                            } else {
                                jobType = getString(R.string.part_time_full_time);
                            }
                        }
                        boolean isUnderAge = false;
                        if (jobFilters.getAge() != null) {
                            isUnderAge = jobFilters.getAge().equals(JobFilters.AgeFilterType.UNDER_AGE);
                        }
                        CleverTapUtils.getInstance().trackJobListingSearch(isUnderAge, stringBuilderName, jobFilters.getSearchRadius() != null ? jobFilters.getSearchRadius() : 20, mCity + "," + mState, jobType, jobFilters.getSearchQuery(), binding.llFilters.tvTimePostedFilter.getText().toString().trim(), binding.llFilters.tvJobTypeFilter.getText().toString().trim());
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                break;
            }
            case REQUEST_ALL_FILTER: {
                if (resultCode == Activity.RESULT_OK) {
                    // Keeps the current salary unless the screen returned an enum option.
                    Integer newMinimumPreferredSalary = jobFilters.getMinimumPreferredSalary();

                    final Serializable value = data.getSerializableExtra("key_salary");
                    if (value instanceof AppConstant.MinimumPreferredSalary) {
                        newMinimumPreferredSalary = ((AppConstant.MinimumPreferredSalary) value).getMinimumPreferredSalary();
                    }
                    // The old names are captured before the pair is rebuilt so they can be
                    // stripped. Example: query "cook Food" with old names "Food" and only Retail
                    // now selected becomes "cook", then "cook Retail". Selection flags are read
                    // from jobCategoryList as it stands.
                    final String previousCategoryNames = pairOfCategoryIdsToNames.getSecond();
                    final StringBuilder stringBuilderId = new StringBuilder();
                    final StringBuilder stringBuilderName = new StringBuilder();

                    for (CategoryBean categoryDatum : jobCategoryList) {
                        if (categoryDatum.isSelected()) {
                            if (stringBuilderId.length() == 0) {
                                stringBuilderId.append(categoryDatum.getId());

                            } else {
                                stringBuilderId.append("," + categoryDatum.getId());
                            }
                            String categoryName = categoryDatum.getCategoryTitle().replaceAll("& Leisure", "");
                            if (stringBuilderName.length() == 0) {
                                stringBuilderName.append(categoryName);
                            } else {
                                stringBuilderName.append("," + categoryName);
                            }
                        }
                    }
                    pairOfCategoryIdsToNames = new Pair<>(stringBuilderId.toString(), stringBuilderName.toString());

                    // The category names replace those previously appended to the query, giving
                    // the same "query names" form as the search result, then trimmed.
                    jobFilters = jobFilters.copy(
                            Integer.parseInt(data.getStringExtra("distance")),
                            (JobFilters.AgeFilterType) data.getSerializableExtra("ageTypeFilter"),
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            (stripCategoryNames(jobFilters.getSearchQuery(), previousCategoryNames) + " " + pairOfCategoryIdsToNames.getSecond()).trim(),
                            jobFilters.getMinExperience(),
                            jobFilters.getCategory(),
                            data.getStringExtra("timePosted"),
                            (JobType) data.getSerializableExtra("jobTypeSelect"),
                            newMinimumPreferredSalary,
                            jobFilters.getSalaryPaymentDuration()
                    );

                    // Labels and icon follow the new filters. handleSalarySelection also logs a
                    // salary event, even when the value did not change.
                    updateAllFilterIcon();
                    checkForPostedTime(jobFilters.getPostedTimeFilter());
                    checkForJobType(jobFilters.getJobType());
                    handleSalarySelection(jobFilters.getMinimumPreferredSalary());
                    String jobType = "";
                    if (jobFilters.getJobType() != null) {
                        if (jobFilters.getJobType().equals(JobType.FULL_TIME)) {
                            jobType = getString(R.string.full_time);
                        } else if (jobFilters.getJobType().equals(JobType.PART_TIME)) {
                            jobType = getString(R.string.part_time);
                        } else {
                            jobType = getString(R.string.part_time_full_time);
                        }
                    }
                    checkForRadiusFilter(String.valueOf(jobFilters.getSearchRadius()));

                    // Age is normalised: UNDER_AGE is kept and shows the cross icon, and any other
                    // returned value, including OVER_AGE or ALL, becomes null.
                    boolean isUnderAge = false;
                    if (jobFilters.getAge() != null && jobFilters.getAge().equals(JobFilters.AgeFilterType.UNDER_AGE)) {
                        binding.llFilters.tvAgeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_cross_filters, 0);
                        jobFilters = jobFilters.copy(
                                jobFilters.getSearchRadius(),
                                JobFilters.AgeFilterType.UNDER_AGE,
                                jobFilters.getPromotedStatusType(),
                                jobFilters.getShouldIgnoreAppliedJobs(),
                                jobFilters.getLocation(),
                                jobFilters.getSearchQuery(),
                                jobFilters.getMinExperience(),
                                jobFilters.getCategory(),
                                jobFilters.getPostedTimeFilter(),
                                jobFilters.getJobType(),
                                jobFilters.getMinimumPreferredSalary(),
                                jobFilters.getSalaryPaymentDuration()
                        );
                        updateAllFilterIcon();
                        isUnderAge = true;
                    } else {
                        jobFilters = jobFilters.copy(
                                jobFilters.getSearchRadius(),
                                null,
                                jobFilters.getPromotedStatusType(),
                                jobFilters.getShouldIgnoreAppliedJobs(),
                                jobFilters.getLocation(),
                                jobFilters.getSearchQuery(),
                                jobFilters.getMinExperience(),
                                jobFilters.getCategory(),
                                jobFilters.getPostedTimeFilter(),
                                jobFilters.getJobType(),
                                jobFilters.getMinimumPreferredSalary(),
                                jobFilters.getSalaryPaymentDuration()
                        );
                        binding.llFilters.tvAgeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        binding.llFilters.tvAgeTypeFilter.setText(getString(R.string.under_18));
                        updateAllFilterIcon();
                    }
                    binding.llFilters.tvAgeTypeFilter.setSelected(isAgeTypeFilterApplied());
                    CleverTapUtils.getInstance().trackJobListingSearch(isUnderAge, stringBuilderName, jobFilters.getSearchRadius() != null ? jobFilters.getSearchRadius() : 20, mCity + "," + mState, jobType, jobFilters.getSearchQuery(), binding.llFilters.tvTimePostedFilter.getText().toString().trim(), binding.llFilters.tvJobTypeFilter.getText().toString().trim());
                    // Fetches with the new filters, starting from page 0 whenever they differ from
                    // the last fetched ones.
                    refreshJobList();
                } else {
                    // A cancelled all-filter screen changes nothing but the icon.
                    updateAllFilterIcon();
                }

                break;
            }
            case PLACE_AUTOCOMPLETE_SOURCE_LOCATION:
                // Reset for every result, so a cancelled picker can be opened again later.
                isAutocompleteSelected = false;
                if (resultCode == Activity.RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    legacyPreferencesManager.putString(KEY_PROFILE_LATITUDE, String.valueOf(place.getLatLng().latitude));
                    legacyPreferencesManager.putString(KEY_PROFILE_LONGITUDE, String.valueOf(place.getLatLng().longitude));
                    // This Location only carries the coordinates into the geocoder; its provider
                    // name is empty.
                    android.location.Location location = new android.location.Location("");
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                    getReverseGeocodedLocationInformation(location);
                }
                break;
            // Request 44 with an OK result runs checkLoggedInUser again. Other results are
            // ignored.
            case 44:
                if (resultCode == Activity.RESULT_OK) {
                    checkLoggedInUser();
                }
                break;
        }
    }

    /**
     * show active filters like category, age, job type, search query
     */
    private void showActiveFilters() {
        // Rebuilds the chip list from jobFilters and the category selections. A query adds two
        // chips with the same text, SEARCH and POPULAR_SEARCH. ALL job type expands into full-time
        // and part-time chips, and ALL age into both age codes. onClickListItem later reads these
        // chips back to rebuild job type and age.
        filterArrayList.clear();

        if (jobFilters.getSearchQuery() != null && jobFilters.getSearchQuery().length() > 0) {
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(SEARCH);
            activeFilter.setSearchedText(jobFilters.getSearchQuery());
            filterArrayList.add(activeFilter);

            ActiveFilter activePopular = new ActiveFilter();
            activePopular.setFilterType(POPULAR_SEARCH);
            activePopular.setPopularSearchedText(jobFilters.getSearchQuery());
            filterArrayList.add(activePopular);
        }

        for (CategoryBean categoryData : jobCategoryList) {
            if (categoryData.isSelected()) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(CATEGORY);
                activeFilter.setCategoryBean(categoryData);
                filterArrayList.add(activeFilter);
            }
        }
        if (jobFilters.getJobType() != null) {
            if (jobFilters.getJobType().equals(JobType.FULL_TIME)) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(JOB_TYPE);
                activeFilter.setJobType(JobType.FULL_TIME);
                filterArrayList.add(activeFilter);
            } else if (jobFilters.getJobType().equals(JobType.PART_TIME)) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(JOB_TYPE);
                activeFilter.setJobType(JobType.PART_TIME);
                filterArrayList.add(activeFilter);
            } else {
                if (jobFilters.getJobType().equals(JobType.ALL)) {
                    ActiveFilter activeFilterFull = new ActiveFilter();
                    activeFilterFull.setFilterType(JOB_TYPE);
                    activeFilterFull.setJobType(JobType.FULL_TIME);
                    filterArrayList.add(activeFilterFull);

                    ActiveFilter activeFilterPart = new ActiveFilter();
                    activeFilterPart.setFilterType(JOB_TYPE);
                    activeFilterPart.setJobType(JobType.PART_TIME);
                    filterArrayList.add(activeFilterPart);
                }
            }
        }
        if (jobFilters.getAge() != null) {
            switch (jobFilters.getAge()) {
                case UNDER_AGE: {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(AGE);
                    // Age code "2" marks under age and "1" over age; onClickListItem reads the
                    // same codes.
                    activeFilter.setAgeType("2");
                    filterArrayList.add(activeFilter);
                    break;
                }
                case OVER_AGE: {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(AGE);
                    activeFilter.setAgeType("1");
                    filterArrayList.add(activeFilter);
                    break;
                }
                case ALL: {
                    ActiveFilter activeFilterUnderAge = new ActiveFilter();
                    activeFilterUnderAge.setFilterType(AGE);
                    activeFilterUnderAge.setAgeType("2");
                    filterArrayList.add(activeFilterUnderAge);

                    ActiveFilter activeFilterOverAge = new ActiveFilter();
                    activeFilterOverAge.setFilterType(AGE);
                    activeFilterOverAge.setAgeType("1");
                    filterArrayList.add(activeFilterOverAge);
                    break;
                }
            }
        }

        // The adapter is told about the new contents, but the recycler is then set GONE, so this
        // method builds the chips without showing them.
        activeFilterAdapter.notifyDataSetChanged();
        binding.rvFilter.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, keeps the container usable, so a recreated view can add new
        // subscriptions to it.
        compositeDisposable.clear();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Public entry that resolves a device location into city, state and the toolbar title.
     */
    public void fetchState(android.location.Location location) {
        getReverseGeocodedLocationInformation(location);
    }

    /**
     * Resolves coordinates into state, city, county, country and zip. It stores them in
     * preferences and in the host and AppUtils statics, then rewrites the toolbar title. Example:
     * query "cook" and city "Springfield" give "cook in Springfield" with the city in bold. With
     * no query, the title is the jobs_in text plus the bold city, or the state when the city is
     * empty. Errors complete silently and leave the title untouched.
     */
    protected void getReverseGeocodedLocationInformation(final android.location.Location location) {
        compositeDisposable.add(
                reverseGeocoder.decode(new LocationCoordinates(location.getLatitude(), location.getLongitude()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(reverseGeocodedInformation -> {
                            mState = reverseGeocodedInformation.getState();
                            mCity = reverseGeocodedInformation.getCity();

                            // A null country name or zip becomes an empty string before storing.
                            mCountry = reverseGeocodedInformation.getCountry().getCountryName() == null ? "" : reverseGeocodedInformation.getCountry().getCountryName();

                            String zipCode = reverseGeocodedInformation.getZipCode() != null ? reverseGeocodedInformation.getZipCode() : "";

                            legacyPreferencesManager.putString(KEY_PROFILE_STATE, mState);
                            legacyPreferencesManager.putString(KEY_PROFILE_CITY, mCity);
                            legacyPreferencesManager.putString("current_county", reverseGeocodedInformation.getCounty());

                            legacyPreferencesManager.putString("current_country", mCountry);
                            legacyPreferencesManager.putString("current_zip_code", zipCode);

                            if (mActivity instanceof CandidateHomeActivity) {
                                ((CandidateHomeActivity) mActivity).mState = mState;
                            }
                            AppUtils.mState = mState;

                            final SpannableStringBuilder builder = new SpannableStringBuilder();
                            if (jobFilters.getSearchQuery() != null && !jobFilters.getSearchQuery().isEmpty()) {
                                builder.append(jobFilters.getSearchQuery()).append(" in");
                            } else {
                                builder.append(getString(R.string.jobs_in));
                            }
                            final SpannableString spannableCityString;
                            if (!TextUtils.isEmpty(mCity)) {
                                spannableCityString = new SpannableString(mCity);
                            } else {
                                spannableCityString = new SpannableString(mState);
                            }
                            spannableCityString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableCityString.length(), 0);
                            builder.append(" ").append(spannableCityString);
                            binding.toolbar.tvToolbarTitle.setText(builder);

                            AppUtils.hideProgressDialog();

                            // Only after the place-picker flow: the picked location, now in
                            // preferences, is sent to the profile API.
                            if (isLocationDeny) {
                                hitAddCandidateProfileApi();
                            }
                        })
                        .onErrorComplete()
                        .subscribe()
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same receiver instance is registered for both actions, and onStop's single
        // unregister removes both.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mBroadReceiver, new IntentFilter("push_broadcast_job"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mBroadReceiver, new IntentFilter("active_search"));
        // Refreshes the unread count on every start.
        hitNotificationCountAPI();
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadReceiver);
        super.onStop();
    }

    /**
     * Also unregistered here; onStop has normally removed it already, and a repeated unregister
     * has no effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadReceiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the screen is shown again, a profile location change flagged by the host is
        // consumed once and stored again. Unless the active-search marker is on screen, the public
        // flags then record that a new location is pending.
        if (!hidden) {
            if (CandidateHomeActivity.profileLocationUpdated) {
                CandidateHomeActivity.profileLocationUpdated = false;
                final UserProfile userProfile = userProfileManager.getUserProfileSync();
                getCandidateProfileLocation(userProfile);

                if (!binding.toolbar.viewActiveSearch.isShown()) {
                    hasProfileLocationUpdate = true;
                    isLocationFetched = false;
                }
            }
        }

        if (!hidden) {
            // Here the age chip follows the is_under_age preference. When it is no longer YES, an
            // applied under-age filter is cleared and the list is fetched again.
            String isUnderAge = legacyPreferencesManager.getString("is_under_age", null);
            if (isUnderAge != null && isUnderAge.equals("YES")) {
                binding.llFilters.tvAgeTypeFilter.setVisibility(View.VISIBLE);
            } else {
                binding.llFilters.tvAgeTypeFilter.setVisibility(View.GONE);
                if (isAgeTypeFilterApplied()) {
                    jobFilters = jobFilters.copy(
                            jobFilters.getSearchRadius(),
                            null,
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            jobFilters.getSearchQuery(),
                            jobFilters.getMinExperience(),
                            jobFilters.getCategory(),
                            jobFilters.getPostedTimeFilter(),
                            jobFilters.getJobType(),
                            jobFilters.getMinimumPreferredSalary(),
                            jobFilters.getSalaryPaymentDuration()
                    );
                    binding.llFilters.tvAgeTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    binding.llFilters.tvAgeTypeFilter.setText(getString(R.string.under_18));
                    updateAllFilterIcon();
                    refreshJobList();
                }
            }

            binding.llFilters.tvAgeTypeFilter.setSelected(isAgeTypeFilterApplied());

            FireAnalytics.logAnalyticEvent(mActivity, "visited_job_listing_screen");
            hitNotificationCountAPI();
            // One-shot flag. It is reset first, then the child receives a search-style OK result
            // with null data.
            if (legacyPreferencesManager.getBoolean("is_recommended_applied", false)) {
                legacyPreferencesManager.putBoolean("is_recommended_applied", false);
                final Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                currentFragment.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK, null);
            }

            // Refreshes the child's profile-completion and shortlist data each time the screen is
            // shown.
            final Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
            if (currentFragment instanceof CandidateHomeSearchFragment) {
                ((CandidateHomeSearchFragment) currentFragment).checkIfProfileIsHundredPercentCompleted();
                ((CandidateHomeSearchFragment) currentFragment).hitCompanyNameAPIForShortlistCount();
            }
        }

    }

    /**
     * Handles the notification-count response and ignores the profile update's. On code 200 with
     * data, the total is stored, a push_broadcast goes out to other listeners, and the bubble is
     * updated. A body that is not JSON only prints the stack trace.
     */
    @Override
    public void onSuccess(int responseCode, String response, int from) {
        if (from != ADD_CANDIDATE_PROFILE_API_CODE) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
                if (object.has("code")) {
                    int code = object.getInt("code");

                    if (code == 200) {
                        if (object.has("data")) {
                            String total = object.getString("data");
                            legacyPreferencesManager.putString("total_notification", total);
                            Intent intent = new Intent("push_broadcast");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            unreadCountNotification();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void unreadCountNotification() {
        try {
            String strTotalNotification = legacyPreferencesManager.getString("total_notification", null);
            // A zero, empty or missing total hides the bubble, and INVISIBLE keeps its space in
            // the layout. Example: "3" for a logged-in user shows a bubble reading 3.
            boolean isNotificationAvalaible = strTotalNotification != null && (!strTotalNotification.equals("0") && !strTotalNotification.equals(""));
            if (legacyPreferencesManager.getBoolean(KEY_IS_LOGIN, false) && isNotificationAvalaible) {
                binding.toolbar.ivNotificationBubble.setVisibility(View.VISIBLE);
                binding.toolbar.ivNotificationBubble.setText(legacyPreferencesManager.getString("total_notification", null));
            } else {
                binding.toolbar.ivNotificationBubble.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Errors and failures of the notification and profile requests are ignored, so the bubble
     * keeps its last state.
     */
    @Override
    public void onError(String errorMsg, int from) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onClickListItem(int position, View view) {
        // Only the chip's cross is handled. The whole body runs inside a catch-all that prints any
        // failure.
        try {
            int id = view.getId();
            if (id == R.id.iv_cross) {  // cross

                // SEARCH and POPULAR_SEARCH chips both clear the query, so removing either empties
                // it. The other chip stays in the list until showActiveFilters runs again.
                if (filterArrayList.get(position).getFilterType() == SEARCH) {
                    jobFilters = jobFilters.copy(
                            jobFilters.getSearchRadius(),
                            jobFilters.getAge(),
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            "",
                            jobFilters.getMinExperience(),
                            jobFilters.getCategory(),
                            jobFilters.getPostedTimeFilter(),
                            jobFilters.getJobType(),
                            jobFilters.getMinimumPreferredSalary(),
                            jobFilters.getSalaryPaymentDuration()
                    );
                }

                if (filterArrayList.get(position).getFilterType() == POPULAR_SEARCH) {
                    jobFilters = jobFilters.copy(
                            jobFilters.getSearchRadius(),
                            jobFilters.getAge(),
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            "",
                            jobFilters.getMinExperience(),
                            jobFilters.getCategory(),
                            jobFilters.getPostedTimeFilter(),
                            jobFilters.getJobType(),
                            jobFilters.getMinimumPreferredSalary(),
                            jobFilters.getSalaryPaymentDuration()
                    );
                }
                // A category chip deselects every bean with its id and rebuilds the names. The
                // names are appended to the current query after a space, without trimming or
                // stripping earlier names, and the category field takes the names. Example: query
                // "cook" with "Retail" left gives "cook Retail".
                if (filterArrayList.get(position).getFilterType() == CATEGORY) {
                    for (CategoryBean categoryBean : jobCategoryList) {
                        if (categoryBean.getId().equals(filterArrayList.get(position).getCategoryBean().getId())) {
                            categoryBean.setSelected(false);
                        }
                    }

                    final StringBuilder stringBuilderId = new StringBuilder();
                    final StringBuilder stringBuilderName = new StringBuilder();

                    for (CategoryBean categoryDatum : jobCategoryList) {
                        if (categoryDatum.isSelected()) {
                            if (stringBuilderId.length() == 0) {
                                stringBuilderId.append(categoryDatum.getId());

                            } else {
                                stringBuilderId.append("," + categoryDatum.getId());
                            }
                            String categoryName = categoryDatum.getCategoryTitle().replaceAll("& Leisure", "");
                            if (stringBuilderName.length() == 0) {
                                stringBuilderName.append(categoryName);
                            } else {
                                stringBuilderName.append("," + categoryName);
                            }
                        }
                    }
                    pairOfCategoryIdsToNames = new Pair<>(stringBuilderId.toString(), stringBuilderName.toString());

                    jobFilters = jobFilters.copy(
                            jobFilters.getSearchRadius(),
                            jobFilters.getAge(),
                            jobFilters.getPromotedStatusType(),
                            jobFilters.getShouldIgnoreAppliedJobs(),
                            jobFilters.getLocation(),
                            jobFilters.getSearchQuery() + " " + pairOfCategoryIdsToNames.getSecond(),
                            jobFilters.getMinExperience(),
                            pairOfCategoryIdsToNames.getSecond(),
                            jobFilters.getPostedTimeFilter(),
                            jobFilters.getJobType(),
                            jobFilters.getMinimumPreferredSalary(),
                            jobFilters.getSalaryPaymentDuration()
                    );
                }

                // The chip is removed before the scans below, so job type and age are rebuilt from
                // the chips that remain.
                filterArrayList.remove(position);
                activeFilterAdapter.notifyItemRemoved(position);

                // Job type is recomputed from the remaining chips: part-time alone gives
                // PART_TIME, full-time alone gives FULL_TIME, and both or none give null. This
                // overwrites the job type even when a search or category chip was removed.
                String partTimePosition = "";
                String fullTimePosition = "";
                for (ActiveFilter activeFilter : filterArrayList) {
                    if (activeFilter.getFilterType() == JOB_TYPE && activeFilter.getJobType().equals(JobType.PART_TIME.getValue())) {
                        partTimePosition = JobType.PART_TIME.getValue();
                    } else if (activeFilter.getFilterType() == JOB_TYPE && activeFilter.getJobType().equals(JobType.FULL_TIME.getValue())) {
                        fullTimePosition = JobType.FULL_TIME.getValue();
                    }
                }

                String overAgePosition = "";
                String underAgePosition = "";
                for (ActiveFilter activeFilter : filterArrayList) {
                    if (activeFilter.getFilterType() == AGE && activeFilter.getAgeType().equals("1")) {
                        overAgePosition = "1";
                    } else if (activeFilter.getFilterType() == AGE && activeFilter.getAgeType().equals("2")) {
                        underAgePosition = "2";
                    }
                }

                JobType jobType = null;

                if (partTimePosition.length() > 0 && fullTimePosition.length() > 0) {
                    jobType = null;
                } else if (partTimePosition.length() > 0) {
                    jobType = JobType.PART_TIME;
                } else if (fullTimePosition.length() > 0) {
                    jobType = JobType.FULL_TIME;
                }

                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        jobFilters.getAge(),
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobType,
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );

                // Age works the same way: both codes give ALL, "1" alone OVER_AGE, "2" alone
                // UNDER_AGE, and none null.
                JobFilters.AgeFilterType ageFilterType = null;

                if (overAgePosition.length() > 0 && underAgePosition.length() > 0) {
                    ageFilterType = JobFilters.AgeFilterType.ALL;
                } else if (overAgePosition.length() > 0) {
                    ageFilterType = JobFilters.AgeFilterType.OVER_AGE;
                } else if (underAgePosition.length() > 0) {
                    ageFilterType = JobFilters.AgeFilterType.UNDER_AGE;
                }

                jobFilters = jobFilters.copy(
                        jobFilters.getSearchRadius(),
                        ageFilterType,
                        jobFilters.getPromotedStatusType(),
                        jobFilters.getShouldIgnoreAppliedJobs(),
                        jobFilters.getLocation(),
                        jobFilters.getSearchQuery(),
                        jobFilters.getMinExperience(),
                        jobFilters.getCategory(),
                        jobFilters.getPostedTimeFilter(),
                        jobFilters.getJobType(),
                        jobFilters.getMinimumPreferredSalary(),
                        jobFilters.getSalaryPaymentDuration()
                );

                // The child is told with a search-style OK and null data. No fetch is started here
                // directly.
                final Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                if (currentFragment != null) {
                    currentFragment.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK, null);
                }
                checkForActiveFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides the active-search marker, which fireBroadcast sends to the receiver built in
     * pushNotificationBroadcast. With chips present, the marker is on. With none, it is off when a
     * stored city and state both exist and match mCity and mState ignoring case, e.g. stored
     * "Springfield" and "IL" against "springfield" and "il". Otherwise it is on when a state is
     * stored and off when not. Each off case also empties the host's static filtered-location
     * fields.
     */
    private void checkForActiveFilter() {
        if (filterArrayList.size() == 0) {
            String state = legacyPreferencesManager.getString(KEY_PROFILE_STATE, null);
            String city = legacyPreferencesManager.getString(KEY_PROFILE_CITY, null);

            if (state != null && state.length() > 0 && city != null && city.length() > 0) {
                if (mCity != null && mState != null && mCity.equalsIgnoreCase(city) && mState.equalsIgnoreCase(state)) {
                    fireBroadcast(false);
                    CandidateHomeActivity.filteredLattitude = "";
                    CandidateHomeActivity.filteredLongitude = "";
                    CandidateHomeActivity.filteredState = "";
                    CandidateHomeActivity.filteredCity = "";
                    return;
                }
            }

            if (state != null && state.length() != 0) {
                fireBroadcast(true);
            } else {
                fireBroadcast(false);
                CandidateHomeActivity.filteredLattitude = "";
                CandidateHomeActivity.filteredLongitude = "";
                CandidateHomeActivity.filteredCity = "";
                CandidateHomeActivity.filteredState = "";
            }
        } else {
            fireBroadcast(true);
        }
    }

    /**
     * Sent inside the app process through LocalBroadcastManager. This fragment receives it only
     * while its receiver is registered, between onStart and onStop.
     */
    private void fireBroadcast(boolean isVisible) {
        Intent intent = new Intent("active_search");
        intent.putExtra("is_active_filter", isVisible);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }
}
