/*
 * Supplies the ATS job repository to activity-scoped Hilt injection by creating the AtsService
 * from the platform network client and wrapping it, with the schedulers provider, in
 * DefaultAtsJobRepository.
 */
package com.torvitra.jobdetails.ats.di

import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.ats.AtsService
import com.torvitra.jobdetails.ats.repo.AtsJobRepository
import com.torvitra.jobdetails.ats.repo.DefaultAtsJobRepository
import com.torvitra.network.NetworkFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AtsJobsModule {
    /**
     * With no scope annotation, each injection gets a new repository and a new service instance.
     */
    @Provides
    fun provideDefaultAtsJobRepository(
        networkFactory: NetworkFactory,
        schedulersProvider: SchedulersProvider
    ): AtsJobRepository =
        DefaultAtsJobRepository(
            atsService = networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM)
                .create(AtsService::class.java),
            schedulersProvider
        )
}
