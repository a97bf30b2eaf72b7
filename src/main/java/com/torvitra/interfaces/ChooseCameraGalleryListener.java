package com.torvitra.interfaces;

/** Choice made in the camera-or-gallery dialog of the feed. */
public interface ChooseCameraGalleryListener {
    void onCameraClick();
    void onGalleryClick();
}
