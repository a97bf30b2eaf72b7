/*
 * Checks the subject, then the message, then the network, and stops at the first that fails,
 * focusing the field and showing a toast. Once all three pass, it shows the progress dialog and
 * posts a form map through ApiCall with this activity as the NetworkListener. Each of the three
 * callbacks hides that dialog unless the screen is already finishing. Only a body "code" of 200
 * closes the screen.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Contact us: the user writes a subject and a message, which go to support through the user
 * service (contact-us). On success the screen thanks the user and closes.
 */
public class ContactUsActivity extends BaseActivity implements NetworkListener {
    /**
     * This is the only request the screen makes, so the callbacks never check requestCode.
     */
    private static final int CONTACT_US_API = 1;

    private EditText etSubject;
    private EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        AppUtils.statusBarBackgroudColor(this);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.contact_us));
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> onBackPressed());
        etSubject = findViewById(R.id.et_subject);
        etMessage = findViewById(R.id.et_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
    }

    private void send() {
        if (TextUtils.isEmpty(etSubject.getText().toString().trim())) {
            etSubject.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_subject));
        } else if (TextUtils.isEmpty(etMessage.getText().toString().trim())) {
            etMessage.requestFocus();
            AppUtils.showToast(this, getString(R.string.please_enter_message));
        } else if (!AppUtils.isInternetAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
        } else {
            AppUtils.showProgressDialog(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("subject", etSubject.getText().toString().trim());
            params.put("message", etMessage.getText().toString().trim());
            // String.valueOf turns a missing stored user type into the text "null".
            params.put("userType", String.valueOf(AppSharedPreference.getInstance().getString(this, "user_type")));
            Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class).contactUsApiCall(params);
            ApiCall.getInstance().hitService(this, call, this, CONTACT_US_API);
        }
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // A response can arrive after the screen starts closing; in that case nothing is shown.
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        try {
            JSONObject body = new JSONObject(response);
            // A successful HTTP call is still judged by the body's "code"; any other value shows
            // the server's message and keeps the text for another try.
            if (body.optInt("code") == 200) {
                AppUtils.showToast(this, getString(R.string.message_sent_we_will_contact));
                finish();
            } else {
                AppUtils.showToast(this, body.optString("message"));
            }
        } catch (JSONException e) {
            // With an unreadable body, the dialog is already hidden and no message appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        try {
            // The error body is read as JSON; a missing "message" key gives an empty toast.
            AppUtils.showToast(this, new JSONObject(response).optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        // This runs when no response arrived at all, so only the generic failure text is
        // available.
        AppUtils.showToast(this, getString(R.string.failure));
    }
}
