package com.torvitra.connections.components.connectablecontacts

import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEffect.ConnectableContactsViewEffect
import com.torvitra.network.errors.NetworkError

class ConnectableContactsViewEffectHandler(
    private val viewActions: ConnectableContactsViewActions,
) : ViewEffectsHandler<ConnectableContactsViewEffect> {

    override fun handle(viewEffect: ConnectableContactsViewEffect) {
        when (viewEffect) {
            is ConnectableContactsViewEffect.NavigateToProfile -> viewActions.navigateToProfile(viewEffect.id)
            is ConnectableContactsViewEffect.ShowConnectFailed -> {
                val error = viewEffect.error
                if (error is NetworkError && error.code == NetworkError.NO_RESPONSE) {
                    viewActions.showConnectFailedDueToConnectionError()
                } else {
                    viewActions.showConnectFailed(error)
                }
            }
        }
    }
}
