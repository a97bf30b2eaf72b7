package com.torvitra.location.locationcoordinates

import com.torvitra.userprofile.UserProfileManager
import javax.inject.Inject

/**
 * The location of the job seeker's profile; (0, 0) while no profile is stored.
 */
class ProfileLocationCoordinatesRepository @Inject constructor(
    private val userProfileManager: UserProfileManager
) : LocationCoordinatesRepository {

    override fun get(): LocationCoordinates {
        val userProfile = userProfileManager.getUserProfileSync()
            ?: return LocationCoordinates(0.0, 0.0)
        return LocationCoordinates(userProfile.latitude, userProfile.longitude)
    }
}
