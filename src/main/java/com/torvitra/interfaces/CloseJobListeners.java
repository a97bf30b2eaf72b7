package com.torvitra.interfaces;

/**
 * The older close-job screen's answer to the close-job dialog: only the chosen reason matters
 * (onCloseJob); cancelling the dialog leaves the screen as it is.
 */
public interface CloseJobListeners extends CloseJobNewListeners {

    @Override
    default void onCancelCloseJob() {
    }
}
