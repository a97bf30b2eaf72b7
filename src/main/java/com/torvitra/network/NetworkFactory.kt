package com.torvitra.network

import retrofit2.Retrofit

/**
 * Hands out one Retrofit client per backend for the injected (Rx + Moshi) endpoints; the callers
 * create their endpoint interfaces from it.
 */
interface NetworkFactory {

    enum class ClientType(val baseUrl: NetworkBaseUrl) {
        PLATFORM(NetworkBaseUrl.PLATFORM),
        SEARCH(NetworkBaseUrl.SEARCH),
        NEW_NATIVE_USER(NetworkBaseUrl.NEW_NATIVE_USER),
        NEW_NATIVE_JOB(NetworkBaseUrl.NEW_NATIVE_JOB)
    }

    fun clientFor(clientType: ClientType): Retrofit
}
