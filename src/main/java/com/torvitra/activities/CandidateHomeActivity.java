/*
 * Runs the candidate home screen. A bottom navigation bar switches tabs inside one container:
 * handleFragments hides every fragment and then shows, or adds, the one tagged with its class's
 * simple name. Logged-out users see the login and signup views with no bar. Push-notification
 * extras and deeplink values pick a tab and may start a detail screen, and activity and permission
 * results are passed on to the tab fragments that need them. A Firebase badge-count listener is
 * attached at login and removed in onDestroy. A signup response handled in onSuccess stores the
 * user's data, signs in to Firebase and restarts this activity in a fresh task.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.facebook.AccessToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torvitra.R;
import com.torvitra.analytics.EventTracker;
import com.torvitra.analytics.userproperties.RemoteConfigsToSegmentTraitsMapper;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.connections.ConnectionsFeatureFlag;
import com.torvitra.connections.ConnectionsFragment;
import com.torvitra.connections.analytics.ConnectionsEvent;
import com.torvitra.databinding.ActivityCandidateHomeBinding;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.ShareDialog;
import com.torvitra.fragments.CandidateChatFragment;
import com.torvitra.fragments.CandidateHomeMainFragment;
import com.torvitra.fragments.CandidateHomeSearchFragment;
import com.torvitra.fragments.LoadProfileFragment;
import com.torvitra.fragments.RewardFragment;
import com.torvitra.fragments.SocialTabFragment;
import com.torvitra.home.deeplink.CandidateHomeDeeplinkHandler;
import com.torvitra.home.deeplink.HomeDeeplinkHandler;
import com.torvitra.home.deeplink.candidate.CandidateHomeDeeplinkListener;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReviewDialogClickListener;
import com.torvitra.jobdetails.partner.PartnerJobDetailActivity;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.featureflag.FeatureFlag;
import com.torvitra.remoteconfigs.featureflag.InviteFriendsRemoteConfig;
import com.torvitra.userdetails.UserLocationDetails;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.BottomNavigationViewHelper;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.permissions.PermissionStatusChecker;
import com.torvitra.values.UserType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import me.leolin.shortcutbadger.ShortcutBadger;

import timber.log.Timber;

/**
 * Hilt builds Hilt_CandidateHomeActivity on top of BaseActivity, so the injected fields below can
 * be used once super.onCreate has returned. The NetworkListener callbacks handle the signup
 * response. The deeplink listener's navigate methods each select one bottom-navigation item, which
 * runs the tab listener set up in onCreate.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CandidateHomeActivity extends Hilt_CandidateHomeActivity implements NetworkListener, ChangeTabListener, CandidateHomeDeeplinkListener {

    private static final String TAG = "CandidateHomeActivity";
    public boolean isFirstTime = true;
    public static boolean profileLocationUpdated = false;
    public String mState = "";
    public static String filteredLattitude;
    public static String filteredLongitude;
    public static String filteredCity;
    public static String filteredState;
    public AddCandidateProfileModel filledDetails;
    /**
     * Public. A permission result with this code is passed by onRequestPermissionsResult only to
     * the search fragment nested in the jobs tab.
     */
    public static final int REQUEST_READ_CONTACTS = 79;
    private static final int CROPPER_REQUEST_CODE = 102;
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    private static final int GOOGLE_LOGIN_REQUEST_CODE = 1001;
    /**
     * Shares the value 1 with MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION without clashing,
     * because this one is matched in onActivityResult and that one in onRequestPermissionsResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Passed as the token argument of the Firebase sign-in that onSuccess starts for a new
     * candidate.
     */
    private AccessToken accessToken = null;
    private String userProfilePicUrl = "";
    /**
     * Set when the jobs tab is chosen and cleared by a callback posted for 3000 ms later. A second
     * jobs selection inside that window posts no extra callback.
     */
    private boolean isHitted = false;
    /**
     * Stays false until a tab other than jobs is chosen, so the automatic jobs selection at
     * startup sends no job-navigation tap event. Example: start, then tap chat, then tap jobs:
     * only that last jobs tap is tracked.
     */
    private boolean isJobTapped = false;
    /**
     * One-shot flag. While it is true, onResume skips its jobs-tab reselection once and clears it.
     */
    private boolean isUpdated = false;
    /**
     * Copies the "is_login" preference as of the last checkForLoggedUser call. It decides whether
     * tab selections log Firebase analytics events.
     */
    private boolean isLogin;
    /**
     * Results with this request code are passed to the container's fragment when that fragment is
     * a CandidateHomeSearchFragment.
     */
    private static final int REQUEST_ALL_FILTER = 27;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * When the profile flow finishes with RESULT_OK, the profile tab is selected. Any other result
     * restores the tab saved in btNavSelectedItemID.
     */
    private static final int REQUEST_PROFILE = 2;
    /**
     * Last tab recorded by the tab listener or by push handling. The profile case never writes it,
     * so it keeps the last non-profile tab for the REQUEST_PROFILE restore.
     */
    private int btNavSelectedItemID;
    /**
     * Set in onCreate. onBackPressed reads it to find the jobs fragment.
     */
    private FragmentManager mFragmentManager;
    /**
     * Created in onCreate before checkForLoggedUser attaches it under badgeCount/<user_id>.
     * onDestroy removes it from that same path.
     */
    private FirebaseEventListeners badgeCountListener;
    /**
     * Created in onCreate and set to null in onDestroy. checkRedirection logs an error instead of
     * handling a deeplink once it is null.
     */
    private HomeDeeplinkHandler deeplinkHandler;

    /**
     * Injected by Hilt during super.onCreate, so every injected field is set before the rest of
     * onCreate runs.
     */
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    UserLocationDetails userLocationDetails;

    @Inject
    PermissionStatusChecker permissionStatusChecker;

    @Inject
    RemoteConfigsToSegmentTraitsMapper remoteConfigsToSegmentTraitsMapper;

    @Inject
    EventTracker eventTracker;

    private ActivityCandidateHomeBinding binding;

    private LoadProfileFragment mLoadProfileFragment;
    /**
     * Built on first use by showShareDialog and reused after that, so repeat calls never stack a
     * second dialog.
     */
    private ShareDialog shareDialog;

    /**
     * Setup order matters here. The deeplink handler must exist before checkDeepLinkIntent runs.
     * The badge listener must exist before checkForLoggedUser attaches it. The default jobs tab is
     * chosen only after any deeplink has had its turn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is created before anything that touches views, because the click
        // listeners, the menu and the visibility changes below all go through it.
        binding = ActivityCandidateHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setOnClickListeners();
        // Created before checkDeepLinkIntent runs below. checkRedirection needs a non-null handler
        // to act on a deeplink value.
        deeplinkHandler = new CandidateHomeDeeplinkHandler(this);
        AppUtils.statusBarProfileColor(this);
        remoteConfigsToSegmentTraitsMapper.map();
        mFragmentManager = getSupportFragmentManager();
        filledDetails = new AddCandidateProfileModel();
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation);
        // One menu item serves both community and connections. The same feature flag later decides
        // the item's event and which fragment handleFragments shows for SOCIAL.
        if (isConnectionsEnabled())
            binding.bottomNavigation.getMenu().findItem(R.id.action_recommended).setTitle(R.string.connections);
        else
            binding.bottomNavigation.getMenu().findItem(R.id.action_recommended).setTitle(R.string.community);
        binding.bottomNavigation.getMenu().findItem(R.id.action_recommended).setIcon(R.drawable.ic_community_selected);
        // Programmatic setSelectedItemId calls throughout this class also reach this listener,
        // even for the item already selected, so every tab change goes through these cases.
        // Returning true lets the bar mark the item as checked.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_my_job:
                    handleFragments(FragmentToShow.REWARDS);
                    isJobTapped = true;
                    // The user type from preferences is attached to the tap event. It may be null
                    // for a user who is not logged in.
                    CleverTapUtils.getInstance().trackMarketPlaceIconTapped(AppSharedPreference.getInstance().getString(CandidateHomeActivity.this, "user_type"));
                    btNavSelectedItemID = R.id.action_my_job;
                    if (isLogin)
                        FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "reward_cta_tap");

                    break;
                case R.id.action_recommended:
                    isJobTapped = true;
                    handleFragments(FragmentToShow.SOCIAL);
                    if (isConnectionsEnabled()) {
                        eventTracker.track(ConnectionsEvent.NavItemSelected.INSTANCE);
                    } else {
                        CleverTapUtils.getInstance().communityNavigationTapped(AppSharedPreference.getInstance().getString(CandidateHomeActivity.this, "user_type"));
                    }
                    btNavSelectedItemID = R.id.action_recommended;

                    if (isLogin)
                        FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "candidate_recommended_button_click");

                    break;
                case R.id.action_search:
                    handleFragments(FragmentToShow.JOBS_LIST);
                    btNavSelectedItemID = R.id.action_search;
                    // The flag is set once per 3000 ms window. The posted callback clears it only
                    // while the activity is neither finishing nor destroyed.
                    if (!isHitted) {
                        isHitted = true;
                        new Handler().postDelayed(() -> {
                            if (!isFinishing() && !isDestroyed()) {
                                isHitted = false;
                            }
                        }, 3000);
                    }
                    // The jobs tap is tracked only after some other tab has been visited, which
                    // leaves out the automatic selections from onCreate and onResume.
                    if (isJobTapped) {
                        CleverTapUtils.getInstance().jobNavigationTapped(AppSharedPreference.getInstance().getString(CandidateHomeActivity.this, "user_type"));
                    }
                    if (isLogin)
                        FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "candidate_home_button_click");

                    break;
                case R.id.action_chat:
                    handleFragments(FragmentToShow.CHAT);
                    isJobTapped = true;
                    CleverTapUtils.getInstance().messageNavigationTapped(AppSharedPreference.getInstance().getString(CandidateHomeActivity.this, "user_type"));
                    btNavSelectedItemID = R.id.action_chat;
                    if (isLogin)
                        FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "candidate_chat_button_click");

                    // The chat tab has already been switched to by this point. For a guest user
                    // the popup is shown on top of it rather than blocking the switch.
                    if (AppSharedPreference.getInstance().getBoolean(CandidateHomeActivity.this, "is_guest_user")) {
                        new GuestUserPopup(CandidateHomeActivity.this, null, getString(R.string.signup_messaging_employers)).show();
                    }
                    break;
                case R.id.action_profile:
                    // Unlike the other tabs, the profile case leaves btNavSelectedItemID alone, so
                    // a cancelled profile result can return to the tab that was open before.
                    changeToProfileTab();
                    break;
            }
            return true;
        });
        // When a logged-in candidate's deeplink is handled, this sets isFromDeeplink, and the
        // default tab selection below is then skipped.
        checkDeepLinkIntent(getIntent());

        // The jobs tab is the default only when no redirection value is stored and no deeplink was
        // handled. For example, a logged-in candidate opened with KEY_DEEPLINK_VALUE gets whatever
        // tab the handler picks.
        if (TextUtils.isEmpty(AppSharedPreference.getInstance().getString(this, "redirection_type_check")) && !isFromDeeplink) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_search);
        }

        // Keeps the chat badge in step with the database. A null value counts as 0, which removes
        // the badge. Any other value is parsed from its text, so a stored 3 shows "3".
        badgeCountListener = new FirebaseEventListeners() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int badgeCount = 0;
                if (dataSnapshot.getValue() != null) {
                    badgeCount = Integer.parseInt(dataSnapshot.getValue().toString());
                }
                showNotificationBadge(badgeCount, (badgeCount > 0));
            }
        };
        // Must run after badgeCountListener is assigned, since the logged-in path attaches that
        // listener to the database.
        checkForLoggedUser();
        // Runs last so that its posted and delayed tab selections happen after the default
        // selection above has been made.
        handleIntent();
    }

    /**
     * Set only by checkRedirection when the handler receives a value, and nothing in this class
     * clears it. From then on it stops the default jobs selection in onCreate and in every
     * onResume.
     */
    private boolean isFromDeeplink = false;

    /**
     * Reselects the jobs tab when it is the visible tab. Going through the listener again
     * refreshes the jobs fragment's profile picture and the status-bar colour.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Tab fragments are tagged with their class's simple name when handleFragments adds them,
        // so this lookup finds the jobs page.
        Fragment f = getSupportFragmentManager().findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
        if (f != null && !f.isHidden() && TextUtils.isEmpty(AppSharedPreference.getInstance().getString(this, "redirection_type_check")) && !isFromDeeplink) {
            // Trace: after a social push, isUpdated is true, so the first onResume with jobs still
            // visible only clears it. A later onResume selects jobs as usual.
            if (!isUpdated) {
                binding.bottomNavigation.setSelectedItemId(R.id.action_search);
            } else {
                isUpdated = false;
            }
        }
    }

    /**
     * setIntent makes later getIntent calls return this intent. Only the deeplink extra is checked
     * here, so push extras in a new intent are not routed by handleIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        checkDeepLinkIntent(intent);
    }


    @Override
    public void onBackPressed() {
        // A logged-out user has no bottom bar, so back simply closes the screen.
        if (!AppSharedPreference.getInstance().getBoolean(CandidateHomeActivity.this, "is_login")) {
            finish();
        } else {
            // The jobs fragment being hidden or not yet added means another tab is showing,
            // so back returns to the jobs tab. Otherwise back goes to the press-twice exit.
            Fragment jobsFragment = mFragmentManager.findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
            // When the manager holds no fragments at all, the exit path is taken instead of
            // selecting a tab.
            if (!mFragmentManager.getFragments().isEmpty() && (jobsFragment == null || jobsFragment.isHidden())) {
                binding.bottomNavigation.setSelectedItemId(R.id.action_search);
            } else {
                closeApplication();
            }
        }
    }

    /**
     * Sends each permission result to the fragment that asked for it. Fragments are found by their
     * class-name tag, and nested ones through the jobs page's child manager at fl_child_holder.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The location result goes to two places, the nested search fragment and the social
            // tab, because either one may have asked for it.
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                Fragment f = getSupportFragmentManager().findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
                if (f instanceof CandidateHomeMainFragment) {
                    Fragment f1 = ((CandidateHomeMainFragment) f).getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                    if (f1 instanceof CandidateHomeSearchFragment) {
                        f1.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
                Fragment f2 = getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName());
                if (f2 instanceof SocialTabFragment) {
                    f2.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                return;
            }
            // Storage and camera results go only to the social tab fragment, and only when it has
            // been added.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                Fragment f = getSupportFragmentManager().findFragmentByTag(SocialTabFragment.class.getSimpleName());
                if (f instanceof SocialTabFragment) {
                    f.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                return;
            }
            // This code is matched here as a permission request code and passed to the profile
            // fragment when one exists.
            case GOOGLE_LOGIN_REQUEST_CODE: {
                Fragment f = getSupportFragmentManager().findFragmentByTag(LoadProfileFragment.class.getSimpleName());
                if (f instanceof LoadProfileFragment) {
                    f.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                return;
            }
            // The contacts permission result goes only to the nested search fragment.
            case REQUEST_READ_CONTACTS: {
                Fragment f = getSupportFragmentManager().findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
                if (f instanceof CandidateHomeMainFragment) {
                    Fragment f1 = ((CandidateHomeMainFragment) f).getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                    if (f1 instanceof CandidateHomeSearchFragment) {
                        f1.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
            }
        }
    }

    /**
     * Works in two stages. First a switch on the request code handles the known cases. Then, for
     * every result, the container's fragment may receive the result as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 44 with RESULT_OK first rereads the login state, then passes the result
            // to the jobs page and to its nested search fragment.
            case 44:
                if (resultCode == RESULT_OK) {
                    checkForLoggedUser();
                    Fragment f = getSupportFragmentManager().findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
                    if (f instanceof CandidateHomeMainFragment) {
                        f.onActivityResult(requestCode, resultCode, data);
                        Fragment f1 = ((CandidateHomeMainFragment) f).getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                        if (f1 instanceof CandidateHomeSearchFragment) {
                            f1.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
                break;

            case REQUEST_PROFILE:
                if (resultCode == RESULT_OK) {
                    if (!isFinishing()) {
                        // The isFinishing check keeps the tab selection from running while the
                        // activity is closing.
                        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
                    }
                } else {
                    // If no tab has been recorded yet, btNavSelectedItemID is 0, no case matches,
                    // and the selection stays as it is.
                    switch (btNavSelectedItemID) {
                        case R.id.action_search:
                            binding.bottomNavigation.setSelectedItemId(R.id.action_search);
                            break;
                        case R.id.action_recommended:
                            binding.bottomNavigation.setSelectedItemId(R.id.action_recommended);
                            break;
                        case R.id.action_my_job:
                            binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
                            break;
                        case R.id.action_chat:
                            binding.bottomNavigation.setSelectedItemId(R.id.action_chat);
                            break;
                    }
                }
                break;

            // After a successful login or signup the home screen is rebuilt in a new task that
            // clears the old one, so it starts again from the stored login state.
            case AppConstant.REQUEST_CODE_LOGIN, AppConstant.REQUEST_CODE_SIGNUP:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, CandidateHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;

            // The location-settings result goes only to the nested search fragment.
            case REQUEST_CHECK_SETTINGS:
                Fragment f = getSupportFragmentManager().findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName());
                if (f instanceof CandidateHomeMainFragment) {
                    Fragment f1 = ((CandidateHomeMainFragment) f).getChildFragmentManager().findFragmentById(R.id.fl_child_holder);
                    if (f1 instanceof CandidateHomeSearchFragment) {
                        f1.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            case AppConstant.REQUEST_CODE_NOTIFICATION:
                if (resultCode == RESULT_OK) {
                    // A successful notification result opens ApplicationTabActivity with type "1".
                    startActivity(new Intent(CandidateHomeActivity.this, ApplicationTabActivity.class).putExtra("type", "1"));
                }
                break;
        }

        // findFragmentById returns the fragment added last to the container, which may be a hidden
        // tab rather than the one on screen.
        Fragment f2 = getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        // Result code 6 goes to a search fragment whatever the request code. Failing that,
        // REQUEST_ALL_FILTER does the same. Every other result goes to the social tab when that is
        // the container's fragment, including results the switch above has already handled.
        if (resultCode == 6) {
            if (f2 instanceof CandidateHomeSearchFragment) {
                f2.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == REQUEST_ALL_FILTER) {
            if (f2 instanceof CandidateHomeSearchFragment) {
                f2.onActivityResult(requestCode, resultCode, data);
            }
        } else if (f2 instanceof SocialTabFragment) {
            f2.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The badge listener is removed from the same badgeCount/<user_id> path it was added to, so
     * the user id must not change in between. userLocationDetails is disposed, and the deeplink
     * handler is set to null before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (AppSharedPreference.getInstance().getString(this, "user_id") != null) {
            FirebaseDatabase.getInstance().getReference().child("badgeCount").child(AppSharedPreference.getInstance().getString(this, "user_id")).
                    removeEventListener((ValueEventListener) badgeCountListener);
        }
        userLocationDetails.dispose();
        deeplinkHandler = null;
        super.onDestroy();
    }

    /**
     * Handles a signup response. For code 200 it stores the user's data in preferences, fills the
     * analytics profiles and, for a candidate, signs in to Firebase before restarting the home
     * screen. Any other code hides the progress dialog and shows the server's message. Nothing
     * happens once the activity is finishing.
     */
    @Override
    public void onSuccess(int type, String jsonObject, int tag) {
        if (!isFinishing()) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                UserSignupResponse mainResponse = mapper.readValue(jsonObject, UserSignupResponse.class);
                if (mainResponse.getCode() == 200) {

                    AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "from_pause_account", mainResponse.getPauseMsg());
                    // The auth token is always overwritten. The refresh token below is written
                    // only when present, so a previously stored one stays otherwise.
                    AppSharedPreference.getInstance().putString(this, "access_token", mainResponse.getData().getAuthToken());

                    if (mainResponse.getData().getRefreshToken() != null) {
                        AppSharedPreference.getInstance().putString(this, "refreshToken", mainResponse.getData().getRefreshToken());
                    }
                    UserProfile userProfile = UserBeanToUserProfileMapper.map(mainResponse.getData());
                    // The user profile manager is updated only when the mapper returns a profile.
                    if (userProfile != null)
                        userProfileManager.putUserProfile(userProfile);
                    AppSharedPreference.getInstance().putString(this, "user_type", mainResponse.getData().getUserType());

                    // user_id and email_id must be stored before the Firebase sign-in further
                    // down, which reads both back from preferences.
                    AppSharedPreference.getInstance().putString(this, "user_id", mainResponse.getData().getId());
                    AppSharedPreference.getInstance().putString(this, "email_id", mainResponse.getData().getEmail());
                    AppSharedPreference.getInstance().putString(this, "first_name", mainResponse.getData().getFirstName());
                    AppSharedPreference.getInstance().putString(this, "last_name", mainResponse.getData().getLastName());
                    AppSharedPreference.getInstance().putString(this, "total_notification", mainResponse.getData().getTotalNotification());
                    AppSharedPreference.getInstance().putString(this, "image", mainResponse.getData().getUserImage());
                    AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "referral_code", mainResponse.getData().getReferralCode());
                    AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "referral_url", mainResponse.getData().getReferralUrl());
                    FireAnalytics.setEmail(this);
                    Analytics.with(this).track("Candidate Created", new Properties().putValue("type", "facebook"));
                    AppUtils.saveAppVersion(CandidateHomeActivity.this);
                    // Builds pipe-joined lists of titles, companies and month durations, plus a
                    // month total. Example: entries (type 1, "6+") and (type 2, "2") give
                    // durations "6|24.0" and a total of 30.0, since "+" is stripped before
                    // conversion.
                    String experience = "";
                    String experienceTitle = "";
                    String experienceDuration = "";
                    double totalExpInMonths = 0;
                    for (int i = 0; i < mainResponse.getData().getExperience().size(); i++) {
                        if (i == 0) {
                            experienceTitle = mainResponse.getData().getExperience().get(i).getCategoryTitle();
                            experience = mainResponse.getData().getExperience().get(i).getCompanyName();
                            experienceDuration = convertExpInMonths(mainResponse.getData().getExperience().get(i).getDurationType(), mainResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                            totalExpInMonths = parseMonths(experienceDuration);
                        } else {
                            experienceDuration = experienceDuration + "|" + convertExpInMonths(mainResponse.getData().getExperience().get(i).getDurationType(), mainResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                            experience = experience + "|" + mainResponse.getData().getExperience().get(i).getCompanyName();
                            experienceTitle = experienceTitle + "|" + mainResponse.getData().getExperience().get(i).getCategoryTitle();
                            totalExpInMonths = totalExpInMonths + parseMonths(convertExpInMonths(mainResponse.getData().getExperience().get(i).getDurationType(), mainResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", "")));
                        }
                    }
                    // Any non-empty user image counts as a completed profile.
                    boolean isProfileCompleted = (mainResponse.getData().getUserImage() != null && mainResponse.getData().getUserImage().length() > 0);

                    CleverTapUtils.getInstance().trackSignUpEvent("facebook", mainResponse.getData().getEmail(), CleverTapUtils.success, mainResponse.getData().getAddress(), mainResponse.getData().getCity(), mainResponse.getData().getState(), mainResponse.getData().getFirstName(), mainResponse.getData().getLastName(), mainResponse.getData().getMobile(), CleverTapUtils.candidate, CleverTapUtils.android_2, mainResponse.getData().getLat(), mainResponse.getData().getLng());
                    // getCompany() is dereferenced here, and again when country_code is stored, so
                    // the response must carry a company object.
                    CleverTapUtils.getInstance().updateUserProperties(mainResponse.getData().getId(), mainResponse.getData().getEmail(), mainResponse.getData().getFirstName(), mainResponse.getData().getLastName(), mainResponse.getData().getMobile(), mainResponse.getData().getCompany().getCountryCode());
                    CleverTapUtils.getInstance().updateUserProperties(mainResponse.getData().getFirstName() + " " + mainResponse.getData().getLastName(),
                            "fb", mainResponse.getData().getId(), mainResponse.getData().getEmail(), mainResponse.getData().getFirstName(), mainResponse.getData().getLastName(),
                            mainResponse.getData().getUserType(), mainResponse.getData().getAddress(), mainResponse.getData().getCity(),
                            mainResponse.getData().getState(), mainResponse.getData().getLat(), mainResponse.getData().getLng(),
                            mainResponse.getData().getMobile(), AppUtils.getApplicationVersionNumber(CandidateHomeActivity.this),
                            experienceTitle, experience, experienceDuration, String.valueOf(mainResponse.getData().getExperience().size()), String.valueOf(totalExpInMonths),
                            mainResponse.getData().getAbout(), mainResponse.getData().getEducation(), true, NotificationManagerCompat.from(this).areNotificationsEnabled(),
                            mainResponse.getData().getIsUnderAge(), isProfileCompleted, mainResponse.getData().getUserImage(), (totalExpInMonths > 0));
                    AdjustLogEventsImpl.getInstance().logCompleteRegistrationEvent(CandidateHomeActivity.this, mainResponse.getData().getUserType());

                    // Only a candidate gets the stored login state and the Firebase sign-in. Any
                    // other user type ends with its data stored, is_login left as it was, and no
                    // restart.
                    if (mainResponse.getData().getUserType() != null && UserType.Companion.isCandidate(mainResponse.getData().getUserType())) {
                        AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "mobile", mainResponse.getData().getMobile());
                        AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "country_code", mainResponse.getData().getCompany().getCountryCode());
                        AppSharedPreference.getInstance().putBoolean(CandidateHomeActivity.this, "is_login", true);
                        AppSharedPreference.getInstance().putString(CandidateHomeActivity.this, "is_exp_added", String.valueOf(mainResponse.getData().getIsExpAdded()));
                        // Signs in using the email and id just written to preferences, with an
                        // empty second argument and the activity's access token.
                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(this, "email_id"), "",
                                AppSharedPreference.getInstance().getString(this, "user_id"), accessToken, new FirebaseAuthListener() {
                                    @Override
                                    public void onAuthSuccess(Task<AuthResult> task, FirebaseUser user) {

                                        AppUtils.hideProgressDialog();
                                        FirebaseDatabaseQueries.getInstance().createUser(CandidateHomeActivity.this);

                                        FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "new_candidate_signup");
                                        Intent intent = new Intent(CandidateHomeActivity.this, CandidateHomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAuthError(Task<AuthResult> task) {
                                        AppUtils.hideProgressDialog();
                                        if (task != null && task.getException() != null &&
                                                task.getException().getMessage() != null) {
                                            FirebaseChatUtils.getInstance().showToast(CandidateHomeActivity.this, task.getException().getMessage());
                                        }
                                    }
                                });
                    }
                } else {
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(this, mainResponse.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The error body is parsed as a BaseResponseBean to show its message. If parsing fails, the
     * stack trace is printed and no toast is shown.
     */
    @Override
    public void onError(String jsonObject, int tag) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean responseBean = mapper.readValue(jsonObject, BaseResponseBean.class);
                AppUtils.showToast(this, responseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On a network failure the progress dialog is hidden and a generic failure toast is shown,
     * unless the activity is finishing.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    /**
     * Selects the profile tab at once and again 1000 ms later, each time through the tab listener.
     */
    @Override
    public void onChangeTabById(Integer id) {

        new Handler().postDelayed(() -> binding.bottomNavigation.setSelectedItemId(R.id.action_profile), 1000);
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
    }

    /**
     * Each navigate method below is a deeplink callback that selects one bottom-navigation item,
     * and the tab listener does the switch.
     */
    @Override
    public void navigateToProfile() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
    }

    @Override
    public void navigateToJobs() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_search);
    }

    /**
     * Community and connections share one item. Each of the two methods acts only when the feature
     * flag matches it, and otherwise leaves the tab unchanged.
     */
    @Override
    public void navigateToCommunity() {
        if (!isConnectionsEnabled()) binding.bottomNavigation.setSelectedItemId(R.id.action_recommended);
    }

    @Override
    public void navigateToConnections() {
        if (isConnectionsEnabled()) binding.bottomNavigation.setSelectedItemId(R.id.action_recommended);
    }

    @Override
    public void navigateToExtraIncome() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_my_job);
    }

    @Override
    public void navigateToMessages() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_chat);
    }

    /**
     * Both sign-up deeplinks land on the jobs tab.
     */
    @Override
    public void navigateToEmployerSignUp() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_search);
    }

    @Override
    public void navigateToJobSeekerSignUp() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_search);
    }

    /**
     * Read by the PROFILE case of handleFragments and passed to the profile fragment as arguments.
     * resetDeeplinkValues clears both after use.
     */
    private boolean navigateToEditProfile = false;
    private boolean navigateToAddExperience = false;

    /**
     * Both flags are set before the selection, because the selection runs handleFragments at once
     * and needs them in place. Adding experience goes through the edit-profile path.
     */
    @Override
    public void navigateToAddExperience() {
        navigateToEditProfile = true;
        navigateToAddExperience = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
    }

    @Override
    public void navigateToEditProfile() {
        navigateToEditProfile = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_profile);
    }

    /**
     * Any value the deeplink handler does not recognise is logged, and the jobs tab is shown.
     */
    @Override
    public void handleUnknownDeeplink() {
        Timber.tag(TAG).e("Error: Unrecognized Deeplink value");
        binding.bottomNavigation.setSelectedItemId(R.id.action_search);
    }

    /**
     * Registered as a field initialiser, so registration happens before the activity starts, which
     * the Activity Result API requires. The grant result is ignored.
     */
    private final ActivityResultLauncher<String> requestNotificationsPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {});

    /**
     * On Android 13 and above the notification permission is requested at every start until it is
     * granted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !permissionStatusChecker.isGranted(PermissionStatusChecker.Permission.NOTIFICATION)) {
            requestNotificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Turns a duration into months as text. Type 1 passes the text through unchanged. Type 2
     * multiplies years by 12, so "1.5" gives "18.0". Any other type, or a year value that is not
     * numeric, gives "".
     */
    private String convertExpInMonths(int duration_type, String duration) {
        String totalExpInMonths = "";
        try {
            switch (duration_type) {
                case 1: {
                    totalExpInMonths = duration;
                    break;
                }
                case 2: {
                    totalExpInMonths = String.valueOf(Double.parseDouble(duration) * 12);
                    break;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return totalExpInMonths;
    }


    /**
     * Text that is not a number, including "", counts as 0 months, so one bad entry does not stop
     * the total.
     */
    private double parseMonths(String months) {
        try {
            return Double.parseDouble(months);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows the profile tab and logs its tap for logged-in users. A guest still sees the profile
     * page, with a sign-up popup on top.
     */
    private void changeToProfileTab() {
        isJobTapped = true;
        handleFragments(FragmentToShow.PROFILE);
        if (isLogin) {
            FireAnalytics.logAnalyticEvent(CandidateHomeActivity.this, "candidate_profile_button_click");
        }
        if (AppSharedPreference.getInstance().getBoolean(CandidateHomeActivity.this, "is_guest_user")) {
            new GuestUserPopup(CandidateHomeActivity.this, null, getString(R.string.signup_to_profile)).show();
        }
    }

    /**
     * Makes the screen match the "is_login" preference. Logged out: the bottom bar is hidden.
     * Logged in: Firebase is set up, location updates are checked, the login views are hidden, the
     * badge listener is attached and the user is marked online. Runs in onCreate and after a
     * request-44 result.
     */
    private void checkForLoggedUser() {
        if (!AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
            binding.bottomNavigation.setVisibility(View.GONE);
            isLogin = false;
        } else {
            FirebaseDatabaseQueries.getInstance().firebaseSetup(this);// check for firebase data here
            userLocationDetails.checkForLocationUpdate();
            binding.rlFbContainer.setVisibility(View.GONE);
            binding.llLoginSignup.setVisibility(View.GONE);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            isLogin = true;
            FirebaseDatabase.getInstance().getReference().child("badgeCount").child(AppSharedPreference.getInstance().getString(this, "user_id")).
                    addValueEventListener(badgeCountListener);
            FirebaseDatabase.getInstance().getReference().child("users").child(AppSharedPreference.getInstance().getString(this, "user_id")).
                    child("isOnline").setValue(true);
        }
    }

    /**
     * The badge view is kept as child index 2 of the second item view under the bar's menu view.
     * The item is assumed to hold two views of its own.
     */
    private void showNotificationBadge(int badgeCount, boolean isShow) {

        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);

        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        if (isShow) {
            // A badge that is already there is removed and inflated again, so the shown number
            // always matches badgeCount.
            if (itemView.getChildCount() <= 2) {
                View badge = LayoutInflater.from(CandidateHomeActivity.this).
                        inflate(R.layout.notification_badge, bottomNavigationMenuView, false);

                TextView textView = badge.findViewById(R.id.iv_notification_bubble);
                textView.setText(String.valueOf(badgeCount));
                itemView.addView(badge, 2);

            } else {
                itemView.removeViewAt(2);
                View badge = LayoutInflater.from(CandidateHomeActivity.this).
                        inflate(R.layout.notification_badge, bottomNavigationMenuView, false);

                TextView textView = badge.findViewById(R.id.iv_notification_bubble);
                textView.setText(String.valueOf(badgeCount));
                itemView.addView(badge, 2);
            }

        } else {
            if (itemView.getChildCount() > 2) {
                itemView.removeViewAt(2);
            }
        }

        // The launcher icon count is set as well, and any exception from that call is ignored.
        try {
            ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
        } catch (Exception ignored) {
        }
    }


    /**
     * Routes push-notification extras to a tab or a detail screen, then decides whether to offer
     * the share dialog.
     */
    private void handleIntent() {

        // This early return also skips the share-dialog check at the end of the method.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("BRAZE")) {
            return; // Braze pushes are not handled here
        }

        // Intents without extras, and those whose type is "CleverTap", skip all push routing but
        // still reach the share-dialog check.
        if (getIntent() != null && getIntent().getExtras() != null && !getIntent().getExtras().getString("type", "").equals("CleverTap")) {
            // A redirection push goes through the same checkRedirection as a deeplink. The stored
            // redirection_type_check is then cleared, after onCreate has already read it for the
            // default tab choice.
            if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("redirection_type")) {
                if (getIntent().hasExtra("redirection_type") && getIntent().getStringExtra("redirection_type") != null) {
                    checkRedirection(getIntent().getStringExtra("redirection_type"));
                    AppSharedPreference.getInstance().putString(this, "redirection_type_check", null);
                }
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("like_notification") || getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_notification") || getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification") || getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("social_detail"))) {
                // Notifications are cleared before the social tab is chosen and the comments
                // screen opens.
                AppUtils.getInstance().clearNotifications(this);
                // isUpdated tells onResume to skip its next jobs-tab reset. The tab is chosen once
                // the home has started, as for a chat push, before FeedsCommentsActivity (started
                // at once) covers it. The post id is sent as both post_id and feed_id.
                isUpdated = true;
                // Recording the social tab means a cancelled profile result comes back to it.
                btNavSelectedItemID = R.id.action_recommended;
                new Handler().post(() -> binding.bottomNavigation.setSelectedItemId(R.id.action_recommended));
                startActivity(new Intent(CandidateHomeActivity.this, FeedsCommentsActivity.class).putExtra("from", getIntent().getStringExtra("from")).putExtra("type", getIntent().getStringExtra("type")).putExtra("post_id", getIntent().getStringExtra("post_id")).putExtra("feed_id", getIntent().getStringExtra("post_id")).putExtra("comment_id", getIntent().getStringExtra("comment_id")).putExtra("parent_comment_id", getIntent().getStringExtra("parent_comment_id")));
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("chat")) {
                handleFragments(FragmentToShow.CHAT);
                btNavSelectedItemID = R.id.action_chat;
                // Chosen once onCreate, onStart and onResume are through: the jobs page chosen in
                // onCreate selects the jobs tab when its views are made, and onResume while it
                // shows. Choosing the chat tab then hides it, before the chat covers the home.
                new Handler().post(() -> binding.bottomNavigation.setSelectedItemId(R.id.action_chat)); // Chat menu selection
                // The chat user is read from a nested "bundle" extra when there is one. Otherwise
                // it comes from a top-level "chat_user" extra.
                Serializable object = (getIntent().getBundleExtra("bundle") == null) ? getIntent().getSerializableExtra("chat_user") : getIntent().getBundleExtra("bundle").getSerializable("chat_user");
                startActivity(new Intent(CandidateHomeActivity.this, ChatActivity.class).putExtra("from", getIntent().getStringExtra("from")).putExtra("type", getIntent().getStringExtra("type")).putExtra("chat_user", object));
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("video")) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // An existing chat fragment is only shown and keeps its old arguments. A new one
                // is added under its tag so that handleFragments can find it later.
                if (fragmentManager.findFragmentByTag(CandidateChatFragment.class.getSimpleName()) != null) {
                    fragmentTransaction.show(fragmentManager.findFragmentByTag(CandidateChatFragment.class.getSimpleName()));
                } else {
                    CandidateChatFragment fragment = new CandidateChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "video");
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_home_container, fragment, CandidateChatFragment.class.getSimpleName());
                }
                // This transaction is built now and committed 1000 ms later, and the chat tab is
                // chosen then: by that time the jobs page chosen in onCreate is in place (making
                // its view selects the jobs tab), and choosing the chat tab hides it and shows the
                // chat page. The arguments with from = "video" only reach a chat fragment if none
                // exists by the time the transaction is built.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // commitNowAllowingStateLoss runs the transaction at once, even if state
                        // has been saved. The chat fragment is therefore in the manager before the
                        // selection makes handleFragments look it up by tag.
                        fragmentTransaction.commitNowAllowingStateLoss();
                        binding.bottomNavigation.setSelectedItemId(R.id.action_chat);
                    }
                }, 1000);
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && (getIntent().getStringExtra("type").equals("5") || getIntent().getStringExtra("type").equals("6"))) {
                // Types "5" and "6" choose the profile tab 1000 ms later, as the video push does
                // the chat tab: by then the jobs page chosen in onCreate is in place (making its
                // view selects the jobs tab), and choosing the profile tab hides it.
                new Handler().postDelayed(() -> binding.bottomNavigation.setSelectedItemId(R.id.action_profile), 1000);
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification") && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("partner_job")) {
                startActivity(PartnerJobDetailActivity.Companion.getLaunchIntent(this, getIntent().getStringExtra("jobId"), getIntent().getStringExtra("from"), getIntent().getStringExtra("type")));
            } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")) {
                startActivity(new Intent(CandidateHomeActivity.this, JobDetailsActivity.class).putExtra("from", getIntent().getStringExtra("from")).putExtra("type", getIntent().getStringExtra("type")).putExtra("CT Source", "Push Notification").putExtra("jobId", getIntent().getStringExtra("jobId")));
            }
        }
        // The share dialog is offered to a logged-in user from the 15th counted launch until it
        // has been shown once. Example: a count of 14 shows nothing, and 15 shows it and sets
        // is_share_popup_shown.
        boolean is_login = AppSharedPreference.getInstance().getBoolean(CandidateHomeActivity.this, "is_login");
        int launchCount = AppSharedPreference.getInstance().getInt(this, "share_launch_count");
        boolean isShowShareCard = AppSharedPreference.getInstance().getBoolean(this, "is_share_popup_shown");
        if (is_login && launchCount >= 15 && !isShowShareCard) {
            showShareDialog();
        }
    }

    /**
     * One value for each screen that the bottom navigation can show.
     */
    private enum FragmentToShow {JOBS_LIST, CHAT, SOCIAL, REWARDS, PROFILE}

    /**
     * Press-twice exit. The first press sets the flag and shows a toast, and a second press while
     * it is still set finishes. Every press posts a reset 3000 ms later, so presses at 0 s and 2.9
     * s exit, while presses at 0 s and 3.1 s just show the toast again.
     */
    private void closeApplication() {
        if (shouldCloseApp) {
            finish();
        } else {
            shouldCloseApp = true;
            Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
        }
        new Handler().postDelayed(() -> shouldCloseApp = false, 3000);
    }

    private boolean shouldCloseApp;

    /**
     * Hides every fragment in the manager, then shows the target found by its tag, or adds a new
     * one. commit is asynchronous, so a fragment added here is not found by tag until the
     * transaction has run. Any exception is printed and the switch is dropped.
     */
    private void handleFragments(FragmentToShow fragmentToShow) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.hide(fragments.get(i));
            }
            switch (fragmentToShow) {
                case JOBS_LIST -> {
                    if (fragmentManager.findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName()) != null) {
                        // Showing an existing jobs page also refreshes its profile picture. A
                        // newly added page does not get this call.
                        fragmentTransaction.show(fragmentManager.findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName()));
                        ((CandidateHomeMainFragment) fragmentManager.findFragmentByTag(CandidateHomeMainFragment.class.getSimpleName())).refreshProfilePic();
                    } else {
                        fragmentTransaction.add(R.id.fl_home_container, new CandidateHomeMainFragment(), CandidateHomeMainFragment.class.getSimpleName());
                    }
                    AppUtils.statusBarProfileColor(this);
                }
                case CHAT -> {
                    if (fragmentManager.findFragmentByTag(CandidateChatFragment.class.getSimpleName()) != null) {
                        fragmentTransaction.show(fragmentManager.findFragmentByTag(CandidateChatFragment.class.getSimpleName()));
                        ((CandidateChatFragment) fragmentManager.findFragmentByTag(CandidateChatFragment.class.getSimpleName())).refreshProfilePic();
                    } else {
                        fragmentTransaction.add(R.id.fl_home_container, new CandidateChatFragment(), CandidateChatFragment.class.getSimpleName());
                    }
                    AppUtils.statusBarProfileColor(this);
                }
                case SOCIAL -> {
                    // Connections wins when its flag is on. Otherwise the social feed is used only
                    // if "is_social_feed" is set. If neither holds, the transaction only hides
                    // fragments and nothing is shown.
                    if (isConnectionsEnabled()) {
                        if (fragmentManager.findFragmentByTag(ConnectionsFragment.class.getSimpleName()) != null) {
                            fragmentTransaction.show(fragmentManager.findFragmentByTag(ConnectionsFragment.class.getSimpleName()));
                        } else {
                            fragmentTransaction.add(R.id.fl_home_container, ConnectionsFragment.newInstance(), ConnectionsFragment.class.getSimpleName());
                        }
                    } else if (AppSharedPreference.getInstance().getBoolean(this, "is_social_feed")) {
                        if (fragmentManager.findFragmentByTag(SocialTabFragment.class.getSimpleName()) != null) {
                            fragmentTransaction.show(fragmentManager.findFragmentByTag(SocialTabFragment.class.getSimpleName()));
                            // social_icon_tapped is logged only when an existing social tab is
                            // shown again, not when it is first added.
                            FireAnalytics.logAnalyticEvent(this, "social_icon_tapped");
                            ((SocialTabFragment) fragmentManager.findFragmentByTag(SocialTabFragment.class.getSimpleName())).refreshProfilePic();
                        } else {
                            fragmentTransaction.add(R.id.fl_home_container, new SocialTabFragment(), SocialTabFragment.class.getSimpleName());
                        }
                    }
                    AppUtils.statusBarProfileColor(this);
                }
                case REWARDS -> {
                    if (fragmentManager.findFragmentByTag(RewardFragment.class.getSimpleName()) != null) {
                        fragmentTransaction.show(fragmentManager.findFragmentByTag(RewardFragment.class.getSimpleName()));
                        ((RewardFragment) fragmentManager.findFragmentByTag(RewardFragment.class.getSimpleName())).refreshProfilePic();
                    } else {
                        fragmentTransaction.add(R.id.fl_home_container, new RewardFragment(), RewardFragment.class.getSimpleName());
                    }
                    AppUtils.statusBarProfileColor(this);
                }
                case PROFILE -> {
                    try {
                        // The bundle stays null unless a deeplink asked for edit profile, so an
                        // ordinary profile tap replaces any earlier edit flags with no arguments.
                        Bundle bundle = null;
                        if (navigateToEditProfile) {
                            bundle = new Bundle();
                            bundle.putBoolean("NAVIGATE_TO_EDIT_PROFILE", true);
                            bundle.putBoolean("NAVIGATE_TO_ADD_EXPERIENCE", navigateToAddExperience);
                        }


                        if (fragmentManager.findFragmentByTag(LoadProfileFragment.class.getSimpleName()) != null) {
                            LoadProfileFragment profileFragment = (LoadProfileFragment) fragmentManager.findFragmentByTag(LoadProfileFragment.class.getSimpleName());
                            if (profileFragment != null) {
                                // setArguments throws once the fragment's state has been saved.
                                // The inner try catches that, so resetDeeplinkValues still runs
                                // and the outer commit goes ahead.
                                profileFragment.setArguments(bundle);
                            }
                            fragmentTransaction.show(fragmentManager.findFragmentByTag(LoadProfileFragment.class.getSimpleName()));
                        } else {
                            mLoadProfileFragment = new LoadProfileFragment();
                            mLoadProfileFragment.setArguments(bundle);
                            fragmentTransaction.add(R.id.fl_home_container, mLoadProfileFragment, LoadProfileFragment.class.getSimpleName());
                        }
                        AppUtils.statusBarProfileColor(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clears the flags right after use, so that the next plain profile tap opens
                    // the normal profile view.
                    resetDeeplinkValues();
                }
            }
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetDeeplinkValues() {
        navigateToEditProfile = false;
        navigateToAddExperience = false;
    }

    /**
     * The login and signup links open their screens for a result with request codes 45 and 46,
     * passing the candidate user type and this activity's name as "from".
     */
    private void setOnClickListeners() {
        binding.tvLogin.setOnClickListener(view -> startActivityForResult(new Intent(CandidateHomeActivity.this, LoginActivity.class).
                putExtra("user_type", UserType.CANDIDATE.getValue()).putExtra("from", "CandidateHomeActivity"), 45));
        binding.tvSignup.setOnClickListener(view -> startActivityForResult(new Intent(CandidateHomeActivity.this, SignUpActivity.class).
                putExtra("user_type", UserType.CANDIDATE.getValue()).putExtra("from", "CandidateHomeActivity"), 46));
    }

    /**
     * Only a non-null KEY_DEEPLINK_VALUE extra is acted on. It is used both at creation and from
     * onNewIntent.
     */
    private void checkDeepLinkIntent(Intent intent) {
        if (intent.hasExtra("KEY_DEEPLINK_VALUE") && intent.getStringExtra("KEY_DEEPLINK_VALUE") != null)
            checkRedirection(intent.getStringExtra("KEY_DEEPLINK_VALUE"));
    }

    /**
     * A logged-in candidate's value goes to the deeplink handler. A logged-in user of another type
     * is sent to RecruiterHomeActivity in a cleared task, and this activity finishes.
     */
    private void checkRedirection(String redirection_type) {

        if (AppSharedPreference.getInstance().getBoolean(this, "is_login") && UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(this, "user_type"))) {
            if (deeplinkHandler != null) {
                // handler is initialized
                // proceed.
                isFromDeeplink = true;
                deeplinkHandler.handle(redirection_type);
            } else {
                // handler is not initialized
                // handle custom error.
                Timber.tag(TAG).e("Error: Uninitialized Deeplink Handler");
            }
        } else {
            if (AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                Intent intentObj = new Intent(CandidateHomeActivity.this, RecruiterHomeActivity.class);
                intentObj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentObj);
                finish();
            } else {
                // A logged-out user is sent to a fresh instance only when the value contains the
                // R.string.jobget text or "sign_up_page_job_seeker". The new intent has no extras,
                // so the deeplink is not handled again, and any other value is ignored.
                if (redirection_type.contains(getString(R.string.jobget)) || redirection_type.contains("sign_up_page_job_seeker")) {
                    AppSharedPreference.getInstance().putBoolean(this, "is_login", false);
                    Intent intentObj = new Intent(CandidateHomeActivity.this, CandidateHomeActivity.class);
                    intentObj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentObj);
                    finish();
                }
            }
        }
    }

    /**
     * Public way for other code holding this activity to switch to the jobs tab through the tab
     * listener.
     */
    public void setBottomNavigationToJobSearch() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_search);
    }

    /**
     * The flag is read again on every call. The menu title, the tab event, the SOCIAL fragment
     * choice and the two community and connections methods all depend on it.
     */
    private boolean isConnectionsEnabled() {
        return FeatureFlag.isEnabled(ConnectionsFeatureFlag.INSTANCE);
    }

    /**
     * Builds the dialog once and shows it when possible. Any exception, including a failure to
     * show, is only logged.
     */
    private void showShareDialog() {
        try {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(this, new ReviewDialogClickListener() {
                    @Override
                    public void onConfirmation() {
                        // Referral data is read from preferences when the user confirms, so values
                        // stored after the dialog was built are still used.
                        String referralUrl = AppSharedPreference.getInstance().getString(getApplicationContext(), "referral_url");
                        String referralCode = AppSharedPreference.getInstance().getString(getApplicationContext(), "referral_code");
                        String userType = AppSharedPreference.getInstance().getString(getApplicationContext(), "user_type");

                        // Both the referral url and the code must be non-empty for any share to
                        // happen. Without them only the analytics events below are sent.
                        if (referralUrl != null && referralUrl.length() > 0
                                && referralCode != null && referralCode.length() > 0) {
                            if (userType != null && UserType.Companion.isCandidate(userType)) {
                                // For candidates, a remote-config switch chooses between a message
                                // from resources and a built message. Every message ends with the
                                // referral url.
                                if (RemoteConfig.read(InviteFriendsRemoteConfig.INSTANCE.getKey())) {
                                    AppUtils.share(
                                            getApplicationContext(),
                                            getString(R.string.invite_friend_share_message) + "\n" + referralUrl,
                                            getString(R.string.refer_jobget_application),
                                            getString(R.string.invite_via)
                                    );
                                } else {
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
                                    stringBuilder.append("Hey this job platform is amazing, you need to check it out! Download JobGet and use my code ");
                                    // The code is wrapped in single quotes, so a code AB12 reads
                                    // "... use my code 'AB12' to sign up." with the url on the
                                    // next line.
                                    SpannableString boldCode = new SpannableString("'" + referralCode + "'");
                                    boldCode.setSpan(new StyleSpan(Typeface.BOLD), 0, boldCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    stringBuilder.append(boldCode);
                                    stringBuilder.append(" to sign up. \n").append(referralUrl);
                                    AppUtils.share(getApplicationContext(), stringBuilder.toString(), getString(R.string.refer_jobget_application), getString(R.string.invite_via));
                                }
                            } else {
                                // Users who are not candidates get the recruiter wording, built
                                // the same way with the quoted code and the url.
                                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
                                stringBuilder.append("Just found this amazing job platform, I'm getting tons of quality candidates. Download JobGet and use my code ");
                                SpannableString boldCode = new SpannableString("'" + referralCode + "'");
                                boldCode.setSpan(new StyleSpan(Typeface.BOLD), 0, boldCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                stringBuilder.append(boldCode); // referral code
                                stringBuilder.append(" to sign up. \n").append(referralUrl);
                                AppUtils.share(getApplicationContext(), stringBuilder.toString(), getString(R.string.refer_jobget_application), getString(R.string.invite_via));
                            }
                        }

                        // Logged on every confirmation, even when nothing was shared for lack of
                        // referral data.
                        FireAnalytics.logAnalyticEvent(getApplicationContext(), "share_popup_share_button_click");
                        FacebookLogEventsImpl.getInstance(getApplicationContext()).logInviteEvent(
                                2,
                                AppSharedPreference.getInstance().getString(getApplicationContext(), "email_id"),
                                UserType.Companion.isCandidate(userType) ? "Candidate" : "Recruiter");
                    }

                    @Override
                    public void onDecline() {

                    }

                    @Override
                    public void onCancel() {
                        // A cancel sends only an analytics event, and the dialog object is kept
                        // for reuse.
                        FireAnalytics.logAnalyticEvent(getApplicationContext(), "share_popup_cancel_button_click");
                    }
                });
            }
            // The dialog is shown only while the activity is not finishing and the dialog is not
            // already visible. Marking is_share_popup_shown stops handleIntent from offering it
            // again.
            if (!isFinishing() && !shareDialog.isShowing()) {
                shareDialog.show();
                AppSharedPreference.getInstance().putBoolean(getApplicationContext(), "is_share_popup_shown", true);
                FireAnalytics.logAnalyticEvent(getApplicationContext(), "share_popup_open");
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
    }
}
