/*
 * Shows the candidate's job list as a child of CandidateHomeMainFragment. It reads and writes the
 * parent's jobFilters, mCity, mState and toolbar title, asks the parent to fetch jobs, and renders
 * the list from a JobsRepository stream through CandidateHomeSearchAdapter. Locations come from
 * MyLocation callbacks, from the parent's filters, or from coordinates kept as strings in the
 * legacy preferences under profile and search keys. Card and apply taps branch on the job's
 * publisher type: partner jobs open a detail screen or web view, while native jobs pass profile,
 * age and experience checks before the apply API or the ATS screener flow. Network results return
 * through onSuccess, onError and onFailure keyed by request code, and selectedPosition ties a tap
 * to its later result.
 */
package com.torvitra.fragments;

import dagger.hilt.android.AndroidEntryPoint;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.facebook.appevents.AppEventsLogger;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.firestore.FieldValue;
import com.torvitra.R;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.ContactSyncActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.activities.PartnerJobsWebViewActivity;
import com.torvitra.adapters.CandidateHomeSearchAdapter;
import com.torvitra.analytics.Event;
import com.torvitra.analytics.EventTracker;
import com.torvitra.applyjob.analytics.JobAppliedEvent;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.base.contracts.GenericError;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.baseandroid.utils.InternetUtilsKt;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.databinding.FragmentCandidateHomeSearchBinding;
import com.torvitra.dialog.AddRequiredExperienceBottomSheetDialog;
import com.torvitra.dialog.ContactsPermissionRationaleDialog;
import com.torvitra.dialog.NoExperienceBottomSheetDialog;
import com.torvitra.dialog.ShareInviteDialog;
import com.torvitra.dialog.WelcomeBackDialog;
import com.torvitra.endorsements.JobSeekerEndorsementBanner;
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfig;
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfigModel;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.NoExperienceListener;
import com.torvitra.interfaces.ReviewDialogClickListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.interfaces.WelcomeBackListener;
import com.torvitra.invitefriend.InviteFriendsFragment;
import com.torvitra.jobdetails.ats.models.AtsApplyData;
import com.torvitra.jobdetails.ats.repo.AtsJobRepository;
import com.torvitra.jobdetails.partner.PartnerJobDetailActivity;
import com.torvitra.jobrecommendation.RecommendedJobsFragment;
import com.torvitra.jobrecommendation.featureflag.RecommendedJobsFeatureFlag;
import com.torvitra.jobs.repo.JobsRepository;
import com.torvitra.jobs.repo.model.Job;
import com.torvitra.jobs.repo.model.JobMetadata;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.network.errors.NetworkError;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.featureflag.FeatureFlag;
import com.torvitra.remoteconfigs.featureflag.InviteFriendsRemoteConfig;
import com.torvitra.screenerquestions.ScreenerQuestionsWebViewActivity;
import com.torvitra.screenerquestions.models.AtsJobDetails;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.userprofile.model.certifications.Certification;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FirestoreQueries;
import com.torvitra.utils.MyLocation;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.squareup.moshi.Moshi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

