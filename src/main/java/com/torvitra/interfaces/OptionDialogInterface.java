package com.torvitra.interfaces;

/** The choice made in the picture options dialog: take a photo, pick one, or remove the current one. */
public interface OptionDialogInterface {
    void onCameraClick();

    void onGalleryClick();

    void onRemoveClick();
}
