package com.torvitra.network.errors

import com.torvitra.base.contracts.ApplicationError

/**
 * A request that failed at the network level: the backend's HTTP status (code), or NO_RESPONSE
 * when no answer came back, with the message to show.
 */
class NetworkError(
    val code: Int,
    message: String,
    cause: Throwable? = null
) : ApplicationError(message, cause) {

    companion object {
        const val NO_RESPONSE = 0
    }
}
