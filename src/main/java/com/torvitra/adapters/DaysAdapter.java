/*
 * Binds each DaysBean to a chip and forwards taps. The adapter keeps no selection of its own: it
 * only reads getSelected at bind time. After toggling a bean, the listener has to notify the
 * adapter before the chip's look changes.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.RowDayBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.DaysBean;

import java.util.ArrayList;

/**
 * The weekday chips of RequestCreditStepTwoActivity. Selection lives in each DaysBean; a selected
 * day is drawn filled, the others outlined. Taps on the row or its label go to the listener with
 * that view, and the listener toggles the bean.
 */
public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayHolder> {

    private final Context mContext;
    private final ListItemClickListener listItemClickListener;
    /**
     * The caller's list is shared and its beans are changed by the listener, so it must stay in
     * step with what the adapter was last notified of.
     */
    private final ArrayList<DaysBean> daysList;

    public DaysAdapter(Context mContext, ListItemClickListener listItemClickListener, ArrayList<DaysBean> daysList) {
        this.mContext = mContext;
        this.listItemClickListener = listItemClickListener;
        this.daysList = daysList;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(RowDayBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        DaysBean day = daysList.get(position);
        holder.binding.tvDayName.setText(day.getDay());
        // Both branches set the colour and the background, because a recycled chip keeps whatever
        // style it had for an earlier day.
        if (day.getSelected()) {
            holder.binding.tvDayName.setTextColor(ContextCompat.getColor(mContext, R.color.absolute_white));
            holder.binding.tvDayName.setBackgroundResource(R.drawable.drawable_blue_bg);
        } else {
            holder.binding.tvDayName.setTextColor(ContextCompat.getColor(mContext, R.color.colorLegacySkyBlue));
            holder.binding.tvDayName.setBackgroundResource(R.drawable.drawable_corner_stroke_blue_old);
        }
    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }

    public class DayHolder extends RecyclerView.ViewHolder {
        final RowDayBinding binding;

        DayHolder(RowDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the tap happens, not when the holder is bound. The tapped
            // view is passed along so the listener can tell a row tap from a label tap.
            binding.rlMain.setOnClickListener(v -> listItemClickListener.onClickListItem(getAdapterPosition(), v));
            binding.tvDayName.setOnClickListener(v -> listItemClickListener.onClickListItem(getAdapterPosition(), v));
        }
    }
}
