// Stand-in for Mobius (com.spotify.mobius, mobius-android), not served by any registry: the live queue that values are posted to, from any thread.
// Values are handled on the main thread; at most capacity values wait while the owner is stopped.
package com.spotify.mobius.android;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MutableLiveQueue<T> implements LiveQueue<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int capacity;
    private final Queue<T> pausedEffectsQueue = new LinkedList<>();
    private LifecycleOwner owner;
    private LifecycleEventObserver lifecycleObserver;
    private Observer<T> liveObserver;
    private Observer<Iterable<T>> pausedObserver;
    private boolean lifecycleOwnerIsPaused = true;

    public MutableLiveQueue(int capacity) {
        this.capacity = capacity;
    }

    /** Sends the value to the observer now if its owner is started, else queues it. */
    public void post(@NonNull T value) {
        mainHandler.post(() -> {
            if (liveObserver != null && !lifecycleOwnerIsPaused) {
                liveObserver.onChanged(value);
            } else {
                if (pausedEffectsQueue.size() >= capacity) {
                    throw new IllegalStateException("Maximum effect queue size (" + capacity + ") exceeded when posting: " + value);
                }
                pausedEffectsQueue.add(value);
            }
        });
    }

    @Override
    public boolean hasObserver() {
        return liveObserver != null;
    }

    @Override
    public boolean hasActiveObserver() {
        return liveObserver != null && !lifecycleOwnerIsPaused;
    }

    @Override
    public void setObserver(@NonNull LifecycleOwner owner, @NonNull Observer<T> liveEffectsObserver) {
        setObserver(owner, liveEffectsObserver, null);
    }

    @Override
    public void setObserver(@NonNull LifecycleOwner owner, @NonNull Observer<T> liveEffectsObserver,
                            @Nullable Observer<Iterable<T>> pausedEffectsObserver) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        clearObserver();
        this.owner = owner;
        this.liveObserver = liveEffectsObserver;
        this.pausedObserver = pausedEffectsObserver;
        this.lifecycleOwnerIsPaused = !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        lifecycleObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
                lifecycleOwnerIsPaused = false;
                sendQueuedEffects();
            } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                lifecycleOwnerIsPaused = true;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                clearObserver();
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void clearObserver() {
        if (owner != null && lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
        }
        owner = null;
        lifecycleObserver = null;
        liveObserver = null;
        pausedObserver = null;
        lifecycleOwnerIsPaused = true;
    }

    private void sendQueuedEffects() {
        if (pausedEffectsQueue.isEmpty() || pausedObserver == null) {
            return;
        }
        List<T> queued = new ArrayList<>(pausedEffectsQueue);
        pausedEffectsQueue.clear();
        pausedObserver.onChanged(queued);
    }
}
