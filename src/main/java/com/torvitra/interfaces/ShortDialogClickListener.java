package com.torvitra.interfaces;

/** Option picked in a short options dialog. */
public interface ShortDialogClickListener {
    void onSelection(int option);
}
