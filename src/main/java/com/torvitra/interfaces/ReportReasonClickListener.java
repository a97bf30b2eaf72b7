package com.torvitra.interfaces;

/** Reason picked in the report dialog. */
public interface ReportReasonClickListener {
    void onConfirmation(String reason);

    void onDecline();
}
