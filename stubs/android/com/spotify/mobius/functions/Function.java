// Stand-in for Mobius (com.spotify.mobius), not served by any registry: a function of one value.
package com.spotify.mobius.functions;

public interface Function<T, R> {
    R apply(T value);
}
