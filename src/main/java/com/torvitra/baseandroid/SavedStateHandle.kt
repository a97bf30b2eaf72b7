package com.torvitra.baseandroid

import android.os.Parcelable

/**
 * Keeps a screen's model in its saved instance state, so the screen comes back with the model it
 * had after the system recreates it.
 */
interface SavedStateHandle<M> {

    /**
     * Writes [model] into [state] and returns the state to save.
     */
    fun save(state: Parcelable?, model: M): Parcelable

    /**
     * The model found in [state] with the state it came from, or null when nothing was saved.
     */
    fun restore(state: Parcelable?): Pair<M, Parcelable>?
}
