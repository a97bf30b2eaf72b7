package com.torvitra.fragments;

import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.jobs.repo.model.Job;

import java.util.List;

/**
 * Implemented by the list held in the home's child container: the home forwards to it the
 * progress of each job fetch it starts.
 */
public interface HomeMainToSearchCommandForwarder {
    void handleProgressUiUpdates(FetchEvent<List<Job>, ApplicationError> fetchEvent);
}
