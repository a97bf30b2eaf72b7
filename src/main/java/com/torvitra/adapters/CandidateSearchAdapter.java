/*
 * Binds a recruiter's search results: each row shows the candidate's name, the first experience's
 * title and category, total months of experience, city and state, and a photo loaded with Glide.
 * The adapter holds the caller's list itself, so the paging code adds and removes the footer entry
 * in that same list, and getItemViewType treats the last entry as the loading row only while
 * isLoadingAdded is set.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.jobslistnewresponse.Experience;
import com.torvitra.models.jobslistnewresponse.UserData;
import com.torvitra.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The candidates a recruiter's search finds, one card each, with a loading footer while the next
 * page loads. A tap on the card (cv_container) or on share (ll_share) goes to the listener with the
 * row's position.
 */
public class CandidateSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two values only need to differ; LOADING picks layout_progress_bar_more and any other
     * type the candidate card.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;
    private final Activity mActivity;
    private final ListItemClickListener listItemClickListener;
    private final Fragment mFragment;
    /**
     * The caller's list, not a copy; its changes show up here once the adapter is notified.
     */
    private final List<UserData> usersList;
    /**
     * While true, the last list entry is a blank UserData that renders as the loading row.
     */
    public boolean isLoadingAdded = false;

    public CandidateSearchAdapter(Activity mActivity, ListItemClickListener listItemClickListener, Fragment fragment, List<UserData> usersList) {
        this.mActivity = mActivity;
        this.listItemClickListener = listItemClickListener;
        this.mFragment = fragment;
        this.usersList = usersList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoaderViewHolder(inflater.inflate(R.layout.layout_progress_bar_more, parent, false));
        }
        return new MyViewHolder(inflater.inflate(R.layout.row_candidate_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) != ITEM) {
            return;
        }
        MyViewHolder holder = (MyViewHolder) itemHolder;
        UserData user = usersList.get(position);
        // A null first name becomes empty, so first name null with last name "Doe" gives " D.".
        String firstName = user.getFirstName() == null ? "" : user.getFirstName();
        // Only the last name's initial is shown, as "Jane D.".
        String lastInitial = user.getLastName() != null && !user.getLastName().isEmpty() ? " " + user.getLastName().charAt(0) + "." : "";
        holder.tvName.setText(firstName + lastInitial);
        // The first experience is the one the search fragment moved to the front (the longest, or
        // the longest in the chosen category).
        if (user.getExperience() != null && !user.getExperience().isEmpty()) {
            Experience experience = user.getExperience().get(0);
            StringBuilder text = new StringBuilder();
            if (experience.getJobTitle() != null) {
                text.append(experience.getJobTitle());
            }
            // Title and category are joined with " · " only when both are present: "Cook" and
            // "Kitchen" give "Cook · Kitchen", a category alone gives "Kitchen".
            if (experience.getCategoryName() != null && !experience.getCategoryName().isEmpty()) {
                text.append(text.length() > 0 ? " · " : "").append(experience.getCategoryName());
            }
            holder.tvExperience.setText(text.toString());
            holder.tvExperience.setVisibility(View.VISIBLE);
        } else {
            // Hidden rather than left as is, so a recycled row does not keep another candidate's
            // experience.
            holder.tvExperience.setVisibility(View.GONE);
        }
        // Zero or less hides the line; otherwise a value such as 18 is passed into
        // months_of_experience as its argument.
        if (user.getTotalExperience() > 0) {
            holder.tvTotalExperience.setText(mActivity.getString(R.string.months_of_experience, user.getTotalExperience()));
            holder.tvTotalExperience.setVisibility(View.VISIBLE);
        } else {
            holder.tvTotalExperience.setVisibility(View.GONE);
        }
        String location = "";
        if (user.getCity() != null && !user.getCity().isEmpty()) {
            location = user.getCity();
        }
        if (user.getState() != null && !user.getState().isEmpty()) {
            // The comma appears only between two parts: "Pune" and "MH" give "Pune, MH", a state
            // alone gives "MH", neither gives an empty line.
            location += (location.isEmpty() ? "" : ", ") + user.getState();
        }
        holder.tvLocation.setText(location);
        // Requests go through the fragment so Glide ties them to its lifecycle; RESOURCE caches
        // the decoded result on disk, and the placeholder shows while loading and after a failed
        // load.
        GlideApp.with(mFragment).asBitmap().load(user.getUserImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_chat_user_placeholder)
                .error(R.drawable.ic_chat_user_placeholder)
                .into(holder.ivUserImage);
        // Listeners are set again at every bind and read getAdapterPosition at tap time, so the
        // position reflects later inserts or removals; it is RecyclerView.NO_POSITION if the row
        // is gone.
        holder.cvContainer.setOnClickListener(v -> listItemClickListener.onClickListItem(holder.getAdapterPosition(), v));
        holder.llShare.setOnClickListener(v -> listItemClickListener.onClickListItem(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return usersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 candidates plus the footer make 11 entries, and only position 10 is a
        // loading row.
        return (position == usersList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The blank UserData only fills the slot; onBindViewHolder never reads it because its
        // position reports LOADING.
        usersList.add(new UserData());
    }

    /**
     * Removes the last entry, which is the footer while isLoadingAdded is true.
     */
    public void removeLoadingFooter() {
        // On an empty list nothing is removed, but the flag is still cleared.
        if (!usersList.isEmpty()) {
            usersList.remove(usersList.size() - 1);
        }
        isLoadingAdded = false;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cvContainer;
        CircleImageView ivUserImage;
        TextView tvName;
        TextView tvExperience;
        TextView tvTotalExperience;
        TextView tvLocation;
        LinearLayout llShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            cvContainer = itemView.findViewById(R.id.cv_container);
            ivUserImage = itemView.findViewById(R.id.iv_user_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvExperience = itemView.findViewById(R.id.tv_experience);
            tvTotalExperience = itemView.findViewById(R.id.tv_total_experience);
            tvLocation = itemView.findViewById(R.id.tv_location);
            llShare = itemView.findViewById(R.id.ll_share);
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
