// Stand-in for Mobius (com.spotify.mobius), not served by any registry: one connection to a Connectable: it takes values until disposed.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

public interface Connection<I> extends Disposable, Consumer<I> {
    @Override
    void accept(I value);

    @Override
    void dispose();
}
