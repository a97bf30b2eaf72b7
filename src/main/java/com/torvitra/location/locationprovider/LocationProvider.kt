package com.torvitra.location.locationprovider

import com.torvitra.location.locationcoordinates.LocationCoordinates
import io.reactivex.rxjava3.core.Single

/** The device's location. */
interface LocationProvider {
    /** The last location the device knows; fails when there is none or it may not be read. */
    fun getLastKnownLocation(): Single<DeviceLocation>
}

data class DeviceLocation(
    val coordinates: LocationCoordinates,
    val accuracyInMeters: Float
)
