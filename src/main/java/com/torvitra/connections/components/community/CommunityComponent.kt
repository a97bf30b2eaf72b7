/*
 * Shows community members in a two-column Epoxy grid, driven by a Mobius loop whose update
 * function is CommunityUpdate and whose effects go through the injected effects handler factory.
 * Click subjects and a deferred network-driven event source feed events into the loop. The
 * renderer and view-effects handler call back into this class through CommunityUiActions and
 * CommunityViewActions to toggle the list, loading, empty and error views, and to navigate. A
 * Fetch event is pushed from view creation, every onStart, selection of the home tab, and each
 * network-available broadcast.
 */
package com.torvitra.connections.components.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.snackbar.Snackbar
import com.torvitra.R
import com.torvitra.activities.SocialCandidateDetailActivity
import com.torvitra.analytics.EventTracker
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.utils.rx.RxBus
import com.torvitra.baseandroid.DeferredEventSource
import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.extensions.getColorAttribute
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.unsafeLazy
import com.torvitra.baseandroid.BaseMobiusComponent
import com.torvitra.connections.ConnectionsFragment
import com.torvitra.connections.TabChangedEvent
import com.torvitra.connections.ViewAllPossibleConnectionsActivity
import com.torvitra.connections.analytics.ConnectionsEvent
import com.torvitra.connections.components.community.model.ConnectionUi
import com.torvitra.databinding.ComponentCommunityBinding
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
import timber.log.Timber

