package com.torvitra.baseandroid

import com.spotify.mobius.EventSource
import com.spotify.mobius.First
import com.spotify.mobius.MobiusLoop

/**
 * The first model of a loop and the effects to run at once: `first(model, Effect.Fetch)`.
 */
fun <M, F> first(model: M, vararg effects: F): First<M, F> = First.first(model, effects.toSet())

/**
 * Adds a screen's extra event sources (a list, possibly empty) to its loop.
 */
fun <M, E, F> MobiusLoop.Builder<M, E, F>.eventSources(sources: List<EventSource<E>>): MobiusLoop.Builder<M, E, F> =
    if (sources.isEmpty()) {
        this
    } else {
        eventSources(sources.first(), *sources.drop(1).toTypedArray())
    }
