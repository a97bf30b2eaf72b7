package com.torvitra.signup

import android.content.Context
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.baseandroid.preferences.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * The sign-up's own store: what a recruiter typed while signing up (the company name), read again
 * by the profile screen that follows.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserSignupModule {

    const val PREFERENCES_SIGNUP = "preferences_signup"

    @Provides
    @Singleton
    @Named(PREFERENCES_SIGNUP)
    fun provideSignupPreferencesManager(@ApplicationContext context: Context): PreferencesManager =
        SharedPreferencesManager(context.getSharedPreferences(PREFERENCES_SIGNUP, Context.MODE_PRIVATE))
}
