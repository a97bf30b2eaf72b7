/*
 * Gives each RecyclerView item offsets so that the list's outer edges and the gaps between items
 * all measure spacing pixels. Each item adds the gap on its leading sides (left and top). Only
 * items on the trailing edge add it on the right or bottom, so two neighbours never both add to
 * the same gap.
 */
package com.torvitra.custom_views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap around every item of a list: the given spacing (in pixels) at the list's outer
 * edges and between items, whichever way the layout manager lays them out (vertical, horizontal or
 * grid).
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, used exactly as given; the constructor does no density scaling.
     */
    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position, so its offsets
        // are left as they are.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Example: 7
        // items in 3 columns gives rows = (7 + 2) / 3 = 3. Position 5 is in column 2, the last
        // column, so it gets a right gap. Position 6 is in row 2, the last row, so it gets a
        // bottom gap.
        if (layoutManager instanceof GridLayoutManager) {
            int cols = ((GridLayoutManager) layoutManager).getSpanCount();
            int rows = (itemCount + cols - 1) / cols;
            outRect.left = spacing;
            outRect.right = position % cols == cols - 1 ? spacing : 0;
            outRect.top = spacing;
            outRect.bottom = position / cols == rows - 1 ? spacing : 0;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = spacing;
            outRect.right = position == itemCount - 1 ? spacing : 0;
            outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Vertical lists and any other layout manager land here. Every item gets top, left and
            // right gaps, and only the last item closes the bottom edge.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = position == itemCount - 1 ? spacing : 0;
        }
    }
}
