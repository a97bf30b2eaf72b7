/*
 * Loads one job's applications whose status is in the subclass's list and shows them in a list
 * whose rows open the candidate details screen. refresh is the single request path: it runs when
 * the view is created, on a swipe, and when the details screen returns RESULT_OK. The response
 * comes back through the NetworkListener methods, which replace the whole list. The binding exists
 * only between onCreateView and onDestroyView, so refresh and each callback check it before
 * touching views. Subclasses supply the status filter, the empty text and the "from" extra.
 */
package com.torvitra.features.recruiterjobdetails.applicants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.databinding.FragmentShortlistedFragmentBinding;
import com.torvitra.features.recruiterjobdetails.adapter.HiredTabAdapter;
import com.torvitra.features.recruiterjobdetails.callback.RefreshAllTabsCallback;
import com.torvitra.features.recruiterjobdetails.callback.UpdateChildrenViewsCallback;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.NewRecJobsApplicantResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import okhttp3.ResponseBody;

/**
 * A tab of a job's applicants that lists the applications in some statuses (all active, in review,
 * hired, rejected). It shares the pending tab's layout and the applicant row; tapping a row opens
 * the candidate's details, and a change made there reloads every tab.
 */
public abstract class ApplicantsByStatusFragment extends Fragment implements NetworkListener, ListItemClickListener, UpdateChildrenViewsCallback {

    /**
     * Request code given to hitService; the callbacks do not check it, since this fragment makes
     * one kind of request.
     */
    private static final int APPLICANTS_API_CODE = 1;
    /**
     * Matched in onActivityResult to tell the details screen's result apart from others.
     */
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;

    protected FragmentShortlistedFragmentBinding binding;
    private Activity mActivity;
    private HiredTabAdapter adapter;
    /**
     * Final and filled in place by onSuccess, then announced to the adapter with
     * notifyDataSetChanged.
     */
    private final ArrayList<Application> candidateList = new ArrayList<>();
    /**
     * Set by newInstance or the subclass's onCreate before the view is built; refresh sends jobId
     * both as the call argument and in the body.
     */
    protected String jobId;
    protected String source;
    protected String senderId;

    /**
     * The statuses listed, comma separated, as the applications search takes them.
     */
    protected abstract String getStatusList();

    /**
     * The text shown when no applicant has these statuses.
     */
    protected abstract int getEmptyTitle();

    /**
     * The value of the candidate details screen's "from" extra.
     */
    protected abstract String getSourceName();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The network callbacks read this to skip work while the activity is finishing.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShortlistedFragmentBinding.inflate(inflater, container, false);
        // The job id comes from the arguments the job details screen sets, or from newInstance.
        if (getArguments() != null && getArguments().getString("jobId") != null) {
            jobId = getArguments().getString("jobId");
        }
        adapter = new HiredTabAdapter(mActivity, this, candidateList);
        binding.rvShortlised.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvShortlised.setAdapter(adapter);
        // This tab has no bulk selection, so the shared layout's select-all card and action button
        // are hidden.
        binding.cvSelectAll.setVisibility(View.GONE);
        binding.tvButton.setVisibility(View.GONE);
        binding.llNoDataFound.ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        binding.llNoDataFound.tvNoDataTitle.setText(getString(getEmptyTitle()));
        binding.llNoDataFound.tvNoDataSubtitle.setText("");
        // A swipe runs the same refresh as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens here, after the binding exists, because refresh returns early
        // while binding is null.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a late network callback or refresh sees no view and does nothing.
        binding = null;
    }

    @Override
    public void refresh() {
        if (binding == null) {
            return;
        }
        // Offline: stop the swipe spinner and show a toast without sending a request.
        if (!AppUtils.isInternetAvailable(mActivity)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
            return;
        }
        // The centre progress bar shows only when the swipe spinner is not already running, so a
        // pull refresh shows one indicator.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("jobId", jobId);
        // Asks for the range 0 to 1000 in one request; this tab does no paging.
        params.put("start", 0);
        params.put("end", 1000);
        params.put("application_status_list", getStatusList());
        Call<ResponseBody> call = RestApi.createNewNativeJobService(mActivity, ApiInterface.class).newJobApplicationListSearchApiCall(jobId, params);
        ApiCall.getInstance().hitService(mActivity, call, this, APPLICANTS_API_CODE);
    }

    @Override
    public void onClickListItem(int position, View view) {
        // Ignores a stale position, such as a tap after a refresh emptied the list: with 3 items,
        // positions 3 and -1 do nothing.
        if (position < 0 || position >= candidateList.size()) {
            return;
        }
        // Only the row's info area opens the details; taps on other views of the row end here with
        // no action.
        if (view.getId() == R.id.rl_info) {
            Application application = candidateList.get(position);
            Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
            intent.putExtra("from", getSourceName());
            intent.putExtra("userId", application.getApplicantId());
            // The image extra is left out when the applicant has no info block.
            if (application.getApplicantInfo() != null) {
                intent.putExtra("user_image", application.getApplicantInfo().getUserImage());
            }
            intent.putExtra("first_name", application.getApplicantFirstName());
            intent.putExtra("last_name", application.getApplicantLastName());
            intent.putExtra("applyId", application.getApplicationId());
            // The job id comes from the application itself, not from this fragment's jobId field.
            intent.putExtra("jobId", application.getAppliedJobId());
            startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the details screen reloads this tab and, when the host implements
        // RefreshAllTabsCallback, the other tabs too.
        if (requestCode == REQUEST_VIEW_CANDIDATE_DETAIL && resultCode == Activity.RESULT_OK) {
            refresh();
            if (mActivity instanceof RefreshAllTabsCallback) {
                ((RefreshAllTabsCallback) mActivity).refreshOtherTabs();
            }
        }
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // The response can arrive after the user has left; a finishing activity, a detached
        // fragment or a destroyed view ends the callback before any view is touched.
        if (mActivity.isFinishing() || !isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any "error" value other than the text null, in any case, is shown as a toast and the
            // old list stays. A body without the field throws and is caught below, also keeping
            // the old list.
            if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(mActivity, jsonObject.getString("error"));
                return;
            }
            NewRecJobsApplicantResponse applicants = new ObjectMapper().readValue(response, NewRecJobsApplicantResponse.class);
            // The list is replaced, not appended; missing data or applications leave it empty,
            // which shows the empty state.
            candidateList.clear();
            if (applicants.getData() != null && applicants.getData().getApplications() != null) {
                candidateList.addAll(applicants.getData().getApplications());
            }
            binding.llNoDataFound.getRoot().setVisibility(candidateList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (mActivity.isFinishing() || !isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        try {
            // The error body is read as a BaseResponseBean for its message; if it does not parse,
            // nothing is shown.
            BaseResponseBean bean = new ObjectMapper().readValue(response, BaseResponseBean.class);
            AppUtils.showToast(mActivity, bean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (mActivity.isFinishing() || !isAdded() || binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }
}
