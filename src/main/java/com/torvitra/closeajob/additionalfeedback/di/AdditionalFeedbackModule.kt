/*
 * Gives fragments an AdditionalFeedbackService built from the PLATFORM network client. With no
 * scope annotation, each injection makes a new one through create.
 */
package com.torvitra.closeajob.additionalfeedback.di

import com.torvitra.closeajob.additionalfeedback.network.AdditionalFeedbackService
import com.torvitra.network.NetworkFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object AdditionalFeedbackModule {

    @Provides
    fun provideAdditionalFeedbackService(networkFactory: NetworkFactory): AdditionalFeedbackService =
        networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM).create(AdditionalFeedbackService::class.java)
}
