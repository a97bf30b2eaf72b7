package com.torvitra.userprofile.di

import android.content.Context
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.baseandroid.preferences.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What the user profile (and the screens around it) build on: the app's legacy preferences, where
 * the session and the profile are kept.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserProfileDependenciesModule {

    /**
     * The SharedPreferences file AppSharedPreference reads and writes, so values written by either
     * side are seen by the other.
     */
    private const val LEGACY_PREFERENCES_NAME = "jobget_preferences"

    @Provides
    @Singleton
    fun provideLegacyPreferencesManager(@ApplicationContext context: Context): PreferencesManager =
        SharedPreferencesManager(context.getSharedPreferences(LEGACY_PREFERENCES_NAME, Context.MODE_PRIVATE))
}
