package com.torvitra.connections.components.community

import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.connections.components.common.api.ConnectionsApiService
import com.torvitra.connections.components.common.model.Connection.Companion.toConnectionUiModel
import com.torvitra.connections.components.connectablecontacts.repo.model.RequestConnectionRequest
import com.torvitra.network.utils.toApplicationError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Runs the community component's effects: the fetch and the connect requests go to the
 * connections service; view effects go to the view's consumer.
 */
class CommunityEffectsHandler @AssistedInject constructor(
    private val connectionsApiService: ConnectionsApiService,
    private val schedulersProvider: SchedulersProvider,
    @Assisted private val viewEffectsConsumer: Consumer<CommunityEffect.CommunityViewEffect>,
) {

    @AssistedFactory
    interface Factory {
        fun create(viewEffectsConsumer: Consumer<CommunityEffect.CommunityViewEffect>): CommunityEffectsHandler
    }

    fun build(): ObservableTransformer<CommunityEffect, CommunityEvent> =
        RxMobius.subtypeEffectHandler<CommunityEffect, CommunityEvent>()
            .addTransformer(CommunityEffect.FetchCommunity::class.java, fetchCommunity())
            .addTransformer(CommunityEffect.Connect::class.java, connect())
            .addConsumer(CommunityEffect.CommunityViewEffect::class.java, { viewEffectsConsumer.accept(it) }, schedulersProvider.ui())
            .build()

    private fun fetchCommunity() = ObservableTransformer<CommunityEffect.FetchCommunity, CommunityEvent> { effects ->
        effects.switchMap {
            connectionsApiService.getCommunity()
                .map<CommunityEvent> { response ->
                    CommunityEvent.FetchSuccessful(response.data.community.map { it.toConnectionUiModel() })
                }
                .onErrorReturn { CommunityEvent.FetchFailed(it.toApplicationError()) }
                .subscribeOn(schedulersProvider.io())
        }
    }

    private fun connect() = ObservableTransformer<CommunityEffect.Connect, CommunityEvent> { effects ->
        effects.flatMap { effect ->
            connectionsApiService.connect(RequestConnectionRequest(effect.id.value, SOURCE_COMMUNITY))
                .map<CommunityEvent> { CommunityEvent.ConnectSuccessful(effect.id) }
                .onErrorReturn { CommunityEvent.ConnectFailed(effect.id, it.toApplicationError()) }
                .subscribeOn(schedulersProvider.io())
        }
    }

    private companion object {
        const val SOURCE_COMMUNITY = "community"
    }
}
