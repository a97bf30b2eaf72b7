package com.torvitra.initializers

import android.content.Context
import com.torvitra.utils.AppSharedPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Run once a user has signed in: from then on a crash is logged with the signed-in user's id and
 * type (read at the time of the crash) before the previous handler takes it.
 */
class CrashlyticsInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun initialize() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous is SignedInUserCrashLogger) {
            return
        }
        Thread.setDefaultUncaughtExceptionHandler(SignedInUserCrashLogger(context, previous))
    }

    private class SignedInUserCrashLogger(
        private val context: Context,
        private val previous: Thread.UncaughtExceptionHandler?,
    ) : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            val preferences = AppSharedPreference.getInstance()
            Timber.e(
                throwable, "Crash of user %s (type %s)",
                preferences.getString(context, "user_id"), preferences.getString(context, "user_type"),
            )
            previous?.uncaughtException(thread, throwable)
        }
    }
}
