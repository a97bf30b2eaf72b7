// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: picks the tracks a player plays.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
