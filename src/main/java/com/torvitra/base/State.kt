/*
 * Models a loading, failed or successful result, with data readable in every case and null by
 * default while loading or failed.
 */
package com.torvitra.base

import com.torvitra.base.contracts.ApplicationError

sealed interface State<out T> {
    val data: T?

    data class Loading<out T>(override val data: T? = null) : State<T>

    data class Error<out T>(val applicationError: ApplicationError, override val data: T? = null) : State<T>

    data class Success<T>(override val data: T) : State<T>{
    }
}
