package com.torvitra.custom_views.video_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress line under a video's time line: how far playback has got through the clip.
 * Only the trimmer's layout names it; nothing in the app drives it yet.
 */
public class ProgressBarView extends View {

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
