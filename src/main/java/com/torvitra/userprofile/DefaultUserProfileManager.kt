/*
 * Keeps the user profile as Moshi JSON under one preferences key and refreshes it from the
 * backend. Synchronous and Single reads parse the stored JSON and reuse the last parse while the
 * string is unchanged. fetchUserProfile first emits the stored profile as InFlight, then runs the
 * request. The request saves the new profile through putUserProfile before returning it, so later
 * reads see it.
 */
package com.torvitra.userprofile

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi
import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.GenericError
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.models.signupResponse.UserSignupResponse
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.userprofile.utils.UserProfileNotFoundException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the profile as JSON in the app's (legacy) preferences, the store that holds the rest of
 * the session, so clearing those preferences at logout removes the profile too.
 */
@Singleton
class DefaultUserProfileManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val schedulersProvider: SchedulersProvider,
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
        // Compared by content, so a write to the same key that bypasses putUserProfile is still
        // picked up; only an identical string reuses the parsed profile.
        cache?.let { (cachedJson, profile) -> if (cachedJson == json) return profile }
        // JSON that parses to null returns null and leaves the cache unchanged; malformed JSON
        // makes Moshi throw instead.
        val profile = adapter.fromJson(json) ?: return null
        cache = json to profile
        return profile
    }

    /**
     * No scheduler is set, so the preferences read runs on the subscribing thread; a missing
     * profile becomes a Failure, not an error.
     */
    override fun getUserProfile(): Single<FetchEvent<UserProfile, ApplicationError>> =
        Single.fromCallable {
            getUserProfileSync()
                ?.let { FetchEvent.Success(it) }
                ?: FetchEvent.Failure(UserProfileNotFoundException())
        }

    /**
     * The InFlight value is read when fetchUserProfile is called, not at subscription, and is null
     * when nothing is stored; onErrorReturn turns anything requestUserProfile throws into a
     * Failure.
     */
    override fun fetchUserProfile(): Observable<FetchEvent<UserProfile, ApplicationError>> =
        Observable.fromCallable<FetchEvent<UserProfile, ApplicationError>> { FetchEvent.Success(requestUserProfile()) }
            .subscribeOn(schedulersProvider.io())
            .onErrorReturn { FetchEvent.Failure(it as? ApplicationError ?: GenericError(it.message.orEmpty(), it)) }
            .startWithItem(FetchEvent.InFlight(getUserProfileSync()))

    /**
     * The profile request the profile screens make (candidate-profile with the signed-in user's
     * id); a good answer is stored and returned.
     */
    private fun requestUserProfile(): UserProfile {
        val userId = preferencesManager.getString(KEY_USER_ID, null).orEmpty()
        // execute blocks, which is why fetchUserProfile subscribes on the IO scheduler.
        val response = RestApi.createServiceNewUser(context, ApiInterface::class.java)
            .candidateProfileApiCall(mapOf("userId" to userId))
            .execute()
        val body = response.body()?.string()
        if (!response.isSuccessful || body == null) {
            throw GenericError(response.errorBody()?.string().orEmpty())
        }
        val userSignupResponse = ObjectMapper().readValue(body, UserSignupResponse::class.java)
        // The HTTP call can succeed while the envelope reports a failure; any code other than 200
        // fails with the envelope's message.
        if (userSignupResponse.code != HTTP_OK) {
            throw GenericError(userSignupResponse.message.orEmpty())
        }
        val profile = UserBeanToUserProfileMapper.map(userSignupResponse.data)
            ?: throw UserProfileNotFoundException()
        // Stored before returning, so preferences and the cache already hold the new profile when
        // Success is emitted.
        putUserProfile(profile)
        return profile
    }

    /**
     * Synchronized like getUserProfileSync, so the stored string and the cache change together.
     */
    @Synchronized
    override fun putUserProfile(userProfile: UserProfile) {
        val json = adapter.toJson(userProfile)
        preferencesManager.putString(KEY_USER_PROFILE, json)
        cache = json to userProfile
    }

    private companion object {
        const val KEY_USER_PROFILE = "user_profile"
        const val KEY_USER_ID = "user_id"
        const val HTTP_OK = 200
    }
}
