/*
 * Keeps a Parcelable model in the saved-state Bundle under the key given at construction.
 */
package com.torvitra.baseandroid

import android.os.Bundle
import android.os.Parcelable

class ActivitySavedStateHandle<M : Parcelable>(private val modelKey: String) : SavedStateHandle<M> {
    /**
     * Fails on null state, then writes the model into that same Bundle and returns it.
     */
    override fun save(state: Parcelable?, model: M): Parcelable = requireNotNull(state).also {
        (it as Bundle).putParcelable(modelKey, model)
    }

    /**
     * Null state yields null, but a Bundle without the key throws.
     */
    override fun restore(state: Parcelable?): Pair<M, Parcelable>? = state?.let {
        val bundle = (it as Bundle)
        requireNotNull(bundle.getParcelable<M>(modelKey)) to bundle
    }
}
