/*
 * Screen where a user enters an email address to request a password-reset code. Typing enables the
 * send button. A tap checks connectivity and the email format, then posts a JSON body with the
 * lowercased email and the user type taken from the launch intent. ApiCall reports back through
 * the NetworkListener callbacks, which hide the progress dialog and either show a message or, when
 * the parsed code is 200, open EmailVerificationActivity. Each callback skips all UI work once the
 * activity is finishing.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements both listener interfaces, so onSuccess can route to its own onSuccessful when the
 * server accepts the request.
 */
public class ForgotPasswordActivity extends BaseActivity implements NetworkListener, SuccessfulDialogListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.label_forgot_password)
    TextView labelForgotPassword;
    @BindView(R.id.label_varified_email)
    TextView labelVarifiedEmail;
    @BindView(R.id.et_email_address)
    TextInputEditText etEmailAddress;
    @BindView(R.id.divider_email)
    View dividerEmail;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Copied from the launch intent's user_type extra and null when that extra is absent. It is
     * sent as userType in the request and passed on as user_type to the next screen.
     */
    private String mUserType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_forgot_password);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and intialPageSetup relies on the bound fields.
        ButterKnife.bind(this);

        intialPageSetup();

        FireAnalytics.logAnalyticEvent(this, "forgot_password_visit_event");

        AppUtils.statusBarBackgroudColor(this);
    }

    private void intialPageSetup() {

        tvSend.setText(getString(R.string.send));
        // Starts disabled; the watcher below enables it only once the field holds non-blank text.
        tvSend.setEnabled(false);
        //keep the text case as written
        tvSend.setAllCaps(false);

        // Filters apply in order: first the AppUtils space restriction, then a cap of 50
        // characters.
        etEmailAddress.setFilters(new InputFilter[]{
                AppUtils.getInstance().restrictSpaceBetweenLetters(),
                new InputFilter.LengthFilter(50)
        });

        // Hands the divider view to EditTextFocusChangeListener, which receives the email field's
        // focus changes.
        etEmailAddress.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerEmail));

        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty. For example, three spaces trim to length 0
                // and keep send disabled.
                if (editable.toString().trim().length() > 0) {
                    tvSend.setEnabled(true);
                } else {
                    tvSend.setEnabled(false);
                }
            }
        });

        // The hasExtra guard leaves mUserType null rather than reading a missing extra.
        if(getIntent().hasExtra("user_type"))
            mUserType = getIntent().getStringExtra("user_type");
    }

    /**
     * Checks the trimmed text in two steps, blank first and then Patterns.EMAIL_ADDRESS, and shows
     * a toast for the first failure. For example, "a@b" is not blank but has no dot in its domain,
     * so it gets the valid-email message and false.
     */
    private Boolean validate() {
        if (etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_email));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email));
            return false;
        }
        return true;
    }

    /**
     * One handler serves both the back and send views. Connectivity is checked before validation,
     * so an offline tap shows only the no-internet toast.
     */
    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                FireAnalytics.logAnalyticEvent(this, "change_password_save_button_click");
                if (AppUtils.isInternetAvailable(this)) {
                    if (validate()) {
                        hitForgotPasswordAPI();
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                }
                break;

        }
    }

    private void hitForgotPasswordAPI() {
        // The dialog shown here is hidden in onSuccess, onError and onFailure while the activity
        // is not finishing.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this,
                ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("email", etEmailAddress.getText().toString().trim().toLowerCase(Locale.ROOT));
        params.put("userType",mUserType);
        // The map is serialized to a JSON string and sent with content type application/json.
        Call<ResponseBody> call = apiInterface.forgotPasswordOTP(RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
        // Request code 1 comes back as apiCode in the callbacks, which do not branch on it here.
        ApiCall.getInstance().hitService(this, call, this, 1);
    }

    @Override
    public void onSuccess(int responseCode, String response, int apiCode) {
        // The isFinishing check keeps toasts and the next screen from appearing after the user has
        // left.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean forgotPasswordResponse = objectMapper.readValue(response, BaseResponseBean.class);
                // Success is decided by the code field of the parsed body, not by the HTTP
                // responseCode. Any other code shows the server's message.
                if (forgotPasswordResponse.getCode() == 200) {
                    onSuccessful();
                } else {
                    AppUtils.showToast(this, forgotPasswordResponse.getMessage());
                }
            } catch (IOException e) {
                // If the body cannot be parsed, the progress dialog is already hidden and the
                // generic failure message is shown.
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onError(String error, int apiCode) {
        // The error body is read as the same BaseResponseBean shape and its message is shown. A
        // body that cannot be parsed falls back to the generic failure text.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean forgotPasswordResponse = objectMapper.readValue(error, BaseResponseBean.class);
                AppUtils.showToast(this, forgotPasswordResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onFailure() {
        // Reached when no usable response arrived, so only the generic failure message is
        // available.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccessful() {
        // Passes the trimmed email as typed, the user type and the origin tag
        // "ForgotPasswordActivity". This activity does not finish, so it stays on the back stack.
        Intent intent = new Intent(this, EmailVerificationActivity.class);
        intent.putExtra("email",etEmailAddress.getText().toString().trim());
        intent.putExtra("user_type",mUserType);
        intent.putExtra("from","ForgotPasswordActivity");
        startActivity(intent);
    }
}
