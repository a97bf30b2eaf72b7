/*
 * Draws each DeleteAccountModel as a radio row from its own selected flag. The listener updates
 * the models and notifies the adapter. The free-text field's visibility is worked out again on
 * every bind.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.databinding.RowDeleteAccountBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.DeleteAccountModel;

import java.util.ArrayList;

/**
 * Single-choice list of reasons for deleting the account. A tap on a row's radio button or text is
 * passed to the listener with the row's position; the last row ("Other") shows a text field while
 * it is selected.
 */
public class DeleteAccountAdapter extends RecyclerView.Adapter<DeleteAccountAdapter.ViewHolder> {

    private final Context context;
    private final ListItemClickListener listener;
    private final ArrayList<DeleteAccountModel> reasons;

    public DeleteAccountAdapter(Context context, ListItemClickListener listener, ArrayList<DeleteAccountModel> reasons) {
        this.context = context;
        this.listener = listener;
        this.reasons = reasons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowDeleteAccountBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeleteAccountModel model = reasons.get(position);
        holder.binding.tvDeleteReason.setText(model.getReason());
        // The checked state comes only from the model, so a radio tap shows as checked only after
        // the listener updates the model and the row is rebound.
        holder.binding.rbReason.setChecked(model.isSelected());
        // The field is shown only when the selected row is also the last row. With 5 reasons,
        // selecting position 4 shows it, while selecting position 2 hides it.
        boolean other = position == reasons.size() - 1 && model.isSelected();
        holder.binding.etDeleteReason.setVisibility(other ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind and read the position at tap time, so a recycled
        // holder reports its current row.
        holder.binding.rbReason.setOnClickListener(v -> listener.onClickListItem(holder.getAdapterPosition(), v));
        holder.binding.tvDeleteReason.setOnClickListener(v -> listener.onClickListItem(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowDeleteAccountBinding binding;

        ViewHolder(RowDeleteAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
