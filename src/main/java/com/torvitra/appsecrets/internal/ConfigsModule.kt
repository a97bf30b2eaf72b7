/*
 * Hilt module for the singleton component: every injected SecretsManager is the one
 * InMemorySecretsManager.
 */
package com.torvitra.appsecrets.internal

import com.torvitra.appsecrets.SecretsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConfigsModule {

    @Binds
    fun bindSecretsManager(manager: InMemorySecretsManager): SecretsManager
}
