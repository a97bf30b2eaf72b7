package com.torvitra.connections.components.community

import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import com.spotify.mobius.Next.noChange
import com.spotify.mobius.Update
import com.torvitra.connections.components.community.CommunityModel.FetchState

object CommunityUpdate : Update<CommunityModel, CommunityEvent, CommunityEffect> {

    override fun update(model: CommunityModel, event: CommunityEvent): Next<CommunityModel, CommunityEffect> =
        when (event) {
            CommunityEvent.Fetch, CommunityEvent.RetryFetch ->
                // A fetch already in flight answers for this one too.
                if (model.fetchState == FetchState.IN_FLIGHT) {
                    noChange()
                } else {
                    next(model.copy(fetchState = FetchState.IN_FLIGHT), setOf(CommunityEffect.FetchCommunity))
                }

            is CommunityEvent.FetchSuccessful ->
                next(model.copy(fetchState = FetchState.SUCCEEDED, community = event.community, error = null))

            is CommunityEvent.FetchFailed ->
                next(model.copy(fetchState = FetchState.FAILED, error = event.error))

            is CommunityEvent.Connect ->
                next(
                    model.updateMember(event.id) { it.copy(isConnectionRequestInProgress = true) },
                    setOf(CommunityEffect.Connect(event.id)),
                )

            is CommunityEvent.ConnectSuccessful ->
                next(
                    model.updateMember(event.id) {
                        it.copy(isConnectionRequestInProgress = false, isConnectionRequestPending = true)
                    },
                )

            is CommunityEvent.ConnectFailed ->
                next(
                    model.updateMember(event.id) { it.copy(isConnectionRequestInProgress = false) },
                    setOf(CommunityEffect.CommunityViewEffect.ShowConnectFailed(event.error)),
                )

            is CommunityEvent.ViewProfile ->
                dispatch(setOf(CommunityEffect.CommunityViewEffect.NavigateToProfile(event.id)))

            CommunityEvent.ViewMore ->
                dispatch(setOf(CommunityEffect.CommunityViewEffect.NavigateToCommunityScreen))
        }
}
