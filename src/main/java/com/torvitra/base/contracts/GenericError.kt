package com.torvitra.base.contracts

/**
 * A failure that is not a network error: anything the app could not classify further. Screens
 * answer it with their "something went wrong" message.
 */
class GenericError(
    message: String,
    cause: Throwable? = null
) : ApplicationError(message, cause)
