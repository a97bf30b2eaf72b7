/*
 * Applicants tab for applications that are contacted or interviewing. newInstance sets the job,
 * source and sender ids straight on the fields without putting them in arguments. The base class's
 * search then uses those fields and the two statuses from getStatusList.
 */
package com.torvitra.features.recruiterjobdetails.applicants;

import com.torvitra.R;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The applicants the recruiter shortlisted (contacted) or is interviewing.
 */
public class InReviewFragment extends ApplicantsByStatusFragment {

    public InReviewFragment() {
    }

    public static InReviewFragment newInstance(String jobId, String source, String senderId,
                                               PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject) {
        InReviewFragment fragment = new InReviewFragment();
        fragment.jobId = jobId;
        fragment.source = source;
        fragment.senderId = senderId;
        return fragment;
    }

    @Override
    protected String getStatusList() {
        // Two of the four statuses that the all-active tab lists.
        return "CONTACTED, INTERVIEWING";
    }

    @Override
    protected int getEmptyTitle() {
        return R.string.no_shortlisted_candidates;
    }

    @Override
    protected String getSourceName() {
        return "InReviewFragment";
    }
}
