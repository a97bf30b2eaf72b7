/*
 * Two-method callback reporting whether a profile location was confirmed or declined.
 */
package com.torvitra.interfaces;

public interface ProfileLocationListener {
    void onProfileLocationDecline();

    void onProfileLocationConfirm();
}
