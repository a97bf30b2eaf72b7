/*
 * Makes DefaultNetworkFactory the NetworkFactory that injection hands out in the app-wide
 * singleton component, with Dagger supplying its constructor arguments.
 */
package com.torvitra.network.di

import com.torvitra.network.DefaultNetworkFactory
import com.torvitra.network.NetworkFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface NetworkFactoryBindsModule {

    @Binds
    fun bindsNetworkFactory(factory: DefaultNetworkFactory): NetworkFactory
}
