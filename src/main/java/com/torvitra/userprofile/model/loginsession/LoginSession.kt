package com.torvitra.userprofile.model.loginsession

import com.squareup.moshi.JsonClass

/**
 * One device the user is signed in on; chat notifications go to each session's push token.
 */
@JsonClass(generateAdapter = true)
data class LoginSession(
    val fcmToken: String?
)
