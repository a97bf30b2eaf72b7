package com.torvitra.userprofile.utils

import com.torvitra.base.contracts.ApplicationError
import timber.log.Timber

/**
 * A screen needed the signed-in user's profile and none was stored.
 */
class UserProfileNotFoundException : ApplicationError("User profile not found") {

    companion object {
        /**
         * Logs that the profile was missing where a screen expected one.
         */
        @JvmStatic
        fun log() {
            Timber.e(UserProfileNotFoundException())
        }
    }
}
