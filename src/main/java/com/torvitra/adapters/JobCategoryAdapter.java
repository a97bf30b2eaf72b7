/*
 * Binds each CategoryBean's title and tick. A tap flips the bean's selected flag, lets the
 * listener react, then rebinds every row. Because the listener runs between the flip and the
 * rebind, changes it makes to other beans, such as clearing them, show in the same pass.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.databinding.RowJobCategoryBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.category_response.CategoryBean;

import java.util.ArrayList;

/**
 * The job categories to pick from, a tick on each selected one. A tap turns the category's
 * selection over and tells the listener (tv_category and the row's position); a screen that allows
 * only one category clears the others there. Without a listener the taps go to the activity, when
 * it listens.
 */
public class JobCategoryAdapter extends RecyclerView.Adapter<JobCategoryAdapter.Holder> {

    private final Activity mActivity;
    private final ListItemClickListener listItemClickListener;
    private final ArrayList<CategoryBean> categoryList;

    public JobCategoryAdapter(Activity activity, ListItemClickListener listItemClickListener, ArrayList<CategoryBean> categoryList) {
        this.mActivity = activity;
        this.listItemClickListener = listItemClickListener;
        this.categoryList = categoryList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowJobCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryBean category = categoryList.get(position);
        holder.binding.tvCategory.setText(category.getCategoryTitle());
        // INVISIBLE rather than GONE keeps the tick's space, so titles don't shift when selection
        // changes.
        holder.binding.ivCategory.setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The root's selected state lets a state-list background on the row follow the bean.
        holder.binding.getRoot().setSelected(category.isSelected());
        // The same handler serves the row and its label, so a tap anywhere counts once.
        View.OnClickListener onClick = v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is being removed or its data is not laid out yet, and
            // then there is no bean to flip.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            CategoryBean tapped = categoryList.get(adapterPosition);
            // The flag is flipped before the listener runs, so the listener sees the new state.
            tapped.setSelected(!tapped.isSelected());
            ListItemClickListener listener = listItemClickListener != null ? listItemClickListener
                    : (mActivity instanceof ListItemClickListener ? (ListItemClickListener) mActivity : null);
            if (listener != null) {
                listener.onClickListItem(adapterPosition, holder.binding.tvCategory);
            }
            // Rebinds every row, not just this one, because the listener may have changed other
            // beans.
            notifyDataSetChanged();
        };
        holder.binding.getRoot().setOnClickListener(onClick);
        holder.binding.tvCategory.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final RowJobCategoryBinding binding;

        Holder(RowJobCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
