/*
 * Collects a company phone number and submits it in one JSON request, together with the company
 * details from the intent's extras. Text in the number field enables Send. The country code label
 * is always "+" followed by the code, and it can be changed in a searchable full-screen list. Send
 * validates the number before posting. The activity is its own NetworkListener: on a 200 code it
 * stores the number and company in shared preferences, logs an analytics event and opens the
 * verification screen; otherwise it shows the server's message.
 */
package com.torvitra.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.adapters.CountryListAdapter;
import com.torvitra.analytics.Event;
import com.torvitra.analytics.EventTracker;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Last step of a recruiter's profile: the company phone number. Send saves the company details
 * that CreateProfileActivity passed as extras together with the number; the backend texts a code
 * to it, and MobilePhoneVerficationActivity checks that code.
 */
@AndroidEntryPoint(BaseActivity.class)
public class AddMobileNumberActivity extends Hilt_AddMobileNumberActivity implements NetworkListener {

    /**
     * Request code handed to ApiCall with the one request this screen makes. The callbacks do not
     * check it.
     */
    private static final int ADD_PROFILE = 1;

    /**
     * Hilt fills both injected fields during super.onCreate, before the tracker is used at the end
     * of onCreate.
     */
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    EventTracker eventTracker;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.label_forgot_password)
    TextView labelForgotPassword;
    @BindView(R.id.label_varified_number)
    TextView labelVarifiedNumber;
    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;
    @BindView(R.id.divider_email)
    View dividerEmail;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    /**
     * Despite its name this is the Send button. Its enabled state follows whether the number field
     * holds any non-blank text.
     */
    @BindView(R.id.tv_send)
    TextView tvLogin;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    /**
     * Loaded once in onCreate. Each country dialog builds a new adapter over it.
     */
    private ArrayList<Country> countryArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mobile_number);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);

        countryArrayList = AppUtils.getCountryData(this);
        progressBar.setVisibility(View.GONE);
        tvLogin.setText(getString(R.string.send));
        String countryCode = getIntent().getStringExtra("country_code");
        // A missing or empty "country_code" extra falls back to 1. The label always starts with
        // "+", which the request and the saved preference strip with substring(1): extra "44"
        // shows "+44" and sends "44".
        tvCountryCode.setText("+" + (countryCode == null || countryCode.isEmpty() ? "1" : countryCode));
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null) {
            etPhoneNumber.setText(mobile);
        }
        // Set once for the prefilled "mobile" extra. The watcher below keeps it in step with later
        // edits.
        tvLogin.setEnabled(etPhoneNumber.getText().toString().trim().length() > 0);
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLogin.setEnabled(s.toString().trim().length() > 0);
            }
        });
        eventTracker.track(new Event("Add Mobile Number Viewed", Collections.emptyMap()));
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_country_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country_code:
                openCountryDialog();
                break;
            case R.id.tv_send:
                FireAnalytics.logAnalyticEvent(this, "add_mobile_number_send_button_click");
                String phone = getPhoneNumber();
                // Checked in this order: connection, empty number, then fewer than 10 characters
                // after dashes are removed. "555-123-456" becomes "555123456" (9 characters) and
                // is refused; "555-123-4567" becomes 10 characters and is sent. Only dashes and
                // outer spaces are removed, so inner spaces count toward the length.
                if (!AppUtils.isInternetAvailable(this)) {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                } else if (phone.isEmpty()) {
                    AppUtils.showToast(this, getString(R.string.please_enter_phone_number));
                } else if (phone.length() < 10) {
                    AppUtils.showToast(this, getString(R.string.please_enter_valid_phone_number));
                } else {
                    hitAddProfileApi(phone);
                }
                break;
        }
    }

    private String getPhoneNumber() {
        return etPhoneNumber.getText().toString().trim().replaceAll("-", "");
    }

    private void openCountryDialog() {
        final Dialog searchDialog = new Dialog(this, R.style.full_screen_dialog);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(R.layout.dialog_country);
        searchDialog.setCancelable(true);
        searchDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ListView lvList = searchDialog.findViewById(R.id.lv_hub_list);
        // Each keystroke in the search box filters this adapter. Tapping a row sets the label to
        // "+" plus that country's phone code and closes the dialog.
        final CountryListAdapter adapter = new CountryListAdapter(this, countryArrayList, 1, "");
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener((parent, view, pos, id) -> {
            Country country = (Country) adapter.getItem(pos);
            tvCountryCode.setText("+" + country.getPhonecode());
            searchDialog.dismiss();
        });
        searchDialog.findViewById(R.id.iv_back).setOnClickListener(v -> searchDialog.dismiss());
        EditText etSearch = searchDialog.findViewById(R.id.et_country_name);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchDialog.show();
    }

    /**
     * The extras are read under names that differ from the JSON keys; for example
     * "referral_source" becomes discoveryChannel and "latitude" becomes lat. The screen that
     * starts this one must put them under exactly these names and as Strings, since getStringExtra
     * yields null for an extra of another type.
     */
    private void hitAddProfileApi(String phone) {
        // Each of the three callbacks hides this progress dialog, unless the activity is
        // finishing.
        AppUtils.showProgressDialog(this);
        Intent intent = getIntent();
        Map<String, Object> params = new HashMap<>();
        params.put("companyName", intent.getStringExtra("company_name"));
        params.put("employerWebSite", intent.getStringExtra("companyWebsite"));
        params.put("employeeCount", intent.getStringExtra("employeeCount"));
        params.put("discoveryChannel", intent.getStringExtra("referral_source"));
        params.put("recruitBudgetController", intent.getStringExtra("recruitBudgetController"));
        params.put("companyAddress", intent.getStringExtra("address"));
        params.put("city", intent.getStringExtra("city"));
        params.put("state", intent.getStringExtra("state"));
        params.put("county", intent.getStringExtra("county"));
        params.put("country", intent.getStringExtra("country"));
        params.put("zipCode", intent.getStringExtra("zipCode"));
        params.put("lat", intent.getStringExtra("latitude"));
        params.put("lng", intent.getStringExtra("longitude"));
        params.put("countryCode", tvCountryCode.getText().toString().substring(1));
        params.put("mobile", phone);
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class)
                .addRecruiterProfile(RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
        // This activity is passed as the listener together with ADD_PROFILE. Its three callbacks
        // below handle the outcome.
        ApiCall.getInstance().hitService(this, call, this, ADD_PROFILE);
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // Once the activity is finishing, nothing here touches the UI or saves anything.
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        try {
            BaseResponseBean bean = new ObjectMapper().readValue(response, BaseResponseBean.class);
            // A successful HTTP response can still carry a non-200 code in its body. Only 200
            // saves and moves on; any other code shows the body's message.
            if (bean.getCode() == 200) {
                // The number is read again from the field here, with dashes removed, and the
                // country code is saved without its "+".
                AppSharedPreference.getInstance().putString(this, "mobile", getPhoneNumber());
                AppSharedPreference.getInstance().putString(this, "country_code", tvCountryCode.getText().toString().substring(1));
                AppSharedPreference.getInstance().putString(this, "company_name", getIntent().getStringExtra("company_name"));
                AppSharedPreference.getInstance().putString(this, "company_address", getIntent().getStringExtra("address"));
                eventTracker.track(new Event("Recruiter Profile Created", Collections.emptyMap()));
                // This screen stays open beneath the verification screen, so going back from there
                // returns here. "from" carries this class's simple name.
                startActivity(new Intent(this, MobilePhoneVerficationActivity.class)
                        .putExtra("from", AddMobileNumberActivity.class.getSimpleName()));
            } else {
                AppUtils.showToast(this, bean.getMessage());
            }
        } catch (IOException e) {
            // An unreadable body only logs the trace; the progress dialog is already hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            try {
                // The error body is parsed for its message. If it is not that JSON, nothing is
                // shown.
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
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }
}
