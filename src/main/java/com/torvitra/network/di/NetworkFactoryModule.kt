package com.torvitra.network.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What every NetworkFactory client shares: JSON through the app's Moshi, and calls as Rx types.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkFactoryModule {

    @Provides
    fun providesConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    @Provides
    fun providesCallAdapterFactory(): CallAdapter.Factory = RxJava3CallAdapterFactory.create()
}
