/*
 * Lets the user create a new reference or edit an existing one. The form is prefilled from an
 * optional "edit_reference" extra, checked by validate on submit, and sent as a string map to the
 * add or the edit endpoint. ApiCall receives this activity as its NetworkListener together with
 * identifier 1 (add) or 2 (edit), and onSuccess switches on that identifier to build the resulting
 * AddReferenceModel, hand it back with result code 1 and close. Whether the screen adds or edits
 * depends only on whether addReferenceModelEdit is non-null. The inner watcher formats the mobile
 * field as dash-separated groups while the user types.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.add_reference.AddReferenceModel;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class AddReferenceActivity extends AppCompatActivity implements NetworkListener {

    private static final String REFERENCE = "addReference";
    /**
     * The view fields are package-private so the binding class can assign them. ButterKnife.bind
     * in onCreate fills them, and they are null before that call.
     */
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.view_active_search)
    View viewActiveSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_notification)
    TextView ivNotification;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_edit_profile)
    TextView tvEditProfile;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.til_first_name)
    CardView tilFirstName;
    @BindView(R.id.et_second_name)
    EditText etSecondName;
    @BindView(R.id.til_second_name)
    CardView tilSecondName;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.til_position)
    CardView tilPosition;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.til_company_name)
    CardView tilCompanyName;
    @BindView(R.id.tv_job_category)
    TextView tvJobCategory;
    @BindView(R.id.et_relationship_name)
    EditText etRelationshipName;
    @BindView(R.id.til_relationship_name)
    CardView tilRelationshipName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.til_email_name)
    CardView tilEmailName;
    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.til_mobile_no)
    CardView tilMobileNo;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Holds the reference passed in for editing, or null in add mode. Its get_id() supplies
     * referenceId for the edit request and the id of the model returned after an edit.
     */
    private AddReferenceModel addReferenceModelEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reference);
        // Must run after setContentView, because the binding looks up every view by id in the
        // window's content. It must also run before initialPageSetup, which uses the bound fields.
        ButterKnife.bind(this);
        initialPageSetup();
        ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void initialPageSetup() {
        // The add-mode titles are set first, and getIntentData replaces them when an edit extra is
        // present.
        tvLogin.setText(getString(R.string.add_refernce));
        tvToolbarTitle.setText(getString(R.string.add_refernce));
        // The watcher is attached before getIntentData prefills the field, so the prefill setText
        // also passes through it. Because the watcher only reformats single-character edits, a
        // prefilled number is shown exactly as stored.
        etMobileNumber.addTextChangedListener(new PhoneNumberTextWatcher(etMobileNumber));
        getIntentData();
    }

    private void getIntentData() {
        // Without the "edit_reference" extra nothing is prefilled, and the add titles set in
        // initialPageSetup stay.
        if (getIntent().getSerializableExtra("edit_reference") != null) {
            addReferenceModelEdit = (AddReferenceModel) getIntent().getSerializableExtra("edit_reference");
            if (addReferenceModelEdit != null) {
                etMobileNumber.setText(addReferenceModelEdit.getMobile());
                etEmailAddress.setText(addReferenceModelEdit.getEmail());
                etFirstName.setText(addReferenceModelEdit.getFirst_name());
                etSecondName.setText(addReferenceModelEdit.getLast_name());
                etPosition.setText(addReferenceModelEdit.getPosition());
                etCompanyName.setText(addReferenceModelEdit.getCompany());
                etRelationshipName.setText(addReferenceModelEdit.getRelationShip());
            }
            if (addReferenceModelEdit != null) {
                tvToolbarTitle.setText(getString(R.string.edit_refernce));
                tvLogin.setText(getString(R.string.edit_refernce));
            } else {
                tvToolbarTitle.setText(getString(R.string.add_refernce));
                tvLogin.setText(getString(R.string.add_refernce));
            }
        }
    }

    /**
     * Submit handler, wired up by the binding class. An invalid form, or no connection, stops here
     * with a toast and sends no request; otherwise addReferenceModelEdit decides whether an edit
     * or an add request is sent.
     */
    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        if (validate()) {
            if (addReferenceModelEdit != null) {
                if (AppUtils.isInternetAvailable(this)) {
                    hitEditReferenceApi();
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
            } else {
                if (AppUtils.isInternetAvailable(this)) {
                    hitAddReferenceApi();
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
            }
        }

    }

    /**
     * Sends the edited values together with referenceId from the original model, with every text
     * trimmed. Identifier 2 routes the reply to the edit branch of onSuccess. The progress dialog
     * shown here is hidden again in onSuccess, onError and onFailure.
     */
    private void hitEditReferenceApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("referenceId", addReferenceModelEdit.get_id());
        map.put("first_name", etFirstName.getText().toString().trim());
        map.put("last_name", etSecondName.getText().toString().trim());
        map.put("position", etPosition.getText().toString().trim());
        map.put("company", etCompanyName.getText().toString().trim());
        map.put("relationShip", etRelationshipName.getText().toString().trim());
        map.put("email", etEmailAddress.getText().toString().trim());
        map.put("mobile", etMobileNumber.getText().toString().trim());
        Call<ResponseBody> call = apiInterface.editRefernceApi(map);
        ApiCall.getInstance().hitService(this, call, this, 2);
    }

    /**
     * Builds the same map as the edit request but without referenceId. It is sent with identifier
     * 1, so onSuccess takes the add branch.
     */
    private void hitAddReferenceApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("first_name", etFirstName.getText().toString().trim());
        map.put("last_name", etSecondName.getText().toString().trim());
        map.put("position", etPosition.getText().toString().trim());
        map.put("company", etCompanyName.getText().toString().trim());
        map.put("relationShip", etRelationshipName.getText().toString().trim());
        map.put("email", etEmailAddress.getText().toString().trim());
        map.put("mobile", etMobileNumber.getText().toString().trim());
        Call<ResponseBody> call = apiInterface.addRefernceApi(map);
        ApiCall.getInstance().hitService(this, call, this, 1);
    }

    /**
     * Checks the fields from top to bottom on trimmed text and stops at the first failure with a
     * toast, so the user sees one message at a time. The two email checks and the phone-length
     * check leave the focus where it is, while the other checks move it to the failing field.
     */
    private boolean validate() {
        if (etFirstName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_first_name));
            etFirstName.requestFocus();
            return false;
        } else if (etFirstName.getText().toString().trim().length() < 2) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_first_name_limit));
            etFirstName.requestFocus();
            return false;
        } else if (etSecondName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_last_name));
            etSecondName.requestFocus();
            return false;
        } else if (etSecondName.getText().toString().trim().length() < 1) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_last_name_limit));
            etSecondName.requestFocus();
            return false;
        } else if (etPosition.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_designation));
            etPosition.requestFocus();
            return false;
        } else if (etCompanyName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_company_name));
            etCompanyName.requestFocus();
            return false;
        } else if (etRelationshipName.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_relationShip));
            etRelationshipName.requestFocus();
            return false;
        } else if (etEmailAddress.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_email));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmailAddress.getText().toString().trim()).matches()) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email));
            return false;
        } else if (etMobileNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.please_enter_mobile_number));
            etMobileNumber.requestFocus();
            return false;
        } else if (etMobileNumber.getText().toString().trim().length() < 12) {
            AppUtils.showToast(this, getResources().getString(R.string.please_enter_valid_phone_number));
            return false;
        } else {
            return true;
        }
    }

    /**
     * WebserviceIdentifier is the number that was passed to hitService: 1 for add and 2 for edit.
     * Only the "message" field of the reply is read, and optString does not throw when that field
     * is absent.
     */
    @Override
    public void onSuccess(int statusCode, String serverResponse, int WebserviceIdentifier) {
        AppUtils.hideProgressDialog();
        switch (WebserviceIdentifier) {
            case 1:
                try {
                    // A reply that is not a JSON object throws JSONException, which is only
                    // logged. In that case there is no toast and no result, and the screen stays
                    // open with the dialog already hidden.
                    JSONObject jsonObject = new JSONObject(serverResponse);
                    String message = jsonObject.optString("message");
                    AppUtils.showToast(this, message);

                    // The new model carries no id, only the values that were entered.
                    AddReferenceModel addReferenceModel = new AddReferenceModel();
                    addReferenceModel.setCompany(etCompanyName.getText().toString());
                    addReferenceModel.setPosition(etPosition.getText().toString());
                    addReferenceModel.setFirst_name(etFirstName.getText().toString().trim());
                    addReferenceModel.setLast_name(etSecondName.getText().toString().trim());
                    addReferenceModel.setRelationShip(etRelationshipName.getText().toString().trim());
                    addReferenceModel.setEmail(etEmailAddress.getText().toString().trim());
                    addReferenceModel.setMobile(etMobileNumber.getText().toString().trim());
                    ArrayList<AddReferenceModel> addReferenceModelList = new ArrayList<>();
                    addReferenceModelList.clear();

                    // Appends to the list stored in AppSharedPreference under "reference_list".
                    // The stored list, if there is one, is copied in first, so earlier entries
                    // survive the write that follows.
                    if (AppSharedPreference.getInstance().getRefernceList(this, "reference_list") != null) {
                        addReferenceModelList.addAll(AppSharedPreference.getInstance().getRefernceList(this, "reference_list"));
                    }
                    addReferenceModelList.add(addReferenceModel);
                    AppSharedPreference.getInstance().putReferenceList(this, "reference_list", addReferenceModelList);
                    // Result code 1, with the model under "addReference", hands the new reference
                    // back to the activity that started this one, and finish closes the form.
                    Intent intent = new Intent();
                    intent.putExtra("addReference", addReferenceModel);
                    setResult(1, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(serverResponse);
                    String message = jsonObject.optString("message");
                    AppUtils.showToast(this, message);

                    // The edit result reuses the original reference's id and goes back under the
                    // same key and result code as an add. Unlike the add branch, this branch does
                    // not change the stored "reference_list".
                    AddReferenceModel addReferenceModel = new AddReferenceModel();
                    addReferenceModel.setCompany(etCompanyName.getText().toString());
                    addReferenceModel.setPosition(etPosition.getText().toString());
                    addReferenceModel.setFirst_name(etFirstName.getText().toString().trim());
                    addReferenceModel.setLast_name(etSecondName.getText().toString().trim());
                    addReferenceModel.setRelationShip(etRelationshipName.getText().toString().trim());
                    addReferenceModel.setEmail(etEmailAddress.getText().toString().trim());
                    addReferenceModel.setMobile(etMobileNumber.getText().toString().trim());
                    addReferenceModel.set_id(addReferenceModelEdit.get_id());

                    if (addReferenceModelEdit != null) {
                        Intent intent = new Intent();
                        intent.putExtra("addReference", addReferenceModel);
                        setResult(1, intent);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Errors and failures only hide the dialog. The form stays filled, so the user can submit
     * again.
     */
    @Override
    public void onError(String error, int WebserviceIdentifier) {
        AppUtils.hideProgressDialog();
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
    }

    /**
     * Formats the mobile field as three digits, three digits and then the remaining digits, joined
     * by dashes. It re-splits the whole text after every one-character insert or delete; other
     * edits, such as a paste, are left as typed.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {

        private EditText editText;

        public PhoneNumberTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Handles one inserted character by stripping all dashes and rebuilding the text. For
            // example, typing 4 after "123" gives s = "1234" and start 3, which splits into "123"
            // and "4" and becomes "123-4". Because start is 3, the cursor goes to 5, past the new
            // dash.
            if ((before == 0) && (count == 1)) {
                String phoneNumber = s.toString();
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    String phone = phoneNumber.replace("-", "");
                    String part1 = "";
                    String part2 = "";
                    String part3 = "";
                    // part1 holds the first three digits or fewer, and part2 the next three. part3
                    // holds everything after the sixth digit, with no upper limit on its length.
                    if (phone.length() >= 3) {
                        part1 = phone.substring(0, 3);
                    } else if (phone.length() < 3) {
                        part1 = phone.substring(0, phone.length());
                    }
                    if (phone.length() >= 6) {
                        part2 = phone.substring(3, 6);
                        part3 = phone.substring(6, phone.length());
                    } else if ((phone.length() > 3) && (phone.length() < 6)) {
                        part2 = phone.substring(3, phone.length());
                    }
                    StringBuffer sb = new StringBuffer();
                    if ((part1 != null) && (part1.length() > 0)) {
                        sb.append(part1);
                    }
                    if ((part2 != null) && (part2.length() > 0)) {
                        sb.append("-");
                        sb.append(part2);
                    }
                    if ((part3 != null) && (part3.length() > 0)) {
                        sb.append("-");
                        sb.append(part3);
                    }

                    // The listener is removed around setText because setText fires onTextChanged
                    // again, which would otherwise rebuild the text recursively.
                    editText.removeTextChangedListener(this);
                    editText.setText(sb.toString());
                    // Start positions 3 and 7 are where a dash now sits just before the new
                    // character, so the cursor skips two places there; anywhere else it moves one
                    // place past the insert.
                    int index = start;
                    if ((index == 3) || (index == 7)) {
                        index = start + 2;
                    } else {
                        index = start + 1;
                    }
                    // Keeps the cursor inside the text, because setSelection beyond the end
                    // throws.
                    if (index <= editText.getText().toString().length()) {
                        editText.setSelection(index);
                    } else {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.addTextChangedListener(this);
                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }
            // Handles one deleted character. At start 3 or 7 the deleted character was a dash, so
            // the digit before it is removed as well. For example, deleting the dash in "123-456"
            // leaves s = "123456"; removeCharAt drops index 2 to give "12456", which is shown as
            // "124-56" with the cursor at 2.
            if ((before == 1) && (count == 0)) {
                String phoneNumber = s.toString();
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    String phone = phoneNumber.replace("-", "");
                    if (start == 3) {
                        phone = removeCharAt(phone, start - 1, s.toString().length() - 1);
                    } else if (start == 7) {
                        phone = removeCharAt(phone, start - 2, s.toString().length() - 2);
                    }

                    String part1 = "";
                    String part2 = "";
                    String part3 = "";
                    if (phone.length() >= 3) {
                        part1 = phone.substring(0, 3);
                    } else if (phone.length() < 3) {
                        part1 = phone.substring(0, phone.length());
                    }
                    if (phone.length() >= 6) {
                        part2 = phone.substring(3, 6);
                        part3 = phone.substring(6, phone.length());
                    } else if ((phone.length() > 3) && (phone.length() < 6)) {
                        part2 = phone.substring(3, phone.length());
                    }
                    StringBuffer sb = new StringBuffer();
                    if ((part1 != null) && (part1.length() > 0)) {
                        sb.append(part1);
                    }
                    if ((part2 != null) && (part2.length() > 0)) {
                        sb.append("-");
                        sb.append(part2);
                    }
                    if ((part3 != null) && (part3.length() > 0)) {
                        sb.append("-");
                        sb.append(part3);
                    }

                    editText.removeTextChangedListener(this);
                    editText.setText(sb.toString());
                    // After a dash is deleted, the cursor moves back one place to where the digit
                    // removed with it used to be. After any other deletion, it stays at the
                    // deletion point.
                    int index = start;
                    if ((index == 3) || (index == 7)) {
                        index -= 1;
                    }
                    if (index <= editText.getText().toString().length()) {
                        editText.setSelection(index);
                    } else {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.addTextChangedListener(this);
                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Returns s without the character at pos when len is greater than pos, and otherwise cuts
         * s off at pos. len is only compared and is never used as an index.
         */
        public String removeCharAt(String s, int pos, int len) {
            String temp = "";
            if (len > pos) {
                temp = s.substring(pos + 1);
            }
            return s.substring(0, pos) + temp;
        }
    }
}
