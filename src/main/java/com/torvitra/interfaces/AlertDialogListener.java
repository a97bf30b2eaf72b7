package com.torvitra.interfaces;

/** Answer of the app's two-button alert: the positive button passes back the request code the alert was shown with. */
public interface AlertDialogListener {
    void onPositiveAction(int requestCode);
    void onNegativeAction();
}
