/*
 * Fills past-interview cards from Datum entries, each holding an applicant and an optional applied
 * job. While a page loads, a progress row takes the place of the last entry. That footer is a real
 * element of the caller's list. addLoadingFooter appends it and removeLoadingFooter takes it off,
 * but neither one notifies, so the caller must call the notify methods after each. All four click
 * targets share one callback, which tells them apart by the view it receives.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.databinding.FragmentReviewPastInterviewBinding;
import com.torvitra.models.newJobApisModels.candidateapplication.Datum;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

/**
 * One card per past interview to review: the candidate, and the job they interviewed for, with
 * "hired" and "maybe later" answers. Taps on the candidate's photo, the card and both answers go
 * to the callback with the card's position. While more pages load, an empty Datum at the end
 * stands for the loading footer.
 */
public class ReviewPastInterviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOADING = 1;
    private static final int ITEM = 2;

    private final Activity mActivity;
    /**
     * The caller's list, kept as given: the caller appends pages to it and notifies.
     */
    private final ArrayList<Datum> reviewList;
    private final RecycleViewCallBack callBack;
    /**
     * True from addLoadingFooter until removeLoadingFooter. While it is true, the last list
     * element is the footer, not a review.
     */
    private boolean isLoadingAdded = false;

    public ReviewPastInterviewAdapter(Activity activity, ArrayList<Datum> reviewList, RecycleViewCallBack callBack) {
        this.mActivity = activity;
        this.reviewList = reviewList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.layout_progress_bar_more, parent, false));
        }
        return new ReviewHolder(FragmentReviewPastInterviewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checking the holder class skips the footer, whose empty Datum has nothing to draw.
        if (!(holder instanceof ReviewHolder)) {
            return;
        }
        FragmentReviewPastInterviewBinding binding = ((ReviewHolder) holder).binding;
        Datum review = reviewList.get(position);

        // Null name parts become empty strings so the trimmed join never shows "null": a first
        // name of "Ana" with a null last name gives "Ana".
        String firstName = review.getApplicantFirstName() == null ? "" : review.getApplicantFirstName();
        String lastName = review.getApplicantLastName() == null ? "" : review.getApplicantLastName();
        binding.tvName.setText((firstName + " " + lastName).trim());

        // When applicant info is missing, the URL stays null and Glide shows the error drawable,
        // which here is the same placeholder.
        String userImage = review.getApplicantInfo() == null ? null : review.getApplicantInfo().getUserImage();
        GlideApp.with(mActivity)
                .load(userImage)
                .placeholder(R.drawable.ic_chat_user_placeholder)
                .error(R.drawable.ic_chat_user_placeholder)
                .into(binding.ivReviewCandidate);

        CandidateJobBean job = review.getAppliedJob();
        // Every field is written in both branches because holders are recycled. A card without a
        // job must not keep the previous card's title, company, location or image.
        if (job != null) {
            binding.tvPositionName.setText(job.getJobTitle());
            binding.tvCompanyName.setText(job.getCompanyName());
            if (!TextUtils.isEmpty(job.getCity()) && !TextUtils.isEmpty(job.getState())) {
                binding.tvJobLocationName.setText(job.getCity() + ", " + job.getState());
            } else {
                binding.tvJobLocationName.setText(job.getAddress());
            }
            bindJobImage(binding, job);
        } else {
            binding.tvPositionName.setText("");
            binding.tvCompanyName.setText("");
            binding.tvJobLocationName.setText("");
            // Clearing cancels any load still running for this image view, so a late result meant
            // for an earlier card cannot appear on this one.
            GlideApp.with(mActivity).clear(binding.ivJob);
            binding.ivJob.setVisibility(View.GONE);
            binding.tvCompanyInitial.setText("");
        }

        // The position is read at click time. If it is NO_POSITION, because the card is leaving or
        // layout is pending, the tap is dropped.
        View.OnClickListener onClick = view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callBack.onClick(adapterPosition, view);
            }
        };
        binding.ivReviewCandidate.setOnClickListener(onClick);
        binding.rlMainLayout.setOnClickListener(onClick);
        binding.btnMayBeLater.setOnClickListener(onClick);
        binding.btnReviewInterview.setOnClickListener(onClick);
    }

    /**
     * The job's first image, else the company's initial.
     */
    private void bindJobImage(FragmentReviewPastInterviewBinding binding, CandidateJobBean job) {
        // Each branch sets the visibility of both views explicitly, so a recycled card shows
        // exactly one of the image and the initial.
        if (job.getJobImage() != null && !job.getJobImage().isEmpty() && !TextUtils.isEmpty(job.getJobImage().get(0))) {
            binding.tvCompanyInitial.setVisibility(View.GONE);
            binding.ivJob.setVisibility(View.VISIBLE);
            GlideApp.with(mActivity)
                    .load(job.getJobImage().get(0))
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(binding.ivJob);
        } else {
            binding.ivJob.setVisibility(View.GONE);
            binding.tvCompanyInitial.setVisibility(View.VISIBLE);
            String company = job.getCompanyName() == null ? "" : job.getCompanyName().trim();
            // The name is trimmed first so leading spaces do not become the initial: "  Nova Ltd"
            // gives "N", and a blank or null name gives "".
            binding.tvCompanyInitial.setText(company.isEmpty() ? "" : company.substring(0, 1));
        }
    }

    @Override
    public int getItemCount() {
        return reviewList == null ? 0 : reviewList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is recognised only at the last position while the flag is set. With 20
        // reviews plus the footer, the size is 21 and position 20 is LOADING.
        return (position == reviewList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends an empty Datum that shows as the loading footer until removeLoadingFooter.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        // This call is not guarded. A second call before removeLoadingFooter appends another empty
        // Datum, and only the last one is treated as the footer.
        reviewList.add(new Datum());
    }

    /**
     * Drops the footer added by addLoadingFooter.
     */
    public void removeLoadingFooter() {
        // The flag check makes a stray call do nothing, so a real review is never removed when no
        // footer is present.
        if (!isLoadingAdded) {
            return;
        }
        isLoadingAdded = false;
        int position = reviewList.size() - 1;
        if (position >= 0) {
            reviewList.remove(position);
        }
    }

    static class ReviewHolder extends RecyclerView.ViewHolder {
        final FragmentReviewPastInterviewBinding binding;

        ReviewHolder(FragmentReviewPastInterviewBinding binding) {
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
