package com.torvitra.baseandroid

/**
 * Carries out the one-off view effects of a Mobius screen (navigate, show a toast...), each once,
 * in the order they were emitted.
 */
fun interface ViewEffectsHandler<V> {
    fun handle(viewEffect: V)
}

/**
 * The handler of a screen that has no view effects.
 */
class NoopViewEffectsHandler<V> : ViewEffectsHandler<V> {
    override fun handle(viewEffect: V) = Unit
}
