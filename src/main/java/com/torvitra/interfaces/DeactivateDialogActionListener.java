package com.torvitra.interfaces;

/**
 * Told when the user confirms DeactivateAccountDialog; requestCode is the one the dialog was built
 * with (1 pause, 2 delete).
 */
public interface DeactivateDialogActionListener {
    void deactivate(int requestCode);
}
