package com.torvitra.interfaces;

public interface CloseJobNewListeners {
    /**
     * closeReason is the label of the reason the recruiter chose.
     */
    void onCloseJob(String closeReason);

    void onCancelCloseJob();
}
