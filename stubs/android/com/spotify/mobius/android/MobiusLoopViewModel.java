// Stand-in for Mobius (com.spotify.mobius, mobius-android), not served by any registry: a view model that owns a loop across configuration changes.
// Models reach the models live data on the main thread; view effects go through the view effect
// queue. The loop is disposed when the view model is cleared.
package com.spotify.mobius.android;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.functions.Function;

public class MobiusLoopViewModel<M, E, F, V> extends ViewModel {
    private static final int MAX_VIEW_EFFECT_QUEUE_SIZE = 100;

    private final MutableLiveData<M> modelData = new MutableLiveData<>();
    private final MutableLiveQueue<V> viewEffectQueue = new MutableLiveQueue<>(MAX_VIEW_EFFECT_QUEUE_SIZE);
    private final MobiusLoop<M, E, F> loop;
    private final M startModel;

    protected MobiusLoopViewModel(@NonNull Function<Consumer<V>, MobiusLoop.Factory<M, E, F>> loopFactoryProvider,
                                  @NonNull M modelToStartFrom, @NonNull Init<M, F> init) {
        First<M, F> first = init.init(modelToStartFrom);
        startModel = first.model();
        loop = loopFactoryProvider.apply(viewEffectQueue::post).startFrom(first.model(), first.effects());
        loop.observe(modelData::postValue);
    }

    public static <M, E, F, V> MobiusLoopViewModel<M, E, F, V> create(
            @NonNull Function<Consumer<V>, MobiusLoop.Factory<M, E, F>> loopFactoryProvider,
            @NonNull M modelToStartFrom, @NonNull Init<M, F> init) {
        return new MobiusLoopViewModel<>(loopFactoryProvider, modelToStartFrom, init);
    }

    @NonNull
    public final LiveData<M> getModels() {
        return modelData;
    }

    @NonNull
    public final LiveQueue<V> getViewEffects() {
        return viewEffectQueue;
    }

    @NonNull
    public final M getModel() {
        M model = loop.getMostRecentModel();
        return model != null ? model : startModel;
    }

    public final void dispatchEvent(@NonNull E event) {
        loop.dispatchEvent(event);
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        loop.dispose();
    }
}
