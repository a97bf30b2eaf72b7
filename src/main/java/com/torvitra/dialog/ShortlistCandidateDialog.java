/*
 * Lets the user pick one job from a list and shortlist the candidate for it, then reports the
 * outcome to a ShortlistCandidateListener. onCreate shows the jobs through JobsListAdapter.
 * Tapping yes takes the first Job whose selected flag is set, stores it in jobId and job, and
 * sends one request through ApiCall with this dialog as the NetworkListener. onSuccess, onError
 * and onFailure then hide the progress dialog. On success they also notify the listener, log an
 * event, send a chat message, broadcast and dismiss.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.JobsListAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortlistCandidateListener;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ShortlistCandidateDialog extends Dialog implements NetworkListener {

    /**
     * Request code handed to ApiCall and matched in onSuccess; a response with any other code is
     * ignored there.
     */
    private static final int CHANGE_APPLY_STATUS = 2;
    private final Activity activity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rv_jobs)
    RecyclerView rvJobs;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    private Fragment mFragment;
    private String type, userId, userName;
    private ShortlistCandidateListener shortlistCandidateListener;
    /**
     * Held by reference, so clearing the selected flags on no also changes the caller's Job
     * objects.
     */
    private ArrayList<Job> jobList;
    /**
     * jobId is set from the chosen job on yes and passed to onShortlistSelected once the request
     * succeeds.
     */
    private String jobId, categoryId;
    /**
     * The chosen job, kept so onSuccess can build the chat message; it stays null until yes finds
     * a selection.
     */
    private Job job;

    public ShortlistCandidateDialog(Activity context, Fragment fragment, ShortlistCandidateListener shortlistCandidateListener, String name, String userId, ArrayList<Job> list, String type) {
        super(context);
        activity = context;
        mFragment = fragment;
        this.type = type;
        jobList = list;
        userName = name;
        this.userId = userId;
        this.shortlistCandidateListener = shortlistCandidateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.job_selection);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.select_job);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back and outside taps do not close the dialog. It closes only on no, on a successful
        // request, or on error code 421.
        setCancelable(false);

        // With three or more jobs the list is capped at 150 dp, converted to pixels by screen
        // density; at density 2.0 that is 300 px. Shorter lists keep the layout's height.
        if (jobList.size() >= 3) {
            ViewGroup.LayoutParams params = rvJobs.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 150, activity.getResources().getDisplayMetrics());
            rvJobs.setLayoutParams(params);
        }
        // Row taps do nothing here; the yes button later reads each Job's isSelected flag instead.
        JobsListAdapter adapter = new JobsListAdapter(activity, jobList, new RecycleViewCallBack() {
            @Override
            public void onClick(int position, View view) {
            }
        });
        rvJobs.setLayoutManager(new LinearLayoutManager(activity));
        rvJobs.setAdapter(adapter);
    }

    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                // Selections are cleared before closing so the shared Job objects do not carry
                // this choice into the next use of the list.
                for (Job job : jobList) {
                    job.setSelected(false);
                }
                dismiss();
                shortlistCandidateListener.onShortlistCancel();
                break;
            case R.id.btn_yes:
                // Without a connection the tap does nothing and the dialog stays open.
                if (AppUtils.isInternetAvailable(activity)) {
                    boolean isJobSelected = false;
                    // Only the first selected job is used, because the loop breaks after starting
                    // one request. An empty list or no selection shows a toast instead.
                    for (int i = 0; i < jobList.size(); i++) {
                        if (jobList.get(i).isSelected()) {
                            isJobSelected = true;
                            jobId = jobList.get(i).getJobId();
                            categoryId = jobList.get(i).getCategory();
                            job = jobList.get(i);
                            hitChangeStatusAPI(userId, jobId, jobList.get(i).getApplicationId());
                            break;
                        }
                    }
                    if (!isJobSelected) {
                        AppUtils.showToast(activity, activity.getString(R.string.please_select_a_job));
                    }
                }
                break;
        }
    }

    /**
     * Picks one of two endpoints from applicantId, the job's application id. If it is non-null and
     * non-empty, the existing application is set to CONTACTED through
     * newUpdateApplicantStatusApiCall. Otherwise a new shortlist is created through
     * newShortlistUserApiCall with job_id, the candidate's user id as applicant_id, and lat, lon
     * and under_age from the stored user location data. Both paths send the map as a JSON body and
     * report back under CHANGE_APPLY_STATUS. The progress dialog shown first is hidden only in the
     * callbacks.
     */
    private void hitChangeStatusAPI(String user_id, String jobId, String applicantId) {

        AppUtils.showProgressDialog(activity);
        Map<String, Object> map = new HashMap<>();

        Call<ResponseBody> call;
        if (applicantId != null && !applicantId.isEmpty()) {
            map.put("application_status", "CONTACTED");

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString());

            call = RestApi.createNewNativeJobService(activity,
                    ApiInterface.class).newUpdateApplicantStatusApiCall(applicantId,
                    requestBody);
        } else {
            map.put("job_id", jobId);
            map.put("applicant_id", user_id);
            //Start:- Location integration for native jobs
            map.put("lat", AppUtils.getInstance().getUserLocationData().get("lat"));
            map.put("lon", AppUtils.getInstance().getUserLocationData().get("lon"));
            map.put("under_age", AppUtils.getInstance().getUserLocationData().get("under_age"));
            //End:- Location integration for native jobs

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString());

            call = RestApi.createNewNativeJobService(activity,
                    ApiInterface.class).newShortlistUserApiCall(requestBody);
        }


        ApiCall.getInstance().hitService(activity, call, this, CHANGE_APPLY_STATUS);
    }


    @Override
    public void onSuccess(int responseCode, String response, int callingAPIID) {

        // Once the activity is finishing, none of the handling below runs.
        if (!activity.isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();

            switch (callingAPIID) {
                case CHANGE_APPLY_STATUS:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws if the key is missing, which lands in the catch. A JSON
                        // null reads as the text null, and that is the success case. Any other
                        // text is shown as a toast, and the dialog stays open for another try.
                        String message = jsonObject.getString("error");
                        if (!message.equalsIgnoreCase("null")) {
                            AppUtils.showToast(activity, jsonObject.getString("error"));
                        } else {
                            // Order on success: the listener gets the job id, the event is logged
                            // with the stored email_id, a chat message with the job's title,
                            // company, city, state and id is sent for userId, and a local
                            // broadcast announces the shortlist. Only then does the dialog close.
                            shortlistCandidateListener.onShortlistSelected(jobId);
                            FacebookLogEventsImpl facebookLogEvent = FacebookLogEventsImpl.getInstance(activity.getApplicationContext());
                            facebookLogEvent.logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(activity, "email_id"), userName, userId);

                            if (job != null) {
                                FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(activity, userId, job.getJobTitle(), job.getCompanyName(), job.getCity(), job.getState(), job.getJobId());
                            }
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("candidate_shortlisted_broadcast"));

                            dismiss();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String responseString, int requestCode) {

        if (!activity.isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();

            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // optString gives an empty string when error is absent, so the error_code check
                // still runs; optInt then gives 0, which matches no branch. Code 421 closes the
                // dialog and calls onShorlistedLimit(1). Codes 100 and 101 open a SmartOutDialog
                // of type 4 or 5 while this dialog stays open.
                final String message = jsonObject.optString("error");
                if (!message.equalsIgnoreCase("null")) {
                    int errorCode = jsonObject.optInt("error_code");
                    if (errorCode == 421) {
                        dismiss();
                        shortlistCandidateListener.onShorlistedLimit(1);
                    } else if (errorCode == 100) {
                        // Both outreach dialogs get an empty listener, so their buttons only close
                        // them.
                        SmartOutDialog smartOutDialog = new SmartOutDialog(activity, "4", () -> {

                        });
                        smartOutDialog.show();
                    } else if (errorCode == 101) {
                        SmartOutDialog smartOutDialog = new SmartOutDialog(activity, "5", () -> {

                        });
                        smartOutDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {

        // A failed call only shows a toast; the dialog stays open and the selection is kept.
        if (!activity.isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(activity, activity.getString(R.string.failure));
        }
    }
}
