package com.torvitra.interfaces;

/** Choice made in the photo source dialog. */
public interface CameraGalleryListener {
    void onCameraSelect();
    void onGallerySelect();
}
