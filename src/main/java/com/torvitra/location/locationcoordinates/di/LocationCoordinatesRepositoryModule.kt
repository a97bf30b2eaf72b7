/*
 * Binds ProfileLocationCoordinatesRepository as LocationCoordinatesRepository in activity graphs,
 * but only under a name qualifier.
 */
package com.torvitra.location.locationcoordinates.di

import com.torvitra.location.locationcoordinates.LocationCoordinatesRepository
import com.torvitra.location.locationcoordinates.ProfileLocationCoordinatesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Named

@Module
@InstallIn(ActivityComponent::class)
interface LocationCoordinatesRepositoryModule {

    @Binds
    @Named("ProfileLocationCoordinatesRepository")
    fun bindProfileLocationCoordinatesRepository(
        repository: ProfileLocationCoordinatesRepository
    ): LocationCoordinatesRepository
}
