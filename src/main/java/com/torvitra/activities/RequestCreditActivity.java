package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvitra.R;
import com.torvitra.databinding.ActivityRequestCreditBinding;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First step of asking for more credits: the recruiter's contact details, filled in from the stored
 * profile and editable. "Yes" checks that each is given and opens the second step (days and times
 * to be called) with them; "No" and the cross close the request. The "requestType" extra is "1" for
 * job posting credits and "2" for shortlisting credits, and goes on as "request".
 */
@AndroidEntryPoint(BaseActivity.class)
public class RequestCreditActivity extends Hilt_RequestCreditActivity {

    private ActivityRequestCreditBinding binding;
    private String requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestCreditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestType = getIntent().getStringExtra("requestType") == null ? "1" : getIntent().getStringExtra("requestType");
        binding.etFirstName.setText(AppSharedPreference.getInstance().getString(this, "first_name"));
        binding.etLastName.setText(AppSharedPreference.getInstance().getString(this, "last_name"));
        binding.etEmailAddress.setText(AppSharedPreference.getInstance().getString(this, "email_id"));
        binding.etCompanyName.setText(AppSharedPreference.getInstance().getString(this, "company_name"));
        binding.etPhoneNumber.setText(AppSharedPreference.getInstance().getString(this, "mobile"));
        String countryCode = AppSharedPreference.getInstance().getString(this, "country_code");
        binding.tvCountryCode.setText(TextUtils.isEmpty(countryCode) ? "" : "+" + countryCode);
        binding.btnNo.setOnClickListener(v -> finish());
        binding.ivCrossAlert.setOnClickListener(v -> finish());
        binding.btnYes.setOnClickListener(v -> {
            if (isValid()) {
                startActivity(new Intent(this, RequestCreditStepTwoActivity.class)
                        .putExtra("first_name", text(binding.etFirstName))
                        .putExtra("last_name", text(binding.etLastName))
                        .putExtra("email", text(binding.etEmailAddress))
                        .putExtra("mobile", text(binding.etPhoneNumber))
                        .putExtra("company_name", text(binding.etCompanyName))
                        .putExtra("request", requestType));
                finish();
            }
        });
    }

    private String text(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Every field must be filled and the e-mail must look like one; the first problem found is
     * shown.
     */
    private boolean isValid() {
        if (text(binding.etFirstName).isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_first_name));
            return false;
        }
        if (text(binding.etLastName).isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_last_name));
            return false;
        }
        if (text(binding.etCompanyName).isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_company_name));
            return false;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(text(binding.etEmailAddress)).matches()) {
            AppUtils.showToast(this, getString(R.string.enter_valid_email));
            return false;
        }
        if (text(binding.etPhoneNumber).isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_phone_number));
            return false;
        }
        return true;
    }
}
