/*
 * A latitude and longitude pair; being Serializable, it fits in a Bundle.
 */
package com.torvitra.location.locationcoordinates

import java.io.Serializable

data class LocationCoordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable
