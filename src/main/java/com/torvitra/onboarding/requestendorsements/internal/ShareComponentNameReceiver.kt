package com.torvitra.onboarding.requestendorsements.internal

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.torvitra.analytics.EventTracker
import com.torvitra.onboarding.requestendorsements.analytics.RequestOnBoardingAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Told by the system share sheet which app the job seeker shared the endorsement link with;
 * tracks it.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class ShareComponentNameReceiver : Hilt_ShareComponentNameReceiver() {

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        @Suppress("DEPRECATION")
        val component = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT) ?: return
        eventTracker.track(RequestOnBoardingAnalyticsEvent.ShareTargetChosen(component.packageName))
    }
}
