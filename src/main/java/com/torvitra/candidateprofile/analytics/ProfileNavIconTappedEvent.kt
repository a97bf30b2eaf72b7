package com.torvitra.candidateprofile.analytics

import com.torvitra.analytics.Event

/**
 * The profile icon of the home's bottom bar was tapped.
 */
class ProfileNavIconTappedEvent : Event(
    name = "Profile Nav Icon Tapped",
    metadata = mapOf("Platform" to "Mobile"),
)
