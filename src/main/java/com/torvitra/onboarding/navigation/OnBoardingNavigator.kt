package com.torvitra.onboarding.navigation

/** The host of the onboarding steps: moves back a step or ends onboarding. */
interface OnBoardingNavigator {
    fun navigateBack()
    fun finishOnBoarding()
}
