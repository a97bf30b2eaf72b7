/*
 * Clips everything its children draw to a rounded rectangle the size of the layout, with a fixed
 * 10 dp corner radius. The clip path is rebuilt whenever the size changes and is applied only
 * around the drawing of the children.
 */
package com.torvitra.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A FrameLayout that clips its children to a rectangle with rounded corners.
 */
public class RoundedCornerLayout extends FrameLayout {

    private static final float CORNER_RADIUS_DP = 10f;

    private final float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels for this screen; for example, 10 dp at a density of 2.0 becomes 20
        // px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                context.getResources().getDisplayMetrics());
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving first and restoring to that count limits the clip to the children, so the canvas
        // is unclipped again for anything drawn after them.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
