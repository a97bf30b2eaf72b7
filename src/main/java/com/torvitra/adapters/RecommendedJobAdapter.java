/*
 * Binds Job models into row_recommended_job_item rows with a location, an optional salary range
 * and a check box that mirrors isSelected. The adapter only reads the models. Both check box taps
 * and info taps go to the listener, which must store the new isSelected value and notify.
 * Otherwise a later rebind resets the box from the model and the tap is lost.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.copy_job_response.Job;

import java.util.ArrayList;

/**
 * The job seeker's recommended jobs as a checklist: each row shows the job and whether it is
 * selected. A tap on the check box or on the job goes to the listener with the row's position and
 * the tapped view.
 */
public class RecommendedJobAdapter extends RecyclerView.Adapter<RecommendedJobAdapter.RecommendedJobHolder> {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final ListItemClickListener listener;
    /**
     * The caller's list, kept as given: the caller fills it and notifies.
     */
    private final ArrayList<Job> jobList;

    public RecommendedJobAdapter(Activity activity, Fragment fragment, ListItemClickListener listener, ArrayList<Job> jobList) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.listener = listener;
        this.jobList = jobList;
    }

    @NonNull
    @Override
    public RecommendedJobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendedJobHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_recommended_job_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedJobHolder holder, int position) {
        Job job = jobList.get(position);
        holder.tvJobTitle.setText(job.getJobTitle());
        holder.tvCompanyName.setText(job.getCompanyName());
        // City and state are joined only when both are present: "Austin" and "TX" give "Austin,
        // TX". If either one is empty, the row shows the address instead.
        if (!TextUtils.isEmpty(job.getJobCity()) && !TextUtils.isEmpty(job.getJobState())) {
            holder.tvLocation.setText(job.getJobCity() + ", " + job.getJobState());
        } else {
            holder.tvLocation.setText(job.getAddress());
        }
        // An empty or null minimum salary hides the line. Otherwise the line is made visible
        // again, because a recycled holder may have been hidden for an earlier row.
        if (TextUtils.isEmpty(job.getSalaryFrom())) {
            holder.tvSalary.setVisibility(View.GONE);
        } else {
            holder.tvSalary.setVisibility(View.VISIBLE);
            String dollar = mActivity.getString(R.string.dollar);
            // With R.string.dollar as D, a from value of "40" and a to value of "60" give "D40 -
            // D60". With no to value, only "D40" is shown.
            holder.tvSalary.setText(TextUtils.isEmpty(job.getSalaryTo())
                    ? dollar + job.getSalaryFrom()
                    : dollar + job.getSalaryFrom() + " - " + dollar + job.getSalaryTo());
        }
        // The check state is set on every bind, so a recycled box never keeps the previous row's
        // mark.
        holder.cbCategory.setChecked(job.isSelected());

        // Both targets share one listener. It reads the position when tapped rather than the bound
        // position, so it stays correct after moves, and it skips NO_POSITION while the row is
        // leaving.
        View.OnClickListener onClick = view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onClickListItem(adapterPosition, view);
            }
        };
        holder.cbCategory.setOnClickListener(onClick);
        holder.rlInfo.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return jobList == null ? 0 : jobList.size();
    }

    static class RecommendedJobHolder extends RecyclerView.ViewHolder {
        final CheckBox cbCategory;
        final View rlInfo;
        final TextView tvJobTitle;
        final TextView tvCompanyName;
        final TextView tvLocation;
        final TextView tvSalary;

        RecommendedJobHolder(View itemView) {
            super(itemView);
            cbCategory = itemView.findViewById(R.id.cb_category);
            rlInfo = itemView.findViewById(R.id.rl_info);
            tvJobTitle = itemView.findViewById(R.id.tv_job_title);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvSalary = itemView.findViewById(R.id.tv_salary);
        }
    }
}
