package com.torvitra.interfaces;

/** Choice made in the video picker dialog: record with the camera or pick from the gallery. */
public interface CameraVideoGalleryListener {
    void onCameraSelectVideo();
    void onGallerySelectVideo();
}
