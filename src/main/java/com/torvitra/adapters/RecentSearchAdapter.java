/*
 * Shows recent search strings from row_recent_search and routes taps through one OnClickListener
 * that the holder implements itself. The listener gets the same position for both targets, so it
 * must tell a text tap from a cross tap by the clicked view's id.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;

import java.util.List;

/**
 * The job seeker's recent search texts. A tap on the text or on its cross goes to the listener with
 * the row position and the tapped view (R.id.tv_recent_search or R.id.iv_cross).
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchHolder> {

    private final Context mContext;
    private final ListItemClickListener listItemClickListener;
    private final List<String> searchList;

    public RecentSearchAdapter(Context context, ListItemClickListener listItemClickListener, List<String> searchList) {
        this.mContext = context;
        this.listItemClickListener = listItemClickListener;
        this.searchList = searchList;
    }

    @Override
    public RecentSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_recent_search, parent, false);
        return new RecentSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentSearchHolder holder, int position) {
        holder.tvRecentSearch.setText(searchList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Because the holder implements View.OnClickListener, one holder object serves both clickable
     * children and no lambda is created per bind.
     */
    class RecentSearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvRecentSearch;
        final ImageView ivCross;

        RecentSearchHolder(View itemView) {
            super(itemView);
            tvRecentSearch = itemView.findViewById(R.id.tv_recent_search);
            ivCross = itemView.findViewById(R.id.iv_cross);
            // The listeners are set once here rather than in onBindViewHolder. This works because
            // the holder reads its position at click time, so the position stays correct after
            // recycling.
            tvRecentSearch.setOnClickListener(this);
            ivCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION appears while the row is leaving, or after the list changed before a
            // layout has run. The tap is then ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listItemClickListener.onClickListItem(getAdapterPosition(), view);
            }
        }
    }
}
