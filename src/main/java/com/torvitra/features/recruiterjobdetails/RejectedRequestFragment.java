/*
 * Lists the job's applicants whose status is REJECTED. The shared applicants-by-status base loads
 * and displays them, and this subclass supplies only the status filter, the empty-state title and
 * a source name.
 */
package com.torvitra.features.recruiterjobdetails;

import com.torvitra.R;
import com.torvitra.features.recruiterjobdetails.applicants.ApplicantsByStatusFragment;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The applicants the recruiter rejected. The job id comes with the arguments the job details screen sets.
 */
public class RejectedRequestFragment extends ApplicantsByStatusFragment {

    public RejectedRequestFragment() {
    }

    /**
     * Stores only source and senderId on the new fragment; the job id comes through the arguments.
     */
    public static RejectedRequestFragment newInstance(PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject, String employerEmail,
                                   String source, String senderId) {
        RejectedRequestFragment fragment = new RejectedRequestFragment();
        fragment.source = source;
        fragment.senderId = senderId;
        return fragment;
    }

    @Override
    protected String getStatusList() {
        // A single status for this tab, which the base passes on when loading.
        return "REJECTED";
    }

    @Override
    protected int getEmptyTitle() {
        return R.string.no_rejected_candidates;
    }

    @Override
    protected String getSourceName() {
        return "RejectedRequestFragment";
    }
}
