/*
 * Shows place predictions in rows inflated from row_place_autocomplete and reports taps back to
 * the hosting screen. The list belongs to the caller and is read on every bind and count, so the
 * caller changes it and notifies the adapter itself.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;

import java.util.List;

/**
 * The place predictions for the typed address on the map screens: the place's name over the rest
 * of its address. The context is the screen, told the tapped position through its
 * ListItemClickListener.
 */
public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceHolder> {

    /**
     * The screen that hosts the list. Each click casts it to ListItemClickListener, so a context
     * that does not implement that interface throws ClassCastException on the first tap.
     */
    private final Context mContext;
    private final List<AutocompletePrediction> placeList;

    public PlaceAutocompleteAdapter(Context context, List<AutocompletePrediction> placeList) {
        this.mContext = context;
        this.placeList = placeList;
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_place_autocomplete, parent, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        AutocompletePrediction prediction = placeList.get(position);
        // Passing null as the character style returns plain text, with no spans marking the part
        // that matched the query.
        holder.tvPrimary.setText(prediction.getPrimaryText(null));
        holder.tvSecondary.setText(prediction.getSecondaryText(null));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    class PlaceHolder extends RecyclerView.ViewHolder {
        final TextView tvPrimary;
        final TextView tvSecondary;

        PlaceHolder(View itemView) {
            super(itemView);
            tvPrimary = itemView.findViewById(R.id.tv_place_primary);
            tvSecondary = itemView.findViewById(R.id.tv_place_secondary);
            itemView.setOnClickListener(view -> {
                // The adapter position is NO_POSITION while the row is being removed, or after the
                // data changed but before layout has run. A click in that window is dropped
                // instead of being sent on as -1.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((ListItemClickListener) mContext).onClickListItem(getAdapterPosition(), view);
                }
            });
        }
    }
}
