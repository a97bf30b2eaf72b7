package com.torvitra.custom_views.video_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The strip of the video trimmer that shows the clip's frames along its length.
 * Only the trimmer's layout names it; nothing in the app drives it yet.
 */
public class TimeLineView extends View {

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
