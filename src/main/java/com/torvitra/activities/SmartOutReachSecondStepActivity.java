package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;

import com.torvitra.databinding.ActivitySmartOutReachSecondStepBinding;
import com.torvitra.utils.AppSharedPreference;

/**
 * The second step of smart outreach: the recruiter (name and company from the session) writes the
 * message for the job seekers matched to the job ("job_id"). An empty message shows the error;
 * otherwise the step closes with RESULT_OK, so the first step (request 1200) closes too. The app
 * has no endpoint that sends this message, so it goes no further than this screen.
 */
public class SmartOutReachSecondStepActivity extends BaseActivity {

    private ActivitySmartOutReachSecondStepBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartOutReachSecondStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.simpleProgressBar.setVisibility(View.GONE);
        binding.tvErrorEmail.setVisibility(View.GONE);
        binding.tvFirstName.setText(AppSharedPreference.getInstance().getString(this, "first_name"));
        binding.tvCompanyName.setText(AppSharedPreference.getInstance().getString(this, "company_name"));
        binding.icBackBlue.setOnClickListener(v -> finish());
        binding.icClose.setOnClickListener(v -> finish());
        binding.tvLogin.setOnClickListener(v -> {
            if (binding.etMsg.getText().toString().trim().isEmpty()) {
                binding.tvErrorEmail.setVisibility(View.VISIBLE);
                return;
            }
            setResult(RESULT_OK);
            finish();
        });
    }
}
