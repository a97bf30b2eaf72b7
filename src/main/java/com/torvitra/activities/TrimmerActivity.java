/*
 * Builds its screen in code: a preview that plays once ready, a line showing the chosen range, two
 * seek bars counted in whole seconds, and a Done button. One listener serves both bars, keeping
 * start at or before end and refreshing the range text. Done hands back the untouched path or
 * calls trim, which copies the chosen span with MediaExtractor and MediaMuxer into the cache
 * folder without decoding it.
 */
package com.torvitra.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.torvitra.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Cuts a picked video before it is posted. Extras: "EXTRA_VIDEO_PATH" (local file) and
 * "VIDEO_TOTAL_DURATION" (milliseconds). Two bars choose the start and the end of the part to
 * keep; Done writes that part to a new file (the whole video keeps its own file) and returns
 * RESULT_OK with its path under "path". Back returns RESULT_CANCELED.
 */
public class TrimmerActivity extends BaseActivity {

    private String path;
    private int durationSeconds;
    private SeekBar sbStart;
    private SeekBar sbEnd;
    private TextView tvRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        // Whole seconds: 95500 ms becomes 95, so the bars run 0 to 95; a missing extra gives 0 for
        // both maxima.
        durationSeconds = getIntent().getIntExtra("VIDEO_TOTAL_DURATION", 0) / 1000;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tvRange = new TextView(this);
        root.addView(tvRange);
        sbStart = new SeekBar(this);
        sbStart.setMax(durationSeconds);
        root.addView(sbStart);
        sbEnd = new SeekBar(this);
        sbEnd.setMax(durationSeconds);
        // Starting the end at the maximum makes the first range the whole video, which Done
        // returns untouched.
        sbEnd.setProgress(durationSeconds);
        root.addView(sbEnd);
        Button btnDone = new Button(this);
        btnDone.setText(android.R.string.ok);
        root.addView(btnDone);
        setContentView(root);

        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The start never passes the end, and the end never comes before the start.
                if (seekBar == sbStart && progress > sbEnd.getProgress()) {
                    sbStart.setProgress(sbEnd.getProgress());
                } else if (seekBar == sbEnd && progress < sbStart.getProgress()) {
                    sbEnd.setProgress(sbStart.getProgress());
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sbStart.setOnSeekBarChangeListener(rangeListener);
        sbEnd.setOnSeekBarChangeListener(rangeListener);
        showRange();

        if (path != null && !path.isEmpty()) {
            videoView.setVideoURI(Uri.fromFile(new File(path)));
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
        btnDone.setOnClickListener(v -> {
            int start = sbStart.getProgress();
            int end = sbEnd.getProgress();
            String result = path;
            // Trim only when the range was narrowed; seconds become microseconds, so 10 s is
            // 10,000,000.
            if (path != null && (start > 0 || end < durationSeconds)) {
                try {
                    result = trim(path, start * 1000_000L, end * 1000_000L);
                } catch (IOException | RuntimeException e) {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("path", result));
            finish();
        });
    }

    private void showRange() {
        tvRange.setText(String.format(Locale.getDefault(), "%s - %s", time(sbStart.getProgress()), time(sbEnd.getProgress())));
    }

    private static String time(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Copies the samples of every track between startUs and endUs (from the key frame at or before
     * the start) into a new MP4 file in the cache folder, and gives its path.
     */
    @SuppressLint("WrongConstant")
    private String trim(String source, long startUs, long endUs) throws IOException {
        File out = new File(getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to its muxer track index, since samples are read
            // under the first and written under the second.
            Map<Integer, Integer> tracks = new HashMap<>();
            // At least 1 MiB, raised to the largest KEY_MAX_INPUT_SIZE any track declares.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track is selected and added before muxer.start, which MediaMuxer requires.
                extractor.selectTrack(i);
                tracks.put(i, muxer.addTrack(format));
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // Seeking to the previous sync frame can start the copy before startUs, on a frame
            // that decodes on its own.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // Stops at the end of input (negative size) or at the first sample past endUs from
                // any track.
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                // Times are shifted so the span starts at zero; samples from before startUs clamp
                // to 0, so with startUs 10,000,000 a sample at 9,600,000 gets 0.
                info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks.get(extractor.getSampleTrackIndex()), buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
        return out.getAbsolutePath();
    }
}
