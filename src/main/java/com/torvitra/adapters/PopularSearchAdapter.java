/*
 * Binds PopularSearch models to grid cells showing a text, an icon and a background chosen by the
 * model's selected flag. Taps go to a listener passed in directly, not one cast from the context.
 * The adapter never changes a selection itself: to redraw the highlights, the listener has to
 * change the models' flags and notify.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.RowPopularSearchesBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.PopularSearch;

import java.util.List;

/**
 * The popular search tags (icon and text) in a grid. The selected tag is drawn highlighted; a tap
 * goes to the listener with the row position.
 */
public class PopularSearchAdapter extends RecyclerView.Adapter<PopularSearchAdapter.PopularSearchHolder> {

    private final Context mContext;
    private final ListItemClickListener listItemClickListener;
    private final List<PopularSearch> popularSearchList;

    public PopularSearchAdapter(Context context, ListItemClickListener listItemClickListener, List<PopularSearch> popularSearchList) {
        this.mContext = context;
        this.listItemClickListener = listItemClickListener;
        this.popularSearchList = popularSearchList;
    }

    @Override
    public PopularSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopularSearchHolder(RowPopularSearchesBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(PopularSearchHolder holder, int position) {
        PopularSearch popularSearch = popularSearchList.get(position);
        holder.binding.labelLocation.setText(popularSearch.getSearchText());
        // getImage is used as a drawable resource id.
        holder.binding.ivIcon.setImageResource(popularSearch.getImage());
        // Both branches set a background because holders are recycled. If only the selected case
        // set one, a reused cell would keep the highlight for an unselected tag.
        holder.binding.llLocation.setBackground(ContextCompat.getDrawable(mContext, popularSearch.getSelected()
                ? R.drawable.drawable_select_category : R.drawable.drawable_deselect_category));
    }

    @Override
    public int getItemCount() {
        return popularSearchList.size();
    }

    class PopularSearchHolder extends RecyclerView.ViewHolder {
        final RowPopularSearchesBinding binding;

        PopularSearchHolder(RowPopularSearchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Only positions that still exist are passed on. During a removal, or before
                    // layout catches up, the click is dropped.
                    listItemClickListener.onClickListItem(getAdapterPosition(), view);
                }
            });
        }
    }
}
