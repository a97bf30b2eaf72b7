// Stand-in for Mobius (com.spotify.mobius), not served by any registry: the pure function that turns a model and an event into the next
// model and the effects to run.
package com.spotify.mobius;

public interface Update<M, E, F> {
    Next<M, F> update(M model, E event);
}
