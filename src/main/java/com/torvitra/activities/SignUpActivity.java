/*
 * Runs the account sign-up screen for a job seeker (first and last name, phone with country code)
 * or an employer (full name, company name), each also giving email and password. initialPageSetup
 * picks the mode from the launch extras and wires filters, text watchers and focus listeners. The
 * watchers keep per-field error flags that the focus listeners read to paint fields, and every
 * watcher re-gates the submit control. Submit runs validate, gets a push token and posts a JSON
 * body; ApiCall answers through onSuccess, onError or onFailure. On success the session goes into
 * shared preferences, a Firebase sign-in or account creation follows, and the task is replaced by
 * the next screen.
 */
package com.torvitra.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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
import com.torvitra.adapters.CountryListAdapter;
import com.torvitra.analytics.userproperties.UserAnalyticsIdentification;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseAuthListener;
import com.torvitra.databinding.ActivityNewSignupBinding;
import com.torvitra.dialog.SuccessfulDialog;
import com.torvitra.initializers.AppSecretsInitializer;
import com.torvitra.initializers.CrashlyticsInitializer;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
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
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomTypefaceSpan;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.UserType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

@AndroidEntryPoint(BaseActivity.class)
public class SignUpActivity extends Hilt_SignUpActivity implements NetworkListener, SuccessfulDialogListener {

    /**
     * Request code checked in onActivityResult. A RESULT_OK answer for it, or for the other code
     * accepted there, closes this screen with RESULT_OK as well.
     */
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 1;
    /**
     * Key under which onSuccess saves the typed company name in the signup preferences before
     * opening profile creation. It has package access, so other classes in this package can read
     * the same entry.
     */
    static final String KEY_USER_PROVIDED_COMPANY_NAME = "key_user_provided_company_name";

    /**
     * Header label. initialPageSetup sets its text to a recruiter or a job-seeker string, through
     * the binding rather than through this field.
     */
    @BindView(R.id.label_varified_email)
    TextView labelVarifiedEmail;

    @BindView(R.id.et_first_name)
    TextInputEditText etFirstName;

    @BindView(R.id.et_last_name)
    TextInputEditText etLastName;

    @BindView(R.id.et_email_address)
    TextInputEditText etEmailAddress;

    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;

    @BindView(R.id.et_password)
    TextInputEditText etPassword;
    /**
     * Eye icon that toggles password masking. onCreate forwards clicks on the text label beside it
     * to this view, so one handler serves both.
     */
    @BindView(R.id.iv_show_hide_password)
    ImageView ivShowHidePassword;
    @BindView(R.id.til_referal)
    TextInputLayout tilReferal;
    @BindView(R.id.et_referral)
    TextInputEditText etReferral;

    @BindView(R.id.tv_terms_condition)
    TextView tvTermsCondition;

    /**
     * Submit control bound to tv_signup; its clicks reach the tv_signup case in onClick.
     * initialPageSetup disables it, and enableDisableSignupButton enables it again once every
     * required field holds text.
     */
    @BindView(R.id.tv_signup)
    TextView tvLogin;

