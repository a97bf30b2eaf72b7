package com.torvitra.analytics.userproperties

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Tells the analytics service who the user is: [set] sends the user's traits under their id (a
 * null id keeps the current, possibly anonymous, identity and only adds the traits).
 */
class UserAnalyticsIdentification @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun set(id: String?, traits: Traits) {
        Analytics.with(context).identify(id, traits, null)
    }

    /** Sends only the user's email address under [id]. */
    fun setEmail(id: String?, email: String?) {
        set(id, Traits().putEmail(email))
    }
}
