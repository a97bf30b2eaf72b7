package com.torvitra.network.connectivitystatus

/**
 * Connectivity changes, sent on the RxBus: screens that failed to load listen for Available to
 * load again.
 */
sealed class NetworkConnectionEvent {
    object Available : NetworkConnectionEvent()
    object Lost : NetworkConnectionEvent()
}
