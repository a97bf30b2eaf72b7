package com.torvitra.location.geocoder

import com.torvitra.location.locationcoordinates.LocationCoordinates
import io.reactivex.rxjava3.core.Single

/** Turns coordinates into the place they are in. */
interface ReverseGeocoder {
    /** Fails when no place is known for [coordinates]. */
    fun decode(coordinates: LocationCoordinates): Single<ReverseGeocodedInformation>
}

data class ReverseGeocodedInformation(
    val city: String,
    val state: String,
    val county: String?,
    val country: Country,
    val zipCode: String?
) {
    data class Country(
        val countryName: String?,
        val countryCode: String?
    )
}
