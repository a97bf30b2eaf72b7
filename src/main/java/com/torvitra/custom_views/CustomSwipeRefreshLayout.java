/*
 * Decides per gesture whether pull-to-refresh may take it. It records where each gesture went
 * down, and once a move is more sideways than vertical beyond the touch slop, it flags the gesture
 * and declines to intercept the rest of it, leaving it to the child. Every other case falls
 * through to SwipeRefreshLayout's own interception.
 */
package com.torvitra.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that leaves sideways drags to its children (horizontal lists and pagers
 * inside a pull-to-refresh screen), and starts a refresh only for a drag that is mostly vertical.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * This is the platform's scaled distance that a finger must travel before a move counts as a
     * drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set for the rest of a gesture once it is judged sideways, and reset on down, up and cancel.
     */
    private boolean horizontalDrag;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Each new gesture is judged afresh from its own down point.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged sideways, later moves skip the distance check and go
                // straight to the child.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // Example with a slop of 8: a move of dx 10 and dy 4 is sideways and goes to the
                // child. dx 10 and dy 12, or dx 6 and dy 2, go on to the parent class.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, up, cancel and moves not yet judged sideways all reach the base class, which still
        // needs the down event to track a vertical pull.
        return super.onInterceptTouchEvent(event);
    }
}
