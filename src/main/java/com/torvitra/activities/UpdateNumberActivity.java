/*
 * Lets the user change a phone number and confirm it by one-time code. The screen prefills the
 * number and country code from intent extras. A TextWatcher keeps the number in XXX-XXX-rest form,
 * and a searchable full-screen dialog sets the "+code" label. Proceed posts the code and the
 * digits to the resend-OTP endpoint. The reply arrives in the NetworkListener callbacks, and code
 * 200 in the body opens the verification screen. When that screen returns RESULT_OK, the same code
 * and digits go back to the caller and this activity finishes.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.CountryListAdapter;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Passes itself to ApiCall as the NetworkListener, so the one network request's results come back
 * to onSuccess, onError or onFailure here.
 */
public class UpdateNumberActivity extends BaseActivity implements NetworkListener {

    /**
     * Matched in onActivityResult to recognise the result of the verification screen started from
     * onSuccess.
     */
    private static final int REQUEST_CODE_UPDATE_NUMBER = 225;
    /**
     * Passed to ApiCall with the request and checked again in onSuccess, so only the resend-OTP
     * reply is handled there.
     */
    private static final int RESEND_OTP_API_CALL = 10;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.divider_phone_number)
    View dividerPhoneNumber;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    /**
     * Shared by the country dialog's adapter and by getCountryCode, which turns a tapped row back
     * into its phone code.
     */
    private ArrayList<Country> countryArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_number);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        initialPageSetup();
    }

    private void initialPageSetup() {
        tvToolbarTitle.setText(getString(R.string.update_number));
        countryArrayList = new ArrayList<>();
        // The list from AppUtils replaces the empty one created just above; openCountryDialog and
        // getCountryCode read this one.
        countryArrayList = AppUtils.getCountryData(this);
        tvLogin.setText(getResources().getString(R.string.proceed));
        etPhoneNumber.setOnFocusChangeListener(new EditTextFocusChangeListener(this, dividerPhoneNumber));
        // The watcher is attached before handleIntentData fills the field, but that setText
        // changes many characters at once. The watcher reacts only to one-character edits, so the
        // prefilled number is dashed by hand below.
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber));
        handleIntentData();
    }

    private void handleIntentData() {
        if (getIntent().hasExtra("mobile") && getIntent().getStringExtra("mobile") != null
                && getIntent().getStringExtra("mobile").length() >= 6) {

            String phoneNumber = getIntent().getStringExtra("mobile");
            StringBuilder stringBuilder = new StringBuilder(phoneNumber);
            // A shorter number is not shown. The second insert uses index 7 because the first
            // dash shifts the text by one: "5551234567" becomes "555-123-4567".
            stringBuilder.insert(3, "-");
            stringBuilder.insert(7, "-");
            etPhoneNumber.setText(stringBuilder.toString());
        }

        if (getIntent().hasExtra("country_code") && getIntent().getStringExtra("country_code") != null
                && getIntent().getStringExtra("country_code").length() > 0) {

            String countryCode = getIntent().getStringExtra("country_code");
            StringBuilder stringBuilder = new StringBuilder();
            // Adds a leading plus only when the code has none, so "91" shows as "+91" and "+91"
            // stays as it is; later code drops the first character again with substring(1).
            if (countryCode != null && !countryCode.contains("+")) {
                stringBuilder.append("+");
            }
            stringBuilder.append(countryCode);
            tvCountryCode.setText(stringBuilder.toString());

        }

    }

    /**
     * ButterKnife routes the back arrow, the proceed label and the country-code label to this
     * single handler.
     */
    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_country_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_login:
                hitResendOtpApi();
                break;

            case R.id.tv_country_code:
                openCountryDialog();
                break;


        }
    }

    //open dialog for country code
    private void openCountryDialog() {

        // Builds a new cancelable full-screen dialog on each tap, with its own adapter over
        // countryArrayList.
        final Dialog searchDialog = new Dialog(this, R.style.full_screen_dialog);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(R.layout.dialog_country);
        searchDialog.setCancelable(true);
        searchDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageView ivBackIV = (ImageView) searchDialog.findViewById(R.id.iv_back);
        EditText etSearchET = (EditText) searchDialog.findViewById(R.id.et_country_name);
        ListView lvListLV = (ListView) searchDialog.findViewById(R.id.lv_hub_list);
        final CountryListAdapter hubListAdapter = new CountryListAdapter(this, countryArrayList, 1, "");
        TextView tvTitleTV = (TextView) searchDialog.findViewById(R.id.tv_toolbar_title);
        lvListLV.setAdapter(hubListAdapter);

        lvListLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Finds the code from the visible country text of the tapped row, not from pos, so
                // the match is made by name in countryArrayList.
                String country = ((TextView) view.findViewById(R.id.tv_country)).getText().toString();
                tvCountryCode.setText("+" + getCountryCode(country));
                searchDialog.dismiss();
            }
        });

        ivBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchDialog.dismiss();
            }
        });

        etSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the adapter on every keystroke with the whole current search text.
                hubListAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }

    //get country Code for country
    private String getCountryCode(String country) {
        // Removes digits and plus signs from the row text so that only the name is left to
        // compare. If no name matches, index stays 0 and the first country's code is returned; an
        // empty list would throw here.
        country = country.replaceAll("[0-9]", "").replace("+", "");
        int index = 0;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country)) {
                index = i;
                break;
            }
        }
        return countryArrayList.get(index).getPhonecode();
    }

    private void hitResendOtpApi() {
        // The progress dialog opened here is hidden in whichever of the three listener callbacks
        // runs.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Map<String, Object> jsonParams = new HashMap<>();
        // substring(1) drops the leading "+" added by handleIntentData or the dialog; an empty
        // label would throw StringIndexOutOfBoundsException.
        jsonParams.put("countryCode", tvCountryCode.getText().toString().substring(1));
        String phone = etPhoneNumber.getText().toString().trim().replaceAll("-", "");
        // Dashes are removed and the rest is sent as a number, e.g. "555-123-4567" becomes
        // 5551234567. Empty text is sent as 0. Leading zeros are lost, and any non-digit makes
        // Long.parseLong throw.
        jsonParams.put("mobile", phone != null && !phone.isEmpty() ? Long.parseLong(phone) : 0L);

        // The map is serialised through JSONObject and sent as an application/json body.
        Call<ResponseBody> call = apiInterface.resendOtpAPI(RequestBody.create(MediaType.parse("application/json"), (new JSONObject(jsonParams)).toString()));
        ApiCall.getInstance().hitService(this, call, this, RESEND_OTP_API_CALL);
    }

    @Override
    public void onSuccess(int code, String response, int requestCode) {
        // Skips all UI work when the activity is already finishing.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            if (requestCode == RESEND_OTP_API_CALL) {
                try {
                    BaseResponseBean resendOtpResponse = mapper.readValue(response, BaseResponseBean.class);
                    // Success is decided by the code field of the parsed body, not by the code
                    // argument. Any other value shows the server's message.
                    if (resendOtpResponse.getCode() == 200) {
                        Intent intent = new Intent(this, MobilePhoneVerficationActivity.class);
                        intent.putExtra("from", "UpdateNumberActivity");
                        intent.putExtra("country_code", tvCountryCode.getText().toString().substring(1));
                        intent.putExtra("mobile", etPhoneNumber.getText().toString().trim().replaceAll("-", ""));
                        // The verification screen gets the same plus-free code and dash-free
                        // digits that were just sent, and its result is handled in
                        // onActivityResult.
                        startActivityForResult(intent, REQUEST_CODE_UPDATE_NUMBER);
                    } else {
                        AppUtils.showToast(this, resendOtpResponse.getMessage());
                    }
                } catch (IOException e) {
                    // A body that cannot be parsed is logged, and the user gets the generic failure message.
                    e.printStackTrace();
                    AppUtils.showToast(this, getString(R.string.failure));
                }
            }
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            BaseResponseBean apiModelResponse;
            try {
                // An error body is expected to be JSON in the BaseResponseBean shape so its
                // message can be shown; otherwise the generic failure text is used.
                apiModelResponse = mapper.readValue(error, BaseResponseBean.class);
                AppUtils.showToast(this, apiModelResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.failure));
            }
        }
    }

    @Override
    public void onFailure() {
        // No response body exists in this case, so only the generic failure text can be shown.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPDATE_NUMBER && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            // The values are read from the views again, in the same form sent to the server: code
            // without "+" and digits without dashes.
            intent.putExtra("country_code", tvCountryCode.getText().toString().substring(1));
            intent.putExtra("mobile", etPhoneNumber.getText().toString().trim().replaceAll("-", ""));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Reformats the field after each single-character insert or delete. The digits are split into
     * three, three and the rest, and the cursor is moved to make up for dashes added or removed.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {

        private EditText editText;

        public PhoneNumberTextWatcher(EditText edTxtPhone) {
            editText = edTxtPhone;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a one-character insert is handled; pastes and multi-character replacements pass
            // through unformatted.
            if (before == 0 && count == 1) {
                // add "-" after typing 3rd and 6th digit
                String inputText = s.toString();
                if (inputText != null && inputText.length() > 0) {
                    // Digits are regrouped from scratch each time, e.g. typing "4" after "555-123"
                    // gives "5551234" and then "555-123-4"; part3 has no length limit.
                    inputText = inputText.replace("-", "");

                    String part1 = "", part2 = "", part3 = "";
                    if (inputText.length() >= 3) {
                        part1 = inputText.substring(0, 3);
                    } else if (inputText.length() < 3) {
                        part1 = inputText.substring(0, inputText.length());
                    }

                    if (inputText.length() >= 6) {
                        part2 = inputText.substring(3, 6);
                        part3 = inputText.substring(6, inputText.length());
                    } else if (inputText.length() > 3 && inputText.length() < 6) {
                        part2 = inputText.substring(3, inputText.length());
                    }

                    StringBuffer stringBuffer = new StringBuffer();
                    if (part1 != null && part1.length() > 0)
                        stringBuffer.append(part1);
                    if (part2 != null && part2.length() > 0) {
                        stringBuffer.append("-");
                        stringBuffer.append(part2);
                    }
                    if (part3 != null && part3.length() > 0) {
                        stringBuffer.append("-");
                        stringBuffer.append(part3);
                    }


                    // Removing the listener first keeps this setText from calling onTextChanged
                    // again and recursing.
                    editText.removeTextChangedListener(this);
                    editText.setText(stringBuffer.toString());

                    // An insert at 3 or 7 lands where a dash now sits, so the cursor moves past
                    // both; e.g. "555" plus "1" at 3 gives "555-1" with the cursor at 5.
                    if (start == 3 || start == 7) {
                        start = start + 2;
                    } else
                        start++;

                    // The cursor is clamped to the end when the adjusted position is past the new
                    // text.
                    if (start <= editText.getText().toString().length()) {
                        editText.setSelection(start);
                    } else editText.setSelection(editText.getText().toString().length());
                    editText.addTextChangedListener(this);

                } else {
                    // Empty text is set again with the listener detached, so the field ends up
                    // empty without re-entering the watcher.
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }

            // for backspace
            if (before == 1 && count == 0) {
                String inputText = s.toString();
                if (inputText != null && inputText.length() > 0) {
                    inputText = inputText.replace("-", "");
                    // Deleting the dash at 3 also removes the digit before it. E.g. "555-123"
                    // becomes "555123" and then "55123", which regroups as "551-23" with the
                    // cursor at 2.
                    if (start == 3) {
                        inputText = removeCharAt(inputText, start - 1, s.toString().length() - 1);
                    } else if (start == 7) {
                        // In the dash-free string the dash at 7 sits after digit index 5. E.g.
                        // "555-123-4" loses its second dash, giving "5551234", then "555124", then
                        // "555-124" with the cursor at 6.
                        inputText = removeCharAt(inputText, start - 2, s.toString().length() - 2);

                    }

                    String part1 = "", part2 = "", part3 = "";
                    if (inputText.length() >= 3) {
                        part1 = inputText.substring(0, 3);
                    } else if (inputText.length() < 3) {
                        part1 = inputText.substring(0, inputText.length());
                    }

                    if (inputText.length() >= 6) {
                        part2 = inputText.substring(3, 6);
                        part3 = inputText.substring(6, inputText.length());
                    } else if (inputText.length() > 3 && inputText.length() < 6) {
                        part2 = inputText.substring(3, inputText.length());
                    }

                    StringBuffer stringBuffer = new StringBuffer();
                    if (part1 != null && part1.length() > 0)
                        stringBuffer.append(part1);
                    if (part2 != null && part2.length() > 0) {
                        stringBuffer.append("-");
                        stringBuffer.append(part2);
                    }
                    if (part3 != null && part3.length() > 0) {
                        stringBuffer.append("-");
                        stringBuffer.append(part3);
                    }
                    editText.removeTextChangedListener(this);
                    editText.setText(stringBuffer.toString());
                    // After deleting a dash the cursor goes back one place to where the removed
                    // digit was. Other deletes keep start, clamped to the new length.
                    if (start == 3 || start == 7) {
                        start = start - 1;
                    }
                    if (start <= editText.getText().toString().length()) {
                        editText.setSelection(start);
                    } else editText.setSelection(editText.getText().toString().length());
                    editText.addTextChangedListener(this);

                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }

            }
        }

        /**
         * Returns s without the character at pos when strLength is greater than pos; otherwise it
         * returns only the part before pos.
         */
        public String removeCharAt(String s, int pos, int strLength) {
            String substring = strLength > pos ? s.substring(pos + 1) : "";
            return s.substring(0, pos) + substring;
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

}
