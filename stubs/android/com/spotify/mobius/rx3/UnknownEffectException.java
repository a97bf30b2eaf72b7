// Stand-in for Mobius (com.spotify.mobius, mobius-rx3), not served by any registry: raised for an effect no handler of a subtype effect handler takes.
package com.spotify.mobius.rx3;

public class UnknownEffectException extends RuntimeException {
    public UnknownEffectException(Object effect) {
        super(String.valueOf(effect));
    }
}
