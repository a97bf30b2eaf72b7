package com.torvitra.logout

import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.onboarding.di.OnBoardingModule
import com.torvitra.signup.UserSignupModule
import javax.inject.Inject
import javax.inject.Named

/**
 * On logout, empties the feature stores that belong to the signed-in user (sign-up and
 * on-boarding); the legacy preferences are cleared by AppSharedPreference.clearUserPrefs.
 */
class ClearPreferencesUseCase @Inject constructor(
    @Named(UserSignupModule.PREFERENCES_SIGNUP) private val signupPreferencesManager: PreferencesManager,
    @Named(OnBoardingModule.PREFERENCES_ON_BOARDING) private val onBoardingPreferencesManager: PreferencesManager,
) {
    operator fun invoke() {
        signupPreferencesManager.clear()
        onBoardingPreferencesManager.clear()
    }
}
