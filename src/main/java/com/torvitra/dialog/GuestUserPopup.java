/*
 * Full-screen, non-cancelable sign-up dialog that registers a guest as a candidate account and
 * then moves the host activity on to the next screen. Text watchers keep the sign-up button
 * enabled only while the five required fields hold non-blank text. A nested watcher reformats the
 * phone field as groups of 3, 3 and the rest, joined by dashes. Tapping sign-up runs validate and
 * then hitSignUpAPI, which posts JSON and reports back through the NetworkListener callbacks. On a
 * 200 body onSuccess stores session and profile data, signs in to or creates a Firebase account
 * with the typed email and password, and navigates from the Firebase callback, which also closes
 * the progress dialog.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torvitra.R;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.activities.CreateProfileActivity;
import com.torvitra.activities.LoginActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.UserType;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as its own NetworkListener for the sign-up call. It is also the SuccessfulDialogListener
 * for the conflict dialog that onError opens; both of those listener methods are empty, so that
 * dialog only informs.
 */
public class GuestUserPopup extends Dialog implements NetworkListener, SuccessfulDialogListener {

    /**
     * Hosting activity, used for resources, preferences and navigation. Its isFinishing check
     * keeps the network callbacks from touching a screen that is closing.
     */
    private final Activity mContext;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.tv_welcome_back)
    TextView tvWelcomeBack;
    @BindView(R.id.ll_signup)
    LinearLayout llSignup;
    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_fb)
    RelativeLayout rlFb;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.label_varified_email)
    TextView labelVarifiedEmail;
    @BindView(R.id.et_first_name)
    TextInputEditText etFirstName;
    @BindView(R.id.divider_firstname)
    View dividerFirstName;
    @BindView(R.id.til_first_name)
    TextInputLayout tilFirstName;
    @BindView(R.id.et_last_name)
    TextInputEditText etLastName;
    @BindView(R.id.divider_lastname)
    View dividerLastName;
    @BindView(R.id.til_last_name)
    TextInputLayout tilLastName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_email_address)
    TextInputEditText etEmailAddress;
    @BindView(R.id.divider_email)
    View dividerEmail;
    @BindView(R.id.til_email_address)
    TextInputLayout tilEmailAddress;
    @BindView(R.id.et_password)
    TextInputEditText etPassword;
    @BindView(R.id.tv_show_hide_password)
    TextView tvShowHidePassword;
    @BindView(R.id.rl_password_container)
    RelativeLayout rlPasswordContainer;
    @BindView(R.id.divider_password)
    View dividerPassword;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.et_referral)
    TextInputEditText etReferral;
    @BindView(R.id.divider_referral)
    View dividerReferral;
    @BindView(R.id.rl_referral_container)
    RelativeLayout rlReferralContainer;
    @BindView(R.id.til_referal)
    TextInputLayout tilReferal;
    @BindView(R.id.tv_redeem_referral)
    TextView tvRedeemReferral;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;
    @BindView(R.id.divider_phone_number)
    View dividerPhoneNumber;
    @BindView(R.id.til_phone_number)
    TextInputLayout tilPhoneNumber;
    private final String signupTitle;


    public GuestUserPopup(Activity context, Fragment fragment, String signupTitle) {
        super(context);
        this.signupTitle = signupTitle;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve against the
        // inflated layout. initialPageSetup must follow the bind because it uses those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_guest_user_signup);
        ButterKnife.bind(this);
        initialPageSetup();

        // MATCH_PARENT on both axes with a transparent background makes the dialog cover the whole
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Touches outside do not close the dialog, but the back key still does, since
        // onBackPressed is overridden to call dismiss directly.
        setCancelable(false);
    }

    private void initialPageSetup() {
        tvSignup.setText(mContext.getString(R.string.signup));
        // Starts disabled; only enableDisableSignupButton turns it on, once all required fields
        // hold text.
        tvSignup.setEnabled(false);

        tilFirstName.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));
        tilLastName.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));
        tilEmailAddress.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));
        tilReferal.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));
        tilPhoneNumber.setTypeface(ResourcesCompat.getFont(mContext, R.font.avenir_regular));


        // Each focus listener is handed the divider view drawn under its own field.
        etFirstName.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerFirstName));
        etLastName.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerLastName));
        etEmailAddress.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerEmail));
        etPassword.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerPassword));
        etReferral.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerReferral));
        etPhoneNumber.setOnFocusChangeListener(new EditTextFocusChangeListener(mContext, dividerPhoneNumber));

        editTextChangeListenerSetup();

        // Length caps are 30 characters for the password and 50 each for the email and both names.
        // The password and email also get the AppUtils space filter, and the names get its
        // special-character filter.
        etPassword.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(30)});
        etEmailAddress.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(50)});
        etFirstName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        etLastName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        // The phone field and its divider are shown here because both the button state and
        // validate require a phone number.
        tilPhoneNumber.setVisibility(View.VISIBLE);
        dividerPhoneNumber.setVisibility(View.VISIBLE);

    }

    /**
     * Every required field re-checks the button on each edit. The referral field gets no watcher
     * since it is optional. The phone field uses PhoneNumberTextWatcher, whose afterTextChanged
     * runs the same check.
     */
    private void editTextChangeListenerSetup() {
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSignupButton();
            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSignupButton();
            }
        });


        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSignupButton();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSignupButton();
            }
        });
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber));
    }

    /**
     * True only when password, first name, last name, phone and email are all non-blank after
     * trimming; a first name of three spaces, for example, keeps the button off. Minimum lengths
     * and the email format are checked later, in validate.
     */
    private void enableDisableSignupButton() {
        tvSignup.setEnabled(etPassword.getText().toString().trim().length() > 0 && etFirstName.getText().toString().trim().length() > 0 && etLastName.getText().toString().trim().length() > 0
                && etPhoneNumber.getText().toString().trim().length() > 0 && etEmailAddress.getText().toString().trim().length() > 0);

    }


    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onSuccess(int resp, String response, int request) {
        if (!mContext.isFinishing()) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                UserSignupResponse signupData = mapper.readValue(response, UserSignupResponse.class);
                if (signupData.getCode() == 200) {
                    // Session state is written before any navigation so the next activity can read
                    // it. This covers the guest and social-feed flags, the access token and, when
                    // present, the refresh token.
                    AppSharedPreference.getInstance().putBoolean(mContext, "is_social_feed", true);
                    AppSharedPreference.getInstance().putBoolean(mContext, "is_guest_user", true);
                    AppSharedPreference.getInstance().putString(mContext, "access_token", signupData.getData().getAuthToken());
                    if (signupData.getData().getRefreshToken() != null)
                        AppSharedPreference.getInstance().putString(mContext, "refreshToken", signupData.getData().getRefreshToken());
                    // The mapped profile is stored through the singleton manager that the Hilt
                    // entry point provides; a null mapping result skips the store.
                    UserProfile userProfile = UserBeanToUserProfileMapper.map(signupData.getData());
                    if (userProfile != null) {
                        UserProfileManager userProfileManager = EntryPointAccessors
                                .fromApplication(mContext.getApplicationContext(), UserProfileManagerEntryPoint.class)
                                .getUserProfileManager();
                        userProfileManager.putUserProfile(userProfile);
                    }
                    AppSharedPreference.getInstance().putString(mContext, "user_type", signupData.getData().getUserType());
                    AppSharedPreference.getInstance().putString(mContext, "user_id", signupData.getData().getId());
                    AppSharedPreference.getInstance().putInt(mContext, "show_hide_application_tab", 0);
                    AppSharedPreference.getInstance().putString(mContext, "email_id", signupData.getData().getEmail());
                    AppSharedPreference.getInstance().putString(mContext, "full_name", signupData.getData().getFullName());
                    AppSharedPreference.getInstance().putString(mContext, "first_name", signupData.getData().getFirstName());
                    AppSharedPreference.getInstance().putString(mContext, "last_name", signupData.getData().getLastName());
                    AppSharedPreference.getInstance().putString(mContext, "image", signupData.getData().getUserImage());
                    AppSharedPreference.getInstance().putString(mContext, "total_notification", signupData.getData().getTotalNotification());
                    AppSharedPreference.getInstance().putString(mContext, "referral_code", signupData.getData().getReferralCode());
                    AppSharedPreference.getInstance().putInt(mContext, "free_star_limit", signupData.getData().getFreeStarLimit());
                    AppSharedPreference.getInstance().putString(mContext, "is_under_age", "NO");
                    // Registration-complete events go to the analytics helpers, and then the app
                    // version is saved.
                    FacebookLogEventsImpl.getInstance(mContext.getApplicationContext()).logCompleteRegistrationEvent("NormalRegistration", signupData.getData().getEmail());
                    AdjustLogEventsImpl.getInstance().logCompleteRegistrationEvent(mContext, signupData.getData().getUserType());
                    FireAnalytics.setEmail(mContext);
                    AppUtils.saveAppVersion(mContext);


                    // Candidates sign in to Firebase with the email just saved and the password as
                    // typed, then open the candidate home. CLEAR_TOP with NEW_TASK clears the
                    // activities above it.
                    if (signupData.getData().getUserType() != null && UserType.Companion.isCandidate(signupData.getData().getUserType())) {
                        AppSharedPreference.getInstance().putString(mContext, "mobile", signupData.getData().getMobile());
                        AppSharedPreference.getInstance().putString(mContext, "country_code", signupData.getData().getCompany().getCountryCode());
                        AppSharedPreference.getInstance().putBoolean(mContext, "is_login", true);
                        AppSharedPreference.getInstance().putString(mContext, "is_exp_added", String.valueOf(signupData.getData().getIsExpAdded()));

                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(mContext, "email_id"),
                                etPassword.getText().toString().trim(),
                                AppSharedPreference.getInstance().getString(mContext, "user_id"), null, new FirebaseAuthListener() {
                                    // The progress dialog shown by hitSignUpAPI stays up through
                                    // the Firebase sign-in. Both callbacks hide it, before
                                    // navigating or before toasting the exception message.
                                    @Override
                                    public void onAuthSuccess(Task<AuthResult> task, FirebaseUser firebaseUser) {
                                        AppUtils.hideProgressDialog();
                                        FirebaseDatabaseQueries.getInstance().createUser(mContext);
                                        FireAnalytics.logAnalyticEvent(mContext, "new_candidate_signup");
                                        Intent intent = new Intent(mContext, CandidateHomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent);
                                    }

                                    @Override
                                    public void onAuthError(Task<AuthResult> task) {
                                        AppUtils.hideProgressDialog();
                                        FirebaseChatUtils.getInstance().showToast(mContext, task.getException().getMessage());

                                    }
                                });

                    } else {
                        // For other user types, a missing profile means sign in to Firebase and
                        // open CreateProfileActivity. An existing profile means mark the login and
                        // create a new Firebase account before opening the recruiter home. Both
                        // routes finish the host activity.
                        if (!signupData.getData().getIsProfileAdded()) {
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(mContext, "email_id"),
                                    etPassword.getText().toString().trim(),
                                    AppSharedPreference.getInstance().getString(mContext, "user_id"), null, new FirebaseAuthListener() {
                                        @Override
                                        public void onAuthSuccess(Task<AuthResult> task, FirebaseUser firebaseUser) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseDatabaseQueries.getInstance().createUser(mContext);
                                            Intent intent = new Intent(mContext, CreateProfileActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                            mContext.finish();
                                        }

                                        @Override
                                        public void onAuthError(Task<AuthResult> task) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseChatUtils.getInstance().showToast(mContext, task.getException().getMessage());
                                        }
                                    });
                        } else {
                            AppSharedPreference.getInstance().putBoolean(mContext, "is_login", true);
                            FirebaseDatabaseQueries.getInstance().createUserInFirebaseDatabase(etEmailAddress.getText().toString().trim(),
                                    etPassword.getText().toString().trim(),
                                    new FirebaseAuthListener() {
                                        @Override
                                        public void onAuthSuccess(Task<AuthResult> task, FirebaseUser firebaseUser) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseDatabaseQueries.getInstance().createUser(mContext);
                                            Intent intent = new Intent(mContext, RecruiterHomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                            mContext.finish();
                                        }

                                        @Override
                                        public void onAuthError(Task<AuthResult> task) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseChatUtils.getInstance().showToast(mContext, task.getException().getMessage());
                                        }
                                    });
                        }
                    }
                } else {
                    // On a body code other than 200 the server message is shown and the dialog
                    // stays open, so the user can correct the form.
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(mContext, signupData.getMessage());
                }
            } catch (IOException e) {
                // A body that Jackson cannot parse falls back to the generic failure string.
                e.printStackTrace();
                AppUtils.hideProgressDialog();
                AppUtils.showToast(mContext, mContext.getString(R.string.failure));
            }
        }
    }

    @Override
    public void onError(String response, int request) {
        if (!mContext.isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean mBaseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                // A body code of 409, HTTP Conflict, opens an informational dialog with the server
                // message instead of a toast.
                if (mBaseResponseBean.getCode() == 409) {
                    SuccessfulDialog fragment = new SuccessfulDialog(mContext, this, mContext.getString(R.string.opps), mBaseResponseBean.getMessage(), R.drawable.ic_home_graphic, SuccessfulDialog.Type.DEFAULT);
                    fragment.show();
                } else {
                    AppUtils.showToast(mContext, mBaseResponseBean.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(mContext, mContext.getString(R.string.failure));
            }
        }
    }

    @Override
    public void onFailure() {
        if (!mContext.isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(mContext, mContext.getString(R.string.failure));
        }
    }

    /**
     * Both SuccessfulDialogListener callbacks do nothing, so closing the 409 dialog leaves this
     * form as it was.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccessful() {
    }


    @OnClick({R.id.tv_login, R.id.tv_redeem_referral, R.id.tv_show_hide_password, R.id.tv_signup
            , R.id.iv_back_white, R.id.tv_terms, R.id.rl_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_redeem_referral:
                // The isShown guard makes the reveal a one-time switch: the link hides itself, and
                // the referral field and its divider appear.
                if (tvRedeemReferral.isShown()) {
                    tvRedeemReferral.setVisibility(View.GONE);
                    tilReferal.setVisibility(View.VISIBLE);
                    dividerReferral.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_signup:
                // Connectivity is checked before validation, so an offline user sees the
                // no-internet toast even when the form is invalid.
                if (AppUtils.isInternetAvailable(mContext)) {
                    if (validate()) {
                        hitSignUpAPI();
                    }
                } else {
                    AppUtils.showToast(mContext, mContext.getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.tv_login:
                // Started for result from the host activity with REQUEST_CODE_LOGIN, so the result
                // reaches that activity's onActivityResult, not this dialog. The extras mark the
                // candidate type and this popup as the caller.
                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("user_type", UserType.CANDIDATE.getValue()).putExtra("from", "GuestUserPopup"), AppConstant.REQUEST_CODE_LOGIN);
                break;
            case R.id.tv_show_hide_password:
                // State is read from the label text: a label of Show means the password is masked
                // now. Changing the transformation method resets the cursor, so both branches move
                // it to the end, at the trimmed length.
                if (tvShowHidePassword.getText().toString().equals(mContext.getString(R.string.show))) {
                    etPassword.setTransformationMethod(null);
                    etPassword.setSelection(etPassword.getText().toString().trim().length());
                    tvShowHidePassword.setText(mContext.getString(R.string.hide));
                } else {
                    etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    etPassword.setSelection(etPassword.getText().toString().trim().length());
                    tvShowHidePassword.setText(mContext.getString(R.string.show));
                }
                break;
        }
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, showing one toast and
     * returning false. It returns true only when every check passes. After trimming, it requires a
     * first name of at least 2 characters, a non-empty last name, an email matching
     * Patterns.EMAIL_ADDRESS, a phone of at least 12 characters and a password of at least 6.
     */
    private Boolean validate() {
        if (etFirstName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_first_name));
        } else if (etFirstName.getText().toString().trim().length() < 2) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_first_name_limit));
        } else if (etLastName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_last_name));
        } else if (etLastName.getText().toString().trim().length() < 1) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_last_name_limit));
        } else if (etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_email));
        } else if (!(Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches())) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_valid_email));
        } else if (etPhoneNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_phone_number));
        } else if (etPhoneNumber.getText().toString().trim().length() < 12) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_valid_phone_number));
        } else if (etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_password));
        } else if (etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(mContext, mContext.getResources().getString(R.string.please_enter_password_length_limit));
        } else {
            return true;
        }
        return false;
    }


    private void hitSignUpAPI() {

        // When no FCM token is stored, one is fetched asynchronously and saved if the fetch
        // succeeds. This request does not wait for it, so fcm_token below carries whatever is
        // stored when the map is built, and the fetched token serves later calls.
        String deviceToken = AppSharedPreference.getInstance().getString(mContext, "device_token");
        if (deviceToken == null || deviceToken.equalsIgnoreCase("")) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        AppSharedPreference.getInstance().putString(mContext, "device_token", task.getResult());

                    });
        }

        // Location values come from preferences, and any that are null are sent as empty strings
        // below.
        final String city = AppSharedPreference.getInstance().getString(mContext, "current_city");
        final String state = AppSharedPreference.getInstance().getString(mContext, "current_state");
        final String latitude = AppSharedPreference.getInstance().getString(mContext, "profile_latitude");
        final String longitude = AppSharedPreference.getInstance().getString(mContext, "profile_longitude");


        // This progress dialog is hidden by onError, by onFailure, by a non-200 or unparsable
        // body, or by the Firebase callbacks in onSuccess.
        AppUtils.showProgressDialog(mContext);
        ApiInterface apiService = RestApi.createServiceNewUser(mContext, ApiInterface.class);
        JSONObject jsonObject = null;
        HashMap<String, String> map = new HashMap<>();
        map.put("first_name", etFirstName.getText().toString());
        map.put("last_name", etLastName.getText().toString());
        // The email is trimmed and lowercased with Locale.ROOT, so the result does not depend on
        // the device locale. The names are sent untrimmed.
        map.put("email", etEmailAddress.getText().toString().trim().toLowerCase(Locale.ROOT));
        map.put("password", etPassword.getText().toString().trim());
        // device_token carries the device id from AppUtils, while fcm_token carries the stored
        // messaging token.
        map.put("device_token", AppUtils.getDeviceId(mContext));
        map.put("fcm_token", AppSharedPreference.getInstance().getString(mContext, "device_token"));
        map.put("device_type", "1");
        // Always registers a candidate.
        map.put("user_type", UserType.CANDIDATE.getValue());
        map.put("referral_code", etReferral.getText() + "");
        map.put("latitude", latitude == null ? "" : latitude);
        map.put("longitude", longitude == null ? "" : longitude);
        map.put("city", city == null ? "" : city);
        map.put("state", state == null ? "" : state);
        // Dashes from the formatter are stripped, so 123-456-7890 is sent as 1234567890.
        map.put("mobile", etPhoneNumber.getText().toString().trim().replaceAll("-", ""));
        jsonObject = new JSONObject(map);

        // The map becomes the JSON request body. Request code 1 comes back in the listener
        // callbacks, which do not read it.
        Call<ResponseBody> call = apiService.signUpApiCall(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        ApiCall.getInstance().hitService(mContext, call, this, 1);
    }


    /**
     * Hilt entry point that onSuccess uses to pull the singleton UserProfileManager from the
     * application component, because this dialog is created with new and receives no injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface UserProfileManagerEntryPoint {
        UserProfileManager getUserProfileManager();
    }


    /**
     * Reformats the phone field only for edits that insert or delete exactly one character; other
     * edits, such as a paste, are left as entered. All the work happens in onTextChanged, and
     * afterTextChanged re-runs the button check.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {
        private final EditText editText;
        private static final String TAG = "PhoneNumberTextWatcher";


        public PhoneNumberTextWatcher(EditText edTxtPhone) {
            this.editText = edTxtPhone;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A single character was inserted at index start, and s already contains it.
            if (before == 0 && count == 1) {
                String textVal = s.toString();
                if (textVal != null && textVal.length() > 0) {

                    // Dashes are stripped first, so the old grouping does not matter. For example,
                    // s = 1234 gives str1 123 and str2 4, which is rebuilt as 123-4.
                    String rawPhone = textVal.replace("-", "");
                    String str1 = "";
                    if (rawPhone.length() >= 3) {
                        str1 = rawPhone.substring(0, 3);
                    } else if (rawPhone.length() < 3) {
                        str1 = rawPhone;
                    }

                    String str2 = "";
                    String str3 = "";

                    // From the seventh digit on, everything goes into str3, with no cap here.
                    if (rawPhone.length() >= 6) {
                        str2 = rawPhone.substring(3, 6);
                        str3 = rawPhone.substring(6);
                    } else if ((rawPhone.length() > 3) && (rawPhone.length() < 6)) {
                        str2 = rawPhone.substring(3);
                        str3 = "";
                    }

                    StringBuffer sb = new StringBuffer();
                    if (str1 != null && str1.length() > 0) {
                        sb.append(str1);
                    }
                    if (str2 != null && str2.length() > 0) {
                        sb.append("-").append(str2);
                    }
                    if (str3 != null && str3.length() > 0) {
                        sb.append("-").append(str3);
                    }

                    // The watcher is detached around setText, which would otherwise call
                    // onTextChanged again and recurse.
                    editText.removeTextChangedListener(this);

                    editText.setText(sb.toString());
                    int pstn = start;
                    // Typing at index 3 or 7, where a dash goes, moves the cursor two places so it
                    // lands after both the new digit and the dash. For example, 123-456 with 9
                    // typed at index 3 becomes 123-945-6 with the cursor at 5. Any other insert
                    // moves the cursor one place.
                    if ((pstn == 3) || (pstn == 7)) {
                        start = start + 2;
                    } else {
                        start++;
                    }

                    // The cursor is clamped to the new length so setSelection never gets an index
                    // past the end.
                    if (start <= editText.getText().toString().length()) {
                        editText.setSelection(start);
                    } else {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.addTextChangedListener(this);


                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);

                }

            }
            // A single character was deleted at index start, and s no longer contains it.
            if (before == 1 && count == 0) {
                String textVal = s.toString();
                if (textVal != null && textVal.length() > 0) {

                    String rawPhone = textVal.replace("-", "");
                    String str1 = "";
                    String str2 = "";
                    String str3 = "";


                    // Index 3 is the first dash, and reformatting would put a deleted dash
                    // straight back, so the digit before it is removed instead. For example, 123-4
                    // with the dash deleted gives raw 1234; removeCharAt drops index 2, and the
                    // text reformats to 124.
                    if (start == 3) {
                        rawPhone = removeCharAt(rawPhone, start - 1, s.toString().length() - 1);
                    }
                    // The same applies to the second dash, with the index shifted by the dash
                    // before it. For example, 123-456-7 with index 7 deleted gives raw 1234567;
                    // index 5 is dropped, and the result is 123-457.
                    if (start == 7) {
                        rawPhone = removeCharAt(rawPhone, start - 2, s.toString().length() - 2);

                    }

                    if (rawPhone.length() >= 3) {
                        str1 = rawPhone.substring(0, 3);
                    } else if (rawPhone.length() < 3) {
                        str1 = rawPhone;
                    }

                    if (rawPhone.length() >= 6) {
                        str2 = rawPhone.substring(3, 6);
                        str3 = rawPhone.substring(6);
                    } else if ((rawPhone.length() > 3) && (rawPhone.length() < 6)) {
                        str2 = rawPhone.substring(3);
                        str3 = "";
                    }

                    StringBuffer sb = new StringBuffer();
                    if (str1 != null && str1.length() > 0) {
                        sb.append(str1);
                    }
                    if (str2 != null && str2.length() > 0) {
                        sb.append("-").append(str2);
                    }
                    if (str3 != null && str3.length() > 0) {
                        sb.append("-").append(str3);
                    }

                    editText.removeTextChangedListener(this);

                    editText.setText(sb.toString());

                    // After a delete at a dash index the cursor steps back one, to where the
                    // removed digit was; any other delete leaves the cursor at start.
                    int pstn = start;
                    if ((pstn == 3) || (pstn == 7)) {
                        start--;
                    }

                    if (start <= editText.getText().toString().length()) {
                        editText.setSelection(start);
                    } else {
                        editText.setSelection(editText.getText().toString().length());
                    }

                    editText.addTextChangedListener(this);
                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }

            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            enableDisableSignupButton();
        }

        /**
         * Returns s without the character at pos when len is greater than pos; otherwise
         * everything from pos onward is dropped. The caller derives len from the edited text's
         * length. For example, s 1234 with pos 2 and len 3 gives 124.
         */
        public String removeCharAt(String s, int pos, int len) {
            String str;
            if (len > pos) {
                str = s.substring(pos + 1);
            } else {
                str = "";
            }
            return s.substring(0, pos) + str;
        }
    }
}
