// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: reads media data.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** The request headers sent when the media is read over HTTP. */
    Map<String, String> getRequestHeaders();
}
