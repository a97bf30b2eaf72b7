package com.torvitra.connections.components.connectablecontacts

import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import com.spotify.mobius.Next.noChange
import com.spotify.mobius.Update
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEffect.ConnectableContactsViewEffect
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsModel.FetchState

object ConnectableContactsUpdate : Update<ConnectableContactsModel, ConnectableContactsEvent, ConnectableContactsEffect> {

    override fun update(
        model: ConnectableContactsModel,
        event: ConnectableContactsEvent,
    ): Next<ConnectableContactsModel, ConnectableContactsEffect> =
        when (event) {
            ConnectableContactsEvent.Fetch, ConnectableContactsEvent.RetryFetch ->
                // A fetch already in flight answers for this one too.
                if (model.fetchState == FetchState.IN_FLIGHT) {
                    noChange()
                } else {
                    next(model.copy(fetchState = FetchState.IN_FLIGHT), setOf(ConnectableContactsEffect.FetchContacts))
                }

            is ConnectableContactsEvent.FetchSuccessful ->
                next(model.copy(fetchState = FetchState.SUCCEEDED, contacts = event.contacts, error = null))

            is ConnectableContactsEvent.FetchFailed ->
                next(model.copy(fetchState = FetchState.FAILED, error = event.error))

            is ConnectableContactsEvent.Connect ->
                next(
                    model.updateContact(event.id) { it.copy(isConnectionRequestInProgress = true) },
                    setOf(ConnectableContactsEffect.Connect(event.id)),
                )

            is ConnectableContactsEvent.ConnectSuccessful ->
                next(
                    model.updateContact(event.id) {
                        it.copy(isConnectionRequestInProgress = false, isConnectionRequestPending = true)
                    },
                )

            is ConnectableContactsEvent.ConnectFailed ->
                next(
                    model.updateContact(event.id) { it.copy(isConnectionRequestInProgress = false) },
                    setOf(ConnectableContactsViewEffect.ShowConnectFailed(event.error)),
                )

            is ConnectableContactsEvent.ViewProfile ->
                dispatch(setOf(ConnectableContactsViewEffect.NavigateToProfile(event.id)))
        }
}
