/*
 * Lets a user set a new password. Two password fields can be masked or unmasked with eye icons,
 * and the reset button is enabled only while both fields hold non-blank text. Tapping the button
 * validates the fields and posts a JSON body with email, password, user type and reset token.
 * Those values come from intent extras in initialPageSetup, and checkIntent, which runs after it,
 * can overwrite email and user type from a VIEW link. Results come back through the
 * NetworkListener callbacks keyed by RESET_PASSWORD; success opens ResetPasswordDialog with this
 * activity as its listener, and onSuccessful and most back presses restart LoginActivity in a
 * cleared task.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.dialog.ResetPasswordDialog;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ResetPasswordActivity extends BaseActivity implements NetworkListener, SuccessfulDialogListener {

    /**
     * Request code handed to ApiCall and checked again in onSuccess, so only the reset response is
     * parsed there.
     */
    private static final int RESET_PASSWORD = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_text_reset_password)
    TextView tvTextResetPassword;
    @BindView(R.id.et_new_password)
    TextInputEditText etNewPassword;
    @BindView(R.id.divider_new_password)
    View dividerNewPassword;
    @BindView(R.id.et_confirm_password)
    TextInputEditText etConfirmPassword;
    @BindView(R.id.divider_confirm_password)
    View dividerConfirmPassword;
    @BindView(R.id.guideline_start)
    Guideline guidelineStart;
    @BindView(R.id.guideline_end)
    Guideline guidelineEnd;
    @BindView(R.id.btn_reset_password)
    TextView btnResetPassword;
    @BindView(R.id.iv_eye_show_new)
    ImageView eyeNew;
    @BindView(R.id.iv_eye_show_confirm)
    ImageView eyeConfirm;
    /**
     * Current visibility of each password field; false means the text is masked, and each flag is
     * flipped by its matching eye icon.
     */
    private boolean isShownNew, isShownConfirm;
    private String emailId, userType;
    /**
     * Starts empty and is replaced only when the activity was opened from one of the two
     * verification screens; the link parsing in checkIntent never touches it.
     */
    private String resetToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reset_password);
        ButterKnife.bind(this);
        // The show/hide text labels forward their taps to the eye icons, so both go through the
        // same toggle in onClick.
        findViewById(R.id.tv_eye_show_new_word).setOnClickListener(v -> eyeNew.performClick());
        findViewById(R.id.tv_eye_show_confirm_word).setOnClickListener(v -> eyeConfirm.performClick());
        // initialPageSetup reads the extras before checkIntent runs, so email and user type parsed
        // from a link replace those taken from extras.
        initialPageSetup();
        editTextChangeListenerSetup();
        checkIntent();
        AppUtils.statusBarBackgroudColor(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_reset_password, R.id.iv_eye_show_new, R.id.iv_eye_show_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_password:
                // Connectivity is checked before validation, so with no network the user sees only
                // the no-internet toast, even if the fields are invalid.
                if (AppUtils.isInternetAvailable(ResetPasswordActivity.this)) {
                    if (validate()) {
                        hitResetPasswordAPI();
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_eye_show_confirm:
                // A null transformation shows the text plainly, and a new
                // PasswordTransformationMethod masks it again; the icon and the show/hide label
                // follow the flag.
                if (!isShownConfirm) {
                    isShownConfirm = true;
                    etConfirmPassword.setTransformationMethod(null);
                    eyeConfirm.setImageResource(R.drawable.ic_eye_show);
                } else {
                    isShownConfirm = false;
                    etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    eyeConfirm.setImageResource(R.drawable.ic_eye_password);
                }
                ((TextView) findViewById(R.id.tv_eye_show_confirm_word)).setText(isShownConfirm ? R.string.hide : R.string.show);
                try {
                    // Changing the transformation can move the cursor, so it is put back at the
                    // end of the trimmed text; any exception here is only logged.
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().trim().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_eye_show_new:
                if (!isShownNew) {
                    isShownNew = true;
                    etNewPassword.setTransformationMethod(null);
                    eyeNew.setImageResource(R.drawable.ic_eye_show);
                } else {
                    isShownNew = false;
                    etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                    eyeNew.setImageResource(R.drawable.ic_eye_password);
                }
                ((TextView) findViewById(R.id.tv_eye_show_new_word)).setText(isShownNew ? R.string.hide : R.string.show);
                try {
                    // Same cursor reset as for the confirm field.
                    etNewPassword.setSelection(etNewPassword.getText().toString().trim().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initialPageSetup() {
        btnResetPassword.setText(getString(R.string.s_reset));
        // The button starts disabled, and the text watchers enable it once both fields contain
        // non-blank text.
        btnResetPassword.setEnabled(false);
        etNewPassword.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerNewPassword));
        etConfirmPassword.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerConfirmPassword));

        // Spaces are filtered by the AppUtils filter and input stops at 30 characters; together
        // with validate, this limits an accepted password to 6 to 30 characters.
        etNewPassword.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(30)});
        etConfirmPassword.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(30)});
        // A deeplink origin supplies only the email; userType is set only if checkIntent finds it
        // in the link.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("deeplink")) {
            emailId = getIntent().getStringExtra("email");
        }
        // Either verification screen supplies email, user type and reset token.
        if ((getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("EmailVerificationActivity")) || (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("MobilePhoneVerficationActivity"))) {
            emailId = getIntent().getStringExtra("email");
            userType = getIntent().getStringExtra("user_type");
            resetToken = getIntent().getStringExtra("resetToken");
        }
    }

    private void editTextChangeListenerSetup() {
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher checks its own text and the other field's text, so the button
                // follows both fields whichever one changes; whitespace-only text counts as empty.
                if (s.toString().trim().length() > 0 && etConfirmPassword.getText().toString().trim().length() > 0) {
                    btnResetPassword.setEnabled(true);
                } else {
                    btnResetPassword.setEnabled(false);
                }
            }
        });

        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0
                        && etNewPassword.getText().toString().trim().length() > 0) {
                    btnResetPassword.setEnabled(true);
                } else {
                    btnResetPassword.setEnabled(false);
                }
            }
        });
    }


    /**
     * Checks the new password, then the confirm password, and stops at the first problem with a
     * toast. For example, 'abc12' (5 characters) fails the length check, while 'abcdef' against
     * 'abcdeg' passes both length checks but fails the match.
     */
    private Boolean validate() {
        String password = etNewPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        if (password.length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_new_password));
            return false;
        } else if (password.length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_new_password_length_limt));
            return false;
        }
        if (confirmPassword.length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_confirm_password));
            return false;
        } else if (confirmPassword.length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_confirm_password_length_limt));
            return false;
        }
        if (!confirmPassword.equals(password)) {
            AppUtils.showToast(this, getResources().getString(R.string.password_mismatch));
            return false;

        }

        return true;
    }

    private void hitResetPasswordAPI() {
        // The progress dialog stays up until onSuccess, onError or onFailure hides it.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("email", emailId);
        params.put("password", etNewPassword.getText().toString().trim());
        params.put("userType", userType);
        params.put("resetToken", resetToken);
        // The map becomes a JSON object sent as the body with content type application/json.
        Call<ResponseBody> call = apiInterface.resetPassword(RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
        Log.d("Reset Password Params::", params.keySet().toString());
        // This activity serves as both context and NetworkListener, so the result arrives in
        // onSuccess, onError or onFailure with RESET_PASSWORD as the requestCode.
        ApiCall.getInstance().hitService(this, call, this, RESET_PASSWORD);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // UI work is skipped once the activity is finishing, because the response can arrive after
        // the user has left.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            if (requestCode == RESET_PASSWORD) {
                try {
                    BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                    // A parsed body counts as success only when its code is 200; any other code
                    // shows the server's message. A parse failure is only logged, so no message
                    // appears after the progress dialog closes.
                    if (baseResponseBean.getCode() == 200) {
                        // This activity is passed as the dialog's SuccessfulDialogListener.
                        new ResetPasswordDialog(this, "1", this, "", "").show();
                    } else {
                        AppUtils.showToast(this, baseResponseBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The error body is parsed for a server message; if parsing fails, the generic
                // failure text is shown instead.
                BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(this, getResources().getString(R.string.failure));
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            // No body is available here, so only the generic failure text can be shown.
            AppUtils.showToast(this, getResources().getString(R.string.failure));
        }
    }


    private void checkIntent() {
        Intent appLinkIntent = getIntent();
        try {
            if (appLinkIntent != null) {
                String appLinkAction = appLinkIntent.getAction();
                Uri appLinkData = null;
                if (appLinkIntent.getData() != null) {
                    appLinkData = appLinkIntent.getData();
                }

                // Only a VIEW intent whose data string contains one of the two string resources is
                // parsed.
                if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                    String finalPath = String.valueOf(appLinkData);
                    if (finalPath.contains(getString(R.string.jobget)) || finalPath.contains(getString(R.string.jobget_txt))) {
                        // The link ends with "id=<email>&...=<userType>"
                        String[] linkData = finalPath.split("id=");
                        // For a link ending in 'id=X&type=Y', the text after the last 'id=' is
                        // 'X&type=Y', and splitting on '&' gives ['X','type=Y']. The
                        // second-to-last part 'X' becomes the email, and the value after the last
                        // '=' of the last part, 'Y', becomes the user type.
                        String[] finalData = linkData[linkData.length - 1].split("&");
                        // With fewer than two '&' parts this index is -1 and throws; the catch
                        // below only logs it, and emailId and userType keep their earlier values.
                        emailId = finalData[finalData.length - 2];
                        String[] finalUserType = finalData[finalData.length - 1].split("=");
                        userType = finalUserType[finalUserType.length - 1];
                    }
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onSuccessful() {
        // Clearing the task removes this screen from the back stack; userType is forwarded as this
        // screen resolved it.
        startActivity(new Intent(this, LoginActivity.class).putExtra("from", "deeplink").putExtra("user_type", userType).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onBackPressed() {

        // Only an EmailVerificationActivity origin returns to the previous screen; every other
        // origin, including the phone verification screen and links, restarts LoginActivity in a
        // new task.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("EmailVerificationActivity"))
            finish();
        else
            startActivity(new Intent(this, LoginActivity.class).putExtra("from", "deeplink").putExtra("user_type", userType).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
