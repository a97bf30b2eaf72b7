// Stand-in for Mobius (com.spotify.mobius), not served by any registry: something that takes inputs (effects) and sends outputs (events)
// to the consumer it was connected with.
package com.spotify.mobius;

import com.spotify.mobius.functions.Consumer;

public interface Connectable<I, O> {
    Connection<I> connect(Consumer<O> output);
}
