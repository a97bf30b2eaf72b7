/*
 * Base activity that runs a Mobius loop inside a MobiusLoopViewModel and binds it to the activity
 * lifecycle. onCreate picks a start model from the saved Bundle or defaultModel(), then fetches or
 * creates the view model under screenKey. It then routes models to uiRenderer() and view effects
 * to viewEffectHandler(). Subclasses plug in binding, update, init, effect handling and event
 * streams by overriding the open members. Events from events() reach the loop only between onStart
 * and onStop.
 */
package com.torvitra.baseandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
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

@Deprecated("Use MobiusDelegate#forActivity instead.")
abstract class BaseActivityScreen<B : ViewBinding, M, E, F, V> :
    AppCompatActivity() {

    companion object {
        /**
         * Bundle key from which onCreate reads a restored model.
         */
        private const val KEY_MODEL = "com.torvitra.base.BaseScreen.KEY_MODEL"
    }

    /**
     * Serves both as the view model's key in the store and as the logger's tag.
     */
    protected abstract val screenKey: String

    @Suppress("VariableNaming")
    open fun uiRenderer(): UiRenderer<M> = NoOpUiRenderer()
    open fun viewEffectHandler(): ViewEffectsHandler<V> = NoopViewEffectsHandler()

    abstract fun defaultModel(): M
    protected abstract val binding: B

    open fun events(): Observable<E> = Observable.never()

    private lateinit var eventsDisposable: Disposable
    private lateinit var viewModel: MobiusLoopViewModel<M, E, F, V>

    open fun additionalEventSources(): List<EventSource<E>> = listOf()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be usable here, because its root becomes the content view before
        // the loop exists.
        setContentView(binding.root)
        // Falls back to the default model when nothing was restored
        val startModel = (savedInstanceState?.getParcelable<Parcelable>(KEY_MODEL) as M?) ?: defaultModel()
        val loopFactory =
            object : ViewModelProvider.Factory {
                // MobiusLoopViewModel calls this with a consumer for view effects, so the effect
                // handler can emit them.
                private fun loop(viewEffectsConsumer: Consumer<V>): MobiusLoop.Builder<M, E, F> = RxMobius.loop(
                    createUpdate(),
                    createEffectHandler(viewEffectsConsumer),
                )
                    .eventSources(additionalEventSources())
                    .logger(DefaultLogger(screenKey))

                // Runs only when the store holds nothing under screenKey; after a configuration
                // change the existing view model is reused with its current model, and startModel
                // is ignored.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MobiusLoopViewModel.create(
                        ::loop,
                        startModel,
                        createInit(),
                    ) as T
                }
            }

        viewModel = ViewModelProvider(viewModelStore, loopFactory).get(
            screenKey,
            MobiusLoopViewModel::class.java,
        ) as MobiusLoopViewModel<M, E, F, V>
        val renderer = uiRenderer()
        // LiveData delivers models only while the activity is at least started.
        viewModel.models.observe(this, renderer::render)

        val viewEffectsHandler = viewEffectHandler()
        // The second callback receives the view effects queued while the observer was paused and
        // handles them in order.
        viewModel.viewEffects.setObserver(
            this,
            { viewEffectsHandler.handle(it) },
            { pausedViewEffects ->
                pausedViewEffects.forEach { viewEffectsHandler.handle(it) }
            },
        )
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is taken on every start, so events() is asked for a fresh Observable
        // each time.
        eventsDisposable = events().subscribe { viewModel.dispatchEvent(it) }
    }

    override fun onStop() {
        // Relies on onStart having run, since eventsDisposable is lateinit.
        eventsDisposable.dispose()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * By default no events come back, whatever effects arrive.
     */
    open fun createEffectHandler(viewEffectsConsumer: Consumer<V>): ObservableTransformer<F, E>
    = ObservableTransformer { Observable.never() }

    open fun createInit(): Init<M, F> =
        Init {
            // Starts from the given model with no effects.
            first<M, F>(it)
        }

    /**
     * By default every event keeps the model and dispatches no effects.
     */
    open fun createUpdate(): Update<M, E, F> = Update { _, _ -> Next.noChange() }
}
