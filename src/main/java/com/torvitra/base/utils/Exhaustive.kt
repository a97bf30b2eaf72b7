package com.torvitra.base.utils

/**
 * Turns a `when` statement into an expression, so the compiler insists that every case of a
 * sealed type is handled: `when (x) { ... }.exhaustive`.
 */
val <T> T.exhaustive: T
    get() = this
