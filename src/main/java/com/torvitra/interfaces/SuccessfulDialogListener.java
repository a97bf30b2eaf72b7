package com.torvitra.interfaces;

/** The action behind a dialog finished, or the dialog was cancelled. */
public interface SuccessfulDialogListener {
    void onSuccessful();
    void onCancel();
}
