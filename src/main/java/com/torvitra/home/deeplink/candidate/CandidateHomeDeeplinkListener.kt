package com.torvitra.home.deeplink.candidate

/** The job seeker's home, told where a deeplink leads. */
interface CandidateHomeDeeplinkListener {
    fun navigateToProfile()
    fun navigateToJobs()
    fun navigateToCommunity()
    fun navigateToConnections()
    fun navigateToExtraIncome()
    fun navigateToMessages()
    fun navigateToEmployerSignUp()
    fun navigateToJobSeekerSignUp()
    fun navigateToAddExperience()
    fun navigateToEditProfile()
    fun handleUnknownDeeplink()
}
