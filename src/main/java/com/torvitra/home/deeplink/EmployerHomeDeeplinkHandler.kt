package com.torvitra.home.deeplink

import com.torvitra.home.deeplink.employer.EmployerHomeDeeplinkListener

/**
 * Routes a deeplink (a push notification's redirection type or a link's text) on the recruiter
 * home to the tab it names. The names are matched as parts of the link, so both a bare value such
 * as "messages" and a full link ending in it are routed.
 */
class EmployerHomeDeeplinkHandler(
    private val listener: EmployerHomeDeeplinkListener,
) : HomeDeeplinkHandler {

    override fun handle(deeplink: String?) {
        // A missing link names nothing.
        if (deeplink == null) {
            listener.handleUnknownDeeplink()
            return
        }
        // The sign-up pages are checked first because their names are longer and more specific.
        when {
            deeplink.contains(SIGN_UP_EMPLOYER) -> listener.navigateToEmployerSignUp()
            deeplink.contains(SIGN_UP_JOB_SEEKER) -> listener.navigateToJobSeekerSignUp()
            deeplink.contains(PROFILE) -> listener.navigateToProfile()
            deeplink.contains(MESSAGES) || deeplink.contains(CHAT) -> listener.navigateToMessages()
            deeplink.contains(COMMUNITY) -> listener.navigateToCommunity()
            deeplink.contains(JOBS) -> listener.navigateToJobs()
            else -> listener.handleUnknownDeeplink()
        }
    }

    private companion object {
        const val SIGN_UP_EMPLOYER = "sign_up_page_employer"
        const val SIGN_UP_JOB_SEEKER = "sign_up_page_job_seeker"
        const val PROFILE = "profile"
        const val MESSAGES = "messages"
        const val CHAT = "chat"
        const val COMMUNITY = "community"
        const val JOBS = "jobs"
    }
}
