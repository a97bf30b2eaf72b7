/*
 * Signs a user in with email and password, or through a Facebook sign-in that ends in a sign-up
 * request, and then stores the returned session and profile and opens the next screen. onCreate
 * binds the views, sets up the field watchers and focus styling, reads the "user_type" extra into
 * mUserType and creates the FBSignInAI helper. The login button runs validate, makes sure an FCM
 * token is at hand (cached under "device_token" or fetched), then posts the login request with
 * code 5. A successful Facebook sign-in posts a sign-up request with code 1 for candidates or code
 * 2 otherwise. ApiCall reports back through onSuccess, onError or onFailure with that code, and
 * onSuccess writes preferences, signs into Firebase and starts the next activity from the auth
 * callback.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrinor.fblibrary.FBSignInAI;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.valrinor.fblibrary.interfaces.FBSignCallback;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torvitra.R;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.initializers.AppSecretsInitializer;
import com.torvitra.initializers.CrashlyticsInitializer;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.UserType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

@AndroidEntryPoint(BaseActivity.class)
public class LoginActivity extends Hilt_LoginActivity implements NetworkListener, FBSignCallback {

    /**
     * Each successful response is mapped to a UserProfile and stored here, but only when the
     * mapper returns a non-null profile.
     */
    @Inject
    UserProfileManager userProfileManager;
    /**
     * Run in every successful onSuccess branch, only after the session token, refresh token and
     * user fields have been written to preferences.
     */
    @Inject
    CrashlyticsInitializer crashlyticsInitializer;
    /**
     * Run immediately after the crashlytics initializer in each successful onSuccess branch, so it
     * also follows the session writes.
     */
    @Inject
    AppSecretsInitializer appSecretsInitializer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_email_address)
    TextInputEditText etEmailAddress;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye_show)
    ImageView ivEyeShow;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_login_facebook)
    TextView tvLoginFacebook;
    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.tv_error_email)
    TextView tvErrorEmail;
    @BindView(R.id.tv_error_password)
    TextView tvErrorPassword;
    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.tv_welcome_back)
    TextView tvWelcomeBack;
    @BindView(R.id.divider_email)
    View dividerEmail;
    @BindView(R.id.divider_password)
    View dividerPassword;
    /**
     * Set by the email watcher: true while the trimmed text fails Patterns.EMAIL_ADDRESS. The
     * focus listener reads it to choose the error or the normal background. It starts false, so an
     * untouched field counts as valid until something is typed.
     */
    private boolean isEmailError;
    /**
     * Set by the password watcher: true while the trimmed password is shorter than 6 characters.
     * It starts false, so an untouched password field shows no error when it loses focus.
     */
    private boolean isPasswordError;
    /**
     * Filled from the launching intent's "user_type" extra and empty when that extra is absent. It
     * is sent as userType in the login body, passed on to the forgot-password and sign-up screens,
     * and decides whether a Facebook sign-in uses code 1 or code 2.
     */
    private String mUserType = "";
    /**
     * Whether the password is shown as plain text; each tap on the eye icon flips it.
     */
    private boolean isShown = false;
    /**
     * Request code handed to ApiCall for the email login. It must stay equal to the 5 tested in
     * onSuccess, and differ from the codes 1 and 2 used by the Facebook sign-up.
     */
    private static final int LOGIN_API_CODE = 5;
    /**
     * Created in initializeFB during onCreate. The Facebook button and the forwarded activity
     * result both use it.
     */
    private FBSignInAI mFBSignInAI;
    /**
     * Holds a picture URL built in fbSignInSuccessResult when the Facebook profile carries a
     * "picture" field. makeSignUpApiCall sends it as userImage only when it is non-empty.
     */
    private String userProfilePicUrl = "";
    /**
     * Set from a successful Facebook sign-in. The code 1 and code 2 branches pass it to the
     * Firebase sign-in, and the email-login branches pass null instead.
     */
    private AccessToken accessToken = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so that Hilt injection and the BaseActivity setup are done before the
        // fields are used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // Binding needs the layout inflated by setContentView; calling it earlier would leave
        // every bound view null.
        ButterKnife.bind(this);
        // The "show/hide" word next to the eye icon has no toggle logic of its own. It performs a
        // click on the icon, so both go through the iv_eye_show case in onClick and isShown stays
        // in step.
        findViewById(R.id.tv_eye_show_word).setOnClickListener(v -> ivEyeShow.performClick());
        // Runs after binding because it sets filters, watchers and listeners on the bound fields.
        initialPageSetup();
        // Creates the Facebook helper here so it exists before the Facebook button can be tapped
        // or a result reaches onActivityResult.
        initializeFB();
        AppUtils.statusBarBackgroudColor(this);
    }

    /**
     * One handler serves the six listed views; it branches on the clicked view's id. Ids not in
     * the list never reach it, so the default branch is reached by none of them.
     */
    @OnClick({R.id.iv_back, R.id.tv_forgot_password, R.id.iv_eye_show, R.id.tv_signup, R.id.tv_login_facebook, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_eye_show:
                // A null transformation method shows the password as plain text, and a new
                // PasswordTransformationMethod masks it again. The icon switches to match the new
                // state.
                if (!isShown) {
                    isShown = true;
                    etPassword.setTransformationMethod(null);
                    ivEyeShow.setImageResource(R.drawable.ic_eye_show);
                } else {
                    isShown = false;
                    etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    ivEyeShow.setImageResource(R.drawable.ic_eye_password);
                }
                ((TextView) findViewById(R.id.tv_eye_show_word)).setText(isShown ? R.string.hide : R.string.show);
                try {
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end. The index is the trimmed length, which never exceeds the real
                    // length; any exception is only logged.
                    etPassword.setSelection(etPassword.getText().toString().trim().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_forgot_password:
                FireAnalytics.logAnalyticEvent(LoginActivity.this, "forgot_password_button_click");
                // Starts the forgot-password screen with the current user type, then clears both
                // fields, so the form is empty when the user comes back.
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class).putExtra("user_type", mUserType));
                etEmailAddress.setText("");
                etPassword.setText("");
                break;
            case R.id.tv_signup:
                FireAnalytics.logAnalyticEvent(LoginActivity.this, "signup_button_click");
                // Sign-up is started for a result. When it returns RESULT_OK, onActivityResult
                // passes that result up and closes this screen. Only the email field is cleared
                // here.
                startActivityForResult(new Intent(LoginActivity.this, SignUpActivity.class).putExtra("user_type", mUserType).putExtra("from", "LoginActivity"), AppConstant.REQUEST_CODE_SIGNUP);
                etEmailAddress.setText("");
                break;
            case R.id.tv_login:
                FireAnalytics.logAnalyticEvent(LoginActivity.this, "login_button_click");
                // Connectivity is checked before validation, so offline users get only the
                // no-internet toast and no validation messages.
                if (AppUtils.isInternetAvailable(LoginActivity.this)) {
                    if (validate()) {
                        String fcmToken = AppSharedPreference.getInstance().getString(LoginActivity.this, "device_token");
                        // A null or empty cached token means none has been stored yet. It is
                        // fetched from Firebase Messaging, stored, and then the login proceeds;
                        // otherwise the cached token is used directly.
                        if (fcmToken == null || fcmToken.equalsIgnoreCase("")) {
                            // The dialog is shown before the asynchronous token fetch. The failure
                            // and cancel listeners, or the later network callbacks, hide it.
                            AppUtils.showProgressDialog(LoginActivity.this);
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(task -> {
                                        // An unsuccessful token task ends here without a login
                                        // request. The failure listener attached below hides the
                                        // progress dialog for that case.
                                        if (!task.isSuccessful()) {
                                            return;
                                        }
                                        String token = task.getResult();
                                        // The fetched token is cached, so later logins and
                                        // Facebook sign-ups skip the fetch.
                                        AppSharedPreference.getInstance().putString(LoginActivity.this, "device_token", token);
                                        makeLoginApiCall(token);
                                    }).addOnFailureListener(e -> AppUtils.hideProgressDialog())
                                    .addOnCanceledListener(() -> AppUtils.hideProgressDialog());
                        } else {
                            AppUtils.showProgressDialog(LoginActivity.this);
                            makeLoginApiCall(fcmToken);
                        }
                    }
                } else {
                    AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.tv_login_facebook:
                if (AppUtils.isInternetAvailable(LoginActivity.this)) {
                    // A sign-out is requested on the helper before every sign-in. Results arrive
                    // in the fbSignIn* callbacks, the successful one being fbSignInSuccessResult.
                    mFBSignInAI.doSignOut();
                    mFBSignInAI.doSignIn();
                } else {
                    AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_internet));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Prepares the form: the login button starts disabled and is enabled only by the watchers,
     * once both fields hold non-blank text.
     */
    private void initialPageSetup() {
        tvLogin.setEnabled(false);
        tvLogin.setText(getString(R.string.login_new));
        editTextChangeListenerSetup();
        setFocusListner();
        // The email field takes the filter from restrictSpaceBetweenLetters plus a 50-character
        // cap. The password field gets only the first filter, with no length cap.
        etEmailAddress.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(50)});
        etPassword.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters()});
        // Reads the user type only when the intent carries extras and the "user_type" key is
        // present; otherwise mUserType keeps its empty default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("user_type")) {
                mUserType = getIntent().getExtras().getString("user_type", "");
            }
        }
        // Runs after the user type is read above. For a "deeplink" origin it reads the same extra
        // with the same default, so mUserType ends up the same.
        handleDeepLinkScenerio();
    }

    /**
     * Styles each field when its focus changes. Gaining focus with a visible cursor gives the
     * selected background. Losing focus shows an error style when the field's error flag is set,
     * and for email also when the field is empty.
     */
    private void setFocusListner() {
        etEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus, or holding focus without a visible cursor, falls through to the
                // error checks below.
                if (hasFocus && etEmailAddress.isCursorVisible()) {
                    etEmailAddress.setBackgroundResource(R.drawable.selected_background_fields);
                } else if (!isEmailError) {
                    // The empty check is needed because isEmailError starts false. An email field
                    // that was never typed in and loses focus has length 0, so it gets the error
                    // background and the "please enter email" text.
                    int length = etEmailAddress.getText().toString().trim().length();
                    if (length == 0) {
                        etEmailAddress.setBackgroundResource(R.drawable.error_background);
                        tvErrorEmail.setVisibility(View.VISIBLE);
                        setErrorMessageEmail();
                    } else {
                        etEmailAddress.setBackgroundResource(R.drawable.background_email_light_blue);
                        tvErrorEmail.setVisibility(View.GONE);
                    }
                } else {
                    etEmailAddress.setBackgroundResource(R.drawable.error_background);
                    tvErrorEmail.setVisibility(View.VISIBLE);
                    setErrorMessageEmail();
                }
            }
        });
        // Unlike email, the password listener does no empty check on focus loss; it relies only on
        // isPasswordError from the watcher. A password field never typed in therefore loses focus
        // without an error.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etPassword.isCursorVisible()) {
                    etPassword.setBackgroundResource(R.drawable.selected_background_fields);
                } else if (!isPasswordError) {
                    etPassword.setBackgroundResource(R.drawable.background_email_light_blue);
                    tvErrorPassword.setVisibility(View.GONE);
                } else {
                    etPassword.setBackgroundResource(R.drawable.error_background);
                    tvErrorPassword.setVisibility(View.VISIBLE);
                    setErrorMessagePassword();
                }
            }
        });
    }

    /**
     * Acts only when the "from" extra is present and equals "deeplink". onBackPressed tests the
     * same extra to decide whether to restart the welcome screen.
     */
    private void handleDeepLinkScenerio() {

        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("deeplink")) {

                if (getIntent() != null && getIntent().getExtras() != null) {
                    if (getIntent().hasExtra("user_type")) {
                        mUserType = getIntent().getExtras().getString("user_type", "");
                    }
                }
            }
        }
    }


    /**
     * Adds a watcher to each field. Only afterTextChanged does work: it updates the field's error
     * flag and message, and enables the login button when both fields are non-blank after
     * trimming.
     */
    private void editTextChangeListenerSetup() {
        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focused highlight is set only when the field is focused, has a visible
                // cursor and has no current error. Error styling itself is left to the focus
                // listener.
                if (etEmailAddress.isFocused()) {
                    if (!isEmailError && etEmailAddress.isCursorVisible()) {
                        etEmailAddress.setBackgroundResource(R.drawable.selected_background_fields);
                    }
                }
                String input = etEmailAddress.getText().toString();
                // Validity is judged on the trimmed text with Android's email pattern. The watcher
                // can hide the error line when the text becomes valid, but it never shows it; only
                // the focus listener does.
                if (!Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()) {
                    isEmailError = true;
                } else {
                    tvErrorEmail.setVisibility(View.GONE);
                    isEmailError = false;
                }
                // The message text is refreshed on every edit, so when the focus listener later
                // shows the line it already reads "enter email" for an empty field or "enter valid
                // email" otherwise.
                setErrorMessageEmail();
                // isEmpty is true only when both trimmed fields are non-empty. The button can
                // therefore be enabled while the email is still invalid, and validate catches that
                // on tap.
                boolean isEmpty = s.toString().trim().length() > 0 && etPassword.getText().toString().trim().length() > 0;
                tvLogin.setEnabled(isEmpty);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (etPassword.isFocused()) {
                    if (!isPasswordError && etPassword.isCursorVisible()) {
                        etPassword.setBackgroundResource(R.drawable.selected_background_fields);
                    }
                }
                String input = etPassword.getText().toString().trim();
                int length = input.length();
                // The length is measured after trimming, so "abc12 " counts as 5 characters and
                // sets the error flag, while "abc123" clears it and hides the error line.
                if (length < 6) {
                    isPasswordError = true;
                } else {
                    tvErrorPassword.setVisibility(View.GONE);
                    isPasswordError = false;
                }
                setErrorMessagePassword();
                // The mirror of the email watcher's check: the button is enabled only when both
                // trimmed fields hold text.
                boolean isEmpty = s.toString().trim().length() > 0 && etEmailAddress.getText().toString().trim().length() > 0;
                tvLogin.setEnabled(isEmpty);
            }
        });
    }

    /**
     * When the screen was opened from a deep link, back restarts WelcomeActivity with "deeplink"
     * and the user type. NEW_TASK with CLEAR_TASK replaces the current task, which removes this
     * activity too. Any other origin, or no "from" extra, just finishes.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("deeplink")) {
                startActivity(new Intent(LoginActivity.this, WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "deeplink").putExtra("user_type", mUserType));
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: empty email, email
     * failing the pattern, empty password, then a password under 6 characters after trimming. It
     * returns true only when all four checks pass.
     */
    private Boolean validate() {
        int length;
        length = etEmailAddress.getText().toString().trim().length();
        if (length == 0) {
            AppUtils.showToast(LoginActivity.this, getString(R.string.please_enter_email));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.please_enter_valid_email));
            return false;
        } else if (etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.please_enter_password));
            return false;
        } else if (etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.please_enter_password_length_limit));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the JSON login body and posts it. Location values come from preferences written
     * elsewhere; a missing string becomes "", and a missing or empty coordinate becomes 0.0.
     */
    private void makeLoginApiCall(String token) {
        String currentCity = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_city");
        String currentState = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_state");
        String latitude = AppSharedPreference.getInstance().getString(LoginActivity.this, "profile_latitude");
        String longitude = AppSharedPreference.getInstance().getString(LoginActivity.this, "profile_longitude");
        String countycode = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_county");
        String currentCountry = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_country");
        String zip = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_zip_code");

        HashMap<String, Object> paramsMap = new HashMap<>();

        // The email is trimmed and lowercased with Locale.ROOT so the result does not depend on
        // the device language. The password goes as typed, while the later Firebase sign-in for
        // code 5 uses the trimmed text.
        paramsMap.put("email", etEmailAddress.getText().toString().trim().toLowerCase(Locale.ROOT));
        paramsMap.put("password", etPassword.getText().toString());
        // Both deviceId and deviceToken carry the value from AppUtils.getDeviceId; the messaging
        // token travels separately as FCMToken.
        paramsMap.put("deviceId", AppUtils.getDeviceId(LoginActivity.this));
        paramsMap.put("deviceToken", AppUtils.getDeviceId(LoginActivity.this));
        paramsMap.put("FCMToken", token);
        paramsMap.put("deviceType", "android");
        paramsMap.put("userAgent", "android");
        paramsMap.put("userType", mUserType);
        // A non-empty stored coordinate must parse as a double, since Double.parseDouble is not
        // guarded here. Only null or empty falls back to 0.0.
        paramsMap.put("lat", latitude != null && !latitude.isEmpty() ? Double.parseDouble(latitude) : 0.0);
        paramsMap.put("lng", longitude != null && !longitude.isEmpty() ? Double.parseDouble(longitude) : 0.0);
        paramsMap.put("city", currentCity == null ? "" : currentCity);
        paramsMap.put("state", currentState == null ? "" : currentState);
        paramsMap.put("county", countycode == null ? "" : countycode);
        paramsMap.put("country", currentCountry == null ? "" : currentCountry);
        paramsMap.put("zipCode", zip == null ? "" : zip);

        // The HashMap becomes a JSONObject string and is sent as an application/json body through
        // loginApiCall on the service that createServiceNewUser builds.
        Call<ResponseBody> apiCall = RestApi.createServiceNewUser(LoginActivity.this, ApiInterface.class).loginApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(paramsMap).toString()));
        // ApiCall reports the outcome to this activity's onSuccess, onError or onFailure with
        // LOGIN_API_CODE (5), which selects the email-login branch.
        ApiCall.getInstance().hitService(LoginActivity.this, apiCall, this, LOGIN_API_CODE);
    }


    /**
     * Dispatches on the request code: 1 is the candidate Facebook sign-up, 2 the other Facebook
     * sign-up and 5 the email login. Each branch parses a UserSignupResponse with Jackson and
     * treats code 200 as success. Any other code hides the dialog and shows the server message,
     * and a parse IOException shows the generic failure text.
     */
    @Override
    public void onSuccess(int status, String response, int REQUEST_CODE) {
        // Responses that arrive after the activity has started finishing are ignored, so no toast,
        // preference write or navigation comes from a closing screen.
        if (!isFinishing()) {
            // Candidate Facebook sign-up result: stores the session and profile, reports the
            // sign-up to the analytics helpers, and for a candidate user type signs into Firebase
            // before opening the candidate home.
            if (REQUEST_CODE == 1) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    UserSignupResponse baseResponseBean = objectMapper.readValue(response, UserSignupResponse.class);
                    if (baseResponseBean.getCode() == 200) {
                        // The pause message and auth token are written for every 200 response. The
                        // refresh token is written only when present, so a null never replaces a
                        // stored one.
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "from_pause_account", baseResponseBean.getPauseMsg());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "access_token", baseResponseBean.getData().getAuthToken());
                        if (baseResponseBean.getData().getRefreshToken() != null) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "refreshToken", baseResponseBean.getData().getRefreshToken());
                        }
                        // The mapper may return null, in which case the profile manager is not
                        // updated but the preference writes below still happen.
                        UserProfile userProfile = UserBeanToUserProfileMapper.map(baseResponseBean.getData());
                        if (userProfile != null) {
                            userProfileManager.putUserProfile(userProfile);
                        }
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_type", baseResponseBean.getData().getUserType());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_id", baseResponseBean.getData().getId());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "email_id", baseResponseBean.getData().getEmail());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "first_name", baseResponseBean.getData().getFirstName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "last_name", baseResponseBean.getData().getLastName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "total_notification", baseResponseBean.getData().getTotalNotification());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "image", baseResponseBean.getData().getUserImage());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "referral_code", baseResponseBean.getData().getReferralCode());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "referral_url", baseResponseBean.getData().getReferralUrl());

                        FireAnalytics.setEmail(LoginActivity.this);

                        Analytics.with(LoginActivity.this).track("Candidate Created", new Properties().putValue("type", "facebook"));

                        // These initializers run only after the session and user preferences above
                        // have been written.
                        crashlyticsInitializer.initialize();
                        appSecretsInitializer.initialize();

                        AppUtils.saveAppVersion(LoginActivity.this);

                        // Builds the experience summary for CleverTapUtils. Each entry's duration
                        // has its "+" signs removed and is converted to months, and the names,
                        // titles and months are joined with "|". For example, entries (type 1,
                        // "6+") and (type 2, "2") give durations "6|24.0" and a total of 30.0.
                        double tempTotalExp = 0.0;
                        String durations = "";
                        String catTitles = "";
                        String companies = "";
                        for (int i = 0; i < baseResponseBean.getData().getExperience().size(); i++) {
                            // The first entry starts the strings without a leading separator, and
                            // later entries add "|" first. An entry whose type is neither 1 nor 2
                            // adds an empty month part, counted as 0.0, but still adds its
                            // separator.
                            if (i == 0) {
                                catTitles = baseResponseBean.getData().getExperience().get(i).getCategoryTitle();
                                companies = baseResponseBean.getData().getExperience().get(i).getCompanyName();
                                durations = convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                tempTotalExp = monthsToDouble(durations);
                            } else {
                                durations = durations + "|" + convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                companies = companies + "|" + baseResponseBean.getData().getExperience().get(i).getCompanyName();
                                catTitles = catTitles + "|" + baseResponseBean.getData().getExperience().get(i).getCategoryTitle();
                                tempTotalExp += monthsToDouble(convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", "")));
                            }

                        }

                        // Experience counts as added only when the summed months are above zero,
                        // so a list whose entries convert to zero or empty months gives false.
                        boolean isExpAdded = false;
                        if (tempTotalExp > 0) {
                            isExpAdded = true;
                        }
                        // The image counts as added when the URL string is non-null and non-empty.
                        boolean isUserImageAdded = false;
                        if (baseResponseBean.getData().getUserImage() != null && baseResponseBean.getData().getUserImage().length() > 0) {
                            isUserImageAdded = true;
                        }
                        CleverTapUtils.getInstance().trackSignUpEvent("facebook", baseResponseBean.getData().getEmail(), CleverTapUtils.success, baseResponseBean.getData().getAddress(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getCompany().getMobile(), CleverTapUtils.candidate, CleverTapUtils.android_2,
                                baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng());
                        CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                        CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "fb", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                baseResponseBean.getData().getUserType(), baseResponseBean.getData().getAddress(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(), baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), catTitles,
                                companies, durations, String.valueOf(baseResponseBean.getData().getExperience().size()), String.valueOf(tempTotalExp),
                                baseResponseBean.getData().getAbout(), baseResponseBean.getData().getEducation(), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getIsUnderAge(), isUserImageAdded, baseResponseBean.getData().getUserImage(), isExpAdded);
                        AdjustLogEventsImpl.getInstance()
                                .logCompleteRegistrationEvent(this, baseResponseBean.getData().getUserType());

                        // Only a candidate user type goes on to store the phone values, set
                        // "is_login" and sign into Firebase. Any other user type in this branch
                        // stops after the analytics calls.
                        if (baseResponseBean.getData().getUserType() != null && UserType.Companion.isCandidate(baseResponseBean.getData().getUserType())) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getCompany().getMobile());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                            AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_login", true);
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "is_exp_added", String.valueOf(baseResponseBean.getData().getIsExpAdded()));
                            // Signs into Firebase with the stored email, an empty password, the
                            // stored user id and the Facebook access token. Navigation waits for
                            // the auth callback.
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(LoginActivity.this, "email_id"), "", AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), accessToken, new FirebaseAuthListener() {
                                @Override
                                public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                    FireAnalytics.logAnalyticEvent(LoginActivity.this, "new_candidate_signup");
                                    Intent intent = new Intent(LoginActivity.this, CandidateHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    // finishAffinity closes this activity and the ones below it in
                                    // the task, on top of the clear-task flags on the intent.
                                    finishAffinity();
                                }

                                @Override
                                public void onAuthError(@NonNull Task<AuthResult> task) {
                                    AppUtils.hideProgressDialog();
                                    // The toast appears only when the task, its exception and the
                                    // exception message are all non-null; the dialog is hidden in
                                    // every case.
                                    if (task != null && task.getException() != null && task.getException().getMessage() != null) {
                                        FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                    }
                                }
                            });
                        }
                    } else {
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(LoginActivity.this, baseResponseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(LoginActivity.this, getString(R.string.failure));
                }
            } else if (REQUEST_CODE == 2) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    UserSignupResponse baseResponseBean = objectMapper.readValue(response, UserSignupResponse.class);
                    if (baseResponseBean.getCode() == 200) {
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "from_pause_account", baseResponseBean.getPauseMsg());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "access_token", baseResponseBean.getData().getAuthToken());
                        if (baseResponseBean.getData().getRefreshToken() != null) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "refreshToken", baseResponseBean.getData().getRefreshToken());
                        }
                        UserProfile userProfile = UserBeanToUserProfileMapper.map(baseResponseBean.getData());
                        if (userProfile != null) {
                            userProfileManager.putUserProfile(userProfile);
                        }
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_type", baseResponseBean.getData().getUserType());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_id", baseResponseBean.getData().getId());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "email_id", baseResponseBean.getData().getEmail());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "first_name", baseResponseBean.getData().getFirstName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "last_name", baseResponseBean.getData().getLastName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "total_notification", baseResponseBean.getData().getTotalNotification());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "referral_code", baseResponseBean.getData().getReferralCode());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "image", baseResponseBean.getData().getUserImage());

                        FireAnalytics.setEmail(LoginActivity.this);

                        // Tracks the sign-up with the Segment Analytics client under a recruiter
                        // event name, with type "facebook".
                        Analytics.with(LoginActivity.this).track("Recruiter Created", new Properties().putValue("type", "facebook"));

                        crashlyticsInitializer.initialize();
                        appSecretsInitializer.initialize();

                        CleverTapUtils.getInstance().trackSignUpEvent("facebook", baseResponseBean.getData().getEmail(), CleverTapUtils.success, baseResponseBean.getData().getAddress(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getCompany().getMobile(), CleverTapUtils.candidate, CleverTapUtils.android_2,
                                baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng());
                        AppUtils.saveAppVersion(LoginActivity.this);
                        AdjustLogEventsImpl.getInstance()
                                .logCompleteRegistrationEvent(this, baseResponseBean.getData().getUserType());
                        if (baseResponseBean.getData().getUserType() != null) {
                            if (UserType.Companion.isRecruiter(baseResponseBean.getData().getUserType())) {
                                // The recruiter Firebase sign-in passes an empty email and
                                // password and relies on the stored user id and the Facebook
                                // access token.
                                FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase("", "", AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), accessToken, new FirebaseAuthListener() {
                                    @Override
                                    public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                        AppUtils.hideProgressDialog();
                                        FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                        // A recruiter without a profile is flagged "signup_done"
                                        // and sent to CreateProfileActivity with a cleared task.
                                        if (!baseResponseBean.getData().getIsProfileAdded()) {
                                            AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "signup_done", true);
                                            Intent intent = new Intent(LoginActivity.this, CreateProfileActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            // With a profile but a company whose OTP is not
                                            // verified, the company fields are stored and
                                            // CreateProfileActivity opens with from=LoginActivity.
                                            // No task flags are set here; finish() closes only
                                            // this screen.
                                            if (baseResponseBean.getData().getCompany() != null && !baseResponseBean.getData().getCompany().getIsOtpVerified()) {
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getCompany().getMobile());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "company_name", baseResponseBean.getData().getCompany().getCompanyName());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "company_address", baseResponseBean.getData().getCompany().getCompanyAddress());
                                                AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "signup_done", true);
                                                Intent intent = new Intent(LoginActivity.this, CreateProfileActivity.class);
                                                intent.putExtra("from", "LoginActivity");
                                                CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                                CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "fb", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                                        baseResponseBean.getData().getUserType(), baseResponseBean.getData().getAddress(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(),
                                                        baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                                        baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getUserImage(), baseResponseBean.getData().getCompany().getEmployeeCount(), baseResponseBean.getData().getDiscoveryChannel());
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getCompany().getMobile());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "company_name", baseResponseBean.getData().getCompany().getCompanyName());
                                                AppSharedPreference.getInstance().putString(LoginActivity.this, "company_address", baseResponseBean.getData().getCompany().getCompanyAddress());
                                                AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_login", true);
                                                FireAnalytics.logAnalyticEvent(LoginActivity.this, "new_recruiter_signup");
                                                Intent intent = new Intent(LoginActivity.this, RecruiterHomeActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                                CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "fb", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                                        baseResponseBean.getData().getUserType(), baseResponseBean.getData().getCity() + ", " + baseResponseBean.getData().getState(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(),
                                                        baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                                        baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getUserImage(), baseResponseBean.getData().getCompany().getEmployeeCount(), baseResponseBean.getData().getDiscoveryChannel());
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAuthError(@NonNull Task<AuthResult> task) {
                                        AppUtils.hideProgressDialog();
                                        if (task != null && task.getException() != null && task.getException().getMessage() != null) {
                                            FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(LoginActivity.this, baseResponseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(LoginActivity.this, getString(R.string.failure));
                }
            } else if (REQUEST_CODE == 5) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    UserSignupResponse baseResponseBean = objectMapper.readValue(response, UserSignupResponse.class);
                    if (baseResponseBean.getCode() == 200) {
                        // These flags mark a real, non-guest login and are written before any
                        // routing decision.
                        AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_social_feed", true);
                        AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_guest_user", false);
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "created_at", baseResponseBean.getData().getDateCreated());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "from_pause_account", baseResponseBean.getPauseMsg());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "access_token", baseResponseBean.getData().getAuthToken());
                        if (baseResponseBean.getData().getRefreshToken() != null) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "refreshToken", baseResponseBean.getData().getRefreshToken());
                        }
                        UserProfile userProfile = UserBeanToUserProfileMapper.map(baseResponseBean.getData());
                        if (userProfile != null) {
                            userProfileManager.putUserProfile(userProfile);
                        }
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_type", baseResponseBean.getData().getUserType());
                        // The boolean from the response is stored as an int, 1 for true and 0 for
                        // false, under "show_hide_application_tab".
                        AppSharedPreference.getInstance().putInt(LoginActivity.this, "show_hide_application_tab", (baseResponseBean.getData().getShowApplicationTab() ? 1 : 0));
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "user_id", baseResponseBean.getData().getId());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "email_id", baseResponseBean.getData().getEmail());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "full_name", baseResponseBean.getData().getFullName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "first_name", baseResponseBean.getData().getFirstName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "last_name", baseResponseBean.getData().getLastName());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "image", baseResponseBean.getData().getUserImage());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "total_notification", baseResponseBean.getData().getTotalNotification());
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "referral_code", baseResponseBean.getData().getReferralCode());
                        // Logs a complete-registration event through the Facebook library's event
                        // helper, keyed by the user's email.
                        FacebookLogEventsImpl.getInstance(getApplicationContext())
                                .logCompleteRegistrationEvent("NormalRegistration", baseResponseBean.getData().getEmail());
                        AdjustLogEventsImpl.getInstance()
                                .logCompleteRegistrationEvent(this, baseResponseBean.getData().getUserType());
                        FireAnalytics.setEmail(LoginActivity.this);

                        crashlyticsInitializer.initialize();
                        appSecretsInitializer.initialize();

                        // Candidate route: writes the phone and experience flags, sets "is_login",
                        // saves the app version and then signs into Firebase with the email and
                        // trimmed password.
                        if (baseResponseBean.getData().getUserType() != null && UserType.Companion.isCandidate(baseResponseBean.getData().getUserType())) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getMobile());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "is_exp_added", String.valueOf(baseResponseBean.getData().getIsExpAdded()));
                            // "is_under_age" is "YES" only when the profile is added and the user
                            // is flagged under age; every other case stores "NO".
                            if (baseResponseBean.getData().getIsProfileAdded()) {
                                if (baseResponseBean.getData().getIsUnderAge()) {
                                    AppSharedPreference.getInstance().putString(LoginActivity.this, "is_under_age", "YES");
                                } else {
                                    AppSharedPreference.getInstance().putString(LoginActivity.this, "is_under_age", "NO");
                                }
                            } else {
                                AppSharedPreference.getInstance().putString(LoginActivity.this, "is_under_age", "NO");
                            }
                            AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_login", true);
                            AppUtils.saveAppVersion(LoginActivity.this);
                            // A null access token is passed here because this is a password login.
                            // The user id and email are read back from the preferences written
                            // above.
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(LoginActivity.this, "email_id"), etPassword.getText().toString().trim(), AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                @Override
                                public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                    FireAnalytics.logAnalyticEvent(LoginActivity.this, "candidate_login");

                                    // Same experience aggregation as the code 1 branch, computed
                                    // only after Firebase auth succeeds, so a failed auth sends
                                    // none of these properties.
                                    String companies = "";
                                    String catTitles = "";
                                    String durations = "";
                                    double tempTotalExp = 0.0;
                                    for (int i = 0; i < baseResponseBean.getData().getExperience().size(); i++) {
                                        if (i == 0) {
                                            catTitles = baseResponseBean.getData().getExperience().get(i).getCategoryTitle();
                                            companies = baseResponseBean.getData().getExperience().get(i).getCompanyName();
                                            durations = convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                            tempTotalExp = monthsToDouble(durations);
                                        } else {
                                            durations = durations + "|" + convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                            companies = companies + "|" + baseResponseBean.getData().getExperience().get(i).getCompanyName();
                                            catTitles = catTitles + "|" + baseResponseBean.getData().getExperience().get(i).getCategoryTitle();
                                            tempTotalExp += monthsToDouble(convertExpInMonths(baseResponseBean.getData().getExperience().get(i).getDurationType(), baseResponseBean.getData().getExperience().get(i).getDuration().replaceAll("\\+", "")));
                                        }

                                    }

                                    boolean isExpAdded = false;
                                    if (tempTotalExp > 0) {
                                        isExpAdded = true;
                                    }
                                    boolean isUserImageAdded = false;
                                    if (baseResponseBean.getData().getUserImage() != null && baseResponseBean.getData().getUserImage().length() > 0) {
                                        isUserImageAdded = true;
                                    }
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "email", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                            baseResponseBean.getData().getUserType(), baseResponseBean.getData().getAddress(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(), baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                            baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), catTitles,
                                            companies, durations, String.valueOf(baseResponseBean.getData().getExperience().size()), String.valueOf(tempTotalExp),
                                            baseResponseBean.getData().getAbout(), baseResponseBean.getData().getEducation(), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), false, isUserImageAdded, baseResponseBean.getData().getUserImage(), isExpAdded);
                                    CleverTapUtils.getInstance().trackLoginEvent(CleverTapUtils.email, CleverTapUtils.success, CleverTapUtils.candidate, CleverTapUtils.android_2);
                                    Intent intent = new Intent(LoginActivity.this, CandidateHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finishAffinity();
                                }

                                @Override
                                public void onAuthError(@NonNull Task<AuthResult> task) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                }
                            });
                        } else if (!baseResponseBean.getData().getIsProfileAdded()) {
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(LoginActivity.this, "email_id"), etPassword.getText().toString().trim(), AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                @Override
                                public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "email", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                            baseResponseBean.getData().getUserType(), baseResponseBean.getData().getCity() + ", " + baseResponseBean.getData().getState(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(),
                                            baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                            baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getUserImage(), baseResponseBean.getData().getCompany().getEmployeeCount(), baseResponseBean.getData().getDiscoveryChannel());
                                    CleverTapUtils.getInstance().trackLoginEvent(CleverTapUtils.email, CleverTapUtils.success, CleverTapUtils.recruiter, CleverTapUtils.android_2);
                                    Intent intent = new Intent(LoginActivity.this, CreateProfileActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAuthError(@NonNull Task<AuthResult> task) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                }
                            });
                        } else if (baseResponseBean.getData().getCompany() != null && !baseResponseBean.getData().getCompany().getIsOtpVerified()) {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getCompany().getMobile());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "company_name", baseResponseBean.getData().getCompany().getCompanyName());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "company_address", baseResponseBean.getData().getCompany().getCompanyAddress());
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(LoginActivity.this, "email_id"), etPassword.getText().toString().trim(), AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                @Override
                                public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "email", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                            baseResponseBean.getData().getUserType(), baseResponseBean.getData().getCity() + ", " + baseResponseBean.getData().getState(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(),
                                            baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                            baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getUserImage(), baseResponseBean.getData().getCompany().getEmployeeCount(), baseResponseBean.getData().getDiscoveryChannel());
                                    CleverTapUtils.getInstance().trackLoginEvent(CleverTapUtils.email, CleverTapUtils.success, CleverTapUtils.recruiter, CleverTapUtils.android_2);
                                    Intent intent = new Intent(LoginActivity.this, CreateProfileActivity.class).putExtra("company_name", baseResponseBean.getData().getCompany().getCompanyName())
                                            .putExtra("discoveryChannel", baseResponseBean.getData().getDiscoveryChannel())
                                            .putExtra("recruitBudgetController", baseResponseBean.getData().getRecruitBudgetController())
                                            .putExtra("companyWebsite", baseResponseBean.getData().getCompany().getEmployerWebSite())
                                            .putExtra("employeeCount", baseResponseBean.getData().getCompany().getEmployeeCount())
                                            .putExtra("mobile", baseResponseBean.getData().getCompany().getMobile())
                                            .putExtra("country_code", baseResponseBean.getData().getCompany().getCountryCode());
                                    intent.putExtra("from", "LoginActivity");
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAuthError(@NonNull Task<AuthResult> task) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                }
                            });
                        } else {
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "mobile", baseResponseBean.getData().getCompany().getMobile());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "country_code", baseResponseBean.getData().getCompany().getCountryCode());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "company_name", baseResponseBean.getData().getCompany().getCompanyName());
                            AppSharedPreference.getInstance().putString(LoginActivity.this, "company_address", baseResponseBean.getData().getCompany().getCompanyAddress());
                            AppSharedPreference.getInstance().putInt(LoginActivity.this, "free_star_limit", baseResponseBean.getData().getFreeStarLimit());
                            AppSharedPreference.getInstance().putBoolean(LoginActivity.this, "is_login", true);
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(LoginActivity.this, "email_id"), etPassword.getText().toString().trim(), AppSharedPreference.getInstance().getString(LoginActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                @Override
                                public void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseDatabaseQueries.getInstance().createUser(LoginActivity.this);
                                    FireAnalytics.logAnalyticEvent(LoginActivity.this, "recruiter_login");
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(), baseResponseBean.getData().getMobile(), baseResponseBean.getData().getCompany().getCountryCode());
                                    CleverTapUtils.getInstance().updateUserProperties(baseResponseBean.getData().getId(), baseResponseBean.getData().getFirstName() + " " + baseResponseBean.getData().getLastName(), "email", baseResponseBean.getData().getId(), baseResponseBean.getData().getEmail(), baseResponseBean.getData().getFirstName(), baseResponseBean.getData().getLastName(),
                                            baseResponseBean.getData().getUserType(), baseResponseBean.getData().getCity() + ", " + baseResponseBean.getData().getState(), baseResponseBean.getData().getCity(), baseResponseBean.getData().getState(),
                                            baseResponseBean.getData().getLat(), baseResponseBean.getData().getLng(),
                                            baseResponseBean.getData().getMobile(), AppUtils.getApplicationVersionNumber(LoginActivity.this), true, NotificationManagerCompat.from(LoginActivity.this).areNotificationsEnabled(), baseResponseBean.getData().getUserImage(), baseResponseBean.getData().getCompany().getEmployeeCount(), baseResponseBean.getData().getDiscoveryChannel());
                                    CleverTapUtils.getInstance().trackLoginEvent(CleverTapUtils.email, CleverTapUtils.success, CleverTapUtils.recruiter, CleverTapUtils.android_2);
                                    Intent intent = new Intent(LoginActivity.this, RecruiterHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAuthError(@NonNull Task<AuthResult> task) {
                                    AppUtils.hideProgressDialog();
                                    FirebaseChatUtils.getInstance().showToast(LoginActivity.this, task.getException().getMessage());
                                }
                            });
                        }
                    } else {
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(LoginActivity.this, baseResponseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(LoginActivity.this, getString(R.string.failure));
                }
            }
        }
    }

    /**
     * Error bodies are parsed as BaseResponseBean and their message is shown. A body that fails to
     * parse is logged and the generic failure message is shown.
     */
    @Override
    public void onError(String errorResponse, int REQUEST_CODE) {
        // Checked first so that a finishing activity shows no toast. The dialog is hidden before
        // parsing, so even a body that cannot be parsed leaves no spinner.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(errorResponse, BaseResponseBean.class);
                AppUtils.showToast(LoginActivity.this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(LoginActivity.this, getString(R.string.failure));
            }
        }
    }

    /**
     * Called when no response body is available. It hides the dialog and shows only the generic
     * failure text.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(LoginActivity.this, getString(R.string.failure));
        }
    }

    /**
     * A successful sign-up is passed up to this screen's caller as RESULT_OK, and this screen
     * closes. Results with request code 64206 go to the Facebook helper, which then calls back
     * through the fbSignIn* methods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstant.REQUEST_CODE_SIGNUP:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case 64206:
                mFBSignInAI.setActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Required by FBSignCallback; the friends list is not used.
     */
    @Override
    public void fbFriends(JSONArray jsonFriends) {

    }

    // Type 1 is already in months, type 2 is in years; anything else yields an empty string.
    private String convertExpInMonths(int durType, String duration) {
        String convertedDuration = "";
        try {
            switch (durType) {
                case 1:
                    // Type 1 returns the text unparsed, so a non-numeric type-1 duration only
                    // fails later in monthsToDouble, where nothing catches it.
                    convertedDuration = duration;
                    break;
                case 2:
                    // For example "1.5" years becomes "18.0". If parsing throws, the exception is
                    // logged, the result stays "", and the entry later counts as 0 months.
                    convertedDuration = String.valueOf(Double.parseDouble(duration) * 12);
                    break;
                default:
                    convertedDuration = "";
                    break;
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        return convertedDuration;
    }

    /**
     * Turns the empty string from an unknown or unparsable duration into 0.0. Any other text must
     * be numeric, or Double.parseDouble throws.
     */
    private double monthsToDouble(String months) {
        return months.isEmpty() ? 0.0 : Double.parseDouble(months);
    }


    /**
     * No progress dialog is shown before a Facebook sign-in succeeds, so a cancel has nothing to
     * undo.
     */
    @Override
    public void fbSignInCancel() {

    }

    /**
     * An authorization failure while a Facebook access token is still current logs out of the
     * Facebook LoginManager. The failure toast is shown for every failure, even when ex is null.
     */
    @Override
    public void fbSignInFailure(FacebookException ex) {
        if (ex != null) {
            if (ex instanceof FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
            }

        }
        AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.login_failed_plz_try_again));
    }

    /**
     * Gives the helper this activity and this callback; both must be set before doSignIn is called
     * from onClick.
     */
    private void initializeFB() {
        mFBSignInAI = new FBSignInAI();
        mFBSignInAI.setActivity(this);
        mFBSignInAI.setCallback(this);
    }

    @Override
    public void fbSignOutSuccessResult() {

    }

    /**
     * Stores the access token first so the code 1 and code 2 branches of onSuccess can pass it to
     * the Firebase sign-in.
     */
    @Override
    public void fbSignInSuccessResult(JSONObject object, AccessToken accessToken) {
        this.accessToken = accessToken;
        String name = null;
        String userEmail = null;
        String userFbId = null;
        try {
            // "name" and "id" are read with getString, which throws JSONException when the key is
            // missing; the catch only logs it. Email is optional and stays null when absent.
            name = object.getString("name");
            if (object.has("email")) {
                userEmail = object.getString("email");
            }
            userFbId = object.getString("id");

            // A picture URL is built from the profile id with a large width parameter whenever a
            // "picture" field exists; the field's own content is not used.
            if (object.has("picture")) {
                String profilePicUrl = "https://graph.facebook.com/" + object.getString("id") + "/picture?width=2000";
                userProfilePicUrl = profilePicUrl;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a candidate mUserType uses code 1. Any other value, including the empty default,
        // uses code 2, which onSuccess treats as the other sign-up branch.
        if (UserType.Companion.isCandidate(mUserType)) {
            if (AppUtils.isInternetAvailable(this)) {
                int CANDIDATE_FACEBOOK_SIGNUP_API_CODE = 1;
                hitSignUpAPI(name, userEmail, userFbId, CANDIDATE_FACEBOOK_SIGNUP_API_CODE);
            } else {
                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_internet));
            }
        } else {
            if (AppUtils.isInternetAvailable(this)) {
                int RECRUITER_FACEBOOK_SIGNUP_API_CODE = 2;
                hitSignUpAPI(name, userEmail, userFbId, RECRUITER_FACEBOOK_SIGNUP_API_CODE);
            } else {
                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_internet));
            }
        }
    }

    /**
     * Mirrors the login token logic. The cached "device_token" is used when present; otherwise it
     * is fetched and cached, and the progress dialog is hidden if the fetch fails or is cancelled.
     */
    private void hitSignUpAPI(String name, String userEmail, String userFbId, int apiCode) {
        String token = AppSharedPreference.getInstance().getString(LoginActivity.this, "device_token");
        if (token == null || token.equalsIgnoreCase("")) {
            AppUtils.showProgressDialog(LoginActivity.this);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // An unsuccessful task returns without sending the sign-up; the failure
                        // listener below hides the dialog.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String newToken = task.getResult();
                        AppSharedPreference.getInstance().putString(LoginActivity.this, "device_token", newToken);
                        makeSignUpApiCall(name, userEmail, userFbId, apiCode, newToken);
                    }).addOnFailureListener(e -> AppUtils.hideProgressDialog())
                    .addOnCanceledListener(() -> AppUtils.hideProgressDialog());
        } else {
            AppUtils.showProgressDialog(LoginActivity.this);
            makeSignUpApiCall(name, userEmail, userFbId, apiCode, token);
        }
    }

    /**
     * Builds and posts the Facebook sign-up body. The location fields fall back to "" or 0.0
     * exactly as in makeLoginApiCall.
     */
    private void makeSignUpApiCall(String name, String userEmail, String userFbId, int apiCode, String token) {
        final String currentCity = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_city");
        final String currentState = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_state");
        final String latitude = AppSharedPreference.getInstance().getString(LoginActivity.this, "profile_latitude");
        final String longitude = AppSharedPreference.getInstance().getString(LoginActivity.this, "profile_longitude");
        String countycode = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_county");
        String currentCountry = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_country");
        String zip = AppSharedPreference.getInstance().getString(LoginActivity.this, "current_zip_code");

        ApiInterface apiInterface = RestApi.createServiceNewUser(LoginActivity.this, ApiInterface.class);
        WeakHashMap<String, Object> signupParamsMap = new WeakHashMap<>();
        // The name is split on single spaces: "Ana Maria Lopez" gives firstName "Ana" and lastName
        // "Maria", dropping the rest, and a one-word name gives an empty lastName.
        signupParamsMap.put("firstName", name.split(" ")[0]);
        String[] nameParts = name.split(" ");
        signupParamsMap.put("lastName", nameParts.length > 1 ? nameParts[1] : "");
        // A missing or empty Facebook email is sent as an empty string, so the key is always
        // present.
        if (userEmail != null && userEmail.length() > 0) {
            signupParamsMap.put("email", userEmail);
        } else {
            signupParamsMap.put("email", "");
        }

        // userImage is added only when a picture URL was built; otherwise the key is left out of
        // the body.
        if (userProfilePicUrl.length() > 0) {
            signupParamsMap.put("userImage", userProfilePicUrl);
        }

        signupParamsMap.put("facebookId", userFbId);
        // Social sign-up sends an empty password with socialType "2" and the Facebook id.
        signupParamsMap.put("password", "");
        signupParamsMap.put("deviceToken", AppUtils.getDeviceId(LoginActivity.this));
        signupParamsMap.put("FCMToken", token);
        signupParamsMap.put("deviceType", "android");
        signupParamsMap.put("socialType", "2");
        // userType is read straight from the intent extra, not from mUserType, so it is null when
        // the extra is absent.
        signupParamsMap.put("userType", getIntent().getStringExtra("user_type"));
        signupParamsMap.put("lat", latitude != null && !latitude.isEmpty() ? Double.parseDouble(latitude) : 0.0);
        signupParamsMap.put("lng", longitude != null && !longitude.isEmpty() ? Double.parseDouble(longitude) : 0.0);
        signupParamsMap.put("city", currentCity == null ? "" : currentCity);
        signupParamsMap.put("state", currentState == null ? "" : currentState);
        signupParamsMap.put("county", countycode == null ? "" : countycode);
        signupParamsMap.put("country", currentCountry == null ? "" : currentCountry);
        signupParamsMap.put("zipCode", zip == null ? "" : zip);

        // newExperienceFlow is sent as the string "1" or "0" from a remote-config flag that
        // defaults to true.
        signupParamsMap.put("newExperienceFlow", RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true) ? "1" : "0");

        // newProfileFlag is added, as a boolean, only for the candidate sign-up (code 1).
        if (apiCode == 1) {
            signupParamsMap.put("newProfileFlag", RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true));
        }


        // The body is posted through signUpFacebookApiCall. apiCode (1 or 2) then comes back to
        // onSuccess and selects the branch that handles the result.
        Call<ResponseBody> apiCall = apiInterface.signUpFacebookApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(signupParamsMap).toString()));
        ApiCall.getInstance().hitService(LoginActivity.this, apiCall, this, apiCode);
    }


    /**
     * Chooses the text only; showing the line is left to the callers. It uses the untrimmed
     * length, so empty text gives "please enter email" and any other text, such as "abc", gives
     * the valid-email message.
     */
    private void setErrorMessageEmail() {
        String input2 = etEmailAddress.getText().toString();
        int length = input2.length();
        if (length == 0) {
            tvErrorEmail.setText(R.string.please_enter_email);
        } else {
            tvErrorEmail.setText(R.string.please_enter_valid_email);
        }
    }

    /**
     * Same choice for the password: empty text gives "please enter password", and anything
     * non-empty gives the length-limit message, even when the error line is hidden.
     */
    private void setErrorMessagePassword() {
        String input2 = etPassword.getText().toString();
        int length = input2.length();
        if (length == 0) {
            tvErrorPassword.setText(R.string.please_enter_password);
        } else {
            tvErrorPassword.setText(R.string.please_enter_password_length_limit);
        }
    }
}
