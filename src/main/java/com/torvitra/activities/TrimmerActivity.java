package com.torvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Locale;

/**
 * Review step for a picked video before it is posted. Extras: "EXTRA_VIDEO_PATH" (local file)
 * and "VIDEO_TOTAL_DURATION" (milliseconds). Done returns RESULT_OK with the video's path under
 * "path"; back returns RESULT_CANCELED.
 */
public class TrimmerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        long durationMs = getIntent().getIntExtra("VIDEO_TOTAL_DURATION", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView tvDuration = new TextView(this);
        long seconds = durationMs / 1000;
        tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        root.addView(tvDuration);
        Button btnDone = new Button(this);
        btnDone.setText(android.R.string.ok);
        root.addView(btnDone);
        setContentView(root);

        if (path != null && !path.isEmpty()) {
            videoView.setVideoURI(Uri.fromFile(new java.io.File(path)));
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
        btnDone.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("path", path));
            finish();
        });
    }
}
