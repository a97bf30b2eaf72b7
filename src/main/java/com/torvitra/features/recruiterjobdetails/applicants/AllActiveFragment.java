package com.torvitra.features.recruiterjobdetails.applicants;

import com.torvitra.R;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * All the job's applicants still in play: pending, in review and hired.
 */
public class AllActiveFragment extends ApplicantsByStatusFragment {

    public AllActiveFragment() {
    }

    public static AllActiveFragment newInstance(String jobId, String source, String senderId, boolean isPromoteAJobFeatureEnabled,
                                                PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject) {
        AllActiveFragment fragment = new AllActiveFragment();
        fragment.jobId = jobId;
        fragment.source = source;
        fragment.senderId = senderId;
        return fragment;
    }

    @Override
    protected String getStatusList() {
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
