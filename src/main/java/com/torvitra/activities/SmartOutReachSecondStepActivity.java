package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;

import com.torvitra.R;
import com.torvitra.databinding.ActivitySmartOutReachSecondStepBinding;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The second step of smart outreach: the recruiter (name and company from the session) writes the
 * message for the job seekers matched to the job ("job_id"). An empty message shows the error;
 * otherwise the message is sent for the job (job service "smart-outreach": job_id, message), and
 * once it is sent the step closes with RESULT_OK, so the first step (request 1200) closes too. A
 * refused send shows the server's message and the step stays open.
 */
public class SmartOutReachSecondStepActivity extends BaseActivity implements NetworkListener {

    private static final int SEND_OUTREACH = 1;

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
            binding.tvErrorEmail.setVisibility(View.GONE);
            binding.simpleProgressBar.setVisibility(View.VISIBLE);
            binding.tvLogin.setEnabled(false);
            HashMap<String, Object> body = new HashMap<>();
            body.put("job_id", getIntent().getStringExtra("job_id"));
            body.put("message", binding.etMsg.getText().toString().trim());
            ApiCall.getInstance().hitService(this, RestApi.createNewNativeJobService(this, ApiInterface.class)
                    .smartOutreachApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(body).toString())),
                    this, SEND_OUTREACH);
        });
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        binding.simpleProgressBar.setVisibility(View.GONE);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String response, int requestCode) {
        binding.simpleProgressBar.setVisibility(View.GONE);
        binding.tvLogin.setEnabled(true);
        String message = getString(R.string.something_went_wrong);
        try {
            message = new JSONObject(response).optString("message", message);
        } catch (Exception e) {
            // Not a JSON answer: the general message stays.
        }
        AppUtils.showToast(this, message);
    }

    @Override
    public void onFailure() {
        binding.simpleProgressBar.setVisibility(View.GONE);
        binding.tvLogin.setEnabled(true);
        AppUtils.showToast(this, getString(R.string.no_internet));
    }
}
