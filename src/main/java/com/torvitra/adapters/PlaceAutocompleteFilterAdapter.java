/*
 * Lists place predictions through view binding, one text per row, and sends taps back to the
 * hosting screen. The prediction list belongs to the caller and is read on every bind and count.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.torvitra.databinding.RowPlaceAutocompleteLayoutBinding;
import com.torvitra.interfaces.ListItemClickListener;

import java.util.List;

/**
 * The place predictions for the typed location, one full address text per row. The context is the
 * screen, which is told the tapped position through its ListItemClickListener.
 */
public class PlaceAutocompleteFilterAdapter extends RecyclerView.Adapter<PlaceAutocompleteFilterAdapter.PlaceHolder> {

    /**
     * Must implement ListItemClickListener. The click handler casts it to that type, so any other
     * context throws ClassCastException on the first tap.
     */
    private final Context mContext;
    private final List<AutocompletePrediction> placeList;

    public PlaceAutocompleteFilterAdapter(Context context, List<AutocompletePrediction> placeList) {
        this.mContext = context;
        this.placeList = placeList;
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceHolder(RowPlaceAutocompleteLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        // getFullText returns the whole prediction text, primary and secondary parts together. A
        // null style adds no highlight spans.
        holder.binding.tvRecentSearch.setText(placeList.get(position).getFullText(null));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    class PlaceHolder extends RecyclerView.ViewHolder {
        final RowPlaceAutocompleteLayoutBinding binding;

        PlaceHolder(RowPlaceAutocompleteLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // A click is ignored while the row has no adapter position, for example during a
                // removal or before a pending layout pass, instead of being reported as -1.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((ListItemClickListener) mContext).onClickListItem(getAdapterPosition(), view);
                }
            });
        }
    }
}
