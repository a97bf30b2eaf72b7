/*
 * Wires the recommended-jobs data layer into Hilt's activity component. Both endpoints are
 * Retrofit proxies created from the NEW_NATIVE_JOB client, the store is built from Moshi, the
 * preferences manager and a clock, and the repository interface is bound to
 * DefaultRecommendedJobsRepository. None of the @Provides methods here is scoped, so each
 * injection of an endpoint or the store builds a new instance.
 */
package com.torvitra.jobrecommendation.di

import com.squareup.moshi.Moshi
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.base.utils.datetime.Clock
import com.torvitra.jobrecommendation.data.DefaultRecommendedJobsRepository
import com.torvitra.jobrecommendation.data.DefaultRecommendedJobsStore
import com.torvitra.jobrecommendation.data.RecommendedJobsEndpoint
import com.torvitra.jobrecommendation.data.RecommendedJobsRepository
import com.torvitra.jobrecommendation.data.RecommendedJobsStore
import com.torvitra.jobs.data.ApplyJobApiEndpoint
import com.torvitra.network.NetworkFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.util.Date

/**
 * The recommended jobs' endpoints (on the NEW_NATIVE_JOB client) and their day-long cache, for
 * the screens of an activity. The cache dates its entries with the device clock.
 */
@Module
@InstallIn(ActivityComponent::class)
internal object RecommendedJobsProvidersModule {

    @Provides
    fun provideRecommendedJobsEndpoint(networkFactory: NetworkFactory): RecommendedJobsEndpoint =
        networkFactory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_JOB)
            .create(RecommendedJobsEndpoint::class.java)

    /**
     * Single applications use the same NEW_NATIVE_JOB client as the apply-all call on
     * RecommendedJobsEndpoint.
     */
    @Provides
    fun provideApplyJobApiEndpoint(networkFactory: NetworkFactory): ApplyJobApiEndpoint =
        networkFactory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_JOB)
            .create(ApplyJobApiEndpoint::class.java)

    @Provides
    fun provideRecommendedJobsStore(
        moshi: Moshi,
        preferencesManager: PreferencesManager
    ): RecommendedJobsStore =
        DefaultRecommendedJobsStore(
            moshi,
            object : Clock<Date> {
                // Each call reads the device time at that moment, so a put is dated when it
                // happens, and changing the device clock shifts how old the cache appears.
                override fun now(): Date = Date()
            },
            preferencesManager
        )
}

@Module
@InstallIn(ActivityComponent::class)
internal interface RecommendedJobsBindsModule {

    /**
     * Dagger has to be able to construct DefaultRecommendedJobsRepository itself, so everything
     * its constructor needs must be bound in this component or a parent.
     */
    @Binds
    fun bindRecommendedJobsRepository(repository: DefaultRecommendedJobsRepository): RecommendedJobsRepository
}
