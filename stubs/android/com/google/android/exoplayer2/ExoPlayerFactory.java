// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: makes players.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context.getApplicationContext());
    }
}
