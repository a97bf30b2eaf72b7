/*
 * Works out which flow opened the screen and which phone number to verify, then lets the user
 * submit a four-digit code or ask for a new one. Both requests go through ApiCall with this
 * activity as the listener, and the request code tells them apart in onSuccess, onError and
 * onFailure. The number and from are settled once in onCreate and reused by every request. The
 * progress dialog opened before each request is hidden in every callback, unless the screen is
 * already finishing.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.analytics.Event;
import com.torvitra.analytics.EventTracker;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Checks the code texted to a recruiter's phone. Opened from UpdateNumberActivity (extras
 * "country_code" and "mobile" name the new number; a good code returns RESULT_OK), or for a
 * recruiter whose company phone is not verified yet (number saved under "country_code" and
 * "mobile"; a good code signs the recruiter in and opens the recruiter home with SOURCE).
 */
@AndroidEntryPoint(BaseActivity.class)
public class MobilePhoneVerficationActivity extends Hilt_MobilePhoneVerficationActivity implements NetworkListener {

    /** Extra on the recruiter home's intent naming the screen that opened it. */
    public static final String SOURCE = "source";

    /**
     * Request codes given to ApiCall and handed back in the callbacks, telling a verify response
     * from a resend one.
     */
    private static final int VERIFY_OTP = 1;
    private static final int RESEND_OTP = 2;

    @Inject
    EventTracker eventTracker;

    private EditText etOtpCode;
    private TextView tvVerify;
    /**
     * Name of the opener; only UpdateNumberActivity's simple name switches to the number-update
     * flow.
     */
    private String from;
    private String countryCode;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_phone_verification);
        AppUtils.statusBarBackgroudColor(this);

        from = getIntent().getStringExtra("from");
        countryCode = getIntent().getStringExtra("country_code");
        mobile = getIntent().getStringExtra("mobile");
        // Outside the update flow the saved number replaces the extras, even when extras were
        // sent.
        if (!isUpdatingNumber()) {
            countryCode = AppSharedPreference.getInstance().getString(this, "country_code");
            mobile = AppSharedPreference.getInstance().getString(this, "mobile");
        }

        TextView labelVarifiedNumber = findViewById(R.id.label_varified_number);
        // Shown as a plus sign, the country code, a space and the number, from the values settled
        // above.
        labelVarifiedNumber.setText(getString(R.string.code_sent_to_number, "+" + countryCode + " " + mobile));
        etOtpCode = findViewById(R.id.et_otp_code);
        tvVerify = findViewById(R.id.tv_send);
        tvVerify.setText(getString(R.string.verify));
        // Verify stays disabled until the watcher sees non-blank text; a field holding only spaces
        // keeps it off.
        tvVerify.setEnabled(false);
        etOtpCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvVerify.setEnabled(s.toString().trim().length() > 0);
            }
        });

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());
        tvVerify.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "otp_submit_button_click");
            if (!AppUtils.isInternetAvailable(this)) {
                AppUtils.showToast(this, getString(R.string.no_internet));
            } else if (etOtpCode.getText().toString().trim().length() != 4) {
                AppUtils.showToast(this, getString(R.string.enter_full_otp));
            } else {
                hitVerifyOtpApi(etOtpCode.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_resend).setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "resend_otp_button_click");
            // The old code is cleared before the resend, whether or not the device is online.
            etOtpCode.setText("");
            if (AppUtils.isInternetAvailable(this)) {
                hitResendOtpApi();
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
        // Tracked each time onCreate runs.
        eventTracker.track(new Event("Phone Verification Viewed", Collections.emptyMap()));
    }

    private boolean isUpdatingNumber() {
        // A null from compares false, so a screen opened without that extra takes the saved-number
        // flow.
        return UpdateNumberActivity.class.getSimpleName().equals(from);
    }

    private HashMap<String, String> numberParams() {
        // A fresh map on each call, so the otp that verify adds never rides along on a resend.
        HashMap<String, String> param = new HashMap<>();
        param.put("user_type", AppSharedPreference.getInstance().getString(this, "user_type"));
        param.put("country_code", countryCode);
        param.put("mobile", mobile);
        return param;
    }

    private void hitVerifyOtpApi(String otp) {
        AppUtils.showProgressDialog(this);
        HashMap<String, String> param = numberParams();
        param.put("otp", otp);
        // ApiCall reports back to this activity with VERIFY_OTP as the request code.
        Call<ResponseBody> call = RestApi.createService(this, ApiInterface.class).verifyOtpAPI(param);
        ApiCall.getInstance().hitService(this, call, this, VERIFY_OTP);
    }

    private void hitResendOtpApi() {
        AppUtils.showProgressDialog(this);
        Call<ResponseBody> call = RestApi.createService(this, ApiInterface.class).resendOtpAPI(numberParams());
        ApiCall.getInstance().hitService(this, call, this, RESEND_OTP);
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // Once the screen is finishing, the response is ignored entirely.
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        try {
            // The code field in the parsed body, not the HTTP status, decides success.
            BaseResponseBean bean = new ObjectMapper().readValue(response, BaseResponseBean.class);
            // Any code other than 200 shows the server's message; a failed verify also empties the
            // code field so the user types it again.
            if (bean.getCode() != 200) {
                if (requestCode == VERIFY_OTP) {
                    etOtpCode.setText("");
                }
                AppUtils.showToast(this, bean.getMessage());
            } else if (requestCode == RESEND_OTP) {
                AppUtils.showToast(this, bean.getMessage());
            } else if (isUpdatingNumber()) {
                setResult(RESULT_OK);
                finish();
            } else {
                eventTracker.track(new Event("Phone Verified", Collections.emptyMap()));
                FireAnalytics.logAnalyticEvent(this, "new_recruiter_signup");
                // Sign-up path: is_login is saved before the home screen opens, and the new-task
                // and clear-task flags leave no earlier screen to go back to.
                AppSharedPreference.getInstance().putBoolean(this, "is_login", true);
                startActivity(new Intent(this, RecruiterHomeActivity.class)
                        .putExtra(SOURCE, "MobilePhoneVerification")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        // The error body is read the same way for its message; a failed verify clears the code
        // field here too.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            if (requestCode == VERIFY_OTP) {
                etOtpCode.setText("");
            }
            try {
                AppUtils.showToast(this, new ObjectMapper().readValue(response, BaseResponseBean.class).getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // No response at all: only the generic failure text is shown.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }
}
