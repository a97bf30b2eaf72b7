/*
 * Feeds a RecyclerView with the user's job postings, plus a trailing progress row while more pages
 * load. getItemViewType marks the last position as the loader whenever isLoadingAdded is set, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder styles each job row from its
 * image, location, status and applicant counts. jobList is the caller's list and is changed in
 * place: paging appends and removes a dummy Job, and binding rewrites a job's state, applicant
 * total and color type. Clicks on a row's share, info, repost and see-all views go to the
 * ListItemClickListener with the row's adapter position.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.Country;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.RecentApplicationInfo;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.TimeAgo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows the user's posted jobs with their status and recent applicants,
 * plus an optional loading footer for paging.
 *
 * @see ListItemClickListener receives the row click events
 */
public class MyJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, for string and color lookups, and as the scope of every Glide request.
     */
    private Activity mActivity;
    /**
     * Shared with the caller rather than built here. Positions are raw indexes into it, the footer
     * entry included, and binding writes changes back into its jobs.
     */
    private ArrayList<Job> jobList;
    private ListItemClickListener listItemClickListener;
    /**
     * View type ids: ITEM for job rows and LOADING for the progress footer. Only the fact that
     * they differ matters to the code below.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;
    /**
     * Public flag read by getItemViewType; while it is true, the last list entry is rendered as
     * the loader instead of as a job.
     */
    public boolean isLoadingAdded = false;

    /**
     * The cast throws ClassCastException unless the passed Context is an Activity, since the field
     * is typed Activity.
     */
    public MyJobAdapter(Context mActivity, ListItemClickListener listItemClickListener, ArrayList<Job> jobList) {
        this.mActivity = (Activity) mActivity;
        this.jobList = jobList;
        this.listItemClickListener = listItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than LOADING gets a job row, so an unknown view type still yields a
        // MyViewHolder.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == LOADING) {
            View view = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_my_job, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // Loader rows pass through with nothing to bind. Only ITEM positions are cast to
        // MyViewHolder, which matches what onCreateViewHolder built for the same type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM) {
            MyViewHolder holder = (MyViewHolder) itemHolder;
            // The label is reset first because holders are recycled; it is shown again further
            // down only for the first closed job in a run.
            holder.labelExpire.setVisibility(View.GONE);
            // A non-empty image list shows its first image. Otherwise a colored box with the
            // title's first letter stands in, so a job titled Driver gets D. Each branch sets all
            // three views, so a recycled row cannot keep the other mode.
            if (jobList.get(position).getJobImage() != null && !jobList.get(position).getJobImage().isEmpty()) {
                holder.ivJobImage.setVisibility(View.VISIBLE);
                holder.tvCompanyInitial.setVisibility(View.GONE);
                holder.ivImageContainer.setVisibility(View.GONE);
                // Only index 0 is loaded. The placeholder and the error image are the same large
                // placeholder, and all fetched data is disk cached.
                GlideApp.with(mActivity).asBitmap().load(jobList.get(position).getJobImage().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(holder.ivJobImage);
            } else {
                holder.ivJobImage.setVisibility(View.GONE);
                holder.ivImageContainer.setVisibility(View.VISIBLE);
                holder.tvCompanyInitial.setVisibility(View.VISIBLE);
                String jobTitle = jobList.get(position).getJobTitle();
                // A null or empty title leaves the initial blank instead of throwing on charAt(0).
                holder.tvCompanyInitial.setText(jobTitle != null && !jobTitle.isEmpty() ? String.valueOf(jobTitle.charAt(0)) : "");
                setColorPosition(holder, position);
            }
            // Computed once per row from the sponsored-display flag and the job status, and
            // consulted only in the sponsored branch below.
            String jobPromotionType = AppUtils.getJobPromotionType(jobList.get(position).isDisplaySponsored(), jobList.get(position).getJobStatus());
            if (jobList.get(position).getJobTitle() != null) {
                holder.tvJobTitle.setText(jobList.get(position).getJobTitle());
            }
            // The title color is reset to sky blue on every bind because closed and expired rows
            // turn it orange.
            holder.tvJobTitle.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue));
            if (jobList.get(position).getCategory() != null && !jobList.get(position).getCategory().isEmpty()) {
                holder.tvJobCat.setText(jobList.get(position).getCategory());
            } else {
                holder.tvJobCat.setText("");
            }
            // There are four cases. City and state give City, ST after abbreviation; only a city
            // gives the city; only a state gives the state as stored; neither clears the text.
            if ((jobList.get(position).getCity() != null && jobList.get(position).getCity().length() > 0) && (jobList.get(position).getState() != null && jobList.get(position).getState().length() > 0)) {
                // Replace a full state name with its abbreviation
                for (Country country : AppUtils.getStateAbbreviation(mActivity)) {
                    if (jobList.get(position).getState().equals(country.getCountryName())) {
                        // The abbreviation is written back into the job. Later binds of the same
                        // row therefore find the short code already in place, and the loop no
                        // longer matches unless a code equals some country name.
                        jobList.get(position).setState(country.getCountryCode());
                        break;
                    }
                }
                String location = jobList.get(position).getCity() + ", " + jobList.get(position).getState();
                holder.tvLocation.setText(location);

            } else if ((jobList.get(position).getCity() != null && jobList.get(position).getCity().length() > 0) && (jobList.get(position).getState() == null || (jobList.get(position).getState() != null && jobList.get(position).getState().length() == 0))) {
                holder.tvLocation.setText(jobList.get(position).getCity());
            } else if (jobList.get(position).getState() != null && jobList.get(position).getState().length() > 0) {
                holder.tvLocation.setText(jobList.get(position).getState());
            } else {
                holder.tvLocation.setText("");
            }

            if (jobList.get(position).getCreatedOn() != null) {
                holder.tvPostTime.setText(TimeAgo.getTimeAgoFromDate(jobList.get(position).getCreatedOn()));
            }

            // Only an exact, case-sensitive CLOSED takes this path. Other statuses, including
            // lower-case closed, go to the else block, where the checks ignore case.
            if (jobList.get(position).getJobStatus() != null && jobList.get(position).getJobStatus().equals("CLOSED")) {
                // Closed rows swap share for repost, grey the row background and turn the title
                // orange; the else block resets these when no expired styling applies.
                holder.ivPromoted.setVisibility(View.VISIBLE);

                holder.ivPromoted.setImageResource(R.drawable.ic_job__status_closed);
                holder.tvSpotlightTitle.setText(mActivity.getString(R.string.post_expired));
                holder.tvSpotlightTitle.setBackgroundResource(com.torvitra.design.R.color.color_transparent);
                holder.tvSpotlightTitle.setVisibility(View.VISIBLE);
                holder.ivShare.setVisibility(View.GONE);
                holder.tvRepost.setVisibility(View.VISIBLE);
                holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.color_black_alpha_10));
                holder.tvJobTitle.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorOrange));
                // Worked example with statuses OPEN, CLOSED, CLOSED: position 1 has an open
                // predecessor and a closed successor, so it gets the label, while position 2 has a
                // closed predecessor and does not. A null neighbour status throws inside the
                // condition, and the catch leaves the label hidden.
                try {
                    // Show the "expired" label only above the first closed job of a run
                    if ((position == 0 || !jobList.get(position - 1).getJobStatus().equals("CLOSED")) &&
                            (position == jobList.size() - 1 || jobList.get(position + 1).getJobStatus().equals("CLOSED"))) {
                        holder.labelExpire.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Set by either expired branch. It keeps the banner and reset steps below from
                // overwriting the expired title, the repost button and the grey background.
                boolean isExpiredShown = false;
                // A stored is_pending value of 6 outranks sponsorship and status: the row shows
                // the pending badge and none of the expired styling.
                if (AppSharedPreference.getInstance().getInt(mActivity, "is_pending") == 6) {
                    holder.ivPromoted.setVisibility(View.VISIBLE);
                    holder.ivPromoted.setImageResource(R.drawable.ic_pending_status);
                } else if (jobList.get(position).isSponsored()) {
                    holder.ivPromoted.setVisibility(View.VISIBLE);
                    if (jobPromotionType.equalsIgnoreCase("PENDING")) {
                        holder.ivPromoted.setImageResource(R.drawable.ic_pending_status);
                    } else if (jobPromotionType.equalsIgnoreCase("PAUSED")) {
                        holder.ivPromoted.setImageResource(R.drawable.ic_job_status_paused);
                    } else if (jobPromotionType.equalsIgnoreCase("PROMOTED")) {
                        holder.ivPromoted.setImageResource(R.drawable.ic_job__status_promoted);
                    } else if (jobPromotionType.equalsIgnoreCase("CLOSED")) {
                        holder.ivPromoted.setImageResource(R.drawable.ic_job__status_closed);
                    } else if (jobPromotionType.equalsIgnoreCase("EXPIRED")) {
                        holder.tvSpotlightTitle.setText(mActivity.getString(R.string.post_expired));
                        holder.tvSpotlightTitle.setBackgroundResource(com.torvitra.design.R.color.color_transparent);
                        holder.tvSpotlightTitle.setVisibility(View.VISIBLE);
                        holder.ivShare.setVisibility(View.GONE);
                        holder.tvRepost.setVisibility(View.VISIBLE);
                        holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.color_black_alpha_10));
                        holder.tvJobTitle.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorOrange));
                        holder.ivPromoted.setVisibility(View.VISIBLE);

                        holder.ivPromoted.setImageResource(R.drawable.ic_expired_mobile);
                        isExpiredShown = true;
                    }
                } else if ("EXPIRED".equalsIgnoreCase(jobList.get(position).getJobStatus())) {
                    isExpiredShown = true;
                    holder.tvSpotlightTitle.setText(mActivity.getString(R.string.post_expired));
                    holder.tvSpotlightTitle.setBackgroundResource(com.torvitra.design.R.color.color_transparent);
                    holder.tvSpotlightTitle.setVisibility(View.VISIBLE);
                    holder.ivShare.setVisibility(View.GONE);
                    holder.tvRepost.setVisibility(View.VISIBLE);
                    holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.color_black_alpha_10));
                    holder.tvJobTitle.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorOrange));
                    holder.ivPromoted.setVisibility(View.VISIBLE);

                    holder.ivPromoted.setImageResource(R.drawable.ic_expired_mobile);
                } else if ("CLOSED".equalsIgnoreCase(jobList.get(position).getJobStatus())) {
                    holder.ivPromoted.setVisibility(View.VISIBLE);

                    holder.ivPromoted.setImageResource(R.drawable.ic_job__status_closed);
                } else {
                    holder.ivPromoted.setVisibility(View.GONE);
                }
                // The visibility warning needs all five conditions: no expired styling, creation
                // more than seven days ago, not sponsored, no auto refresh, and a non-null status
                // other than CLOSED. An unparseable creation date makes isOlderJobNew return
                // false, so no banner appears.
                if (!isExpiredShown && isOlderJobNew(jobList.get(position).getCreatedOn()) && !jobList.get(position).isSponsored() && !jobList.get(position).isAutoRefresh() && jobList.get(position).getJobStatus() != null && !jobList.get(position).getJobStatus().equals("CLOSED")) {
                    holder.tvSpotlightTitle.setText(mActivity.getString(R.string.jobs_loosing_visibility));
                    holder.tvSpotlightTitle.setBackgroundResource(com.torvitra.design.R.color.absolute_white);
                    holder.tvSpotlightTitle.setVisibility(View.VISIBLE);
                } else if (!isExpiredShown) holder.tvSpotlightTitle.setVisibility(View.GONE);
                // These resets run after every status branch in this else block except the expired ones.
                if (!isExpiredShown) {
                    holder.ivShare.setVisibility(View.VISIBLE);
                    holder.tvRepost.setVisibility(View.GONE);
                    holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                }
            }
            // The applicant area is reset to its has-applicants state, and the total below then
            // switches it.
            holder.llNoApplicants.setVisibility(View.GONE);
            holder.tvNoApplicants.setVisibility(View.GONE);
            holder.tvSeeAll.setVisibility(View.VISIBLE);

            // OR-ing the flag keeps any other paint flags, and setting it again on a recycled view
            // has no further effect.
            holder.tvSeeAll.setPaintFlags(holder.tvSeeAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Collects applicant entries in the order applied, contacted, interviewing, hired;
            // loadImage fills the six slots in this order.
            ArrayList<UserIds> list = new ArrayList<>();
            if (jobList.get(position).getRecentApplicationInfo() != null) {
                final RecentApplicationInfo recentApplicationInfo = jobList.get(position).getRecentApplicationInfo();
                // The stored total is the sum of the four counts: 2 applied, 1 contacted, 0
                // interviewing and 1 hired give 4. When getRecentApplicationInfo is null, the
                // total keeps whatever was previously stored on the job and the list stays empty.
                long userAppliedCount = (recentApplicationInfo.getAppliedCount() + recentApplicationInfo.getContactedCount() + recentApplicationInfo.getInterviewingCount() + recentApplicationInfo.getHiredCount());
                jobList.get(position).setUserAppliedCount(userAppliedCount);
                if (recentApplicationInfo.getAppliedIds().size() > 0) {
                    list.addAll(recentApplicationInfo.getAppliedIds());
                }
                if (recentApplicationInfo.getContactedIds().size() > 0) {
                    list.addAll(recentApplicationInfo.getContactedIds());
                }
                if (recentApplicationInfo.getInterviewingIds().size() > 0) {
                    list.addAll(recentApplicationInfo.getInterviewingIds());
                }
                if (recentApplicationInfo.getHiredIds().size() > 0) {
                    list.addAll(recentApplicationInfo.getHiredIds());
                }
            }
            // A zero or negative total hides every avatar and count, and shows the no-applicants
            // message without the see-all link.
            if (jobList.get(position).getUserAppliedCount() <= 0) {
                holder.ivFirstApplicant.setVisibility(View.GONE);
                holder.ivSecondApplicant.setVisibility(View.GONE);
                holder.ivThirdApplicant.setVisibility(View.GONE);
                holder.ivFourthApplicant.setVisibility(View.GONE);
                holder.ivFifthApplicant.setVisibility(View.GONE);
                holder.ivTenthApplicant.setVisibility(View.GONE);
                holder.tvCountOne.setVisibility(View.GONE);
                holder.tvCountTwo.setVisibility(View.GONE);
                holder.tvCountThree.setVisibility(View.GONE);
                holder.tvCountFour.setVisibility(View.GONE);
                holder.tvCountFive.setVisibility(View.GONE);
                holder.tvCountTen.setVisibility(View.GONE);
                holder.tvNoApplicants.setText(mActivity.getString(R.string.no_applicants));
                holder.tvNoApplicants.setVisibility(View.VISIBLE);
                holder.llNoApplicants.setVisibility(View.VISIBLE);
                holder.tvApplicants.setVisibility(View.VISIBLE);

                holder.tvSeeAll.setVisibility(View.GONE);
            } else {
                // For totals 1 to 5, the first N avatar slots are visible and the rest invisible
                // but still taking space. The total is written into the matching count view, yet
                // every count view stays invisible. A total of six or more shows all six slots and
                // the tenth count view with the number, so 23 shows 23 there.
                if (jobList.get(position).getUserAppliedCount() == 1) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.INVISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.INVISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.INVISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.INVISIBLE);
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    holder.tvCountOne.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    // The first slot is given the placeholder here, before loadImage runs;
                    // loadImage replaces it when the list has at least one entry.
                    GlideApp.with(mActivity).asBitmap().load("").placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivFirstApplicant, 15));
                    // The number of visible slots comes from the total, while loadImage fills
                    // slots by list size. A total of 4 with only 2 entries therefore shows two
                    // avatars and two placeholder slots.
                    loadImage(position, holder, list);
                } else if (jobList.get(position).getUserAppliedCount() == 2) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.VISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.INVISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.INVISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.INVISIBLE);
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    holder.tvCountTwo.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    loadImage(position, holder, list);
                } else if (jobList.get(position).getUserAppliedCount() == 3) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.VISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.VISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.INVISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    loadImage(position, holder, list);
                } else if (jobList.get(position).getUserAppliedCount() == 4) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.VISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.VISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.VISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.INVISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.INVISIBLE);
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    loadImage(position, holder, list);
                } else if (jobList.get(position).getUserAppliedCount() == 5) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.VISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.VISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.VISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.VISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.INVISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    loadImage(position, holder, list);
                } else if (jobList.get(position).getUserAppliedCount() >= 6) {
                    holder.ivFirstApplicant.setVisibility(View.VISIBLE);
                    holder.ivSecondApplicant.setVisibility(View.VISIBLE);
                    holder.ivThirdApplicant.setVisibility(View.VISIBLE);
                    holder.ivFourthApplicant.setVisibility(View.VISIBLE);
                    holder.ivFifthApplicant.setVisibility(View.VISIBLE);
                    holder.ivTenthApplicant.setVisibility(View.VISIBLE);
                    holder.tvCountOne.setVisibility(View.INVISIBLE);
                    holder.tvCountTwo.setVisibility(View.INVISIBLE);
                    holder.tvCountThree.setVisibility(View.INVISIBLE);
                    holder.tvCountFour.setVisibility(View.INVISIBLE);
                    holder.tvCountFive.setVisibility(View.INVISIBLE);
                    holder.tvCountTen.setVisibility(View.VISIBLE);
                    holder.tvCountTen.setText(String.valueOf(jobList.get(position).getUserAppliedCount()));
                    holder.tvSeeAll.setText(mActivity.getString(R.string.see_all));
                    holder.tvApplicants.setVisibility(View.VISIBLE);
                    loadImage(position, holder, list);
                }
            }
            // Runs after every status branch, so every job row ends with the share icon hidden,
            // whatever the branches above set.
            holder.ivShare.setVisibility(View.GONE);

        }

    }

    /** Loads the avatars of up to six recent applicants. */
    private void loadImage(int position, MyViewHolder holder, ArrayList<UserIds> userList) {
        // The loop loads min(list size, 6) avatars: 9 IDs load 6, 4 IDs load 4. The sixth avatar
        // goes into ivTenthApplicant. Slots past the list size get the placeholder.
        for (int i = 0; i < ((userList.size() > 5) ? 6 : userList.size()); i++) {
            // Each case maps one list index to its slot view; all cases use the same user
            // placeholder for loading and errors and go through a rounded target.
            switch (i) {
                case 0:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(0).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivFirstApplicant, 15));
                    break;
                case 1:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(1).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivSecondApplicant, 15));
                    break;
                case 2:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(2).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivThirdApplicant, 15));
                    break;
                case 3:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(3).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivFourthApplicant, 15));
                    break;
                case 4:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(4).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivFifthApplicant, 15));
                    break;
                case 5:
                    GlideApp.with(mActivity).asBitmap().load(userList.get(5).getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, holder.ivTenthApplicant, 15));
                    break;
            }
        }
        // Slot order here matches the switch above, so list index i and slots[i] name the same
        // view.
        CircleImageView[] slots = {holder.ivFirstApplicant, holder.ivSecondApplicant, holder.ivThirdApplicant, holder.ivFourthApplicant, holder.ivFifthApplicant, holder.ivTenthApplicant};
        // Starts where the first loop stopped. With 6 or more entries the range is empty; with 2
        // entries, slots 2 to 5 get a placeholder request, which replaces any avatar a recycled
        // row still shows.
        for (int i = Math.min(userList.size(), 6); i < slots.length; i++) {
            GlideApp.with(mActivity).asBitmap().load("").placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(mActivity, slots[i], 15));
        }
    }

    /** Picks a background color for the initial placeholder by row position and stores its type on the job. */
    private void setColorPosition(MyViewHolder holder, int position) {
        // Checks run in order and the first match wins, so a position divisible by several numbers
        // takes the earliest branch. Position 0 gets blue and 1 gets orange. Positions 3, 6, 9 and
        // 12 get grayscale (type 3); 4, 8 and 16 get warning (type 4); 5 and 10 get wisp pink
        // (type 5); 2 and 14 get blue shade 5 (type 7). Positions such as 7 or 11 fall back to
        // blue (type 1).
        if (position == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_blue_shade4));
            // The type string is stored on the job inside the shared list, so other code reading
            // that job sees which color its box was given.
            jobList.get(position).setColorType("1");
        } else if (position == 1) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_orange_shade4));
            jobList.get(position).setColorType("2");
        } else if (position % 3 == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.grayscale));
            jobList.get(position).setColorType("3");
        } else if (position % 4 == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_warning_bg));
            jobList.get(position).setColorType("4");
        } else if (position % 5 == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.wispPink));
            jobList.get(position).setColorType("5");
        } else if (position % 6 == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_pink_shade4));
            jobList.get(position).setColorType("6");
        } else if (position % 2 == 0) {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_blue_shade5));
            jobList.get(position).setColorType("7");
        } else {
            holder.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_blue_shade4));
            jobList.get(position).setColorType("1");

        }
    }

    /**
     * Holds the views of one job row. ButterKnife.bind fills the annotated fields from the
     * inflated row and wires onViewClicked to the four clickable ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.iv_promoted)
        ImageView ivPromoted;
        @BindView(R.id.iv_image_container)
        RelativeLayout ivImageContainer;
        @BindView(R.id.tv_job_title)
        TextView tvJobTitle;
        @BindView(R.id.tv_job_cat)
        TextView tvJobCat;
        @BindView(R.id.tv_post_time)
        TextView tvPostTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_repost)
        TextView tvRepost;
        @BindView(R.id.iv_first_applicant)
        CircleImageView ivFirstApplicant;
        @BindView(R.id.tv_count_one)
        TextView tvCountOne;
        @BindView(R.id.iv_second_applicant)
        CircleImageView ivSecondApplicant;
        @BindView(R.id.tv_count_two)
        TextView tvCountTwo;
        @BindView(R.id.iv_third_applicant)
        CircleImageView ivThirdApplicant;
        @BindView(R.id.tv_count_three)
        TextView tvCountThree;
        @BindView(R.id.iv_fourth_applicant)
        CircleImageView ivFourthApplicant;
        @BindView(R.id.tv_count_four)
        TextView tvCountFour;
        @BindView(R.id.iv_fifth_applicant)
        CircleImageView ivFifthApplicant;
        @BindView(R.id.tv_count_five)
        TextView tvCountFive;
        @BindView(R.id.iv_tenth_applicant)
        CircleImageView ivTenthApplicant;
        @BindView(R.id.tv_count_ten)
        TextView tvCountTen;
        @BindView(R.id.tv_see_all)
        TextView tvSeeAll;
        @BindView(R.id.ll_applicants)
        RelativeLayout llApplicants;
        @BindView(R.id.ll_search_options)
        RelativeLayout llSearchOptions;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.tv_spotlight_title)
        TextView tvSpotlightTitle;
        @BindView(R.id.tv_no_applicants)
        TextView tvNoApplicants;
        @BindView(R.id.label_expire)
        TextView labelExpire;
        @BindView(R.id.tv_applicants)
        TextView tvApplicants;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.ll_no_applicants)
        LinearLayout llNoApplicants;
        @BindView(R.id.tv_company_initial)
        TextView tvCompanyInitial;

        /**
         * Binding runs in the constructor, so all fields are set before onBindViewHolder first
         * receives the holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Each case passes the current adapter position and the clicked view, and the listener
         * tells actions apart by that view. As an inner class this reads the adapter's listener.
         * getAdapterPosition can return RecyclerView.NO_POSITION while a row is being removed or
         * not yet laid out, and that value is forwarded unchanged.
         */
        @OnClick({R.id.iv_share, R.id.rl_info, R.id.tv_repost, R.id.tv_see_all})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_info:
                    listItemClickListener.onClickListItem(getAdapterPosition(), rlInfo);
                    break;
                case R.id.iv_share:
                    listItemClickListener.onClickListItem(getAdapterPosition(), ivShare);
                    break;
                case R.id.tv_repost:
                    listItemClickListener.onClickListItem(getAdapterPosition(), tvRepost);
                    break;
                case R.id.tv_see_all:
                    listItemClickListener.onClickListItem(getAdapterPosition(), tvSeeAll);
                    break;
            }
        }
    }


    /** Returns true if the given creation time in millis is more than seven days ago. */
    public boolean isOlderJob(String createdTimeInMillis) {
        // Expects epoch milliseconds as decimal text. 604800000 ms is 7 × 24 × 3600 × 1000, one
        // week, and the comparison is strict, so a job exactly one week old is not older. Null or
        // non-numeric input throws inside the try and yields false.
        try {
            long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            long expirationDate = Long.valueOf(createdTimeInMillis);
            long difference = currentTimeInMillis - expirationDate;
            long expiredCheckPoint = 604800000L;
            if (expiredCheckPoint < difference) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Returns true if the given creation date is more than seven days ago. */
    public boolean isOlderJobNew(String times) {
        long currentTimeInMillis;
        long expirationDate;
        try {
            currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            // The pattern carries no zone, so the text is read in the device's default time zone.
            // parse stops after the seconds field, so trailing text such as fractional seconds is
            // ignored; null or unparseable input is caught and gives false.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


            expirationDate = sdf.parse(times).getTime();
            // A creation time in the future makes the difference negative and the result false.
            long difference = currentTimeInMillis - expirationDate;
            long expiredCheckPoint = 604800000L;
            if (expiredCheckPoint < difference) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public int getItemCount() {
        return jobList.size();
    }

    /**
     * Appends an empty Job to hold the footer's slot and sets the flag so the last position is
     * typed LOADING. It does not notify the adapter, and each call appends another entry.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        jobList.add(new Job());
    }

    /**
     * Drops whatever entry is last, relying on it being the footer. On an empty list, remove(-1)
     * throws, the catch swallows it, and isLoadingAdded keeps its value.
     */
    public void removeLoadingFooter() {
        try {
            jobList.remove(jobList.size() - 1);
            isLoadingAdded = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be LOADING, and only while the flag is set; every other
        // position is ITEM.
        return (position == jobList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Holds the five views of a plan card layout, filled by ButterKnife.bind in the constructor.
     */
    public class SpotlightPlanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_container)
        CardView cvContainer;
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;
        @BindView(R.id.tv_plan_cost)
        TextView tvPlanCost;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.rv_sub_container)
        RelativeLayout rvSubContainer;

        public SpotlightPlanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Needs no view lookups, because the progress layout is shown as inflated and onBindViewHolder
     * binds nothing for loader rows.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);

        }
    }
}
