/*
 * Shows the contacts the user can connect with, driven by a Mobius loop. Taps, pull-to-refresh,
 * snackbar retries and fetch triggers are pushed into PublishSubjects, and events() merges them
 * into ConnectableContactsEvent values. Network-availability broadcasts arrive through a deferred
 * event source instead. ConnectableContactsUpdate turns events into model changes and effects, and
 * the injected factory builds the handler that runs those effects. Effects meant for the view go
 * to ConnectableContactsViewEffectHandler, which is given this fragment as its view actions. The
 * model is drawn by AllConnectableContactsUiRenderer, which is given this fragment as its UI
 * actions and so calls the loading, error and list methods below.
 */
package com.torvitra.connections.screens.allconnectablecontacts

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.torvitra.R
import com.torvitra.activities.SocialCandidateDetailActivity
import com.torvitra.analytics.EventTracker
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.utils.rx.RxBus
import com.torvitra.baseandroid.DeferredEventSource
import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.unsafeLazy
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.views.utils.DividerItemDecoration
import com.torvitra.baseandroid.MobiusFragment
import com.torvitra.connections.analytics.ConnectionsEvent
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEffect
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEffectHandler
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEpoxyController
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsEvent
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsModel
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsUpdate
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsViewActions
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsViewEffectHandler
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.databinding.FragmentAllConnectableContactsBinding
import com.torvitra.network.connectivitystatus.NetworkConnectionEvent
import com.torvitra.values.ids.UserId
import com.spotify.mobius.EventSource
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint(MobiusFragment::class)
class AllConnectableContactsFragment :
    Hilt_AllConnectableContactsFragment<
            FragmentAllConnectableContactsBinding,
            ConnectableContactsModel,
            ConnectableContactsEvent,
            ConnectableContactsEffect,
            ConnectableContactsEffect.ConnectableContactsViewEffect
            >(), ConnectableContactsViewActions, AllConnectableContactsUiActions {

    @Inject lateinit var allConnectableContactsEffectHandlerFactory: ConnectableContactsEffectHandler.Factory
    @Inject lateinit var eventTracker: EventTracker

    // Keeps the most recent error snackbar so that hideError can dismiss it. Each call to
    // showErrorSnackbar replaces this reference.
    private var snackbar: Snackbar? = null

    // A PublishSubject passes values only to its current subscribers, so anything emitted before
    // events() is subscribed never reaches the loop.
    private val retryClicks = PublishSubject.create<Unit>()
    private val refreshEvents = PublishSubject.create<Unit>()
    // Emitted from both onViewCreated and onStart, and each emission becomes one Fetch event.
    private val fetchContactsEvents = PublishSubject.create<Unit>()

    private val viewProfileEvents = PublishSubject.create<UserId>()
    private val connectEvents = PublishSubject.create<UserId>()

    // Built on first access. additionalEventSources and listenToConnectivityChanges therefore
    // share this one instance.
    private val networkChangesEventSource by unsafeLazy { DeferredEventSource<ConnectableContactsEvent>() }

    // Created once for the whole fragment, so it outlives any recreated view. Its callbacks
    // forward the tapped contact's UserId, which events() maps to ViewProfile or Connect.
    private val listController = ConnectableContactsEpoxyController(
        onContactClick = { contact ->
            viewProfileEvents.onNext(contact)
        },
        onConnectButtonClick = { contact ->
            connectEvents.onNext(contact)
        }
    )

    override val binding by viewBinding(FragmentAllConnectableContactsBinding::inflate)

    override fun getScreenKey(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only returns the root, because the viewBinding delegate does the inflation.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Pull-to-refresh sends the same Fetch event as the initial load. The spinner stays up
        // until the loop calls hideRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshEvents.onNext(Unit)
        }

        binding.connectableContactsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setController(listController)
            addItemDecoration(DividerItemDecoration(context, 1))
        }

        // Requests the first load as soon as the view exists.
        fetchContactsEvents.onNext(Unit)

        // The subscription goes into the base class's compositeDisposable and is disposed together
        // with it.
        listenToConnectivityChanges()
    }

    override fun onStart() {
        super.onStart()
        // Fetches again every time the fragment becomes visible, for example when returning from a
        // profile screen.
        fetchContactsEvents.onNext(Unit)
    }

    override fun defaultModel(): ConnectableContactsModel =
        ConnectableContactsModel.default()

    override fun createUpdate(): Update<ConnectableContactsModel, ConnectableContactsEvent, ConnectableContactsEffect> =
        ConnectableContactsUpdate

    override fun events(): Observable<ConnectableContactsEvent> {
        // Retry clicks become RetryFetch, while refresh and fetch triggers both become Fetch.
        // hide() wraps each stream so that downstream code cannot cast it back to a Subject and
        // emit into it.
        return Observable.merge(
            listOf(
                retryClicks.map { ConnectableContactsEvent.RetryFetch }.hide(),
                refreshEvents.map { ConnectableContactsEvent.Fetch }.hide(),
                viewProfileEvents.map { ConnectableContactsEvent.ViewProfile(it) }.hide(),
                connectEvents.map { ConnectableContactsEvent.Connect(it) }.hide(),
                fetchContactsEvents.map { ConnectableContactsEvent.Fetch }.hide()
            )
        )
    }

    override fun additionalEventSources(): List<EventSource<ConnectableContactsEvent>> =
        listOf(networkChangesEventSource)

    // The factory receives the view-effect consumer, so effects that need the UI are routed to
    // viewEffectHandler rather than handled in the background.
    override fun createEffectHandler(viewEffectsConsumer: Consumer<ConnectableContactsEffect.ConnectableContactsViewEffect>): ObservableTransformer<ConnectableContactsEffect, ConnectableContactsEvent> =
        allConnectableContactsEffectHandlerFactory.create(viewEffectsConsumer).build()

    override fun viewEffectHandler(): ViewEffectsHandler<ConnectableContactsEffect.ConnectableContactsViewEffect> =
        ConnectableContactsViewEffectHandler(this)

    override fun uiRenderer(): UiRenderer<ConnectableContactsModel> =
        AllConnectableContactsUiRenderer(this)

    // This screen already lists every connectable contact, so there is nowhere further to
    // navigate.
    override fun navigateToAllConnectableContacts() = Unit // No-op in this screen

    override fun navigateToProfile(id: UserId) {
        // The event is tracked even when no context is available and the activity is therefore not
        // launched.
        eventTracker.track(ConnectionsEvent.ViewPublicProfile(ConnectionsEvent.ViewPublicProfile.Source.ALL_CONNECTABLE_CONTACTS))
        context?.let {
            SocialCandidateDetailActivity.launch(
                it,
                id,
                ConnectionsEvent.ViewPublicProfile.Source.ALL_CONNECTABLE_CONTACTS
            )
        }
    }

    override fun showAllConnectableContacts(contacts: List<ContactUiModel>) {
        listController.setData(contacts, false)
    }

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun showBackgroundLoading() {
        binding.backgroundProgressBar.show()
    }

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun hideBackgroundLoading() {
        binding.backgroundProgressBar.hide()
    }

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    // Shows the error group and an indefinite snackbar with the error's message and a retry
    // action.
    override fun showError(error: ApplicationError) {
        binding.errorGroup.root.show()
        showErrorSnackbar(error.message)
    }

    override fun showConnectionError() {
        // If the fragment is detached, nothing is shown at all.
        context?.let {
            binding.errorGroup.root.show()
            showErrorSnackbar(it.getString(R.string.check_internet_connection_and_retry))
        }
    }

    override fun hideError() {
        snackbar?.dismiss()
        binding.errorGroup.root.hide()
    }

    // A failed connect is reported with a short toast instead of the error group, so the list
    // stays visible.
    override fun showConnectFailedDueToConnectionError() {
        Toast.makeText(
            context,
            getString(R.string.check_internet_connection_and_retry),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showConnectFailed(error: ApplicationError) {
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }

    private fun showErrorSnackbar(message: String) {
        val typedValue = TypedValue()
        // Looks up colorPrimary in the current theme. Because resolveRefs is true, typedValue.data
        // holds the final colour value used for the action text.
        binding.root.context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user taps retry or hideError
        // dismisses it.
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.let { snackbar ->
            snackbar.setActionTextColor(typedValue.data)
                .setAction(R.string.retry) {
                    // Emits RetryFetch into the loop before the snackbar is dismissed.
                    retryClicks.onNext(Unit)
                    snackbar.dismiss()
                }
                .show()
        }
    }

    private fun listenToConnectivityChanges() {
        // Each NetworkConnectionEvent.Available posted on the bus sends a Fetch event into the
        // loop through the deferred source. The contacts are reloaded once the connection comes
        // back.
        RxBus.listen(NetworkConnectionEvent.Available::class.java)
            .doOnNext {
                networkChangesEventSource.notify(ConnectableContactsEvent.Fetch)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Also returned by getScreenKey as this screen's key.
         */
        const val TAG = "AllConnectableContactsFragment"

        fun newInstance() = AllConnectableContactsFragment()
    }
}
