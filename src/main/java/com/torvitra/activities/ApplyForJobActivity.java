/*
 * Screen that lets a user of a given type sign in with Facebook or move on to email login or
 * signup, and reports success back to the screen that started it. The Facebook path runs from the
 * click handler through the sign-in helper's callbacks into hitSignUpAPI, and the server reply
 * arrives in onSuccess, onError or onFailure. onSuccess stores the returned account in shared
 * preferences and signs into the Firebase chat database. It then either returns RESULT_OK or
 * routes to profile creation, OTP verification or the recruiter home screen, depending on the
 * returned user type and flags. mUserType is read from the launching intent; it picks the header
 * text and is passed on to login, signup and the signup request.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrinor.fblibrary.FBSignInAI;
import com.valrinor.fblibrary.interfaces.FBSignCallback;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torvitra.R;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as both the Facebook sign-in callback and the network listener, so every asynchronous
 * result of this screen comes back through its own methods.
 */
public class ApplyForJobActivity extends BaseActivity implements FBSignCallback, NetworkListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_find_a_job)
    TextView tvFindAJob;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rl_fb_container)
    RelativeLayout rlFbContainer;
    /**
     * JSON keys read from the Facebook profile object handed to fbSignInSuccessResult.
     */
    private final String NAME = "name", EMAIL = "email", ID = "id", PICTURE = "picture";
    private Unbinder unbinder;
    /**
     * Taken from the "user_type" intent extra. The value "1" selects the job-seeker header in
     * onStart, and the value is sent unchanged as user_type in the signup request.
     */
    private String mUserType;
    private FBSignInAI mFBSignInAI;
    /**
     * Kept from the Facebook success callback so that onSuccess can pass it to the Firebase
     * database sign-in.
     */
    private AccessToken accessToken = null;
    /**
     * Stays empty unless the Facebook profile has a picture entry; hitSignUpAPI adds user_image
     * only when this is non-empty.
     */
    private String userProfilePicUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_job);
        unbinder = ButterKnife.bind(this);
        // Binding must happen before setup, because initialPageSetup pads ivBack and would
        // otherwise find it null.
        initialPageSetup();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so mUserType has already been read from the intent here.
        if (mUserType.equals("1")) {
            tvFindAJob.setText(getResources().getString(R.string.find_job_and_apply));
        } else {
            tvFindAJob.setText(getResources().getString(R.string.create_post_and_hire));
        }
    }

    private void initialPageSetup() {
        // Portrait is forced only below API level 26; on newer levels the orientation is left to
        // the manifest and the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Top padding equal to the status bar height keeps the back button from sitting under the
        // status bar.
        ivBack.setPadding(0, AppUtils.getInstance().getStatusBarHeight(this), 0, 0);
        if (getIntent().hasExtra("user_type")) {
            mUserType = getIntent().getStringExtra("user_type");
        }
        initializeFB();
        handleDeepLinkScenerio();
        // These static filter fields of CandidateHomeActivity are reset to empty strings every
        // time this screen is set up.
        CandidateHomeActivity.filteredState = "";
        CandidateHomeActivity.filteredCity = "";
        CandidateHomeActivity.filteredLongitude = "";
        CandidateHomeActivity.filteredLattitude = "";
    }

    private void handleDeepLinkScenerio() {
        // hasExtra is checked first so that getStringExtra("from") is not null when equals is
        // called on it.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("deeplink")) {
            if (getIntent().hasExtra("user_type")) {
                mUserType = getIntent().getStringExtra("user_type");
            }
        }
    }

    /**
     * The helper needs both the activity and the callback before doSignIn; its results arrive
     * through the FBSignCallback methods below.
     */
    private void initializeFB() {
        mFBSignInAI = new FBSignInAI();
        mFBSignInAI.setActivity(this);
        mFBSignInAI.setCallback(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_fb_container, R.id.tv_login, R.id.tv_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_fb_container:
                if (AppUtils.isInternetAvailable(this)) {
                    // Signing out first means each tap starts a fresh Facebook login rather than
                    // reusing a session left from an earlier attempt.
                    mFBSignInAI.doSignOut();
                    mFBSignInAI.doSignIn();
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.tv_login:
                // The result comes back to onActivityResult under REQUEST_CODE_LOGIN, and this
                // class's simple name travels as the "from" extra.
                startActivityForResult(new Intent(this, LoginActivity.class)
                        .putExtra("user_type", mUserType)
                        .putExtra("from", ApplyForJobActivity.class.getSimpleName()), AppConstant.REQUEST_CODE_LOGIN);
                break;
            case R.id.tv_signup:
                startActivityForResult(new Intent(this, SignUpActivity.class)
                        .putExtra("user_type", mUserType)
                        .putExtra("from", ApplyForJobActivity.class.getSimpleName()), 46);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a deep link, back does not simply finish. It restarts WelcomeActivity
        // as a new task with a cleared stack, keeping the deep-link marker and the same user type.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("deeplink")) {
            startActivity(new Intent(ApplyForJobActivity.this, WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "deeplink").putExtra("user_type", mUserType));
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login callback request code
        if (64206 == requestCode) {
            // Handing the result to the helper is what makes it call fbSignInSuccessResult,
            // fbSignInFailure or fbSignInCancel.
            mFBSignInAI.setActivityResult(requestCode, resultCode, data);
        } else if (requestCode == AppConstant.REQUEST_CODE_LOGIN || requestCode == AppConstant.REQUEST_CODE_SIGNUP) {
            // Only a successful login or signup closes this screen and passes RESULT_OK up; a
            // cancelled result leaves the user here.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void fbSignInSuccessResult(JSONObject jsonObject, AccessToken accessToken) {
        this.accessToken = accessToken;
        String strName = null, strEmailId = null, strId = null;
        try {
            strName = jsonObject.getString(NAME);
            strEmailId = jsonObject.has(EMAIL) ? jsonObject.getString(EMAIL) : null;
            strId = jsonObject.getString(ID);
            if (jsonObject.has(PICTURE)) {
                // The URL is built from the profile id with width 2000, not taken from the picture
                // entry; the entry's presence only decides whether an image is sent.
                userProfilePicUrl = "https://graph.facebook.com/" + jsonObject.getString(ID) + "/picture?width=2000";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppUtils.isInternetAvailable(this)) {
            hitSignUpAPI(strName, strEmailId, strId);
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void fbSignInFailure(FacebookException exception) {
        // After an authorization error, any current Facebook token is logged out so the next
        // attempt starts without it. The toast is shown for every kind of failure.
        if (exception instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        }
        AppUtils.showToast(this, this.getResources().getString(R.string.login_failed_plz_try_again));
    }

    @Override
    public void fbSignInCancel() {

    }

    @Override
    public void fbSignOutSuccessResult() {

    }

    @Override
    public void fbFriends(JSONArray jsonArray) {

    }

    /**
     * Sends the Facebook account to the server as a form map and hands the call to ApiCall; the
     * reply comes back to onSuccess, onError or onFailure on this activity. Names split on single
     * spaces: "Ana Maria Lopez" gives first_name "Ana" and last_name "Maria", with later parts
     * dropped, and "Ana" alone gives last_name "".
     */
    private void hitSignUpAPI(String name, String email, String rawId) {
        String deviceToken = AppSharedPreference.getInstance().getString(this, "device_token");
        // The messaging token is cached in preferences; when the cache is missing or empty, it is
        // fetched once from FirebaseInstanceId and stored for later calls.
        if (deviceToken == null || deviceToken.equalsIgnoreCase("")) {
            deviceToken = FirebaseInstanceId.getInstance().getToken();
            AppSharedPreference.getInstance().putString(this, "device_token", deviceToken);
        }
        // The dialog shown here is hidden only by the response handlers: the Firebase auth
        // callbacks, a non-200 code, a parse failure, onError or onFailure.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
        String[] nameParts = name.split(" ");
        weakHashMap.put("first_name", nameParts[0]);
        weakHashMap.put("last_name", nameParts.length > 1 ? nameParts[1] : "");
        // A missing or empty email is still sent, as an empty string.
        if (email != null && email.length() > 0) {
            weakHashMap.put("email", email);
        } else {
            weakHashMap.put("email", "");
        }
        if (userProfilePicUrl.length() > 0) {
            weakHashMap.put("user_image", userProfilePicUrl);
        }
        weakHashMap.put("facebook_id", rawId);
        // Facebook accounts carry an empty password. The device id goes under device_token, and
        // the messaging token goes under fcm_token.
        weakHashMap.put("password", "");
        weakHashMap.put("device_token", AppUtils.getDeviceId(this));
        weakHashMap.put("fcm_token", deviceToken);
        weakHashMap.put("device_type", "1");
        weakHashMap.put("user_type", mUserType);
        Call<ResponseBody> call = apiInterface.signUpFacebbokApiCall(weakHashMap);
        ApiCall.getInstance().hitService(this, call, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, String response, int apiCount) {
        if (!isFinishing()) {
            ObjectMapper objectMapper = new ObjectMapper();

            try {
                UserSignupResponse pojoResponse = objectMapper.readValue(response, UserSignupResponse.class);
                if (pojoResponse.getCode() == 200) {
                    AppSharedPreference.getInstance().putString(this, "from_pause_account", pojoResponse.getPauseMsg());
                    AppSharedPreference.getInstance().putString(this, "access_token", pojoResponse.getData().getAuthToken());
                    // The whole raw response JSON is kept under "profile", next to the individual
                    // fields saved around it.
                    AppSharedPreference.getInstance().putString(this, "profile", response);
                    AppSharedPreference.getInstance().putString(this, "user_type", pojoResponse.getData().getUserType());
                    AppSharedPreference.getInstance().putString(this, "user_id", pojoResponse.getData().getId());
                    AppSharedPreference.getInstance().putString(this, "email_id", pojoResponse.getData().getEmail());
                    AppSharedPreference.getInstance().putString(this, "first_name", pojoResponse.getData().getFirstName());
                    AppSharedPreference.getInstance().putString(this, "last_name", pojoResponse.getData().getLastName());
                    AppSharedPreference.getInstance().putString(this, "total_notification", pojoResponse.getData().getTotalNotification());
                    AppSharedPreference.getInstance().putString(this, "referral_code", pojoResponse.getData().getReferralCode());
                    AppSharedPreference.getInstance().putString(this, "image", pojoResponse.getData().getUserImage());
                    // User type "1" takes mobile and country code from the company object and sets
                    // is_login before the Firebase sign-in. On auth success, it logs the candidate
                    // signup event and returns RESULT_OK to the caller.
                    if (pojoResponse.getData().getUserType() != null && pojoResponse.getData().getUserType().equals("1")) {
                        AppSharedPreference.getInstance().putString(this, "mobile", pojoResponse.getData().getCompany().getMobile());
                        AppSharedPreference.getInstance().putString(this, "country_code", pojoResponse.getData().getCompany().getCountryCode());
                        AppSharedPreference.getInstance().putBoolean(this, "is_login", true);
                        AppSharedPreference.getInstance().putString(this, "is_exp_added", String.valueOf(pojoResponse.getData().getIsExpAdded()));
                        AppSharedPreference.getInstance().putString(this, "is_profile_added", String.valueOf(pojoResponse.getData().getIsProfileAdded()));
                        // Email and user id are read back from preferences, so the values saved
                        // just above are the ones used for the Firebase sign-in.
                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(this, "email_id"), "", AppSharedPreference.getInstance().getString(this, "user_id"), accessToken, new FirebaseAuthListener() {
                            @Override
                            public void onAuthSuccess(Task<AuthResult> task, FirebaseUser firebaseUser) {
                                AppUtils.hideProgressDialog();
                                FirebaseDatabaseQueries.getInstance().createUser(ApplyForJobActivity.this);
                                FireAnalytics.logAnalyticEvent(ApplyForJobActivity.this, "new_candidate_signup");
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onAuthError(Task<AuthResult> task) {
                                AppUtils.hideProgressDialog();
                                // On a Firebase auth error, the exception message is shown and the
                                // screen stays open, although the server account data is already
                                // saved.
                                FirebaseChatUtils.getInstance().showToast(ApplyForJobActivity.this, task.getException().getMessage());
                            }
                        });

                    } else {

                        // Every other user type signs into Firebase with an empty email and only
                        // the user id.
                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase("", "", AppSharedPreference.getInstance().getString(this, "user_id"), accessToken, new FirebaseAuthListener() {
                            @Override
                            public void onAuthSuccess(Task<AuthResult> task, FirebaseUser firebaseUser) {

                                AppUtils.hideProgressDialog();
                                FirebaseDatabaseQueries.getInstance().createUser(ApplyForJobActivity.this);

                                // Routing order after auth: profile not added (0) opens
                                // CreateProfileActivity on a cleared task; otherwise an unverified
                                // OTP ("0") stores the company details and opens OtpActivity;
                                // otherwise it goes to recruiter home. is_login is set only on
                                // that last branch.
                                if (pojoResponse.getData().getIsProfileAdded() == 0) {
                                    Intent intent = new Intent(ApplyForJobActivity.this, CreateProfileActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else if (pojoResponse.getData().getCompany() != null && pojoResponse.getData().getCompany().getIsOtpVerified() != null && pojoResponse.getData().getCompany().getIsOtpVerified().equals("0")) {
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "mobile", pojoResponse.getData().getCompany().getMobile());
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "country_code", pojoResponse.getData().getCompany().getCountryCode());
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_name", pojoResponse.getData().getCompany().getCompanyName());
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_address", pojoResponse.getData().getCompany().getCompanyAddress());
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_latitude", String.valueOf(pojoResponse.getData().getCompany().getCompanyLatitude()));
                                    AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_longitude", String.valueOf(pojoResponse.getData().getCompany().getCompanyLongitude()));
                                    Intent intent = new Intent(ApplyForJobActivity.this, OtpActivity.class);
                                    // OtpActivity receives LoginActivity's simple name as "from",
                                    // not this class's name.
                                    intent.putExtra("from", LoginActivity.class.getSimpleName());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Company details are stored only when the company object
                                    // exists; the star counts and login flag are stored either
                                    // way.
                                    if (pojoResponse.getData().getCompany() != null) {
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "mobile", pojoResponse.getData().getCompany().getMobile());
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "country_code", pojoResponse.getData().getCompany().getCountryCode());
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_name", pojoResponse.getData().getCompany().getCompanyName());
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_address", pojoResponse.getData().getCompany().getCompanyAddress());
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_latitude", String.valueOf(pojoResponse.getData().getCompany().getCompanyLatitude()));
                                        AppSharedPreference.getInstance().putString(ApplyForJobActivity.this, "company_longitude", String.valueOf(pojoResponse.getData().getCompany().getCompanyLongitude()));
                                    }
                                    // Both star counts are stored as ints, unlike the string
                                    // fields saved above.
                                    AppSharedPreference.getInstance().putInt(ApplyForJobActivity.this, "daily_free_stars", pojoResponse.getData().getFreeStars());
                                    AppSharedPreference.getInstance().putInt(ApplyForJobActivity.this, "star_puchase", pojoResponse.getData().getStars());
                                    AppSharedPreference.getInstance().putBoolean(ApplyForJobActivity.this, "is_login", true);
                                    FireAnalytics.logAnalyticEvent(ApplyForJobActivity.this, "new_recruiter_signup");
                                    Intent intent = new Intent(ApplyForJobActivity.this, RecruiterHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void onAuthError(Task<AuthResult> task) {
                                AppUtils.hideProgressDialog();
                                FirebaseChatUtils.getInstance().showToast(ApplyForJobActivity.this, task.getException().getMessage());
                            }

                        });

                    }
                } else {
                    // A non-200 code shows the server's own message and leaves the user on this
                    // screen.
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(this, pojoResponse.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.hideProgressDialog();
                AppUtils.showToast(this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        // An error reply's body is parsed only to read its message. If parsing fails, only the
        // stack trace is printed and no toast appears, but the dialog is already hidden.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean signupResponse = objectMapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, signupResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Called when no response body is available; it shows the generic failure text.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation bar is hidden again on every resume, not only once at creation.
        AppUtils.getInstance().hideNavigationBar(getWindow());
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields and click listeners; it must run only once per
        // binding.
        unbinder.unbind();
        super.onDestroy();
    }
}
