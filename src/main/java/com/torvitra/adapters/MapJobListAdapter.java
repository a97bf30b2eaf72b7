/*
 * Feeds a RecyclerView with job cards built from MyClusterItem entries, each wrapping a
 * CandidateJobBean, plus a progress row at the end while more results load. addLoadingFooter and
 * removeLoadingFooter add and drop a placeholder item and flip isLoadingAdded, which
 * getItemViewType reads to report the last position as LOADING. onCreateViewHolder and
 * onBindViewHolder branch on that type. Binding reads login, age and location values from
 * AppSharedPreference on every call and formats distance, experience, salary and apply status into
 * the row. Card and apply clicks go back to the owning fragment only when it is a
 * CandidateFindJobsInMapFragment.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;
import com.torvitra.fragments.CandidateFindJobsInMapFragment;
import com.torvitra.fragments.SavedJobsFragment;
import com.torvitra.models.Country;
import com.torvitra.models.MyClusterItem;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.TimeAgo;

import java.util.ArrayList;

public class MapJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held by reference rather than copied. The footer methods change it in place,
     * and onBindViewHolder also rewrites job states inside it.
     */
    private ArrayList<MyClusterItem> jobList;
    private Activity mActivity;

    /**
     * True while the last list entry is the loading placeholder. The footer methods write it and
     * getItemViewType reads it.
     */
    public boolean isLoadingAdded = false;
    /**
     * Owning fragment. Its concrete type decides whether clicks are forwarded and whether the
     * share icon is hidden; when it is null, clicks do nothing.
     */
    private Fragment mFragment;
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    /**
     * Last is_under_age preference read during binding. It is shared by all rows and refreshed
     * only while the user is logged in, so otherwise it keeps its previous value.
     */
    private String isUnderAge;

    public MapJobListAdapter(Activity mActivity, Fragment mFragment, ArrayList<MyClusterItem> jobList) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
        this.jobList = jobList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type LOADING gets the progress-bar row and every other type gets the job card,
        // matching the two values getItemViewType returns.
        LayoutInflater mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (i == LOADING) {
            View viewloading = mInflater.inflate(R.layout.layout_progress_bar_more, viewGroup, false);
            return new LoaderViewHolder(viewloading);
        }
        View view = mInflater.inflate(R.layout.row_home_jobs_new, viewGroup, false);
        return new HomeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Runs for every row, the loading row included, before the view type is checked. If the
        // read throws, the exception is printed and the earlier value is kept.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            try {
                isUnderAge = AppSharedPreference.getInstance().getString(mActivity, "is_under_age");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only ITEM rows are filled in, so the empty bean of the loading placeholder is never read
        // here.
        if (getItemViewType(i) == ITEM) {
            HomeHolder holder = (HomeHolder) viewHolder;

            if (jobList.get(i).getCandidateJobBean().getJobImage() != null) {
                // Only the first entry of a comma-separated image list is shown; for example,
                // "a.jpg,b.jpg" loads "a.jpg". A value with no comma is used whole.
                String img = jobList.get(i).getCandidateJobBean().getJobImage().split(",")[0];
                if (img != null) {
                    GlideApp.with(mActivity)
                            .asBitmap().load(img).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_placeholder_large)
                            .error(R.drawable.ic_placeholder_large)
                            .into(holder.ivJobImage);
                }
            } else {
                // Clearing cancels any load still pending for this recycled ImageView, so an image
                // requested for an earlier row cannot arrive later and replace the placeholder.
                GlideApp.with(mActivity).clear(holder.ivJobImage);
                holder.ivJobImage.setImageResource(R.drawable.ic_placeholder_large);
            }

            if (jobList.get(i).getCandidateJobBean().getJobTitle() != null) {
                holder.tvJobTitle.setText(jobList.get(i).getCandidateJobBean().getJobTitle());
            }

            if (jobList.get(i).getCandidateJobBean().getCategoryName() != null) {
                holder.tvJobCat.setText(jobList.get(i).getCandidateJobBean().getCategoryName());
            }

            //  STATE SET
            if (jobList.get(i).getCandidateJobBean().getJobCity() != null && jobList.get(i).getCandidateJobBean().getJobState() != null) {
                // The state name is swapped for the code of the entry whose country name matches
                // it, and the swap is written back into the bean. Later binds of the same item
                // then find no name to match and show the stored code as it is. With no match at
                // all, the full name is shown.
                ArrayList<Country> stateList = AppUtils.getStateAbbreviation(mActivity);
                for (int j = 0; j < stateList.size(); j++) {
                    if (jobList.get(i).getCandidateJobBean().getJobState().equals(stateList.get(j).getCountryName())) {
                        jobList.get(i).getCandidateJobBean().setJobState(stateList.get(j).getCountryCode());
                        break;
                    }
                }
                holder.tvLocation.setText(jobList.get(i).getCandidateJobBean().getJobCity() + ", " + jobList.get(i).getCandidateJobBean().getJobState());
            }

            if (jobList.get(i).getCandidateJobBean().getCreatedAt() != null) {
                holder.tvPostTime.setText(TimeAgo.getTimeAgo(jobList.get(i).getCandidateJobBean().getCreatedAt()));
            }
            // Chips are removed before adding, so a recycled holder does not keep the previous
            // row's category. At most one chip, the category name, is added.
            holder.fblCategory.removeAllViews();
            if (jobList.get(i).getCandidateJobBean().getCategoryName() != null) {
                holder.fblCategory.addView(getView(jobList.get(i).getCandidateJobBean().getCategoryName(), R.drawable.category_new_background));
            }

            /*-----Setting Distance according latlng------*/
            holder.tvDistance.setText("");
            // 1st priority Current location
            if (jobList.get(i).getCandidateJobBean().getLatitude() != null && jobList.get(i).getCandidateJobBean().getLongitude() != null && AppSharedPreference.getInstance().getString(mActivity, "current_latitude") != null && AppSharedPreference.getInstance().getString(mActivity, "current_latitude").length() > 0
                    && AppSharedPreference.getInstance().getString(mActivity, "current_longitude") != null && AppSharedPreference.getInstance().getString(mActivity, "current_longitude").length() > 0) {

                // Current location wins over profile location. If neither pair is stored and
                // non-empty, tvDistance stays empty. Stored values must parse as doubles, or
                // Double.valueOf throws NumberFormatException.
                Location jobLocation = new Location("");
                jobLocation.setLatitude(jobList.get(i).getCandidateJobBean().getLatitude());
                jobLocation.setLongitude(jobList.get(i).getCandidateJobBean().getLongitude());

                Location myLocation = new Location("");
                myLocation.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "current_latitude")));
                myLocation.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "current_longitude")));
                // The text is the value returned by getDistace, then a space, then the miles_away
                // string.
                holder.tvDistance.setText(String.valueOf("" + AppUtils.getInstance().getDistace(jobLocation, myLocation)) + " " + mActivity.getResources().getString(R.string.miles_away));
            }

            // second priority profile lcoation
            else if (jobList.get(i).getCandidateJobBean().getLatitude() != null && jobList.get(i).getCandidateJobBean().getLongitude() != null && AppSharedPreference.getInstance().getString(mActivity, "profile_latitude") != null && AppSharedPreference.getInstance().getString(mActivity, "profile_latitude").length() > 0
                    && AppSharedPreference.getInstance().getString(mActivity, "profile_longitude") != null && AppSharedPreference.getInstance().getString(mActivity, "profile_longitude").length() > 0) {

                // Same computation as above but with the stored profile coordinates. It is reached
                // only when the current-location pair is missing or empty.
                Location jobLocation = new Location("");
                jobLocation.setLatitude(jobList.get(i).getCandidateJobBean().getLatitude());
                jobLocation.setLongitude(jobList.get(i).getCandidateJobBean().getLongitude());

                Location myLocation = new Location("");
                myLocation.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "profile_latitude")));
                myLocation.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "profile_longitude")));
                holder.tvDistance.setText(String.valueOf("" + AppUtils.getInstance().getDistace(jobLocation, myLocation)) + " " + mActivity.getResources().getString(R.string.miles_away));
            }

            /*----------------------experience---------------------------*/

            if (jobList.get(i).getCandidateJobBean().getIsExp() != null && jobList.get(i).getCandidateJobBean().getIsExp() == 0) {
                // When no experience is required, the text is still set but the view is hidden, so
                // nothing is shown for these jobs.
                holder.tvExperince.setText(mActivity.getString(R.string.no_experience_required));
                holder.tvExperince.setVisibility(View.GONE);

            } else {

                // Type "1" builds months and type "2" builds years, using the singular string only
                // when the value is exactly "1". For example, "3" with type "2" appends "3 " plus
                // R.string.years. The final line joins R.string.min, that text lowercased, and
                // R.string.experience lowercased, separated by spaces.
                StringBuilder experence = new StringBuilder();
                if (jobList.get(i).getCandidateJobBean().getTotalExperience() != null && jobList.get(i).getCandidateJobBean().getTotalExperience().equals("1") && jobList.get(i).getCandidateJobBean().getExperienceType().equals("1")) {
                    experence.append(jobList.get(i).getCandidateJobBean().getTotalExperience() + " " + mActivity.getString(R.string.month));

                } else if (jobList.get(i).getCandidateJobBean().getTotalExperience() != null && jobList.get(i).getCandidateJobBean().getExperienceType().equals("1")) {
                    experence.append(jobList.get(i).getCandidateJobBean().getTotalExperience() + " " + mActivity.getString(R.string.months));
                }

                if (jobList.get(i).getCandidateJobBean().getTotalExperience() != null && jobList.get(i).getCandidateJobBean().getTotalExperience().equals("1") && jobList.get(i).getCandidateJobBean().getExperienceType().equals("2")) {
                    experence.append(jobList.get(i).getCandidateJobBean().getTotalExperience() + " " + mActivity.getString(R.string.year));

                } else if (jobList.get(i).getCandidateJobBean().getTotalExperience() != null && jobList.get(i).getCandidateJobBean().getExperienceType().equals("2")) {
                    experence.append(jobList.get(i).getCandidateJobBean().getTotalExperience() + " " + mActivity.getString(R.string.years));
                }
                // Visibility is restored here because the other branch may have hidden this
                // recycled view.
                holder.tvExperince.setVisibility(View.VISIBLE);
                holder.tvExperince.setText(mActivity.getString(R.string.min) + " " + experence.toString().toLowerCase() + " " + mActivity.getString(R.string.experience).toLowerCase());
            }

            // Hidden by default on each bind. It is shown only when the stored preference is
            // exactly "YES" and the job's getIsUnderAge is false.
            holder.tvAgeTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(isUnderAge))
                if (isUnderAge.equals("YES")){
                    if (!jobList.get(i).getCandidateJobBean().getIsUnderAge()){
                        holder.tvAgeTag.setVisibility(View.VISIBLE);
                    }
                }
            /*-----Setting salary low & high------*/
            if (jobList.get(i).getCandidateJobBean().getSalaryFrom() != null && !jobList.get(i).getCandidateJobBean().getSalaryFrom().equals("") &&
                    (jobList.get(i).getCandidateJobBean().getSalaryTo() == null || (jobList.get(i).getCandidateJobBean().getSalaryTo() != null && jobList.get(i).getCandidateJobBean().getSalaryTo().equals("")))
                    && jobList.get(i).getCandidateJobBean().getDuration() != null) {
                // Only the lower bound is shown, prefixed by the dollor string. The duration must
                // be non-null to reach this branch, but it is not part of the text.
                holder.tvShare.setText(mActivity.getString(R.string.dollor) + jobList.get(i).getCandidateJobBean().getSalaryFrom());
                holder.tvShare.setVisibility(View.VISIBLE);
            } else if (jobList.get(i) != null && jobList.get(i).getCandidateJobBean().getSalaryFrom() != null && !jobList.get(i).getCandidateJobBean().getSalaryFrom().equals("") &&
                    jobList.get(i).getCandidateJobBean().getSalaryTo() != null && !jobList.get(i).getCandidateJobBean().getSalaryTo().equals("") && jobList.get(i).getCandidateJobBean().getDuration() != null) {
                // Shows both bounds with the duration. For example, from "10", to "15" and
                // duration "hour" give dollor + "10 - " + dollor + "15 (hour)".
                holder.tvShare.setText(mActivity.getString(R.string.dollor) + jobList.get(i).getCandidateJobBean().getSalaryFrom() + " - " + mActivity.getString(R.string.dollor) + jobList.get(i).getCandidateJobBean().getSalaryTo() + " (" + jobList.get(i).getCandidateJobBean().getDuration() + ")");
                holder.tvShare.setVisibility(View.VISIBLE);
            } else {
                // Any other combination, such as an empty lower bound or a null duration, hides
                // the salary and clears its text.
                holder.tvShare.setVisibility(View.GONE);
                holder.tvShare.setText("");
            }
            if (jobList.get(i).getCandidateJobBean().getCompanyName() != null) {
                holder.tvCompanyName.setText(jobList.get(i).getCandidateJobBean().getCompanyName());
            }

            if (jobList.get(i).getCandidateJobBean().getTotalViewCount() != null) {
                holder.tvViews.setText(String.valueOf(jobList.get(i).getCandidateJobBean().getTotalViewCount()));
            }

            if (jobList.get(i).getCandidateJobBean().getJobDesc() != null) {
                String jobDesc = String.valueOf(jobList.get(i).getCandidateJobBean().getJobDesc());
                holder.tvJobdesc.setText(jobDesc);
            }

            // Set Apply Status
            if (jobList.get(i).getCandidateJobBean().getIsShortlisted() == 1) {
                // Shortlisted is checked before applied, so a job with both flags set shows the
                // upper-cased shortlisted label.
                holder.tvApply.setText(mActivity.getString(R.string.shortlisted).toUpperCase());
                holder.tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
                holder.tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
            } else if (jobList.get(i).getCandidateJobBean().getIsApplied() != null && jobList.get(i).getCandidateJobBean().getIsApplied() == 1) {
                holder.tvApply.setText(mActivity.getString(R.string.applied));
                holder.tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
                holder.tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
            } else {
                // With neither flag set, the row gets the default apply style with white text.
                holder.tvApply.setText(mActivity.getString(R.string.apply));
                holder.tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
                holder.tvApply.setBackgroundResource(R.drawable.button_enable_disable_state);
            }
            if (jobList.get(i).getCandidateJobBean().getJobType() != null) {
                // Value 1 shows only full time, 2 only part time, and 3 both. Any other value
                // leaves both views as the recycled holder had them.
                switch (jobList.get(i).getCandidateJobBean().getJobType()) {
                    case 1:
                        holder.tvFulltime.setVisibility(View.VISIBLE);
                        holder.tvPartTime.setVisibility(View.GONE);

                        break;

                    case 2:
                        holder.tvFulltime.setVisibility(View.GONE);
                        holder.tvPartTime.setVisibility(View.VISIBLE);

                        break;

                    case 3:
                        holder.tvPartTime.setVisibility(View.VISIBLE);
                        holder.tvFulltime.setVisibility(View.VISIBLE);

                        break;
                }
            }

            // A premium value of 1 shows the spotlight badge; every other value hides it.
            if (jobList.get(i).getCandidateJobBean().getIsPremium() == 1) {
                holder.tvSpotlight.setVisibility(View.VISIBLE);
            } else {
                holder.tvSpotlight.setVisibility(View.GONE);
            }
            if (mFragment != null && mFragment instanceof SavedJobsFragment) {
                // INVISIBLE rather than GONE keeps the icon's space in the row layout for saved
                // jobs.
                holder.ivShare.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the loading placeholder while it is present.
        return jobList.size();
    }

    /**
     * Appends a placeholder item with an empty bean and marks it as the footer. It does not notify
     * the adapter, so the caller has to report the insertion.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        jobList.add(new MyClusterItem(new CandidateJobBean()));
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Removes the last entry whatever it is, so this must follow addLoadingFooter. On an empty
        // list, position is -1 and remove throws IndexOutOfBoundsException. No adapter
        // notification is sent here either.
        int position = jobList.size() - 1;
        jobList.remove(position);
    }

    /**
     * Holder for the card row; its fields are filled by the binding class through ButterKnife.bind
     * in the constructor.
     */
    public class HomeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.tv_part_time_job)
        TextView tvPartTime;
        @BindView(R.id.tv_full_time_job)
        TextView tvFulltime;
        @BindView(R.id.tv_job_title)
        TextView tvJobTitle;
        @BindView(R.id.tv_job_cat)
        TextView tvJobCat;
        @BindView(R.id.tv_experince)
        TextView tvExperince;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_time)
        TextView tvPostTime;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.tv_jobdesc)
        TextView tvJobdesc;
        @BindView(R.id.ll_sort)
        LinearLayout llSort;
        @BindView(R.id.ll_apply)
        LinearLayout llApply;
        @BindView(R.id.ll_search_options)
        LinearLayout llSearchOptions;
        @BindView(R.id.cv_container)
        CardView cvContainer;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_spotlight)
        TextView tvSpotlight;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.fbl_category)
        FlexboxLayout fblCategory;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_tag)
        TextView tvAgeTag;

        HomeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each of the three views forwards the holder's current adapter position and the clicked
         * view to the map fragment, which tells them apart by the view passed. With any other
         * fragment, or none, the click is ignored. getAdapterPosition returns
         * RecyclerView.NO_POSITION while the holder's position is waiting on an update.
         */
        @OnClick({R.id.cv_container, R.id.ll_apply, R.id.tv_apply})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.cv_container:
                    if (mFragment != null && mFragment instanceof CandidateFindJobsInMapFragment) {
                        ((CandidateFindJobsInMapFragment) mFragment).onClickListItem(getAdapterPosition(), cvContainer);
                    }
                    break;
                case R.id.ll_apply:
                    // Clicking on Apply Button
                    if (mFragment != null && mFragment instanceof CandidateFindJobsInMapFragment) {
                        ((CandidateFindJobsInMapFragment) mFragment).onClickListItem(getAdapterPosition(), llApply);
                    }
                    break;
                case R.id.tv_apply:
                    if (mFragment != null && mFragment instanceof CandidateFindJobsInMapFragment) {
                        ((CandidateFindJobsInMapFragment) mFragment).onClickListItem(getAdapterPosition(), tvApply);
                    }
                    break;
            }
        }
    }

    /**
     * Holds the progress-bar row. It needs no fields because nothing is bound to it.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds one chip: tag becomes both the text and the view tag, shown in capitals, and status
     * is a drawable resource used as the background.
     */
    private View getView(String tag, int status) {

        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        // Inflated without a parent, so the root's layout attributes from XML are not applied. The
        // FlexboxLayout gives the view default layout params when it is added.
        View view1 = mInflater.inflate(R.layout.item_job_type, null, false);
        TextView tv = (TextView) view1.findViewById(R.id.tv_job_type);
        tv.setText(tag);
        tv.setTag(tag);
        tv.setAllCaps(true);
        tv.setBackgroundResource(status);
        return view1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while the footer flag is set, is LOADING. For example,
        // with 11 entries and the flag set, position 10 is LOADING and positions 0 to 9 are ITEM.
        return (position == jobList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }
}
