/*
 * Lists recent search strings, one row each, with a close icon beside the text. The adapter shows
 * the strings from the shared list in order. Taps are sent to the ListItemClickListener together
 * with the row position. The view passed along shows which part was tapped: the text means the
 * search should run again, the icon means the entry should be removed. The adapter never changes
 * the list itself.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;

import java.util.ArrayList;

public class RecentSearchSocialAdapter extends RecyclerView.Adapter<RecentSearchSocialAdapter.MyViewHolder> {

    private Activity mActivity;
    private ArrayList<String> searchList;
    private ListItemClickListener listItemClickListener;

    /**
     * The list is held by reference, so any removal after a close tap must be made by the caller,
     * followed by a notify call, to keep getItemCount in step.
     */
    public RecentSearchSocialAdapter(Activity activity, ListItemClickListener listItemClickListener, ArrayList<String> searchList) {
        this.mActivity = activity;
        this.listItemClickListener = listItemClickListener;
        this.searchList = searchList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_social_search_recent, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The row shows the raw string; an empty entry gives a blank row rather than an error.
        holder.tvRecentSearch.setText(searchList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * The holder is inner, not static, so it can use the adapter's listener field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.tv_recent_search)
        TextView tvRecentSearch;

        @BindView(R.id.iv_search_close)
        ImageView ivSearchClose;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_search_close, R.id.tv_recent_search})
        public void onViewClicked(View view) {
            // The listener gets back the holder's own view field, so it can compare by reference
            // or by id to tell a close tap from a text tap.
            switch (view.getId()) {
                case R.id.iv_search_close:

                    // getAdapterPosition is passed on unchecked, so the listener receives
                    // RecyclerView.NO_POSITION (-1) if the tap lands while the row is not bound to
                    // a position.
                    listItemClickListener.onClickListItem(getAdapterPosition(), ivSearchClose);
                    break;
                case R.id.tv_recent_search:

                    // The text tap sends the same position, so the listener reads the search
                    // string from its own copy of the list.
                    listItemClickListener.onClickListItem(getAdapterPosition(), tvRecentSearch);
                    break;
            }
        }
    }

}
