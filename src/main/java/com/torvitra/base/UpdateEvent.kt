package com.torvitra.base

/**
 * A generic implementation of [UpdateEvent] containing only three possible update conditions:
 * [InFlight], [Success] and [Failure]. [InFlight] can optionally hold intermediate data and errors.
 * [Success] can contain data retrieved upon update completion and [Failure] can contain information
 * about update error.
 * @param Data Type of data that's retrieved upon successful update completion.
 * @param Error Type of errors that can be retrieved when the update fails.
 */
sealed class UpdateEvent<out Data, out Error> {
    /**
     * Both fields default to null, so an in-flight update may carry partial data, an error, or
     * neither.
     */
    data class InFlight<out Data, out Error>(val data: Data? = null, val error: Error? = null) : UpdateEvent<Data, Error>()
    /**
     * Nothing for Error lets Success fit any UpdateEvent.
     */
    data class Success<out Data>(val data: Data) : UpdateEvent<Data, Nothing>()
    data class Failure<out Error>(val error: Error) : UpdateEvent<Nothing, Error>()
}
