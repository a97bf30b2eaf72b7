/*
 * Edits the title, description, company and place of the NewJobModel held by JobPostActivity.
 * fill() seeds the fields from that model, falling back to preferences stored for the recruiter.
 * For a model with neither city nor address, it also copies the stored location, coordinates
 * included, into the model itself. next() checks the three required texts in order, writes the
 * fields back and moves the activity's pager to the job-type page.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.torvitra.R;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.databinding.FragmentJobDescriptionBinding;
import com.torvitra.models.newJobApisModels.NewJobModel;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

/**
 * Second page of posting a job: title, description, company and where the job is. The place starts
 * as the recruiter's current one (the location the home stored) and can be typed over. "Next" needs
 * a title, a description and a company.
 */
public class JobDescriptionFragment extends Fragment {

    private FragmentJobDescriptionBinding binding;
    private Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobDescriptionBinding.inflate(inflater, container, false);
        binding.tvNext.tvLogin.setText(getString(R.string.next));
        binding.layoutSuggestion.setVisibility(View.GONE);
        fill();
        // Edit only moves focus to the place field. The text there is what next() stores as the
        // address.
        binding.tvEdit.setOnClickListener(v -> binding.etState.requestFocus());
        binding.tvNext.tvLogin.setOnClickListener(v -> next());
        return binding.getRoot();
    }

    private NewJobModel model() {
        return mActivity instanceof JobPostActivity ? ((JobPostActivity) mActivity).jobModel : null;
    }

    /**
     * Fields start from the job being reposted, else from the recruiter's stored company and
     * place.
     */
    private void fill() {
        NewJobModel model = model();
        if (model == null) {
            return;
        }
        binding.etJobTitle.setText(model.getJobTitle());
        binding.etJobDescription.setText(model.getJobDescription());
        String company = !TextUtils.isEmpty(model.getCompanyName()) ? model.getCompanyName()
                : AppSharedPreference.getInstance().getString(mActivity, "company_name");
        binding.etCompanyName.setText(company);
        // Only a model with neither city nor address gets the stored location, so a model that
        // already has a place keeps it. The coordinates are written here, before Next, and typing
        // a new place does not change them.
        if (TextUtils.isEmpty(model.getCity()) && TextUtils.isEmpty(model.getAddress())) {
            model.setCity(AppSharedPreference.getInstance().getString(mActivity, "current_city"));
            model.setJobState(AppSharedPreference.getInstance().getString(mActivity, "current_state"));
            model.setZipCode(AppSharedPreference.getInstance().getString(mActivity, "current_zip_code"));
            model.setCountry(AppSharedPreference.getInstance().getString(mActivity, "current_country"));
            model.setCounty(AppSharedPreference.getInstance().getString(mActivity, "current_county"));
            // Missing or non-numeric coordinates become 0.0 through parse().
            model.setLat(parse(AppSharedPreference.getInstance().getString(mActivity, "profile_latitude")));
            model.setLon(parse(AppSharedPreference.getInstance().getString(mActivity, "profile_longitude")));
        }
        // An address takes precedence over city and state. For example, city Austin and state TX
        // with no address shows "Austin, TX".
        String place = !TextUtils.isEmpty(model.getAddress()) ? model.getAddress() : joinPlace(model.getCity(), model.getJobState());
        binding.etState.setText(place);
        binding.tvCurrentLocation.setText(place);
    }

    /**
     * Trims both parts and joins them with a comma only when both are present. For example, (null,
     * TX) gives TX, (Austin, blank) gives Austin, and both missing gives an empty string.
     */
    private static String joinPlace(String city, String state) {
        String c = city == null ? "" : city.trim();
        String s = state == null ? "" : state.trim();
        if (c.isEmpty()) {
            return s;
        }
        return s.isEmpty() ? c : c + ", " + s;
    }

    /**
     * Returns 0.0 for null, empty or non-numeric text instead of throwing.
     */
    private static double parse(String value) {
        try {
            return value == null || value.isEmpty() ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private String text(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    private void next() {
        // The checks run in order and stop at the first empty field, so only one toast shows.
        if (text(binding.etJobTitle).isEmpty()) {
            AppUtils.showToast(mActivity, getString(R.string.please_enter_job_title));
            return;
        }
        if (text(binding.etJobDescription).isEmpty()) {
            AppUtils.showToast(mActivity, getString(R.string.please_enter_job_description));
            return;
        }
        if (text(binding.etCompanyName).isEmpty()) {
            AppUtils.showToast(mActivity, getString(R.string.enter_company_name));
            return;
        }
        NewJobModel model = model();
        // Without a JobPostActivity, nothing is saved and the page does not move.
        if (model == null) {
            return;
        }
        model.setJobTitle(text(binding.etJobTitle));
        model.setJobDescription(text(binding.etJobDescription));
        model.setCompanyName(text(binding.etCompanyName));
        // The place is stored as typed, even when empty. City, state and coordinates keep what
        // fill() set.
        model.setAddress(text(binding.etState));
        ((JobPostActivity) mActivity).viewPager.setCurrentItem(JobPostActivity.PAGE_JOB_TYPE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
