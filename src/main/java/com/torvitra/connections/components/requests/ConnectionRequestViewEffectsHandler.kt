/*
 * Carries out the requests component's view effects through the view's actions. A navigation
 * effect goes straight to the sender's profile, and a failed answer picks its message by the kind
 * of error.
 */
package com.torvitra.connections.components.requests

import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.connections.components.requests.ConnectionRequestsEffect.ConnectionRequestsViewEffect
import com.torvitra.network.errors.NetworkError

class ConnectionRequestViewEffectsHandler(
    private val viewActions: ConnectionRequestsViewActions,
) : ViewEffectsHandler<ConnectionRequestsViewEffect> {

    override fun handle(viewEffect: ConnectionRequestsViewEffect) {
        when (viewEffect) {
            is ConnectionRequestsViewEffect.NavigateToUserProfile -> viewActions.navigateToUserProfile(viewEffect.id)
            is ConnectionRequestsViewEffect.ShowRequestFailed -> {
                val error = viewEffect.error
                // A network error with code NO_RESPONSE gets the connection-error message with no
                // error passed. Every other error, network or not, is handed whole to
                // showRequestFailed.
                if (error is NetworkError && error.code == NetworkError.NO_RESPONSE) {
                    viewActions.showRequestFailedDueToConnectionError()
                } else {
                    viewActions.showRequestFailed(error)
                }
            }
        }
    }
}
