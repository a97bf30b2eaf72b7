package com.torvitra.custom_views.video_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The range bar of the video trimmer: the part of the clip between its two handles is kept.
 * Only the trimmer's layout names it; nothing in the app drives it yet.
 */
public class RangeSeekBarView extends View {

    public RangeSeekBarView(Context context) {
        super(context);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