@AndroidEntryPoint(BaseMobiusComponent::class)
class CommunityComponent :
  Hilt_CommunityComponent<ComponentCommunityBinding, CommunityModel, CommunityEvent,
      CommunityEffect, CommunityEffect.CommunityViewEffect>(),
  CommunityUiActions, CommunityViewActions {

  @Inject
  lateinit var effectsHandlerFactory: CommunityEffectsHandler.Factory

  @Inject
  lateinit var eventTracker: EventTracker

  private var snackbar: Snackbar? = null

  /**
   * Each subject is one input channel merged in events(). PublishSubject does not replay, so
   * values pushed before events() is subscribed are lost.
   */
  private val fetchCommunityClicks = PublishSubject.create<Unit>()
  private val viewProfileClicks = PublishSubject.create<UserId>()
  private val viewMoreClicks = PublishSubject.create<Unit>()
  private val retryClicks = PublishSubject.create<Unit>()
  private val connectClicks = PublishSubject.create<UserId>()

  /**
   * Handed to the loop through additionalEventSources and fed from the RxBus network listener, so
   * connectivity changes enter as ordinary CommunityEvent values.
   */
  private val networkChangesEventSource by unsafeLazy { DeferredEventSource<CommunityEvent>() }

  /**
   * Item callbacks only forward into the subjects, which keeps every grid interaction inside the
   * Mobius event stream.
   */
  private val controller = CommunityEpoxyController(
    { viewProfileClicks.onNext(it) },
    { connectClicks.onNext(it) },
    { viewMoreClicks.onNext(Unit) }
  )

  override val binding: ComponentCommunityBinding by viewBinding(
    ComponentCommunityBinding::inflate
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    with(binding.peopleFromContactsList) {
      // Two columns, so cards are laid out in pairs and the spacing decorator applies the gap_4x
      // dimension between them.
      layoutManager = GridLayoutManager(requireContext(), 2)
      setController(controller)
      addItemDecoration(EpoxyItemSpacingDecorator(resources.getDimensionPixelSize(com.torvitra.design.R.dimen.gap_4x)))
    }
    // The listeners are registered after this first Fetch, so they only react to later tab and
    // network broadcasts.
    fetchCommunityClicks.onNext(Unit)
    listenToHomeTabChanges()
    listenToConnectivityChanges()
  }

  override fun onStart() {
    super.onStart()
    // A fragment runs onStart after onViewCreated, so the first display emits Fetch twice. Later
    // starts, such as returning from a launched activity, refetch once.
    fetchCommunityClicks.onNext(Unit)
  }

  override fun defaultModel(): CommunityModel {
    return CommunityModel.default()
  }

  override fun events(): Observable<CommunityEvent> {
    return Observable.merge(
      listOf(
        viewMoreClicks.map { CommunityEvent.ViewMore }.hide(),
        connectClicks.map { CommunityEvent.Connect(it) }.hide(),
        viewProfileClicks.map { CommunityEvent.ViewProfile(it) }.hide(),
        retryClicks.map { CommunityEvent.RetryFetch }.hide(),
        fetchCommunityClicks.map { CommunityEvent.Fetch }.hide(),
      )
    )
  }

  override fun additionalEventSources(): List<EventSource<CommunityEvent>> {
    return listOf(networkChangesEventSource)
  }

  override fun createUpdate(): Update<CommunityModel, CommunityEvent, CommunityEffect> {
    return CommunityUpdate
  }

  override fun viewEffectHandler(): ViewEffectsHandler<CommunityEffect.CommunityViewEffect> {
    return CommunityComponentViewEffectsHandler(this)
  }

  override fun uiRenderer(): UiRenderer<CommunityModel> {
    return CommunityComponentUiRenderer(this)
  }

  override fun createEffectHandler(
    viewEffectsConsumer: Consumer<CommunityEffect.CommunityViewEffect>
  ): ObservableTransformer<CommunityEffect, CommunityEvent> {
    return effectsHandlerFactory.create(viewEffectsConsumer).build()
  }

  override fun showLoading() = with(binding) {
    progressBar.show()
  }

  override fun hideLoading() = with(binding) {
    progressBar.hide()
  }

  override fun showConnectionError() {
    // Returns without doing anything when the fragment is detached, because the string lookup
    // needs a context.
    val context = context ?: return
    // The full error overlay appears only when the grid has nothing to show. currentData is null
    // before the first setData, or it may be an empty list. If members are already shown, only the
    // snackbar appears, so stale results stay visible.
    if (controller.currentData == null || controller.currentData?.isEmpty() == true) {
      binding.errorGroup.root.show()
      binding.errorGroup.root.setBackgroundColor(
        ContextCompat.getColor(
          binding.errorGroup.root.context,
          com.torvitra.design.R.color.color_background_muted
        )
      )
    }

    val message = context.getString(R.string.check_internet_connection_and_retry)
    showErrorSnackbar(message)
  }

  override fun showError(error: ApplicationError) {
    // Unlike showConnectionError, the snackbar is shown before the overlay check and uses the
    // error's own message.
    showErrorSnackbar(error.message)
    if (controller.currentData == null || controller.currentData?.isEmpty() == true) {
      binding.errorGroup.root.show()
      binding.errorGroup.root.setBackgroundColor(
        ContextCompat.getColor(
          binding.errorGroup.root.context,
          com.torvitra.design.R.color.color_background_muted
        )
      )
    }
  }

  override fun hideError() {
    // Dismisses only the most recent snackbar, since showErrorSnackbar keeps just the latest one
    // in the field.
    snackbar?.dismiss()
    binding.errorGroup.root.hide()
  }

  override fun showEmptyState() {
    binding.noPeopleFoundToConnectLayout.show()
  }

  override fun hideEmptyState() {
    binding.noPeopleFoundToConnectLayout.hide()
  }

  override fun showCommunityMembersList(community: List<ConnectionUi>) {
    binding.peopleFromContactsList.show()
    // Updates the controller's currentData, which the error methods read to decide whether the
    // overlay is needed.
    controller.setData(community)
  }

  override fun hideCommunityMembersList() {
    binding.peopleFromContactsList.hide()
  }

  override fun navigateToProfile(id: UserId) {
    // The view is tracked even when the context is null and the launch is skipped.
    eventTracker.track(
      ConnectionsEvent.ViewPublicProfile(
        ConnectionsEvent.ViewPublicProfile.Source.COMMUNITY
      )
    )
    context?.let {
      SocialCandidateDetailActivity.launch(
        it,
        id,
        ConnectionsEvent.ViewPublicProfile.Source.COMMUNITY
      )
    }
  }

  override fun navigateToCommunityScreen() {
    context?.let {
      ViewAllPossibleConnectionsActivity.launch(
        it,
        ViewAllPossibleConnectionsActivity.ScreenType.COMMUNITY
      )
    }
  }

  override fun showConnectFailedDueToConnectionError() {
    Toast.makeText(context, getString(R.string.check_internet_connection_and_retry), Toast.LENGTH_SHORT).show()
  }

  override fun showConnectFailed(error: ApplicationError) {
    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
  }

  override fun getScreenKey() = "CommunityComponent"

  private fun showErrorSnackbar(message: String) {
    // A new snackbar is built on every call and replaces the stored reference.
    snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
    snackbar?.let { snackbar ->
      snackbar.setAction(R.string.retry) {
        // Retry becomes a RetryFetch event in the loop. The snackbar is then dismissed so it
        // doesn't linger over the reloaded list.
        retryClicks.onNext(Unit)
        snackbar.dismiss()
      }
      binding.root.context?.theme?.let {
        snackbar.setActionTextColor(it.getColorAttribute(com.facebook.R.attr.colorPrimary))
      }
      // The anchor is looked up in the host activity. Any exception is logged and the snackbar is
      // shown without an anchor.
      try {
        activity?.let {
          snackbar.setAnchorView(it.findViewById(R.id.rl_fb_container))
        }
      } catch (ex: Exception) {
        Timber.tag("CommunityComponent").e(ex)
      }
      snackbar.show()
    }
  }

  private fun listenToConnectivityChanges() {
    // Every Available broadcast becomes a Fetch, so repeated reconnects trigger repeated fetches.
    // The subscription is tied to compositeDisposable, which the base class manages.
    RxBus
      .listen(NetworkConnectionEvent.Available::class.java)
      .doOnNext { networkChangesEventSource.notify(CommunityEvent.Fetch) }
      .subscribe()
      .addTo(compositeDisposable)
  }

  private fun listenToHomeTabChanges() {
    // Only switches to the HOME tab refetch. Other tab positions are dropped, and stream errors
    // are logged.
    RxBus.listen(TabChangedEvent::class.java)
      .filter { it.tabPosition == ConnectionsFragment.TabPosition.HOME }
      .subscribe(
        {
          fetchCommunityClicks.onNext(Unit)
        },
        {
          Timber.tag("CommunityComponent").e(it)
        }
      ).addTo(compositeDisposable)
  }
}
