package com.torvitra.home.deeplink

/**
 * Opens the part of a home screen (a tab, a page) that a deeplink names; each home screen (job
 * seeker, employer) has its own handler for its own links.
 */
interface HomeDeeplinkHandler {

    /**
     * Opens the target the [deeplink] string names, e.g. "profile_tab".
     */
    fun handle(deeplink: String?)
}
