package com.torvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.databinding.LayoutProgressBarMoreBinding;
import com.torvitra.databinding.RowHomeJobsNewBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.utils.TimeAgo;

import java.util.List;
import java.util.function.Supplier;

/**
 * A job seeker's list of jobs (saved, applied, or one employer's open jobs), paged: while the next
 * page loads, the last entry of the list is a placeholder drawn as a progress row
 * (addLoadingFooter / removeLoadingFooter). Taps on the card (R.id.cv_container), its apply button
 * (R.id.tv_apply) and its share button (R.id.ll_apply) go to the listener with the row position.
 * An employer's open jobs come as the employer job list's beans (three-argument constructor), the
 * job seeker's own lists as candidate job beans; the placeholder is of the list's own kind.
 */
public class CandidateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    public boolean isLoadingAdded = false;
    private final Context mContext;
    private final ListItemClickListener listItemClickListener;
    /** The screen that shows the success dialog after an apply from this list; null where none does. */
    private final SuccessfulDialogListener successfulDialogListener;
    private final List<Object> jobList;
    private final Supplier<Object> placeholder;

    @SuppressWarnings("unchecked")
    public CandidateAdapter(Context context, ListItemClickListener listItemClickListener,
                            List<com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean> jobList) {
        this(context, listItemClickListener, null, (List<Object>) (List<?>) jobList,
                com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean::new);
    }

    @SuppressWarnings("unchecked")
    public CandidateAdapter(Context context, ListItemClickListener listItemClickListener,
                            SuccessfulDialogListener successfulDialogListener, List<CandidateJobBean> jobList) {
        this(context, listItemClickListener, successfulDialogListener, (List<Object>) (List<?>) jobList, CandidateJobBean::new);
    }

    private CandidateAdapter(Context context, ListItemClickListener listItemClickListener,
                             SuccessfulDialogListener successfulDialogListener, List<Object> jobList,
                             Supplier<Object> placeholder) {
        this.mContext = context;
        this.listItemClickListener = listItemClickListener;
        this.successfulDialogListener = successfulDialogListener;
        this.jobList = jobList;
        this.placeholder = placeholder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == LOADING) {
            return new LoaderViewHolder(LayoutProgressBarMoreBinding.inflate(inflater, parent, false));
        }
        return new JobHolder(RowHomeJobsNewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) != ITEM) {
            return;
        }
        RowHomeJobsNewBinding binding = ((JobHolder) viewHolder).binding;
        if (jobList.get(position) instanceof com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean) {
            com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean job =
                    (com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean) jobList.get(position);
            binding.tvJobTitle.setText(job.getJobTitle());
            binding.tvCompanyName.setText(job.getCompanyName());
            binding.tvJobCat.setText(job.getCategory());
            if (job.getCity() != null && job.getState() != null) {
                binding.tvLocation.setText(job.getCity() + ", " + job.getState());
            }
            if (job.getCreatedOn() != null) {
                binding.tvTime.setText(TimeAgo.getTimeAgo(job.getCreatedOn()));
            }
            return;
        }
        CandidateJobBean job = (CandidateJobBean) jobList.get(position);
        binding.tvJobTitle.setText(job.getJobTitle());
        binding.tvCompanyName.setText(job.getCompanyName());
        binding.tvJobCat.setText(job.getCategoryName());
        if (job.getJobCity() != null && job.getJobState() != null) {
            binding.tvLocation.setText(job.getJobCity() + ", " + job.getJobState());
        } else {
            binding.tvLocation.setText("");
        }
        if (job.getCreatedAt() != null) {
            binding.tvTime.setText(TimeAgo.getTimeAgo(job.getCreatedAt()));
        } else {
            binding.tvTime.setText("");
        }
        // A job already applied to shows no apply button.
        binding.tvApply.setVisibility(job.getIsApplied() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == jobList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /** Appends the progress row shown while the next page loads. */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        jobList.add(placeholder.get());
        notifyItemInserted(jobList.size() - 1);
    }

    /** Removes the progress row, if one was added. */
    public void removeLoadingFooter() {
        if (!isLoadingAdded) {
            return;
        }
        isLoadingAdded = false;
        int position = jobList.size() - 1;
        if (position >= 0) {
            jobList.remove(position);
            notifyItemRemoved(position);
        }
    }

    class JobHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final RowHomeJobsNewBinding binding;

        JobHolder(RowHomeJobsNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cvContainer.setOnClickListener(this);
            binding.tvApply.setOnClickListener(this);
            binding.llApply.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listItemClickListener.onClickListItem(getAdapterPosition(), view);
            }
        }
    }

    static class LoaderViewHolder extends RecyclerView.ViewHolder {
        LoaderViewHolder(LayoutProgressBarMoreBinding binding) {
            super(binding.getRoot());
        }
    }
}
