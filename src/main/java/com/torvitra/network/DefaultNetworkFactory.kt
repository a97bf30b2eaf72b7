package com.torvitra.network

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Builds each client on first use from the shared OkHttpClient, the JSON converter and the Rx call
 * adapter, against the base URL that NetworkBaseUrl gives for the client type.
 */
class DefaultNetworkFactory @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory,
    private val callAdapterFactory: CallAdapter.Factory
) : NetworkFactory {

    private val clients = HashMap<NetworkFactory.ClientType, Retrofit>()

    @Synchronized
    override fun clientFor(clientType: NetworkFactory.ClientType): Retrofit =
        clients.getOrPut(clientType) {
            Retrofit.Builder()
                .baseUrl(clientType.baseUrl.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build()
        }
}
