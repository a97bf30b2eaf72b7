// Stand-in for StateProgressBar (com.kofigyan.stateprogressbar), not served by any registry: a row of
// numbered step circles joined by a line, with a description under each. Steps up to the current
// one are filled; the line can grow to the current step in a short animation.
package com.kofigyan.stateprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Splits the padded width into maxStateNumber equal cells, each with a numbered circle at its
 * centre and an optional description below. filledSteps sets both how far the coloured line
 * reaches and which circles are filled. setCurrentStateNumber moves filledSteps at once, or over a
 * 300 ms animation when animation is enabled and the step increases.
 */
public class StateProgressBar extends View {
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int FOREGROUND = Color.parseColor("#1E88E5");
    private static final int BACKGROUND = Color.parseColor("#E0E0E0");
    private static final int DESCRIPTION = Color.parseColor("#424242");

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float circleRadius;
    private final float lineWidth;

    private StateNumber currentStateNumber = StateNumber.ONE;
    private int maxStateNumber = StateNumber.FIVE.getValue();
    private String[] stateDescriptionData = new String[0];
    private boolean animateToCurrentState;
    /** How far the filled line reaches, in steps from the first (animated towards the current step). */
    private float filledSteps;
    private ValueAnimator animator;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View reads attrs here: the library's own spb_ XML attributes for colours, sizes and
     * states are ignored, so the view always starts at step one of five with fixed colours.
     */
    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleRadius = dp(12);
        lineWidth = dp(4);
        linePaint.setStrokeWidth(lineWidth);
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(sp(12));
        descriptionPaint.setColor(DESCRIPTION);
        descriptionPaint.setTextAlign(Paint.Align.CENTER);
        descriptionPaint.setTextSize(sp(12));
    }

    public StateNumber getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setCurrentStateNumber(StateNumber currentStateNumber) {
        if (currentStateNumber.getValue() > maxStateNumber) {
            throw new IllegalArgumentException("State number (" + currentStateNumber.getValue()
                    + ") cannot be greater than total number of states " + maxStateNumber);
        }
        this.currentStateNumber = currentStateNumber;
        float target = currentStateNumber.getValue() - 1;
        if (animator != null) {
            animator.cancel();
        }
        if (animateToCurrentState && target > filledSteps) {
            animator = ValueAnimator.ofFloat(filledSteps, target);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                filledSteps = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            filledSteps = target;
            invalidate();
        }
    }

    public void enableAnimationToCurrentState(boolean animate) {
        animateToCurrentState = animate;
    }

    /** One description per step; their number becomes the number of steps. */
    public void setStateDescriptionData(String[] stateDescriptionData) {
        this.stateDescriptionData = stateDescriptionData == null ? new String[0] : stateDescriptionData;
        if (this.stateDescriptionData.length > 0 && this.stateDescriptionData.length <= StateNumber.FIVE.getValue()) {
            maxStateNumber = this.stateDescriptionData.length;
        }
        requestLayout();
        invalidate();
    }

    /** Text size of the descriptions, in sp. */
    public void setStateDescriptionSize(float stateDescriptionSize) {
        descriptionPaint.setTextSize(sp(stateDescriptionSize));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (2 * circleRadius + dp(8) + descriptionPaint.getFontSpacing() + getPaddingTop()
                + getPaddingBottom());
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = maxStateNumber;
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float centerY = getPaddingTop() + circleRadius;
        float firstX = getPaddingLeft() + cellWidth / 2;
        float lastX = firstX + cellWidth * (count - 1);
        linePaint.setColor(BACKGROUND);
        canvas.drawLine(firstX, centerY, lastX, centerY, linePaint);
        linePaint.setColor(FOREGROUND);
        canvas.drawLine(firstX, centerY, firstX + cellWidth * filledSteps, centerY, linePaint);
        for (int i = 0; i < count; i++) {
            float x = firstX + cellWidth * i;
            boolean done = i <= filledSteps + 0.001f;
            circlePaint.setColor(done ? FOREGROUND : BACKGROUND);
            canvas.drawCircle(x, centerY, circleRadius, circlePaint);
            numberPaint.setColor(done ? Color.WHITE : DESCRIPTION);
            float numberY = centerY - (numberPaint.descent() + numberPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(i + 1), x, numberY, numberPaint);
            if (i < stateDescriptionData.length) {
                float descriptionY = centerY + circleRadius + dp(4) - descriptionPaint.ascent();
                canvas.drawText(stateDescriptionData[i], x, descriptionY, descriptionPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
