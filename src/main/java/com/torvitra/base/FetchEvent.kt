package com.torvitra.base

/**
 *  A [FetchEvent] holds all three components of a fetch event cycle.
 */
sealed class FetchEvent<out Data, out Error> {
    data class InFlight<out Data, out Error>(val data: Data? = null, val error: Error? = null) : FetchEvent<Data, Error>()
    /**
     * Nothing for Error, with out variance, lets this fit any FetchEvent<Data, Error>.
     */
    data class Success<out Data>(val data: Data) : FetchEvent<Data, Nothing>()
    data class Failure<out Error>(val error: Error) : FetchEvent<Nothing, Error>()
}
