/*
 * Picks the freshest cached fix among the enabled location providers and returns it as coordinates
 * plus accuracy, without asking for a new fix.
 */
package com.torvitra.location.locationprovider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.torvitra.location.locationcoordinates.LocationCoordinates
import io.reactivex.rxjava3.core.Single

/**
 * The newest last known location of the device's location providers. Reading it without the
 * location permission fails with the platform's SecurityException.
 */
class AndroidLocationProvider(private val context: Context) : LocationProvider {

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(): Single<DeviceLocation> = Single.fromCallable {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var newest: Location? = null
        // Only enabled providers are asked, and a provider with no cached fix is passed over.
        for (provider in locationManager.getProviders(true)) {
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            // The newer time wins and a tie keeps the earlier provider: fixes at 1000 and 2000 ms
            // give the 2000 one.
            if (newest == null || location.time > newest.time) newest = location
        }
        // With no cached fix from any provider, the Single fails.
        val location = newest ?: throw IllegalStateException("No last known location")
        DeviceLocation(LocationCoordinates(location.latitude, location.longitude), location.accuracy)
    }
}
