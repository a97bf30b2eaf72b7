// Stand-in for Mobius (com.spotify.mobius), not served by any registry: a supplier of values.
package com.spotify.mobius.functions;

public interface Producer<T> {
    T get();
}
