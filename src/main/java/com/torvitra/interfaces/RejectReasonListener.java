package com.torvitra.interfaces;

/** Reason picked when rejecting an applicant, with the position it was picked for. */
public interface RejectReasonListener {
    void onSelectReason(String reason, int position);
}
