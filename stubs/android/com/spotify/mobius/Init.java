// Stand-in for Mobius (com.spotify.mobius), not served by any registry: the function that gives the loop's first model and effects.
package com.spotify.mobius;

public interface Init<M, F> {
    First<M, F> init(M model);
}
