package com.torvitra.network.model

/**
 * The backend's envelope around a payload: {"code": ..., "message": ..., "data": ...}.
 */
data class NetworkResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T
)
