package com.torvitra.base.contracts

import io.reactivex.rxjava3.core.Scheduler

/**
 * The schedulers the app's streams run on, injected so tests can run them on a single thread.
 */
interface SchedulersProvider {

    /** For blocking work: network, disk. */
    fun io(): Scheduler

    /** The main thread, where views are touched. */
    fun ui(): Scheduler
}
