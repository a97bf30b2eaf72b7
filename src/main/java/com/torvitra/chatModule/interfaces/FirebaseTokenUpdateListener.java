package com.torvitra.chatModule.interfaces;

/**
 * Told once this device's push token has been taken off the chat user's devices.
 */
public interface FirebaseTokenUpdateListener {

    void onTokenUpdated();
}
