package com.torvitra.network.di

import android.content.Context
import com.torvitra.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * The OkHttpClient of the injected endpoints: RestApi's shared client, sending the signed-in
 * user's access token as RestApi's services do.
 */
@Module
@InstallIn(SingletonComponent::class)
object HttpClientModule {

    @Provides
    @Singleton
    fun providesOkHttpClient(@ApplicationContext context: Context): OkHttpClient =
        RestApi.authorizedClient(context)
}
