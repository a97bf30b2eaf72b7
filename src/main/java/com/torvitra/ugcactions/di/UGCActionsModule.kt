/*
 * Hilt wiring for the activity component: the repository interface resolves to the default
 * implementation, and the endpoint is built from a network client.
 */
package com.torvitra.ugcactions.di

import com.torvitra.network.NetworkFactory
import com.torvitra.ugcactions.DefaultUGCActionsRepository
import com.torvitra.ugcactions.UGCActionsEndpoint
import com.torvitra.ugcactions.UGCActionsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kotlin.jvm.JvmStatic

@Module
@InstallIn(ActivityComponent::class)
interface UGCActionsModule {

    /**
     * Binds needs no body; Dagger hands over the injected default repository wherever the
     * interface is requested.
     */
    @Binds
    fun bindsUserUgcActionsRepository(defaultRepository: DefaultUGCActionsRepository): UGCActionsRepository

    companion object {

        @Provides
        @JvmStatic
        fun providesUserUgcActionsEndpoint(networkFactory: NetworkFactory): UGCActionsEndpoint {
            // The endpoint uses the client for the new native user type.
            return networkFactory
                .clientFor(NetworkFactory.ClientType.NEW_NATIVE_USER)
                .create(UGCActionsEndpoint::class.java)
        }

    }
}
