package com.torvitra.onboarding.di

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
 * The on-boarding's own store: how far a new job seeker got through the steps after sign-up.
 */
@Module
@InstallIn(SingletonComponent::class)
object OnBoardingModule {

    const val PREFERENCES_ON_BOARDING = "preferences_on_boarding"

    @Provides
    @Singleton
    @Named(PREFERENCES_ON_BOARDING)
    fun provideOnBoardingPreferencesManager(@ApplicationContext context: Context): PreferencesManager =
        SharedPreferencesManager(context.getSharedPreferences(PREFERENCES_ON_BOARDING, Context.MODE_PRIVATE))
}
