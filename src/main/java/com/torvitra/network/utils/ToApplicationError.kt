package com.torvitra.network.utils

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.GenericError
import com.torvitra.network.errors.NetworkError
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * The error a failed request reports to the screen: an answer with an error status is a
 * [NetworkError] carrying the server's "message" (or the status text when the body has none), no
 * answer at all is a [NetworkError] too, an [ApplicationError] stays as it is, anything else is a
 * [GenericError].
 */
fun Throwable.toApplicationError(): ApplicationError = when (this) {
    is ApplicationError -> this
    is HttpException -> NetworkError(serverMessage() ?: message(), this)
    is IOException -> NetworkError(message ?: "No connection", this)
    else -> GenericError(message ?: javaClass.simpleName, this)
}

private fun HttpException.serverMessage(): String? = try {
    response()?.errorBody()?.string()
        ?.let { JSONObject(it).optString("message") }
        ?.takeIf { it.isNotBlank() }
} catch (e: Exception) {
    null
}
