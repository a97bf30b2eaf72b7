// Stand-in for Mobius (com.spotify.mobius), not served by any registry: a receiver of values.
package com.spotify.mobius.functions;

public interface Consumer<T> {
    void accept(T value);
}
