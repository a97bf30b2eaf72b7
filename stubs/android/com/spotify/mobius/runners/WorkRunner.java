// Stand-in for Mobius (com.spotify.mobius), not served by any registry: runs work, on some thread.
package com.spotify.mobius.runners;

import com.spotify.mobius.disposables.Disposable;

public interface WorkRunner extends Disposable {
    void post(Runnable runnable);
}
