package com.torvitra.baseandroid

import com.spotify.mobius.EventSource
import com.spotify.mobius.disposables.Disposable
import com.spotify.mobius.functions.Consumer

/**
 * An event source a screen feeds by hand ([notify]), for events that come from outside its views
 * (a connectivity change, an activity result). Events notified while no loop listens are kept and
 * delivered, in order, to the next one that subscribes.
 */
class DeferredEventSource<E> : EventSource<E> {

    private val pendingEvents = ArrayDeque<E>()
    private var consumer: Consumer<E>? = null

    @Synchronized
    fun notify(event: E) {
        val current = consumer
        if (current != null) {
            current.accept(event)
        } else {
            pendingEvents.addLast(event)
        }
    }

    @Synchronized
    override fun subscribe(eventConsumer: Consumer<E>): Disposable {
        consumer = eventConsumer
        while (pendingEvents.isNotEmpty()) {
            eventConsumer.accept(pendingEvents.removeFirst())
        }
        return Disposable {
            synchronized(this) {
                if (consumer === eventConsumer) {
                    consumer = null
                }
            }
        }
    }
}
