/*
 * Animates layout height: expand measures the view's natural height at its parent's width and
 * grows to it, while collapse shrinks from the last measured height to zero and then hides the
 * view. Both end on WRAP_CONTENT, and duration times them at one dp per millisecond.
 */
package com.torvitra.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Slides a view open to its natural height, or shut and then gone. */
public class ExpandViewAnimation {

    /**
     * The duration equals the distance in dp, so 300 px at density 2 takes 150 ms.
     */
    private static final float DP_PER_MS = 1f;
    private static ExpandViewAnimation instance;

    public static synchronized ExpandViewAnimation getInstance() {
        if (instance == null) {
            instance = new ExpandViewAnimation();
        }
        return instance;
    }

    public void expand(final View view) {
        // The parent must already be laid out: its width fixes the view's width, and an
        // unspecified height lets the content decide.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The height never drops below one pixel until the end, when WRAP_CONTENT lets the
                // view keep following its content.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : Math.max(1, (int) (targetHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration(view, targetHeight));
        view.startAnimation(animation);
    }

    public void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // Resetting to WRAP_CONTENT after hiding leaves the view ready for a later
                    // expand or plain show.
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // A 200 px view a quarter of the way through is 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration(view, initialHeight));
        view.startAnimation(animation);
    }

    private static long duration(View view, int height) {
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // The one-millisecond floor covers a zero height.
        return Math.max(1, (long) (height / density / DP_PER_MS));
    }
}
