/*
 * Provides the user-notes repository to activity-scoped injection and builds its Retrofit service
 * from the PLATFORM client.
 */
package com.torvitra.usernotes.di

import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.network.NetworkFactory
import com.torvitra.usernotes.network.UserNotesService
import com.torvitra.usernotes.repo.DefaultUserNotesRepository
import com.torvitra.usernotes.repo.UserNotesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Unscoped, so each injection builds a new repository and service and asks the factory for the
 * PLATFORM client each time.
 */
@Module
@InstallIn(ActivityComponent::class)
object UserNotesModule {
    /** The notes service is built from the PLATFORM client, so requests go to that client's backend. */
    @Provides
    fun provideUserNotesRepository(
        networkFactory: NetworkFactory,
        schedulersProvider: SchedulersProvider
    ): UserNotesRepository =
        DefaultUserNotesRepository(
            networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM).create(UserNotesService::class.java),
            schedulersProvider
        )
}
