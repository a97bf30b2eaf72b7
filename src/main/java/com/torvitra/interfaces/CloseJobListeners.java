package com.torvitra.interfaces;

/**
 * The close-job dialog's answer: the reason the recruiter chose for closing the job.
 */
public interface CloseJobListeners {
    void onCloseJob(String reason);
}
