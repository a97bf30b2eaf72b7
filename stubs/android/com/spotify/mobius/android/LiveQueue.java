// Stand-in for Mobius (com.spotify.mobius, mobius-android), not served by any registry: a queue of one-off values (view effects) for a lifecycle
// owner: delivered while the owner is started, kept while it is not and handed over when it starts.
package com.spotify.mobius.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface LiveQueue<T> {
    boolean hasObserver();

    boolean hasActiveObserver();

    void setObserver(@NonNull LifecycleOwner owner, @NonNull Observer<T> liveEffectsObserver);

    void setObserver(@NonNull LifecycleOwner owner, @NonNull Observer<T> liveEffectsObserver,
                     @Nullable Observer<Iterable<T>> pausedEffectsObserver);

    void clearObserver();
}
