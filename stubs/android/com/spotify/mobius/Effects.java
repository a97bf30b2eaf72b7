// Stand-in for Mobius (com.spotify.mobius), not served by any registry: builds effect sets.
package com.spotify.mobius;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Effects {
    private Effects() {
    }

    @SafeVarargs
    public static <F, G extends F> Set<F> effects(G... effects) {
        Set<F> result = new HashSet<>(effects.length);
        Collections.addAll(result, effects);
        return result;
    }
}
