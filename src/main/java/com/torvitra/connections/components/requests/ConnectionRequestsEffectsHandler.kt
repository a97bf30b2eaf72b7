/*
 * Builds the Mobius effect handler for the requests component, routing each effect by its subtype.
 * Fetch and Answer become connections-service calls, and their outcomes come back as events. View
 * effects are passed to the consumer given at creation, on the UI scheduler. Dagger supplies the
 * service and schedulers, while the caller hands over the consumer through Factory.create and then
 * calls build to get the transformer the loop runs.
 */
package com.torvitra.connections.components.requests

import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.connections.components.common.api.ConnectionsApiService
import com.torvitra.connections.components.common.model.Connection.Companion.toConnectionRequestUiModel
import com.torvitra.connections.components.requests.repo.model.UpdateConnectionStatusRequest
import com.torvitra.connections.screens.myconnections.ConnectionType
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.network.utils.toApplicationError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Runs the requests component's effects: fetching the pending requests the user received and
 * answering one go to the connections service; view effects go to the view's consumer.
 */
class ConnectionRequestsEffectsHandler @AssistedInject constructor(
    private val connectionsApiService: ConnectionsApiService,
    private val schedulersProvider: SchedulersProvider,
    @Assisted private val viewEffectsConsumer: Consumer<ConnectionRequestsEffect.ConnectionRequestsViewEffect>,
) {

    /**
     * Dagger generates this factory. create pairs the injected dependencies with the view-effect
     * consumer passed in.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            viewEffectsConsumer: Consumer<ConnectionRequestsEffect.ConnectionRequestsViewEffect>,
        ): ConnectionRequestsEffectsHandler
    }

    /**
     * Each effect class gets its own route. Because the view-effect route is registered on the
     * sealed parent type, both of its subtypes go to the consumer.
     */
    fun build(): ObservableTransformer<ConnectionRequestsEffect, ConnectionRequestsEvent> =
        RxMobius.subtypeEffectHandler<ConnectionRequestsEffect, ConnectionRequestsEvent>()
            .addTransformer(ConnectionRequestsEffect.Fetch::class.java, fetch())
            .addTransformer(ConnectionRequestsEffect.Answer::class.java, answer())
            .addConsumer(
                ConnectionRequestsEffect.ConnectionRequestsViewEffect::class.java,
                { viewEffectsConsumer.accept(it) },
                schedulersProvider.ui(),
            )
            .build()

    private fun fetch() = ObservableTransformer<ConnectionRequestsEffect.Fetch, ConnectionRequestsEvent> { effects ->
        effects.switchMap {
            // Asks only for requests that are still pending and that the user received. Each item
            // is mapped to the list's UI model.
            connectionsApiService.getConnections(ConnectionStatus.PENDING, ConnectionType.RECEIVED)
                .map<ConnectionRequestsEvent> { response ->
                    ConnectionRequestsEvent.FetchSuccessful(response.data.map { it.toConnectionRequestUiModel() })
                }
                .onErrorReturn { ConnectionRequestsEvent.FetchFailed(it.toApplicationError()) }
                .subscribeOn(schedulersProvider.io())
        }
    }

    /**
     * flatMap lets answers to different requests run side by side. onErrorReturn turns a failed
     * call into an AnswerFailed event carrying that request's id, so one failure ends only its own
     * call and not the effect stream.
     */
    private fun answer() = ObservableTransformer<ConnectionRequestsEffect.Answer, ConnectionRequestsEvent> { effects ->
        effects.flatMap { effect ->
            connectionsApiService.updateRequest(effect.id.value, UpdateConnectionStatusRequest(effect.status))
                .map<ConnectionRequestsEvent> { ConnectionRequestsEvent.AnswerSuccessful(effect.id, effect.status) }
                .onErrorReturn { ConnectionRequestsEvent.AnswerFailed(effect.id, it.toApplicationError()) }
                .subscribeOn(schedulersProvider.io())
        }
    }
}
