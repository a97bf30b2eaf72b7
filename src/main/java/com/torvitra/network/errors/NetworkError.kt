package com.torvitra.network.errors

import com.torvitra.base.contracts.ApplicationError

/** A request that failed on the way: no answer, or an answer with an error status. */
class NetworkError(
    message: String,
    cause: Throwable? = null
) : ApplicationError(message, cause)
