// Stand-in for Mobius (com.spotify.mobius), not served by any registry: the result of an update: a new model (or none) and effects.
package com.spotify.mobius;

import java.util.Collections;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

public final class Next<M, F> {
    private final M model;
    private final Set<F> effects;

    private Next(M model, Set<F> effects) {
        this.model = model;
        this.effects = Collections.unmodifiableSet(new HashSet<>(effects));
    }

    public static <M, F> Next<M, F> next(M model) {
        return new Next<>(checkNotNull(model), Collections.emptySet());
    }

    public static <M, F> Next<M, F> next(M model, Set<? extends F> effects) {
        return new Next<>(checkNotNull(model), new HashSet<F>(effects));
    }

    public static <M, F> Next<M, F> dispatch(Set<? extends F> effects) {
        return new Next<>(null, new HashSet<F>(effects));
    }

    public static <M, F> Next<M, F> noChange() {
        return new Next<>(null, Collections.emptySet());
    }

    public boolean hasModel() {
        return model != null;
    }

    public M modelUnsafe() {
        if (model == null) {
            throw new NoSuchElementException("there is no model in this Next");
        }
        return model;
    }

    public M modelOrElse(M fallbackModel) {
        return model != null ? model : fallbackModel;
    }

    public Set<F> effects() {
        return effects;
    }

    public boolean hasEffects() {
        return !effects.isEmpty();
    }

    private static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public String toString() {
        return "Next{model=" + model + ", effects=" + effects + "}";
    }
}
