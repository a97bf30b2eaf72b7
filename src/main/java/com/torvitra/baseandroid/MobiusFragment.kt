package com.torvitra.baseandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.spotify.mobius.EventSource
import com.spotify.mobius.Init
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.android.MobiusLoopViewModel
import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A Fragment screen run by a Mobius loop. The loop lives in a view model kept in the fragment's
 * own store under [getScreenKey], so it outlives view recreation; the view draws each model with
 * [uiRenderer], carries out view effects with [viewEffectHandler] and feeds [events] into the loop
 * from onViewCreated until onDestroyView.
 */
abstract class MobiusFragment<Binding : ViewBinding, Model : Any, Event, Effect, ViewEffect> : Fragment() {

    abstract fun getScreenKey(): String

    protected abstract val binding: Binding

    abstract fun defaultModel(): Model

    open fun uiRenderer(): UiRenderer<Model> = NoOpUiRenderer()

    open fun viewEffectHandler(): ViewEffectsHandler<ViewEffect> = NoopViewEffectsHandler()

    open fun events(): Observable<Event> = Observable.never()

    open fun additionalEventSources(): List<EventSource<Event>> = listOf()

    /**
     * Subscriptions a screen makes for its view (bus listeners...): cleared when the view is
     * destroyed.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Whether [events] is subscribed with the view (onViewCreated to onDestroyView). A screen that
     * returns false subscribes them itself with [connectEvents] and [disconnectEvents].
     */
    protected open val connectsEventsWithView: Boolean = true

    private var eventsDisposable: Disposable? = null
    private lateinit var viewModel: MobiusLoopViewModel<Model, Event, Effect, ViewEffect>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loopFactory =
            object : ViewModelProvider.Factory {
                // Mobius supplies the consumer that delivers view effects; it is passed on so the
                // effect handler can emit them.
                private fun loop(viewEffectsConsumer: Consumer<ViewEffect>): MobiusLoop.Builder<Model, Event, Effect> =
                    RxMobius.loop(
                        createUpdate(),
                        createEffectHandler(viewEffectsConsumer),
                    )
                        .eventSources(additionalEventSources())
                        .logger(DefaultLogger(getScreenKey()))

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MobiusLoopViewModel.create(
                        ::loop,
                        defaultModel(),
                        createInit(),
                    ) as T
                }
            }

        // The factory runs only when the store has no view model under the screen key, so a new
        // view of the same fragment reuses the running loop and its model.
        viewModel = ViewModelProvider(viewModelStore, loopFactory).get(
            getScreenKey(),
            MobiusLoopViewModel::class.java,
        ) as MobiusLoopViewModel<Model, Event, Effect, ViewEffect>

        val renderer = uiRenderer()
        viewModel.models.observe(viewLifecycleOwner, renderer::render)

        val viewEffectsHandler = viewEffectHandler()
        // View effects queued while the view was inactive are replayed in order when it resumes.
        viewModel.viewEffects.setObserver(
            viewLifecycleOwner,
            { viewEffectsHandler.handle(it) },
            { pausedViewEffects ->
                pausedViewEffects.forEach { viewEffectsHandler.handle(it) }
            },
        )

        if (connectsEventsWithView) {
            connectEvents()
        }
    }

    /**
     * Starts feeding [events] into the loop (one subscription at a time).
     */
    protected fun connectEvents() {
        disconnectEvents()
        eventsDisposable = events().subscribe { viewModel.dispatchEvent(it) }
    }

    protected fun disconnectEvents() {
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    override fun onDestroyView() {
        disconnectEvents()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    open fun createEffectHandler(viewEffectsConsumer: Consumer<ViewEffect>): ObservableTransformer<Effect, Event> =
        ObservableTransformer { Observable.never() }

    /**
     * By default the loop starts from the given model with no effects.
     */
    open fun createInit(): Init<Model, Effect> = Init { first(it) }

    /**
     * By default every event leaves the model unchanged.
     */
    open fun createUpdate(): Update<Model, Event, Effect> = Update { _, _ -> Next.noChange() }
}
