package com.torvitra.interfaces;

/** Answer of the review prompt: confirm, decline, or close it. */
public interface ReviewDialogClickListener {
    void onConfirmation();
    void onDecline();
    void onCancel();
}
