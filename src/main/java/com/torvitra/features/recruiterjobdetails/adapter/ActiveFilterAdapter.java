/*
 * Shows the active filters as chips in a RecyclerView. Each row's text and background are chosen
 * from the filter's type. Tapping a row's cross sends the row's adapter position and cross image
 * to the listener given to the constructor. The adapter keeps the caller's list itself rather than
 * a copy, so the item count and binding read whatever the list holds at that moment.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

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
import static com.torvitra.models.ActiveFilter.Type.*;
import com.torvitra.values.JobType;

import java.util.ArrayList;

public class ActiveFilterAdapter extends RecyclerView.Adapter<ActiveFilterAdapter.FilterHolder> {
    Activity mActivity;
    ArrayList<ActiveFilter> filterArrayList;
    ListItemClickListener listItemClickListener;

    public class FilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_filter)
        TextView tvFilter;

        @BindView(R.id.iv_cross)
        ImageView ivCross;

        public FilterHolder(View container) {
            super(container);

            ButterKnife.bind(this, container);
        }

        @OnClick({R.id.iv_cross})
        public void onViewClicked(View view) {

            if (view.getId() == R.id.iv_cross) {

                // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example while
                // the row is being removed, and that value is passed to the listener unchanged.
                listItemClickListener.onClickListItem(getAdapterPosition(), ivCross);
            }
        }
    }

    public ActiveFilterAdapter(Activity mActivity, ListItemClickListener listItemClickListener, ArrayList<ActiveFilter> filterArrayList) {
        super();

        this.mActivity = mActivity;
        this.listItemClickListener = listItemClickListener;
        this.filterArrayList = filterArrayList;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.row_filter_category, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        ActiveFilter filter = filterArrayList.get(position);

        // Any filter type without a case below sets neither text nor background, so a recycled
        // holder keeps the values from its previous row.
        switch (filter.getFilterType()) {
            case SEARCH:
                // Search text is shown in double quotes, so java becomes "java".
                holder.tvFilter.setText("\"" + filter.getSearchedText() + "\"");

                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;

            case CATEGORY:
                holder.tvFilter.setText(filter.getCategoryBean().getCategoryTitle());

                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;

            case JOB_TYPE:
                // Any job type value other than the part-time one shows the full-time label.
                if (filter.getJobType().equals(JobType.PART_TIME.getValue())) {
                    holder.tvFilter.setText(mActivity.getString(R.string.part_time));
                } else {
                    holder.tvFilter.setText(mActivity.getString(R.string.full_time));
                }

                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_voilet);
                break;

            case EXPERIENCE:
                // experience type: 1 = months, 2 = years
                switch (filter.getExperienceType()) {
                    case 1:
                        if (filter.getExperience() == 1) {
                            // The int cast drops the fraction, so 3.0 shows as "3" plus the months
                            // string. Only exactly 1 uses the singular month string.
                            holder.tvFilter.setText((int) filter.getExperience() + " " + mActivity.getString(R.string.month));
                        } else {
                            holder.tvFilter.setText((int) filter.getExperience() + " " + mActivity.getString(R.string.months));
                        }
                        break;

                    case 2:
                        if (filter.getExperience() == 1) {
                            holder.tvFilter.setText((int) filter.getExperience() + " " + mActivity.getString(R.string.year));
                        } else if (filter.getExperience() == 1.5
                                || filter.getExperience() == 2.5
                                || filter.getExperience() == 3.5
                                || filter.getExperience() == 4.5) {
                            holder.tvFilter.setText(filter.getExperience() + " " + mActivity.getString(R.string.years));
                        } else if (filter.getExperience() == 6) {
                            holder.tvFilter.setText("5+" + " " + mActivity.getString(R.string.years));
                        } else {
                            // All other year values are truncated by the cast, so 4.0 shows "4"
                            // and 7.9 shows "7".
                            holder.tvFilter.setText((int) filter.getExperience() + " " + mActivity.getString(R.string.years));
                        }
                        break;
                }

                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_voilet);
                break;

            case AGE:
                // Only an age type of exactly "1" shows the age_18 label; every other value shows
                // under_18.
                if (filter.getAgeType().equals("1")) {
                    holder.tvFilter.setText(mActivity.getString(R.string.age_18));
                } else {
                    holder.tvFilter.setText(mActivity.getString(R.string.under_18));
                }

                holder.tvFilter.setBackgroundResource(R.drawable.shape_rect_cornered_red);
                break;
            case POPULAR_SEARCH:
                holder.tvFilter.setText("\"" + filter.getPopularSearchedText() + "\"");

                holder.tvFilter.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list.
        return filterArrayList.size();
    }
}
