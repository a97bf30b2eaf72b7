/*
 * Connects an ItemTouchHelper to a list adapter so that rows can be dragged vertically to new
 * positions. Through a drag, ItemTouchHelper calls onSelectedChanged when a row is picked up,
 * onMove for each row it passes, and clearView when the row is let go. Each of these is passed on
 * to the adapter through the contract.
 */
package com.torvitra.custom_views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.adapters.CompleteExperienceAdapter;

/**
 * Lets the user reorder experience rows by long-press dragging them up or down; swiping does
 * nothing. The adapter moves the row and raises it while it is held.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /** The adapter side of a drag: move the row, and lift and drop the dragged holder. */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CompleteExperienceAdapter.ExperienceHolder myViewHolder);

        void onRowClear(CompleteExperienceAdapter.ExperienceHolder myViewHolder);
    }

    /**
     * The callback keeps no order of its own; every move and every lift or drop goes to this
     * adapter.
     */
    private final ItemTouchHelperContract adapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only drag flags are set; the swipe flags are 0, so no holder can be swiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        // Returning true makes ItemTouchHelper treat the dragged row as now sitting at target's
        // position, whatever onRowMoved did.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle is reported when the drag ends, often with a null holder. The instanceof test also
        // rejects null, so only a real pick-up of an experience row reaches the adapter.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof CompleteExperienceAdapter.ExperienceHolder) {
            adapter.onRowSelected((CompleteExperienceAdapter.ExperienceHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag elevation and translation first, so the adapter's own reset
        // runs after it and is not overwritten.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof CompleteExperienceAdapter.ExperienceHolder) {
            adapter.onRowClear((CompleteExperienceAdapter.ExperienceHolder) viewHolder);
        }
    }
}
