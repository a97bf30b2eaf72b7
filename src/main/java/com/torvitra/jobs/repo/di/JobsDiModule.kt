package com.torvitra.jobs.repo.di

import com.torvitra.jobs.repo.DefaultJobsRepository
import com.torvitra.jobs.repo.JobsRepository
import com.torvitra.jobs.repo.JobsService
import com.torvitra.network.NetworkFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * One repository per activity, so the home and the list it holds see the same jobs.
 */
@Module
@InstallIn(ActivityComponent::class)
object JobsDiModule {

    @Provides
    @ActivityScoped
    fun provideJobsRepository(networkFactory: NetworkFactory): JobsRepository =
        DefaultJobsRepository(
            networkFactory.clientFor(NetworkFactory.ClientType.SEARCH)
                .create(JobsService::class.java)
        )
}
