/*
 * Hilt module for the singleton component: every injected EventTracker is a FirebaseEventTracker
 * made by its inject constructor.
 */
package com.torvitra.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the app-wide [EventTracker]. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @Binds
    abstract fun bindEventTracker(tracker: FirebaseEventTracker): EventTracker
}
