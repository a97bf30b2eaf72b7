/*
 * Lists the job's applicants whose status is HIRED. The shared applicants-by-status base does the
 * loading and display, and this subclass supplies only the status filter, the empty-state title
 * and a source name.
 */
package com.torvitra.features.recruiterjobdetails;

import com.torvitra.R;
import com.torvitra.features.recruiterjobdetails.applicants.ApplicantsByStatusFragment;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The applicants the recruiter hired. The job id comes with the arguments the job details screen sets.
 */
public class HiredTabFragment extends ApplicantsByStatusFragment {

    public HiredTabFragment() {
    }

    /**
     * Only source and senderId are stored on the fragment; the job id comes through the arguments.
     */
    public static HiredTabFragment newInstance(PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject, String employerEmail,
                                   String source, String senderId) {
        HiredTabFragment fragment = new HiredTabFragment();
        fragment.source = source;
        fragment.senderId = senderId;
        return fragment;
    }

    @Override
    protected String getStatusList() {
        // The status text the base passes on for this tab, one status here.
        return "HIRED";
    }

    @Override
    protected int getEmptyTitle() {
        return R.string.no_hired_candidates;
    }

    @Override
    protected String getSourceName() {
        return "HiredTabFragment";
    }
}
