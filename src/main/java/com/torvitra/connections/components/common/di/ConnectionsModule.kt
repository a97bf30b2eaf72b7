/*
 * Hilt module installed in the singleton component that builds ConnectionsApiService on the
 * PLATFORM client from NetworkFactory.
 */
package com.torvitra.connections.components.common.di

import com.torvitra.connections.components.common.api.ConnectionsApiService
import com.torvitra.network.NetworkFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ConnectionsModule {

    /**
     * There is no scope annotation, so each injection calls create again.
     */
    @Provides
    fun providesConnectionsApiService(networkFactory: NetworkFactory): ConnectionsApiService =
        networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM)
            .create(ConnectionsApiService::class.java)
}
