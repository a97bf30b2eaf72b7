// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: the container formats a media source can read.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
