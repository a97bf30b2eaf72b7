package com.torvitra.analytics

/** Sends analytics [Event]s; injected wherever a screen reports what the user did. */
interface EventTracker {
    fun track(event: Event)
}
