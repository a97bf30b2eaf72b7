/*
 * Finds the CandidateHomeDeeplink whose link equals the given string and calls the matching
 * listener navigation. A null or unmatched string falls back to UNKNOWN.
 */
package com.torvitra.home.deeplink

import com.torvitra.home.deeplink.candidate.CandidateHomeDeeplinkListener

/**
 * Sends a deeplink of the job seeker's home to the listener's matching navigation. The link is
 * matched exactly against [CandidateHomeDeeplink] values; anything else is unknown.
 */
class CandidateHomeDeeplinkHandler(
    private val listener: CandidateHomeDeeplinkListener
) : HomeDeeplinkHandler {

    override fun handle(deeplink: String?) {
        // Matching is exact, so a link with extra text or different letter case matches no value
        // and goes to UNKNOWN. values() is in declaration order, so if two values shared a link,
        // the first one declared would win.
        when (CandidateHomeDeeplink.values().firstOrNull { it.link == deeplink } ?: CandidateHomeDeeplink.UNKNOWN) {
            CandidateHomeDeeplink.PROFILE_TAB -> listener.navigateToProfile()
            CandidateHomeDeeplink.JOBS_TAB -> listener.navigateToJobs()
            CandidateHomeDeeplink.COMMUNITY_TAB -> listener.navigateToCommunity()
            // All three connection links open the same connections screen.
            CandidateHomeDeeplink.CONNECTIONS_HOME,
            CandidateHomeDeeplink.CONNECTIONS_MINE,
            CandidateHomeDeeplink.CONNECTIONS_REQUESTS -> listener.navigateToConnections()
            CandidateHomeDeeplink.EXTRA_INCOME_TAB -> listener.navigateToExtraIncome()
            CandidateHomeDeeplink.MESSAGES_TAB -> listener.navigateToMessages()
            CandidateHomeDeeplink.SIGN_UP_PAGE_EMPLOYER -> listener.navigateToEmployerSignUp()
            CandidateHomeDeeplink.SIGN_UP_PAGE_JOB_SEEKER -> listener.navigateToJobSeekerSignUp()
            CandidateHomeDeeplink.ADD_EXPERIENCE -> listener.navigateToAddExperience()
            CandidateHomeDeeplink.EDIT_PROFILE -> listener.navigateToEditProfile()
            CandidateHomeDeeplink.UNKNOWN -> listener.handleUnknownDeeplink()
        }
    }
}
