/*
 * Supplies LocationProvider to the whole app as an AndroidLocationProvider that reads
 * LocationManager through the application Context.
 */
package com.torvitra.location.locationprovider.di

import android.content.Context
import com.torvitra.location.locationprovider.AndroidLocationProvider
import com.torvitra.location.locationprovider.LocationProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FusedLocationProviderModule {

    /**
     * Unscoped, so each injection builds a new provider that holds only the Context.
     */
    @Provides
    fun provideLocationProvider(@ApplicationContext context: Context): LocationProvider =
        AndroidLocationProvider(context)
}
