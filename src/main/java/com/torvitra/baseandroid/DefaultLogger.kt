/*
 * Implements Mobius's loop logger with Timber, under the tag given at construction: debug level
 * for init, events, models and effects, and error level with the stack trace for exceptions thrown
 * by init or update.
 */
package com.torvitra.baseandroid

import com.spotify.mobius.First
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import timber.log.Timber

/**
 * Logs a screen's Mobius loop under the screen's key: each event, the model and effects it led
 * to, and any exception the init or update threw.
 */
class DefaultLogger<M, E, F>(private val tag: String) : MobiusLoop.Logger<M, E, F> {

    override fun beforeInit(model: M) {
        Timber.tag(tag).d("Initializing loop with %s", model)
    }

    override fun afterInit(model: M, result: First<M, F>) {
        Timber.tag(tag).d("Loop initialized, starting from model: %s", result.model())
        // Each effect from init is logged on its own line.
        result.effects().forEach { Timber.tag(tag).d("Effect dispatched: %s", it) }
    }

    override fun exceptionDuringInit(model: M, exception: Throwable) {
        Timber.tag(tag).e(exception, "FATAL ERROR: exception during initialization from model %s", model)
    }

    override fun beforeUpdate(model: M, event: E) {
        Timber.tag(tag).d("Event received: %s", event)
    }

    override fun afterUpdate(model: M, event: E, result: Next<M, F>) {
        // A Next from noChange, or one carrying only effects, has no model, and modelUnsafe would
        // throw on it, so the model is logged only when present.
        if (result.hasModel()) {
            Timber.tag(tag).d("Model updated: %s", result.modelUnsafe())
        }
        result.effects().forEach { Timber.tag(tag).d("Effect dispatched: %s", it) }
    }

    override fun exceptionDuringUpdate(model: M, event: E, exception: Throwable) {
        Timber.tag(tag).e(exception, "FATAL ERROR: exception updating model %s with event %s", model, event)
    }
}
