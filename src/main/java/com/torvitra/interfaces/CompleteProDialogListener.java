package com.torvitra.interfaces;

/**
 * Answers of ProfileCompletionDialog: the user declines completing the profile now, or confirms.
 */
public interface CompleteProDialogListener {
    void onDeclineProfile();

    void onConfirmationProfile();
}
