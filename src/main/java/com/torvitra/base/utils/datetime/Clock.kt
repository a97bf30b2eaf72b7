package com.torvitra.base.utils.datetime

/** The current time, as [T]; injected so that code reading the time can be given a fixed one. */
interface Clock<T> {
    fun now(): T
}
