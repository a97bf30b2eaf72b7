package com.torvitra.interfaces;

/** Answer of a confirm/decline dialog. */
public interface DialogClickListener {
    void onConfirmation();
    void onDecline();
}
