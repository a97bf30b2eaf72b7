package com.torvitra.home.deeplink.employer

/**
 * The recruiter home's targets for a deeplink: each one selects a tab or a sign-up.
 */
interface EmployerHomeDeeplinkListener {
    fun navigateToProfile()
    fun navigateToJobs()
    fun navigateToCommunity()
    fun navigateToMessages()
    fun navigateToJobSeekerSignUp()
    fun navigateToEmployerSignUp()
    fun handleUnknownDeeplink()
}
