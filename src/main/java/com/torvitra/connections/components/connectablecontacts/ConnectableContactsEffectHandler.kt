package com.torvitra.connections.components.connectablecontacts

import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.connections.components.common.api.ConnectionsApiService
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.connections.components.connectablecontacts.repo.model.RequestConnectionRequest
import com.torvitra.network.utils.toApplicationError
import com.torvitra.values.ids.UserId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Runs a contacts screen's effects: fetching the people from the user's contacts and connecting
 * with one go to the connections service; view effects go to the view's consumer.
 */
class ConnectableContactsEffectHandler @AssistedInject constructor(
    private val connectionsApiService: ConnectionsApiService,
    private val schedulersProvider: SchedulersProvider,
    @Assisted private val viewEffectsConsumer: Consumer<ConnectableContactsEffect.ConnectableContactsViewEffect>,
) {

    @AssistedFactory
    interface Factory {
        fun create(
            viewEffectsConsumer: Consumer<ConnectableContactsEffect.ConnectableContactsViewEffect>,
        ): ConnectableContactsEffectHandler
    }

    fun build(): ObservableTransformer<ConnectableContactsEffect, ConnectableContactsEvent> =
        RxMobius.subtypeEffectHandler<ConnectableContactsEffect, ConnectableContactsEvent>()
            .addTransformer(ConnectableContactsEffect.FetchContacts::class.java, fetchContacts())
            .addTransformer(ConnectableContactsEffect.Connect::class.java, connect())
            .addConsumer(
                ConnectableContactsEffect.ConnectableContactsViewEffect::class.java,
                { viewEffectsConsumer.accept(it) },
                schedulersProvider.ui(),
            )
            .build()

    private fun fetchContacts() =
        ObservableTransformer<ConnectableContactsEffect.FetchContacts, ConnectableContactsEvent> { effects ->
            effects.switchMap {
                connectionsApiService.getConnectableContacts()
                    .map<ConnectableContactsEvent> { response ->
                        ConnectableContactsEvent.FetchSuccessful(
                            response.data.contacts.map {
                                ContactUiModel(
                                    id = UserId(it.id),
                                    firstName = it.firstName,
                                    lastName = it.lastName,
                                    profilePhoto = it.profilePhoto,
                                    city = it.city,
                                    state = it.state,
                                )
                            },
                        )
                    }
                    .onErrorReturn { ConnectableContactsEvent.FetchFailed(it.toApplicationError()) }
                    .subscribeOn(schedulersProvider.io())
            }
        }

    private fun connect() = ObservableTransformer<ConnectableContactsEffect.Connect, ConnectableContactsEvent> { effects ->
        effects.flatMap { effect ->
            connectionsApiService.connect(RequestConnectionRequest(effect.id.value))
                .map<ConnectableContactsEvent> { ConnectableContactsEvent.ConnectSuccessful(effect.id) }
                .onErrorReturn { ConnectableContactsEvent.ConnectFailed(effect.id, it.toApplicationError()) }
                .subscribeOn(schedulersProvider.io())
        }
    }
}
