package com.torvitra.interfaces;

/** Option picked in a short options dialog. */
public interface ShortDialogClickListener {
    void onSelection(int option);

    /** The dialog was closed without a choice; screens that keep nothing to undo ignore it. */
    default void onCancel() {
    }
}
