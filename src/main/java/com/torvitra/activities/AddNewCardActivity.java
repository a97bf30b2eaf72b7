/*
 * Collects credit card details from a form and saves the card in two stages. First, Braintree
 * tokenizes the card into a payment nonce; then the app's own API stores the card together with
 * that nonce. Tapping the pay button validates the form and then either fetches a Braintree client
 * token from the server, caching it in shared preferences, or reuses the cached token, before
 * building a BraintreeFragment and tokenizing. Server responses come back through the
 * NetworkListener callbacks, keyed by request code, and Braintree results come back through the
 * nonce and error listeners. Month and year spinners fill the expiry fields and the shared month
 * and year state, and on success the saved card is returned to the caller as the activity result.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.braintree_client_token.BraintreeClientTokenResponse;
import com.torvitra.models.creditCardListingResponse.CreditCardResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.EditTextFocusChangeListener;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.FourDigitCardFormatWatcher;
import com.torvitra.utils.MySpinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class AddNewCardActivity extends BaseActivity implements PaymentMethodNonceCreatedListener, BraintreeErrorListener, NetworkListener {
    /**
     * Request codes are passed to ApiCall and handed back in onSuccess, so the token response and
     * the add-card response can be told apart.
     */
    private final int REQUEST_BRAINTREE_CLIENT_TOKEN = 1;
    private final int REQUEST_ADD_CARD = 2;
    private Unbinder unbinder;
    private BraintreeFragment mBraintreeFragment;
    /**
     * month is 1-based (1 to 12) and comes from the month spinner. currentYear and currentMonth
     * are captured when the spinners are built; currentMonth is 0-based, as Calendar returns it.
     * selectedYear holds -1 until a year is picked.
     */
    private int month, currentYear, currentMonth, selectedYear = -1;
    /**
     * selectedMonth is month padded to two digits and is used in both the Braintree expiry date
     * and the request body. paymentMethodNonce holds the Braintree result between the tokenize
     * callback and the API call.
     */
    private String paymentMethodNonce, selectedMonth;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_make_payment)
    TextView tvMakePayment;
    @BindView(R.id.til_card_number)
    TextInputLayout tilCardNumber;
    @BindView(R.id.et_card_number)
    TextInputEditText etCardNumber;
    @BindView(R.id.til_name_on_card)
    TextInputLayout tilNameOnCard;
    @BindView(R.id.et_name_on_card)
    TextInputEditText etNameOnCard;
    @BindView(R.id.til_month)
    TextInputLayout tilMonth;
    @BindView(R.id.et_month)
    TextInputEditText etMonth;
    @BindView(R.id.spinnerMonth)
    MySpinner spinnerMonth;
    @BindView(R.id.til_year)
    TextInputLayout tilYear;
    @BindView(R.id.et_year)
    TextInputEditText etYear;
    @BindView(R.id.spinnerYear)
    MySpinner spinnerYear;
    @BindView(R.id.til_cvv)
    TextInputLayout tilCvv;
    @BindView(R.id.et_cvv)
    TextInputEditText etCvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_card);
        // Binding must follow setContentView so the @BindView lookups find their views; the
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(AddNewCardActivity.this);

        initializeViews();
        FireAnalytics.logAnalyticEvent(AddNewCardActivity.this, "add_new_card_visit_event");
    }

    private void getBraintreeClientToken() {
        // The progress dialog opened here stays up through the token fetch and tokenization; it is
        // hidden on each failure path or when the add-card response arrives.
        AppUtils.showProgressDialog(AddNewCardActivity.this);
        Call<ResponseBody> call = RestApi.createService(AddNewCardActivity.this, ApiInterface.class).clientTokenBraintreeApiCall();
        ApiCall.getInstance().hitService(AddNewCardActivity.this, call, AddNewCardActivity.this, REQUEST_BRAINTREE_CLIENT_TOKEN);
    }

    private void initializeViews() {
        tvToolbarTitle.setText(getString(R.string.add_new_card));

        tilCardNumber.setTypeface(ResourcesCompat.getFont(AddNewCardActivity.this, R.font.avenir_regular));
        tilNameOnCard.setTypeface(ResourcesCompat.getFont(AddNewCardActivity.this, R.font.avenir_regular));
        tilMonth.setTypeface(ResourcesCompat.getFont(AddNewCardActivity.this, R.font.avenir_regular));
        tilYear.setTypeface(ResourcesCompat.getFont(AddNewCardActivity.this, R.font.avenir_regular));
        tilCvv.setTypeface(ResourcesCompat.getFont(AddNewCardActivity.this, R.font.avenir_regular));

        etCardNumber.setOnFocusChangeListener(new EditTextFocusChangeListener(AddNewCardActivity.this, findViewById(R.id.divider_card_number)));
        etNameOnCard.setOnFocusChangeListener(new EditTextFocusChangeListener(AddNewCardActivity.this, findViewById(R.id.divider_name_on_card)));
        etMonth.setOnFocusChangeListener(new EditTextFocusChangeListener(AddNewCardActivity.this, findViewById(R.id.divider_month)));
        etYear.setOnFocusChangeListener(new EditTextFocusChangeListener(AddNewCardActivity.this, findViewById(R.id.divider_year)));
        etCvv.setOnFocusChangeListener(new EditTextFocusChangeListener(AddNewCardActivity.this, findViewById(R.id.divider_cvv)));

        // The card number text contains dashes between digit groups, which validateInput counts
        // and which validateCard and hitApiToAddCard strip out.
        etCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher());

        spinnerSetupForMonthYear();
    }

    private void spinnerSetupForMonthYear() {
        List<String> monthList = new ArrayList<>();
        for (String monthName : getResources().getStringArray(R.array.month))
            monthList.add(monthName);
        ArrayAdapter genderAdapter = new ArrayAdapter<>(AddNewCardActivity.this, R.layout.simple_spinner_item, monthList);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(genderAdapter);
        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 is the first month name, so month = position + 1. For
                // example, position 8 gives month 9 and selectedMonth "09", while position 10
                // gives month 11 and selectedMonth "11".
                etMonth.setText(monthList.get(position));
                month = position + 1;
                selectedMonth = month < 10 ? ("0" + month) : String.valueOf(month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        List<String> yearList = new ArrayList<>();
        // The year list runs from the current year to the current year plus 19, so an expiry year
        // in the past cannot be chosen.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        for (int i = 0; i < 20; i++) {
            yearList.add(String.valueOf(currentYear + i));
        }
        ArrayAdapter yearAdapter = new ArrayAdapter<>(AddNewCardActivity.this, R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                etYear.setText(yearList.get(position));
                // The year is parsed back from the list string. Elsewhere, validation and the
                // request body read etYear's text rather than this field.
                selectedYear = Integer.valueOf(yearList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_make_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_make_payment:
                FireAnalytics.logAnalyticEvent(AddNewCardActivity.this, "add_card_button_click");
                if (AppUtils.isInternetAvailable(AddNewCardActivity.this)) {
                    if (validateInput()) {
                        // A missing or empty cached token triggers a fetch, whose success path
                        // then calls intializeBraintree. Otherwise the cached token is used
                        // straight away, so only the first add, or an add after a failed fetch,
                        // goes to the server for a token.
                        if (AppSharedPreference.getInstance().getString(AddNewCardActivity.this, "braintree_client_token") == null || AppSharedPreference.getInstance().getString(AddNewCardActivity.this, "braintree_client_token").length() <= 0) {
                            getBraintreeClientToken();
                        } else {
                            intializeBraintree();
                        }
                    }
                } else
                    AppUtils.showToast(AddNewCardActivity.this, getString(R.string.no_internet));
                break;
        }
    }

    private void validateCard() {
        AppUtils.showProgressDialog(AddNewCardActivity.this);
        // Dashes are removed from the card number, and the expiry is sent as month/year with a
        // padded month, such as "09/" followed by the four-digit year. The result arrives in
        // onPaymentMethodNonceCreated or in onError(Exception).
        CardBuilder cardBuilder = new CardBuilder().cardNumber(etCardNumber.getText().toString().replaceAll("-","")).expirationDate(selectedMonth + "/" + selectedYear).cvv(etCvv.getText().toString().trim());
        Card.tokenize(mBraintreeFragment, cardBuilder);
    }

    private boolean validateInput() {
        // Checks run from top to bottom and stop at the first failure. That failure focuses its
        // field (all except the expiry-date check) and shows exactly one toast.
        if (TextUtils.isEmpty(etCardNumber.getText())) {
            etCardNumber.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.plz_enter_card_number));
            return false;
        } else if (etCardNumber.getText().toString().trim().length() != 19 && etCardNumber.getText().toString().trim().length() != 18) {//16+3 dash(-) or 15+3 dash(-)
            etCardNumber.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.plz_enter_valid_card));
            return false;
        } else if (TextUtils.isEmpty(etNameOnCard.getText())) {
            etNameOnCard.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.plz_enter_card_holder_name));
            return false;
        } else if (etNameOnCard.getText().toString().trim().length() < 2) {
            etNameOnCard.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.card_holder_name_limit));
            return false;
        } else if (TextUtils.isEmpty(etMonth.getText())) {
            etMonth.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.please_select_expiry_month));
            return false;
        } else if (TextUtils.isEmpty(etYear.getText())) {
            etYear.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.please_select_expiry_year));
            return false;
        } else if (currentYear == Integer.valueOf(etYear.getText().toString()) && month < currentMonth + 1) {
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.please_select_valid_card));
            return false;
        } else if (TextUtils.isEmpty(etCvv.getText())) {
            etCvv.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.please_enter_cvv));
            return false;
        } else if (etCvv.getText().toString().trim().length() < 3) {
            etCvv.requestFocus();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.please_enter_valid_cvv));
            return false;
        } else
            return true;
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        switch (requestCode) {
            case REQUEST_BRAINTREE_CLIENT_TOKEN:
                ObjectMapper objectMapper = new ObjectMapper();
                BraintreeClientTokenResponse braintreeClientTokenResponse;
                try {
                    braintreeClientTokenResponse = objectMapper.readValue(response, BraintreeClientTokenResponse.class);
                    // The token is cached before Braintree is initialized, so later attempts skip
                    // the fetch. A non-200 code or a parse failure caches nothing, hides the
                    // dialog and shows a toast.
                    if (braintreeClientTokenResponse.getCode() == 200) {
                        AppSharedPreference.getInstance().putString(AddNewCardActivity.this, "braintree_client_token", braintreeClientTokenResponse.getData().getClientToken());
                        intializeBraintree();
                    } else {
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(AddNewCardActivity.this, getString(R.string.operation_failed_try_again));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(AddNewCardActivity.this, getString(R.string.operation_failed_try_again));
                }
                break;

            case REQUEST_ADD_CARD:
                // The dialog is hidden first because this response ends the chain whether or not
                // the card was saved.
                AppUtils.hideProgressDialog();
                objectMapper = new ObjectMapper();
                com.torvitra.models.add_new_card_response.AddNewCardResponse addNewCardResponse;
                try {
                    addNewCardResponse = objectMapper.readValue(response, com.torvitra.models.add_new_card_response.AddNewCardResponse.class);
                    if (addNewCardResponse != null && addNewCardResponse.getCode() == 200) {
                        AppUtils.showToast(AddNewCardActivity.this, addNewCardResponse.getMessage());
                        FireAnalytics.logAnalyticEvent(AddNewCardActivity.this, "payment_card_added");
                        // The caller receives the saved card under the extra key "credit_card" and
                        // sees RESULT_OK.
                        setResult(RESULT_OK, new Intent().putExtra("credit_card", addNewCardResponse.getData().getCreditCard()));
                        finish();
                    } else if (addNewCardResponse != null)
                        AppUtils.showToast(AddNewCardActivity.this, addNewCardResponse.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast(AddNewCardActivity.this, getString(R.string.operation_failed_try_again));
                }
                break;
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        // Nothing is done if the activity is already finishing. The error body is parsed as a
        // CreditCardResponse only to read its message; if parsing fails, no toast appears.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            CreditCardResponse creditCardResponse;
            try {
                creditCardResponse = objectMapper.readValue(response, CreditCardResponse.class);
                AppUtils.showToast(AddNewCardActivity.this, creditCardResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // The same finishing guard applies here, so a transport failure after the user leaves does
        // not touch the closing screen.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.failure));
        }
    }

    private void intializeBraintree() {
        try {
            // newInstance throws InvalidArgumentException for a token it cannot accept, which ends
            // the chain here. This activity implements both Braintree listeners, so the results of
            // tokenizing come back to it.
            mBraintreeFragment = BraintreeFragment.newInstance(AddNewCardActivity.this, AppSharedPreference.getInstance().getString(AddNewCardActivity.this, "braintree_client_token"));
            validateCard();
        } catch (InvalidArgumentException e) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(AddNewCardActivity.this, getString(R.string.operation_failed_try_again));
        }
    }

    //Card Validation Response
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // The nonce is stored in a field so that hitApiToAddCard can put it into the request body.
        this.paymentMethodNonce = paymentMethodNonce.getNonce();
        hitApiToAddCard();
    }

    private void hitApiToAddCard() {
        ApiInterface api = RestApi.createService(AddNewCardActivity.this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        // The body is a flat JSON object of strings. The card number is sent without dashes, the
        // month as the padded selectedMonth, and the year as etYear's trimmed text.
        map.put("cardNumber", etCardNumber.getText().toString().trim().replaceAll("-",""));
        map.put("cardOwnerName", etNameOnCard.getText().toString().trim());
        map.put("expiryDateMonth", String.valueOf(selectedMonth));
        map.put("expiryDateYear", etYear.getText().toString().trim());
        map.put("paymentNonceMethod", paymentMethodNonce);

        Call<ResponseBody> call = api.addToCard(RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString()));
        ApiCall.getInstance().hitService(AddNewCardActivity.this, call, AddNewCardActivity.this, REQUEST_ADD_CARD);
    }

    @Override
    public void onError(Exception error) {
        // Braintree errors, including tokenization failures, end the chain here, so the dialog
        // opened earlier is hidden.
        AppUtils.hideProgressDialog();
        Log.e("err", "mess", error);
        AppUtils.showToast(AddNewCardActivity.this, getString(R.string.operation_failed_try_again));
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the bound view fields while the activity is
        // still in a consistent state.
        unbinder.unbind();
        super.onDestroy();
    }
}
