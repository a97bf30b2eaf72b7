package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.RowProfileViewRecruiterBinding;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.profile_view_response.RecruiterDetails;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.TimeAgo;

import java.util.ArrayList;

/**
 * Rows of the profile visitor list: picture, name, company and when the profile was viewed. While
 * the loading footer is present, the last entry of the list is a blank RecruiterDetails drawn as a
 * progress row. A tap on a row goes to the listener with the row's position.
 */
public class ProfileViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 2;
    private static final int LOADING = 1;
    /** True while the trailing placeholder entry sits in the list. */
    public boolean isLoadingAdded = false;
    private ListItemClickListener listener;
    private Activity mActivity;
    private ArrayList<RecruiterDetails> profileViewsList;

    /** The list is the caller's own: the footer is added to and removed from it. */
    public ProfileViewsAdapter(ListItemClickListener listener, Activity activity, ArrayList<RecruiterDetails> profileViewsList) {
        this.listener = listener;
        this.mActivity = activity;
        this.profileViewsList = profileViewsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        if (viewType == LOADING) {
            return new LoaderViewHolder(inflater.inflate(R.layout.layout_progress_bar_more, parent, false));
        }
        return new ProfileViewHolder(RowProfileViewRecruiterBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ITEM) {
            return;
        }
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        RecruiterDetails recruiter = profileViewsList.get(position);
        String firstName = recruiter.getFirstName() != null ? recruiter.getFirstName() : "";
        String lastName = recruiter.getLastName() != null ? recruiter.getLastName() : "";
        viewHolder.binding.tvName.setText((firstName + " " + lastName).trim());
        viewHolder.binding.tvCompanyName.setText(recruiter.getCompanyName());
        viewHolder.binding.tvTime.setText(recruiter.getViewedOn() > 0 ? TimeAgo.getTimeAgo(recruiter.getViewedOn()) : "");
        GlideApp.with(mActivity).load(recruiter.getUserImage())
                .placeholder(R.drawable.ic_placeholder_large)
                .error(R.drawable.ic_placeholder_large)
                .into(viewHolder.binding.ivImage);
        viewHolder.binding.llContainer.setOnClickListener(v -> listener.onClickListItem(viewHolder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return profileViewsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == profileViewsList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /** Appends the blank footer entry; the caller notifies the adapter. */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        profileViewsList.add(new RecruiterDetails());
    }

    /** Removes the last entry, the footer. */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        profileViewsList.remove(profileViewsList.size() - 1);
    }

    static class LoaderViewHolder extends RecyclerView.ViewHolder {
        LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ProfileViewHolder extends RecyclerView.ViewHolder {
        final RowProfileViewRecruiterBinding binding;

        ProfileViewHolder(RowProfileViewRecruiterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
