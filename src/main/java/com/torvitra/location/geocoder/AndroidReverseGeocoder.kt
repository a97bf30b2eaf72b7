/*
 * Asks the platform Geocoder for one address at a coordinate and maps it to
 * ReverseGeocodedInformation, with the lookup deferred until subscription.
 */
package com.torvitra.location.geocoder

import android.content.Context
import android.location.Geocoder
import com.torvitra.location.locationcoordinates.LocationCoordinates
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

/** Reverse geocoding through the platform's [Geocoder]. */
class AndroidReverseGeocoder @Inject constructor(
    @ApplicationContext private val context: Context
) : ReverseGeocoder {

    /**
     * The blocking lookup runs on the subscribing thread; a null or empty result, or any exception
     * from Geocoder, ends the Single with an error.
     */
    override fun decode(coordinates: LocationCoordinates): Single<ReverseGeocodedInformation> =
        Single.fromCallable {
            @Suppress("DEPRECATION")
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(coordinates.latitude, coordinates.longitude, 1)
                ?.firstOrNull()
                ?: throw IllegalStateException("No address for $coordinates")
            // A missing locality or admin area becomes an empty string, while county, zip code and
            // both country parts stay null.
            ReverseGeocodedInformation(
                city = address.locality ?: "",
                state = address.adminArea ?: "",
                county = address.subAdminArea,
                country = ReverseGeocodedInformation.Country(address.countryName, address.countryCode),
                zipCode = address.postalCode
            )
        }
}
