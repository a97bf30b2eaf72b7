/*
 * Base dialog fragment that runs a Mobius loop inside a MobiusLoopViewModel held in the fragment's
 * own store. The binding's root is the dialog's view. Once that view exists, onViewCreated picks a
 * start model from the saved Bundle or defaultModel(). It then fetches or creates the view model
 * under screenKey and ties rendering, view effects and the events() subscription to the view.
 * Subclasses supply binding, update, init and effect handling by overriding the open members. The
 * loop outlives each view, so a recreated view reattaches to the same loop.
 */
package com.torvitra.baseandroid

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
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
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseDialogScreen<Binding: ViewBinding, Model : Any, Event, Effect, ViewEffect> :
    DialogFragment() {

    companion object {
        /**
         * Bundle key from which onViewCreated reads a restored model.
         */
        private const val KEY_MODEL = "com.torvitra.base.BaseScreen.KEY_MODEL"
    }

    /**
     * Serves both as the view model's key in the store and as the logger's tag.
     */
    protected abstract val screenKey: String

    @Suppress("VariableNaming")
    open fun uiRenderer(): UiRenderer<Model> = NoOpUiRenderer()
    open fun viewEffectHandler(): ViewEffectsHandler<ViewEffect> = NoopViewEffectsHandler()

    abstract fun defaultModel(): Model
    protected abstract val binding: Binding

    open fun events(): Observable<Event> = Observable.never()

    private lateinit var eventsDisposable: Disposable
    private lateinit var viewModel: MobiusLoopViewModel<Model, Event, Effect, ViewEffect>

    open fun additionalEventSources(): List<EventSource<Event>> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes straight from binding, so binding has to be creatable before any view
        // exists.
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the default model when nothing was restored
        val startModel = (savedInstanceState?.getParcelable<Parcelable>(KEY_MODEL) as Model?) ?: defaultModel()
        val loopFactory =
            object : ViewModelProvider.Factory {
                // MobiusLoopViewModel calls this with a consumer for view effects, so the effect
                // handler can emit them.
                private fun loop(viewEffectsConsumer: Consumer<ViewEffect>): MobiusLoop.Builder<Model, Event, Effect> = RxMobius.loop(
                    createUpdate(),
                    createEffectHandler(viewEffectsConsumer),
                )
                    .eventSources(additionalEventSources())
                    .logger(DefaultLogger(screenKey))

                // Runs only when the store holds nothing under screenKey; otherwise the existing
                // view model and its current model are reused, and startModel is ignored.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MobiusLoopViewModel.create(
                        ::loop,
                        startModel,
                        createInit(),
                    ) as T
                }
            }

        // The fragment's store keeps the loop alive across view recreation and configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, loopFactory).get(
            screenKey,
            MobiusLoopViewModel::class.java,
        ) as MobiusLoopViewModel<Model, Event, Effect, ViewEffect>
        val renderer = uiRenderer()
        // viewLifecycleOwner removes this observer when the view is destroyed, so each new view
        // registers its own.
        viewModel.models.observe(viewLifecycleOwner, renderer::render)

        val viewEffectsHandler = viewEffectHandler()
        // The second callback receives the view effects queued while the view was paused and
        // handles them in order.
        viewModel.viewEffects.setObserver(
            viewLifecycleOwner,
            { viewEffectsHandler.handle(it) },
            { pausedViewEffects ->
                pausedViewEffects.forEach { viewEffectsHandler.handle(it) }
            },
        )

        // Unlike the activity base, this subscription lasts from view creation to onDestroyView,
        // including while the dialog is stopped.
        eventsDisposable = events().subscribe { viewModel.dispatchEvent(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each later onViewCreated replaces this with a new subscription.
        eventsDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * By default no events come back, whatever effects arrive.
     */
    open fun createEffectHandler(viewEffectsConsumer: Consumer<ViewEffect>): ObservableTransformer<Effect, Event> = ObservableTransformer {
        Observable.never()
    }

    /**
     * Starts from the given model with no effects.
     */
    open fun createInit(): Init<Model, Effect> = Init { first(it) }

    /**
     * By default every event keeps the model and dispatches no effects.
     */
    open fun createUpdate(): Update<Model, Event, Effect> = Update { _, _ -> Next.noChange() }
}
