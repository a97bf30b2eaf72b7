/*
 * Shows a list of Job objects as selectable rows in a RecyclerView. Each row shows the title, the
 * company, a location and either the job's first image or a coloured badge holding the title's
 * first character. Tapping the row or its checkbox makes that job the single selected one and
 * redraws every row. Tapping the next arrow passes the row position to the ListItemClickListener.
 * The adapter writes into the shared job list: selection flags from the click handler, and a
 * colour code from setColorZipPosition whenever the badge is shown.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class ChooseJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ListItemClickListener listItemClickListener;
    /**
     * Shared with the caller, not copied; the adapter sets selected and colorType on its items.
     */
    private ArrayList<Job> joblist;

    public ChooseJobAdapter(Context mContext,
                            ArrayList<Job> joblist, ListItemClickListener listItemClickListener) {
        this.joblist = joblist;
        this.mContext = mContext;
        this.listItemClickListener = listItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choose_job, parent, false);
        return new ChooseJobAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.tvPositionName.setText(joblist.get(position).getJobTitle());
        viewHolder.tvCompanyName.setText(joblist.get(position).getCompanyName());
        // The address is the default location text. It is replaced by "CITY, STATE" in upper case
        // only when both city and state are non-null and non-empty. For example, "Pune" and "mh"
        // give "PUNE, MH", while an empty state keeps the address as given.
        String cityStatePart = joblist.get(position).getAddress();
        if (joblist.get(position).getCity() != null && joblist.get(position).getState() != null && !joblist.get(position).getCity().isEmpty() && !joblist.get(position).getState().isEmpty()) {
            cityStatePart = joblist.get(position).getCity() + ", " + joblist.get(position).getState();
            cityStatePart = cityStatePart.toUpperCase();
        }
        viewHolder.tvJobLocationName.setText(cityStatePart);

        // Only the first image of a non-empty image list is loaded; the badge is hidden until the
        // load fails.
        if (joblist.get(position).getJobImage() != null && joblist.get(position).getJobImage().size() > 0) {
            viewHolder.ivJob.setVisibility(View.VISIBLE);
            viewHolder.ivImageContainer.setVisibility(View.GONE);
            viewHolder.tvCompanyInitial.setVisibility(View.GONE);

            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so
            // rebinding the row reuses the disk copy.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(joblist.get(position).getJobImage().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(viewHolder.ivJob) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            if (resource != null) {
                                try {
                                    viewHolder.ivJob.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    viewHolder.ivJob.setImageBitmap(resource);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            try {
                                viewHolder.ivJob.setVisibility(View.GONE);
                                viewHolder.ivImageContainer.setVisibility(View.VISIBLE);
                                setColorZipPosition(viewHolder, position);
                                viewHolder.tvCompanyInitial.setText(String.valueOf(joblist.get(position).getJobTitle().charAt(0)));
                                viewHolder.tvCompanyInitial.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    });
        } else {
            // Cancels any Glide request still pending on this recycled ImageView, so an image from
            // an earlier binding cannot appear over the badge.
            GlideApp.with(mContext).clear(viewHolder.ivJob);
            viewHolder.ivJob.setVisibility(View.GONE);
            viewHolder.tvCompanyInitial.setVisibility(View.VISIBLE);
            viewHolder.ivImageContainer.setVisibility(View.VISIBLE);
            // The job title must be non-null and non-empty here; unlike the failure callback, this
            // branch catches no exception.
            viewHolder.tvCompanyInitial.setText(String.valueOf(joblist.get(position).getJobTitle().charAt(0)));
            setColorZipPosition(viewHolder, position);

        }

        // Makes the selection single-choice. With three jobs, tapping row 1 sets item 1 to true
        // and items 0 and 2 to false. notifyDataSetChanged then rebinds all rows so every checkbox
        // image matches the flags. The position is the one captured at bind time.
        View.OnClickListener listener = view -> {
            for (int i = 0; i < joblist.size(); i++) {
                if (i == position) {
                    joblist.get(i).setSelected(true);
                } else {
                    joblist.get(i).setSelected(false);

                }
            }
            notifyDataSetChanged();
        };

        viewHolder.rlMainLayout.setOnClickListener(listener);
        viewHolder.chkJob.setOnClickListener(listener);
        // Passes the bound position and the arrow view itself, so the listener can tell this tap
        // from other row clicks.
        viewHolder.ivNext.setOnClickListener(view -> listItemClickListener.onClickListItem(position, ((Holder) holder).ivNext));
        // Set on every bind because holders are recycled and would otherwise keep another job's
        // checkbox state.
        if (joblist.get(position).isSelected()) {
            viewHolder.chkJob.setImageResource(R.drawable.ic_checkbox_on);
        } else {
            viewHolder.chkJob.setImageResource(R.drawable.ic_checkbox_off);
        }
    }

    /**
     * Chooses the badge colour from the position and stores a matching code "1" to "7" on the job.
     * The checks run in order: 0 and 1 are fixed, then modulo 3, 4, 5, 6 and 2. So 6 and 12 give
     * "3", 4 and 8 give "4", 10 gives "5", 2 gives "7", and 7 falls to the last branch, giving "1"
     * like position 0.
     */
    private void setColorZipPosition(Holder holder, int position) {
        if (position == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_blue_shade4));
            joblist.get(position).setColorType("1");
        } else if (position == 1) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_orange_shade4));
            joblist.get(position).setColorType("2");
        } else if (position % 3 == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.grayscale));
            joblist.get(position).setColorType("3");
        } else if (position % 4 == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_warning_bg));
            joblist.get(position).setColorType("4");
        } else if (position % 5 == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.wispPink));
            joblist.get(position).setColorType("5");
        } else if (position % 6 == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_pink_shade4));
            joblist.get(position).setColorType("6");
        } else if (position % 2 == 0) {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_blue_shade5));
            joblist.get(position).setColorType("7");
        } else {
            holder.ivImageContainer.setBackgroundColor(mContext.getResources().getColor(com.torvitra.design.R.color.color_blue_shade4));
            joblist.get(position).setColorType("1");
        }

    }

    @Override
    public int getItemCount() {
        return joblist.size();
    }

    /**
     * Inner class bound with ButterKnife in its constructor; it holds views only, and all click
     * handling is attached by onBindViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.chk_job)
        ImageView chkJob;
        @BindView(R.id.iv_job)
        ImageView ivJob;
        @BindView(R.id.iv_image_container)
        RelativeLayout ivImageContainer;
        @BindView(R.id.tv_company_initial)
        TextView tvCompanyInitial;
        @BindView(R.id.rl_round)
        RoundedCornerLayout rlRound;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_job_location_name)
        TextView tvJobLocationName;
        @BindView(R.id.tv_job_type)
        TextView tvJobType;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.rl_main_layout)
        RelativeLayout rlMainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
