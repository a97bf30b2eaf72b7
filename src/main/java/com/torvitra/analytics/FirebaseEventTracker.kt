package com.torvitra.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's [EventTracker]: logs each event to Firebase Analytics under its name, with its
 * metadata as the event's parameters (strings, numbers and booleans as such, anything else as its
 * text; null values are left out).
 */
class FirebaseEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) : EventTracker {

    override fun track(event: Event) {
        FirebaseAnalytics.getInstance(context).logEvent(event.name, toBundle(event.metadata))
    }

    private fun toBundle(metadata: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in metadata) {
            when (value) {
                null -> Unit
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
