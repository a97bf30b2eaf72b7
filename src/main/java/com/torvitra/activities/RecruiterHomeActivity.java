/*
 * Runs the employer home screen. A bottom bar switches between job, chat, search, profile and
 * community fragments, which share one container and are shown or hidden rather than replaced. On
 * create it sets up the tabs, caches the category list and starts a location fetch. The location's
 * coordinates are saved, then turned into an address by FetchAddressIntentService, and
 * AddressResultReceiver writes that address to shared preferences. When the stored login flag is
 * set, it also sets up Firebase, attaches a live chat-badge listener and adds My Jobs. Push extras
 * and deeplinks are routed to other screens or tabs, and network replies arrive keyed by request
 * code and update preferences and the UserProfileManager.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torvitra.R;
import com.torvitra.analytics.EventTracker;
import com.torvitra.candidateprofile.analytics.ProfileNavIconTappedEvent;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.databinding.ActivityHomeRecruiterBinding;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.fragments.MyJobFragment;
import com.torvitra.fragments.RecruiterChatFragment;
import com.torvitra.fragments.RecruiterProfileFragment;
import com.torvitra.fragments.RecruiterSearchFragment;
import com.torvitra.fragments.SocialTabFragment;
import com.torvitra.home.deeplink.EmployerHomeDeeplinkHandler;
import com.torvitra.home.deeplink.HomeDeeplinkHandler;
import com.torvitra.home.deeplink.employer.EmployerHomeDeeplinkListener;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.userdetails.UserLocationDetails;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.BottomNavigationViewHelper;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.MyLocation;
import com.torvitra.utils.permissions.PermissionStatusChecker;
import com.torvitra.values.UserType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

@AndroidEntryPoint(BaseActivity.class)
public class RecruiterHomeActivity extends Hilt_RecruiterHomeActivity implements NetworkListener, LocCallback, ChangeTabListener,
        EmployerHomeDeeplinkListener {

    private static final String TAG = "RecruiterHomeActivity";
    private static final int GOOGLE_LOGIN_REQUEST_CODE = 1001;
    /**
     * Request code sent with the location upload in hitRecruiterLocation, so onSuccess can tell
     * that reply apart from the profile and sign-in replies.
     */
    private static final int ADD_RECRUITER_PROFILE_API_CODE = 2;
    /**
     * Request code matched in onActivityResult for a Places autocomplete result. The picked place
     * is then stored and turned into an address in the same way as a device location fix.
     */
    private final int PLACE_AUTOCOMPLETE_SOURCE_LOCATION = 100;
    /**
     * Request code of hitRecruiterProfileApi. onSuccess uses it to pick the branch that refreshes
     * account status, the smart-outreach flag and the cached profile.
     */
    private final int RECRUITER_PROFILE_API_CALL = 1;
    @Inject
    EventTracker eventTracker;

    /**
     * Support fragment manager cached in onCreate and used by onBackPressed,
     * onRequestPermissionsResult and checkForLoggedUser. handleFragments looks up its own local
     * copy instead.
     */
    FragmentManager mFragmentManager;
    /**
     * Set by the first back press in closeApplication and cleared by a delayed reset. A second
     * press while it is still true finishes the activity.
     */
    private boolean shouldCloseApp = false;
    /**
     * When true, each address result in AddressResultReceiver also uploads the stored location
     * through hitRecruiterLocation.
     */
    private boolean isLocationDeny;
    /**
     * Starts as null and is passed to the Firebase sign-in in the catch-all branch of onSuccess.
     */
    private AccessToken accessToken = null;
    private String userProfilePicUrl = "";
    /**
     * Location helper created in onCreate with this activity as its LocCallback. It receives
     * forwarded activity and permission results with code 1, and onDestroy stops it and sets it to
     * null.
     */
    private MyLocation myLocation;
    /**
     * Guards the My Jobs tab. After My Jobs is selected it is true, so selecting it again skips
     * handleFragments(0); every other tab sets it back to false.
     */
    private boolean isJobTapped = false;
    /**
     * Becomes true once any tab other than My Jobs has been selected, or the profile tab is opened
     * from code. Only after that does selecting My Jobs send the job-navigation analytics event,
     * so the default selection made from onResume is not counted.
     */
    private boolean isTappedFirst = false;
    /**
     * Set only when handleFragments creates the profile fragment. A fragment restored by the
     * manager is found by tag and never stored here.
     */
    private RecruiterProfileFragment mRecruiterProfileFragment;
    private ActivityHomeRecruiterBinding binding;
    /**
     * Set in checkRedirection when a deeplink is handed to the handler. From then on onResume
     * stops forcing the My Jobs tab, so the tab the deeplink chose stays selected across resumes.
     */
    private boolean isFromDeeplink = false;
    /**
     * Receives the address fields from FetchAddressIntentService. Its Handler is created in
     * onCreate on the main thread, so results are delivered on the UI thread.
     */
    private AddressResultReceiver mResultReceiver;
    /**
     * Created in onCreate with this activity as its listener and set to null in onDestroy.
     * checkRedirection checks for null before using it.
     */
    private HomeDeeplinkHandler deeplinkHandler;
    /**
     * Cleared whenever a Places autocomplete result comes back, whether or not a place was picked.
     */
    private boolean isAutocompleteSelected;
    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires. The callback ignores the grant result, so
     * denying changes nothing on this screen.
     */
    private final ActivityResultLauncher<String> requestNotificationsPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // No-op
            });
    @Inject
    PermissionStatusChecker permissionStatusChecker;

    /**
     * Created in onCreate before checkForLoggedUser attaches it. onDestroy removes this exact
     * instance cast to ValueEventListener, so the same object must be used for both calls.
     */
    private FirebaseEventListeners badgeCountListener;
    /**
     * Non-null only while a logged-in session is listening for the badge count. onDestroy detaches
     * the listener and clears this field.
     */
    private DatabaseReference badgeCountRef;

    @Inject
    UserProfileManager userProfileManager;
    /**
     * checkForLoggedUser calls checkForLocationUpdate on it for logged-in users, and onDestroy
     * disposes it.
     */
    @Inject
    UserLocationDetails userLocationDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeRecruiterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The handler is built before checkDeeplinkIntent runs at the end of onCreate. Its results
        // come back through the navigateTo callbacks and handleUnknownDeeplink.
        deeplinkHandler = new EmployerHomeDeeplinkHandler(this);
        AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
        mFragmentManager = getSupportFragmentManager();
        // Listeners are installed before checkForLoggedUser runs. That method's logged-out branch
        // selects the search tab, and the selection reaches handleFragments only through this
        // listener.
        setClickListeners();
        handleBottomSheet();
        // Asynchronous. The category JSON is written to preferences whenever the reply arrives and
        // nothing here waits for it.
        getCategory();
        String emailId = AppSharedPreference.getInstance().getString(this, "email_id");
        if (emailId != null) {
            emailId = AppSharedPreference.getInstance().getString(this, "email_id");
        }
        // new Handler() binds to the looper of the calling thread. onCreate runs on the main
        // thread, so address results are handled on the UI thread.
        mResultReceiver = new AddressResultReceiver(new Handler());
        myLocation = MyLocation.getInstance(this, null, this);
        // A successful fix calls back onLocationFetched, which saves the coordinates and starts
        // address lookup.
        fetchCurrentLocation();

        // The stored value is parsed from its text form, so a node holding 3 shows a "3" badge. A
        // missing node gives 0, which removes the badge and clears the launcher count. Text that
        // is not an integer makes parseInt throw.
        badgeCountListener = new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                int badgeCount = 0;
                if (snapshot.getValue() != null) {
                    badgeCount = Integer.parseInt(snapshot.getValue().toString());
                }
                showNotificationBadge(badgeCount, badgeCount > 0);
            }
        };
        // Runs before the intent handling below, so for a logged-in user MyJobFragment has already
        // been added when a chat push calls handleFragments(1) and hides it.
        checkForLoggedUser();
        handleIntent();
        // Handles a deeplink value passed as an extra on the launch intent. Later intents are
        // handled in onNewIntent.
        checkDeeplinkIntent(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. Otherwise it is asked on every start while not granted.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.NOTIFICATION)) {
                requestNotificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the bottom bar in step with the fragments. If My Jobs exists and is visible its
        // tab is selected, unless a deeplink has already chosen a tab.
        Fragment myJobsFragment = getSupportFragmentManager().findFragmentByTag("MyJobFragment");

        if (myJobsFragment != null) {
            if (!myJobsFragment.isHidden()) {
                if (!isFromDeeplink) {
                    binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code. Code 1 goes to the search fragment, if that tag holds
        // one, and then to MyLocation. The autocomplete code stores the picked place. Code 1200
        // with RESULT_OK asks My Jobs to post a new job. All other codes are ignored.
        switch (requestCode) {
            case 1:
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("RecruiterSearchFragment");
                if (fragment instanceof RecruiterSearchFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                myLocation.onActivityResult(requestCode, resultCode, data);
                break;
            case PLACE_AUTOCOMPLETE_SOURCE_LOCATION:
                isAutocompleteSelected = false;
                if (resultCode == RESULT_OK) {
                    // The place's coordinates are saved as strings under the same keys
                    // onLocationFetched uses. A Location carrying only latitude and longitude is
                    // then sent for address lookup, so a picked place and a device fix follow the
                    // same path.
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "profile_latitude", String.valueOf(place.getLatLng().latitude));
                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "profile_longitude", String.valueOf(place.getLatLng().longitude));
                    Location location = new Location("");
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                    startIntentService(location);
                }
                break;
            case 1200:
                // Code 1200 does nothing when the result is not RESULT_OK, or when no
                // MyJobFragment is registered under its tag.
                if(resultCode==RESULT_OK) {
                    Fragment recruiterHomeFragment = getSupportFragmentManager().findFragmentByTag("MyJobFragment");
                    if (recruiterHomeFragment instanceof MyJobFragment) {
                        ((MyJobFragment) recruiterHomeFragment).postNewJob();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the fragment by container id, which gives the one most recently added to
        // frame_container. Because tabs are hidden rather than removed, the search fragment gets
        // the result only if it was the last fragment added.
        Fragment fragment = mFragmentManager.findFragmentById(R.id.frame_container);

        switch (requestCode) {
            case 1:
                if (fragment instanceof RecruiterSearchFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When logged out, back finishes at once. When logged in, back returns to My Jobs if the
        // first fragment in the manager's list (My Jobs) is hidden; otherwise the double-press
        // exit flow runs.
        if (!AppSharedPreference.getInstance().getBoolean(RecruiterHomeActivity.this, "is_login")) {
            finish();
        } else if (mFragmentManager.getFragments().get(0) != null && mFragmentManager.getFragments().get(0).isHidden()) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
        } else {
            closeApplication();
        }
    }

    @Override
    public void onSuccess(int responseCode, final String response, int requestCode) {
        // Replies can arrive after finish() has been called. Returning early means a closing
        // activity writes no preferences and starts no screens.
        if (isFinishing()) return;
        ObjectMapper mapper = new ObjectMapper();
        if (requestCode == ADD_RECRUITER_PROFILE_API_CODE) {
            ObjectMapper addRecruiterMapper = new ObjectMapper();
            try {
                addRecruiterMapper.readValue(response, UserSignupResponse.class).getCode().intValue();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == RECRUITER_PROFILE_API_CALL) {
            try {
                UserSignupResponse bean = mapper.readValue(response, UserSignupResponse.class);
                if (bean.getCode() == 200) {
                    // An account status of "active", in any letter case, stores is_pending 1 and
                    // any other status stores 6. For example "Active" gives 1 and "paused" gives
                    // 6.
                    AppSharedPreference.getInstance().putInt(this, "is_pending", bean.getData().getStatus().equalsIgnoreCase("active") ? 1 : 6);
                    AppSharedPreference.getInstance().putBoolean(this, "smo_enable", bean.getData().getFeatureFlags().isSmartOutreach());

                    UserProfile userProfile = UserBeanToUserProfileMapper.map(bean.getData());
                    // The mapper can return null, in which case the cached profile is left as it
                    // was.
                    if (userProfile != null) {
                        userProfileManager.putUserProfile(userProfile);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Any request code other than the two constants is treated as a sign-in reply. On
                // code 200, tokens and identity fields go to preferences, analytics record a new
                // recruiter, and for a recruiter user type a Firebase sign-in follows whose result
                // chooses the next screen.
                UserSignupResponse bean = mapper.readValue(response, UserSignupResponse.class);
                if (bean.getCode() == 200) {
                    AppSharedPreference.getInstance().putString(this, "from_pause_account", bean.getPauseMsg());
                    AppSharedPreference.getInstance().putString(this, "access_token", bean.getData().getAuthToken());
                    // A reply without a refresh token leaves the previously stored one in place.
                    // The access token is always overwritten.
                    if (bean.getData().getRefreshToken() != null) {
                        AppSharedPreference.getInstance().putString(this, "refreshToken", bean.getData().getRefreshToken());
                    }
                    UserProfile userProfile = UserBeanToUserProfileMapper.map(bean.getData());
                    if (userProfile != null) {
                        userProfileManager.putUserProfile(userProfile);
                    }

                    AppSharedPreference.getInstance().putString(this, "user_type", bean.getData().getUserType());
                    AppSharedPreference.getInstance().putString(this, "user_id", bean.getData().getId());
                    AppSharedPreference.getInstance().putString(this, "email_id", bean.getData().getEmail());
                    AppSharedPreference.getInstance().putString(this, "first_name", bean.getData().getFirstName());
                    AppSharedPreference.getInstance().putString(this, "last_name", bean.getData().getLastName());
                    AppSharedPreference.getInstance().putString(this, "total_notification", bean.getData().getTotalNotification());
                    AppSharedPreference.getInstance().putString(this, "referral_code", bean.getData().getReferralCode());
                    AppSharedPreference.getInstance().putString(this, "image", bean.getData().getUserImage());
                    FireAnalytics.setEmail(RecruiterHomeActivity.this);
                    // The analytics calls here and below tag the sign-up type as "facebook" or
                    // "fb", whatever route produced the reply.
                    Analytics.with(this).track("Recruiter Created", new Properties().putValue("type", "facebook"));
                    CleverTapUtils.getInstance().trackSignUpEvent("facebook", bean.getData().getEmail(), CleverTapUtils.success, bean.getData().getAddress(),
                            bean.getData().getCity(), bean.getData().getState(), bean.getData().getFirstName(), bean.getData().getLastName(), bean.getData().getCompany() == null ? null : bean.getData().getCompany().getMobile(),
                            CleverTapUtils.candidate, CleverTapUtils.android_2, bean.getData().getLat(), bean.getData().getLng());

                    AppUtils.saveAppVersion(RecruiterHomeActivity.this);
                    AdjustLogEventsImpl.getInstance().logCompleteRegistrationEvent(RecruiterHomeActivity.this, bean.getData().getUserType());

                    // Firebase sign-in is attempted only when the reply names a recruiter user
                    // type. For any other type this method does nothing more after recording
                    // analytics.
                    if (bean.getData().getUserType() != null && UserType.Companion.isRecruiter(bean.getData().getUserType())) {
                        // The user id is read back from the preference written a few lines above,
                        // so that write must come first.
                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase("", "", AppSharedPreference.getInstance().getString(this, "user_id"), accessToken, new FirebaseAuthListener() {
                            @Override
                            public void onAuthSuccess(Task<AuthResult> task, FirebaseUser authResult) {
                                AppUtils.hideProgressDialog();
                                // The chat user record is created only after Firebase
                                // authentication succeeds.
                                FirebaseDatabaseQueries.getInstance().createUser(RecruiterHomeActivity.this);

                                if (!bean.getData().getIsProfileAdded()) {
                                    Intent intent = new Intent(RecruiterHomeActivity.this, CreateProfileActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes this activity and
                                    // everything else in the task, so back cannot return to the
                                    // pre-login home.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else if (bean.getData().getCompany() != null && !bean.getData().getCompany().getIsOtpVerified()) {
                                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "mobile", bean.getData().getCompany().getMobile());
                                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "country_code", bean.getData().getCompany().getCountryCode());
                                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "company_name", bean.getData().getCompany().getCompanyName());
                                    AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "company_address", bean.getData().getCompany().getCompanyAddress());
                                    Intent intent = new Intent(RecruiterHomeActivity.this, MobilePhoneVerficationActivity.class);
                                    // from is set to "LoginActivity" here even though this screen
                                    // is the caller.
                                    intent.putExtra("from", "LoginActivity");

                                    CleverTapUtils.getInstance().updateUserProperties(bean.getData().getId(), bean.getData().getEmail(), bean.getData().getFirstName(), bean.getData().getLastName(), bean.getData().getMobile(),
                                            bean.getData().getCompany().getCountryCode());
                                    CleverTapUtils.getInstance().updateUserProperties(bean.getData().getId(), bean.getData().getFirstName() + " " + bean.getData().getLastName(),
                                            "fb", bean.getData().getId(), bean.getData().getEmail(), bean.getData().getFirstName(), bean.getData().getLastName(),
                                            bean.getData().getUserType(), bean.getData().getAddress(), bean.getData().getCity(), bean.getData().getState(),
                                            bean.getData().getLat(), bean.getData().getLng(), bean.getData().getMobile(), AppUtils.getApplicationVersionNumber(RecruiterHomeActivity.this),
                                            true, NotificationManagerCompat.from(RecruiterHomeActivity.this).areNotificationsEnabled(), bean.getData().getUserImage(), bean.getData().getCompany().getEmployeeCount(), bean.getData().getDiscoveryChannel());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    if (bean.getData().getCompany() != null) {
                                        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "mobile", bean.getData().getCompany().getMobile());
                                        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "country_code", bean.getData().getCompany().getCountryCode());
                                        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "company_name", bean.getData().getCompany().getCompanyName());
                                        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "company_address", bean.getData().getCompany().getCompanyAddress());
                                    }
                                    // Must be written before the new RecruiterHomeActivity starts,
                                    // because its onCreate reads is_login to choose between the
                                    // logged-in and logged-out layouts.
                                    AppSharedPreference.getInstance().putBoolean(RecruiterHomeActivity.this, "is_login", true);
                                    FireAnalytics.logAnalyticEvent(RecruiterHomeActivity.this, "new_recruiter_signup");
                                    Intent intent = new Intent(RecruiterHomeActivity.this, RecruiterHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    CleverTapUtils.getInstance().updateUserProperties(bean.getData().getId(), bean.getData().getEmail(), bean.getData().getFirstName(), bean.getData().getLastName(), bean.getData().getMobile(),
                                            bean.getData().getCompany() == null ? null : bean.getData().getCompany().getCountryCode());
                                    // Unlike the OTP branch, the address sent here is built as
                                    // "city, state", and each company field is guarded against a
                                    // null company.
                                    CleverTapUtils.getInstance().updateUserProperties(bean.getData().getId(), bean.getData().getFirstName() + " " + bean.getData().getLastName(),
                                            "fb", bean.getData().getId(), bean.getData().getEmail(), bean.getData().getFirstName(), bean.getData().getLastName(),
                                            bean.getData().getUserType(), bean.getData().getCity() + ", " + bean.getData().getState(), bean.getData().getCity(), bean.getData().getState(),
                                            bean.getData().getLat(), bean.getData().getLng(), bean.getData().getMobile(), AppUtils.getApplicationVersionNumber(RecruiterHomeActivity.this),
                                            true, NotificationManagerCompat.from(RecruiterHomeActivity.this).areNotificationsEnabled(), bean.getData().getUserImage(), bean.getData().getCompany() == null ? null : bean.getData().getCompany().getEmployeeCount(), bean.getData().getDiscoveryChannel());
                                    finish();
                                }
                            }

                            @Override
                            public void onAuthError(Task<AuthResult> task) {
                                // A toast is shown only when the failed task carries an exception
                                // with a message. Otherwise the failure shows nothing.
                                if (task != null && task.getException() != null && task.getException().getMessage() != null) {
                                    FirebaseChatUtils.getInstance().showToast(RecruiterHomeActivity.this, task.getException().getMessage());
                                }
                            }
                        });
                    }

                } else {
                    // For a non-200 reply the progress dialog is hidden and the server's message
                    // is shown.
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(this, bean.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (isFinishing()) return;
        AppUtils.hideProgressDialog();
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The error body is parsed only for its message. If parsing fails, a stack trace is
            // printed and the user sees nothing.
            BaseResponseBean bean = mapper.readValue(response, BaseResponseBean.class);
            AppUtils.showToast(this, bean.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (isFinishing()) return;
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure));
    }

    @Override
    public void onLocationFetched(Location location) {
        // The isDestroyed check matters because onDestroy sets myLocation to null, so a fix
        // arriving afterwards would otherwise dereference null.
        if (isFinishing() || isDestroyed()) return;
        // Only the first fix is used: updates stop at once. The coordinates are then stored as
        // decimal strings, for example 12.97 is stored as "12.97", before address lookup.
        myLocation.stopLocationUpdates();

        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "profile_latitude", String.valueOf(location.getLatitude()));
        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "profile_longitude", String.valueOf(location.getLongitude()));
        startIntentService(location);


    }

    @Override
    protected void onDestroy() {
        if (myLocation != null) {
            myLocation.stopLocationUpdates();
        }
        // removeEventListener needs the same listener instance that checkForLoggedUser added.
        // Clearing the field keeps a second removal from running.
        if (badgeCountRef != null) {
            badgeCountRef.removeEventListener((ValueEventListener) badgeCountListener);
            badgeCountRef = null;
        }
        myLocation = null;
        userLocationDetails.dispose();
        deeplinkHandler = null;
        super.onDestroy();
    }

    @Override
    public void navigateToProfile() {
        // Selecting the item fires the tab listener, which already runs handleFragments(4) and
        // tracks the profile tap. The direct call then runs the hide and show transaction a second
        // time.
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
        handleFragments(4);
    }

    @Override
    public void navigateToJobs() {
        // The tab listener skips handleFragments when isJobTapped is already true, so this direct
        // call is what makes sure My Jobs is shown in that case.
        binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
        handleFragments(0);
    }

    @Override
    public void navigateToCommunity() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_social_feed);
        handleFragments(5);
    }

    @Override
    public void navigateToMessages() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_chat);
        handleFragments(1);
    }

    @Override
    public void navigateToJobSeekerSignUp() {
        // The handler is reached only for a logged-in recruiter (see checkRedirection), so both
        // sign-up deeplink targets fall back to My Jobs.
        binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
        handleFragments(0);
    }

    @Override
    public void navigateToEmployerSignUp() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
        handleFragments(0);
    }

    @Override
    public void handleUnknownDeeplink() {
        // Logs an unrecognised deeplink and falls back to My Jobs.
        Timber.tag(TAG).e("Error: Unrecognized Deeplink value");
        binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
        handleFragments(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to this existing instance. A VIEW intent with a data URI
        // sends the full URI string to checkRedirection, and any exception from that routing is
        // only printed.
        if (intent != null) {
            String action = intent.getAction();
            Uri data = null;
            if (intent.getData() != null) {
                data = intent.getData();
            }
            try {
                if (Intent.ACTION_VIEW.equals(action)) {
                    if (data != null)
                        checkRedirection(String.valueOf(data));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // setIntent makes later getIntent calls return this intent. A KEY_DEEPLINK_VALUE extra on
        // it is then routed too, so an intent carrying both a URI and the extra is redirected
        // twice.
        setIntent(intent);
        checkDeeplinkIntent(intent);
    }

    // close application
    private void closeApplication() {
        if (shouldCloseApp) {
            finish();
        } else {
            shouldCloseApp = true;
            Toast.makeText(RecruiterHomeActivity.this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
        }
        // Every press schedules a reset three seconds later. Example: a press at 0 s sets the flag
        // and a press at 2 s finishes; a first press at 0 s followed by one at 4 s finds the flag
        // reset and shows the toast again.
        new Handler().postDelayed(() -> shouldCloseApp = false, 3 * 1000);
    }

    private void handleFragments(int index) {
        // Index mapping: 0 My Jobs, 1 Chat, 2 Search, 4 Profile, 5 Social. Any other index only
        // hides everything. A fragment is created and added under its tag on first use, and later
        // calls find that tag and show the fragment.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = mFragmentManager.getFragments();
        final FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hides every fragment the manager holds, including the one about to be shown. Operations
        // in one transaction apply in order, so the show that follows wins and only the chosen tab
        // stays visible.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
        Fragment fragment;
        switch (index) {
            case 0:
                if (mFragmentManager.findFragmentByTag("MyJobFragment") != null) {
                    transaction.show(mFragmentManager.findFragmentByTag("MyJobFragment"));
                    ((MyJobFragment) mFragmentManager.findFragmentByTag("MyJobFragment")).refreshViewsOnTabChange();
                } else {
                    transaction.add(R.id.frame_container, new MyJobFragment(), "MyJobFragment");
                }
                // Each case resets the status bar colour, because another screen may have changed
                // it while this one was covered.
                AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
                break;

            case 1:
                if (mFragmentManager.findFragmentByTag("RecruiterChatFragment") != null) {
                    transaction.show(mFragmentManager.findFragmentByTag("RecruiterChatFragment"));
                    ((RecruiterChatFragment) mFragmentManager.findFragmentByTag("RecruiterChatFragment")).refreshProfilePic();
                } else {
                    transaction.add(R.id.frame_container, new RecruiterChatFragment(), "RecruiterChatFragment");
                }
                AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
                break;

            case 2:
                if (mFragmentManager.findFragmentByTag("RecruiterSearchFragment") != null) {
                    transaction.show(mFragmentManager.findFragmentByTag("RecruiterSearchFragment"));
                    ((RecruiterSearchFragment) mFragmentManager.findFragmentByTag("RecruiterSearchFragment")).refreshProfilePic();
                } else {
                    transaction.add(R.id.frame_container, new RecruiterSearchFragment(), "RecruiterSearchFragment");
                }
                AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
                break;
            case 4:
                if (mFragmentManager.findFragmentByTag("RecruiterProfileFragment") != null) {
                    fragment = mFragmentManager.findFragmentByTag("RecruiterProfileFragment");
                    transaction.show(fragment);
                } else {
                    // Only a newly created profile fragment is kept in the field. The
                    // existing-fragment branch above does not refresh it.
                    mRecruiterProfileFragment = new RecruiterProfileFragment();
                    transaction.add(R.id.frame_container, mRecruiterProfileFragment, "RecruiterProfileFragment");
                }
                AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
                break;
            case 5:
                if (mFragmentManager.findFragmentByTag("SocialTabFragment") != null) {
                    transaction.show(mFragmentManager.findFragmentByTag("SocialTabFragment"));
                    ((SocialTabFragment) mFragmentManager.findFragmentByTag("SocialTabFragment")).refreshProfilePic();
                } else {
                    transaction.add(R.id.frame_container, new SocialTabFragment(), "SocialTabFragment");
                }
                AppUtils.statusBarProfileColor(RecruiterHomeActivity.this);
                break;

            default:
                break;
        }
        // commit only schedules the transaction. Until it runs, a fragment added here is not yet
        // found by tag, so a second call in the same frame can add a duplicate.
        transaction.commit();
    }

    /**
     * Passed to FetchAddressIntentService as an intent extra. The service sends the address fields
     * back through it and onReceiveResult stores them.
     */
    private class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The result code is not checked; only a null bundle is ignored. Each missing key
            // becomes an empty string, so a bundle with only a city stores that city and "" for
            // state, county, country and zip code.
            if (resultData == null) return;
            String state = "";
            String city = "";
            String county = "";
            String country = "";
            String zipCode = "";
            if (resultData.getString("state") == null) {
                state = "";
            } else {
                state = resultData.getString("state");
            }
            if (resultData.getString("city") == null) {
                city = "";
            } else {
                city = resultData.getString("city");
            }
            if (resultData.getString("county") == null) {
                county = "";
            } else {
                county = resultData.getString("county");
            }
            if (resultData.getString("country") == null) {
                country = "";
            } else {
                country = resultData.getString("country");
            }
            if (resultData.getString("zipCode") == null) {
                zipCode = "";
            } else {
                zipCode = resultData.getString("zipCode");

            }
            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "current_state", state);
            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "current_city", city);
            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "current_county", county);
            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "current_country", country);
            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "current_zip_code", zipCode);
            // A static copy of the state on AppUtils, so code that reads AppUtils.mState sees the
            // latest address lookup.
            AppUtils.mState = state;
            // Uploads the location only when isLocationDeny is set. hitRecruiterLocation reads the
            // coordinates and the city and state that were just written.
            if (isLocationDeny) {
                hitRecruiterLocation();
            }

            // My Jobs is told to show its referral content once an address has been stored, if
            // that fragment exists.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("MyJobFragment");
            if (fragment instanceof MyJobFragment) {
                ((MyJobFragment) fragment).showReferral();
            }

        }
    }

    private void fetchCurrentLocation() {
        // Without a connection the user sees a toast and no location is requested. Nothing here
        // retries later.
        if (AppUtils.isInternetAvailable(RecruiterHomeActivity.this)) {
            myLocation.fetchLocation();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }

    }


    private void checkForLoggedUser() {
        // Logged-out users get the login and sign-up bar, a hidden bottom bar and the search tab.
        if (AppSharedPreference.getInstance().getBoolean(RecruiterHomeActivity.this, "is_login")) {
            FirebaseDatabaseQueries.getInstance().firebaseSetup(RecruiterHomeActivity.this);
            userLocationDetails.checkForLocationUpdate();
            // MyJobFragment is added directly, not through handleFragments. The first My Jobs
            // selection then finds it by tag and shows it. A restored one is kept instead.
            if (mFragmentManager.findFragmentByTag("MyJobFragment") == null) {
                mFragmentManager.beginTransaction().add(R.id.frame_container, new MyJobFragment(), "MyJobFragment").commit();
            }
            binding.llLoginSignup.setVisibility(View.GONE);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            // The listener stays attached to badgeCount/<user_id> until onDestroy, and every
            // change redraws the chat badge.
            badgeCountRef = FirebaseDatabase.getInstance().getReference().child("badgeCount").child(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_id"));
            badgeCountRef.addValueEventListener(badgeCountListener);
            // Marks this user as online in the Firebase users node on each logged-in onCreate.
            FirebaseDatabase.getInstance().getReference().child("users").child(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_id")).child("isOnline").setValue(true);
        } else {
            binding.bottomNavigation.setVisibility(View.GONE);
            // Selecting search fires the tab listener, which adds RecruiterSearchFragment through
            // handleFragments(2) even though the bar itself is hidden.
            binding.bottomNavigation.setSelectedItemId(R.id.action_search);
        }

    }

    private void setClickListeners() {
        // Login and sign-up both pass the recruiter user type and this screen as from, so those
        // screens know who launched them.
        binding.tvLogin.setOnClickListener(view -> {
            Intent intent = new Intent(RecruiterHomeActivity.this, LoginActivity.class);
            intent.putExtra("user_type", UserType.RECRUITER.getValue());
            intent.putExtra("from", "RecruiterHomeActivity");
            startActivity(intent);
        });

        binding.tvSignup.setOnClickListener(view -> {
            Intent intent = new Intent(RecruiterHomeActivity.this, SignUpActivity.class);
            intent.putExtra("user_type", UserType.RECRUITER.getValue());
            intent.putExtra("from", "RecruiterHomeActivity");
            startActivity(intent);
        });
    }

    private void handleBottomSheet() {
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation);
        // The listener always returns true, so every tapped item becomes the selected one. Every
        // tab except My Jobs clears isJobTapped and sets isTappedFirst before switching fragments.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_my_job:
                    // Tapping My Jobs again while it is already open does not rerun
                    // handleFragments(0), so its refreshViewsOnTabChange is skipped.
                    if (!isJobTapped) {
                        isJobTapped = true;
                        handleFragments(0);
                    }
                    if (isTappedFirst) {
                        CleverTapUtils.getInstance().jobNavigationTapped(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_type"));
                    }
                    break;
                case R.id.action_chat:
                    isJobTapped = false;
                    isTappedFirst = true;
                    handleFragments(1);
                    CleverTapUtils.getInstance().messageNavigationTapped(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_type"));
                    break;
                case R.id.action_search:
                    isJobTapped = false;
                    isTappedFirst = true;
                    handleFragments(2);
                    break;
                case R.id.action_profile:
                    isJobTapped = false;
                    isTappedFirst = true;
                    handleFragments(4);
                    eventTracker.track(new ProfileNavIconTappedEvent());
                    break;
                case R.id.action_social_feed:
                    isJobTapped = false;
                    isTappedFirst = true;
                    CleverTapUtils.getInstance().communityNavigationTapped(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_type"));
                    handleFragments(5);
                    break;
            }
            return true;
        });
    }

    public void hitRecruiterProfileApi() {
        // A missing user_id is sent as an empty string. The reply comes back to onSuccess under
        // RECRUITER_PROFILE_API_CALL.
        String userId = AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_id") == null ? "" : AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_id");
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.candidateProfileApiCall(param);
        ApiCall.getInstance().hitService(this, call, RecruiterHomeActivity.this, RECRUITER_PROFILE_API_CALL);
    }

    /**
     * Declining location changes no state here, so the stored coordinates and address keep their
     * old values.
     */
    @Override
    public void onLocationDeclined() {
    }


    /**
     * Show the Number of Notification on Icons
     * @param number unread count shown in the badge
     * @param isShow whether the badge is shown
     */


    private void showNotificationBadge(int number, boolean isShow) {
        // Reaches into the bottom bar's view tree: child 0 is the menu view, and its child at
        // position 1 is the item that carries the badge.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
        BottomNavigationItemView v = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        if (isShow) {
            // An item with at most two children has no badge yet. A third child is treated as the
            // badge, so an update removes it and inserts a fresh one at index 2. For example,
            // count 3 and then 5 first inflates "3" and then replaces it with "5".
            if (v.getChildCount() <= 2) {
                View badge = LayoutInflater.from(this)
                        .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
                TextView notificationBubble = badge.findViewById(R.id.iv_notification_bubble);
                notificationBubble.setText(String.valueOf(number));
                v.addView(badge, 2);
            } else {
                v.removeViewAt(2);
                View badge = LayoutInflater.from(this)
                        .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);

                TextView notificationBubble = badge.findViewById(R.id.iv_notification_bubble);
                notificationBubble.setText(String.valueOf(number));
                v.addView(badge, 2);
            }

        } else {
            // A count of 0 (isShow false) removes the badge only if one exists.
            if (v.getChildCount() > 2) {
                v.removeViewAt(2);
            }
        }
        // Setting the app icon badge counter
        try {
            // The launcher icon count is set even when isShow is false, so 0 clears it. Any
            // exception from the launcher badge library is ignored, and the tab badge stays as
            // drawn.
            ShortcutBadger.applyCount(getApplicationContext(), number);
        } catch (Exception ex) {
        }
    }

    private void handleIntent() {
        // Only intents with extras and a type other than "CleverTap" are examined, and the
        // branches below act only when from is "push_notification". getString with a default keeps
        // a missing type from being null.
        if (getIntent() != null && getIntent().getExtras() != null && !getIntent().getExtras().getString("type", "").equals("CleverTap")) {

            if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")) {
                // Branches are checked in order: redirection_type goes to deeplink routing; the
                // like, comment, reply and social_detail types go to the social tab and the
                // comments screen; chat goes to the chat tab and ChatActivity; otherwise any jobId
                // opens job details.
                if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("redirection_type")) {
                    if (getIntent().hasExtra("redirection_type") && getIntent().getStringExtra("redirection_type") != null) {
                        checkRedirection(getIntent().getStringExtra("redirection_type"));

                        // Clears the stored redirection_type_check preference once the push has
                        // been routed.
                        AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "redirection_type_check", null);
                    }
                }
                else if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")
                        && (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("like_notification")
                        || (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_notification")
                        || (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification"))
                        || (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("social_detail"))))) {
                    AppUtils.getInstance().clearNotifications(RecruiterHomeActivity.this);
                    // The social tab is selected once the home has started, as for a chat push,
                    // before FeedsCommentsActivity covers it. post_id is passed both as post_id and as feed_id.
                    new Handler().post(() -> {
                        binding.bottomNavigation.setSelectedItemId(R.id.action_social_feed);
                    });

                    Intent intent = new Intent(RecruiterHomeActivity.this, FeedsCommentsActivity.class)
                            .putExtra("from", getIntent().getStringExtra("from"))
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("post_id", getIntent().getStringExtra("post_id"))
                            .putExtra("feed_id", getIntent().getStringExtra("post_id"))
                            .putExtra("comment_id", getIntent().getStringExtra("comment_id"))
                            .putExtra("parent_comment_id", getIntent().getStringExtra("parent_comment_id"));
                    startActivity(intent);
                }else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("chat")) {
                    AppUtils.getInstance().clearNotifications(RecruiterHomeActivity.this);
                    handleFragments(1);
                    // Chosen once onResume is through, which selects My Jobs while MyJobFragment
                    // (added in checkForLoggedUser) shows. Choosing the chat tab then hides it,
                    // before the chat covers the home.
                    new Handler().post(() -> binding.bottomNavigation.setSelectedItemId(R.id.action_chat));
                    // chat_user is read from a nested "bundle" extra when one is present, and
                    // otherwise from a top-level extra of the same name.
                    Intent intent = new Intent(RecruiterHomeActivity.this, ChatActivity.class).putExtra("from", getIntent().getStringExtra("from")).putExtra("type", getIntent().getStringExtra("type")).putExtra("chat_user", getIntent().getBundleExtra("bundle") == null ? getIntent().getSerializableExtra("chat_user") : getIntent().getBundleExtra("bundle").getSerializable("chat_user"));
                    startActivity(intent);
                } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().getStringExtra("jobId") != null) {
                    // Opens job details over the home for any push that has a jobId and matched no
                    // earlier type, passing the sender id along.
                    Intent intent = new Intent(RecruiterHomeActivity.this, RecruiterJobDetailsActivity.class)
                            .putExtra("from", getIntent().getStringExtra("from"))
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("jobId", getIntent().getStringExtra("jobId"))
                            .putExtra("sender_id", getIntent().getStringExtra("sender_id"));
                    startActivity(intent);
                }
            }
        }

    }


    private void getCategory() {
        // Caches the raw JSON only when its code is 200. Errors and failures do nothing, so any
        // previously cached category list stays.
        fetchCategoryApi(RecruiterHomeActivity.this, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                if (response != null) {
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        CategoryResponse bean = mapper.readValue(response, CategoryResponse.class);
                        if (bean.getCode() == 200) {
                            AppSharedPreference.getInstance().putString(RecruiterHomeActivity.this, "category_list", response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String response, int requestCode) {

            }

            @Override
            public void onFailure() {

            }
        });

    }


    @Override
    public void onChangeTabById(Integer id) {
        // Shows the profile fragment through changeToProfileTab, whatever id is given. Selecting
        // the item then fires the tab listener, which runs handleFragments(4) again and tracks the
        // profile tap.
        changeToProfileTab();
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
    }


    protected void startIntentService(Location mLocation) {
        // The receiver and the location are sent to the service as extras under these two keys.
        // The address fields come back to mResultReceiver.
        Intent intent = new Intent(RecruiterHomeActivity.this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);
    }


    private void hitRecruiterLocation() {

        ApiInterface apiInterface = RestApi.createService(RecruiterHomeActivity.this, ApiInterface.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("latitude", AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "profile_latitude"));
        param.put("longitude", AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "profile_longitude"));
        param.put("city", AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "current_city"));
        param.put("state", AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "current_state"));
        // The address is built as "city, state" from the stored strings. For example "Pune" and
        // "Maharashtra" give "Pune, Maharashtra", and two empty values give ", ".
        param.put("address", AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "current_city") + ", " + AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "current_state"));
        Call<ResponseBody> call = apiInterface.addRecruiterLocation(param);
        // The reply comes back to onSuccess under ADD_RECRUITER_PROFILE_API_CODE.
        ApiCall.getInstance().hitService(RecruiterHomeActivity.this, call, RecruiterHomeActivity.this, ADD_RECRUITER_PROFILE_API_CODE);

    }

    private void checkDeeplinkIntent(Intent intent) {
        // A missing or null value leaves the intent unrouted.
        if (intent.hasExtra("KEY_DEEPLINK_VALUE")) {
            if (intent.getStringExtra("KEY_DEEPLINK_VALUE") != null) {
                checkRedirection(intent.getStringExtra("KEY_DEEPLINK_VALUE"));
            }
        }
    }

    private void checkRedirection(String deeplink) {
        // For a logged-in recruiter the handler takes the deeplink. A logged-in non-recruiter is
        // sent to CandidateHomeActivity in a fresh task and the deeplink is dropped. When logged
        // out, only links containing the app's link string or "sign_up_page_employer" restart this
        // screen; any other link is ignored.
        if (AppSharedPreference.getInstance().getBoolean(RecruiterHomeActivity.this, "is_login") && UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(RecruiterHomeActivity.this, "user_type"))) {
            if (deeplinkHandler != null) {
                isFromDeeplink = true;
                deeplinkHandler.handle(deeplink);
            } else {
                // With the handler already cleared, as it is after onDestroy, the deeplink is only
                // logged.
                Timber.tag(TAG).e("Error: Uninitialized Deeplink Handler");
            }
        } else if (AppSharedPreference.getInstance().getBoolean(RecruiterHomeActivity.this, "is_login")) {
            Intent intent = new Intent(this, CandidateHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if ((deeplink.contains(getString(R.string.jobget)) || deeplink.contains("sign_up_page_employer"))) {
            // Writes is_login as false before restarting, so the new instance opens with the
            // logged-out layout.
            AppSharedPreference.getInstance().putBoolean(RecruiterHomeActivity.this, "is_login", false);
            Intent intent = new Intent(this, RecruiterHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void changeToProfileTab() {
        // Sets the same flags as a profile tap and shows the fragment, but sends no analytics
        // event and does not select the bottom-bar item.
        isJobTapped = false;
        isTappedFirst = true;
        handleFragments(4);
    }
}
