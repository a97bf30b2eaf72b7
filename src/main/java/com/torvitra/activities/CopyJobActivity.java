/*
 * Attaches the adapter to jobList and then fetches the recruiter's jobs; onSuccess replaces the
 * list's contents in place and notifies the adapter. The chosen job comes from each Job's
 * isSelected flag when "Yes" is tapped, or straight from the row position on a row-arrow click.
 * Both paths start JobPostActivity for a result, with the job as a template and type "Copy". Only
 * a RESULT_OK from that screen is passed on to this screen's caller, and it also closes this
 * screen.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.ChooseJobAdapter;
import com.torvitra.databinding.JobSelectionBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.NewRecJobsResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Copy an existing job: the recruiter's jobs (every status) to pick one from; "Yes" (or a row's
 * arrow) opens the job post screens filled from it, and the copy is posted as a new job. A posted
 * copy closes this screen with RESULT_OK; "No" closes it.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CopyJobActivity extends Hilt_CopyJobActivity implements NetworkListener, ListItemClickListener {

    /**
     * This is the only network request, so the callbacks do not branch on it.
     */
    private static final int JOB_LIST_API_CODE = 1;
    /**
     * This code marks the result of the JobPostActivity that copy starts; onActivityResult acts
     * only on this code.
     */
    private static final int REQUEST_CODE_COPY_JOB = 2;
    private JobSelectionBinding binding;
    /**
     * The same list instance is handed to the adapter, so only clear/addAll followed by a notify
     * keeps the view in step.
     */
    private final ArrayList<Job> jobList = new ArrayList<>();
    private ChooseJobAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JobSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getString(R.string.select_job));
        binding.tvDescription.setText(getString(R.string.copy_job_description));
        adapter = new ChooseJobAdapter(this, jobList, this);
        binding.rvJobs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobs.setAdapter(adapter);
        binding.btnNo.setOnClickListener(v -> finish());
        binding.btnYes.setOnClickListener(v -> {
            // Only the first selected job in list order is copied; with none selected, a toast is
            // shown and the screen stays.
            for (Job job : jobList) {
                if (job.isSelected()) {
                    copy(job);
                    return;
                }
            }
            AppUtils.showToast(this, getString(R.string.select_job));
        });
        if (AppUtils.isInternetAvailable(this)) {
            AppUtils.showProgressDialog(this);
            HashMap<String, Object> map = new HashMap<>();
            map.put("start", 0);
            // One request from start 0 to end 100 with no paging, so jobs the server leaves out of
            // that range never appear here.
            map.put("end", 100);
            // All five statuses go in one comma-separated string.
            map.put("job_status_list", "DRAFT, ACTIVE, CLOSED, SUSPENDED, EXPIRED");
            ApiCall.getInstance().hitService(this, RestApi.createNewNativeJobService(this, ApiInterface.class).newJobListApiCall(map), this, JOB_LIST_API_CODE);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    private void copy(Job job) {
        startActivityForResult(new Intent(this, JobPostActivity.class)
                .putExtra("template_job_data", job)
                .putExtra("type", "Copy"), REQUEST_CODE_COPY_JOB);
    }

    @Override
    public void onClickListItem(int position, View view) {
        // This check ignores positions outside the current list, for example a click that lands
        // after a reload has emptied it.
        if (position >= 0 && position < jobList.size()) {
            copy(jobList.get(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled post keeps this screen open so another job can be picked.
        if (requestCode == REQUEST_CODE_COPY_JOB && resultCode == RESULT_OK) {
            // JobPostActivity's result data is passed unchanged to this screen's caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (isFinishing()) return;
        AppUtils.hideProgressDialog();
        try {
            NewRecJobsResponse jobs = new ObjectMapper().readValue(response, NewRecJobsResponse.class);
            // Clearing first makes a repeat response replace the rows; missing data leaves an
            // empty list, which is still notified.
            jobList.clear();
            if (jobs.getData() != null && jobs.getData().getJobs() != null) {
                jobList.addAll(jobs.getData().getJobs());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A parse failure leaves the previous rows in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (isFinishing()) return;
        AppUtils.hideProgressDialog();
        try {
            AppUtils.showToast(this, new ObjectMapper().readValue(response, BaseResponseBean.class).getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (isFinishing()) return;
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure));
    }
}