    @BindView(R.id.tv_welcome_back)
    TextView tvWelcomeBack;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_error_first_name)
    TextView tvErrorFirstName;

    @BindView(R.id.tv_error_last_name)
    TextView tvErrorLastName;

    @BindView(R.id.tv_error_phone)
    TextView tvErrorPhone;

    @BindView(R.id.tv_error_email)
    TextView tvErrorEmail;

    @BindView(R.id.tv_error_password)
    TextView tvErrorPassword;

    @BindView(R.id.tv_i_am_employer)
    TextView tvIAmEmployer;

    @BindView(R.id.ll_signup)
    LinearLayout llSignup;

    @BindView(R.id.rl_password_container)
    RelativeLayout rlPasswordContainer;

    @BindView(R.id.divider_phone_number)
    View dividerPhoneNumber;

    @BindView(R.id.divider_email)
    View dividerEmail;

    @BindView(R.id.divider_password)
    View dividerPassword;

    @BindView(R.id.rl_referral_container)
    RelativeLayout rlReferralContainer;

    @BindView(R.id.tv_redeem_referral)
    TextView tvRedeemReferral;

    @BindView(R.id.divider_referral)
    View dividerReferral;

    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacy;

    /**
     * Shows the selected dialing code with a leading "+". makeSignUpApiCall drops the first
     * character with substring(1), so the text must keep that one-character prefix.
     */
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.rlHaeder)
    RelativeLayout rlHaeder;

    /**
     * Live error flags, one per field. Each is true while its text watcher finds that the current
     * text fails the field's rule, and the matching focus listener then paints the field as an
     * error when focus leaves. They stay false until the field's first edit.
     */
    private boolean isFirstNAmeError;
    private boolean isLAstNameError;
    private boolean isEmailError;
    private boolean isPasswordError;
    /**
     * Whether the password currently shows in plain text; the eye-icon case in onClick flips it.
     */
    private boolean isShown = false;
    /**
     * Phone error flag, set by PhoneNumberTextWatcher. It is true only in job-seeker mode while
     * the formatted number is shorter than 12 characters.
     */
    private boolean isPhoneNumber;
    /**
     * Country list loaded once in initialPageSetup. The picker dialog's adapter and getCountryCode
     * both read it.
     */
    private ArrayList<Country> countryArrayList;
    /**
     * Sign-up mode. It stays null until a recognised "user_type" extra or the mode toggle sets it.
     * While it is null, enableDisableSignupButton and validate both return early, so submit cannot
     * proceed, and onStart skips page tracking.
     */
    private UserType mUserType = null;

    @Inject
    AppSecretsInitializer appSecretsInitializer;

    @Inject
    CrashlyticsInitializer crashlyticsInitializer;

    @Inject
    UserAnalyticsIdentification userAnalyticsIdentification;

    @Inject
    UserProfileManager userProfileManager;

    @Inject
    @Named("preferences_on_boarding")
    PreferencesManager onBoardingPreferencesManager;

    /**
     * Preferences store that receives KEY_USER_PROVIDED_COMPANY_NAME when an employer without a
     * profile finishes signing up.
     */
    @Inject
    @Named("preferences_signup")
    PreferencesManager signupPreferencesManager;

    /**
     * View binding for the same layout that ButterKnife binds. ButterKnife looks ids up in the
     * content view after setContentView, so a binding field and the ButterKnife field with the
     * same id refer to the same view object.
     */
    private ActivityNewSignupBinding binding;

    /**
     * Employer-mode error flags. The full name fails with fewer than two trimmed characters; the
     * company name fails only when blank after trimming.
     */
    private boolean isFullNameError;
    private boolean isCompanyNameError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here. The binding root must be the content view before ButterKnife.bind,
        // which finds the annotated ids in that hierarchy, and both must finish before
        // initialPageSetup touches any view.
        binding = ActivityNewSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // Clicks on the Show/Hide text label are forwarded to the eye icon. The
        // iv_show_hide_password case in onClick therefore handles both and keeps the icon and the
        // label in step.
        findViewById(R.id.tv_show_hide_password).setOnClickListener(v -> ivShowHidePassword.performClick());
        initialPageSetup();
        AppUtils.statusBarBackgroudColor(this);
    }

    /**
     * Single click handler for the ids listed in the annotation. The switch dispatches on the view
     * id, and an id with no matching case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_signup,
            R.id.tv_terms_condition, R.id.tv_i_am_employer,
            R.id.iv_show_hide_password, R.id.tv_country_code, 2131363961})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_country_code:
                openCountryDialog();
                break;
            case R.id.tv_i_am_employer:
                // The toggle's own label marks the mode: it reads the employer-prompt string while
                // in job-seeker mode. A trimmed, case-insensitive match therefore means the user
                // is switching to employer, and the else branch switches back to job seeker.
                if (tvIAmEmployer.getText().toString().trim().equalsIgnoreCase(getString(R.string.oops_i_m_an_employer))) {
                    tvIAmEmployer.setText("Oops, I'm a Job Seeker");
                    // Employers give no phone, so the phone row is hidden. validate and
                    // enableDisableSignupButton also skip the phone for recruiters.
                    llPhone.setVisibility(View.GONE);
                    mUserType = UserType.RECRUITER;
                    tvTitle.setText(R.string.sign_up_as_an_employer);
                    binding.etFirstName.setVisibility(View.GONE);
                    binding.tvErrorFirstName.setVisibility(View.GONE);
                    binding.etLastName.setVisibility(View.GONE);
                    binding.tvErrorLastName.setVisibility(View.GONE);
                    binding.fullNameEditText.setVisibility(View.VISIBLE);
                    binding.etCompanyName.setVisibility(View.VISIBLE);
                    binding.fullNameErrorTextView.setVisibility(View.GONE);
                    binding.companyNameErrorTextView.setVisibility(View.GONE);
                } else {
                    tvIAmEmployer.setText(getString(R.string.oops_i_m_an_employer));
                    llPhone.setVisibility(View.VISIBLE);
                    mUserType = UserType.CANDIDATE;
                    tvTitle.setText(getString(R.string.sign_up_as_a_job_seeker));
                    binding.etFirstName.setVisibility(View.VISIBLE);
                    binding.tvErrorFirstName.setVisibility(View.GONE);
                    binding.etLastName.setVisibility(View.VISIBLE);
                    binding.tvErrorLastName.setVisibility(View.GONE);
                    binding.fullNameEditText.setVisibility(View.GONE);
                    binding.etCompanyName.setVisibility(View.GONE);
                    binding.fullNameErrorTextView.setVisibility(View.GONE);
                    binding.companyNameErrorTextView.setVisibility(View.GONE);
                }
                // Every name, phone and email field is cleared and repainted neutral, so nothing
                // typed in one mode carries into the other. Each setText("") fires that field's
                // watcher. For example, an emptied first name fails the two-character rule and
                // sets isFirstNAmeError, and enableDisableSignupButton then disables submit
                // because required fields are empty. The password keeps its text; only its error
                // label and container are reset.
                binding.fullNameEditText.setText("");
                binding.fullNameEditText.setBackgroundResource(R.drawable.background_email_light_blue);
                binding.etCompanyName.setText("");
                binding.etCompanyName.setBackgroundResource(R.drawable.background_email_light_blue);
                etFirstName.setText("");
                etFirstName.setBackgroundResource(R.drawable.background_email_light_blue);
                etLastName.setText("");
                etLastName.setBackgroundResource(R.drawable.background_email_light_blue);
                etPhoneNumber.setText("");
                etPhoneNumber.setBackgroundResource(R.drawable.background_email_light_blue);
                etEmailAddress.setText("");
                etEmailAddress.setBackgroundResource(R.drawable.background_email_light_blue);
                // The error labels are hidden after the clears because a focus listener may have
                // shown them earlier. The watchers fired by the clears only ever hide labels,
                // never show them.
                tvErrorFirstName.setVisibility(View.GONE);
                tvErrorLastName.setVisibility(View.GONE);
                tvErrorEmail.setVisibility(View.GONE);
                tvErrorPassword.setVisibility(View.GONE);
                tvErrorPhone.setVisibility(View.GONE);
                rlPasswordContainer.setBackgroundResource(R.drawable.background_email_light_blue);
                break;
            case R.id.tv_terms_condition:
                // Opens the terms page with type "1" and the terms address, the same extras the
                // terms span in initialPageSetup sends.
                startActivity(new Intent(this, TermsAndPolicyActivity.class)
                        .putExtra("type", "1")
                        .putExtra("url", "https://app.example/termsconditions.html"));
                break;
            case R.id.tv_signup:
                // The connectivity check runs before validate, so an offline user gets only the
                // no-internet toast. validate stops at the first failing rule with its own toast,
                // and only a full pass reaches hitSignUpAPI.
                if (AppUtils.isInternetAvailable(this)) {
                    if (validate()) {
                        hitSignUpAPI();
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_show_hide_password:
                // A null transformation method shows the raw characters, and a new
                // PasswordTransformationMethod masks them again. The icon and the label text below
                // are updated to match the new state.
                if (!isShown) {
                    etPassword.setTransformationMethod(null);
                    isShown = true;
                    ivShowHidePassword.setImageResource(R.drawable.ic_eye_show);
                } else {
                    etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    ivShowHidePassword.setImageResource(R.drawable.ic_eye_password);
                    isShown = false;
                }
                ((TextView) findViewById(R.id.tv_show_hide_password)).setText(isShown ? R.string.hide : R.string.show);
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end. The trimmed length never exceeds the text length, and any exception from
                // setSelection is only logged.
                try {
                    etPassword.setSelection(etPassword.getText().toString().trim().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mUserType is already resolved at this point, because onCreate runs initialPageSetup
        // before onStart. Each time the screen becomes visible, one page-shown event is sent for
        // the current mode, and none is sent while the mode is null.
        if (mUserType != null) {
            if (UserType.Companion.isCandidate(mUserType)) {
                CleverTapUtils.getInstance().trackSignUpPageShown();
            } else {
                CleverTapUtils.getInstance().trackEmpSignUpPageShown();
            }
        }
    }

    private void initialPageSetup() {
        tvLogin.setText(getString(R.string.signup_new));
        // Submit starts disabled. Only enableDisableSignupButton, called from the text watchers,
        // can enable it.
        tvLogin.setEnabled(false);
        countryArrayList = new ArrayList<>();
        // The empty list made on the line above is replaced by the loaded data. openCountryDialog
        // and getCountryCode both index into this list.
        countryArrayList = AppUtils.getCountryData(SignUpActivity.this);
        // Both resource strings must occur verbatim in this sentence. Their first indexOf
        // positions bound the bold and clickable spans, and a missing phrase would give -1, which
        // setSpan rejects.
        String longDes = "By signing up you agree to Terms & Conditions and our Privacy Policy";

        SpannableString ss = new SpannableString(longDes);
        String termsCondition = getResources().getString(R.string.terms_conditions);
        String privacy = getResources().getString(R.string.privacy);


        // Tapping the terms phrase opens the terms page. updateDrawState only sets the primary
        // colour and does not call super, so the link is drawn without the default underline.
        ClickableSpan termsAndConditions = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                startActivity(new Intent(SignUpActivity.this, TermsAndPolicyActivity.class)
                        .putExtra("type", "1")
                        .putExtra("url", "https://app.example/termsconditions.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SignUpActivity.this, com.torvitra.design.R.color.colorPrimary));
            }
        };


        // Same pattern for the privacy phrase, which sends type "2" with the privacy address.
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                startActivity(new Intent(SignUpActivity.this, TermsAndPolicyActivity.class)
                        .putExtra("type", "2")
                        .putExtra("url", "https://app.example/privacypolicy.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SignUpActivity.this, com.torvitra.design.R.color.colorPrimary));
            }
        };

        // The bold font spans cover exactly the first occurrence of each phrase. The clickable
        // spans below use the same ranges, so the bold text and the tappable text coincide.
        ss.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(SignUpActivity.this, R.font.avenir_bold)),
                longDes.indexOf(termsCondition), longDes.indexOf(termsCondition) + termsCondition.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(SignUpActivity.this, R.font.avenir_bold)),
                longDes.indexOf(privacy), longDes.indexOf(privacy) + privacy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(termsAndConditions, longDes.indexOf(termsCondition), longDes.indexOf(termsCondition) + termsCondition.length(), 0);
        ss.setSpan(privacyPolicy, longDes.indexOf(privacy), longDes.indexOf(privacy) + privacy.length(), 0);

        // LinkMovementMethod makes the TextView route taps to the ClickableSpans; without it the
        // phrases would be styled but would not respond.
        tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsCondition.setText(ss);

        // Watchers and focus listeners are attached before the company-name prefill at the end of
        // this method. That setText therefore runs the company watcher, which updates
        // isCompanyNameError and the submit state.
        editTextChangeListenerSetup();
        setFocusListner();

        // Filters apply to typed and programmatic text alike. The password is capped at 30
        // characters and the other fields at 50, so a longer prefilled company name is cut to 50.
        // The space and special-character filters come from AppUtils.
        etPassword.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(30)});
        etEmailAddress.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(50)});
        etFirstName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        binding.fullNameEditText.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        binding.etCompanyName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});
        etLastName.setFilters(new InputFilter[]{AppUtils.getInstance().ignoreSpecialCharacters(), new InputFilter.LengthFilter(50)});

        // Only a "user_type" extra that UserType recognises as recruiter or candidate sets the
        // mode. An unknown or missing value leaves mUserType as it was, which is null on first
        // creation.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("user_type")) {
                String userType = getIntent().getExtras().getString("user_type", "");
                if (UserType.Companion.isRecruiter(userType)) {
                    mUserType = UserType.RECRUITER;
                } else if (UserType.Companion.isCandidate(userType)) {
                    mUserType = UserType.CANDIDATE;
                }
            }
        }

        // A recruiter gets the employer layout and the recruiter header text. Otherwise the
        // job-seeker layout is shown, and this branch assigns no mode, so if mUserType is still
        // null the submit control stays disabled until the toggle sets one.
        if (UserType.Companion.isRecruiter(mUserType)) {
            tvIAmEmployer.setText("Oops, I'm a Job Seeker");
            tvTitle.setText(getString(R.string.sign_up_as_an_employer));
            llPhone.setVisibility(View.GONE);
            binding.etFirstName.setVisibility(View.GONE);
            binding.tvErrorFirstName.setVisibility(View.GONE);
            binding.etLastName.setVisibility(View.GONE);
            binding.tvErrorLastName.setVisibility(View.GONE);
            binding.fullNameEditText.setVisibility(View.VISIBLE);
            binding.etCompanyName.setVisibility(View.VISIBLE);
            binding.fullNameErrorTextView.setVisibility(View.GONE);
            binding.companyNameErrorTextView.setVisibility(View.GONE);
            binding.labelVarifiedEmail.setText(getString(R.string.finish_signing_up_recruiter));
        } else {
            tvIAmEmployer.setText(getString(R.string.oops_i_m_an_employer));
            tvTitle.setText(getString(R.string.sign_up_as_a_job_seeker));
            llPhone.setVisibility(View.VISIBLE);
            binding.etFirstName.setVisibility(View.VISIBLE);
            binding.tvErrorFirstName.setVisibility(View.GONE);
            binding.etLastName.setVisibility(View.VISIBLE);
            binding.tvErrorLastName.setVisibility(View.GONE);
            binding.fullNameEditText.setVisibility(View.GONE);
            binding.etCompanyName.setVisibility(View.GONE);
            binding.fullNameErrorTextView.setVisibility(View.GONE);
            binding.companyNameErrorTextView.setVisibility(View.GONE);
            binding.labelVarifiedEmail.setText(getString(R.string.finish_signing_up));
        }
        // A caller can prefill the company name. Both the 50-character filter and the company
        // watcher set up above act on this setText.
        if (getIntent().hasExtra("company_name")) {
            String companyName = getIntent().getStringExtra("company_name");
            binding.etCompanyName.setText(companyName);
        }
    }

    /**
     * Each listener follows one pattern. Gaining focus with a visible cursor paints the selected
     * background. Otherwise the field is painted as an error, with its label shown and its message
     * set, when its error flag is up or its trimmed text is empty. In every other case it is
     * painted neutral and its label is hidden.
     */
    private void setFocusListner() {

        // Leaving an untouched full-name field takes the empty branch, because the flag is only
        // set once the watcher has seen an edit. That branch shows the empty-field message.
        binding.fullNameEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && binding.fullNameEditText.isCursorVisible()) {
                binding.fullNameEditText.setBackgroundResource(R.drawable.selected_background_fields);
            } else {
                if (!isFullNameError) {
                    if (binding.fullNameEditText.getText().toString().trim().length() != 0) {
                        binding.fullNameEditText.setBackgroundResource(R.drawable.background_email_light_blue);
                        binding.fullNameErrorTextView.setVisibility(View.GONE);
                    } else {
                        binding.fullNameEditText.setBackgroundResource(R.drawable.error_background);
                        binding.fullNameErrorTextView.setVisibility(View.VISIBLE);
                        setErrorMessageFullName();
                    }
                } else {
                    binding.fullNameEditText.setBackgroundResource(R.drawable.error_background);
                    binding.fullNameErrorTextView.setVisibility(View.VISIBLE);
                    setErrorMessageFullName();
                }
            }
        });

        // The company name uses one fixed message for both the empty case and the flagged case,
        // since its only rule is that it is not blank.
        binding.etCompanyName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && binding.etCompanyName.isCursorVisible()) {
                binding.etCompanyName.setBackgroundResource(R.drawable.selected_background_fields);
            } else {
                if (!isCompanyNameError) {
                    if (binding.etCompanyName.getText().toString().trim().length() != 0) {
                        binding.etCompanyName.setBackgroundResource(R.drawable.background_email_light_blue);
                        binding.companyNameErrorTextView.setVisibility(View.GONE);
                    } else {
                        binding.etCompanyName.setBackgroundResource(R.drawable.error_background);
                        binding.companyNameErrorTextView.setVisibility(View.VISIBLE);
                        binding.companyNameErrorTextView.setText(R.string.please_enter_company_name);
                    }
                } else {
                    binding.etCompanyName.setBackgroundResource(R.drawable.error_background);
                    binding.companyNameErrorTextView.setVisibility(View.VISIBLE);
                    binding.companyNameErrorTextView.setText(R.string.please_enter_company_name);
                }
            }
        });

        etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && etFirstName.isCursorVisible()) {
                    etFirstName.setBackgroundResource(R.drawable.selected_background_fields);
                } else {
                    if (!isFirstNAmeError) {
                        if (etFirstName.getText().toString().trim().length() != 0) {
                            etFirstName.setBackgroundResource(R.drawable.background_email_light_blue);
                            tvErrorFirstName.setVisibility(View.GONE);
                        } else {
                            etFirstName.setBackgroundResource(R.drawable.error_background);
                            tvErrorFirstName.setVisibility(View.VISIBLE);
                            setErrorMessageFirstName();
                        }
                    } else {
                        etFirstName.setBackgroundResource(R.drawable.error_background);
                        tvErrorFirstName.setVisibility(View.VISIBLE);
                        setErrorMessageFirstName();
                    }
                }
            }
        });

        etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && etLastName.isCursorVisible()) {
                    etLastName.setBackgroundResource(R.drawable.selected_background_fields);
                } else {
                    if (!isLAstNameError) {
                        if (etLastName.getText().toString().trim().length() != 0) {
                            etLastName.setBackgroundResource(R.drawable.background_email_light_blue);
                            tvErrorLastName.setVisibility(View.GONE);
                        } else {
                            etLastName.setBackgroundResource(R.drawable.error_background);
                            tvErrorLastName.setVisibility(View.VISIBLE);
                            setErrorMessageLastName();
                        }
                    } else {
                        etLastName.setBackgroundResource(R.drawable.error_background);
                        tvErrorLastName.setVisibility(View.VISIBLE);
                        setErrorMessageLastName();
                    }
                }
            }
        });

        etEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && etEmailAddress.isCursorVisible()) {
                    etEmailAddress.setBackgroundResource(R.drawable.selected_background_fields);
                } else {
                    if (!isEmailError) {
                        if (etEmailAddress.getText().toString().trim().length() != 0) {
                            etEmailAddress.setBackgroundResource(R.drawable.background_email_light_blue);
                            tvErrorEmail.setVisibility(View.GONE);
                        } else {
                            etEmailAddress.setBackgroundResource(R.drawable.error_background);
                            tvErrorEmail.setVisibility(View.VISIBLE);
                            setErrorMessageEmail();
                        }
                    } else {
                        etEmailAddress.setBackgroundResource(R.drawable.error_background);
                        tvErrorEmail.setVisibility(View.VISIBLE);
                        setErrorMessageEmail();
                    }
                }
            }
        });

        // The password background lives on rlPasswordContainer, which also holds the eye icon, so
        // the container is repainted rather than the EditText itself.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && etPassword.isCursorVisible()) {
                    rlPasswordContainer.setBackgroundResource(R.drawable.selected_background_fields);
                } else {
                    if (!isPasswordError) {
                        if (etPassword.getText().toString().trim().length() != 0) {
                            rlPasswordContainer.setBackgroundResource(R.drawable.background_email_light_blue);
                            tvErrorPassword.setVisibility(View.GONE);
                        } else {
                            rlPasswordContainer.setBackgroundResource(R.drawable.error_background);
                            tvErrorPassword.setVisibility(View.VISIBLE);
                            setErrorMessagePassword();
                        }
                    } else {
                        rlPasswordContainer.setBackgroundResource(R.drawable.error_background);
                        tvErrorPassword.setVisibility(View.VISIBLE);
                        setErrorMessagePassword();
                    }
                }
            }
        });

        // The phone flag comes from PhoneNumberTextWatcher, which counts the dashes too. A
        // job-seeker number stays flagged until it reaches 12 formatted characters.
        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && etPhoneNumber.isCursorVisible()) {
                    etPhoneNumber.setBackgroundResource(R.drawable.selected_background_fields);
                } else {
                    if (!isPhoneNumber) {
                        if (etPhoneNumber.getText().toString().trim().length() != 0) {
                            etPhoneNumber.setBackgroundResource(R.drawable.background_email_light_blue);
                            tvErrorPhone.setVisibility(View.GONE);
                        } else {
                            etPhoneNumber.setBackgroundResource(R.drawable.error_background);
                            tvErrorPhone.setVisibility(View.VISIBLE);
                            setErrorMessagePhone();
                        }
                    } else {
                        etPhoneNumber.setBackgroundResource(R.drawable.error_background);
                        tvErrorPhone.setVisibility(View.VISIBLE);
                        setErrorMessagePhone();
                    }

                }
            }
        });
    }

    //set error message phone number view
    private void setErrorMessagePhone() {
        // Picks the wording by raw length. An empty field gets the enter-number message, and
        // anything else gets the invalid-number message.
        if (etPhoneNumber.length() == 0) {
            tvErrorPhone.setText(R.string.please_enter_phone_number);
        } else {
            tvErrorPhone.setText(R.string.please_enter_valid_phone_number);
        }
    }

    //set error message email view
    private void setErrorMessageEmail() {
        // Same choice for email: an empty field asks for an address, and any other text gets the
        // invalid-address wording.
        if (etEmailAddress.length() == 0) {
            tvErrorEmail.setText(R.string.please_enter_email);
        } else {
            tvErrorEmail.setText(R.string.please_enter_valid_email);
        }
    }

    //set error message first name view
    private void setErrorMessageFirstName() {
        // EditText.length() counts untrimmed characters. A first name of a single space fails the
        // watcher's trimmed two-character rule but has raw length 1, so it gets the length-limit
        // wording rather than the enter-name wording.
        if (etFirstName.length() == 0) {
            tvErrorFirstName.setText(R.string.please_enter_first_name);
        } else {
            tvErrorFirstName.setText(R.string.please_enter_first_name_limit);
        }
    }

    //set error message full name view
    private void setErrorMessageFullName() {
        // Full-name counterpart of setErrorMessageFirstName, with the same raw-length choice
        // between the empty and length-limit messages.
        if (binding.fullNameEditText.length() == 0) {
            binding.fullNameErrorTextView.setText(R.string.please_enter_full_name);
        } else {
            binding.fullNameErrorTextView.setText(R.string.please_enter_full_name_limit);
        }
    }

    //set error message last name view
    private void setErrorMessageLastName() {
        // Last-name counterpart, with the same raw-length choice between the empty and
        // length-limit messages.
        if (etLastName.length() == 0) {
            tvErrorLastName.setText(R.string.please_enter_last_name);
        } else {
            tvErrorLastName.setText(R.string.please_enter_last_name_limit);
        }
    }

    //set error message Password view
    private void setErrorMessagePassword() {
        // A password such as "abc" has length 3, so it gets the length-limit message; only a
        // completely empty field gets the enter-password message.
        if (etPassword.length() == 0) {

            tvErrorPassword.setText(R.string.please_enter_password);
        } else {
            tvErrorPassword.setText(R.string.please_enter_password_length_limit);
        }
    }


    //edit text content change listeners
    private void editTextChangeListenerSetup() {

        // Full-name rule: at least two characters after trimming. "A" sets isFullNameError, and
        // "Al" clears it and hides the label. The watcher never shows a label itself; it refreshes
        // the message text so that a label already shown by the focus listener stays accurate.
        binding.fullNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // This check reads the flag as it was before this edit, because the flag is
                // recomputed below. A field that was valid keeps the selected background while the
                // user types in it.
                if (binding.fullNameEditText.isFocused() && !isFullNameError && binding.fullNameEditText.isCursorVisible()) {
                    binding.fullNameEditText.setBackgroundResource(R.drawable.selected_background_fields);
                }
                if (binding.fullNameEditText.getText().toString().trim().length() < 2) {
                    isFullNameError = true;
                } else {
                    binding.fullNameErrorTextView.setVisibility(View.GONE);
                    isFullNameError = false;
                }
                setErrorMessageFullName();
                enableDisableSignupButton();
            }
        });
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.etCompanyName.isFocused() && !isCompanyNameError && binding.etCompanyName.isCursorVisible()) {
                    binding.etCompanyName.setBackgroundResource(R.drawable.selected_background_fields);
                }
                // Only blank text fails here. No message is set because the company label always
                // shows the same string.
                if (binding.etCompanyName.getText().toString().trim().length() == 0) {
                    isCompanyNameError = true;
                } else {
                    binding.companyNameErrorTextView.setVisibility(View.GONE);
                    isCompanyNameError = false;
                }
                enableDisableSignupButton();
            }
        });

        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etFirstName.isFocused() && !isFirstNAmeError && etFirstName.isCursorVisible()) {
                    etFirstName.setBackgroundResource(R.drawable.selected_background_fields);
                }
                // First-name rule: at least two trimmed characters, the same minimum validate
                // enforces on submit.
                if (etFirstName.getText().toString().trim().length() < 2) {
                    isFirstNAmeError = true;
                } else {
                    tvErrorFirstName.setVisibility(View.GONE);
                    isFirstNAmeError = false;
                }
                setErrorMessageFirstName();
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
                if (etLastName.isFocused() && !isLAstNameError && etLastName.isCursorVisible()) {
                    etLastName.setBackgroundResource(R.drawable.selected_background_fields);
                }
                // Last-name rule: any non-blank text passes.
                if (etLastName.getText().toString().trim().length() < 1) {
                    isLAstNameError = true;
                } else {
                    tvErrorLastName.setVisibility(View.GONE);
                    isLAstNameError = false;
                }
                setErrorMessageLastName();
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
                if (etEmailAddress.isFocused() && !isEmailError && etEmailAddress.isCursorVisible()) {
                    etEmailAddress.setBackgroundResource(R.drawable.selected_background_fields);
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
                    isEmailError = true;
                } else {
                    tvErrorEmail.setVisibility(View.GONE);
                    isEmailError = false;
                }
                setErrorMessageEmail();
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
                if (etPassword.isFocused() && !isPasswordError && etPassword.isCursorVisible()) {
                    rlPasswordContainer.setBackgroundResource(R.drawable.selected_background_fields);
                }
                // Password rule: at least six trimmed characters. "abcde" is flagged, and "abcdef"
                // clears the flag.
                if (etPassword.getText().toString().trim().length() < 6) {
                    isPasswordError = true;
                } else {
                    tvErrorPassword.setVisibility(View.GONE);
                    isPasswordError = false;
                }
                setErrorMessagePassword();
                enableDisableSignupButton();
            }
        });

        // The phone field uses its own watcher, which both reformats the digits and sets
        // isPhoneNumber.
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber));
    }

    /**
     * The gate checks presence only. Submit is enabled when every required field has non-blank
     * text, whatever the length or format rules say; validate enforces those rules on submit. Job
     * seekers need five fields (password, first name, last name, phone, email), and employers need
     * four (password, company, full name, email).
     */
    private void enableDisableSignupButton() {
        if (mUserType == null) {
            return;
        }
        if (UserType.Companion.isCandidate(mUserType)) {
            tvLogin.setEnabled(!(etPassword.getText().toString().trim().length() <= 0 ||
                    etFirstName.getText().toString().trim().length() <= 0 ||
                    etLastName.getText().toString().trim().length() <= 0 ||
                    etPhoneNumber.getText().toString().trim().length() <= 0 ||
                    etEmailAddress.getText().toString().trim().length() <= 0));
        } else {
            tvLogin.setEnabled(!(etPassword.getText().toString().trim().length() <= 0 ||
                    binding.etCompanyName.getText().toString().trim().length() <= 0 ||
                    binding.fullNameEditText.getText().toString().trim().length() <= 0 ||
                    etEmailAddress.getText().toString().trim().length() <= 0));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Checks run in a fixed order: full name, company, first name, last name, email, phone,
     * password. The method stops at the first failure with one toast, so the user sees one problem
     * at a time. It returns false at once when no mode is set.
     */
    private Boolean validate() {
        if (mUserType == null) {
            return false;
        }
        if (UserType.Companion.isRecruiter(mUserType)) {
            if (binding.fullNameEditText.getText().toString().trim().length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_full_name));
                return false;
            } else if (binding.fullNameEditText.getText().toString().trim().length() < 2) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_full_name_limit));
                return false;
            }
        }
        if (UserType.Companion.isRecruiter(mUserType)) {
            if (binding.etCompanyName.getText().toString().trim().length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_company_name));
                return false;
            }
        }
        if (UserType.Companion.isCandidate(mUserType)) {
            if (etFirstName.getText().toString().trim().length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_first_name));
                return false;
            } else if (etFirstName.getText().toString().trim().length() < 2) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_first_name_limit));
                return false;
            }
        }
        if (UserType.Companion.isCandidate(mUserType)) {
            if (etLastName.getText().toString().trim().length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_last_name));
                return false;
            } else if (etLastName.getText().toString().trim().length() < 1) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_last_name_limit));
                return false;
            }
        }
        // Email is checked on trimmed text: blank gets the enter-email toast, and text that fails
        // Patterns.EMAIL_ADDRESS gets the invalid-email toast.
        if (etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_email));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email));
            return false;
        }
        if (UserType.Companion.isCandidate(mUserType)) {
            if (etPhoneNumber.getText().toString().trim().length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_phone_number));
                return false;
            } else if (etPhoneNumber.getText().toString().trim().length() < 12) {
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_phone_number));
                return false;
            }
        }
        if (etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_password));
            return false;
        } else if (etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_password_length_limit));
            return false;
        }
        return true;
    }

    //hit register user api
    private void hitSignUpAPI() {
        // A push token cached under "device_token" is reused. Otherwise one is fetched from
        // Firebase Messaging, cached, and passed on. The progress dialog is shown first in both
        // branches; it is hidden later by an ApiCall callback, or by the failure and cancel
        // listeners here.
        final String deviceToken = AppSharedPreference.getInstance().getString(SignUpActivity.this, "device_token");
        if (deviceToken == null || deviceToken.equalsIgnoreCase("")) {
            AppUtils.showProgressDialog(this);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // The API call is made only after a successful task, and task.getResult()
                        // is read only after this check.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        AppSharedPreference.getInstance().putString(SignUpActivity.this, "device_token", task.getResult());
                        makeSignUpApiCall(task.getResult());
                    })
                    .addOnFailureListener(e -> {
                        AppUtils.hideProgressDialog();
                    })
                    .addOnCanceledListener(AppUtils::hideProgressDialog);
        } else {
            AppUtils.showProgressDialog(this);
            makeSignUpApiCall(deviceToken);
        }
    }

    /**
     * Builds the sign-up body from the form, cached location preferences and remote-config flags.
     * It serialises the body with JSONObject and hands it to ApiCall with request code 1. Results
     * arrive later in onSuccess, onError or onFailure on this activity, which is the
     * NetworkListener.
     */
    private void makeSignUpApiCall(String token) {
        String current_city = AppSharedPreference.getInstance().getString(SignUpActivity.this, "current_city");
        String current_state = AppSharedPreference.getInstance().getString(SignUpActivity.this, "current_state");
        String current_lat = AppSharedPreference.getInstance().getString(SignUpActivity.this, "profile_latitude");
        String current_longit = AppSharedPreference.getInstance().getString(SignUpActivity.this, "profile_longitude");
        String current_county = AppSharedPreference.getInstance().getString(SignUpActivity.this, "current_county");
        String current_country = AppSharedPreference.getInstance().getString(SignUpActivity.this, "current_country");
        String current_zipcode = AppSharedPreference.getInstance().getString(SignUpActivity.this, "current_zip_code");

        ApiInterface apiService = RestApi.createServiceNewUser(SignUpActivity.this, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();

        // Job seekers send both name fields as typed, without trimming. Employers have one
        // full-name field, which is split below.
        if (UserType.isCandidate(mUserType)) {
            map.put("firstName", etFirstName.getText().toString());
            map.put("lastName", etLastName.getText().toString());
        } else if (UserType.isRecruiter(mUserType)) {
            // The first space-separated word becomes firstName, and the remaining words, trimmed,
            // become lastName: "Alex Kim Lee" gives "Alex" and "Kim Lee". A one-word name such as
            // "Alex" leaves the rest empty, so firstName is reused as lastName.
            String[] split = binding.fullNameEditText.getText().toString().split(" ");
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < split.length; i++)
                sb.append(split[i]).append(" ");
            String firstName = split[0].trim();
            map.put("firstName", firstName);
            String lastName = sb.toString().trim();
            map.put("lastName", lastName.isEmpty() ? firstName : lastName);
        }

        // Email is trimmed and lower-cased with Locale.ROOT, so the result does not depend on the
        // device locale.
        map.put("email", etEmailAddress.getText().toString().trim().toLowerCase(Locale.ROOT));
        map.put("password", etPassword.getText().toString().trim());
        // The deviceToken field carries the id from AppUtils.getDeviceId, while the push token
        // from hitSignUpAPI goes in FCMToken.
        map.put("deviceToken", AppUtils.getDeviceId(SignUpActivity.this));
        map.put("FCMToken", token);
        map.put("deviceType", "android");
        map.put("userType", mUserType.getValue());
        map.put("referralCode", "" + etReferral.getText().toString());
        // Coordinates come from cached preference strings, and a missing or empty value sends 0.0.
        // The other address parts fall back to empty strings when absent.
        map.put("lat", (current_lat != null && !current_lat.isEmpty()) ? Double.parseDouble(current_lat) : 0.0);
        map.put("lng", (current_longit != null && !current_longit.isEmpty()) ? Double.parseDouble(current_longit) : 0.0);
        map.put("city", (current_city != null) ? current_city : "");
        map.put("state", (current_state != null) ? current_state : "");
        map.put("county", (current_county != null) ? current_county : "");
        map.put("country", (current_country != null) ? current_country : "");
        map.put("zipCode", (current_zipcode != null) ? current_zipcode : "");
        // newExperienceFlow is sent as the string "1" or "0" from a boolean remote-config read,
        // while newProfileFlag below is sent as the boolean itself.
        map.put("newExperienceFlow", RemoteConfig.INSTANCE.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true) ? "1" : "0");
        if (mUserType != null && UserType.Companion.isCandidate(mUserType)) {
            // substring(1) drops the leading "+" that openCountryDialog writes, so "+44" is sent
            // as "44".
            map.put("countryCode", tvCountryCode.getText().toString().substring(1));
            map.put("newProfileFlag", RemoteConfig.INSTANCE.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true));
            // The dashes added by the formatter are stripped and the digits are sent as a number:
            // "123-456-7890" becomes 1234567890. An empty field sends 0.
            String phone = etPhoneNumber.getText().toString().trim().replaceAll("-", "");
            long mobileNumber = 0;
            if (phone != null && !phone.isEmpty()) {
                mobileNumber = Long.parseLong(phone);
            }
            map.put("mobile", mobileNumber);
        }
        // The body is posted as application/json using the OkHttp RequestBody.create(MediaType,
        // String) form.
        Call<ResponseBody> call = apiService.signUpApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString()));

        // Request code 1 comes back in each callback. This screen issues only this one request
        // through ApiCall.
        ApiCall.getInstance().hitService(SignUpActivity.this, call, this, 1);

    }

    @Override
    public void onSuccess(int resultCode, String message, int requestCode) {
        // The progress dialog is hidden before the finishing check, so it closes even when the
        // screen is going away.
        AppUtils.hideProgressDialog();
        if (!isFinishing()) {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // Jackson maps the raw body. A malformed body throws an IOException subtype and
                // ends in the generic failure toast in the catch below.
                UserSignupResponse userSignupResponse = objectMapper.readValue(message, UserSignupResponse.class);
                // Only code 200 in the parsed body counts as success. Any other code shows the
                // server's message as a toast.
                if (userSignupResponse.getCode() == 200) {
                    // Analytics identification is tied to the returned user id and email before
                    // any local state is written.
                    userAnalyticsIdentification.setEmail(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail());

                    // "is_pending" is stored as 1 when the returned status equals "active"
                    // (ignoring case), and as 6 otherwise.
                    AppSharedPreference.getInstance().putInt(SignUpActivity.this, "is_pending",
                            (userSignupResponse.getData().getStatus().equalsIgnoreCase("active") ? 1 : 6));
                    AppSharedPreference.getInstance().putInt(SignUpActivity.this, "job_created_count", userSignupResponse.getData().getJobCreatedCount());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "created_at", userSignupResponse.getData().getDateCreated());
                    AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "is_social_feed", true);
                    AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "is_guest_user", false);
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "access_token", userSignupResponse.getData().getAuthToken());

                    //save refresh token in preferences
                    if (userSignupResponse.getData().getRefreshToken() != null) {
                        AppSharedPreference.getInstance().putString(SignUpActivity.this, "refreshToken", userSignupResponse.getData().getRefreshToken());
                    }

                    // The profile manager is updated only when the mapper produces a profile.
                    UserProfile profile = UserBeanToUserProfileMapper.map(userSignupResponse.getData());
                    if (profile != null){
                        userProfileManager.putUserProfile(profile);
                    }

                    // The Firebase sign-in calls below read "email_id" and "user_id" back from
                    // preferences, so these writes must come before them.
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "user_type", userSignupResponse.getData().getUserType());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "user_id", userSignupResponse.getData().getId());
                    AppSharedPreference.getInstance().putInt(SignUpActivity.this, "show_hide_application_tab",
                            userSignupResponse.getData().getShowApplicationTab() ? 1 : 0);
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "email_id", userSignupResponse.getData().getEmail());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "full_name", userSignupResponse.getData().getFullName());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "first_name", userSignupResponse.getData().getFirstName());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "last_name", userSignupResponse.getData().getLastName());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "image", userSignupResponse.getData().getUserImage());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "total_notification", userSignupResponse.getData().getTotalNotification());
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "referral_code", userSignupResponse.getData().getReferralCode());
                    AppSharedPreference.getInstance().putInt(SignUpActivity.this, "free_star_limit", userSignupResponse.getData().getFreeStarLimit());
                    // Every successful sign-up stores "is_under_age" as "NO".
                    AppSharedPreference.getInstance().putString(SignUpActivity.this, "is_under_age", "NO");

                    //Facebook & Analytics Events on successful normal signup
                    FacebookLogEventsImpl.getInstance(getApplicationContext()).logCompleteRegistrationEvent("NormalRegistration", userSignupResponse.getData().getEmail());
                    AdjustLogEventsImpl.getInstance().logCompleteRegistrationEvent(this, userSignupResponse.getData().getUserType());
                    FireAnalytics.setEmail(this);
                    // Both initializers run after the access token, user id and email have been
                    // stored above.
                    crashlyticsInitializer.initialize();
                    appSecretsInitializer.initialize();

                    // The branch follows the user type returned by the server, not mUserType. A
                    // job seeker signs in to the Firebase chat database with the stored email and
                    // user id and the typed password.
                    if (userSignupResponse.getData().getUserType() != null && UserType.Companion.isCandidate(userSignupResponse.getData().getUserType())) {
                        AppSharedPreference.getInstance().putString(SignUpActivity.this, "mobile", userSignupResponse.getData().getMobile());
                        AppSharedPreference.getInstance().putString(SignUpActivity.this, "country_code", userSignupResponse.getData().getCompany().getCountryCode());
                        AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "is_login", true);
                        AppSharedPreference.getInstance().putString(SignUpActivity.this, "is_exp_added", String.valueOf(userSignupResponse.getData().getIsExpAdded()));
                        // A new progress phase covers the Firebase sign-in. Its listener hides the
                        // dialog on both success and error.
                        AppUtils.showProgressDialog(SignUpActivity.this);
                        FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(SignUpActivity.this, "email_id"),
                                etPassword.getText().toString().trim(),
                                AppSharedPreference.getInstance().getString(SignUpActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                    @Override
                                    public void onAuthSuccess(Task<AuthResult> task, FirebaseUser mUser) {
                                        AppUtils.hideProgressDialog();
                                        // On success the chat user record is created and the
                                        // analytics profiles are updated before navigation.
                                        FirebaseDatabaseQueries.getInstance().createUser(SignUpActivity.this);
                                        CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(),
                                                userSignupResponse.getData().getFirstName(),
                                                userSignupResponse.getData().getLastName(),
                                                userSignupResponse.getData().getMobile(),
                                                userSignupResponse.getData().getCompany().getCountryCode());

                                        // The candidate sign-up analytics event is logged only on
                                        // this job-seeker path, after a successful Firebase
                                        // sign-in.
                                        FireAnalytics.logAnalyticEvent(SignUpActivity.this, "new_candidate_signup");
                                        CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getFirstName() + " " + userSignupResponse.getData().getLastName(), "email",
                                                userSignupResponse.getData().getId(),
                                                userSignupResponse.getData().getEmail(),
                                                userSignupResponse.getData().getFirstName(),
                                                userSignupResponse.getData().getLastName(),
                                                userSignupResponse.getData().getUserType(),
                                                userSignupResponse.getData().getAddress(),
                                                userSignupResponse.getData().getCity(),
                                                userSignupResponse.getData().getState(),
                                                userSignupResponse.getData().getLat(),
                                                userSignupResponse.getData().getLng(),
                                                userSignupResponse.getData().getMobile(),
                                                AppUtils.getApplicationVersionNumber(SignUpActivity.this),
                                                " ",
                                                " ",
                                                " ",
                                                " ",
                                                " ",
                                                " ",
                                                " ",
                                                true,
                                                NotificationManagerCompat.from(SignUpActivity.this).areNotificationsEnabled(),
                                                false,
                                                false,
                                                " ",
                                                false);
                                        CleverTapUtils.getInstance().trackSignUpEvent(CleverTapUtils.email, userSignupResponse.getData().getEmail(), CleverTapUtils.success,
                                                userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(),
                                                userSignupResponse.getData().getCity(),
                                                userSignupResponse.getData().getState(),
                                                userSignupResponse.getData().getFirstName(),
                                                userSignupResponse.getData().getLastName(),
                                                userSignupResponse.getData().getMobile(),
                                                CleverTapUtils.candidate,
                                                CleverTapUtils.android_2,
                                                userSignupResponse.getData().getLat(),
                                                userSignupResponse.getData().getLng());
                                        // NEW_TASK together with CLEAR_TASK replaces the whole
                                        // task with the candidate home, which removes this screen
                                        // from the back stack without an explicit finish.
                                        Intent intent = new Intent(SignUpActivity.this, CandidateHomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAuthError(Task<AuthResult> task) {
                                        AppUtils.hideProgressDialog();
                                        // On a failed sign-in, the exception message is shown as a
                                        // toast and the user stays on this screen.
                                        FirebaseChatUtils.getInstance().showToast(SignUpActivity.this, task.getException().getMessage());
                                    }
                                });
                    } else {
                        // Employers are split on whether the server reports a profile. Without
                        // one, they are signed in and sent to profile creation; with one, a
                        // Firebase account is created and they go to the recruiter home.
                        if (!userSignupResponse.getData().getIsProfileAdded()) {
                            AppUtils.showProgressDialog(SignUpActivity.this);
                            FirebaseDatabaseQueries.getInstance().signInFirebaseDatabase(AppSharedPreference.getInstance().getString(SignUpActivity.this, "email_id"),
                                    etPassword.getText().toString().trim(),
                                    AppSharedPreference.getInstance().getString(SignUpActivity.this, "user_id"), null, new FirebaseAuthListener() {
                                        @Override
                                        public void onAuthSuccess(Task<AuthResult> task, FirebaseUser mUser) {
                                            AppUtils.hideProgressDialog();
                                            CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getMobile(),
                                                    userSignupResponse.getData().getCompany().getCountryCode());
                                            CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(),
                                                    userSignupResponse.getData().getFirstName() + " " + userSignupResponse.getData().getLastName(),
                                                    "email",
                                                    userSignupResponse.getData().getId(),
                                                    userSignupResponse.getData().getEmail(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getUserType(),
                                                    userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getCity(),
                                                    userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getLat(),
                                                    userSignupResponse.getData().getLng(),
                                                    userSignupResponse.getData().getMobile(),
                                                    AppUtils.getApplicationVersionNumber(SignUpActivity.this),
                                                    true,
                                                    NotificationManagerCompat.from(SignUpActivity.this).areNotificationsEnabled(),
                                                    userSignupResponse.getData().getUserImage(),
                                                    userSignupResponse.getData().getCompany().getEmployeeCount(),
                                                    userSignupResponse.getData().getDiscoveryChannel());
                                            CleverTapUtils.getInstance().trackSignUpEvent(CleverTapUtils.email, userSignupResponse.getData().getEmail(), CleverTapUtils.success,
                                                    userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getCity(),
                                                    userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getMobile(),
                                                    CleverTapUtils.candidate,
                                                    CleverTapUtils.android_2,
                                                    userSignupResponse.getData().getLat(),
                                                    userSignupResponse.getData().getLng());
                                            // "signup_done" is set, and the typed company name is
                                            // saved under KEY_USER_PROVIDED_COMPANY_NAME and also
                                            // passed as the "company_name" extra to the profile
                                            // screen.
                                            AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "signup_done", true);
                                            String companyName = binding.etCompanyName.getText().toString().trim();
                                            signupPreferencesManager.putString(KEY_USER_PROVIDED_COMPANY_NAME, companyName);
                                            FirebaseDatabaseQueries.getInstance().createUser(SignUpActivity.this);
                                            Intent intent = new Intent(SignUpActivity.this, CreateProfileActivity.class);
                                            intent.putExtra("company_name", companyName);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onAuthError(Task<AuthResult> task) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseChatUtils.getInstance().showToast(SignUpActivity.this, task.getException().getMessage());
                                        }
                                    });
                        } else {
                            // The profile-added path writes "is_login" before creating the
                            // Firebase account; the no-profile path above does not write it.
                            AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "is_login", true);
                            // The chat account is created from the typed email and password, not
                            // from the stored preference values.
                            FirebaseDatabaseQueries.getInstance().createUserInFirebaseDatabase(etEmailAddress.getText().toString().trim(),
                                    etPassword.getText().toString().trim(), new FirebaseAuthListener() {
                                        @Override
                                        public void onAuthSuccess(Task<AuthResult> task, FirebaseUser mUser) {
                                            AppUtils.hideProgressDialog();
                                            CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getMobile(),
                                                    userSignupResponse.getData().getCompany().getCountryCode());
                                            CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(),
                                                    userSignupResponse.getData().getFirstName() + " " + userSignupResponse.getData().getLastName(),
                                                    "email",
                                                    userSignupResponse.getData().getId(),
                                                    userSignupResponse.getData().getEmail(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getUserType(),
                                                    userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getCity(),
                                                    userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getLat(),
                                                    userSignupResponse.getData().getLng(),
                                                    userSignupResponse.getData().getMobile(),
                                                    AppUtils.getApplicationVersionNumber(SignUpActivity.this),
                                                    true,
                                                    NotificationManagerCompat.from(SignUpActivity.this).areNotificationsEnabled(),
                                                    userSignupResponse.getData().getUserImage(),
                                                    userSignupResponse.getData().getCompany().getEmployeeCount(),
                                                    userSignupResponse.getData().getDiscoveryChannel());
                                            CleverTapUtils.getInstance().trackSignUpEvent(CleverTapUtils.email, userSignupResponse.getData().getEmail(), CleverTapUtils.success,
                                                    userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getCity(),
                                                    userSignupResponse.getData().getState(),
                                                    userSignupResponse.getData().getFirstName(),
                                                    userSignupResponse.getData().getLastName(),
                                                    userSignupResponse.getData().getCompany().getCountryCode() + userSignupResponse.getData().getCompany().getMobile(),
                                                    CleverTapUtils.candidate,
                                                    CleverTapUtils.android_2,
                                                    userSignupResponse.getData().getLat(),
                                                    userSignupResponse.getData().getLng());
                                            FirebaseDatabaseQueries.getInstance().createUser(SignUpActivity.this);
                                            // "signup_done" is stored before the recruiter home
                                            // starts. CLEAR_TASK and finish both remove this
                                            // screen.
                                            Intent intent = new Intent(SignUpActivity.this, RecruiterHomeActivity.class);
                                            AppSharedPreference.getInstance().putBoolean(SignUpActivity.this, "signup_done", true);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onAuthError(Task<AuthResult> task) {
                                            AppUtils.hideProgressDialog();
                                            FirebaseChatUtils.getInstance().showToast(SignUpActivity.this, task.getException().getMessage());
                                        }
                                    });
                        }
                    }
                } else {
                    // The server's own message is shown for any non-200 code in a body that parsed
                    // correctly.
                    AppUtils.showToast(this, userSignupResponse.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Reached when the body cannot be mapped to UserSignupResponse; only the generic
                // failure text is shown.
                AppUtils.showToast(SignUpActivity.this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            BaseResponseBean baseResponse;
            try {
                baseResponse = objectMapper.readValue(message, BaseResponseBean.class);
                if (baseResponse.getCode() == 409) {
                    SuccessfulDialog successfulDialog = new SuccessfulDialog(SignUpActivity.this,
                            this,
                            getString(R.string.opps),
                            baseResponse.getMessage(), R.drawable.ic_home_graphic,
                            SuccessfulDialog.Type.DEFAULT);
                    successfulDialog.show();
                } else {
                    AppUtils.showToast(SignUpActivity.this, baseResponse.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An unparseable error body falls back to the generic failure toast.
                AppUtils.showToast(SignUpActivity.this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onFailure() {
        // Called when no response arrives. A generic failure toast is shown, and only while the
        // screen is still alive.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(SignUpActivity.this, getString(R.string.failure));
        }
    }

    /**
     * Builds a full-screen country picker on each call. The adapter filters countryArrayList as
     * the search text changes, and choosing a row writes "+" and its dialing code into
     * tvCountryCode.
     */
    private void openCountryDialog() {
        Dialog hubLocationDialog = new Dialog(this, R.style.full_screen_dialog);
        hubLocationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hubLocationDialog.setContentView(R.layout.dialog_country);
        hubLocationDialog.setCancelable(true);
        hubLocationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView backImageView = hubLocationDialog.findViewById(R.id.iv_back);
        EditText searchEditText = hubLocationDialog.findViewById(R.id.et_country_name);
        ListView hubListListView = hubLocationDialog.findViewById(R.id.lv_hub_list);
        CountryListAdapter hubListAdapter = new CountryListAdapter(this, countryArrayList, 1 , "");
        TextView toolbarTextView = hubLocationDialog.findViewById(R.id.tv_toolbar_title);
        hubListListView.setAdapter(hubListAdapter);
        hubListListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row's displayed text is used instead of the click position, so the lookup
                // still works when filtering has made the visible list differ from
                // countryArrayList.
                String country = ((TextView) v.findViewById(R.id.tv_country)).getText().toString();
                tvCountryCode.setText("+" + getCountryCode(country));
                hubLocationDialog.dismiss();
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hubLocationDialog.dismiss();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each change in the search text is passed to the adapter's Filter, which narrows
                // the visible rows.
                hubListAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        hubLocationDialog.show();
    }

    /**
     * Formats the phone field as XXX-XXX-XXXX on single-character inserts and deletes, and keeps
     * isPhoneNumber current. As an inner class, it reads the activity's mode, flags and views
     * directly. Pastes and other multi-character edits are not reformatted.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {

        private static final String TAG = "PhoneNumberTextWatcher";
        /**
         * The field this watcher rewrites. The watcher detaches itself around each setText so that
         * its own rewrite does not re-enter onTextChanged.
         */
        private final EditText editText;

        public PhoneNumberTextWatcher(EditText edTxtPhone) {
            editText = edTxtPhone;
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The length rule applies only in job-seeker mode; in employer mode any text clears
            // the flag and hides the label.
            if (UserType.Companion.isCandidate(mUserType)
                    && etPhoneNumber.getText().toString().trim().length() < 12) {
                isPhoneNumber = true;
            } else {
                tvErrorPhone.setVisibility(View.GONE);
                isPhoneNumber = false;
            }
            // Unlike the other watchers, the flag is recomputed before this check, so the selected
            // background is applied only when the new text passes.
            if (etPhoneNumber.isFocused() && !isPhoneNumber && etPhoneNumber.isCursorVisible()) {
                etPhoneNumber.setBackgroundResource(R.drawable.selected_background_fields);
            }
            setErrorMessagePhone();
            enableDisableSignupButton();
        }

        @Override
        public void beforeTextChanged(CharSequence mcs, int start, int count, int after) {
            //Ignore
        }

        // Reformats the digits as XXX-XXX-XXXX while typing or deleting
        @Override
        public void onTextChanged(CharSequence mcs, int start, int before, int count) {
            // Insert branch. With "123" showing and "4" typed at start 3, the digits "1234"
            // regroup to "123-4", and the cursor moves two places to 5 to pass the new dash. The
            // same happens at start 7, where "123-456" plus "7" becomes "123-456-7" with the
            // cursor at 9. At other positions the cursor advances by one.
            if (before == 0 && count == 1) {
                String mStrt = mcs.toString();
                if (mStrt != null && mStrt.length() > 0) {
                    mStrt = mStrt.replace("-", "");
                    String part1 = "";
                    String part2 = "";
                    String part3 = "";

                    // The digits split into up to three groups: the first three, the next three,
                    // then the remainder. "1234567890" becomes "123", "456" and "7890", and any
                    // digits past the sixth all go into the third group.
                    if (mStrt.length() >= 3) {
                        part1 = mStrt.substring(0, 3);
                    } else if (!(mStrt.length() < 3)) {
                    } else {
                        part1 = mStrt;
                    }
                    if (mStrt.length() >= 6) {

                        part2 = mStrt.substring(3, 6);
                        part3 = mStrt.substring(6);

                    } else if (mStrt.length() > 3 && mStrt.length() < 6) {
                        part2 = mStrt.substring(3);
                    } else {
                    }

                    StringBuffer strBuffer = new StringBuffer();

                    if (part1 != null && part1.length() > 0) {
                        strBuffer.append(part1);
                    }
                    if (part2 != null && part2.length() > 0) {
                        strBuffer.append("-");
                        strBuffer.append(part2);
                    }
                    if (part3 != null && part3.length() > 0) {
                        strBuffer.append("-");
                        strBuffer.append(part3);
                    }
                    // The listener is removed before setText and re-added after it, so the rewrite
                    // does not recurse into this method.
                    editText.removeTextChangedListener(this);
                    editText.setText(strBuffer.toString());

                    start = start != 3 && start != 7 ? start + 1 : start + 2;
                    try {
                        // The cursor is clamped to the new text length; any exception from
                        // setSelection is only logged.
                        editText.setSelection(Math.min(start, editText.getText().toString().length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    editText.addTextChangedListener(this);

                } else {
                    // Text that is empty after the edit is set to "" with the listener detached.
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }

            }
            // Delete branch: removing a dash also removes the digit before it. Deleting the dash
            // at index 3 of "123-456" leaves "123456". removeCharAt then drops index 2, giving
            // "12456", which is shown as "124-56" with the cursor at 2.
            if (before == 1 && count == 0) {
                String mStrt = mcs.toString();
                if (mStrt != null && mStrt.length() > 0) {
                    mStrt = mStrt.replace("-", "");
                    if (start == 3) {
                        mStrt = removeCharAt(mStrt, start - 1, mcs.toString().length() - 1);
                    } else if (start == 7) {
                        // At start 7 the digit index is two lower, because two dashes come before
                        // it. Deleting the second dash of "123-456-7" gives the digits "1234567".
                        // removeCharAt drops index 5 to leave "123457", which is shown as
                        // "123-457" with the cursor at 6.
                        mStrt = removeCharAt(mStrt, start - 2, mcs.toString().length() - 2);
                    }

                    String part1 = "";
                    String part2 = "";
                    String part3 = "";

                    if (mStrt.length() >= 3) {
                        part1 = mStrt.substring(0, 3);
                    } else if (!(mStrt.length() < 3)) {
                    } else {
                        part1 = mStrt;
                    }
                    if (mStrt.length() >= 6) {

                        part2 = mStrt.substring(3, 6);
                        part3 = mStrt.substring(6);

                    } else if (mStrt.length() > 3 && mStrt.length() < 6) {
                        part2 = mStrt.substring(3);
                    } else {
                    }

                    StringBuffer strBuffer = new StringBuffer();

                    if (part1 != null && part1.length() > 0) {
                        strBuffer.append(part1);
                    }
                    if (part2 != null && part2.length() > 0) {
                        strBuffer.append("-");
                        strBuffer.append(part2);
                    }
                    if (part3 != null && part3.length() > 0) {
                        strBuffer.append("-");
                        strBuffer.append(part3);
                    }
                    editText.removeTextChangedListener(this);
                    editText.setText(strBuffer.toString());
                    // Only a deleted dash moves the cursor back one place. Other deletes keep it
                    // at start, clamped below.
                    if (start == 3 || start == 7) {
                        start = start - 1;
                    } else {
                    }
                    try {
                        editText.setSelection(Math.min(start, editText.getText().toString().length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    editText.addTextChangedListener(this);

                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }

            }
        }

        /**
         * Returns s without its character at pos when length is greater than pos, and otherwise
         * only the prefix before pos. For example, "12345" with pos 2 and length 5 gives "1245".
         * The callers pass the field length less one or two as length.
         */
        public String removeCharAt(String s, int pos, int length) {
            String mData = "";
            if (length > pos) {
                mData = s.substring(pos + 1);
            }
            return s.substring(0, pos) + mData;
        }
    }

    /**
     * Strips digits and "+" from the row text and matches the remainder, ignoring case, against
     * the country names. With no match it returns the code of the first country in the list.
     */
    private String getCountryCode(String selectedItem) {
        String countryName = selectedItem.replaceAll("[0-9]", "")
                .replace("+", "");
        int posLocal = 0;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(countryName)) {
                posLocal = i;
                break;
            }
        }
        return countryArrayList.get(posLocal).getPhonecode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts RESULT_OK for REQUEST_CODE_COMPLETE_PROFILE or for the second listed code, then
        // passes RESULT_OK up to its own caller and closes.
        if ((requestCode == REQUEST_CODE_COMPLETE_PROFILE || requestCode == 45) && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The SuccessfulDialogListener callbacks are empty, so closing the 409 dialog triggers nothing
     * further.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccessful() {

    }
}
