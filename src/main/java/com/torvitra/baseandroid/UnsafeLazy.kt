package com.torvitra.baseandroid

/**
 * A lazy value without synchronization, for values only touched from the main thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
