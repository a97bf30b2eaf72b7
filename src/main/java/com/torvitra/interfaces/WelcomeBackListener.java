package com.torvitra.interfaces;

/** The welcome-back prompt was dismissed. */
public interface WelcomeBackListener {
    void onWelcomeBackDismissed();
}
