/*
 * Runs a Mobius loop that lists incoming connection requests. List clicks and lifecycle triggers
 * are pushed into PublishSubjects and merged in events(), while ConnectionRequestUpdate and the
 * effect handler from the injected factory turn them into effects and results. The renderer and
 * the view-effects handler call back into this class through its view-action methods, which toggle
 * the progress, empty, list and error views, set the requests tab badge, and show snackbars or
 * toasts. Fetches are requested when the view is created, on every onStart, when the requests tab
 * is selected and when the network becomes available.
 */
package com.torvitra.connections.components.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvitra.R
import com.torvitra.activities.SocialCandidateDetailActivity
import com.torvitra.analytics.EventTracker
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.utils.rx.RxBus
import com.torvitra.baseandroid.DeferredEventSource
import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.first
import com.torvitra.baseandroid.unsafeLazy
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.extensions.getColorAttribute
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.views.utils.DividerItemDecoration
import com.torvitra.baseandroid.MobiusMvvmComponent
import com.torvitra.connections.ConnectionsFragment
import com.torvitra.connections.TabChangedEvent
import com.torvitra.connections.analytics.ConnectionsEvent
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel
import com.torvitra.databinding.ComponentConnectionRequestsBinding
import com.torvitra.network.connectivitystatus.NetworkConnectionEvent
import com.torvitra.values.ids.UserId
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.spotify.mobius.EventSource
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

/**
 * Serves as the Mobius view and also as the target of list-item callbacks; the generic arguments
 * bind the binding, model, event, effect and view-effect types for the generated Hilt base.
 */
