package com.torvitra.userdetails

import com.torvitra.location.geocoder.ReverseGeocoder
import com.torvitra.location.locationprovider.LocationProvider
import com.torvitra.userprofile.UserProfileManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the signed-in user's stored location where the device is: the homes call
 * checkForLocationUpdate once a user is signed in, and dispose when they close. When the device's
 * last known location differs from the profile's, the place it is in replaces the profile's
 * coordinates, city, state, county, country and zip code.
 */
class UserLocationDetails @Inject constructor(
    private val locationProvider: LocationProvider,
    private val reverseGeocoder: ReverseGeocoder,
    private val userProfileManager: UserProfileManager
) {

    private val disposables = CompositeDisposable()

    fun checkForLocationUpdate() {
        if (userProfileManager.userProfileSync == null) return
        disposables.add(
            locationProvider.getLastKnownLocation()
                .flatMap { device ->
                    reverseGeocoder.decode(device.coordinates).map { place -> Pair(device.coordinates, place) }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ (coordinates, place) ->
                    val profile = userProfileManager.userProfileSync ?: return@subscribe
                    if (profile.latitude == coordinates.latitude && profile.longitude == coordinates.longitude) {
                        return@subscribe
                    }
                    userProfileManager.putUserProfile(
                        profile.copy(
                            latitude = coordinates.latitude,
                            longitude = coordinates.longitude,
                            city = place.city,
                            state = place.state,
                            county = place.county ?: profile.county,
                            country = place.country.countryName ?: profile.country,
                            zipCode = place.zipCode ?: profile.zipCode
                        )
                    )
                }, { error -> Timber.w(error, "Location not updated") })
        )
    }

    fun dispose() {
        disposables.clear()
    }
}
