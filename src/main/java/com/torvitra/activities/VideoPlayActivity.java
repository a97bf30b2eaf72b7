/*
 * Builds a black full-screen frame in code with one centred video view and a MediaController
 * anchored to it; playback starts once the video is prepared and pauses when the screen leaves the
 * foreground.
 */
package com.torvitra.activities;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays one video full screen, with the usual play/pause/seek controls. Extra "video": a URL or
 * a local file path.
 */
public class VideoPlayActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        // Full width with wrapped height and centre gravity keeps the video vertically centred on
        // the black background.
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        String video = getIntent().getStringExtra("video");
        // With no "video" extra the screen stays black with nothing to play.
        if (video != null && !video.isEmpty()) {
            videoView.setVideoURI(Uri.parse(video));
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback when another screen covers this one.
        videoView.pause();
    }
}