@AndroidEntryPoint(BaseFragment.class)
public class CandidateHomeSearchFragment extends Hilt_CandidateHomeSearchFragment
        implements LocCallback,
        NetworkListener,
        SuccessfulDialogListener,
        WelcomeBackListener,
        CandidateHomeSearchAdapter.JobItemClickListener,
        HomeMainToSearchCommandForwarder {

    /**
     * Log tag passed to Timber.tag in the handlers that use it; other catch blocks log untagged or
     * print the stack trace.
     */
    private static final String TAG = "CandidateHomeSearchFrag";
    /**
     * Preference keys whose values are stored as strings. The profile pair holds the user's last
     * known or chosen location. The search pair holds the coordinates the list was last searched
     * with. Several methods copy the profile pair into the parent's jobFilters and into the search
     * pair. Every read here passes null as the default, so a missing key reads back as null.
     */
    private static final String KEY_PROFILE_LATITUDE = "profile_latitude";
    private static final String KEY_PROFILE_LONGITUDE = "profile_longitude";
    private static final String KEY_SEARCH_LATITUDE = "search_latitude";
    private static final String KEY_SEARCH_LONGITUDE = "search_longitude";
    /**
     * City and state names that go with the profile coordinates; refreshChangeLocation and
     * listUpdate copy them into the parent's mCity and mState, which then drive the toolbar title.
     */
    private static final String KEY_PROFILE_CITY = "current_city";
    private static final String KEY_PROFILE_STATE = "current_state";

    /**
     * Email value read from preferences and passed to the Facebook event logger and into the
     * Firestore click record.
     */
    private static final String KEY_EMAIL_ID = "email_id";
    /**
     * Request code handled in onActivityResult. Its result intent is read for latitude, longitude
     * and radius extras, and the radius defaults to 20 when absent.
     */
    private static final int SEARCH_LOCATION_ON_MAP = 8;
    /**
     * Request code for CompleteProfileActivity. It is launched when applying without a completed
     * profile, or when the apply API answers with body code 450; a RESULT_OK return retries the
     * apply for selectedPosition.
     */
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    /**
     * Request code for AddNewExperiencesActivity, started from the missing-experience sheet; a
     * RESULT_OK return applies to the job at selectedPosition and dismisses that sheet.
     */
    private static final int REQUEST_CODE_ADD_EXPERIENCE = 111;
    /**
     * Request codes handed to ApiCall.hitService with this fragment as listener; onSuccess
     * switches on them, so each must stay distinct from the others.
     */
    private static final int APPLY_JOB_API_CODE = 3;
    private static final int COMPANY_NAME_API_CODE = 16;
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 30;

    /**
     * Source of the current UserProfile. Every read here goes through getUserProfileSync, which
     * can return null, so each caller handles or rejects a missing profile on its own.
     */
    @Inject
    UserProfileManager userProfileManager;

    /**
     * Supplies the io and ui schedulers; the jobs stream, the fetch pipeline and the ATS lookup
     * all switch to ui before touching views.
     */
    @Inject
    SchedulersProvider schedulersProvider;

    /**
     * Resolves the screener-question redirection URL when an ATS job has none stored locally.
     */
    @Inject
    AtsJobRepository atsJobRepository;

    /**
     * Both trackers share the EventTracker type and differ only by field. eventTracker is used
     * only for the JobAppliedEvent after a card-view apply, and firebaseTracker for every named
     * Event call, so the implementation each receives is decided by the injection bindings.
     */
    @Inject
    EventTracker eventTracker;

    @Inject
    EventTracker firebaseTracker;

    /**
     * String, int and boolean key-value store behind every preference key in this file, including
     * coordinates saved as text.
     */
    @Inject
    PreferencesManager legacyPreferenceManager;

    /**
     * Used only to parse the endorsement banner's remote config JSON.
     */
    @Inject
    Moshi moshi;

    /**
     * The adapter receives lists only from observe(). Local changes made through
     * updateLocallyWithJobId and hide therefore show on screen only when that stream emits again.
     */
    @Inject
    JobsRepository jobsRepository;

    /**
     * Host activity cast in onAttach. fetchCurrentLocation also casts it to CandidateHomeActivity,
     * so the host must be that class for that method to run.
     */
    private AppCompatActivity mActivity;
    /**
     * Set only when the recommended-jobs flag is on and the profile is added; otherwise null, and
     * the scroll listener then skips forwarding scroll deltas.
     */
    private RecommendedJobsFragment recommendedJobsFragment;
    /**
     * Parent that owns jobFilters, mCity, mState, the toolbar binding and the jobs fetch. It is
     * assigned in initialPageSetup, so it stays null while the welcome-back dialog defers setup,
     * and onSuccess drops responses that arrive in that window.
     */
    private CandidateHomeMainFragment mParentFragment;
    /**
     * Location helper created in initialPageSetup; permission and activity results not handled
     * here are forwarded to it.
     */
    private MyLocation myLocation;
    /**
     * Holds the jobs stream, every fetchJobs subscription and the ATS lookup; onDestroyView clears
     * it so none of them reaches a released binding.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Mirror of the repository's latest emission. It is cleared and refilled before the adapter
     * receives the same list, so an adapter position indexes the same job here. selectedPosition
     * also indexes into it, and the empty-state check reads its size.
     */
    private final List<Job> jobs = new ArrayList<>();
    /**
     * True while the most recent fetch event is InFlight; the scroll listener and swipe refresh
     * skip new requests while it is set.
     */
    private boolean isJobsFetchInProgress = false;
    /**
     * Position of the last native card tap or any easy-apply tap, and -1 before either. Later
     * asynchronous results call jobs.get on it: the apply response, activity results, dialog
     * callbacks and listUpdate. They therefore act on whatever job occupies that index when they
     * run, and -1 throws IndexOutOfBoundsException.
     */
    private int selectedPosition = -1;
    /**
     * Set when CompleteProfileActivity returns RESULT_OK. It is consumed once by listUpdate after
     * the next successful apply, which then re-centres the search on the profile location.
     */
    private boolean isProfileUpdate;
    /**
     * Created on the first showInvitePopUp and never cleared, so the invite popup shows at most
     * once per fragment instance.
     */
    private ShareInviteDialog shareInviteDialog;

    /**
     * Drive the animated fetching-location text. fetchingLocationView replaces both, and
     * onLocationFetched and onDestroy remove the pending runnable so the animation stops.
     */
    private Handler handler;
    private Runnable runnable;

    private CandidateHomeSearchAdapter candidateAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Guards onStart so the receiver is registered once, although onStart runs on every start; it
     * is unregistered only in onDestroy.
     */
    private boolean isRegistered = false;

    /**
     * Valid from onCreateView until onDestroyView sets it to null; some late callbacks check
     * isAdded or binding before touching views.
     */
    private FragmentCandidateHomeSearchBinding binding = null;
    /**
     * Kept so the add-experience activity result can dismiss the sheet that launched it; it is
     * reassigned each time either sheet kind is shown.
     */
    private AddRequiredExperienceBottomSheetDialog addRequiredExperienceBottomSheetDialog;
    /**
     * ATS job whose screener questions are in progress. navigateToScreenerQuestions reuses it when
     * the ATS id matches, handleAtsApplyResponse fills in the fetched URL, and resultLauncher
     * clears it after a finished result.
     */
    private AtsJobDetails atsJob;
    /**
     * Set when the apply API is called from a card view and cleared by the next successful native
     * apply response, so at most one JobAppliedEvent is sent per such request.
     */
    private boolean shouldTrackJobAppliedFromJobsList = false;

    /**
     * Caches the host activity. The cast throws ClassCastException if the host is not an
     * AppCompatActivity, and no method clears mActivity afterwards.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before checkForPausedAccount. When no welcome-back dialog is due,
        // that method runs initialPageSetup right away, and setup touches the list, refresh and
        // banner views.
        binding = FragmentCandidateHomeSearchBinding.inflate(inflater, container, false);
        checkForPausedAccount();
        // Runs on every view creation, even while setup is deferred by the welcome-back dialog;
        // its response arrives in onSuccess under COMPANY_NAME_API_CODE.
        hitCompanyNameAPIForShortlistCount();

        // updateUiOnDataEvent shows this button only when a successful fetch leaves the list empty
        // and the filters are at their defaults.
        binding.tvRequest.setOnClickListener(view -> requestJobGetServicesForArea());

        return binding.getRoot();
    }

    /**
     * Asks the backend to offer service in the searched area. The payload combines the parent's
     * filter coordinates, the stored profile city and state, and the user's mobile number. The
     * reply goes to an anonymous listener, so this request never passes through this fragment's
     * onSuccess switch.
     */
    private void requestJobGetServicesForArea() {
        // With no filter location, or with a null coordinate, the tap does nothing: no spinner, no
        // request and no message.
        if (mParentFragment.jobFilters.getLocation() == null ||
                mParentFragment.jobFilters.getLocation().getFirst() == null ||
                mParentFragment.jobFilters.getLocation().getSecond() == null
        ) {
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        // All values are sent as strings; coordinates use Double.toString, so 42.36 becomes
        // "42.36".
        HashMap<String, String> params = new HashMap<>();
        // Sent as an empty value.
        params.put("countryCode", "");
        params.put("latitude",
                mParentFragment.jobFilters
                        .getLocation()
                        .getFirst()
                        .toString()
        );
        params.put("longitude",
                mParentFragment.jobFilters.getLocation()
                        .getSecond()
                        .toString()
        );
        // String concatenation turns a missing preference into the text null, so an unset city
        // with state TX sends "null, TX".
        params.put(
                "address",
                legacyPreferenceManager
                        .getString(KEY_PROFILE_CITY, null)
                        + ", " +
                        legacyPreferenceManager.getString(KEY_PROFILE_STATE, null)
        );

        // Falls back to "0" as the mobile number when no profile is loaded.
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            params.put("mobileNumber", String.valueOf(userProfile.getMobile()));
        } else {
            params.put("mobileNumber", "0");
        }

        Call<ResponseBody> call = RestApi.createService(requireContext(), ApiInterface.class)
                .hitRequestJobApi(params);
        // The last argument is this call's request code; the anonymous listener below never reads
        // its requestCode parameter.
        ApiCall.getInstance().hitService(requireContext(), call, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                // Parses the reply with Jackson into BaseResponseBean and toasts its message. A
                // parse failure is only logged, and the finally block hides the spinner on both
                // paths.
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    BaseResponseBean baseResponseBean =
                            objectMapper.readValue(response, BaseResponseBean.class);
                    Toast.makeText(
                            getContext(),
                            baseResponseBean.getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String response, int requestCode) {
                // Hides the spinner and logs the raw error body; the user sees no message on this
                // path or on onFailure.
                binding.progressBar.setVisibility(View.GONE);
                Exception exception = new Exception("Error while requesting JobGet in area: " + response);
                Timber.e(exception);
            }

            @Override
            public void onFailure() {
                binding.progressBar.setVisibility(View.GONE);
                Exception exception = new Exception("Unknown failure while requesting JobGet in area.");
                Timber.e(exception);
            }
        }, -99742);
    }

    /**
     * Decides whether page setup runs now or after the welcome-back dialog. A non-empty
     * "from_pause_account" value is shown in WelcomeBackDialog and then cleared, and setup is
     * deferred to onWelcomeBackDismissed. A null or empty value runs initialPageSetup immediately.
     */
    private void checkForPausedAccount() {
        String pauseResumeDate = legacyPreferenceManager.getString("from_pause_account", null);
        if (pauseResumeDate != null && pauseResumeDate.length() > 0) {
            new WelcomeBackDialog(mActivity, this, this,
                    pauseResumeDate, "", 0).show();
            // Clearing the key makes the dialog appear once; the next view creation takes the
            // immediate-setup branch.
            legacyPreferenceManager.putString("from_pause_account", null);
        } else {
            initialPageSetup();
        }
    }

    /**
     * Wires up a new view, and the order matters. mParentFragment must be set first because almost
     * every later step reads it. The layout manager must exist before the scroll listener reads
     * it. MyLocation must exist before fetchCurrentLocation may call fetchLocation on it.
     */
    private void initialPageSetup() {
        // The cast requires this fragment to be a child of CandidateHomeMainFragment; any other
        // parent throws ClassCastException here.
        mParentFragment = ((CandidateHomeMainFragment) this.getParentFragment());

        // The same remote config key suppresses the shortlist invite popup in onSuccess, so the
        // inline invite section and the popup show under opposite flag values.
        if (RemoteConfig.read(InviteFriendsRemoteConfig.INSTANCE.getKey())) {
            replaceFragment(InviteFriendsFragment.newInstance(), "InviteFriendsFragment",
                    R.id.invite_friend_component_container);
        }

        // The repository stream drives the list. doOnNext refills the jobs mirror before observeOn
        // hands the emission to the UI scheduler. doAfterNext then gives the same list to the
        // adapter there, so a position the adapter reports indexes the same job in jobs. The
        // subscription ends when onDestroyView clears the composite.
        compositeDisposable.add(
                jobsRepository
                        .observe()
                        .doOnNext(jobs -> {
                            this.jobs.clear();
                            this.jobs.addAll(jobs);
                        })
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .doAfterNext(jobs -> candidateAdapter.submitList(jobs))
                        .subscribe()
        );

        // Reads the banner flag from remote config each time setup runs.
        showEndorsementsBanner();

        UserProfile userProfile = userProfileManager.getUserProfileSync();

        // The recommended-jobs section needs both the flag, which defaults to false, and a profile
        // marked as added; without either, the section stays empty and recommendedJobsFragment
        // stays null.
        if (FeatureFlag.isEnabled(RecommendedJobsFeatureFlag.INSTANCE, false) &&
                userProfile != null &&
                userProfile.isProfileAdded()) {
            recommendedJobsFragment = RecommendedJobsFragment.newInstance();
            replaceFragment(
                    recommendedJobsFragment,
                    "RecommendedJobsFragment",
                    binding.recommendedJobsContainer.getId()
            );
        }

        // Applies any pending profile-location change to the filters and title before the first
        // fetch below uses them.
        refreshChangeLocation();
        // Handler bound to the calling thread's looper; fetchingLocationView replaces it with its
        // own.
        handler = new Handler();
        // The fragment is passed for both of the helper's listener parameters.
        myLocation = MyLocation.getInstance(mActivity, this, this);
        initialListSetup();
        settingScrollListener();
        // May start a device location request, whose result runs its own fetchJobs(false) in
        // onLocationFetched.
        fetchCurrentLocation();
        // Forced refresh with the filters as they stand now, without waiting for a device
        // location.
        fetchJobs(true);
        setSwipeRefreshOnRefreshListener();
        // Sets the default empty-state texts; updateUiOnDataEvent overwrites them once an empty
        // result arrives.
        noDataFoundSetup();

        // Force set navigation to jobs
        if (mActivity instanceof CandidateHomeActivity) {
            ((CandidateHomeActivity) mActivity).setBottomNavigationToJobSearch();
        }
    }

    /**
     * Receives fetch events produced elsewhere and handles them like the fetchJobs pipeline does:
     * it updates the in-progress flag, then the views. It performs no scheduler switch, so it must
     * be called on the main thread.
     */
    @Override
    public void handleProgressUiUpdates(FetchEvent<List<Job>, ApplicationError> fetchEvent) {
        isJobsFetchInProgress = fetchEvent instanceof FetchEvent.InFlight;
        updateUiOnDataEvent(fetchEvent);
    }

    /**
     * Shows the endorsement banner when the remote config JSON parses to a model with the banner
     * enabled. A missing config, malformed JSON or a null parse result all end in the catch block
     * and leave the banner hidden. The child fragment is added under a fixed tag.
     */
    private void showEndorsementsBanner() {
        boolean shouldShowBanner = false;
        try {
            //noinspection ConstantConditions
            shouldShowBanner = moshi.adapter(JobSeekerEndorsementFeatureConfigModel.class)
                    .fromJson(RemoteConfig.read(JobSeekerEndorsementFeatureConfig.INSTANCE.getKey()))
                    .isBannerEnabled();
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
        if (binding != null && shouldShowBanner) {
            binding.endorsementsBannerContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .add(
                            binding.endorsementsBannerContainer.getId(),
                            JobSeekerEndorsementBanner.Companion.newInstance(
                                    JobSeekerEndorsementBanner.InflationSource.JOBS_LIST),
                            "JobSeekerEndorsementBanner"
                    ).commit();
        }
    }

    /**
     * Swipe handling has three outcomes. While the fetching-location text is shown or a fetch
     * runs, the gesture is cancelled at once. With location permission granted and no location
     * yet, a device location is requested and the list refreshes from onLocationFetched. Otherwise
     * the title is refreshed and the list is force-refreshed, which also covers a denied
     * permission.
     */
    private void setSwipeRefreshOnRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!binding.tvFetchingLocation.isShown() && !isJobsFetchInProgress) {
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                        !mParentFragment.isLocationFetched) {
                    binding.tvFetchingLocation.setVisibility(View.GONE);
                    if (InternetUtilsKt.isInternetAvailable(requireContext())) {
                        myLocation = MyLocation.getInstance(mActivity, this, this);
                        myLocation.fetchLocation();
                    } else {
                        // Offline, the spinner is stopped here because no fetch will run to stop
                        // it in updateUiOnDataEvent.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(
                                getContext(),
                                this.getString(R.string.no_internet),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    // Permission is denied or a location was already obtained, so the current
                    // filters are reused, with any pending profile-location change applied first.
                    refreshChangeLocation();
                    binding.tvFetchingLocation.setVisibility(View.GONE);
                    forceRefreshList();
                }
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Applies a pending profile-location change, then refreshes the toolbar title. When the
     * parent's hasProfileLocationUpdate is set, it is cleared first so the change is applied once.
     * The profile coordinates are then parsed into jobFilters, and the profile city, state and
     * coordinates are copied into the parent's fields and the search keys.
     */
    private void refreshChangeLocation() {
        if (mParentFragment.hasProfileLocationUpdate) {
            mParentFragment.hasProfileLocationUpdate = false;

            try {
                // Every copy call in this file passes the twelve filter fields in the same order.
                // They are: radius, age, promoted status, ignore-applied flag, a location pair of
                // latitude and longitude, query, minimum experience, category, posted time, job
                // type, minimum salary and salary duration. Only the location, and in one place
                // the radius, is replaced.
                mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                        mParentFragment.jobFilters.getSearchRadius(),
                        mParentFragment.jobFilters.getAge(),
                        mParentFragment.jobFilters.getPromotedStatusType(),
                        mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                        new Pair<>(
                                Double.parseDouble(
                                        Objects.requireNonNull(
                                                legacyPreferenceManager.getString(
                                                        KEY_PROFILE_LATITUDE,
                                                        null
                                                )
                                        )
                                ),
                                Double.parseDouble(
                                        Objects.requireNonNull(
                                                legacyPreferenceManager.getString(
                                                        KEY_PROFILE_LONGITUDE,
                                                        null
                                                )
                                        )
                                )
                        ),
                        mParentFragment.jobFilters.getSearchQuery(),
                        mParentFragment.jobFilters.getMinExperience(),
                        mParentFragment.jobFilters.getCategory(),
                        mParentFragment.jobFilters.getPostedTimeFilter(),
                        mParentFragment.jobFilters.getJobType(),
                        mParentFragment.jobFilters.getMinimumPreferredSalary(),
                        mParentFragment.jobFilters.getSalaryPaymentDuration()
                );
            } catch (Exception e) {
                // A missing key (requireNonNull) or unparsable text (NumberFormatException) keeps
                // the previous filter location. The city, state and search keys below are still
                // overwritten with the profile values.
                Timber.e(e);
            }

            mParentFragment.mCity = legacyPreferenceManager.getString(KEY_PROFILE_CITY, null);
            mParentFragment.mState =
                    legacyPreferenceManager.getString(KEY_PROFILE_STATE, null);
            // The search keys get the raw profile strings, so a missing profile value is written
            // as null.
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LATITUDE,
                    legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
            );
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LONGITUDE,
                    legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
            );
        }

        // The title is "<query> in <city>" or "<jobs_in> <city>", falling back to the state when
        // the city is empty. Example: query "cashier" and city "Austin" give "cashier in Austin".
        // With neither stored yet, the title is left as it was (the "fetching location" text).
        if (!TextUtils.isEmpty(mParentFragment.mCity)) {
            if (mParentFragment.jobFilters.getSearchQuery() != null &&
                    !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                        mParentFragment.jobFilters
                                .getSearchQuery() + " in " + mParentFragment.mCity
                );
            } else {
                mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                        getString(R.string.jobs_in) + " " + mParentFragment.mCity
                );
            }
        } else if (!TextUtils.isEmpty(mParentFragment.mState)) {
            if (mParentFragment.jobFilters.getSearchQuery() != null &&
                    !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                        mParentFragment.jobFilters
                                .getSearchQuery() + " in " + mParentFragment.mState
                );
            } else {
                mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                        getString(R.string.jobs_in) + " " + mParentFragment.mState
                );
            }
        }
    }

    /**
     * Settles the search location during setup through three branches. A positive filter latitude
     * keeps the filter location, sets the title and saves it as the search location. Missing,
     * empty or zero profile coordinates start a device location request. Otherwise the profile
     * coordinates become the filter location, the parent reverse-geocodes them, and on the
     * activity's first pass a device request also starts.
     */
    private void fetchCurrentLocation() {
        // Defaults used when the filters hold no location.
        double latitude = 0.0;
        double longitude = 0.0;

        if (mParentFragment.jobFilters.getLocation() != null) {
            latitude = mParentFragment.jobFilters.getLocation().getFirst();
            longitude = mParentFragment.jobFilters.getLocation().getSecond();
        }

        // Only a positive latitude takes this branch; a latitude of 0.0 or below, such as -33.9,
        // falls through to the stored-profile checks.
        if (latitude > 0.0) {
            // The title uses the city when one is set, otherwise the state, with the query
            // prepended when present; for query "cashier", state "TX" and no city, it reads
            // "cashier in TX".
            if (!TextUtils.isEmpty(mParentFragment.mCity)) {
                if (mParentFragment.jobFilters.getSearchQuery() != null &&
                        !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                    mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                            mParentFragment.jobFilters.getSearchQuery() + " in " +
                                    mParentFragment.mCity
                    );
                } else {
                    mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                            getString(R.string.jobs_in) + " " + mParentFragment.mCity
                    );
                }
            } else {
                if (mParentFragment.jobFilters.getSearchQuery() != null &&
                        !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                    mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                            mParentFragment.jobFilters.getSearchQuery() + " in " +
                                    mParentFragment.mState
                    );
                } else {
                    mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                            getString(R.string.jobs_in) + " " + mParentFragment.mState
                    );
                }
            }

            // Saved as text by String.valueOf, so 42.36 is stored as "42.36".
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LATITUDE,
                    String.valueOf(latitude)
            );
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LONGITUDE,
                    String.valueOf(longitude)
            );
        } else if (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) == null ||
                legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) == null ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .equals("0")) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .equals("0.0")) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .equals("0")) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .equals("0.0")) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .length() <= 0) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .length() <= 0)) {
            // Reached when either profile coordinate is missing, empty, "0" or "0.0"; one
            // coordinate alone is enough, so latitude "0.0" with longitude "-71.1" lands here. The
            // activity's isFirstTime is cleared before the request, so the third branch will not
            // request a second reading later.
            if (InternetUtilsKt.isInternetAvailable(mActivity)) {
                ((CandidateHomeActivity) mActivity).isFirstTime = false;
                myLocation.fetchLocation();
            } else {
                // Offline, the request is skipped with a toast and the filters keep their current
                // location.
                Toast.makeText(
                        mActivity,
                        this.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } else {
            // Need to refactor.
            try {
                // Profile strings become the filter location; a missing or unparsable value is
                // logged and the previous filter location stays.
                mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                        mParentFragment.jobFilters.getSearchRadius(),
                        mParentFragment.jobFilters.getAge(),
                        mParentFragment.jobFilters.getPromotedStatusType(),
                        mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                        new Pair<>(
                                Double.parseDouble(Objects.requireNonNull(
                                        legacyPreferenceManager.getString(
                                                KEY_PROFILE_LATITUDE,
                                                null
                                        )
                                )),
                                Double.parseDouble(Objects.requireNonNull(
                                        legacyPreferenceManager.getString(
                                                KEY_PROFILE_LONGITUDE,
                                                null
                                        )
                                ))
                        ),
                        mParentFragment.jobFilters.getSearchQuery(),
                        mParentFragment.jobFilters.getMinExperience(),
                        mParentFragment.jobFilters.getCategory(),
                        mParentFragment.jobFilters.getPostedTimeFilter(),
                        mParentFragment.jobFilters.getJobType(),
                        mParentFragment.jobFilters.getMinimumPreferredSalary(),
                        mParentFragment.jobFilters.getSalaryPaymentDuration()
                );
            } catch (Exception e) {
                Timber.e(e);
            }

            // Re-read from the filters, so after a failed parse the previous location, or 0.0 for
            // none, is what gets geocoded and saved.
            if (mParentFragment.jobFilters.getLocation() != null) {
                latitude = mParentFragment.jobFilters.getLocation().getFirst();
                longitude = mParentFragment.jobFilters.getLocation().getSecond();
            }
            // The provider name is empty; only the latitude and longitude are set for the parent's
            // fetchState.
            Location mLocation = new Location("");
            mLocation.setLatitude(latitude);
            mLocation.setLongitude(longitude);
            mParentFragment.fetchState(mLocation);
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LATITUDE,
                    String.valueOf(latitude)
            );
            legacyPreferenceManager.putString(
                    KEY_SEARCH_LONGITUDE,
                    String.valueOf(longitude)
            );

            // isFirstTime lives on the host activity, so this path requests one device reading per
            // activity even when stored coordinates exist; it is cleared before the request so
            // later passes skip it.
            if (((CandidateHomeActivity) mActivity).isFirstTime) {
                if (InternetUtilsKt.isInternetAvailable(mActivity)) {
                    ((CandidateHomeActivity) mActivity).isFirstTime = false;
                    myLocation.fetchLocation();
                } else {
                    Toast.makeText(
                            mActivity,
                            this.getString(R.string.no_internet),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        }
    }

    /**
     * Sets up infinite scroll. Scroll deltas go to the recommended-jobs section first, so it
     * reacts even while a fetch runs. The next page is requested only when scrolling down near the
     * end while no fetch or swipe refresh is active.
     */
    private void settingScrollListener() {

        binding.rvHomeSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recommendedJobsFragment != null) {
                    recommendedJobsFragment.onChange(dx, dy);
                }

                if (isJobsFetchInProgress ||
                        binding.swipeRefreshLayout.isRefreshing()) {
                    return;
                }

                // Loads more when the list holds more than 10 items and the last visible position
                // is within 10 of the item count. With 25 items, last visible 15 gives 15 + 10 >=
                // 25 and loads, while last visible 14 gives 24 and does not. A list of 10 or fewer
                // items never pages.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                boolean isTotalMoreThanVisibleItem = totalItemCount > 10;
                boolean shouldLoadMore = isTotalMoreThanVisibleItem &&
                        (lastVisibleItem + 10 >= totalItemCount);

                // dy > 0 limits this to downward scrolls, so scrolling back up near the end does
                // not fetch.
                if (shouldLoadMore && dy > 0) {
                    Timber.i(
                            "onScrolled: " +
                                    totalItemCount +
                                    ", " +
                                    jobs.size() +
                                    ", " +
                                    lastVisibleItem
                    );
                    // The parent decides what the next page is. isJobsFetchInProgress becomes true
                    // when its InFlight event arrives, which blocks repeat triggers from further
                    // scroll events.
                    fetchJobs(false);
                }
            }
        });
    }

    /**
     * Handles a tap on a job card by publisher type, recording analytics and opening the matching
     * screen. Native jobs open JobDetailsActivity. Partner jobs open a partner detail screen or a
     * web view. Every other type opens the raw partner URL and writes a Firestore click record.
     * Any exception, including the NullPointerException a null publisher type causes in a string
     * switch, is logged and ends the handling.
     */
    @Override
    public void onJobCardClicked(Job job, int position) {
        try {
            switch (job.getInformation().getPublisherType()) {
                case "Native": {
                    // Labelled "Promoted" only when campaign details exist and isSponsored is
                    // exactly TRUE; a null flag counts as a free posting.
                    String subscriptionStatus = "Free Posting";
                    if (job.getCampaignDetails() != null &&
                            Boolean.TRUE.equals(job.getCampaignDetails().isSponsored())
                    ) {
                        subscriptionStatus = "Promoted";
                    }

                    Bundle params = new Bundle();
                    params.putString("fb_content", job.getTitle());
                    params.putString("fb_content_id", job.getId());
                    params.putString("fb_content_type", "custom_event");
                    // The Facebook content bundle carries the job title and id.
                    AppEventsLogger.newLogger(mActivity).logEvent("job_card_clicked", params);
                    firebaseTracker.track(new Event("candidate-detail_button_click"));

                    // Only native taps record the position; partner and other taps leave
                    // selectedPosition unchanged.
                    selectedPosition = position;
                    String type = "";
                    String minSalary = "";
                    String maxSalary = "";

                    // Job type labels for the analytics call; an unmatched or null type leaves the
                    // empty string.
                    if (job.getInformation().getJobType() != null) {
                        switch (JobType.Companion.nameOf(job.getInformation().getJobType())) {
                            case PART_TIME:
                                type = "Part time";
                                break;
                            case FULL_TIME:
                                type = "Full time";
                                break;
                            case ALL:
                                type = "Both";
                                break;
                        }
                    }

                    // Both salaries must be present; otherwise both are sent as empty strings.
                    if (job.getInformation().getMinSalary() != null &&
                            job.getInformation().getMaxSalary() != null) {
                        minSalary = String.valueOf(job.getInformation().getMinSalary());
                        maxSalary = String.valueOf(job.getInformation().getMaxSalary());
                    }
                    // "None" stands in when the search query is null or empty.
                    String searchQuery = "None";

                    if (mParentFragment.jobFilters.getSearchQuery() != null &&
                            mParentFragment.jobFilters.getSearchQuery().length() >= 1) {
                        searchQuery = mParentFragment.jobFilters.getSearchQuery();
                    }

                    // The CleverTapUtils event needs location details for city and state, so jobs
                    // without them skip it while the other loggers below still run. The radius
                    // defaults to 20 when unset, and the position is sent one-based, so the first
                    // card is 1.
                    if (job.getLocationDetails() != null) {
                        String employerId = job.getEmployerInformation() != null
                                ? job.getEmployerInformation().getId() : "";
                        CleverTapUtils.getInstance()
                                .trackJobCardTappedEvent(
                                subscriptionStatus,
                                minSalary,
                                maxSalary,
                                "Native",
                                job.getTitle(),
                                job.getInformation().getCompanyName(),
                                job.getId(),
                                job.getInformation().getLocation(),
                                job.getLocationDetails().getCity(),
                                job.getLocationDetails().getState(),
                                type,
                                "",
                                "",
                                job.getInformation().getIndexedOn().toString(),
                                "",
                                searchQuery,
                                mParentFragment.mCity + ", " + mParentFragment.mState,
                                mParentFragment.jobFilters.getSearchRadius() == null ? 20 :
                                        mParentFragment.jobFilters.getSearchRadius(),
                                position + 1,
                                job.getInformation().getCategory(),
                                "Job Feed List View",
                                false,
                                Boolean.TRUE.equals(job.getInformation().isHiringUrgently()),
                                job.getInformation().getPublisherType(),
                                employerId,
                                job.getInformation().getRanking()
                        );
                    }

                    AdjustLogEventsImpl.getInstance().logJobCardTappedEvent(mActivity);
                    firebaseTracker.track(new Event("job_card_tapped"));
                    FacebookLogEventsImpl
                            .getInstance(mActivity.getApplicationContext())
                            .logJobCardClickEvent(
                                    legacyPreferenceManager.getString(KEY_EMAIL_ID, null),
                                    job.getTitle()
                            );

                    // Extras are looked up by key string, so a renamed key such as "is_sponser" or
                    // "CT Source" makes the receiver see a default value. Job images are joined
                    // with commas, and a null list becomes an empty string.
                    Intent intent = new Intent(mActivity, JobDetailsActivity.class);
                    intent.putExtra("is_sponser", job.getCampaignDetails() != null &&
                            Boolean.TRUE.equals(job.getCampaignDetails().isSponsored()));
                    intent.putExtra("jobId", job.getId());
                    intent.putExtra("CT Source", "Job Listings");
                    intent.putExtra("from", CandidateHomeSearchFragment.class.getSimpleName());
                    intent.putExtra("user_image", TextUtils.join(",",
                            job.getJobImages() == null ? new ArrayList<String>() : job.getJobImages()));
                    intent.putExtra("SCREENER_QUESTIONS_URL",
                            job.getLocalMetadata().getScreenerQuestionsUrl());
                    intent.putExtra("jobTitle", job.getTitle());
                    intent.putExtra("color_type", job.getLocalMetadata().getLogoFallbackColor());
                    startActivity(intent);
                    break;
                }
                // Partner taps log to Facebook and send an automated partner message for two
                // specific company names. They then record analytics and open either the partner
                // detail screen or a web view.
                case "Partner":
                    FacebookLogEventsImpl
                            .getInstance(mActivity.getApplicationContext())
                            .logJobCardClickEvent(
                                    legacyPreferenceManager.getString(KEY_EMAIL_ID, null),
                                    job.getTitle()
                            );

                    // One company name triggers message kind 1 only for jobs in MA or NH; a second
                    // triggers kind 2 only when the job's XML feed matches a fixed value, compared
                    // case-insensitively.
                    if (job.getInformation().getCompanyName() != null) {
                        if (job.getInformation().getCompanyName()
                                .equalsIgnoreCase("The Home Depot")) {
                            if (job.getLocationDetails() != null &&
                                    job.getLocationDetails().getState() != null && (
                                    job.getLocationDetails().getState().equalsIgnoreCase("MA") ||
                                            job.getLocationDetails().getState().equalsIgnoreCase("NH"))
                            ) {
                                FirebaseDatabaseQueries.getInstance()
                                        .sendMessageToPartnerJob(mActivity, 1);
                            }
                        } else if (job.getInformation().getCompanyName().equalsIgnoreCase("Uber") &&
                                job.getInformation().getXmlFeed() != null &&
                                job.getInformation().getXmlFeed()
                                        .equalsIgnoreCase("hireclix")) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 2);
                        }
                    }
                    //start logging the Partner Job event
                    String searchquery = "None";
                    if (mParentFragment.jobFilters.getSearchQuery() != null &&
                            mParentFragment.jobFilters.getSearchQuery().length() >= 1) {
                        searchquery = mParentFragment.jobFilters.getSearchQuery();
                    }

                    String employerId = job.getEmployerInformation() != null ?
                            job.getEmployerInformation().getId() : "";

                    // Same guard as the native branch, so a job without location details sends no
                    // event. Here the job type, cost per click and feed name are sent in place of
                    // the salary fields.
                    if (job.getLocationDetails() != null) {
                    CleverTapUtils.getInstance()
                            .trackJobCardTappedEvent(
                                    "",
                                    "",
                                    "",
                                    "Partner",
                                    job.getTitle(),
                                    job.getInformation().getCompanyName(),
                                    job.getId(),
                                    job.getInformation().getLocation(),
                                    job.getLocationDetails().getCity(),
                                    job.getLocationDetails().getState(),
                                    job.getInformation().getJobType(),
                                    String.valueOf(job.getInformation().getCostPerClick()),
                                    job.getInformation().getXmlFeed(),
                                    job.getInformation().getIndexedOn().toString(),
                                    "",
                                    searchquery,
                                    mParentFragment.mCity + ", " +
                                            mParentFragment.mState,
                                    (mParentFragment.jobFilters.getSearchRadius() == null ? 20 :
                                            mParentFragment.jobFilters.getSearchRadius()),
                                    position + 1,
                                    job.getInformation().getCategory(),
                                    "Job Feed List View",
                                    false,
                                    false,
                                    job.getInformation().getPublisherType(),
                                    employerId,
                                    job.getInformation().getRanking()
                            );
                    }

                    AdjustLogEventsImpl.getInstance().logJobCardTappedEvent(mActivity);
                    firebaseTracker.track(new Event("job_card_tapped"));

                    // openDetailsPage must be exactly true to open the in-app detail screen. That
                    // is also the only case here that logs the Facebook purchase event with the
                    // cost per click. Otherwise the URL tagged by getUriToOpenWebView opens in a
                    // web view with from value "1".
                    if (job.getInformation().getOpenDetailsPage() != null &&
                            job.getInformation().getOpenDetailsPage()) {
                        FacebookLogEventsImpl.getInstance(mActivity)
                                .purchaseEvent(job.getInformation().getCostPerClick());
                        startActivity(
                                PartnerJobDetailActivity.Companion.getLaunchIntent(
                                        mActivity,
                                        job.getId(),
                                        job
                                )
                        );
                    } else {
                        openWebView(getUriToOpenWebView(job).toString(), "1", job);
                    }
                    break;
                // Any other publisher type is reported as a partner job with a fixed feed label.
                // It opens its partner URL untagged with from value "2" and is saved to Firestore
                // as a click record.
                default: {
                    String searchQuery = "None";
                    if (mParentFragment.jobFilters.getSearchQuery() != null &&
                            mParentFragment.jobFilters.getSearchQuery().length() >= 1) {
                        searchQuery = mParentFragment.jobFilters.getSearchQuery();
                    }

                    if (job.getLocationDetails() != null) {
                        String partnerEmployerId = job.getEmployerInformation() != null ?
                                job.getEmployerInformation().getId() : "";
                        CleverTapUtils.getInstance()
                                .trackJobCardTappedEvent(
                                        "",
                                        "",
                                        "",
                                        "Partner",
                                        job.getTitle(),
                                        job.getInformation().getCompanyName(),
                                        job.getId(),
                                        job.getInformation().getLocation(),
                                        job.getLocationDetails().getCity(),
                                        job.getLocationDetails().getState(),
                                        job.getInformation().getJobType(),
                                        String.valueOf(job.getInformation().getCostPerClick()),
                                        "ziprecruiter_api or nevoo_api",
                                        job.getInformation().getIndexedOn().toString(),
                                        "",
                                        searchQuery,
                                        mParentFragment.mCity + ", " +
                                                mParentFragment.mState,
                                        (mParentFragment.jobFilters.getSearchRadius() == null ? 20 :
                                                mParentFragment.jobFilters.getSearchRadius()),
                                        position + 1,
                                        job.getInformation().getCategory(),
                                        "Job Feed List View",
                                        false,
                                        false,
                                        job.getInformation().getPublisherType(),
                                        partnerEmployerId,
                                        job.getInformation().getRanking()
                                );
                    }

                    AdjustLogEventsImpl.getInstance().logJobCardTappedEvent(mActivity);
                    firebaseTracker.track(new Event("job_card_tapped"));
                    openWebView(job.getInformation().getPartnerJobUrl(), "2", job);
                    sendJobDataToFirestore(job);
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Adds the query parameter jg_channel=Android to the partner URL and keeps existing
     * parameters, so a URL ending in ?id=5 becomes ?id=5&jg_channel=Android. Uri.parse throws
     * NullPointerException for a null URL.
     */
    @NonNull
    private static Uri getUriToOpenWebView(Job job) {
        return Uri.parse(job.getInformation().getPartnerJobUrl())
                .buildUpon()
                .appendQueryParameter("jg_channel", "Android")
                .build();
    }

    /**
     * Handles the card's apply button. Partner jobs get the same company messages and
     * detail-or-web-view choice as a card tap, and other types open the raw partner URL. Native
     * jobs only send the Segment "Apply Now Clicked" event; no native apply flow starts here.
     */
    @Override
    public void onApplyJobClicked(Job job) {
        switch (job.getInformation().getPublisherType()) {
            case "Partner":
                if (job.getInformation().getCompanyName() != null) {
                    if (job.getInformation().getCompanyName()
                            .equalsIgnoreCase("The Home Depot")) {
                        if (job.getLocationDetails() != null &&
                                job.getLocationDetails().getState() != null &&
                                (job.getLocationDetails().getState().equalsIgnoreCase("MA") ||
                                        job.getLocationDetails().getState().equalsIgnoreCase("NH"))
                        ) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 1);
                        }
                    } else if (job.getInformation().getCompanyName().equalsIgnoreCase("Uber")) {
                        if (job.getInformation().getXmlFeed() != null &&
                                job.getInformation().getXmlFeed()
                                        .equalsIgnoreCase("hireclix")) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 2);
                        }
                    }
                }
                if (job.getInformation().getOpenDetailsPage() != null &&
                        job.getInformation().getOpenDetailsPage()) {
                    startActivity(
                            PartnerJobDetailActivity.Companion.getLaunchIntent(
                                    mActivity,
                                    job.getId(),
                                    job
                            )
                    );
                } else {
                    openWebView(getUriToOpenWebView(job).toString(), "1", job);
                }
                break;
            case "Native":
                if (job.getLocationDetails() != null) {
                    Analytics.with(mActivity)
                            .track("Apply Now Clicked",
                                    new Properties()
                                            .putValue("productId", job.getId())
                                            .putValue("jobTitle", job.getTitle())
                                            .putValue("jobCompany", job.getInformation()
                                                    .getCompanyName())
                                            .putValue("jobCategory", job.getInformation()
                                                    .getCategory())
                                            .putValue("jobAddress", job.getInformation()
                                                    .getLocation())
                                            .putValue(
                                                    "jobCity",
                                                    job.getLocationDetails().getCity()
                                            )
                                            .putValue(
                                                    "jobState",
                                                    job.getLocationDetails().getState()
                                            )
                                            .putValue("jobId", job.getId())
                            );
                }
                break;
            default:
                openWebView(job.getInformation().getPartnerJobUrl(), "2", job);
                break;
        }
    }

    /**
     * Handles an easy-apply tap. selectedPosition is recorded first because the asynchronous steps
     * that follow look the job up by it. Native ATS jobs with pending screener questions resume
     * those questions. Other native jobs send analytics and enter the profile, age and experience
     * checks, and partner and other types open their pages.
     */
    @Override
    public void onEasyApplyClicked(Job job, int position) {
        selectedPosition = position;
        String subCritionStatus = "Free Posting";

        switch (job.getInformation().getPublisherType()) {
            case "Partner":
                if (job.getInformation().getCompanyName() != null) {
                    if (job.getInformation().getCompanyName()
                            .equalsIgnoreCase("The Home Depot")) {
                        if (job.getLocationDetails() != null &&
                                job.getLocationDetails().getState() != null &&
                                (job.getLocationDetails().getState().equalsIgnoreCase("MA") ||
                                        job.getLocationDetails().getState().equalsIgnoreCase("NH"))
                        ) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 1);
                        }
                    } else if (job.getInformation().getCompanyName().equalsIgnoreCase("Uber")) {
                        if (job.getInformation().getXmlFeed() != null &&
                                job.getInformation().getXmlFeed()
                                        .equalsIgnoreCase("hireclix")) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 2);
                        }
                    }
                }
                if (job.getInformation().getOpenDetailsPage() != null &&
                        job.getInformation().getOpenDetailsPage()) {
                    startActivity(
                            PartnerJobDetailActivity.Companion.getLaunchIntent(
                                    mActivity,
                                    job.getId(),
                                    job
                            )
                    );
                } else {
                    openWebView(getUriToOpenWebView(job).toString(), "1", job);
                }
                break;
            case "Native":
                // isAtsEnabled must be exactly TRUE and the status SQ_PENDING, compared
                // case-insensitively; the break below then leaves the switch and skips the
                // analytics and checks.
                if (Boolean.TRUE.equals(job.getInformation().isAtsEnabled())) {
                    if (job.getStatus() != null &&
                            job.getStatus().equalsIgnoreCase("SQ_PENDING")) {
                        // Offline, the screener questions stay closed and only a toast is shown.
                        if (InternetUtilsKt.isInternetAvailable(requireContext())) {
                            navigateToScreenerQuestions(job);
                        } else {
                            Toast.makeText(
                                    getContext(),
                                    this.getString(R.string.no_internet),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        break;
                    }
                }
                // Null counts as false.
                Boolean paysCommissions =
                        Boolean.TRUE.equals(job.getInformation().getPaysCommission());
                String publishedOn = job.getInformation().getIndexedOn().toString();
                String jobType = "";
                // True only for a non-null, non-empty image list.
                boolean jobImageUploaded = job.getJobImages() != null &&
                        job.getJobImages().size() > 0;

                if (job.getCampaignDetails() != null &&
                        Boolean.TRUE.equals(job.getCampaignDetails().isSponsored())) {
                    subCritionStatus = "Promoted";
                }

                // These labels are "Full Time" and "Part/Full", while onJobCardClicked uses "Full
                // time" and "Both", so the two analytics events receive different strings for the
                // same job type.
                if (job.getInformation().getJobType() != null) {
                    switch (JobType.Companion.nameOf(job.getInformation().getJobType())) {
                        case PART_TIME:
                            jobType = "Part time";
                            break;
                        case FULL_TIME:
                            jobType = "Full Time";
                            break;
                        case ALL:
                            jobType = "Part/Full";
                            break;
                    }
                }

                // Needs both experience requirements and location details; a missing minimum
                // experience in months is sent as "0".
                if (job.getExperienceRequirements() != null && job.getLocationDetails() != null) {
                    CleverTapUtils.getInstance()
                            .trackJobDetailEvent(
                                    subCritionStatus,
                                    false,
                                    jobImageUploaded,
                                    job.getTitle(),
                                    job.getId(),
                                    job.getInformation().getCategory(),
                                    (job.getExperienceRequirements().getMinExperienceInMonths() == null) ?
                                            "0" : job.getExperienceRequirements()
                                            .getMinExperienceInMonths().toString(),
                                    job.getLocationDetails().getAddress(),
                                    job.getLocationDetails().getCity(),
                                    job.getLocationDetails().getCity(),
                                    " ",
                                    String.valueOf(job.getLocationDetails().getLatitude()),
                                    String.valueOf(job.getLocationDetails().getLongitude()),
                                    job.getInformation().getCompanyName(),
                                    String.valueOf(job.getInformation().getMinSalary()),
                                    String.valueOf(job.getInformation().getMaxSalary()),
                                    paysCommissions,
                                    jobType,
                                    publishedOn
                            );
                }

                // Same Segment event as onApplyJobClicked, except that the address comes from the
                // location details rather than the job information.
                if (job.getLocationDetails() != null) {
                    Analytics.with(mActivity)
                            .track("Apply Now Clicked",
                                    new Properties()
                                            .putValue("productId", job.getId())
                                            .putValue("jobTitle", job.getTitle())
                                            .putValue("jobCompany", job.getInformation()
                                                    .getCompanyName())
                                            .putValue("jobCategory", job.getInformation()
                                                    .getCategory())
                                            .putValue("jobAddress", job.getLocationDetails()
                                                    .getAddress())
                                            .putValue("jobCity", job.getLocationDetails()
                                                    .getCity())
                                            .putValue(
                                                    "jobState",
                                                    job.getLocationDetails().getState()
                                            )
                                            .putValue("jobId", job.getId())
                            );
                }

                // Continues with the profile check; the tapped position travels through it to the
                // age and experience checks.
                checkConditionsForApplyJob(position);
                break;
            default:
                openWebView(job.getInformation().getPartnerJobUrl(), "2", job);
                break;
        }
    }

    /**
     * Builds a vertical list with 10 dp gaps converted to pixels for the display density.
     * layoutManager is kept in a field for the scroll listener's position checks, and this
     * fragment receives the adapter's click callbacks.
     */
    private void initialListSetup() {
        layoutManager = new LinearLayoutManager(mActivity);
        binding.rvHomeSearch.setLayoutManager(layoutManager);

        float spaceInDp = 10;

        binding.rvHomeSearch.addItemDecoration(new EqualSpacingItemDecoration(
                AppUtils.getInstance().dipToPixels(mActivity, spaceInDp)));
        candidateAdapter = new CandidateHomeSearchAdapter(mActivity, legacyPreferenceManager, this);
        binding.rvHomeSearch.setAdapter(candidateAdapter);
    }

    /**
     * Sets the default empty-state image and texts before any result arrives; updateUiOnDataEvent
     * replaces the texts on each empty result.
     */
    private void noDataFoundSetup() {
        binding.ivNoData.setImageResource(R.drawable.ic_undraw_map_icon);
        binding.tvNoDataTitle.setText(
                getString(R.string.jobget_is_currently_unavailable_in_your_area)
        );
        binding.tvNoDataSubtitle.setText(
                getString(R.string.click_the_button_below_to_let_us_know_you_want_jobget_in_your_area)
        );
    }

    /**
     * First gate of the native apply flow. A profile marked as added moves on to the age check.
     * Otherwise CompleteProfileActivity opens for a result, and its RESULT_OK later retries the
     * apply for selectedPosition. Nothing happens while the activity is finishing or either
     * fragment is detached.
     */
    private void checkConditionsForApplyJob(int position) {
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null && userProfile.isProfileAdded()) {
            checkIsUnderAgeConditions(position);
        } else {
            if (!mActivity.isFinishing()) {
                if (mParentFragment == null ||
                        !mParentFragment.isAdded() ||
                        !isAdded()) {
                    return;
                }
                // Stops both progress indicators before leaving, since no fetch result will arrive
                // to clear them.
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                Intent intent = new Intent(mActivity, CompleteProfileActivity.class);
                startActivityForResult(intent.putExtra(
                                "from",
                                CandidateHomeSearchFragment.class.getSimpleName()),
                        REQUEST_CODE_COMPLETE_PROFILE);
            }
        }
    }

    /**
     * Last gate before applying. A native job the user has not applied to goes straight to
     * applyToJob when experience is explicitly not required. Otherwise the user's experiences are
     * matched against the job category, and with no match a sheet offers to add experience or
     * apply anyway. fromListItemClick is carried through to the apply request, and any exception
     * is printed and stops the flow silently.
     */
    private void checkOtherConditions(int position, boolean fromListItemClick) {
        try {
            Job data = jobs.get(position);
            switch (data.getInformation().getPublisherType()) {
                case "Partner":
                    if (data.getInformation().getCompanyName() != null) {
                        if (data.getInformation().getCompanyName()
                                .equalsIgnoreCase("The Home Depot")) {
                            if (data.getLocationDetails() != null &&
                                    data.getLocationDetails().getState() != null &&
                                    (data.getLocationDetails().getState().equalsIgnoreCase("MA") ||
                                            data.getLocationDetails().getState().equalsIgnoreCase("NH"))
                            ) {
                                FirebaseDatabaseQueries.getInstance()
                                        .sendMessageToPartnerJob(mActivity, 1);
                            }
                        } else if (data.getInformation().getCompanyName().equalsIgnoreCase("Uber") &&
                                data.getInformation().getXmlFeed() != null &&
                                data.getInformation().getXmlFeed()
                                        .equalsIgnoreCase("hireclix")) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 2);
                        }
                    }
                    // Both branches log the Facebook purchase event with the cost per click; only
                    // the screen that opens differs.
                    if (data.getInformation().getOpenDetailsPage() != null &&
                            data.getInformation().getOpenDetailsPage()) {
                        FacebookLogEventsImpl.getInstance(mActivity)
                                .purchaseEvent(data.getInformation().getCostPerClick());
                        startActivity(
                                PartnerJobDetailActivity.Companion.getLaunchIntent(
                                        mActivity,
                                        data.getId(),
                                        data
                                )
                        );
                    } else {
                        FacebookLogEventsImpl.getInstance(mActivity)
                                .purchaseEvent(data.getInformation().getCostPerClick());
                        openWebView(getUriToOpenWebView(data).toString(), "1", data);
                    }
                    break;
                case "Native":
                    firebaseTracker.track(new Event("candidate_apply_job_button_click"));
                    // Already-applied jobs fall through and nothing happens.
                    if (!data.getLocalMetadata().getUserApplied()) {
                        if (InternetUtilsKt.isInternetAvailable(mActivity)) {
                            // Only an explicit FALSE skips the matching; null requirements or a
                            // null flag go through it.
                            if (data.getExperienceRequirements() != null &&
                                    Boolean.FALSE.equals(
                                            data.getExperienceRequirements()
                                                    .isExperienceRequired()
                                    )) {
                                applyToJob(fromListItemClick, data);
                            } else {
                                boolean hasMatch = false;
                                UserProfile userProfile =
                                        userProfileManager.getUserProfileSync();
                                if (userProfile != null) {
                                    // Profile work experiences are converted to the legacy
                                    // Experience type so their category titles can be compared.
                                    List<Experience> list = CollectionsKt.map(
                                            userProfile.getExperience(),
                                            WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map
                                    );
                                    // A match is exact, case-sensitive equality of category
                                    // titles, or the combined "Barista & Bartender" category
                                    // against either single one, case-insensitively and in either
                                    // direction. Experience "Bartender" matches job "Barista &
                                    // Bartender", but experience "retail" does not match job
                                    // "Retail".
                                    Experience userExperience =
                                            CollectionsKt.firstOrNull(list, experience -> {
                                                if (experience.getCategoryTitle()
                                                        .equals(data.getInformation()
                                                                .getCategory()) ||
                                                        (experience.getCategoryTitle()
                                                                .equalsIgnoreCase(
                                                                        "Barista & Bartender") &&
                                                                (data.getInformation().getCategory()
                                                                        .equalsIgnoreCase("Barista") ||
                                                                        data.getInformation()
                                                                                .getCategory()
                                                                                .equalsIgnoreCase(
                                                                                        "Bartender")))
                                                        ||
                                                        (data.getInformation().getCategory()
                                                                .equalsIgnoreCase(
                                                                        "Barista & Bartender") &&
                                                                (experience.getCategoryTitle()
                                                                        .equalsIgnoreCase("Barista") ||
                                                                        experience.getCategoryTitle()
                                                                                .equalsIgnoreCase(
                                                                                        "Bartender")))
                                                ) {
                                                    return true;
                                                }
                                                return false;
                                            });

                                    // With no profile, hasMatch stays false and the sheet is
                                    // shown.
                                    hasMatch = userExperience != null;
                                }
                                if (!hasMatch) {
                                    // Sheet kind "1". Confirming opens AddNewExperiencesActivity
                                    // with the job category as both name and id, and a RESULT_OK
                                    // return applies from onActivityResult. Declining opens a
                                    // second sheet whose apply option applies anyway.
                                    addRequiredExperienceBottomSheetDialog =
                                            new AddRequiredExperienceBottomSheetDialog(
                                                    "1",
                                                    mActivity,
                                                    new DialogClickListener() {
                                                        @Override
                                                        public void onConfirmation() {
                                                            Intent intent = new Intent(
                                                                    mActivity,
                                                                    AddNewExperiencesActivity.class
                                                            );
                                                            intent.putExtra(
                                                                    "type",
                                                                    "1"
                                                            );
                                                            intent.putExtra(
                                                                    "name",
                                                                    data.getInformation()
                                                                            .getCategory()
                                                            );
                                                            intent.putExtra(
                                                                    "id",
                                                                    data.getInformation()
                                                                            .getCategory()
                                                            );
                                                            intent.putExtra(
                                                                    "from",
                                                                    CandidateHomeSearchFragment.class.getSimpleName()
                                                            );
                                                            startActivityForResult(
                                                                    intent,
                                                                    REQUEST_CODE_ADD_EXPERIENCE
                                                            );
                                                        }

                                                        @Override
                                                        public void onDecline() {
                                                            NoExperienceBottomSheetDialog dialog =
                                                                    new NoExperienceBottomSheetDialog(
                                                                            mActivity,
                                                                            new NoExperienceListener() {
                                                                                @Override
                                                                                public void onClickedApply() {
                                                                                    applyToJob(
                                                                                            fromListItemClick,
                                                                                            data
                                                                                    );
                                                                                }

                                                                                @Override
                                                                                public void onClickedCancel() {
                                                                                    // Do nothing
                                                                                }
                                                                            }
                                                                    );
                                                            dialog.show();
                                                        }
                                                    }
                                            );
                                    addRequiredExperienceBottomSheetDialog.show();
                                } else {
                                    applyToJob(fromListItemClick, data);
                                }
                            }
                        } else {
                            Toast.makeText(
                                    mActivity,
                                    getResources().getString(R.string.no_internet),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                    break;
                default:
                    openWebView(data.getInformation().getPartnerJobUrl(), "2", data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the apply route: ATS jobs go to the screener questions and others to the apply API.
     * The API call reads selectedPosition rather than the given job, so callers must have set it
     * to that job's index.
     */
    private void applyToJob(boolean fromListItemClick, Job data) {
        if (data.getInformation().isAtsEnabled() != null &&
                Boolean.TRUE.equals(data.getInformation().isAtsEnabled())) {
            navigateToScreenerQuestions(data);
        } else {
            hitJobApplyAPI(selectedPosition, fromListItemClick);
        }
    }

    /**
     * Age gate of the native apply flow. canRequestUpdate is "2" for an adult profile, "1" for an
     * under-age one, and empty without a profile. An adult, or an under-age user on a job flagged
     * TRUE for under-age, continues to checkOtherConditions. An under-age user on any other job,
     * or a user with no profile, gets a sheet offering a profile update.
     */
    private void checkIsUnderAgeConditions(int position) {
        try {
            Job data = jobs.get(position);
            switch (data.getInformation().getPublisherType()) {
                case "Partner":
                    if (data.getInformation().getCompanyName() != null) {
                        if (data.getInformation().getCompanyName()
                                .equalsIgnoreCase("The Home Depot")) {
                            if (data.getLocationDetails() != null &&
                                    data.getLocationDetails().getState() != null &&
                                    (data.getLocationDetails().getState().equalsIgnoreCase("MA") ||
                                            data.getLocationDetails().getState().equalsIgnoreCase("NH"))
                            ) {
                                FirebaseDatabaseQueries.getInstance()
                                        .sendMessageToPartnerJob(mActivity, 1);
                            }
                        } else if (data.getInformation().getCompanyName().equalsIgnoreCase("Uber") &&
                                data.getInformation().getXmlFeed() != null &&
                                data.getInformation().getXmlFeed()
                                        .equalsIgnoreCase("hireclix")) {
                            FirebaseDatabaseQueries.getInstance()
                                    .sendMessageToPartnerJob(mActivity, 2);
                        }
                    }
                    if (data.getInformation().getOpenDetailsPage() != null &&
                            data.getInformation().getOpenDetailsPage()) {
                        FacebookLogEventsImpl.getInstance(mActivity)
                                .purchaseEvent(data.getInformation().getCostPerClick());
                        startActivity(
                                PartnerJobDetailActivity.Companion.getLaunchIntent(
                                        mActivity,
                                        data.getId(),
                                        data
                                )
                        );
                    } else {
                        FacebookLogEventsImpl.getInstance(mActivity)
                                .purchaseEvent(data.getInformation().getCostPerClick());
                        // This path passes "2" as the from value, where the other tagged partner
                        // URLs pass "1".
                        openWebView(getUriToOpenWebView(data).toString(), "2", data);
                    }
                    break;
                case "Native":
                    firebaseTracker.track(new Event("candidate_apply_job_button_click"));
                    if (!data.getLocalMetadata().getUserApplied()) {
                        if (InternetUtilsKt.isInternetAvailable(mActivity)) {
                            boolean isUnderAge = false;
                            UserProfile userProfile = userProfileManager.getUserProfileSync();
                            String canRequestUpdate = "";
                            if (userProfile != null) {
                                canRequestUpdate =
                                        userProfile.isUnderAge() ? "1" : "2";

                                isUnderAge = userProfile.isUnderAge() &&
                                        Boolean.TRUE.equals(data.getInformation().isUnderAge());
                            }

                            if (canRequestUpdate.equalsIgnoreCase("2") ||
                                    isUnderAge) {
                                // Called with fromListItemClick true, so an apply reached from
                                // here is labelled a card-view apply.
                                checkOtherConditions(position, true);
                            } else {
                                // Sheet kind "2". Confirming while online posts the profile with
                                // under-age set to false, and the response under
                                // ADD_CANDIDATE_PROFILE_API_CODE resumes checkOtherConditions for
                                // selectedPosition. Declining does nothing.
                                addRequiredExperienceBottomSheetDialog =
                                        new AddRequiredExperienceBottomSheetDialog(
                                                "2",
                                                mActivity,
                                                new DialogClickListener() {
                                                    @Override
                                                    public void onConfirmation() {
                                                        if (InternetUtilsKt.isInternetAvailable(
                                                                mActivity
                                                        )) {
                                                            hitCandidateProfileApi();
                                                        } else {
                                                            Toast.makeText(
                                                                    getContext(),
                                                                    CandidateHomeSearchFragment.this.getString(R.string.no_internet),
                                                                    Toast.LENGTH_SHORT
                                                            ).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onDecline() {
                                                        // nothing
                                                    }
                                                }
                                        );
                                addRequiredExperienceBottomSheetDialog.show();
                            }
                        } else {
                            Toast.makeText(
                                    mActivity,
                                    getResources().getString(R.string.no_internet),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                    break;
                default:
                    openWebView(data.getInformation().getPartnerJobUrl(), "2", data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a URL in PartnerJobsWebViewActivity. Partner jobs, matched case-insensitively, use the
     * ATS launch intent with the ATS job id (empty when null) and the ATS flag, and every other
     * job uses the plain intent. The from value is passed through untouched.
     */
    private void openWebView(String url, String from, Job job) {
        if (job.getInformation().getPublisherType().equalsIgnoreCase("Partner")) {
            startActivity(
                    PartnerJobsWebViewActivity.getLaunchIntentForAts(
                            requireContext(),
                            url,
                            from,
                            job.getInformation().getAtsJobId() == null ? "" :
                                    job.getInformation().getAtsJobId(),
                            Boolean.TRUE.equals(job.getInformation().isAtsEnabled())
                    )
            );
            return;
        }
        startActivity(PartnerJobsWebViewActivity
                .getLaunchIntentForCandidateHomeSearch(
                        requireContext(),
                        url,
                        from
                ));
    }

    /**
     * Handles a device location reading. It marks the parent as located, stops the searching
     * animation and saves the reading as both the current and the profile coordinates. It then
     * makes the reading the filter location, asks the parent to reverse-geocode it, and fetches
     * jobs unless the activity is finishing. Nothing runs once the fragment is detached.
     */
    @Override
    public void onLocationFetched(Location location) {
        if (!isAdded()) return;

        // Once set, the swipe-refresh listener stops requesting new readings and just reloads the
        // list.
        mParentFragment.isLocationFetched = true;
        if (handler != null && runnable != null) {
            // The text is hidden only when an animation was scheduled; otherwise its visibility is
            // left as it is.
            handler.removeCallbacks(runnable);
            binding.tvFetchingLocation.setVisibility(View.GONE);
        }

        myLocation.stopLocationUpdates();
        AppUtils.hideProgressDialog();
        legacyPreferenceManager.putString(
                "current_latitude",
                String.valueOf(location.getLatitude())
        );
        legacyPreferenceManager.putString(
                "current_longitude",
                String.valueOf(location.getLongitude())
        );
        // The profile keys are overwritten with this reading, so later fallbacks that read them,
        // such as onLocationDeclined and listUpdate, use this location.
        legacyPreferenceManager.putString(
                KEY_PROFILE_LATITUDE,
                String.valueOf(location.getLatitude())
        );
        legacyPreferenceManager.putString(
                KEY_PROFILE_LONGITUDE,
                String.valueOf(location.getLongitude())
        );

        if (mParentFragment != null) {
            mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                    mParentFragment.jobFilters.getSearchRadius(),
                    mParentFragment.jobFilters.getAge(),
                    mParentFragment.jobFilters.getPromotedStatusType(),
                    mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                    new Pair<>(
                            location.getLatitude(),
                            location.getLongitude()
                    ),
                    mParentFragment.jobFilters.getSearchQuery(),
                    mParentFragment.jobFilters.getMinExperience(),
                    mParentFragment.jobFilters.getCategory(),
                    mParentFragment.jobFilters.getPostedTimeFilter(),
                    mParentFragment.jobFilters.getJobType(),
                    mParentFragment.jobFilters.getMinimumPreferredSalary(),
                    mParentFragment.jobFilters.getSalaryPaymentDuration()
            );
            // Resolves the place names for the new filter location and writes the search keys from
            // it.
            fetchCurrentStateAndCity();
        }

        if (!mActivity.isFinishing()) {
            fetchJobs(false);
        }
    }

    /**
     * Handles a declined location request by falling back to the stored profile coordinates.
     * Without usable ones it returns and fetches no jobs. With them it makes them the filter
     * location, reverse-geocodes them and fetches jobs.
     */
    @Override
    public void onLocationDeclined() {
        if (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) == null ||
                legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) == null ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .length() == 0) ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .length() == 0) ||
                ((legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .equals("0"))
                        && (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .equals("0"))) ||
                ((legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null)
                                .equals("0.0"))
                        && (legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LONGITUDE, null)
                                .equals("0.0")))) {
            // Unlike fetchCurrentLocation, zero rejects here only when both coordinates are "0" or
            // both are "0.0". Latitude "0" with longitude "-71.1" therefore passes and is used as
            // (0.0, -71.1).
            return;
        }

        if (mParentFragment != null) {
            try {
                // A failed parse is logged and the previous filter location is kept;
                // fetchCurrentStateAndCity and fetchJobs still run with it.
                mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                        mParentFragment.jobFilters.getSearchRadius(),
                        mParentFragment.jobFilters.getAge(),
                        mParentFragment.jobFilters.getPromotedStatusType(),
                        mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                        new Pair<>(
                                Double.parseDouble(Objects.requireNonNull(
                                        legacyPreferenceManager.getString(
                                                KEY_PROFILE_LATITUDE,
                                                null
                                        )
                                )),
                                Double.parseDouble(Objects.requireNonNull(
                                        legacyPreferenceManager.getString(
                                                KEY_PROFILE_LONGITUDE,
                                                null
                                        )
                                ))
                        ),
                        mParentFragment.jobFilters.getSearchQuery(),
                        mParentFragment.jobFilters.getMinExperience(),
                        mParentFragment.jobFilters.getCategory(),
                        mParentFragment.jobFilters.getPostedTimeFilter(),
                        mParentFragment.jobFilters.getJobType(),
                        mParentFragment.jobFilters.getMinimumPreferredSalary(),
                        mParentFragment.jobFilters.getSalaryPaymentDuration()
                );
            } catch (Exception e) {
                Timber.e(e);
            }
            fetchCurrentStateAndCity();
        }

        fetchJobs(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_READ_CONTACTS is the contacts request code used in requestPermission. Every
        // other code is forwarded to myLocation.
        if (requestCode == CandidateHomeActivity.REQUEST_READ_CONTACTS) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(mActivity, ContactSyncActivity.class));
            } else {
                Toast.makeText(mActivity,
                                "You have disabled a contacts permission",
                                Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Subscribes to the parent's fetch for one request. The in-progress flag is set before
     * observeOn, on the emitting thread, so the scroll listener sees it without waiting for the UI
     * queue. View updates run after the switch to the UI scheduler, and the list contents still
     * arrive only through the repository stream.
     */
    private void fetchJobs(boolean forceRefresh) {
        compositeDisposable.add(
                mParentFragment.fetchJobs(forceRefresh)
                        .doOnNext(fetchEvent -> {
                            isJobsFetchInProgress = fetchEvent instanceof FetchEvent.InFlight;
                        })
                        .observeOn(schedulersProvider.ui())
                        .doOnNext(fetchEvent -> {
                            updateUiOnDataEvent(fetchEvent);
                        })
                        .subscribe()
        );
    }

    /**
     * Turns a fetch event into progress, empty-state and refresh-spinner changes.
     */
    private void updateUiOnDataEvent(FetchEvent<List<Job>, ApplicationError> fetchEvent) {
        // An empty list shows the full-screen spinner for a first load. A non-empty one shows only
        // the background bar, so existing cards stay usable. Every non-InFlight event hides both.
        if (jobs.isEmpty() && fetchEvent instanceof FetchEvent.InFlight) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (!jobs.isEmpty() && fetchEvent instanceof FetchEvent.InFlight) {
            binding.backgroundProgressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.backgroundProgressBar.setVisibility(View.GONE);
        }

        try {
            // The empty state needs a Success with no data while the mirror list is also empty;
            // any other event hides it.
            if (fetchEvent instanceof FetchEvent.Success &&
                    ((List) ((FetchEvent.Success) fetchEvent).getData()).isEmpty() &&
                    jobs.size() == 0) {
                binding.llNoDataFound.setVisibility(View.VISIBLE);

                // With default filters, the empty result is attributed to the area and the request
                // button is shown. With any filter changed, the user is asked to pick another
                // filter and the button is hidden.
                if (areNoFiltersApplied()) {
                    binding.tvNoDataTitle.setText(
                            mActivity.getString(R.string.jobget_is_currently_unavailable_in_your_area)
                    );
                    binding.tvNoDataSubtitle.setText(
                            mActivity.getString(R.string.click_the_button_below_to_let_us_know_you_want_jobget_in_your_area)
                    );
                    binding.tvRequest.setVisibility(View.VISIBLE);
                    binding.tvRequest.setBackground(ResourcesCompat.getDrawable(
                            requireContext().getResources(),
                            R.drawable.button_enable_disable_state,
                            null
                    ));
                    binding.tvRequest.setTextColor(
                            mActivity.getResources().getColor(R.color.color_card_selector)
                    );
                    binding.tvRequest.setText(mActivity.getString(R.string.i_want_jobget_in_my_city));
                    binding.tvRequest.setAllCaps(false);
                } else {
                    binding.tvNoDataTitle.setText(
                            mActivity.getString(R.string.oops_no_jobs_match_your_search_filter)
                    );
                    binding.tvNoDataSubtitle.setText(
                            mActivity.getString(R.string.please_select_a_different_filter)
                    );
                    binding.tvRequest.setVisibility(View.GONE);
                }
            } else {
                binding.llNoDataFound.setVisibility(View.GONE);
                checkIfProfileIsHundredPercentCompleted();
            }

            // Persists the parent's current place names, null included, after every event.
            legacyPreferenceManager.putString("search_state", mParentFragment.mState);
            legacyPreferenceManager.putString("search_city", mParentFragment.mCity);
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }

        // Always stops the swipe spinner, whatever the event.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Compares ten filter fields with the parent's defaults using null-safe Objects.equals. The
     * location and the ignore-applied flag are not compared, so a search at a new location with
     * otherwise default filters still counts as unfiltered.
     */
    private boolean areNoFiltersApplied() {
        return Objects.equals(
                mParentFragment.jobFilters.getJobType(),
                mParentFragment.DEFAULT_JOB_FILTERS.getJobType()
        ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getSearchRadius(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getSearchRadius()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getAge(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getAge()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getSearchQuery(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getSearchQuery()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getMinExperience(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getMinExperience()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getCategory(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getCategory()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getPostedTimeFilter(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getPostedTimeFilter()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getMinimumPreferredSalary(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getMinimumPreferredSalary()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getSalaryPaymentDuration(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getSalaryPaymentDuration()
                ) &&
                Objects.equals(
                        mParentFragment.jobFilters.getPromotedStatusType(),
                        mParentFragment.DEFAULT_JOB_FILTERS.getPromotedStatusType()
                );
    }

    public void
    checkIfProfileIsHundredPercentCompleted() {
    }

    // Fetches the candidate's shortlist count, handled in onSuccess
    public void hitCompanyNameAPIForShortlistCount() {

        // Runs only when this stored toggle is true; a missing key counts as off.
        if (!legacyPreferenceManager.getBoolean("is_review_toggle_on", false)) {
            return;
        }

        // A missing "is_login" key counts as logged in, so only an explicit false or no network
        // skips the call.
        boolean isLogin = legacyPreferenceManager.getBoolean("is_login", true);
        if (isLogin && InternetUtilsKt.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity,
                    ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", UserType.CANDIDATE.getValue());

            Call<ResponseBody> call = apiInterface.companyNameApiCall(params);
            ApiCall.getInstance().hitService(
                    mActivity,
                    call,
                    this,
                    COMPANY_NAME_API_CODE
            );
        }
    }

    /**
     * Writes one Firestore click record for the tapped job, combining the stored user email and id
     * with job fields. serverTimestamp is a placeholder that Firestore replaces with the server's
     * time on write.
     */
    private void sendJobDataToFirestore(Job data) {
        HashMap<String, Object> docData = new HashMap<>();
        docData.put(
                "userEmail",
                legacyPreferenceManager.getString(KEY_EMAIL_ID, null)
        );
        docData.put("jobName", data.getTitle());
        docData.put("companyName", data.getInformation().getCompanyName());
        docData.put("minAnnualSalary", data.getInformation().getMinSalary());
        docData.put("maxAnnualSalary", data.getInformation().getMaxSalary());
        docData.put("postedTime", data.getInformation().getIndexedOn().toString());
        docData.put("location", data.getInformation().getLocation());
        docData.put("userId", legacyPreferenceManager.getString("user_id", null));
        docData.put("timestamp", FieldValue.serverTimestamp());
        FirestoreQueries.getInstance().saveUserJobClickData(docData);
    }

    /**
     * Sends the native apply request for the job at the given index and ignores other publisher
     * types. A progress dialog stays up until onSuccess, onError or onFailure hides it. The body
     * is JSON built from a map, so the nested segment properties map becomes a nested object, for
     * example {"job_id":"j1","platform":"Android","segment_properties":{"Urgently Hiring
     * Tag":"true"}} plus location fields.
     */
    private void hitJobApplyAPI(int position, boolean isListViewApply) {
        try {
            Job data = jobs.get(position);
            String publisherType = data.getInformation().getPublisherType();

            if (publisherType.equalsIgnoreCase("Native")) {
                if (InternetUtilsKt.isInternetAvailable(mActivity)) {
                    AppUtils.showProgressDialog(mActivity);
                    ApiInterface
                            apiInterface = RestApi.createNewNativeJobService(
                            getContext(),
                            ApiInterface.class
                    );

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("job_id", data.getId());
                    // Latitude, longitude and the under-age value come from AppUtils' stored
                    // location data, not from the current filters.
                    HashMap userLocationData = AppUtils.getInstance()
                            .getUserLocationData();
                    params.put("lat", userLocationData.get("lat"));
                    params.put("lon", userLocationData.get("lon"));
                    params.put("under_age", userLocationData.get("under_age"));
                    params.put("platform", "Android");
                    params.put("segment_properties", addSegmentProperties(data));

                    // Only list-view applies are labelled "Card View" and arm the one-time
                    // JobAppliedEvent.
                    if (isListViewApply) {
                        params.put("apply_from", "Card View");
                        shouldTrackJobAppliedFromJobsList = true;
                    }

                    Call<ResponseBody> call = apiInterface.newApplyJobApiCall(
                            RequestBody.create(
                                    MediaType.parse("application/json"),
                                    new JSONObject(params).toString()
                            )
                    );
                    ApiCall.getInstance().hitService(
                            mActivity,
                            call,
                            this,
                            APPLY_JOB_API_CODE
                    );
                } else {
                    Toast.makeText(
                            mActivity,
                            getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the segment_properties object; String.valueOf turns the hiring-urgently flag into
     * "true", "false", or "null" for a null flag.
     */
    private HashMap<String, Object> addSegmentProperties(Job jobData) {
        HashMap<String, Object> urgentTagValue = new HashMap<>();
        urgentTagValue.put(
                "Urgently Hiring Tag",
                String.valueOf(jobData.getInformation().isHiringUrgently())
        );

        return urgentTagValue;
    }

    /**
     * Shared success callback for the three requests issued with this fragment as listener.
     * Responses that arrive while the activity finishes, the parent is unset, or either fragment
     * is detached are dropped. Otherwise all indicators are cleared before the request code
     * selects the handling.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (mActivity.isFinishing() ||
                mParentFragment == null ||
                !mParentFragment.isAdded() ||
                !isAdded()) {
            return;
        }

        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        ObjectMapper objectMapper = new ObjectMapper();

        switch (requestCode) {
            // Shortlist response. A count of 1 or more turns on the applications tab flag. The
            // invite popup needs the invite-friends config off, no earlier popup, and a count of
            // exactly 1, so a count of 2 sets the tab flag but shows no popup. Missing fields
            // throw JSONException, which is printed.
            case COMPANY_NAME_API_CODE:
                try {
                    JSONObject mainObject = new JSONObject(response);
                    if (mainObject.has("code")) {
                        if (mainObject.getInt("code") == 200) {
                            if (mainObject.has("data")) {
                                int shortListCount =
                                        mainObject.getJSONObject("data").getInt("shortlistCount");

                                boolean isInvitePopupVisible =
                                        legacyPreferenceManager.getBoolean(
                                                "is_invite_popup_shown",
                                                false
                                        );

                                if (shortListCount >= 1) {
                                    legacyPreferenceManager.putInt(
                                            "show_hide_application_tab",
                                            1
                                    );
                                }

                                if (!RemoteConfig.read(InviteFriendsRemoteConfig.INSTANCE.getKey()) &&
                                        !isInvitePopupVisible &&
                                        shortListCount == 1) {
                                    showInvitePopUp();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Apply response. HTTP 200 marks the job applied locally, records analytics, messages
            // the employer and calls listUpdate. A body code of 450 sends the user to complete the
            // profile, whose RESULT_OK retries the apply. Any other outcome gets only the
            // indicator reset above.
            case APPLY_JOB_API_CODE:
                try {
                    BaseResponseBean baseResponseBean =
                            objectMapper.readValue(response, BaseResponseBean.class);
                    if (responseCode == 200) {
                        firebaseTracker.track(new Event("job_applied"));
                        legacyPreferenceManager.putInt("show_hide_application_tab", 1);
                        // Looked up by index, so this is whatever job sits at selectedPosition
                        // when the response arrives.
                        Job job = jobs.get(selectedPosition);
                        if (job.getInformation().getPublisherType().equalsIgnoreCase("Native")) {
                            if (job.getStatus() != null) {
                                // Keeps the current status and sets userApplied to true. The
                                // adapter is fed only by the repository stream, so the card
                                // changes once that stream emits the update.
                                Job update = getJobWithUpdatedStatus(
                                        job,
                                        job.getStatus(),
                                        job.getLocalMetadata().copy(
                                                true,
                                                job
                                                        .getLocalMetadata()
                                                        .getScreenerQuestionsUrl(),
                                                job
                                                        .getLocalMetadata()
                                                        .getLogoFallbackColor()
                                        )
                                );
                                jobsRepository.updateLocallyWithJobId(job.getId(), update);
                            }
                            AppUtils.addToWishlistEvent(
                                    mActivity,
                                    job.getTitle(),
                                    job.getId()
                            );

                            // Cleared before the check, so at most one JobAppliedEvent is sent per
                            // armed apply, and none when minimum experience is missing.
                            if (shouldTrackJobAppliedFromJobsList) {
                                shouldTrackJobAppliedFromJobsList = false;
                                if (job.getExperienceRequirements() != null &&
                                        job.getExperienceRequirements().getMinExperience() != null) {
                                    JobAppliedEvent event = new JobAppliedEvent(
                                            JobAppliedEvent.Source.JOB_CARD,
                                            job,
                                            job.getExperienceRequirements()
                                                    .getMinExperience().toString()
                                    );
                                    eventTracker.track(event);
                                }
                            }

                            if (selectedPosition < jobs.size()) {
                                FacebookLogEventsImpl
                                        .getInstance(mActivity
                                                .getApplicationContext())
                                        .logApplyToJobEvent(
                                                legacyPreferenceManager.getString(
                                                        KEY_EMAIL_ID,
                                                        null
                                                ),
                                                job.getTitle(),
                                                job.getId()
                                        );
                                AdjustLogEventsImpl.getInstance().logApplyToJobEvent(mActivity);

                                // The employer chat message needs both employer information and
                                // location details.
                                if (job.getEmployerInformation() != null &&
                                        job.getLocationDetails() != null) {
                                    FirebaseDatabaseQueries.getInstance()
                                            .sendApplyJobMessage(
                                                    mActivity,
                                                    job
                                                            .getEmployerInformation()
                                                            .getId(),
                                                    job.getTitle(),
                                                    job.getInformation()
                                                            .getCompanyName(),
                                                    job.getLocationDetails().getCity(),
                                                    job.getLocationDetails().getState(),
                                                    job.getId()
                                            );
                                }
                            }
                            Toast.makeText(
                                    mActivity,
                                    getString(R.string.successful_job_apply),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        // Also called for non-native jobs, where listUpdate does nothing.
                        listUpdate();
                    } else if (baseResponseBean.getCode() == 450) {
                        Intent intent = new Intent(mActivity, CompleteProfileActivity.class);
                        startActivityForResult(
                                intent.putExtra(
                                        "from",
                                        CandidateHomeSearchFragment.class.getSimpleName()
                                ),
                                REQUEST_CODE_COMPLETE_PROFILE
                        );
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            // Profile update sent from the under-age sheet. A body code of 200 stores the returned
            // profile, records "is_under_age" as "NO", and resumes the experience check for
            // selectedPosition with fromListItemClick false. Any other code toasts the server
            // message.
            case ADD_CANDIDATE_PROFILE_API_CODE:
                ObjectMapper mapper = new ObjectMapper();

                try {
                    UserSignupResponse data =
                            mapper.readValue(
                                    response,
                                    UserSignupResponse.class
                            );
                    if (data.getCode() == 200) {
                        UserProfile userProfile = UserBeanToUserProfileMapper
                                .map(data.getData());

                        if (userProfile != null) {
                            userProfileManager.putUserProfile(userProfile);
                        }
                        legacyPreferenceManager.putString("is_under_age", "NO");
                        checkOtherConditions(selectedPosition, false);
                    } else {
                        Toast.makeText(mActivity, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shared error callback for every request code: it clears the indicators and toasts the
     * message parsed from the error body, logging parse failures. Unlike onSuccess, its attachment
     * check reads getParentFragment directly, so responses are not dropped just because
     * mParentFragment is still unset.
     */
    @Override
    public void onError(String response, int requestCode) {
        if (mActivity.isFinishing() ||
                getParentFragment() == null ||
                !getParentFragment().isAdded() ||
                !isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        binding.swipeRefreshLayout.setRefreshing(false);

        ObjectMapper objectMapper = new ObjectMapper();
        try {
            BaseResponseBean baseResponseBean =
                    objectMapper.readValue(response, BaseResponseBean.class);
            Toast.makeText(mActivity, baseResponseBean.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Transport failure for any request: indicators are cleared and the no-internet message is
     * shown whatever the actual cause.
     */
    @Override
    public void onFailure() {
        if (mActivity.isFinishing() ||
                getParentFragment() == null ||
                !getParentFragment().isAdded() ||
                !isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        Toast.makeText(
                mActivity,
                getResources().getString(R.string.no_internet),
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Reloads the list when online. Offline it toasts and stops the swipe spinner itself, since no
     * fetch event will arrive to stop it.
     */
    private void forceRefreshList() {
        if (InternetUtilsKt.isInternetAvailable(requireContext())) {
            fetchJobs(true);
        } else {
            Toast.makeText(
                    getContext(),
                    this.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Routes activity results by request code. Handled codes return without reaching MyLocation,
     * except code 1, which uses break and is therefore also forwarded. Unmatched codes go to
     * MyLocation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                checkIfProfileIsHundredPercentCompleted();
                break;
            case REQUEST_CODE_ADD_EXPERIENCE:
                // Only RESULT_OK applies; the apply is flagged as a list-item apply, and the
                // experience sheet is dismissed if it is still showing.
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    try {
                        applyToJob(
                                true,
                                jobs.get(selectedPosition)
                        );
                        if (addRequiredExperienceBottomSheetDialog != null &&
                                addRequiredExperienceBottomSheetDialog.isShowing()) {
                            addRequiredExperienceBottomSheetDialog.dismiss();
                        }
                    } catch (Exception exception) {
                        try {
                            exception.printStackTrace();
                        } catch (Exception exceptione) {
                            exceptione.printStackTrace();
                        }
                    }
                }
                return;
            case REQUEST_CODE_COMPLETE_PROFILE:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // isProfileUpdate makes the next successful apply's listUpdate re-centre on
                    // the profile location.
                    isProfileUpdate = true;
                    CandidateHomeActivity.profileLocationUpdated = false;
                    applyToJob(false, jobs.get(selectedPosition));
                }
                return;
            case SEARCH_LOCATION_ON_MAP:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // Coordinates are read as extras of any type and stored as text; a missing
                    // value is stored as null and becomes 0 in the filter pair below.
                    String latitude = getCoordinateExtra(data, "latitude");
                    String longitude = getCoordinateExtra(data, "longitude");
                    legacyPreferenceManager.putString(
                            KEY_PROFILE_LATITUDE,
                            latitude
                    );
                    legacyPreferenceManager.putString(
                            KEY_PROFILE_LONGITUDE,
                            longitude
                    );

                    // The radius extra replaces the filter radius and defaults to 20.
                    mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                            data.getIntExtra("radius", 20),
                            mParentFragment.jobFilters.getAge(),
                            mParentFragment.jobFilters.getPromotedStatusType(),
                            mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                            new Pair<>(
                                    latitude != null ? Double.parseDouble(latitude) : 0d,
                                    longitude != null ? Double.parseDouble(longitude) : 0d
                            ),
                            mParentFragment.jobFilters.getSearchQuery(),
                            mParentFragment.jobFilters.getMinExperience(),
                            mParentFragment.jobFilters.getCategory(),
                            mParentFragment.jobFilters.getPostedTimeFilter(),
                            mParentFragment.jobFilters.getJobType(),
                            mParentFragment.jobFilters.getMinimumPreferredSalary(),
                            mParentFragment.jobFilters.getSalaryPaymentDuration()
                    );
                    fetchCurrentStateAndCity();
                    fetchJobs(false);
                }
                return;
            // RESULT_OK forces a reload. The title is updated from the "city" or "state" extra for
            // any result code, and with neither extra the title stays as it is.
            case 2:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    forceRefreshList();
                }
                String city = data != null ? data.getStringExtra("city") : null;
                if (city != null && !TextUtils.isEmpty(city)) {
                    if (mParentFragment.jobFilters.getSearchQuery() != null &&
                            !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                        mParentFragment.binding.toolbar.tvToolbarTitle
                                .setText(mParentFragment.jobFilters.getSearchQuery() +
                                        " in " + city);
                    } else {
                        mParentFragment.binding.toolbar.tvToolbarTitle
                                .setText(getString(R.string.jobs_in) + " " + city);
                    }
                } else {
                    String state = data != null ? data.getStringExtra("state") : null;
                    if (state != null && !TextUtils.isEmpty(state)) {
                        if (mParentFragment.jobFilters.getSearchQuery() != null &&
                                !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                            mParentFragment.binding.toolbar.tvToolbarTitle
                                    .setText(mParentFragment.jobFilters.getSearchQuery() +
                                            " in " + state);
                        } else {
                            mParentFragment.binding.toolbar.tvToolbarTitle
                                    .setText(getString(R.string.jobs_in) + " " + state);
                        }
                    }
                }
                return;
            case 44:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // RESULT_OK for request code 44 resumes the job at selectedPosition by its
                    // publisher type.
                    Job data1 = jobs.get(selectedPosition);
                    if (data1.getInformation().getPublisherType().equalsIgnoreCase("Native")) {
                        applyToJob(false, data1);
                    } else if (data1.getInformation().getPublisherType().equalsIgnoreCase("Partner")) {
                        openWebView(getUriToOpenWebView(data1).toString(), "1", data1);
                    } else {
                        openWebView(data1.getInformation().getPartnerJobUrl(), "2", data1);
                    }
                }
                return;
            // Request code 345 is consumed here so it is not forwarded to MyLocation.
            case 345:
                return;
        }
        myLocation.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads an extra of any type as text: a Double 42.36 becomes "42.36", a String is returned
     * unchanged, and a missing key or missing extras bundle gives null.
     */
    private static String getCoordinateExtra(Intent data, String key) {
        Object value = data.getExtras() != null ? data.getExtras().get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * Asks the parent to resolve place names for the current filter location and saves that
     * location as the search location. With no filter location, a new Location's default 0.0
     * coordinates are used and stored as "0.0".
     */
    private void fetchCurrentStateAndCity() {
        Location location = new Location("");
        if (mParentFragment.jobFilters.getLocation() != null) {
            location.setLatitude(mParentFragment.jobFilters.getLocation().getFirst());
            location.setLongitude(mParentFragment.jobFilters.getLocation().getSecond());
        }

        mParentFragment.fetchState(location);
        legacyPreferenceManager.putString(
                KEY_SEARCH_LATITUDE,
                String.valueOf(location.getLatitude())
        );
        legacyPreferenceManager.putString(
                KEY_SEARCH_LONGITUDE,
                String.valueOf(location.getLongitude())
        );
    }

    /**
     * Dialog success callback. For a native job with employer information at selectedPosition, it
     * looks up the employer's chat user and opens ChatActivity with it. Failures, including an
     * invalid position, are printed and nothing opens.
     */
    @Override
    public void onSuccessful() {
        try {
            Job data = jobs.get(selectedPosition);
            if (data.getInformation().getPublisherType().equalsIgnoreCase("Native") &&
                    data.getEmployerInformation() != null) {
                FirebaseDatabaseQueries.getInstance()
                        .getUserDetails(
                                data.getEmployerInformation().getId(),
                                new FirebaseUserListener() {
                                    @Override
                                    public void getUser(FirebaseUserBean user) {
                                        startActivity(
                                                new Intent(mActivity,
                                                        ChatActivity.class)
                                                        .putExtra("chat_user", user)
                                                        .putExtra(
                                                                "from",
                                                                CandidateHomeSearchFragment.class.getSimpleName()
                                                        )
                                        );
                                    }

                                    @Override
                                    public void deleteUser(FirebaseUserBean user) {
                                        // Do nothing.
                                    }

                                    @Override
                                    public void updateUser(FirebaseUserBean user) {
                                        // Do nothing.
                                    }
                                }
                        );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the list after an apply. The job at selectedPosition is marked applied. If a
     * profile update is pending and the toolbar's viewActiveSearch is not shown, the search resets
     * to the profile location: filters, place names, search keys and title are rewritten and the
     * list is force-refreshed.
     */
    private void listUpdate() {
        Job data = jobs.get(selectedPosition);
        if (data.getInformation().getPublisherType().equalsIgnoreCase("Native")) {
            if (data.getStatus() != null) {
                Job update = getJobWithUpdatedStatus(
                        data,
                        data.getStatus(),
                        data.getLocalMetadata().copy(
                                true,
                                data.getLocalMetadata().getScreenerQuestionsUrl(),
                                data.getLocalMetadata().getLogoFallbackColor()
                        )

                );
                jobsRepository.updateLocallyWithJobId(data.getId(), update);
            }

            if (isProfileUpdate) {
                isProfileUpdate = false;
                if (!mParentFragment.binding.toolbar
                        .viewActiveSearch.isShown()) {
                    double latitude = 0;
                    double longitude = 0;
                    // If a parse fails, the filters keep their location, but the search keys still
                    // receive the values parsed so far; a bad longitude after a good latitude of
                    // 42.36 stores "42.36" and "0.0".
                    try {
                        latitude = Double.parseDouble(Objects.requireNonNull(
                                legacyPreferenceManager.getString(
                                        KEY_PROFILE_LATITUDE,
                                        null
                                )
                        ));
                        longitude = Double.parseDouble(Objects.requireNonNull(
                                legacyPreferenceManager.getString(
                                        KEY_PROFILE_LONGITUDE,
                                        null
                                )
                        ));

                        mParentFragment.jobFilters = mParentFragment.jobFilters.copy(
                                mParentFragment.jobFilters.getSearchRadius(),
                                mParentFragment.jobFilters.getAge(),
                                mParentFragment.jobFilters.getPromotedStatusType(),
                                mParentFragment.jobFilters.getShouldIgnoreAppliedJobs(),
                                new Pair<>(latitude, longitude),
                                mParentFragment.jobFilters.getSearchQuery(),
                                mParentFragment.jobFilters.getMinExperience(),
                                mParentFragment.jobFilters.getCategory(),
                                mParentFragment.jobFilters.getPostedTimeFilter(),
                                mParentFragment.jobFilters.getJobType(),
                                mParentFragment.jobFilters.getMinimumPreferredSalary(),
                                mParentFragment.jobFilters.getSalaryPaymentDuration()
                        );
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    mParentFragment.mState =
                            legacyPreferenceManager.getString(KEY_PROFILE_STATE, null);
                    mParentFragment.mCity =
                            legacyPreferenceManager.getString(KEY_PROFILE_CITY, null);
                    legacyPreferenceManager.putString(
                            KEY_SEARCH_LATITUDE,
                            String.valueOf(latitude)
                    );
                    legacyPreferenceManager.putString(
                            KEY_SEARCH_LONGITUDE,
                            String.valueOf(longitude)
                    );

                    if (mParentFragment.mCity != null &&
                            !TextUtils.isEmpty(mParentFragment.mCity)) {
                        if (mParentFragment.jobFilters.getSearchQuery() != null &&
                                !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                            mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                                    mParentFragment.jobFilters
                                            .getSearchQuery() + " in " +
                                            mParentFragment.mCity
                            );
                        } else {
                            mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                                    getString(R.string.jobs_in) + " " + mParentFragment.mCity
                            );
                        }
                    } else {
                        if (mParentFragment.jobFilters.getSearchQuery() != null &&
                                !mParentFragment.jobFilters.getSearchQuery().isEmpty()) {
                            mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                                    mParentFragment.jobFilters
                                            .getSearchQuery() + " in " +
                                            mParentFragment.mState
                            );
                        } else {
                            mParentFragment.binding.toolbar.tvToolbarTitle.setText(
                                    getString(R.string.jobs_in) + " " + mParentFragment.mState
                            );
                        }
                    }

                    forceRefreshList();
                }
            }
        }
    }

    /**
     * Shows and animates the fetching-location text. The text is made visible when no profile
     * latitude is stored or when it is non-empty. The animation cycles one, two and three dots,
     * first after one second and then every two seconds (at 1 s, 3 s and 5 s), and then starts
     * over. It stops once the fragment is detached or the runnable is removed.
     */
    public void fetchingLocationView() {
        if (!isAdded() || binding.swipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) == null ||
                (legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null) != null &&
                        legacyPreferenceManager.getString(KEY_PROFILE_LATITUDE, null).length() > 0)) {
            binding.tvFetchingLocation.setVisibility(View.VISIBLE);
        }

        // Replaces the field, so onLocationFetched and onDestroy cancel only the runnable posted
        // on this newest handler.
        handler = new Handler();

        runnable = new Runnable() {
            int count = 0;

            @Override
            public void run() {
                if (isAdded()) {
                    count++;

                    if (count == 1) {
                        binding.tvFetchingLocation.setText(
                                CandidateHomeSearchFragment.this.getString(R.string.searching_location_dot)
                        );
                    } else if (count == 2) {
                        binding.tvFetchingLocation.setText(
                                getResources().getString(R.string.searching_location_double_dot)
                        );
                    } else if (count == 3) {
                        binding.tvFetchingLocation.setText(
                                getResources().getString(R.string.searching_location_triple_dot)
                        );
                    }

                    // Resetting after the third step makes the next run show one dot again.
                    if (count == 3) {
                        count = 0;
                    }
                    handler.postDelayed(this, 2000);
                }
            }
        };

        handler.postDelayed(runnable, 1000);
    }

    /**
     * Registers one receiver for five local broadcast actions. isRegistered keeps repeated starts
     * from registering again, and the receiver stays registered through stop and view destruction
     * until onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isRegistered) {
            LocalBroadcastManager
                    .getInstance(mActivity)
                    .registerReceiver(
                            mMessageReceiver,
                            new IntentFilter("report-employer")
                    );
            LocalBroadcastManager
                    .getInstance(mActivity)
                    .registerReceiver(
                            mMessageReceiver,
                            new IntentFilter("job_reported_broadcast")
                    );
            LocalBroadcastManager
                    .getInstance(mActivity)
                    .registerReceiver(
                            mMessageReceiver,
                            new IntentFilter("pending_screener_questions_broadcast")
                    );
            LocalBroadcastManager
                    .getInstance(mActivity)
                    .registerReceiver(
                            mMessageReceiver,
                            new IntentFilter("job_applied_broadcast")
                    );
            LocalBroadcastManager
                    .getInstance(mActivity)
                    .registerReceiver(
                            mMessageReceiver,
                            new IntentFilter("profile_edit_save_broadcast")
                    );
            isRegistered = true;
        }
    }

    /**
     * Cancels the dot animation and unregisters the receiver; LocalBroadcastManager removes every
     * filter registered for that receiver in one call.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        runnable = null;
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Reacts to broadcasts by changing jobs through the repository, whose stream feeds the
     * adapter. Applied jobs are marked APPLIED and jobs with pending screener questions
     * SQ_PENDING. Reported jobs are hidden, a reported employer triggers a reload, and a saved
     * profile redraws all rows.
     */
    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches by job id, sets APPLIED with userApplied true, and clears the screener URL.
            if (Objects.equals(intent.getAction(), "job_applied_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    for (Job job : jobs) {
                        if (job.getId().equals(intent.getStringExtra("jobId"))) {
                            Job updateStatus = getJobWithUpdatedStatus(
                                    job,
                                    "APPLIED",
                                    job.getLocalMetadata().copy(
                                            true,
                                            null,
                                            job
                                                    .getLocalMetadata()
                                                    .getLogoFallbackColor()
                                    )
                            );
                            jobsRepository.updateLocallyWithJobId(job.getId(), updateStatus);
                            break;
                        }
                    }
                }
            } else if (Objects.equals(intent.getAction(), "pending_screener_questions_broadcast")) {
                // Matches the parcelable's id against the job id, keeps the applied flag and
                // stores the screener URL; an update failure is logged.
                if (intent.hasExtra("ATS_JOB_DETAILS")) {
                    for (Job job : jobs) {
                        AtsJobDetails data =
                                intent.getParcelableExtra("ATS_JOB_DETAILS");
                        if (data != null &&
                                job.getId().equals(data.getId())) {
                            try {
                                Job updateStatus = getJobWithUpdatedStatus(
                                        job,
                                        "SQ_PENDING",
                                        job.getLocalMetadata().copy(
                                                job.getLocalMetadata().getUserApplied(),
                                                data.getScreenerQuestionUrl(),
                                                job
                                                        .getLocalMetadata()
                                                        .getLogoFallbackColor())
                                );
                                jobsRepository.updateLocallyWithJobId(job.getId(), updateStatus);
                            } catch (Exception exception) {
                                Timber.tag(TAG).e(exception);
                            }
                            break;
                        }
                    }
                }
            } else if (Objects.equals(intent.getAction(), "job_reported_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    for (Job job : jobs) {
                        if (job.getId().equals(intent.getStringExtra("jobId"))) {
                            // Removing from the list being iterated works only because the loop
                            // breaks right after; continuing would throw
                            // ConcurrentModificationException. hide then tells the repository to
                            // drop the job.
                            jobs.remove(job);
                            jobsRepository.hide(job);
                            break;
                        }
                    }
                }
            } else if (Objects.equals(intent.getAction(), "report-employer")) {
                // Reloads the list from scratch.
                forceRefreshList();
            } else if (Objects.equals(intent.getAction(), "profile_edit_save_broadcast")) {
                // The adapter is null while setup is deferred; otherwise every row is redrawn.
                if (candidateAdapter != null) {
                    candidateAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onCancel() {
        // no-op
    }

    /**
     * Runs the page setup that checkForPausedAccount deferred.
     */
    @Override
    public void onWelcomeBackDismissed() {
        initialPageSetup();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so a recreated view can
        // subscribe again; the binding is dropped after that.
        compositeDisposable.clear();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the invite popup once per fragment. Every outcome marks it shown in preferences, so
     * onSuccess will not offer it again. Confirming starts the contact flow, while declining or
     * cancelling opens the share sheet instead.
     */
    private void showInvitePopUp() {
        if (shareInviteDialog == null) {
            firebaseTracker.track(new Event("invite_popup_open"));
            shareInviteDialog = new ShareInviteDialog(mActivity, new ReviewDialogClickListener() {
                @Override
                public void onConfirmation() {
                    legacyPreferenceManager.putBoolean("is_invite_popup_shown", true);
                    checkForContactInfo();
                    firebaseTracker.track(new Event("invite_popup_share_button_click"));
                }

                @Override
                public void onDecline() {
                    legacyPreferenceManager.putBoolean("is_invite_popup_shown", true);
                    firebaseTracker.track(new Event("invite_popup_cancel_button_click"));
                    inviteAndShare();
                }

                @Override
                public void onCancel() {
                    legacyPreferenceManager.putBoolean("is_invite_popup_shown", true);
                    firebaseTracker.track(new Event("invite_popup_cancel_button_click"));
                    inviteAndShare();
                }
            });
            shareInviteDialog.show();
        }
    }

    /**
     * Shares a referral message. It needs a profile with a non-empty referral URL. Candidates get
     * one text and other user types another, each with the referral code in quotes followed by the
     * URL, and the share and invite events are recorded afterwards.
     */
    private void inviteAndShare() {
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile == null) {
            return;
        }

        // A missing profile or empty referral URL shares nothing and records no events.
        if (!(userProfile.getReferralUrl().length() > 0)) {
            return;
        }

        String userType = legacyPreferenceManager.getString("user_type", null);

        if (userType != null && UserType.Companion.isCandidate(userType)) {
            SpannableStringBuilder str = new SpannableStringBuilder("");
            str.append("Hey this job platform is amazing, you need to check it out! Download JobGet and use my code ");
            SpannableString ss =
                    new SpannableString("'" + userProfile.getReferralCode() + "'");
            ss.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            str.append(ss).append(" to sign up. \n").append(userProfile.getReferralUrl());

            AppUtils.share(mActivity, str.toString(),
                    getString(R.string.refer_jobget_application),
                    getString(R.string.invite_via));
        } else {
            SpannableStringBuilder str = new SpannableStringBuilder("");
            str.append("Just found this amazing job platform, I'm getting tons of quality candidates. Download JobGet and use my code ");
            SpannableString ss =
                    new SpannableString("'" + userProfile.getReferralCode() + "'");
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(ss).append(" to sign up. \n").append(userProfile.getReferralUrl());

            AppUtils.share(mActivity, str.toString(),
                    getString(R.string.refer_jobget_application),
                    getString(R.string.invite_via));
        }
        firebaseTracker.track(new Event("application_shared"));

        // The Facebook invite event needs a stored user type.
        if (userType != null) {
            FacebookLogEventsImpl.getInstance(mActivity).logInviteEvent(2,
                    legacyPreferenceManager.getString(KEY_EMAIL_ID, null),
                    UserType.Companion.isCandidate(userType)
                            ? "Candidate"
                            : "Recruiter");
        }
    }

    /**
     * Starts contact sync when READ_CONTACTS is granted. Otherwise it shows a rationale dialog and
     * requests the permission only when the dialog reports ACCEPTED. The result listener is tied
     * to this fragment's lifecycle.
     */
    private void checkForContactInfo() {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(mActivity, ContactSyncActivity.class));
        } else {
            ContactsPermissionRationaleDialog.show(getChildFragmentManager());
            getChildFragmentManager().setFragmentResultListener(
                    "dialog:user_action",
                    this,
                    (requestKey, result) -> {
                        if (!requestKey.equalsIgnoreCase("dialog:user_action"))
                            return;
                        if (Objects.equals(
                                result.getSerializable("dialog:user_action"),
                                ContactsPermissionRationaleDialog.PermissionRationale.ACCEPTED
                        )
                        ) {
                            requestPermission();
                        }
                    }
            );
        }
    }

    private void requestPermission() {
        // Runtime permission requests apply only from API 23 on; below that level, or when the
        // permission is already granted, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity,
                        Manifest.permission.READ_CONTACTS
                )) {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_CONTACTS},
                            CandidateHomeActivity.REQUEST_READ_CONTACTS
                    );
                } else {
                    // Both branches use REQUEST_READ_CONTACTS. The fragment's requestPermissions above
                    // delivers its result to this fragment's onRequestPermissionsResult.
                    // ActivityCompat.requestPermissions on the activity delivers it to the
                    // activity instead.
                    ActivityCompat.requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            CandidateHomeActivity.REQUEST_READ_CONTACTS
                    );
                }
            }
        }
    }

    /**
     * Re-posts the current profile with under-age forced to false. With a profile, its
     * experiences, certificate names, about text, pronoun, place and coordinates are copied and
     * the profile is marked added; without one, only the under-age flag is set. A progress dialog
     * stays up until the response reaches onSuccess, onError or onFailure.
     */
    private void hitCandidateProfileApi() {
        AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();
        UserProfile userProfile = userProfileManager.getUserProfileSync();

        if (userProfile != null) {
            addCandidateProfileModel.setExperience(
                    CollectionsKt.map(
                            userProfile.getExperience(),
                            WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map
                    )
            );

            addCandidateProfileModel.setCertificates(
                    CollectionsKt.map(userProfile.getCertifications(), Certification::getName)
            );

            addCandidateProfileModel.setAbout(userProfile.getAbout());
            addCandidateProfileModel.setIsProfileAdded(true);
            addCandidateProfileModel.setPronoun(userProfile.getPronoun());

            addCandidateProfileModel.setCity(userProfile.getCity());
            addCandidateProfileModel.setState(userProfile.getState());
            addCandidateProfileModel.setAddress(userProfile.getAddress());

            // Coordinates go out as text through String.valueOf.
            addCandidateProfileModel.setLat(String.valueOf(userProfile.getLatitude()));
            addCandidateProfileModel.setLng(String.valueOf(userProfile.getLongitude()));
        }

        addCandidateProfileModel.setIsUnderAge(false);
        AppUtils.showProgressDialog(mActivity);

        Call<ResponseBody> call = RestApi.createServiceNewUser(mActivity, ApiInterface.class)
                .jobAddCandidateProfileApiCall(
                        RequestBody.create(
                                MediaType.parse("application/json"),
                                AppUtils.getJsonObject(addCandidateProfileModel)
                                        .toString()
                        )
                );

        ApiCall.getInstance().hitService(
                mActivity,
                call,
                this,
                ADD_CANDIDATE_PROFILE_API_CODE
        );
    }

    /**
     * Opens the screener questions for an ATS job, and a missing ATS id shows an error instead.
     * The stored atsJob is reused when its id matches case-insensitively. Otherwise a new one is
     * built from local metadata and the profile's under-age flag, which throws
     * NullPointerException when there is no profile. A stored URL opens the questions at once;
     * without one, the redirection URL is fetched first.
     */
    private void navigateToScreenerQuestions(Job job) {
        if (job.getInformation().getAtsJobId() == null) {
            Toast.makeText(
                    requireContext(),
                    R.string.error_something_went_wrong,
                    Toast.LENGTH_LONG
            ).show();
            return;
        }
        if (atsJob == null ||
                !atsJob.getId().equalsIgnoreCase(job.getInformation().getAtsJobId()))
            if (job.getInformation().getAtsJobId() != null) {
                atsJob = new AtsJobDetails(
                        job.getInformation().getAtsJobId(),
                        false,
                        job.getLocalMetadata().getScreenerQuestionsUrl(),
                        "Job Listings",
                        Objects.requireNonNull(userProfileManager.getUserProfileSync()).isUnderAge()
                );
            }

        if (!TextUtils.isEmpty(atsJob.getScreenerQuestionUrl())) {
            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(
                    requireContext(),
                    resultLauncher,
                    atsJob
            );
        } else {
            // handleAtsApplyResponse receives each fetch event; a stream error is logged and shown
            // as a generic error.
            compositeDisposable.add(
                    atsJobRepository.getAtsRedirectionUrl(atsJob)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.ui())
                            .subscribe(
                                    this::handleAtsApplyResponse,
                                    error -> {
                                        Timber.tag(TAG).e(error);
                                        Toast.makeText(
                                                requireContext(),
                                                R.string.error_something_went_wrong,
                                                Toast.LENGTH_LONG
                                        ).show();
                                    }
                            )
            );
        }
    }

    /**
     * An InFlight event shows a progress dialog. Success hides it, stores the returned URL in a
     * copy of atsJob with a refreshed under-age flag, and opens the questions. Any other event is
     * cast to Failure: network and generic errors are logged plainly, others with their class
     * name, and a generic error toast is shown.
     */
    private void handleAtsApplyResponse(FetchEvent<AtsApplyData, ApplicationError> atsApplyDataApplicationErrorFetchEvent) {
        if (atsApplyDataApplicationErrorFetchEvent instanceof FetchEvent.InFlight) {
            AppUtils.showProgressDialog(requireContext());
        } else if (atsApplyDataApplicationErrorFetchEvent instanceof FetchEvent.Success) {
            AppUtils.hideProgressDialog();
            AtsApplyData atsApplyData = (AtsApplyData) ((FetchEvent.Success)
                    atsApplyDataApplicationErrorFetchEvent).getData();

            atsJob = Objects.requireNonNull(atsJob).copy(
                    atsJob.getId(),
                    atsJob.isSmartOutreach(),
                    atsApplyData.getUrl(),
                    atsJob.getSource(),
                    Objects.requireNonNull(userProfileManager.getUserProfileSync()).isUnderAge()
            );
            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(
                    requireContext(),
                    resultLauncher,
                    atsJob
            );
        } else {
            AppUtils.hideProgressDialog();
            ApplicationError error = (ApplicationError) ((FetchEvent.Failure)
                    atsApplyDataApplicationErrorFetchEvent).getError();

            if (error instanceof NetworkError || error instanceof GenericError) {
                Timber.tag(TAG).e(error);
            } else {
                Timber.tag(TAG).e(
                        error,
                        "%s. Unhandled error type:",
                        error.getClass().getCanonicalName()
                );
            }
            Toast.makeText(
                    requireContext(),
                    R.string.error_something_went_wrong,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A RESULT_OK with COMPLETE_SCREENER_QUESTIONS present and false
     * marks the matching job SQ_PENDING. Otherwise ATS details mark it APPLIED and atsJob is
     * cleared. Jobs match by ATS job id, not job id, and other result codes change nothing.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null &&
                            data.hasExtra("COMPLETE_SCREENER_QUESTIONS") &&
                            !data.getBooleanExtra("COMPLETE_SCREENER_QUESTIONS", false)) {
                        atsJob = data.getParcelableExtra("ATS_JOB_DETAILS");
                        for (Job job : jobs) {
                            if (atsJob != null &&
                                    job.getInformation().getAtsJobId() != null &&
                                    job.getInformation().getAtsJobId().equals(atsJob.getId())) {
                                Job updateStatus = getJobWithUpdatedStatus(
                                        job,
                                        "SQ_PENDING",
                                        job.getLocalMetadata().copy(
                                                job.getLocalMetadata().getUserApplied(),
                                                atsJob.getScreenerQuestionUrl(),
                                                job.getLocalMetadata().getLogoFallbackColor()
                                        )
                                );
                                jobsRepository.updateLocallyWithJobId(job.getId(), updateStatus);
                                break;
                            }
                        }
                        // Keep the pending ATS job so the screener questions can be resumed
                        return;
                    } else {
                        if (data != null && data.hasExtra("ATS_JOB_DETAILS")) {
                            AtsJobDetails atsJobDetails =
                                    data.getParcelableExtra("ATS_JOB_DETAILS");
                            for (Job job : jobs) {
                                if (atsJobDetails != null &&
                                        job.getInformation().getAtsJobId() != null &&
                                        job.getInformation().getAtsJobId()
                                                .equals(atsJobDetails.getId())) {
                                    Job updateStatus = getJobWithUpdatedStatus(
                                            job,
                                            "APPLIED",
                                            job.getLocalMetadata().copy(true,
                                                    null,
                                                    job.getLocalMetadata().getLogoFallbackColor()
                                            )
                                    );
                                    jobsRepository.updateLocallyWithJobId(job.getId(), updateStatus);
                                    break;
                                }
                            }
                        }
                    }
                    atsJob = null;
                }
            });

    /**
     * Builds a new Job with the given status and local metadata; every other field passes the same
     * reference taken from the given job.
     */
    private Job getJobWithUpdatedStatus(
            Job job,
            String updatedStatus,
            JobMetadata updateLocalMetadata
    ) {
        return new Job(
                job.getId(),
                updatedStatus,
                job.getTitle(),
                job.getDescription(),
                job.getJobImages(),
                job.getInformation(),
                job.getLocationDetails(),
                job.getEmployerInformation(),
                job.getExperienceRequirements(),
                job.getCampaignDetails(),
                updateLocalMetadata
        );
    }
}
