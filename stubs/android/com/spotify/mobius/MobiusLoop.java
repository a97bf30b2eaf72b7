// Stand-in for Mobius (com.spotify.mobius), not served by any registry: the loop. Events are handled one at a time on the event
// runner: update gives the next model and effects; the model goes to the observers and each
// effect to the effect handler on the effect runner, whose output events come back into the loop.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.functions.Producer;
import com.spotify.mobius.runners.WorkRunner;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobiusLoop<M, E, F> implements Disposable {

    public interface Factory<M, E, F> {
        MobiusLoop<M, E, F> startFrom(M startModel);

        MobiusLoop<M, E, F> startFrom(M startModel, Set<F> startEffects);
    }

    public interface Builder<M, E, F> extends Factory<M, E, F> {
        Builder<M, E, F> eventSource(EventSource<E> eventSource);

        @SuppressWarnings("unchecked")
        Builder<M, E, F> eventSources(EventSource<E> eventSource, EventSource<E>... eventSources);

        Builder<M, E, F> logger(Logger<M, E, F> logger);

        Builder<M, E, F> eventRunner(Producer<WorkRunner> eventRunner);

        Builder<M, E, F> effectRunner(Producer<WorkRunner> effectRunner);
    }

    public interface Logger<M, E, F> {
        void beforeInit(M model);

        void afterInit(M model, First<M, F> result);

        void exceptionDuringInit(M model, Throwable exception);

        void beforeUpdate(M model, E event);

        void afterUpdate(M model, E event, Next<M, F> result);

        void exceptionDuringUpdate(M model, E event, Throwable exception);
    }

    private final Update<M, E, F> update;
    private final Logger<M, E, F> logger;
    private final WorkRunner eventRunner;
    private final WorkRunner effectRunner;
    private final List<Consumer<M>> modelObservers = new CopyOnWriteArrayList<>();
    private final Connection<F> effectConnection;
    private final Disposable eventSourceDisposable;
    private volatile M mostRecentModel;
    private volatile boolean disposed;

    MobiusLoop(Update<M, E, F> update, M startModel, Set<F> startEffects, Connectable<F, E> effectHandler,
               EventSource<E> eventSource, Logger<M, E, F> logger, WorkRunner eventRunner, WorkRunner effectRunner) {
        this.update = update;
        this.logger = logger;
        this.eventRunner = eventRunner;
        this.effectRunner = effectRunner;
        this.mostRecentModel = startModel;
        Consumer<E> internalEvents = event -> {
            if (!disposed) {
                eventRunner.post(() -> processEvent(event));
            }
        };
        this.effectConnection = effectHandler.connect(internalEvents);
        this.eventSourceDisposable = eventSource.subscribe(internalEvents);
        for (F effect : startEffects) {
            dispatchEffect(effect);
        }
    }

    public void dispatchEvent(E event) {
        if (disposed) {
            throw new IllegalStateException("This loop has already been disposed. You cannot dispatch events after "
                    + "disposal - event received: " + event.getClass().getName() + "=" + event);
        }
        eventRunner.post(() -> processEvent(event));
    }

    public M getMostRecentModel() {
        return mostRecentModel;
    }

    /** Sends the current model, then every later one, to the observer until the returned handle is disposed. */
    public Disposable observe(Consumer<M> observer) {
        if (disposed) {
            throw new IllegalStateException("This loop has already been disposed. You cannot observe a disposed loop");
        }
        modelObservers.add(observer);
        M current = mostRecentModel;
        if (current != null) {
            observer.accept(current);
        }
        return () -> modelObservers.remove(observer);
    }

    @Override
    public synchronized void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        modelObservers.clear();
        eventSourceDisposable.dispose();
        effectConnection.dispose();
        eventRunner.dispose();
        effectRunner.dispose();
    }

    private void processEvent(E event) {
        if (disposed) {
            return;
        }
        M model = mostRecentModel;
        logger.beforeUpdate(model, event);
        Next<M, F> next;
        try {
            next = update.update(model, event);
        } catch (RuntimeException | Error e) {
            logger.exceptionDuringUpdate(model, event, e);
            throw e;
        }
        logger.afterUpdate(model, event, next);
        if (next.hasModel()) {
            mostRecentModel = next.modelUnsafe();
            for (Consumer<M> observer : modelObservers) {
                observer.accept(mostRecentModel);
            }
        }
        for (F effect : next.effects()) {
            dispatchEffect(effect);
        }
    }

    private void dispatchEffect(F effect) {
        effectRunner.post(() -> {
            if (!disposed) {
                effectConnection.accept(effect);
            }
        });
    }
}
