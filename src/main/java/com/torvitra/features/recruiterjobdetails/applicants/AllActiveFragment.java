/*
 * Applicants tab for every status still in play: applied, contacted, interviewing and hired.
 * newInstance sets the job, source and sender ids on the fields and also stores them in the
 * arguments. That lets onCreate read them back when the system recreates the fragment without
 * calling newInstance. The base class then sends getStatusList as the status filter of its search.
 */
package com.torvitra.features.recruiterjobdetails.applicants;

import android.os.Bundle;

import com.torvitra.R;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * All the job's applicants still in play: pending, in review and hired.
 */
public class AllActiveFragment extends ApplicantsByStatusFragment {

    private static final String ARG_JOB_ID = "job_id";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_SENDER_ID = "sender_id";

    public AllActiveFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            jobId = args.getString(ARG_JOB_ID);
            source = args.getString(ARG_SOURCE);
            senderId = args.getString(ARG_SENDER_ID);
        }
        // The fields are filled before super.onCreate, so every later lifecycle step, including
        // the first request in onViewCreated, sees them.
        super.onCreate(savedInstanceState);
    }

    public static AllActiveFragment newInstance(String jobId, String source, String senderId, boolean isPromoteAJobFeatureEnabled,
                                                PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject) {
        AllActiveFragment fragment = new AllActiveFragment();
        fragment.jobId = jobId;
        fragment.source = source;
        fragment.senderId = senderId;
        Bundle args = new Bundle();
        args.putString(ARG_JOB_ID, jobId);
        args.putString(ARG_SOURCE, source);
        args.putString(ARG_SENDER_ID, senderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getStatusList() {
        // Sent as the application_status_list parameter of the search, comma and space separated
        // as written.
        return "APPLIED, CONTACTED, INTERVIEWING, HIRED";
    }

    @Override
    protected int getEmptyTitle() {
        return R.string.no_applicants;
    }

    @Override
    protected String getSourceName() {
        return "AllActiveFragment";
    }
}