@AndroidEntryPoint(MobiusMvvmComponent::class)
internal class ConnectionRequestsComponent :
    Hilt_ConnectionRequestsComponent<
        ComponentConnectionRequestsBinding,
        ConnectionRequestsModel,
        ConnectionRequestsEvent,
        ConnectionRequestsEffect,
        ConnectionRequestsEffect.ConnectionRequestsViewEffect,
        >(),
    ConnectionRequestsViewActions,
    ConnectionRequestUiActions {

    @Inject
    lateinit var connectionRequestsEffectHandlerFactory: ConnectionRequestsEffectsHandler.Factory

    @Inject lateinit var eventTracker: EventTracker

    private var snackbar: Snackbar? = null

    /**
     * A PublishSubject emits only to its current subscribers, so a value pushed while events() is
     * not subscribed is dropped, not buffered.
     */
    private val acceptClicks = PublishSubject.create<UserId>()
    private val declineClicks = PublishSubject.create<UserId>()
    private val fetchEvents: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val retryClicks = PublishSubject.create<Unit>()
    private val profileClicks = PublishSubject.create<UserId>()

    /**
     * Returned from additionalEventSources, so network-availability fetches enter the loop without
     * going through the subjects merged in events().
     */
    private val networkChangesEventSource by
        unsafeLazy { DeferredEventSource<ConnectionRequestsEvent>() }

    /**
     * Each callback pushes the clicked user's id into its subject, turning list clicks into loop
     * events.
     */
    private val controller =
        ConnectionRequestsEpoxyController(
            profileClicker = { profileClicks.onNext(it) },
            acceptConnectionClicker = { acceptClicks.onNext(it) },
            declineConnectionClicker = { declineClicks.onNext(it) },
        )

    override val binding: ComponentConnectionRequestsBinding by viewBinding(
        ComponentConnectionRequestsBinding::inflate,
    )

    override fun defaultModel(): ConnectionRequestsModel = ConnectionRequestsModel.default()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Sets up the list first, so the controller is attached before any rendered data reaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.connectionRequestsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setController(controller)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }

        // onStart pushes another fetch right after this on first display, so both requests reach
        // the update, which decides what each does.
        fetchEvents.onNext(Unit)
        listenToHomeTabChanges()
        listenToConnectivityChanges()
    }

    override fun onStart() {
        super.onStart()
        fetchEvents.onNext(Unit)
    }

    /**
     * hide() wraps each subject so the loop can only observe it, never cast it back and push
     * values. The fetch and retry streams ignore their Unit payload and emit fixed events.
     */
    override fun events(): Observable<ConnectionRequestsEvent> =
        Observable.merge(
            listOf(
                acceptClicks.map(ConnectionRequestsEvent::AcceptConnectionRequest).hide(),
                declineClicks.map(ConnectionRequestsEvent::DeclineConnectionRequest).hide(),
                fetchEvents.map { ConnectionRequestsEvent.FetchConnectionRequests }.hide(),
                profileClicks.map(ConnectionRequestsEvent::ViewProfile).hide(),
                retryClicks.map { ConnectionRequestsEvent.RetryFetch }.hide(),
            ),
        )

    override fun additionalEventSources(): List<EventSource<ConnectionRequestsEvent>> =
        listOf(networkChangesEventSource)

    override fun createUpdate(): Update<
        ConnectionRequestsModel, ConnectionRequestsEvent, ConnectionRequestsEffect,
        > = ConnectionRequestUpdate

    /**
     * The Init passes the starting model and the Fetch effect to first, so each loop start also
     * asks for a fetch.
     */
    override fun createInit(): Init<ConnectionRequestsModel, ConnectionRequestsEffect> =
        Init { model: ConnectionRequestsModel ->
            first(
                model,
                ConnectionRequestsEffect.Fetch,
            )
        }

    /**
     * The view-effects consumer is handed to the handler so it can emit one-shot UI effects
     * alongside events for the update.
     */
    override fun createEffectHandler(
        viewEffectsConsumer: Consumer<ConnectionRequestsEffect.ConnectionRequestsViewEffect>,
    ): ObservableTransformer<ConnectionRequestsEffect, ConnectionRequestsEvent> =
        connectionRequestsEffectHandlerFactory.create(viewEffectsConsumer).build()

    /**
     * Both the view-effects handler and the renderer receive this component as their target for
     * the show and hide calls below.
     */
    override fun viewEffectHandler():
        ViewEffectsHandler<ConnectionRequestsEffect.ConnectionRequestsViewEffect> =
        ConnectionRequestViewEffectsHandler(this)

    override fun uiRenderer(): UiRenderer<ConnectionRequestsModel> =
        ConnectionRequestUiRenderer(this)

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun showNoRequestsFound() {
        binding.noConnectionRequestsLayout.show()
    }

    override fun hideNoRequestsFound() {
        binding.noConnectionRequestsLayout.hide()
    }

    override fun showConnectionRequests(requests: List<ConnectionRequestUiModel>) {
        binding.connectionRequestsList.show()
        controller.setData(requests)
    }

    override fun hideConnectionRequests() {
        binding.connectionRequestsList.hide()
    }

    /**
     * Finds the tab layout through the hosting activity; if there is no activity, layout or
     * requests tab, nothing happens.
     */
    override fun showUnreadIndicator() {
        val tabLayout = activity?.findViewById<TabLayout>(R.id.connections_tab_layout)
        tabLayout?.getTabAt(ConnectionsFragment.TabPosition.REQUESTS.value)?.apply {
            // Read only for its side effect of creating the badge when none exists, so badge below
            // is set before its colour and visibility change.
            orCreateBadge
            badge?.backgroundColor =
                ContextCompat.getColor(binding.root.context, com.torvitra.design.R.color.state_error)
            badge?.isVisible = true
        }
    }

    override fun hideUnreadIndicator() {
        val tabLayout = activity?.findViewById<TabLayout>(R.id.connections_tab_layout)
        tabLayout?.getTabAt(ConnectionsFragment.TabPosition.REQUESTS.value)?.removeBadge()
    }

    override fun showErrorIllustration() {
        binding.errorGroup.root.show()
    }

    /**
     * Does nothing when the component has no context.
     */
    override fun showConnectionError() {
        context?.let {
            val message = it.getString(R.string.check_internet_connection_and_retry)
            showErrorSnackbar(message = message)
        }
    }

    override fun showError(error: ApplicationError) {
        showErrorSnackbar(error.message)
    }

    /**
     * Hides the error illustration and dismisses the last snackbar shown, if any.
     */
    override fun hideError() {
        binding.errorGroup.root.hide()
        snackbar?.dismiss()
    }

    override fun navigateToUserProfile(id: UserId) {
        eventTracker.track(
            ConnectionsEvent.ViewPublicProfile(
                source = ConnectionsEvent.ViewPublicProfile.Source.REQUESTS,
            ),
        )
        context?.let {
            SocialCandidateDetailActivity.launch(
                it,
                id,
                ConnectionsEvent.ViewPublicProfile.Source.REQUESTS,
            )
        }
    }

    /**
     * Failures reported through these two methods use a short toast with no retry action, unlike
     * the snackbar path.
     */
    override fun showRequestFailedDueToConnectionError() {
        Toast.makeText(
            context,
            getString(R.string.check_internet_connection_and_retry),
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun showRequestFailed(error: ApplicationError) {
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call replaces the stored snackbar reference, so hideError can dismiss only the most
     * recent one.
     */
    private fun showErrorSnackbar(message: String) {
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar?.let { snackbar ->
            snackbar.setAction(R.string.retry) {
                retryClicks.onNext(Unit)
                snackbar.dismiss()
            }
            snackbar.setText(message)
            // If the context or its theme is null, the action keeps its default text colour.
            binding.root.context?.theme?.let {
                snackbar.setActionTextColor(
                    it.getColorAttribute(attribute = com.facebook.R.attr.colorPrimary),
                )
            }
            // An exception while anchoring is logged, and the snackbar is still shown without the
            // anchor.
            try {
                activity?.let {
                    snackbar.setAnchorView(it.findViewById(R.id.rl_fb_container))
                }
            } catch (e: Exception) {
                Timber.tag("ConnectionRequestsComponent").e(e)
            }
            snackbar.show()
        }
    }

    /**
     * Each Available event on the bus pushes a fetch through the deferred source; the subscription
     * is disposed with compositeDisposable.
     */
    private fun listenToConnectivityChanges() {
        RxBus.listen(NetworkConnectionEvent.Available::class.java)
            .doOnNext {
                networkChangesEventSource.notify(ConnectionRequestsEvent.FetchConnectionRequests)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Only selections of the requests tab trigger a fetch. An error is logged, and under Rx rules
     * it ends this subscription.
     */
    private fun listenToHomeTabChanges() {
        RxBus.listen(TabChangedEvent::class.java)
            .filter { it.tabPosition == ConnectionsFragment.TabPosition.REQUESTS }
            .subscribe(
                { fetchEvents.onNext(Unit) },
                {
                    Timber.tag("ConnectionRequestsComponent").e(it)
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Fixed key returned for this screen.
     */
    override fun getScreenKey(): String = "ConnectionRequestsComponent"
}
