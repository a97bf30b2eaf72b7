/*
 * Collects a short self-description and an age choice (18 or over or under 18) as one profile
 * step. Its behaviour depends on the hosting activity. Under CompleteProfileActivity, it writes
 * into that activity's shared addCandidateProfileModel, keeps the text under the "about_me"
 * preference, and asks the activity to show page 4. Under AddNewExperiencesActivity with intent
 * extras, it fills the text from the stored "profile" JSON, hides the age row, and posts its own
 * model to the server when Next is pressed. The server's reply comes back through the
 * NetworkListener callbacks, matched by request code. A 200 reply replaces the stored profile and
 * finishes the activity with RESULT_OK.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompleteProfileAboutMeFragment extends Fragment implements NetworkListener {
  /**
   * ButterKnife.bind in onCreateView fills these fields, and the matching unbinder clears them.
   * etCompanyWebsite is public, so code outside this class can also read it.
   */
  @BindView(R.id.tv_skip_for_now)
  TextView tvSkipForNow;
  @BindView(R.id.tv_heading)
  TextView tvHeading;
  @BindView(R.id.tv_next)
  TextView tvNext;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.til_company_website)
  CardView tilCompanyWebsite;
  @BindView(R.id.ll_education)
  LinearLayout llEducation;
  @BindView(R.id.et_company_website)
  public EditText etCompanyWebsite;
  @BindView(R.id.label_18_years)
  TextView label18Years;
  @BindView(R.id.tv_yes)
  TextView tvYes;
  @BindView(R.id.cv_yes)
  CardView cvYes;
  @BindView(R.id.tv_no)
  TextView tvNo;
  @BindView(R.id.cv_no)
  CardView cvNo;
  @BindView(R.id.ll_yes_no)
  LinearLayout llYesNo;
  @BindView(R.id.ll_age)
  LinearLayout llAge;

  /**
   * Assigned at the start of initialPageSetup. It is null before onCreateView runs, and every
   * click and network callback reads it.
   */
  private Activity mActivity;
  /**
   * Passed to ApiCall along with each request and checked in onSuccess to recognise the reply.
   */
  private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;
  /**
   * Used only when the host is AddNewExperiencesActivity. The CompleteProfileActivity flow writes
   * into the activity's own model instead.
   */
  private AddCandidateProfileModel addCandidateProfileModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_profile_education, container, false);
    // Views must be bound before initialPageSetup, because setup changes their text and visibility
    // straight away.
    ButterKnife.bind(this, root);
    initialPageSetup();
    // Runs after initialPageSetup, because mActivity is assigned there and the analytics call
    // needs it.
    FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_about_me_visit");
    return root;
  }

  //Page setup
  private void initialPageSetup() {
    mActivity = getActivity();
    llAge.setVisibility(View.VISIBLE);
    tvYes.setText(getString(R.string._18_or_over));
    tvNo.setText(getString(R.string.under_18));
    // The default choice is 18 or over. tvYes is selected and its card is highlighted, and this
    // stays in step with the tv_yes branch of onClick.
    tvYes.setSelected(true);
    tvNo.setSelected(false);
    cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlueOld));
    cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
    etCompanyWebsite.setHint(getString(R.string.txt_about_yourself));
    tvHeading.setText(getString(R.string.introduce_yourself));
    tvContent.setText(getString(R.string.txt_about_message));

    // Restores text saved by an earlier Next or Skip. Because tvNo was just deselected above, the
    // under-age value copied into the activity model here is always false. Skip is hidden once
    // text exists.
    if (AppSharedPreference.getInstance().getString(mActivity, "about_me") != null &&
        AppSharedPreference.getInstance().getString(mActivity, "about_me").length() > 0) {
      etCompanyWebsite.setText(AppSharedPreference.getInstance().getString(mActivity, "about_me"));
      if (mActivity instanceof CompleteProfileActivity) {
        ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setAbout(etCompanyWebsite.getText().toString());
        ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsUnderAge(tvNo.isSelected());
      }
      tvSkipForNow.setVisibility(View.GONE);
    }

    //Set about me limit to 280
    etCompanyWebsite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(280)});
    // Runs last so that edit-mode settings (age row hidden, button labelled Add) replace the
    // defaults set above.
    checkIsAlreadyAdded();
  }

  private void checkIsAlreadyAdded() {
    // Only the AddNewExperiencesActivity host with intent extras gets edit mode. This method
    // assigns addCandidateProfileModel in edit mode; the next click creates it otherwise.
    if (mActivity != null && mActivity instanceof AddNewExperiencesActivity && mActivity.getIntent() != null && mActivity.getIntent().getExtras() != null) {
      if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
        // The stored profile JSON is parsed with Jackson. Any parse error is only printed, and the
        // page stays in create mode with addCandidateProfileModel still null.
        ObjectMapper objectMapper = new ObjectMapper();
        UserSignupResponse userSignupResponse;
        try {
          userSignupResponse = objectMapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
          if (userSignupResponse != null && userSignupResponse.getData() != null) {
            UserBean userBean = userSignupResponse.getData();
            addCandidateProfileModel = new AddCandidateProfileModel();
            // Both branches hide the age row and Skip and relabel the button. They differ only in
            // the text shown: the stored about value, or an empty string when the profile has
            // none.
            if (userBean.getAbout() != null) {
              llAge.setVisibility(View.GONE);
              etCompanyWebsite.setText(userBean.getAbout());
              tvSkipForNow.setVisibility(View.GONE);
              tvNext.setText(getString(R.string.add));
            } else {
              llAge.setVisibility(View.GONE);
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

  @OnClick({R.id.tv_skip_for_now, R.id.tv_next, R.id.tv_yes, R.id.tv_no})
  public void onClick(View view) {
    // All four ids are routed here by @OnClick, so the clicked view's id decides the action.
    switch (view.getId()) {
      case R.id.tv_skip_for_now:
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_about_me_skip_click");
        // Skip still keeps the typed text in preferences, but sends an empty about and
        // not-under-age to the model. Only the CompleteProfileActivity host has that model and pager.
        AppSharedPreference.getInstance().putString(mActivity, "about_me", etCompanyWebsite.getText().toString().trim());
        if (mActivity instanceof CompleteProfileActivity) {
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setAbout("");
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsUnderAge(false);
        }
        etCompanyWebsite.setText("");
        if (mActivity instanceof CompleteProfileActivity) {
          ((CompleteProfileActivity) mActivity).updatePage(4);
        }
        break;
      case R.id.tv_next:
        // In edit mode a fresh model is created if checkIsAlreadyAdded did not build one. Only the
        // trimmed about text is set before the request, and nothing is sent without a connection.
        if (mActivity instanceof AddNewExperiencesActivity) {
          if (AppUtils.isInternetAvailable(mActivity)) {
            if (addCandidateProfileModel == null) {
              addCandidateProfileModel = new AddCandidateProfileModel();
            }
            addCandidateProfileModel.setAbout(etCompanyWebsite.getText().toString().trim());
            hitCandidateProfileApi();
          } else {
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
          }
        } else {
          // This branch requires the host to be CompleteProfileActivity. Preferences get the
          // trimmed text but the model gets it untrimmed, so typing " hi " stores "hi" in
          // preferences and " hi " in the model.
          FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_about_me_next_click");
          AppSharedPreference.getInstance().putString(mActivity, "about_me", etCompanyWebsite.getText().toString().trim());
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setAbout(etCompanyWebsite.getText().toString());
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsUnderAge(tvNo.isSelected());
          ((CompleteProfileActivity) mActivity).updatePage(4);
        }
        break;
      // Choosing 18 or over clears the under-age flag and moves the highlight to cvYes. The
      // analytics event name is sent exactly as written.
      case R.id.tv_yes:
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_under_age_no_button_click");
        if (mActivity instanceof CompleteProfileActivity) {
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsUnderAge(false);
        }
        tvYes.setSelected(true);
        tvNo.setSelected(false);
        cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlueOld));
        cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
        break;
      // Choosing under 18 sets the under-age flag and highlights cvNo. tvNo's selected state is
      // what Next later copies into the model.
      case R.id.tv_no:
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_under_age_yes_button_click");
        if (mActivity instanceof CompleteProfileActivity) {
          ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsUnderAge(true);
        }
        tvYes.setSelected(false);
        tvNo.setSelected(true);
        cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
        cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlueOld));
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Location fields are copied from preferences before sending. The address is built by plain
   * concatenation, so a missing city or state appears as the text "null", for example "city,
   * null".
   */
  private void hitCandidateProfileApi() {
    AppUtils.showProgressDialog(mActivity);
    addCandidateProfileModel.setCity(AppSharedPreference.getInstance().getString(mActivity, "current_city"));
    addCandidateProfileModel.setState(AppSharedPreference.getInstance().getString(mActivity, "current_state"));
    addCandidateProfileModel.setLatitude(AppSharedPreference.getInstance().getString(mActivity, "profile_latitude"));
    addCandidateProfileModel.setLongitude(AppSharedPreference.getInstance().getString(mActivity, "profile_longitude"));
    String city = AppSharedPreference.getInstance().getString(mActivity, "current_city");
    String state = AppSharedPreference.getInstance().getString(mActivity, "current_state");

    addCandidateProfileModel.setAddress(city + ", " + state);

    // The model is turned into a JSON body by AppUtils.getJsonObject. ApiCall later answers
    // through onSuccess, onError or onFailure of this fragment.
    Call<ResponseBody> responseCall = RestApi.createService(mActivity, ApiInterface.class).jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel).toString()));
    ApiCall.getInstance().hitService(mActivity, responseCall, this, ADD_CANDIDATE_PROFILE_API_CODE);
  }

  /**
   * Sends the same request as hitCandidateProfileApi, but uses the model as it stands, without
   * copying the location fields from preferences.
   */
  private void hitCandidateProfileHighLevelApi() {
    AppUtils.showProgressDialog(mActivity);
    Call<ResponseBody> responseCall = RestApi.createService(mActivity, ApiInterface.class).jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel).toString()));
    ApiCall.getInstance().hitService(mActivity, responseCall, this, ADD_CANDIDATE_PROFILE_API_CODE);
  }

  @Override
  public void onSuccess(int responseCode, String responseString, int requestCode) {
    // Network callbacks can arrive after the user has left. In that case the UI work, including
    // hiding the progress dialog, is skipped.
    if (!mActivity.isFinishing() && isAdded()) {
      AppUtils.hideProgressDialog();
      if (requestCode == ADD_CANDIDATE_PROFILE_API_CODE) {
        //Update the profile bean after editing the profile
        ObjectMapper objectMapper = new ObjectMapper();
        UserSignupResponse userSignupResponse;
        try {
          userSignupResponse = objectMapper.readValue(responseString, UserSignupResponse.class);
          // Only a body code of 200 counts as success. The whole reply is stored as the new
          // "profile", so a later checkIsAlreadyAdded reads the updated about text. Other codes
          // just leave the page open.
          if (userSignupResponse.getCode() == 200) {
            AppUtils.showToast(mActivity, userSignupResponse.getMessage());
            AppSharedPreference.getInstance().putString(mActivity, "profile", responseString);
            AdjustLogEventsImpl.getInstance().logCompleteProfileEvent(mActivity);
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
  public void onError(String errorBody, int errorCode) {
    if (!mActivity.isFinishing() && isAdded()) {
      AppUtils.hideProgressDialog();
      ObjectMapper objectMapper = new ObjectMapper();
      BaseResponseBean baseResponseBean;
      try {
        // The error body is read as BaseResponseBean so its message can be shown. A body that
        // cannot be parsed is only printed.
        baseResponseBean = objectMapper.readValue(errorBody, BaseResponseBean.class);
        AppUtils.showToast(mActivity, baseResponseBean.getMessage());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFailure() {
    if (!mActivity.isFinishing() && isAdded()) {
      AppUtils.hideProgressDialog();
      AppUtils.showToast(mActivity, getString(R.string.failure));
    }
  }
}
