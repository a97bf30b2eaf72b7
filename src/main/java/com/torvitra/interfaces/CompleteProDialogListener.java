package com.torvitra.interfaces;

/** Answer of the complete-your-profile prompt. */
public interface CompleteProDialogListener {
    void onConfirmationProfile();
    void onDeclineProfile();
}
