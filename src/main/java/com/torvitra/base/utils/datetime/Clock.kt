package com.torvitra.base.utils.datetime

/**
 * Tells the current time, in the form T the caller works with (a Date, a timestamp...). Injected so
 * stores that date their data can be tested with a fixed time.
 */
interface Clock<T> {
    fun now(): T
}
