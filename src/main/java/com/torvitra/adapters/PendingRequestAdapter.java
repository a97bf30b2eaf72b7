/*
 * Supplies a RecyclerView with candidate rows from a list of UserList entries that the caller
 * owns, plus an optional loading row kept as an empty entry at the end of that list.
 * getItemViewType marks the last entry as the loading type only while isLoadingAdded is true, and
 * both onCreateViewHolder and onBindViewHolder branch on that type. Binding a candidate row fills
 * in a checkbox, a section header, a photo or initials, a display name, the apply time and two
 * experience lines computed in months. The experience is checked against the job set through
 * setJobBean. Taps on five row views are passed, with the row position, to the fragment cast to
 * ListItemClickListener.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.recruiter_job_detail_list_response.Experience;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.TimeAgo;

import java.util.ArrayList;

public class PendingRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These view-type codes are returned by getItemViewType.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;
    /**
     * True while the last list entry is the placeholder added by addLoadingFooter. getItemViewType
     * reads this flag.
     */
    public boolean isLoadingAdded = false;
    /**
     * Adjusted on each checkbox tap. Nothing in this class resets it, so callers that clear
     * selections must reset it themselves.
     */
    public int selectedCount = 0;
    /**
     * The job the candidates are compared against. It must be set through setJobBean before
     * binding rows with matching experience. Otherwise the comparison throws, and the outer catch
     * in onBindViewHolder abandons the rest of that row.
     */
    private CandidateJobBean jobBean;
    private Activity mActivity;
    /**
     * Stored by reference. Footer additions and removals therefore change the caller's list, and
     * changes the caller makes appear at the next bind.
     */
    private ArrayList<UserList> candidateList;
    private String totalExperience;
    private Fragment mFragment;

    /**
     * mContext must be an Activity, because it is cast immediately. mFragment may be null, in
     * which case taps do nothing. When it is set, it must implement ListItemClickListener, because
     * onViewClicked casts it.
     */
    public PendingRequestAdapter(Context mContext, Fragment mFragment, ArrayList<UserList> candidateList) {
        this.mActivity = (Activity) mContext;
        this.candidateList = candidateList;
        this.mFragment = mFragment;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Rows are inflated with attachToRoot set to false so that the RecyclerView can attach
        // them itself.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // LOADING gets the progress-bar row layout. Every other view type, including ITEM, gets
        // the candidate row layout.
        switch (viewType) {

            case LOADING:
                View v2 = inflater
                        .inflate(R.layout.layout_progress_bar_more, parent, false);

                viewHolder = new LoaderViewHolder(v2);
                break;

            default:
                View view = inflater
                        .inflate(R.layout.row_pending_request, parent, false);
                viewHolder = new MyViewHolder(view);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            switch (getItemViewType(position)) {
                case ITEM:
                    final MyViewHolder viewHolder = (MyViewHolder) holder;
                    AppSharedPreference.getInstance().getString(mActivity, "email_id");


                    // The checkbox image is set on every bind from the entry's checked flag, which
                    // replaces whatever a recycled holder was showing.
                    if (candidateList.get(viewHolder.getAdapterPosition()).isChecked()) {
                        viewHolder.ivCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                    } else {
                        viewHolder.ivCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                    }
                    // llShortList is hidden for entries that have the select-all flag set, and
                    // shown otherwise.
                    if (candidateList.get(position).isSelectAll()) {
                        viewHolder.llShortList.setVisibility(View.GONE);
                    } else {
                        viewHolder.llShortList.setVisibility(View.VISIBLE);
                    }
                    // The header starts hidden and is shown only where a section begins, because
                    // holders are reused across positions.
                    viewHolder.tvHeader.setVisibility(View.GONE);

                    // Sections follow the isQualified values of neighbouring entries. For the
                    // values 1,1,0,0, the qualified header appears at position 0 and the
                    // additional header at position 2. Any change between neighbours, including 0
                    // followed by 1, shows the additional text. A null user detail on either side
                    // suppresses the header.
                    if (position == 0) {
                        viewHolder.tvHeader.setVisibility(View.VISIBLE);
                        if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getIsQualified() == 1) {
                            viewHolder.tvHeader.setText(mActivity.getResources().getString(R.string.qualified_candidates));
                        } else {
                            viewHolder.tvHeader.setVisibility(View.GONE);
                        }
                    } else {
                        if (candidateList.get(position).getUserDetail() == null || candidateList.get(position - 1).getUserDetail() == null || candidateList.get(position).getUserDetail().getIsQualified() == candidateList.get(position - 1).getUserDetail().getIsQualified()) {
                            viewHolder.tvHeader.setVisibility(View.GONE);
                        } else {
                            viewHolder.tvHeader.setVisibility(View.VISIBLE);
                            viewHolder.tvHeader.setText(mActivity.getResources().getString(R.string.additional_candidates));
                        }
                    }

                    // A non-empty image string loads the photo and hides the initials. The
                    // placeholder and the error image are both the large placeholder, and
                    // DiskCacheStrategy.ALL keeps both the source image and the resized bitmap on
                    // disk.
                    if ((candidateList.get(position).getUserDetail() != null) && (candidateList.get(position).getUserDetail().getUserImage() != null) &&
                            (candidateList.get(position).getUserDetail().getUserImage().length() > 0)) {
                        viewHolder.txtImageName.setVisibility(View.GONE);
                        GlideApp.with(mActivity).asBitmap().load(candidateList.get(position).getUserDetail().getUserImage())
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivJobImage);
                    } else {
                        // Glide still gets a request here, with the empty or null image string. A
                        // new request into the same view replaces any earlier one left over from a
                        // recycled row.
                        GlideApp.with(mActivity).asBitmap().load(candidateList.get(position).getUserDetail() != null ? candidateList.get(position).getUserDetail().getUserImage() : null)
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivJobImage);
                        // Initials need a non-empty last name. For example, "First" and "Last"
                        // give "FL".
                        if ((candidateList.get(position).getUserDetail() != null) && (candidateList.get(position).getUserDetail().getFirstName() != null) &&
                                (candidateList.get(position).getUserDetail().getLastName() != null) &&
                                (candidateList.get(position).getUserDetail().getLastName().length() > 0)) {
                            viewHolder.txtImageName.setVisibility(View.VISIBLE);
                            // An empty first name adds nothing to the initials, so an empty first
                            // name with "Last" shows just "L".
                            String firstCharName = candidateList.get(position).getUserDetail().getFirstName().isEmpty() ? "" : candidateList.get(position).getUserDetail().getFirstName().charAt(0) + "";
                            if ((candidateList.get(position).getUserDetail().getLastName() != null) && (!candidateList.get(position).getUserDetail().getLastName().isEmpty())) {
                                firstCharName = firstCharName + candidateList.get(position).getUserDetail().getLastName().charAt(0);
                            }
                            viewHolder.txtImageName.setText(firstCharName);
                        } else {
                            // Without a usable last name, no initials are shown.
                            viewHolder.txtImageName.setVisibility(View.GONE);
                        }
                    }

                    // The name shows as the first name plus the last initial, so "First" and
                    // "Last" give "First L.". With no usable last name, only the first name is
                    // shown. With no first name, the text is cleared.
                    if ((candidateList.get(position).getUserDetail() != null) && (candidateList.get(position).getUserDetail().getFirstName() != null) &&
                            (candidateList.get(position).getUserDetail().getLastName() != null) &&
                            (candidateList.get(position).getUserDetail().getLastName().length() > 0)) {
                        viewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName() + " "
                                + candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");
                    } else if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null) {
                        viewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
                    } else {
                        viewHolder.tvCandidateName.setText("");
                    }


                    // TimeAgo turns the apply time into relative text. When the apply time is
                    // null, this view is not updated.
                    if (candidateList.get(position).getApplyTime() != null) {
                        viewHolder.tvPostTime.setText(TimeAgo.getTimeAgo(candidateList.get(position).getApplyTime()));
                    }

                    // This branch needs a user detail with at least one experience entry.
                    // Otherwise the else branch below shows the starting-career line.
                    if ((candidateList.get(position).getUserDetail() != null) && (candidateList.get(position).getUserDetail().getExperience()) != null && (candidateList.get(position).getUserDetail().getExperience().size() > 0)) {
                        // Both totals are in months: duration type "1" is months, type "2" is years
                        int totalExperience = 0;
                        // degreeLevelName and isUnderAge take their values from the last entry
                        // whose category matches the job's. With several matching entries, the
                        // last one's title is shown.
                        String degreeLevelName = "";
                        int totalLevelExperience = 0;

                        String isUnderAge = "";
                        // Every entry adds to totalExperience, but only entries whose category ID
                        // equals the job detail's category also add to totalLevelExperience. For a
                        // job in category C1, the entries (C1, type "2", "1.5") and (C2, type "1",
                        // "6") give a level total of 18 and an overall total of 24. A null job
                        // detail throws outside the NumberFormatException handler, and the outer
                        // catch then ends the bind for that row.
                        for (Experience experience : candidateList.get(position).getUserDetail().getExperience()) {
                            try {
                                if (experience.getCategoryId() != null && experience.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {
                                    degreeLevelName = experience.getCategoryTitle();

                                    // The under-age flag is read from the candidate rather than
                                    // from the entry, so every matching entry sets the same value.
                                    if (candidateList.get(position).getUserDetail().getIsUnderAge()) {
                                        isUnderAge = "YES";
                                    } else {
                                        isUnderAge = "NO";
                                    }

                                    // Durations outside the three literal strings must parse as
                                    // numbers; otherwise Double.valueOf throws and the entry adds
                                    // nothing to either total.
                                    if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("1"))) {
                                        // A compound assignment to an int truncates the double
                                        // sum. For example, a month duration of "2.5" adds 2 to a
                                        // total of 0.
                                        totalLevelExperience += Double.valueOf(experience.getDuration());
                                    } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                            && (experience.getDuration().equals("5+"))) {
                                        // The literal strings are checked before any parsing. "5+"
                                        // counts as 60 months, while "1.5" and "2.5" map to 18 and
                                        // 30, the same as those year values times 12.
                                        totalLevelExperience += (5 * 12);
                                    } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                            && (experience.getDuration().equals("1.5"))) {
                                        totalLevelExperience += (18);
                                    } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                            && (experience.getDuration().equals("2.5"))) {
                                        totalLevelExperience += (30);
                                    } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))) {
                                        // Any other year value is parsed and scaled. "3" adds 36,
                                        // and "0.3" adds 3 because 3.6 is truncated.
                                        totalLevelExperience += (Double.valueOf(experience.getDuration()) * 12);
                                    }

                                }

                                // This chain repeats the one above for every entry, whether or not
                                // its category matched, so the overall total includes everything
                                // in the level total.
                                if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("1"))) {
                                    totalExperience += Double.valueOf(experience.getDuration());
                                } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                        && (experience.getDuration().equals("5+"))) {
                                    totalExperience += (5 * 12);
                                } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                        && (experience.getDuration().equals("1.5"))) {
                                    totalExperience += (18);
                                } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))
                                        && (experience.getDuration().equals("2.5"))) {
                                    totalExperience += (30);
                                } else if (experience.getDuration() != null && (String.valueOf(experience.getDurationType()).equals("2"))) {
                                    totalExperience += (Double.valueOf(experience.getDuration()) * 12);
                                }
                            } catch (NumberFormatException e) {
                                // The failure is printed and the loop moves on to the next entry.
                                e.printStackTrace();
                            }

                        }


                        // The level line is built as a span so that only the duration part is
                        // coloured sky blue. It is followed by " of " and the category title.
                        SpannableStringBuilder experienceLine = new SpannableStringBuilder();
                        SpannableString experienceDuration = new SpannableString("");
                        // The label is chosen by month count. 1 gives the singular month string,
                        // and 2 to 11 give the plural. 12 gives "1" with the year string. Values
                        // above 12 give years to one decimal, so 18 gives "1.5" and 24 gives
                        // "2.0", formatted in the default locale.
                        if (totalLevelExperience == 1) {
                            experienceDuration = new SpannableString(totalLevelExperience + " " + mActivity.getResources().getString(R.string.month));
                        } else if (totalLevelExperience < 12) {
                            experienceDuration = new SpannableString(totalLevelExperience + " " + mActivity.getResources().getString(R.string.months));
                        } else if (totalLevelExperience == 12) {
                            experienceDuration = new SpannableString((totalLevelExperience / 12) + " " + mActivity.getResources().getString(R.string.year));
                        } else {
                            experienceDuration = new SpannableString(String.format("%.1f", ((double) totalLevelExperience / 12)) + " " + mActivity.getResources().getString(R.string.year));
                        }
                        // A level total of zero means no category matched or the matching
                        // durations added up to zero. In that case the category line is cleared
                        // instead of showing a duration.
                        if (totalLevelExperience != 0) {
                            experienceDuration.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue)),

                                    0,
                                    experienceDuration.length(),
                                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            experienceLine.append(experienceDuration);
                            experienceLine.append(" of " + degreeLevelName);
                            viewHolder.tvJobCat.setText(experienceLine);

                            boolean bestJobMatch;

                            // From here on, the job's required experience is compared with
                            // totalLevelExperience. Apart from the literal strings matched in the
                            // year branches, the requirement is read with Double.parseDouble. A
                            // non-numeric value therefore throws, and the outer handler catches
                            // it.
                            if (jobBean.getIsUnderAge()) {
                                bestJobMatch = true;
                            } else {
                                bestJobMatch = false;
                            }

                            if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1")
                                    && jobBean.getExperienceType().equals("1") && (jobBean.getIsExp() != 0)) {
                                if ((Double.parseDouble(jobBean.getTotalExperience()) <= totalLevelExperience) && (jobBean.getIsExp() != 0)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {
                                        }
                                    }
                                }

                            } else if (jobBean.getTotalExperience() != null && (jobBean.getExperienceType().equals("1")) && (jobBean.getIsExp() != 0)) {

                                if ((Double.parseDouble(jobBean.getTotalExperience()) <= totalLevelExperience) &&
                                        (jobBean.getIsExp() != 0)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {
                                        }
                                    }
                                }

                            } else if (jobBean.getTotalExperience() != null && (jobBean.getExperienceType().equals("2")) &&
                                    (jobBean.getTotalExperience()).equals("1") && (jobBean.getIsExp() != 0)) {
                                if ((((int) Double.parseDouble(jobBean.getTotalExperience())) * 12 <= totalLevelExperience) &&
                                        (jobBean.getIsExp() != 0)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {
                                        }
                                    }
                                }

                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") &&
                                    jobBean.getTotalExperience().equals("1.5") && (jobBean.getIsExp() != 0)) {
                                if (((18) <= totalLevelExperience) &&
                                        (jobBean.getIsExp() != 0)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {

                                        }

                                    }
                                }

                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") &&
                                    jobBean.getTotalExperience().equals("2.5") && (jobBean.getIsExp() != 0)) {
                                // Only the "2.5" and "5+" year requirements act on a shortfall in
                                // this chain. They set the best-match icon to INVISIBLE when the
                                // level months fall below 30 or 60.
                                if (((30) <= totalLevelExperience)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {
                                        }
                                    }
                                } else {
                                    viewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                }
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") &&
                                    jobBean.getTotalExperience().equals("5+") && (jobBean.getIsExp() != 0)) {
                                if ((60 <= totalLevelExperience)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {

                                        }
                                    }
                                } else {
                                    viewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                }

                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") && (jobBean.getIsExp() != 0)) {
                                if ((((int) Double.parseDouble(jobBean.getTotalExperience())) * 12 <= totalLevelExperience) && (jobBean.getIsExp() != 0)) {
                                    if (!bestJobMatch) {
                                        if (isUnderAge.equals("NO")) {
                                        }
                                    }
                                }
                            } else if (jobBean.getIsExp() == 0) {
                                if (!bestJobMatch) {
                                    if (isUnderAge.equals("NO")) {
                                    }
                                }

                            }
                        } else {
                            viewHolder.tvJobCat.setText("");
                            viewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                        }
                        // The icon, visibility and colour of the experience line are reset first,
                        // because a recycled holder may still carry the green starting-career
                        // styling.
                        viewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tvExperince.setVisibility(View.VISIBLE);
                        viewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                        // An overall total of zero falls back to the green starting-career line
                        // with the graduation icon. This happens, for example, when every duration
                        // failed to parse or had an unknown type.
                        if (totalExperience == 0) {
                            viewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                            viewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                            viewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                            if (candidateList.get(position).getUserDetail().getExperience().size() == 0 && (candidateList.get(position).getUserDetail().getCustomResumeUrl() != null) &&
                                    (candidateList.get(position).getUserDetail().getCustomResumeUrl().length() > 0)) {
                                viewHolder.tvExperince.setVisibility(View.GONE);
                            } else {
                                viewHolder.tvExperince.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The same thresholds as the level label apply, but with the
                            // total-experience strings. Thirty months shows "2.5" with the plural
                            // years string, and exactly 12 shows "1" with the singular string.
                            if (totalExperience == 1) {
                                viewHolder.tvExperince.setText(TextUtils.concat(totalExperience + " " + mActivity.getString(R.string.month_of_total_experience)));
                            } else if (totalExperience < 12) {
                                viewHolder.tvExperince.setText(TextUtils.concat(totalExperience + " " + mActivity.getString(R.string.months_of_total_experience)));
                            } else if (totalExperience == 12) {
                                viewHolder.tvExperince.setText(TextUtils.concat((totalExperience / 12) + " " + mActivity.getString(R.string.year_of_total_experience)));
                            } else {
                                viewHolder.tvExperince.setText(TextUtils.concat(String.format("%.1f", ((double) totalExperience / 12)) + " " + mActivity.getString(R.string.years_of_total_experience)));
                            }
                        }
                    } else {
                        // Reached when there is no user detail or the experience list is null or
                        // empty. The row shows the starting-career line and a blank category.
                        viewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                        viewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                        viewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                        viewHolder.tvJobCat.setText("");
                        // The line is hidden only when the candidate has an empty experience list
                        // together with a non-empty custom resume URL.
                        if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getExperience() != null && candidateList.get(position).getUserDetail().getExperience().size() == 0 && (candidateList.get(position).getUserDetail().getCustomResumeUrl() != null) &&
                                (candidateList.get(position).getUserDetail().getCustomResumeUrl().length() > 0)) {
                            viewHolder.tvExperince.setVisibility(View.GONE);
                        } else {
                            viewHolder.tvExperince.setVisibility(View.VISIBLE);
                        }
                    }

                    // For every bound candidate row this step leaves ivBestMatch GONE, whichever
                    // branch runs and whatever visibility was set above.
                    if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getIsQualified() == 1) {
                        viewHolder.ivBestMatch.setVisibility(View.GONE);
                    } else {
                        viewHolder.ivBestMatch.setVisibility(View.GONE);
                    }
                    break;

                // The loading row has nothing to bind.
                case LOADING:

                    break;
            }
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed. The row keeps whatever fields
            // were set before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the loading placeholder while it is present.
        return candidateList.size();
    }

    /**
     * Appends an empty UserList as the placeholder. Nothing here notifies the RecyclerView, so the
     * caller must signal the insertion.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes the last entry with no check, so it must be preceded by addLoadingFooter. On an
        // empty list, remove(-1) throws, and without a footer a real candidate is removed.
        candidateList.remove(candidateList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With isLoadingAdded true and five entries, position 4 is LOADING and positions 0 to 3
        // are ITEM. With the flag false, every position is ITEM, even if the last entry is empty.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Holds the progress-bar row and binds no views.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {


        public LoaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the
     * PendingRequestAdapter$MyViewHolder_ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.iv_best_match)
        ImageView ivBestMatch;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        CountDownTimer timer;
        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.ll_shortlist)
        LinearLayout llShortList;
        @BindView(R.id.tv_candidate_name)
        TextView tvCandidateName;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;
        @BindView(R.id.tv_job_cat)
        TextView tvJobCat;
        @BindView(R.id.tv_experince)
        TextView tvExperince;
        @BindView(R.id.tv_post_time)
        TextView tvPostTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time_left)
        TextView tvTimeLeft;

        @BindView(R.id.ll_video_call)
        LinearLayout llVideoCall;
        @BindView(R.id.ll_message)
        LinearLayout llMessage;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.iv_video_call)
        ImageView ivVideocall;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_video_call)
        TextView tvVideoCall;

        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public MyViewHolder(View view) {
            super(view);
            // Binding must come first, because the lines after it use the fields it fills. The
            // message and video-call controls get their blue text and icons once per holder, not
            // on every bind.
            ButterKnife.bind(this, view);
            tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            ivChat.setImageResource(R.drawable.ic_home_detail_message_blue);
            ivVideocall.setImageResource(R.drawable.ic_home_detail_video_blue);

        }

        @OnClick({R.id.iv_check, R.id.ll_video_call, R.id.ll_message, R.id.rl_info, R.id.tv_status})
        public void onViewClicked(View view) {
            // Each case passes on the adapter position and the tapped view, so the listener can
            // tell the actions apart by which view it receives.
            switch (view.getId()) {
                case R.id.iv_check:
                    // The checkbox case also ignores taps while the holder has no adapter
                    // position, which would otherwise index the list with -1.
                    if (mFragment != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // selectedCount moves according to the flag's value before the listener
                        // runs. An unchecked row raises it, for example from 2 to 3, and a checked
                        // row lowers it. The flag itself is not changed here.
                        if (candidateList.get(getAdapterPosition()).isChecked()) {
                            selectedCount--;
                        } else {
                            selectedCount++;
                        }
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), ivCheck);
                    }
                    break;
                case R.id.ll_video_call:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llVideoCall);
                    }
                    break;
                case R.id.ll_message:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llMessage);
                    }
                    break;

                case R.id.rl_info:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), rlInfo);
                    }
                    break;

                case R.id.tv_status:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), tvStatus);
                    }
                    break;
            }
        }
    }

    /**
     * Sets the job that the experience comparison uses. Call it before rows are bound; rows
     * already on screen only pick it up when they are bound again.
     */
    public void setJobBean(CandidateJobBean bean) {
        this.jobBean = bean;
    }

    private void checkBestMatch(CandidateJobBean bean, int position) {

    }
}
