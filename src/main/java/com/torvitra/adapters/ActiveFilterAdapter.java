/*
 * Shows each active filter as a removable chip. onBindViewHolder picks the chip's text and
 * background from the filter's type code, and a tap on a chip's cross icon reports the holder's
 * current adapter position to the ListItemClickListener given to the constructor. The adapter
 * reads the caller's list directly, so later changes to that list appear only after the adapter is
 * notified.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.ActiveFilter;

import java.util.ArrayList;

public class ActiveFilterAdapter extends RecyclerView.Adapter<ActiveFilterAdapter.FilterHolder> {

    Activity mActivity;
    ListItemClickListener listItemClickListener;
    /**
     * Stored by reference, not copied. getItemCount and onBindViewHolder read it on every call, so
     * it must not be null.
     */
    ArrayList<ActiveFilter> filterArrayList;


    public ActiveFilterAdapter(Activity mActivity, ListItemClickListener listItemClickListener, ArrayList<ActiveFilter> filterArrayList) {
        this.mActivity = mActivity;
        this.listItemClickListener = listItemClickListener;
        this.filterArrayList = filterArrayList;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params resolve against it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_filter_category, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {

        ActiveFilter activeFilter = filterArrayList.get(position);

        // Codes 1 to 5 and 7 are handled. Any other code, such as 6, leaves a recycled chip with
        // the text and background it had before.
        switch (activeFilter.getFilterType()) {
            // searched text
            case 1:
                holder.tvFilter.setText("\"" + activeFilter.getSearchedText() + "\"");
                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;

            // category
            case 2:
                holder.tvFilter.setText(activeFilter.getCategoryBean().getCategoryTitle());
                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;

            // job type
            case 3:
                // Only the string "2" selects part time; any other value shows full time. A null
                // job type throws here.
                if (activeFilter.getJobType().equals("2")) {
                    holder.tvFilter.setText(mActivity.getString(R.string.part_time));
                } else {
                    holder.tvFilter.setText(mActivity.getString(R.string.full_time));
                }
                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_voilet);

                break;

            // experience
            case 4:

                // Experience type 1 is in months and type 2 is in years. Any other type sets no
                // text but still sets the violet background.
                switch (activeFilter.getExperienceType()) {
                    case 1:
                        // Exactly 1 takes the singular unit. The value is cast to int, so 3.0
                        // shows as 3, not 3.0.
                        if (activeFilter.getExperience() == 1) {
                            holder.tvFilter.setText(((int)activeFilter.getExperience()) + " " + mActivity.getString(R.string.month));
                        } else {
                            holder.tvFilter.setText(((int) activeFilter.getExperience()) + " " + mActivity.getString(R.string.months));
                        }
                        break;

                    case 2:
                        if (activeFilter.getExperience() == 1) {
                            holder.tvFilter.setText(((int) activeFilter.getExperience()) + " " + mActivity.getString(R.string.year));
                        } else if (activeFilter.getExperience() == 1.5 || activeFilter.getExperience() == 2.5 || activeFilter.getExperience() == 3.5 || activeFilter.getExperience() == 4.5) {
                            holder.tvFilter.setText(activeFilter.getExperience() + " " + mActivity.getString(R.string.years));
                        } else if (activeFilter.getExperience() == 6) {
                            holder.tvFilter.setText("5+" + " " + mActivity.getString(R.string.years));
                        } else {
                            holder.tvFilter.setText(((int) activeFilter.getExperience()) + " " + mActivity.getString(R.string.years));
                        }
                        break;

                    default:
                }
                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_voilet);
                break;

            // age
            case 5:
                // The string "1" selects R.string.age_18 and any other value selects
                // R.string.under_18. A null age type throws here.
                if (activeFilter.getAgeType().equals("1")) {
                    holder.tvFilter.setText(mActivity.getString(R.string.age_18));
                } else {
                    holder.tvFilter.setText(mActivity.getString(R.string.under_18));
                }
                holder.tvFilter.setBackgroundResource(R.drawable.shape_rect_cornered_red);
                break;

            // popular search
            case 7:
                holder.tvFilter.setText("\"" + activeFilter.getPopularSearchedText() + "\"");
                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;

            default:
        }
    }

    @Override
    public int getItemCount() {
        return filterArrayList.size();
    }

    /**
     * The holder is an inner class so its click handler can reach the adapter's listener.
     */
    public class FilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_filter)
        TextView tvFilter;
        @BindView(R.id.iv_cross)
        ImageView ivCross;

        public FilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_cross})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_cross:
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed,
                    // and the listener receives that value unchecked.
                    listItemClickListener.onClickListItem(getAdapterPosition(), ivCross);
                    break;
                default:
            }
        }
    }
}
