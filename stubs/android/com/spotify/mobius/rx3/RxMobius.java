// Stand-in for Mobius (com.spotify.mobius, mobius-rx3), not served by any registry: loops with an Rx effect handler, and the effect handler that
// sends each effect to the handler registered for its class.
package com.spotify.mobius.rx3;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Update;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RxMobius {
    private RxMobius() {
    }

    public static <M, E, F> MobiusLoop.Builder<M, E, F> loop(Update<M, E, F> update, ObservableTransformer<F, E> effectHandler) {
        return Mobius.loop(update, RxConnectables.fromTransformer(effectHandler));
    }

    public static <F, E> SubtypeEffectHandlerBuilder<F, E> subtypeEffectHandler() {
        return new SubtypeEffectHandlerBuilder<>();
    }

    public static class SubtypeEffectHandlerBuilder<F, E> {
        private final Map<Class<?>, ObservableTransformer<F, E>> effectPerformerMap = new LinkedHashMap<>();

        private SubtypeEffectHandlerBuilder() {
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addTransformer(Class<G> effectClass, ObservableTransformer<G, E> effectHandler) {
            for (Class<?> cls : effectPerformerMap.keySet()) {
                if (cls.isAssignableFrom(effectClass) || effectClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Effect classes may not be assignable to each other, collision found: "
                            + effectClass.getSimpleName() + " <-> " + cls.getSimpleName());
                }
            }
            effectPerformerMap.put(effectClass, effects -> effects.ofType(effectClass).compose(effectHandler));
            return this;
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addAction(Class<G> effectClass, Action action) {
            return addTransformer(effectClass, effects -> effects.doOnNext(effect -> action.run()).ignoreElements().toObservable());
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addAction(Class<G> effectClass, Action action, Scheduler scheduler) {
            return addTransformer(effectClass, effects -> effects.observeOn(scheduler).doOnNext(effect -> action.run()).ignoreElements().toObservable());
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(Class<G> effectClass, Consumer<G> consumer) {
            return addTransformer(effectClass, effects -> effects.doOnNext(consumer).ignoreElements().toObservable());
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(Class<G> effectClass, Consumer<G> consumer, Scheduler scheduler) {
            return addTransformer(effectClass, effects -> effects.observeOn(scheduler).doOnNext(consumer).ignoreElements().toObservable());
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addFunction(Class<G> effectClass, Function<G, E> function) {
            return addTransformer(effectClass, effects -> effects.map(function));
        }

        public <G extends F> SubtypeEffectHandlerBuilder<F, E> addFunction(Class<G> effectClass, Function<G, E> function, Scheduler scheduler) {
            return addTransformer(effectClass, effects -> effects.observeOn(scheduler).map(function));
        }

        /** Routes each effect to the handler of its class; an effect of no registered class is an error. */
        public ObservableTransformer<F, E> build() {
            List<Class<?>> classes = new ArrayList<>(effectPerformerMap.keySet());
            List<ObservableTransformer<F, E>> handlers = new ArrayList<>(effectPerformerMap.values());
            return effects -> effects.publish(shared -> {
                List<Observable<E>> outputs = new ArrayList<>();
                for (ObservableTransformer<F, E> handler : handlers) {
                    outputs.add(shared.compose(handler));
                }
                outputs.add(shared.filter(effect -> {
                    for (Class<?> cls : classes) {
                        if (cls.isInstance(effect)) {
                            return false;
                        }
                    }
                    return true;
                }).flatMap(effect -> Observable.<E>error(new UnknownEffectException(effect))));
                return Observable.merge(outputs);
            });
        }
    }
}
