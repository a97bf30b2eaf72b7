package com.torvitra.network.utils

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.GenericError
import com.torvitra.network.errors.NetworkError
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

private const val NO_CONNECTION_MESSAGE = "Please check your internet connection and try again"
private const val UNKNOWN_ERROR_MESSAGE = "Something went wrong"

/**
 * What a failed Rx endpoint call means to a screen: an error status from the backend becomes a
 * NetworkError with that status and the backend's "message" (or the HTTP reason when the body has
 * none); no answer at all becomes a NetworkError with NO_RESPONSE; anything else a GenericError.
 */
fun Throwable.toApplicationError(): ApplicationError = when (this) {
    is ApplicationError -> this
    is HttpException -> NetworkError(code(), backendMessage() ?: message(), this)
    is IOException -> NetworkError(NetworkError.NO_RESPONSE, NO_CONNECTION_MESSAGE, this)
    else -> GenericError(message ?: UNKNOWN_ERROR_MESSAGE, this)
}

private fun HttpException.backendMessage(): String? = try {
    response()?.errorBody()?.string()?.let { body ->
        JSONObject(body).optString("message").takeIf { it.isNotEmpty() }
    }
} catch (e: Exception) {
    null
}
