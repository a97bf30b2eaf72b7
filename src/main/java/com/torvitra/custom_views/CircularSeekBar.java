/*
 * Draws a ring whose arc and pointer show progress, and turns touches on the ring into progress.
 * onSizeChanged fits a square ring inside the view, and onDraw reads that ring together with the
 * current progress. Every change goes through the private setProgress, which clamps to 0 to 100,
 * redraws and tells the listener. fromUser is false for the public setter and true for touch. A
 * drag is bracketed by start and stop calls to the listener.
 */
package com.torvitra.custom_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar bent into a circle: progress runs clockwise from the top, from 0 to 100 (a full
 * turn). The user drags the pointer round the ring unless touch is switched off, when it only
 * shows a value.
 */
public class CircularSeekBar extends View {

    /** Told when the progress changes, and when a drag on the ring starts and stops. */
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    /**
     * One full turn is 100 steps, so each step is 3.6 degrees of arc.
     */
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Used as the stroke of the track and the arc, and also as the pointer's radius.
     */
    private final float strokeWidth;

    private int progress;
    private boolean touchEnabled = true;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The width is 6dp, turned into pixels for this display.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(Color.DKGRAY);
    }

    /**
     * A value set from code reaches the listener with fromUser false.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setCircleProgressColor(int color) {
        progressPaint.setColor(color);
        pointerPaint.setColor(color);
        invalidate();
    }

    /**
     * While this is false, onTouchEvent returns false at once, so touches pass on and the progress
     * only changes from code.
     */
    public void setIsTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void setProgress(int value, boolean fromUser) {
        // Out-of-range values are pinned to the ends: 130 becomes 100 and -5 becomes 0.
        int clamped = Math.max(0, Math.min(MAX, value));
        // An unchanged value causes no redraw and no listener call. A drag within one step
        // therefore fires nothing, and since progress starts at 0, setProgress(0) on a new view is
        // silent.
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is a square on the shorter side, inset by one strokeWidth on each side, which
        // is the pointer's radius, so the pointer stays inside the view. Example: w 300, h 200 and
        // stroke 12 give size 176, left 62 and top 12.
        float size = Math.min(w, h) - strokeWidth * 2;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        ring.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress maps linearly to degrees, so 25 gives a 90-degree arc.
        float sweep = 360f * progress / MAX;
        canvas.drawArc(ring, 0, 360, false, trackPaint);
        // Canvas angles run clockwise from three o'clock, so starting at -90 begins the arc at the
        // top.
        canvas.drawArc(ring, -90, sweep, false, progressPaint);
        // The pointer sits on the ring's centre line at the arc's end. For progress 25 the angle
        // is 0, which puts the pointer at the ring's rightmost point.
        double angle = Math.toRadians(sweep - 90);
        float radius = ring.width() / 2f;
        canvas.drawCircle((float) (ring.centerX() + radius * Math.cos(angle)),
                (float) (ring.centerY() + radius * Math.sin(angle)), strokeWidth, pointerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the user drags round
                // the ring. The call is undone on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // A press jumps straight to the touched angle rather than waiting for a move.
                setProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stop call is made for a cancel as well, so a listener always sees a drag
                // end.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                // Other actions, such as extra pointers, get the default View handling.
                return super.onTouchEvent(event);
        }
    }

    /** Clockwise angle of the touch from the top of the ring, as progress. */
    private int progressAt(float x, float y) {
        // atan2 with screen y pointing down gives the clockwise angle from three o'clock, in the
        // range -180 to 180, and adding 90 puts 0 at the top. Example: a touch straight left of
        // centre gives 180 + 90 = 270, which is progress 75.
        double degrees = Math.toDegrees(Math.atan2(y - ring.centerY(), x - ring.centerX())) + 90;
        // Angles left of the top come out negative. Example: up-left gives -135 + 90 = -45, which
        // becomes 315, then 87.5, and rounds to 88.
        if (degrees < 0) {
            degrees += 360;
        }
        // Only the angle counts, so any point in the view maps to progress whether or not it is on
        // the ring. A point just left of the top rounds to 100, and one just right of it gives 0.
        return (int) Math.round(degrees / 360 * MAX);
    }
}
