package com.torvitra.base.utils.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A process-wide event bus. Listeners get, by type, every event posted after they subscribed;
 * nothing is replayed.
 */
object RxBus {

    private val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
