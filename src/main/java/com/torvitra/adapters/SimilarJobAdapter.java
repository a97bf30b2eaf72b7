/*
 * Draws CandidateJobBean cards with a title, company, location, optional salary and first image,
 * plus a progress row while more results load. addLoadingFooter and removeLoadingFooter send the
 * insert and remove notifications themselves, so the caller only notifies for the jobs it adds.
 * Clicks are routed by instanceof checks made at tap time, with the fragment preferred.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.ItemSimilarJobsBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

/**
 * The horizontal strip of similar jobs under a job's details. A tap on a card goes to the
 * fragment when one is given, else to the activity, as a ListItemClickListener click on the
 * card's info view. While more pages load, an empty bean at the end stands for the loading footer.
 */
public class SimilarJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOADING = 1;
    private static final int ITEM = 2;

    private final Activity mActivity;
    /**
     * May be null. A null fragment fails the instanceof check, and taps then go to the activity.
     */
    private final Fragment mFragment;
    /**
     * The caller's list, kept as given: the caller appends pages to it and notifies.
     */
    private final ArrayList<CandidateJobBean> jobList;
    /**
     * Set while the trailing empty bean is in jobList. getItemViewType reads it to mark the last
     * position as the footer.
     */
    private boolean isLoadingAdded = false;

    public SimilarJobAdapter(Activity activity, Fragment fragment, ArrayList<CandidateJobBean> jobList) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.jobList = jobList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.layout_progress_bar_more, parent, false));
        }
        return new SimilarJobHolder(ItemSimilarJobsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are skipped by class, because the empty bean behind them has nothing to
        // bind.
        if (!(holder instanceof SimilarJobHolder)) {
            return;
        }
        ItemSimilarJobsBinding binding = ((SimilarJobHolder) holder).binding;
        CandidateJobBean job = jobList.get(position);

        binding.tvJobTitle.setText(job.getJobTitle());
        binding.tvCompanyName.setText(job.getCompanyName());

        // The location falls back in order: "city, state" when both are present, then the address,
        // then empty text, so a recycled card loses the old place. For example, city "Denver" with
        // no state shows the address.
        if (!TextUtils.isEmpty(job.getCity()) && !TextUtils.isEmpty(job.getState())) {
            binding.tvLocation.setText(job.getCity() + ", " + job.getState());
        } else if (!TextUtils.isEmpty(job.getAddress())) {
            binding.tvLocation.setText(job.getAddress());
        } else {
            binding.tvLocation.setText("");
        }

        // The salary line is hidden when the minimum is empty. With R.string.dollar as D, a
        // minimum of "30" and a maximum of "45" show "D30 - D45", and with no maximum the line
        // shows "D30".
        if (TextUtils.isEmpty(job.getMinSalary())) {
            binding.tvSalary.setVisibility(View.GONE);
        } else {
            binding.tvSalary.setVisibility(View.VISIBLE);
            String dollar = mActivity.getString(R.string.dollar);
            binding.tvSalary.setText(TextUtils.isEmpty(job.getMaxSalary())
                    ? dollar + job.getMinSalary()
                    : dollar + job.getMinSalary() + " - " + dollar + job.getMaxSalary());
        }

        // The bean carries neither the job's position nor its experience, so both rows stay hidden.
        binding.llDistance.setVisibility(View.GONE);
        binding.tvExperience.setVisibility(View.GONE);

        // Only the first image URL is used, and only when it is non-empty.
        if (job.getJobImage() != null && !job.getJobImage().isEmpty()
                && !TextUtils.isEmpty(job.getJobImage().get(0))) {
            GlideApp.with(mActivity)
                    .load(job.getJobImage().get(0))
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(binding.ivJobImage);
        } else {
            // Without this, a recycled card would keep the previous job's picture.
            binding.ivJobImage.setImageResource(R.drawable.ic_placeholder_large);
        }

        binding.clInfo.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // If neither the fragment nor the activity implements ListItemClickListener, the tap
            // is silently ignored.
            if (mFragment instanceof ListItemClickListener) {
                ((ListItemClickListener) mFragment).onClickListItem(adapterPosition, view);
            } else if (mActivity instanceof ListItemClickListener) {
                ((ListItemClickListener) mActivity).onClickListItem(adapterPosition, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList == null ? 0 : jobList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 8 jobs plus the footer make 9 entries, so position 8 is LOADING. Without
        // the flag, position 8 is an ITEM.
        return (position == jobList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends an empty bean that shows as the loading footer until removeLoadingFooter.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        jobList.add(new CandidateJobBean());
        // The notification uses the new last index, which is the footer's position.
        notifyItemInserted(jobList.size() - 1);
    }

    /**
     * Drops the footer added by addLoadingFooter; does nothing when none was added.
     */
    public void removeLoadingFooter() {
        // Without a footer this returns at once, so no real job is dropped.
        if (!isLoadingAdded) {
            return;
        }
        isLoadingAdded = false;
        int position = jobList.size() - 1;
        // This check covers a list the caller emptied while the flag was still set.
        // notifyItemRemoved then uses the index that was just freed.
        if (position >= 0) {
            jobList.remove(position);
            notifyItemRemoved(position);
        }
    }

    static class SimilarJobHolder extends RecyclerView.ViewHolder {
        final ItemSimilarJobsBinding binding;

        SimilarJobHolder(ItemSimilarJobsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LoadingHolder extends RecyclerView.ViewHolder {
        LoadingHolder(View itemView) {
            super(itemView);
        }
    }
}
