/*
 * The email address and user type from the launching intent are read once in onCreate and sent
 * with both the verify and the resend request. The verify button is enabled while the field holds
 * non-blank text, but a tap still needs exactly four characters after trimming and a network
 * connection. Both requests report to the same callbacks, which use the request code to decide the
 * outcome. A verify with body code 200 passes its reset token, the email and the user type on to
 * ResetPasswordActivity and closes this screen. A failed verify clears the typed code.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.databinding.ActivityEmailVerificationBinding;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Second step of forgot password: the code mailed by the forgot-password request is typed here and
 * checked; a good code brings a reset token and opens ResetPasswordActivity. Resend asks for a new
 * code for the same address.
 */
public class EmailVerificationActivity extends BaseActivity implements NetworkListener {

    /**
     * The request codes let the shared callbacks tell a verify result from a resend result.
     */
    private static final int VERIFY_CODE = 1;
    private static final int RESEND_CODE = 2;

    private ActivityEmailVerificationBinding binding;
    private String email;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);

        email = getIntent().getStringExtra("email");
        userType = getIntent().getStringExtra("user_type");

        // The address is filled into the format string so the user sees where the code went.
        binding.labelVerifiedEmail.setText(getString(R.string.code_sent_to_email, email));
        binding.progressBar.setVisibility(View.GONE);
        binding.tvSend.tvLogin.setText(getString(R.string.verify));
        // The button starts disabled, and only the watcher below enables it.
        binding.tvSend.tvLogin.setEnabled(false);
        binding.etOtpCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank text enables the button: "12 " enables it, but the tap then finds
                // "12" is not four characters and shows a toast.
                binding.tvSend.tvLogin.setEnabled(s.toString().trim().length() > 0);
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSend.tvLogin.setOnClickListener(v -> {
            // The event is logged before any check, so rejected taps are counted too.
            FireAnalytics.logAnalyticEvent(this, "email_verification_submit_button_click");
            if (!AppUtils.isInternetAvailable(this)) {
                AppUtils.showToast(this, getString(R.string.no_internet));
            } else if (binding.etOtpCode.getText().toString().trim().length() != 4) {
                AppUtils.showToast(this, getString(R.string.enter_full_otp));
            } else {
                hitVerifyCodeApi(binding.etOtpCode.getText().toString().trim());
            }
        });
        binding.tvResend.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "resend_otp_button_click");
            // Clearing the field also fires the watcher, which disables verify until a new code is
            // typed.
            binding.etOtpCode.setText("");
            if (AppUtils.isInternetAvailable(this)) {
                // Resend repeats the forgot-password request with the same email and user type,
                // which mails a new code.
                hitResendCodeApi();
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
        FireAnalytics.logAnalyticEvent(this, "email_verification_visit_event");
    }

    private void hitVerifyCodeApi(String code) {
        AppUtils.showProgressDialog(this);
        HashMap<String, String> param = new HashMap<>();
        param.put("otp", code);
        param.put("email", email);
        param.put("user_type", userType);
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class).verifyForgotOtpAPI(param);
        ApiCall.getInstance().hitService(this, call, this, VERIFY_CODE);
    }

    private void hitResendCodeApi() {
        AppUtils.showProgressDialog(this);
        HashMap<String, String> param = new HashMap<>();
        param.put("email", email);
        param.put("user_type", userType);
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class).forgotPasswordOTP(param);
        ApiCall.getInstance().hitService(this, call, this, RESEND_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        try {
            BaseResponseBean bean = new ObjectMapper().readValue(response, BaseResponseBean.class);
            // The body's code decides the outcome even on HTTP success; a rejected verify clears
            // the field, while a rejected resend only shows the message.
            if (bean.getCode() != 200) {
                if (requestCode == VERIFY_CODE) {
                    binding.etOtpCode.setText("");
                }
                AppUtils.showToast(this, bean.getMessage());
            } else if (requestCode == VERIFY_CODE) {
                // The token is read from a second parse of the raw body; if it is absent,
                // optString returns "", which is still passed on.
                String resetToken = new JSONObject(response).optString("resetToken");
                startActivity(new Intent(this, ResetPasswordActivity.class)
                        .putExtra("from", EmailVerificationActivity.class.getSimpleName())
                        .putExtra("email", email)
                        .putExtra("user_type", userType)
                        .putExtra("resetToken", resetToken));
                // Finishing here means going back from the reset screen does not return to code
                // entry.
                finish();
            } else {
                // A successful resend only shows the server's message; the field was already
                // cleared when the tap was handled.
                AppUtils.showToast(this, bean.getMessage());
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        // When the screen is finishing, the error is dropped, including the dialog hide and the
        // field reset.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            if (requestCode == VERIFY_CODE) {
                binding.etOtpCode.setText("");
            }
            try {
                // An error body that is not a BaseResponseBean logs the exception and shows no
                // message.
                AppUtils.showToast(this, new ObjectMapper().readValue(response, BaseResponseBean.class).getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            // This runs when no response arrived at all, so only the generic failure text is
            // shown.
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }
}
