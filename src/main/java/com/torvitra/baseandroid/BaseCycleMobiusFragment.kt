package com.torvitra.baseandroid

import androidx.viewbinding.ViewBinding

/**
 * A [MobiusFragment] whose view events reach the loop only in its started cycle: [events] is
 * subscribed anew on each onStart and disposed on onStop, so nothing the view emits while the
 * screen is stopped (behind another screen or a system prompt) reaches the loop.
 */
abstract class BaseCycleMobiusFragment<Binding : ViewBinding, Model : Any, Event, Effect, ViewEffect> :
    MobiusFragment<Binding, Model, Event, Effect, ViewEffect>() {

    override val connectsEventsWithView: Boolean = false

    override fun onStart() {
        super.onStart()
        connectEvents()
    }

    override fun onStop() {
        disconnectEvents()
        super.onStop()
    }
}
