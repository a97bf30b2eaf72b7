package com.torvitra.base.utils

/**
 * Turns a `when` used as a statement into an expression, so the compiler requires it to cover
 * every case of a sealed type or enum.
 */
val <T> T.exhaustive: T
    get() = this
