package com.torvitra.interfaces;

/**
 * Answers of the camera and microphone explanation shown before a video call: go on (and ask for
 * the permissions) or not now.
 */
public interface CameraMicrophoneListener {

    void onContinue();

    void onNotNow();
}
