/*
 * Gives the activity component a partner job details repository. It builds the service on the
 * search network client and hands it, with the schedulers provider, to the default repository.
 */
package com.torvitra.jobdetails.partner.di

import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.partner.PartnerJobDetailsService
import com.torvitra.jobdetails.partner.repo.DefaultPartnerJobDetailsRepository
import com.torvitra.jobdetails.partner.repo.PartnerJobDetailsRepository
import com.torvitra.network.NetworkFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object PartnerJobDetailsModule {

    /**
     * Has no scope annotation, so each injection builds a new repository and service.
     */
    @Provides
    fun provideDefaultPartnerJobDetailsRepository(
        networkFactory: NetworkFactory,
        schedulersProvider: SchedulersProvider
    ): PartnerJobDetailsRepository {
        return DefaultPartnerJobDetailsRepository(
            networkFactory.clientFor(NetworkFactory.ClientType.SEARCH)
                .create(PartnerJobDetailsService::class.java), schedulersProvider
        )
    }
}
