/*
 * Collects a single free-text education entry and behaves differently depending on the host
 * activity. In CompleteProfileActivity, Next or Skip saves the text under the "education"
 * preference, puts it in that activity's model and moves to page 3. In AddNewExperiencesActivity,
 * the field is filled from the stored "profile" JSON, and Next posts the entry with location data
 * read from preferences. The result comes back through the NetworkListener callbacks, and a 200
 * response replaces "profile" and finishes the activity with RESULT_OK. mActivity is assigned
 * during view setup, so clicks and callbacks depend on onCreateView having run first.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signup_response.UserBean;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * CompleteProfileEducationFragment is used to mange complete profile education and add education
 * details
 */
public class CompleteProfileEducationFragment extends Fragment
        implements NetworkListener {

    /**
     * Passed to hitService and matched against the responseCode argument in onSuccess, so a
     * success is handled only for this request.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;
    @BindView(R.id.et_company_website)
    public EditText etCompanyWebsite;
    @BindView(R.id.til_company_website)
    CardView tilCompanyWebsite;
    @BindView(R.id.tv_heading)
    TextView tvHeading;
    @BindView(R.id.tv_skip_for_now)
    TextView tvSkipForNow;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Host activity, assigned in intialPageSetup; it stays null until onCreateView has run that
     * setup.
     */
    private Activity mActivity;
    /**
     * Request body for the profile update; it is filled and sent only on the
     * AddNewExperiencesActivity path.
     */
    private AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_education, container, false);
        //initialize view object
        ButterKnife.bind(this, view);
        // initial page setup
        intialPageSetup();
        // Analytic Event
        FireAnalytics.logAnalyticEvent(mActivity,
                "candidate_complete_profile_education_visit_event");
        return view;
    }

    /**
     * This method is used to initialize the view with application data
     */
    private void intialPageSetup() {
        // Must come before the preference reads below, which pass mActivity as their context.
        mActivity = getActivity();
        tvHeading.setText(getString(R.string.tell_us_about_your_education_and_training));
        // A null or empty saved value both mean no draft; a saved draft is shown, copied into
        // CompleteProfileActivity's model even if Next is never tapped, and the skip option is
        // hidden.
        if (AppSharedPreference.getInstance()
                .getString(mActivity, "education") != null && AppSharedPreference
                .getInstance().getString(mActivity, "education").length() > 0) {
            etCompanyWebsite.setText(AppSharedPreference.getInstance()
                    .getString(mActivity, "education"));
            if (mActivity instanceof CompleteProfileActivity) {
                ((CompleteProfileActivity) mActivity).addCandidateProfileModel
                        .setEducation(etCompanyWebsite.getText().toString());
            }
            tvSkipForNow.setVisibility(View.GONE);
        }
        etCompanyWebsite.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(280)
        });
        etCompanyWebsite.setHint(R.string.education_hint);
        // Runs after the draft restore, so when its conditions hold, the stored profile's
        // education, or an empty field, replaces the restored draft.
        checkIsAlreadyAdded();
    }

    /**
     * This method is used to check if education already added or not
     */
    private void checkIsAlreadyAdded() {
        // Acts only when the host is AddNewExperiencesActivity, the launching intent carries
        // extras and a "profile" JSON string is stored.
        if (mActivity != null) {
            if (mActivity instanceof AddNewExperiencesActivity) {
                if (mActivity.getIntent() != null && mActivity.getIntent().getExtras() != null &&
                        AppSharedPreference.getInstance().getString(mActivity,
                                "profile") != null) {
                    ObjectMapper mapper = new ObjectMapper();
                    UserSignupResponse itemBean;
                    try {
                        // The stored "profile" value is the raw response saved by onSuccess; a
                        // parse error is only logged and leaves the field as intialPageSetup left
                        // it.
                        itemBean = mapper.readValue(AppSharedPreference.getInstance()
                                .getString(mActivity, "profile"),
                                UserSignupResponse.class);
                        if (itemBean != null && itemBean.getData() != null) {
                            UserBean userBean = itemBean.getData();
                            // A fresh addCandidateProfileModel replaces the one made at
                            // declaration. The tv_next path for AddNewExperiencesActivity uses it.
                            addCandidateProfileModel = new AddCandidateProfileModel();
                            // Both branches hide skip and relabel Next to the "add" string; they
                            // differ only in whether the field shows the stored education or is
                            // cleared.
                            if (userBean.getEducation() != null) {
                                etCompanyWebsite.setText(userBean.getEducation());
                                tvSkipForNow.setVisibility(View.GONE);
                                tvNext.setText(getString(R.string.add));
                            } else {
                                tvSkipForNow.setVisibility(View.GONE);
                                etCompanyWebsite.setText("");
                                tvNext.setText(getString(R.string.add));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @OnClick({R.id.tv_next, R.id.tv_skip_for_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // on click listener when click on tv_next
                if (mActivity instanceof AddNewExperiencesActivity) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        addCandidateProfileModel.setEducation(etCompanyWebsite.getText().toString()
                                .trim());
                        hitCandidateProfileApi();
                    } else {
                        AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));

                    }
                } else {
                    // Analytic Event
                    FireAnalytics.logAnalyticEvent(mActivity,
                            "candidate_complete_profile_next_button_click");
                    // The draft is stored trimmed, while the activity model below receives the
                    // text as typed; then the flow moves to page 3.
                    AppSharedPreference.getInstance()
                            .putString(mActivity, "education",
                                    etCompanyWebsite.getText().toString().trim());
                    ((CompleteProfileActivity) mActivity).addCandidateProfileModel
                            .setEducation(etCompanyWebsite.getText().toString());
                    ((CompleteProfileActivity) mActivity).updatePage(3);
                }
                break;

            case R.id.tv_skip_for_now:
                // Analytic Event
                FireAnalytics.logAnalyticEvent(mActivity,
                        "candidate_complete_profile_skip_button_click");

                // The field is stored under "education" before it is cleared below. When the host
                // is CompleteProfileActivity, its model gets an empty education.
                AppSharedPreference.getInstance()
                        .putString(mActivity, "education",
                                etCompanyWebsite.getText().toString().trim());

                if (mActivity instanceof CompleteProfileActivity) {
                    ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setEducation("");
                }
                // Clearing after the preference write means the typed text survives in preferences
                // even though the field and model end up empty.
                etCompanyWebsite.setText("");
                // Under AddNewExperiencesActivity, skip only stores and clears; no page change or
                // request follows.
                if (mActivity instanceof CompleteProfileActivity) {
                    ((CompleteProfileActivity) mActivity).updatePage(3);
                }

                // on click listener when click on tv_skip_for_now
                break;

            default:
                break;
        }
    }

    /**
     * if education is changed then call update candidate profile api
     */
    private void hitCandidateProfileApi() {
        // Every callback hides this dialog again, so each request path must end in onSuccess,
        // onError or onFailure.
        AppUtils.showProgressDialog(mActivity);
        addCandidateProfileModel.setCity(AppSharedPreference.getInstance()
                .getString(mActivity, "current_city"));
        addCandidateProfileModel.setState(AppSharedPreference.getInstance()
                .getString(mActivity, "current_state"));
        addCandidateProfileModel.setLatitude(AppSharedPreference.getInstance()
                .getString(mActivity, "profile_latitude"));
        addCandidateProfileModel.setLongitude(AppSharedPreference.getInstance()
                .getString(mActivity, "profile_longitude"));
        // Address is built as "city, state", e.g. "Springfield" and "Ohio" give "Springfield,
        // Ohio"; a missing preference becomes the text "null" through string concatenation.
        String city = AppSharedPreference.getInstance()
                .getString(mActivity, "current_city");
        String state = AppSharedPreference.getInstance()
                .getString(mActivity, "current_state");
        addCandidateProfileModel.setAddress(city + ", " + state);
        // The model is turned into a JSON object by AppUtils.getJsonObject and sent as an
        // application/json body.
        Call<ResponseBody> call =
                RestApi.createService(mActivity, ApiInterface.class)
                        .jobAddCandidateProfileApiCall(RequestBody.create(
                                MediaType.parse("application/json"),
                                AppUtils.getJsonObject(addCandidateProfileModel).toString()));
        // The request is asynchronous; its outcome reaches onSuccess, onError or onFailure on this
        // fragment.
        ApiCall.getInstance()
                .hitService(mActivity, call, this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    @Override
    public void onSuccess(int code, String successResponse, int responseCode) {
        // UI work is skipped once the activity is finishing or the fragment is detached, including
        // hiding the dialog.
        if (!mActivity.isFinishing() && isAdded()) {
            AppUtils.hideProgressDialog();
            if (responseCode == ADD_CANDIDATE_PROFILE_API_CODE) {
                ObjectMapper mapper = new ObjectMapper();
                UserSignupResponse userSignupResponse;
                try {
                    userSignupResponse = mapper.readValue(successResponse,
                            UserSignupResponse.class);
                    // Only a body code of 200 counts; any other code just leaves the dialog
                    // hidden. On 200, the saved response becomes the "profile" read by
                    // checkIsAlreadyAdded next time.
                    if (userSignupResponse.getCode().intValue() == 200) {
                        AppUtils.showToast(mActivity, userSignupResponse.getMessage());
                        AppSharedPreference.getInstance()
                                .putString(mActivity, "profile", successResponse);
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(String errorResponse, int errorCode) {
        // The error body is parsed as BaseResponseBean to show the server's message; if parsing
        // fails, nothing is shown to the user.
        if (!mActivity.isFinishing() && isAdded()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            BaseResponseBean baseResponseBean;
            try {
                baseResponseBean = mapper.readValue(errorResponse, BaseResponseBean.class);
                AppUtils.showToast(mActivity, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Called when no response was obtained, so a generic failure string is shown instead of a
        // server message.
        if (!mActivity.isFinishing() && isAdded()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }
}
