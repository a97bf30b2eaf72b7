package com.torvitra.location.locationcoordinates

/** Where the job seeker searches from. */
interface LocationCoordinatesRepository {
    fun get(): LocationCoordinates
}
