package com.torvitra.interfaces;

/**
 * The answer to the dialog shown before closing a promoted job.
 */
public interface ClosePromotedJobListener {
    /**
     * actionType 1: the recruiter keeps the job open; any other value: go on closing it.
     */
    void onActionPerformed(int actionType);
}
