// Stand-in for Mobius (com.spotify.mobius), not served by any registry: something that can be released.
package com.spotify.mobius.disposables;

public interface Disposable {
    void dispose();
}
