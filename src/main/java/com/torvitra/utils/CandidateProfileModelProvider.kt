package com.torvitra.utils

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi
import com.torvitra.models.signupResponse.UserBean
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.model.UserProfile
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The signed-in user's stored profile in the shape of the server's user payload ([UserBean]),
 * for the screens and analytics that still read that shape. The profile's stored JSON uses the
 * server's field names, so it is read back as the payload as it is.
 */
object CandidateProfileModelProvider {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CandidateProfileModelEntryPoint {
        fun userProfileManager(): UserProfileManager
        fun moshi(): Moshi
    }

    private val objectMapper = ObjectMapper()

    /** Null while nobody is signed in (no profile stored). */
    fun getPayload(context: Context): UserBean? {
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            CandidateProfileModelEntryPoint::class.java
        )
        val profile = entryPoint.userProfileManager().userProfileSync ?: return null
        val json = entryPoint.moshi().adapter(UserProfile::class.java).toJson(profile)
        return objectMapper.readValue(json, UserBean::class.java)
    }
}
