package com.torvitra.network.model

/**
 * The backend's envelope of an answer without payload: {"code": ..., "message": ...}.
 */
data class NoDataNetworkResponse(
    val code: Int = 0,
    val message: String? = null
)
