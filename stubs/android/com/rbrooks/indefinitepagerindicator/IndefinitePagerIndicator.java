// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator), not served by any
// registry: dots under a paging RecyclerView, the page most in view drawn larger and darker. With
// more pages than fit, a window of dots follows the current page and the outer ones shrink.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {
    private static final int DOT_COUNT = 5;
    private static final int DOT_COLOR = Color.parseColor("#ADADAD");
    private static final int SELECTED_DOT_COLOR = Color.parseColor("#424242");

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float selectedDotRadius;
    private final float dotSeparation;

    private RecyclerView recyclerView;
    private int selectedItem;
    private int measuredDots;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            // A list lays out (and reports a scroll of 0) once its adapter has items: size the dots then.
            if (visibleDots() != measuredDots) {
                requestLayout();
            }
            updateSelectedItem();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotRadius = dp(4);
        selectedDotRadius = dp(5.5f);
        dotSeparation = dp(8);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            if (this.recyclerView.getAdapter() != null) {
                this.recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        this.recyclerView = recyclerView;
        selectedItem = 0;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
            }
        }
        requestLayout();
        invalidate();
    }

    private int itemCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** The page whose view covers the middle of the list, or is nearest to it. */
    private void updateSelectedItem() {
        int middle = recyclerView.getWidth() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = recyclerView.getChildAdapterPosition(child);
            }
        }
        if (best != RecyclerView.NO_POSITION && best != selectedItem) {
            selectedItem = best;
            invalidate();
        }
    }

    private int visibleDots() {
        return Math.min(itemCount(), DOT_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = visibleDots();
        measuredDots = dots;
        int width = (int) (dots * 2 * selectedDotRadius + Math.max(0, dots - 1) * dotSeparation)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * selectedDotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        int dots = visibleDots();
        if (dots == 0) {
            return;
        }
        int first = Math.max(0, Math.min(selectedItem - dots / 2, count - dots));
        float step = 2 * selectedDotRadius + dotSeparation;
        float totalWidth = dots * 2 * selectedDotRadius + (dots - 1) * dotSeparation;
        float startX = (getWidth() - totalWidth) / 2 + selectedDotRadius;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            int item = first + i;
            boolean selected = item == selectedItem;
            float radius = selected ? selectedDotRadius : dotRadius;
            boolean edge = (i == 0 && first > 0) || (i == dots - 1 && item < count - 1);
            if (!selected && edge) {
                radius = dotRadius / 2;
            }
            dotPaint.setColor(selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(startX + i * step, centerY, radius, dotPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
