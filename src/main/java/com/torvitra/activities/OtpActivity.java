/*
 * Collects a four-digit one-time code in four single-character boxes and sends it for verification
 * as soon as all four are filled. A resend path first asks the user to confirm where the new code
 * will go. The "from" extra holds the simple class name of the calling screen and decides which
 * endpoints are hit, what the confirmation dialog shows, and where success and back navigation
 * lead. Requests go through ApiCall with this activity as the NetworkListener, and the
 * VERIFY_OTP/RESEND_OTP codes tell onSuccess which call answered. A successful verify outside the
 * forgot-password flow shows SuccessfulDialog, whose onSuccessful callback does the final
 * navigation.
 */
package com.torvitra.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.dialog.SuccessfulDialog;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OtpActivity extends BaseActivity implements NetworkListener, SuccessfulDialogListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_otp_first_text)
    EditText tvOtpFirstText;
    @BindView(R.id.tv_otp_second_text)
    EditText tvOtpSecondText;
    @BindView(R.id.tv_otp_third_text)
    EditText tvOtpThirdText;
    @BindView(R.id.tv_otp_fourth_text)
    EditText tvOtpFourthText;
    @BindView(R.id.tv_resend_otp)
    TextView tvResendOtp;
    @BindView(R.id.ll_container_otp_textview)
    LinearLayout llContainerOtpTextview;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.label_varified_email)
    TextView labelVarifiedEmail;

    private static final String FORMAT = "%02d";
    /**
     * Request codes handed to hitService and passed back as requestType, so the shared callbacks
     * can tell a verify reply from a resend reply.
     */
    private static final int VERIFY_OTP = 1;
    private static final int RESEND_OTP = 2;
    private CountDownTimer timer;
    /**
     * Simple class name of the calling screen, or null when the intent has no "from" extra. It is
     * compared with the getSimpleName() of LoginActivity, UpdateNumberActivity and
     * ForgotPasswordActivity.
     */
    private String from;
    /**
     * Sent as "user_type" in every verify and resend request. It is taken from the intent when
     * present, otherwise from saved preferences.
     */
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind needs the layout already set, and initialPageSetup needs
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "otp_screen_visit_event");
    }

    private void initialPageSetup() {
        tvContinue.setText(getString(R.string.s_continue));

        // Continue stays disabled until a box watcher sees all four boxes non-empty.
        tvContinue.setEnabled(false);

        // Puts the cursor after any existing digit, so a newly typed digit is appended and the
        // watcher sees a two-character string that it can split.
        tvOtpFirstText.setSelection(tvOtpFirstText.getText().length());
        tvOtpSecondText.setSelection(tvOtpSecondText.getText().length());
        tvOtpThirdText.setSelection(tvOtpThirdText.getText().length());
        tvOtpFourthText.setSelection(tvOtpFourthText.getText().length());

        // Each box is wired to its next and previous neighbour. The first box is its own
        // "previous", so deleting there keeps focus in place. The fourth box is its own "next", so
        // a second digit there is trimmed rather than carried over.
        addTextChangeListenerOnEditText(tvOtpFirstText, tvOtpSecondText, tvOtpFirstText);
        addTextChangeListenerOnEditText(tvOtpSecondText, tvOtpThirdText, tvOtpFirstText);
        addTextChangeListenerOnEditText(tvOtpThirdText, tvOtpFourthText, tvOtpSecondText);
        addTextChangeListenerOnEditText(tvOtpFourthText, tvOtpFourthText, tvOtpThirdText);

        handleIntentData();
    }

    private void handleIntentData() {
        // user_type is read from the intent only when "from" is also present; otherwise it is left
        // for the preference fallback below.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            userType = getIntent().getStringExtra("user_type");
        }

        if (userType == null || userType.isEmpty())
            userType = AppSharedPreference.getInstance().getString(this, "user_type");


        if (from != null) {
            // Only the forgot-password caller gets "email". Every other caller, and a missing
            // "from", gets "phone number".
            labelVarifiedEmail.setText(TextUtils.concat(getString(R.string.otp_sent_text) + " " + (from.equals(ForgotPasswordActivity.class.getSimpleName()) ? "email" : "phone number")));
        } else {
            labelVarifiedEmail.setText(TextUtils.concat(getString(R.string.otp_sent_text) + " phone number"));
        }


    }


    /**
     * The four digit boxes are also bound here, but clicks on them match no case and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_otp_first_text, R.id.tv_otp_second_text, R.id.tv_otp_third_text, R.id.tv_otp_fourth_text, R.id.tv_resend_otp, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_continue:
                FireAnalytics.logAnalyticEvent(OtpActivity.this, "otp_submit_button_click");
                otpVerifySetUp();
                break;
            case R.id.tv_resend_otp:
                FireAnalytics.logAnalyticEvent(OtpActivity.this, "resend_otp_button_click");
                // Each setText("") fires that box's watcher with empty text, which moves focus
                // back and keeps Continue disabled. The final requestFocus then leaves the cursor
                // in the first box.
                tvOtpFirstText.setText("");
                tvOtpSecondText.setText("");
                tvOtpThirdText.setText("");
                tvOtpFourthText.setText("");
                tvOtpFirstText.requestFocus();
                showDialogNumberConfirmation();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from login, back goes to CreateProfileActivity with the saved profile values, so
        // that form reopens filled in. Every other caller simply closes this screen.
        if (from != null && from.equals(LoginActivity.class.getSimpleName())) {
            startActivity(new Intent(this, CreateProfileActivity.class)
                    .putExtra("mobile", AppSharedPreference.getInstance().getString(this, "mobile"))
                    .putExtra("country_code", AppSharedPreference.getInstance().getString(this, "country_code"))
                    .putExtra("company_name", AppSharedPreference.getInstance().getString(this, "company_name"))
                    .putExtra("companyAddress", AppSharedPreference.getInstance().getString(this, "company_address"))
                    .putExtra("companyLatitude", AppSharedPreference.getInstance().getString(this, "company_latitude"))
                    .putExtra("companyLongitude", AppSharedPreference.getInstance().getString(this, "company_longitude")));
            finish();
        } else {
            finish();
        }
    }

    private void hitResendOtpApi() {
        // The progress dialog opened here is hidden in onSuccess, onError or onFailure, whichever
        // runs.
        AppUtils.showProgressDialog(this);
        ApiInterface service = RestApi.createService(this, ApiInterface.class);
        Call<ResponseBody> call = null;
        HashMap<String, String> param = new HashMap<>();
        param.put("user_type", userType);

        // A number is added only for the UpdateNumberActivity caller when both extras are
        // non-empty. Dashes are stripped, so "555-123-4567" is sent as "5551234567". Other callers
        // send no number.
        if (from != null && from.equals(UpdateNumberActivity.class.getSimpleName()) && getIntent().getStringExtra("country_code") != null && (getIntent().getStringExtra("country_code").length() > 0) &&
                getIntent().getStringExtra("mobile") != null && (getIntent().getStringExtra("mobile").length() > 0)) {
            String countryCode = "" + getIntent().getStringExtra("country_code");
            String mobile = getIntent().getStringExtra("mobile");
            param.put("country_code", countryCode);
            param.put("mobile", mobile.trim().replaceAll("-", ""));
        }
        // The forgot-password flow resends through forgotPasswordOTP, adding the email when
        // present. All other callers use resendOtpAPI.
        if (from != null && from.equals(ForgotPasswordActivity.class.getSimpleName())) {
            if (getIntent().getStringExtra("email") != null && !getIntent().getStringExtra("email").isEmpty()) {
                param.put("email", getIntent().getStringExtra("email"));
            }
            call = service.forgotPasswordOTP(param);
        } else {
            call = service.resendOtpAPI(param);
        }
        ApiCall.getInstance().hitService(this, call, this, RESEND_OTP);
    }

    private void hitVerifyOtpAPI(String otp) {
        AppUtils.showProgressDialog(this);
        ApiInterface service = RestApi.createService(this, ApiInterface.class);
        Call<ResponseBody> call = null;
        HashMap<String, String> param = new HashMap<>();
        param.put("otp", otp);
        param.put("user_type", userType);
        // The same split as for resend: forgot-password verifies via verifyForgotOtpAPI with the
        // email, and everyone else via verifyOtpAPI.
        if (from != null && from.equals(ForgotPasswordActivity.class.getSimpleName())) {
            if (getIntent().getStringExtra("email") != null && !getIntent().getStringExtra("email").isEmpty()) {
                param.put("email", getIntent().getStringExtra("email"));
            }
            call = service.verifyForgotOtpAPI(param);
        } else {
            call = service.verifyOtpAPI(param);
        }
        ApiCall.getInstance().hitService(this, call, this, VERIFY_OTP);
    }

    /**
     * etCurrent is the box being watched. etNext receives focus and any overflow digit, and
     * etPrevious receives focus when the box is emptied.
     */
    private void addTextChangeListenerOnEditText(EditText etCurrent, EditText etNext, EditText etPrevious) {
        etCurrent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before measuring, so a space never counts as a digit.
                String text = s.toString().replace(" ", "");
                if (text.length() != 0) {
                    // A second digit typed into a filled box is carried over to the next box
                    if (text.length() == 2) {
                        // This watcher also runs again when setText below trims the box to one
                        // digit. That second pass sees a single digit and moves focus to the next
                        // box. The extra digit is carried over into the next box, empty or
                        // filled.
                        if (etCurrent != etNext) {
                            etCurrent.setText(text.substring(0, 1));
                            etNext.setText(text.substring(1, 2));
                            etNext.setSelection(etNext.length());
                        } else {
                            etCurrent.setText(text.substring(0, 1));
                            etCurrent.setSelection(etCurrent.length());
                        }
                    } else {
                        // Exactly one digit: focus moves on to the next box, with its cursor at
                        // the end.
                        etNext.requestFocus();
                        etNext.setSelection(etNext.length());
                    }
                } else {
                    // The box was emptied, so focus steps back to the previous box, ready for
                    // another backspace.
                    etPrevious.requestFocus();
                    etPrevious.setSelection(etPrevious.length());
                }

                if (text.length() == 0) {
                    // For the second and third boxes, the step back is requested again only while
                    // some other box is still empty. The first and fourth boxes always request it.
                    if (etCurrent.getId() == R.id.tv_otp_third_text) {
                        if (tvOtpFirstText.getText().toString().trim().length() == 0 ||
                                tvOtpSecondText.getText().toString().trim().length() == 0 ||
                                tvOtpFourthText.getText().toString().trim().length() == 0) {
                            etPrevious.requestFocus();
                        }
                    } else if (etCurrent.getId() == R.id.tv_otp_second_text) {
                        if (tvOtpFirstText.getText().toString().trim().length() == 0 ||
                                tvOtpThirdText.getText().toString().trim().length() == 0 ||
                                tvOtpFourthText.getText().toString().trim().length() == 0) {
                            etPrevious.requestFocus();
                        }
                    } else {
                        etPrevious.requestFocus();
                    }
                } else if (text.length() == 1) {
                    // After a single digit, the next box is focused again. For the fourth box that
                    // is the box itself.
                    etNext.requestFocus();
                } else if (text.length() == 0) {
                    etPrevious.requestFocus();
                }

                // Any text change that leaves all four boxes filled enables Continue and calls
                // otpVerifySetUp. Typing the last digit therefore submits without a tap. Replacing
                // a digit while all four stay filled submits again.
                if (tvOtpFirstText.getText().toString().trim().length() > 0 &&
                        tvOtpSecondText.getText().toString().trim().length() > 0 &&
                        tvOtpThirdText.getText().toString().trim().length() > 0 &&
                        tvOtpFourthText.getText().toString().trim().length() > 0) {

                    tvContinue.setBackground(ContextCompat.getDrawable(OtpActivity.this, R.drawable.drawable_enabled_btn_backgroud));
                    tvContinue.setEnabled(true);
                    otpVerifySetUp();
                } else {

                    tvContinue.setBackground(ContextCompat.getDrawable(OtpActivity.this, R.drawable.drawable_disabled_btn_background));
                    tvContinue.setEnabled(false);
                }
            }
        });
    }

    private void otpVerifySetUp() {
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility instead of always hiding it.
        imm1.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // The boxes are joined in order. For example, "1", "2", "3", "4" gives "1234".
        String edtOtp = tvOtpFirstText.getText().toString() + tvOtpSecondText.getText().toString() + tvOtpThirdText.getText().toString() + tvOtpFourthText.getText().toString();
        if (AppUtils.isInternetAvailable(this)) {
            // The watchers trim each box to one character, so a length of 4 means every box holds
            // a digit.
            if (edtOtp.trim().length() == 4) {
                hitVerifyOtpAPI(edtOtp);
            } else {
                AppUtils.showToast(this, getString(R.string.enter_full_otp));
            }
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestType) {
        // A reply can arrive after the screen has started closing. The UI work is skipped then,
        // and the progress dialog is not hidden from here.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            if (requestType == VERIFY_OTP) {
                try {
                    BaseResponseBean responseBean = mapper.readValue(response, BaseResponseBean.class);
                    // Success is decided by the code field in the JSON body, not by the HTTP
                    // status.
                    if (responseBean.getCode() == 200) {
                        String resetToken = "";
                        if (from != null && from.equals(ForgotPasswordActivity.class.getSimpleName())) {
                            try {
                                // resetToken is read from the raw response. optString yields ""
                                // when the key is missing, which leads to the "TOKEN NOT FOUND"
                                // toast instead of opening the reset screen.
                                JSONObject responseObject = new JSONObject(response);
                                resetToken = responseObject.optString("resetToken");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (!resetToken.isEmpty()) {
                                startActivity(new Intent(OtpActivity.this, ResetPasswordActivity.class)
                                        .putExtra("from", OtpActivity.class.getSimpleName())
                                        .putExtra("email", getIntent().getStringExtra("email"))
                                        .putExtra("resetToken",resetToken)
                                        .putExtra("user_type", userType));
                                finish();
                            } else {
                                AppUtils.showToast(this, "TOKEN NOT FOUND");
                            }

                        } else {
                            // Outside forgot-password, the user is marked logged in, and
                            // navigation waits until SuccessfulDialog calls onSuccessful.
                            AppSharedPreference.getInstance().putBoolean(this, "is_login", true);
                            SuccessfulDialog dialog = new SuccessfulDialog(this, this, getString(R.string.congratulations),
                                    getString(R.string.number_verified_successfully), R.drawable.ic_reset_password_done, SuccessfulDialog.Type.DEFAULT);
                            dialog.show();
                        }

                    } else {
                        // A rejected code clears all four boxes. Their watchers then disable
                        // Continue, and focus returns to the first box for a fresh entry.
                        tvOtpFirstText.setText("");
                        tvOtpSecondText.setText("");
                        tvOtpThirdText.setText("");
                        tvOtpFourthText.setText("");
                        tvOtpFirstText.requestFocus();

                        AppUtils.showToast(this, responseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (requestType == RESEND_OTP) {
                try {
                    BaseResponseBean responseBean = mapper.readValue(response, BaseResponseBean.class);
                    // Both branches show the server's message, so the user sees the outcome either
                    // way.
                    if (responseBean.getCode() == 200) {
                        AppUtils.showToast(this, responseBean.getMessage());
                    } else {
                        AppUtils.showToast(this, responseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(String response, int requestType) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean responseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, responseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    public void onSuccessful() {
        if (from != null && from.equals(UpdateNumberActivity.class.getSimpleName())) {
            // UpdateNumberActivity presumably started this screen for a result, so RESULT_OK tells
            // it the new number was verified.
            setResult(RESULT_OK);
            finish();
        } else if (from != null && from.equals(ForgotPasswordActivity.class.getSimpleName())) {
            // This path opens ResetPasswordActivity with the email and user type but no resetToken
            // extra.
            startActivity(new Intent(OtpActivity.this, ResetPasswordActivity.class)
                    .putExtra("from", OtpActivity.class.getSimpleName())
                    .putExtra("email", getIntent().getStringExtra("email"))
                    .putExtra("user_type", userType));
            finish();
        } else {
            // Starts receiving chat messages, then opens the recruiter home. The flags clear the
            // task, so back cannot return to this or earlier screens.
            FirebaseDatabaseQueries.getInstance().receiveMessageFromServer(this,0);
            FireAnalytics.logAnalyticEvent(this, "new_recruiter_signup");
            startActivity(new Intent(this, RecruiterHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Shows where a new code will be sent and offers Edit or Yes before any resend request is
     * made.
     */
    private void showDialogNumberConfirmation() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_number_confirmation);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        if (from != null && from.equals(UpdateNumberActivity.class.getSimpleName())) {
            if (getIntent().getStringExtra("country_code") != null && (getIntent().getStringExtra("country_code").length() > 0)) {
                // A "+" is prefixed, so a code of "91" shows as "+91".
                String countryCode = "+" + getIntent().getStringExtra("country_code");
                TextView tvCode = dialog.findViewById(R.id.tv_country_code);
                tvCode.setText(countryCode);
            }

            if (getIntent().getStringExtra("mobile") != null && (getIntent().getStringExtra("mobile").length() > 0)) {
                String mobile = getIntent().getStringExtra("mobile");
                // Dashes go after the third and sixth digits. "5551234567" becomes "555-1234567"
                // and then "555-123-4567". The second insert at index 7 needs at least six digits
                // to start with, or it throws.
                StringBuilder sb = new StringBuilder(mobile).insert(3, "-");
                sb = sb.insert(7, "-");
                TextView tvCode = dialog.findViewById(R.id.tv_number);
                tvCode.setText(sb.toString());
            }

        } else if (from != null && from.equals(ForgotPasswordActivity.class.getSimpleName())) {
            if (getIntent().getStringExtra("email") != null && !getIntent().getStringExtra("email").isEmpty()) {
                String email = getIntent().getStringExtra("email");
                // The email is shown in the country-code view, and the two labels switch to
                // email-confirmation wording.
                TextView tvCode = dialog.findViewById(R.id.tv_country_code);
                tvCode.setText(email);

                TextView tvReset = dialog.findViewById(R.id.tv_reset_link);
                tvReset.setText(getString(R.string.email_confirmation));

                TextView tvTextReset = dialog.findViewById(R.id.tv_text_reset_link);
                tvTextReset.setText(getString(R.string.is_email_correct));
            }
        } else {
            // Other callers show the number saved in preferences. The same dash formatting
            // applies, with the same six-digit minimum.
            if (AppSharedPreference.getInstance().getString(this, "country_code") != null) {
                String countryCode = "+" + AppSharedPreference.getInstance().getString(this, "country_code");
                TextView tvCode = dialog.findViewById(R.id.tv_country_code);
                tvCode.setText(countryCode);
            }

            if (AppSharedPreference.getInstance().getString(this, "mobile") != null) {
                String mobile = AppSharedPreference.getInstance().getString(this, "mobile");
                StringBuilder sb = new StringBuilder(mobile).insert(3, "-");
                sb = sb.insert(7, "-");
                TextView tvCode = dialog.findViewById(R.id.tv_number);
                tvCode.setText(sb.toString());
            }
        }
        dialog.show();
        Button btn_edit = dialog.findViewById(R.id.btn_edit);
        // Edit closes this screen so the user can change the number. From login it reopens
        // CreateProfileActivity, but with only three of the saved values that onBackPressed
        // passes.
        btn_edit.setOnClickListener(v -> {
            dialog.dismiss();
            if (from != null && from.equals(LoginActivity.class.getSimpleName())) {
                startActivity(new Intent(this, CreateProfileActivity.class)
                        .putExtra("mobile", AppSharedPreference.getInstance().getString(this, "mobile"))
                        .putExtra("country_code", AppSharedPreference.getInstance().getString(this, "country_code"))
                        .putExtra("company_name", AppSharedPreference.getInstance().getString(this, "company_name")));
                finish();
            } else {
                finish();
            }
        });
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(v -> {
            // Yes restyles both buttons before dismissing, then requests a new code only when a
            // connection is available.
            btn_edit.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_corner_stroke_blue));
            btn_edit.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
            btn_yes.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_enabled_btn_backgroud));
            btn_yes.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            dialog.dismiss();
            if (AppUtils.isInternetAvailable(OtpActivity.this)) {
                hitResendOtpApi();
            } else {
                AppUtils.showToast(OtpActivity.this, getResources().getString(R.string.no_internet));
            }
        });
    }
}
