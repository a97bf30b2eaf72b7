/*
 * In an activity's graph, each request for ReverseGeocoder is served by AndroidReverseGeocoder,
 * which needs only the application Context.
 */
package com.torvitra.location.geocoder.di

import com.torvitra.location.geocoder.AndroidReverseGeocoder
import com.torvitra.location.geocoder.ReverseGeocoder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ReverseGeocoderBindsModule {

    @Binds
    fun bindReverseGeocoder(geocoder: AndroidReverseGeocoder): ReverseGeocoder
}
