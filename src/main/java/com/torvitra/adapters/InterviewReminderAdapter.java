/*
 * Shows a list of candidates with interview dates in a RecyclerView, with an optional loading row
 * at the end while more entries are fetched. The adapter works directly on the list handed to its
 * constructor: addLoadingFooter appends an empty UserList and sets isLoadingAdded, after which
 * getItemViewType reports the last position as LOADING and onCreateViewHolder inflates the
 * progress row for it. For candidate rows, onBindViewHolder first resets the recycled widgets. It
 * then fills in the avatar or initials, the name, the interview date, category and total
 * experience, and a status label. Taps on four views in each row go through
 * MyViewHolder.onViewClicked to the fragment, cast to ListItemClickListener.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.torvitra.models.recruiter_job_detail_list_response.Experience;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class InterviewReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor casts the incoming Context to Activity, so it throws if given a non-Activity
     * context; it supplies the inflater, colors, strings and Glide requests.
     */
    private Activity mActivity;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    /**
     * True while the last list entry is the empty placeholder used for the loading row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Receives row clicks and must implement ListItemClickListener, or the cast in onViewClicked
     * throws; when null, taps do nothing.
     */
    private Fragment mFragment;

    /**
     * The caller's list reference is stored, not copied, so the footer add and remove below change
     * the caller's list too.
     */
    private ArrayList<UserList> candidateList;

    public InterviewReminderAdapter(Context context,  Fragment fragment, ArrayList<UserList> candidateList){
        this.mActivity = (Activity) context;
        this.candidateList = candidateList;
        this.mFragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The loading row has no bound fields and gets a plain holder.
        if (viewType == LOADING) {
            View v1 = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(v1);

        }
        // Every other view type gets a candidate row.
        View v1 = inflater.inflate(R.layout.row_pending_request, parent, false);
        return new MyViewHolder(v1);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows are left as inflated; only candidate rows are filled.
        if (getItemViewType(position) == ITEM) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Holders are recycled, so every bind restores the defaults first: checkbox and
            // shortlist hidden, time-left invisible but still taking space, chat and video icons
            // and labels gray, and their containers disabled. Of these, only the shortlist area
            // changes again later in this method.
            myViewHolder.ivCheckBox.setVisibility(View.GONE);
            myViewHolder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            myViewHolder.llShortlist.setVisibility(View.GONE);
            myViewHolder.tvTimeLeft.setVisibility(View.INVISIBLE);
            myViewHolder.ivVideoCall.setImageResource(R.drawable.ic_videocam_gray_24px);
            myViewHolder.ivChat.setImageResource(R.drawable.ic_chat_bubble_gray);
            myViewHolder.tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            myViewHolder.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            myViewHolder.llMessage.setEnabled(false);
            myViewHolder.llVideoCall.setEnabled(false);

            // A non-empty photo URL is loaded into the avatar with the chat placeholder, and the
            // initials overlay is hidden.
            if (candidateList.get(position).getUserDetail() != null
                    && candidateList.get(position).getUserDetail().getUserImage() != null
                    && candidateList.get(position).getUserDetail().getUserImage().length() > 0) {
                myViewHolder.txtImageName.setVisibility(View.GONE);
                GlideApp.with(mActivity).asBitmap()
                        .load(candidateList.get(position).getUserDetail().getUserImage())
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(myViewHolder.ivJobImage);

            } else {
                // Without a photo, the avatar gets the large placeholder as both placeholder and
                // error drawable, and the initials may be drawn over it.
                GlideApp.with(mActivity).asBitmap().load("")
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myViewHolder.ivJobImage);

                // Initials need a non-null first name and a non-empty last name. For example, "Ab"
                // and "Cd" give "AC", while an empty first name with "Cd" gives just "C".
                if (candidateList.get(position).getUserDetail() != null
                        && candidateList.get(position).getUserDetail().getFirstName() != null
                        && candidateList.get(position).getUserDetail().getLastName() != null
                        && candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                    myViewHolder.txtImageName.setVisibility(View.VISIBLE);
                    String firstNameInitial = candidateList.get(position).getUserDetail().getFirstName().isEmpty() ? "" : "" + candidateList.get(position).getUserDetail().getFirstName().charAt(0);

                    if (candidateList.get(position).getUserDetail().getLastName() != null
                            && !candidateList.get(position).getUserDetail().getLastName().isEmpty()) {
                        firstNameInitial = firstNameInitial + candidateList.get(position).getUserDetail().getLastName().charAt(0);
                    }

                    myViewHolder.txtImageName.setText(firstNameInitial);
                } else {
                    // The text is cleared as well as hidden, so a recycled row does not keep
                    // another candidate's initials.
                    myViewHolder.txtImageName.setText("");
                    myViewHolder.txtImageName.setVisibility(View.GONE);
                }
            }
            // The name is shown as first name, space, last initial and a period, so "Ab" and "Cd"
            // give "Ab C.". With no usable last name only the first name is shown, and with no
            // user detail the name is blank.
            if (candidateList.get(position).getUserDetail() != null
                    && candidateList.get(position).getUserDetail().getFirstName() != null
                    && candidateList.get(position).getUserDetail().getLastName() != null
                    && candidateList.get(position).getUserDetail().getLastName().length() > 0) {

                myViewHolder.tvCandidateName
                        .setText(candidateList.get(position).getUserDetail().getFirstName() + " " +
                                candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");

            } else if (candidateList.get(position).getUserDetail() != null
                    && candidateList.get(position).getUserDetail().getFirstName() != null) {
                myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
            } else {
                myViewHolder.tvCandidateName.setText("");
            }

            // The stored date is parsed with an ISO-8601 UTC pattern that includes milliseconds,
            // and DateUtils.getInterViewDateMonth formats it for display.
            if (candidateList.get(position).getInterviewDate() != null) {
                myViewHolder.tvPostTime.setText(DateUtils.getInterViewDateMonth(candidateList.get(position).getInterviewDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            } else {
                myViewHolder.tvPostTime.setText("");
            }

            // After the loop, title holds the category title of the last experience entry that
            // matches the job's category, or stays empty if none match.
            String title = "";
            if (candidateList.get(position).getUserDetail() != null
                    && candidateList.get(position).getUserDetail().getExperience() != null
                    && candidateList.get(position).getUserDetail().getExperience().size() > 0) {
                // Experience in months: within the job's category and in total (duration type 1 = months, 2 = years)
                int catExpirience = 0;
                // Every entry counts toward the total, whatever its category.
                int totalExpirience = 0;
                for (Experience experience : candidateList.get(position).getUserDetail().getExperience()) {
                    // Needs getJobDetail() to be non-null whenever an entry has a category id,
                    // since it is read without a check.
                    if (experience.getCategoryId() != null && experience.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {
                        title = experience.getCategoryTitle();
                        // Type 1 is added as months. For type 2, "5+" counts as 60, "1.5" as 18
                        // and "2.5" as 30, and any other value is parsed and multiplied by 12. The
                        // "5+" test must come before the general parse because Double.valueOf
                        // rejects that text. Other duration types add nothing, and the int cast
                        // truncates, so "0.3" years adds 3 months.
                        if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                            catExpirience = (int) (catExpirience + (Double.valueOf(experience.getDuration())));
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                            catExpirience = (catExpirience + (5 * 12));
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                            catExpirience = (int) (catExpirience + (1.5 * 12));
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                            catExpirience = (int) (catExpirience + (2.5 * 12));
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                            catExpirience = (int) (catExpirience + (Double.valueOf(experience.getDuration()) * 12));
                        }
                    }
                    // The total uses the same conversion as the category sum.
                    if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                        totalExpirience = (int) (totalExpirience + (Double.valueOf(experience.getDuration())));
                    } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                        totalExpirience = (totalExpirience + (5 * 12));
                    } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                        totalExpirience = (int) (totalExpirience + (1.5 * 12));
                    } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                        totalExpirience = (int) (totalExpirience + (2.5 * 12));
                    } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                        totalExpirience = (int) (totalExpirience + (Double.valueOf(experience.getDuration()) * 12));
                    }
                }
                SpannableStringBuilder experienceText = new SpannableStringBuilder();
                SpannableString monthText = new SpannableString("");
                // Category months are formatted this way: 1 gives the month string, 2 to 11 the
                // months string, and 12 gives "1" plus the year string. Above 12, years are shown
                // to one decimal, so 18 gives "1.5" with the year string, using the default
                // locale's decimal separator.
                if (catExpirience == 1)
                    monthText = new SpannableString(catExpirience + " " +
                            mActivity.getResources().getString(R.string.month));
                else if (catExpirience < 12)
                    monthText = new SpannableString(catExpirience + " " +
                            mActivity.getResources().getString(R.string.months));
                else if (catExpirience == 12)
                    monthText = new SpannableString((catExpirience / 12) + " " +
                            mActivity.getResources().getString(R.string.year));
                else monthText = new SpannableString(String.format("%.1f", (catExpirience / 12.0)) + " " +
                        mActivity.getResources().getString(R.string.year));

                // Only a non-zero category sum is shown: the number is colored sky blue and
                // followed by " of " and the title. A zero sum hides the label.
                if (catExpirience != 0) {
                    monthText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue)), 0,
                            monthText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    experienceText.append(monthText);
                    experienceText.append(" of " + title);
                    myViewHolder.tvJobCat.setText(experienceText);
                    myViewHolder.tvJobCat.setVisibility(View.VISIBLE);

                } else {
                    myViewHolder.tvJobCat.setText("");
                    myViewHolder.tvJobCat.setVisibility(View.GONE);
                }
                // The icon and text color are reset before the branches, because a recycled row
                // may still carry the graduation style.
                myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                // A total of 0 shows the green graduation style with the starting-career text. 1,
                // 2 to 11 and 12 use the month, months and year strings, and anything above 12 is
                // years to one decimal, so 30 gives "2.5" with the years string.
                if (totalExpirience == 0) {
                    myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                    myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                    myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                } else if (totalExpirience == 1) {
                    myViewHolder.tvExperince.setText(TextUtils.concat(totalExpirience + " " + mActivity.getString(R.string.month_of_total_experience)));
                } else if (totalExpirience < 12) {
                    myViewHolder.tvExperince.setText(TextUtils.concat(totalExpirience + " " + mActivity.getString(R.string.months_of_total_experience)));
                } else if (totalExpirience == 12) {
                    myViewHolder.tvExperince.setText(TextUtils.concat((totalExpirience / 12 + " " + mActivity.getString(R.string.year_of_total_experience))));
                } else {
                    myViewHolder.tvExperince.setText(TextUtils.concat((String.format("%.1f", (totalExpirience / 12.0)) + " " + mActivity.getString(R.string.years_of_total_experience))));
                }
            } else {
                // With no experience list, the row uses the same starting-career style as a zero
                // total, and the category label is hidden.
                myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                myViewHolder.tvJobCat.setVisibility(View.GONE);
            }
            // The shortlist area is shown for every candidate row, overriding the reset at the
            // start of the bind.
            myViewHolder.llShortlist.setVisibility(View.VISIBLE);
            myViewHolder.tvStatus.setText(mActivity.getString(R.string.action));
            // Upcoming interviews get the action label; all others get the review label.
            if(candidateList.get(position).isUpcomingInterview()) {
                myViewHolder.tvStatus.setText(mActivity.getString(R.string.action));
            }else {
                myViewHolder.tvStatus.setText(mActivity.getString(R.string.review));
            }
        }
    }

    /**
     * The count includes the placeholder entry while the loading row is present.
     */
    public int getItemCount() {
        return candidateList.size();
    }

    /**
     * Appends an empty entry to stand for the loading row; the caller must notify the adapter of
     * the insertion.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }

    /**
     * Removes the last entry unconditionally, so it must follow addLoadingFooter while the
     * placeholder is still last; on an empty list the index is -1 and remove throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = candidateList.size() - 1;
        candidateList.remove(position);
    }

    public int getItemViewType(int position) {
        // Only the last position, and only while the footer flag is set, is treated as the loading
        // row.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Holds the progress row, which has nothing to bind.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View view) {
            super(view);
        }
    }

   /**
    * The annotated fields are filled by ButterKnife.bind in the constructor and must match ids in
    * the candidate row layout.
    */
   public class MyViewHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.iv_job_image)
       ImageView ivJobImage;
       @BindView(R.id.rl_info)
       RelativeLayout rlInfo;
       @BindView(R.id.ll_message)
       LinearLayout llMessage;
       @BindView(R.id.ll_video_call)
       LinearLayout llVideoCall;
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
       @BindView(R.id.iv_request_status_image)
       ImageView ivRequestStatusImage;
       @BindView(R.id.tv_video_call)
       TextView tvVideoCall;
       @BindView(R.id.tv_message)
       TextView tvMessage;
       @BindView(R.id.iv_chat)
       ImageView ivChat;
       @BindView(R.id.iv_video_call)
       ImageView ivVideoCall;
       @BindView(R.id.ll_container)
       FrameLayout llContainer;
       @BindView(R.id.ll_shortlist)
       LinearLayout llShortlist;
       @BindView(R.id.iv_check)
       ImageView ivCheckBox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.rl_info, R.id.ll_message, R.id.ll_video_call, R.id.tv_status})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_info:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), rlInfo);
                    break;
                case R.id.ll_message:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llMessage);
                    break;
                case R.id.ll_video_call:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llVideoCall);
                    break;
                case R.id.tv_status:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), tvStatus);
                    break;
            }
        }
    }
}
