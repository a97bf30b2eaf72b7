package com.torvitra.userprofile

import com.squareup.moshi.Moshi
import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.userprofile.utils.UserProfileNotFoundException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the profile as JSON in the app's (legacy) preferences, the store that holds the rest of
 * the session, so clearing those preferences at logout removes the profile too.
 */
@Singleton
class DefaultUserProfileManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    moshi: Moshi
) : UserProfileManager {

    private val adapter = moshi.adapter(UserProfile::class.java)

    /**
     * The last JSON read and the profile parsed from it, so repeated reads of an unchanged store
     * do not parse again.
     */
    private var cache: Pair<String, UserProfile>? = null

    @Synchronized
    override fun getUserProfileSync(): UserProfile? {
        val json = preferencesManager.getString(KEY_USER_PROFILE, null) ?: return null
        cache?.let { (cachedJson, profile) -> if (cachedJson == json) return profile }
        val profile = adapter.fromJson(json) ?: return null
        cache = json to profile
        return profile
    }

    override fun getUserProfile(): Single<FetchEvent<UserProfile, ApplicationError>> =
        Single.fromCallable {
            getUserProfileSync()
                ?.let { FetchEvent.Success(it) }
                ?: FetchEvent.Failure(UserProfileNotFoundException())
        }

    @Synchronized
    override fun putUserProfile(userProfile: UserProfile) {
        val json = adapter.toJson(userProfile)
        preferencesManager.putString(KEY_USER_PROFILE, json)
        cache = json to userProfile
    }

    private companion object {
        const val KEY_USER_PROFILE = "user_profile"
    }
}
