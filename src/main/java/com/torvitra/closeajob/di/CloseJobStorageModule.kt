package com.torvitra.closeajob.di

import android.content.Context
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.baseandroid.preferences.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

/**
 * What closing a job remembers across sessions (for example whether the additional feedback was
 * already asked), in its own preferences file.
 */
@Module
@InstallIn(ActivityComponent::class)
object CloseJobStorageModule {

    private const val CLOSE_JOB_PREFERENCES_NAME = "preferences_close_job"

    @Provides
    @Named("preferences_close_job")
    fun provideCloseJobPreferencesManager(@ApplicationContext context: Context): PreferencesManager =
        SharedPreferencesManager(context.getSharedPreferences(CLOSE_JOB_PREFERENCES_NAME, Context.MODE_PRIVATE))
}
