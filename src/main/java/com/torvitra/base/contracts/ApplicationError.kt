package com.torvitra.base.contracts

/**
 * An error the app reports to the user: a failed request, a missing resource. Every error carries
 * a message that can be shown as is (a toast, a snackbar). Being a Throwable, it can also be
 * logged with its cause.
 */
abstract class ApplicationError(
    override val message: String,
    cause: Throwable? = null
) : Throwable(message, cause)
