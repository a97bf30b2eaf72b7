// Stand-in for Mobius (com.spotify.mobius), not served by any registry: a source of events from outside the loop.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

public interface EventSource<E> {
    Disposable subscribe(Consumer<E> eventConsumer);
}
