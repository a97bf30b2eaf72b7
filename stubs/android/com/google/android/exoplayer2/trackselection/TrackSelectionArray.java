// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: the selected tracks of each renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
