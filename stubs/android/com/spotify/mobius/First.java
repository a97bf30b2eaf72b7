// Stand-in for Mobius (com.spotify.mobius), not served by any registry: the loop's first model and the effects to run at start.
package com.spotify.mobius;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class First<M, F> {
    private final M model;
    private final Set<F> effects;

    private First(M model, Set<F> effects) {
        if (model == null) {
            throw new NullPointerException();
        }
        this.model = model;
        this.effects = Collections.unmodifiableSet(new HashSet<>(effects));
    }

    public static <M, F> First<M, F> first(M model) {
        return new First<>(model, Collections.emptySet());
    }

    public static <M, F> First<M, F> first(M model, Set<? extends F> effects) {
        return new First<>(model, new HashSet<F>(effects));
    }

    public M model() {
        return model;
    }

    public Set<F> effects() {
        return effects;
    }

    public boolean hasEffects() {
        return !effects.isEmpty();
    }

    @Override
    public String toString() {
        return "First{model=" + model + ", effects=" + effects + "}";
    }
}
