// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), whose old API (ExoPlayerFactory,
// SimpleExoPlayerView) no registry serves: a player that plays through the platform's MediaPlayer.
// It reports ExoPlayer's states (buffering while preparing, ready, ended) and errors to its
// listeners on the main thread, and shows its video on the surface of the view it is set on.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    /** ExoPlayer's "unknown time" value. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private float volume = 1f;
    private int bufferedPercent;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Shows the video on this surface (null: none). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        bufferedPercent = 0;
        mediaPlayer = new MediaPlayer();
        MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(mp -> {
            if (player != mediaPlayer) {
                return;
            }
            mp.setVolume(volume, volume);
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
            for (EventListener listener : listeners) {
                listener.onLoadingChanged(false);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (player == mediaPlayer) {
                setState(STATE_ENDED);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        player.setOnErrorListener((mp, what, extra) -> {
            if (player == mediaPlayer) {
                fail(new IOException("MediaPlayer error " + what + " (" + extra + ")"));
            }
            return true;
        });
        try {
            player.setDataSource(context, mediaSource.getUri(), mediaSource.getHeaders());
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        setState(STATE_BUFFERING);
        for (EventListener listener : listeners) {
            // This stub always gives listeners an empty track group array, unlike ExoPlayer, which
            // reports the tracks found in the media.
            mainHandler.post(() -> listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray(0)));
            mainHandler.post(() -> listener.onLoadingChanged(true));
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        boolean changed = this.playWhenReady != playWhenReady;
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (changed) {
            int state = playbackState;
            for (EventListener listener : listeners) {
                mainHandler.post(() -> listener.onPlayerStateChanged(playWhenReady, state));
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        // This stub ignores seeks unless the player is ready or ended, unlike ExoPlayer, which
        // accepts a seek in any state and applies it once the media is prepared.
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || (playbackState != STATE_READY && playbackState != STATE_ENDED)) {
            return TIME_UNSET;
        }
        return mediaPlayer.getDuration();
    }

    @Override
    public long getBufferedPosition() {
        long duration = getDuration();
        if (duration == TIME_UNSET) {
            return 0;
        }
        return Math.max(mediaPlayer.getCurrentPosition(), duration * bufferedPercent / 100);
    }

    @Override
    public void stop() {
        releasePlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releasePlayer();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }

    private void fail(Exception cause) {
        releasePlayer();
        playbackState = STATE_IDLE;
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        for (EventListener listener : listeners) {
            mainHandler.post(() -> listener.onPlayerError(error));
        }
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        boolean play = playWhenReady;
        for (EventListener listener : listeners) {
            mainHandler.post(() -> listener.onPlayerStateChanged(play, state));
        }
    }
}
