/*
 * Binds a paged list of candidates to RecyclerView rows and reports row clicks to the owning
 * fragment. The adapter reads the caller's own ArrayList directly, and getItemCount and
 * getItemViewType both depend on it. addLoadingFooter and removeLoadingFooter add or remove a
 * placeholder UserList at the end of that list and flip isLoadingAdded. While the flag is set,
 * getItemViewType marks the last position as LOADING, so it receives a progress-bar row and
 * onBindViewHolder leaves it alone. Every other position is bound as a candidate row, and its
 * name, initials, interview date and experience totals are all worked out from the UserList each
 * time it is bound.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

public class HiredTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // List with candidate data
    private ArrayList<UserList> candidateList;
    /**
     * The Activity supplies the inflater, the colors, the string resources and the Glide context.
     */
    private Activity mActivity;
    /**
     * This fragment receives row clicks and is cast to ListItemClickListener when a click happens.
     */
    private Fragment mFragment;
    // View Types
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    /**
     * True while the last list entry is the progress placeholder and not a real candidate.
     */
    private boolean isLoadingAdded = false;

    /**
     * @purpose Adapter constructor
     */
    public HiredTabAdapter(Context context, Fragment mFragment, ArrayList<UserList> userList) {
        // The context must be an Activity; any other Context throws ClassCastException here.
        this.mActivity = (Activity) context;
        // The list is kept by reference, so the footer placeholder is added to and removed from
        // the caller's list.
        this.candidateList = userList;
        this.mFragment = mFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only LOADING gets the progress layout; every other view type is inflated as a candidate
        // row.
        if (viewType == LOADING) {
            v = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            viewHolder = new LoaderViewHolder(v);

        } else {
            v = inflater.inflate(R.layout.row_pending_request, parent, false);
            viewHolder = new MyViewHolder(v);
        }

        return viewHolder;
    }

    /**
     * @purpose bind values to recycler view items
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The type is recomputed from the position, so a LOADING position is skipped entirely and
        // its placeholder UserList is never read.
        int viewType = getItemViewType(position);

        if (viewType == ITEM) {
            MyViewHolder holder = (MyViewHolder) viewHolder;

            // set default settings
            holder.ivCheckBox.setVisibility(View.GONE);
            // Holders are recycled, so these defaults reset what an earlier row may have changed.
            // The message and video-call entries are grayed out and disabled, which stops them
            // from being clicked.
            holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            holder.llShortlist.setVisibility(View.GONE);
            holder.tvTimeLeft.setVisibility(View.INVISIBLE);
            holder.ivVideoCall.setImageResource(R.drawable.ic_videocam_gray_24px);
            holder.ivChat.setImageResource(R.drawable.ic_chat_bubble_gray);
            holder.tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            holder.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            holder.llMessage.setEnabled(false);
            holder.llVideoCall.setEnabled(false);


            // set candidate image
            if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getUserImage() != null &&
                    candidateList.get(position).getUserDetail().getUserImage().length() > 0) {

                // With a non-empty image URL, the initials are hidden and Glide loads the photo,
                // falling back to the chat placeholder on error.
                holder.txtImageName.setVisibility(View.GONE);
                GlideApp.with(mActivity)
                        .asBitmap()
                        .load(candidateList.get(position).getUserDetail().getUserImage())
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(holder.ivJobImage);
            } else {
                // Loading an empty string makes Glide show the large placeholder. It also replaces
                // any bitmap that a recycled row left in the ImageView.
                GlideApp.with(mActivity)
                        .asBitmap()
                        .load("")
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivJobImage);

                // Initials are shown only when a last name is present and non-empty; otherwise the
                // initials view is hidden.
                if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null && candidateList.get(position).getUserDetail().getLastName() != null &&
                        candidateList.get(position).getUserDetail().getLastName().length() > 0) {

                    holder.txtImageName.setVisibility(View.VISIBLE);

                    // The first initial is skipped for an empty first name. For example, "Ana" and
                    // "Ruiz" give "AR", while "" and "Ruiz" give "R".
                    String name = candidateList.get(position).getUserDetail().getFirstName().isEmpty() ? "" : candidateList.get(position).getUserDetail().getFirstName().charAt(0) + "";

                    if (candidateList.get(position).getUserDetail().getLastName() != null && !candidateList.get(position).getUserDetail().getLastName().isEmpty()) {
                        name += candidateList.get(position).getUserDetail().getLastName().charAt(0);
                    }

                    holder.txtImageName.setText(name);

                } else {
                    holder.txtImageName.setVisibility(View.GONE);
                }
            }

            // set candidate name
            if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null && candidateList.get(position).getUserDetail().getLastName() != null &&
                    candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                // The display name is the first name plus the last initial, so "Ana Ruiz" becomes
                // "Ana R.". A missing or empty last name falls through to the first name alone,
                // and missing details give an empty name.
                holder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName() + " " +
                        candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");
            } else if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null) {
                holder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
            } else {
                holder.tvCandidateName.setText("");
            }


            // set candidate interview time
            if (candidateList.get(position).getInterviewDate() != null) {
                // DateUtils receives the raw interview value together with the pattern it is
                // parsed with; a null date clears the text.
                holder.tvPostTime.setText(DateUtils.getInterviewDate(candidateList.get(position).getInterviewDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            } else {
                holder.tvPostTime.setText("");
            }

            // set candidate experience
            if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getExperience() != null && candidateList.get(position).getUserDetail().getExperience().size() > 0) {

                // months counts only the experience whose category matches the job's category, and
                // totalMonths counts all experience entries. jobTitle ends up as the title of the
                // last matching entry.
                int months = 0;
                int totalMonths = 0;
                String jobTitle = "";
                for (Experience experience : candidateList.get(position).getUserDetail().getExperience()) {

                    try {
                        // Only entries whose category id equals the job detail's category id add
                        // to months.
                        if (experience.getCategoryId() != null && experience.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {

                            jobTitle = experience.getCategoryTitle();

                            // For duration type "1", the duration is added as months. Compound
                            // assignment to an int truncates the parsed double, so "2.9" adds 2.
                            if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                                months += Double.valueOf(experience.getDuration());
                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                                // "5+" cannot be parsed by Double.valueOf, so it is matched before
                                // the general type-2 branch and counted as 60 months.
                                months += 60;

                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                                months += 18;

                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                                months += 30;

                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                                // Any other type-2 duration is multiplied by 12; "3" adds 36. A
                                // type that is neither "1" nor "2", including a null type (which
                                // reads as "null"), adds nothing.
                                months += (Double.valueOf(experience.getDuration()) * 12);
                            }
                        }

                        // This repeats the same conversion for every entry, whatever its category,
                        // to build the overall total.
                        if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                            totalMonths += Double.valueOf(experience.getDuration());
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                            totalMonths += 60;

                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                            totalMonths += 18;

                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                            totalMonths += 30;

                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                            totalMonths += (Double.valueOf(experience.getDuration()) * 12);
                        }
                    } catch (NumberFormatException e) {
                        // An unparsable duration skips the rest of that entry, including its
                        // totalMonths part when the failure happens in the category block, and the
                        // loop goes on.
                        e.printStackTrace();
                    }
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString("");
                // set color on candidate experience
                if (months == 1) {
                    spannableString = new SpannableString(months + " " + mActivity.getResources().getString(R.string.month));

                } else if (months < 12) {
                    spannableString = new SpannableString(months + " " + mActivity.getResources().getString(R.string.months));

                } else if (months == 12) {
                    spannableString = new SpannableString((months / 12) + " " + mActivity.getResources().getString(R.string.year));
                } else {
                    // Values above 12 are shown in years with one decimal: 36 gives "3.0" and 44
                    // gives "3.7". Exactly 12 gives the whole number "1".
                    spannableString = new SpannableString(String.format("%.1f", months / 12.0) + " " + mActivity.getResources().getString(R.string.year));
                }
                // With zero matching months, the category line is cleared rather than showing "0
                // months".
                if (months != 0) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString);
                    builder.append(" of " + jobTitle);
                    holder.tvJobCat.setText(builder);
                } else {
                    holder.tvJobCat.setText("");
                }

                // The icon and color are reset first, because a recycled row may still carry the
                // starting-career style.
                holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));

                // A total of zero, including one where every entry failed to parse, is styled the
                // same as having no experience entries at all.
                if (totalMonths == 0) {
                    // set color on total experience
                    holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                    holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));

                    holder.tvExperince.setText(mActivity.getString(R.string.starting_career));

                } else if (totalMonths == 1) {

                    holder.tvExperince.setText(TextUtils.concat(totalMonths + " " + mActivity.getString(R.string.month_of_total_experience)));
                } else if (totalMonths < 12) {
                    holder.tvExperince.setText(TextUtils.concat(totalMonths + " " + mActivity.getString(R.string.months_of_total_experience)));
                } else if (totalMonths == 12) {
                    holder.tvExperince.setText(TextUtils.concat((totalMonths / 12) + " " + mActivity.getString(R.string.year_of_total_experience)));
                } else {
                    // For example, a total of 44 months displays as "3.7" followed by the
                    // years-of-total-experience string.
                    holder.tvExperince.setText(TextUtils.concat(String.format("%.1f", totalMonths / 12.0) + " " + mActivity.getString(R.string.years_of_total_experience)));
                }
            } else {
                // set color on total experience
                holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                // Candidates with no experience list get the green starting-career style and an
                // empty category line.
                holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));

                holder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                holder.tvJobCat.setText("");
            }


            // set candidate status
            holder.llShortlist.setVisibility(View.GONE);
            // The status text is always the action string, whatever the candidate's data.
            holder.tvStatus.setText(mActivity.getString(R.string.action));
        }

    }

    /**
     * @return list size
     */
    @Override
    public int getItemCount() {
        // The count includes the placeholder while the loading footer is present.
        return candidateList.size();
    }


    /**
     * Adds a placeholder item shown as the progress bar footer
     */
    public void addLoadingFooter() {
        // This only changes the list and the flag; no notify call is made here.
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }


    /**
     * Removes the progress bar footer item
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // This removes the last element whatever the flag says, so it must follow
        // addLoadingFooter. On an empty list it throws IndexOutOfBoundsException.
        candidateList.remove(candidateList.size() - 1);
    }


    /**
     * Method is responsible for view type
     */
    @Override
    public int getItemViewType(int position) {
        // Only the final position, and only while the footer flag is set, is a LOADING row. For
        // example, with 5 entries and the flag set, position 4 is LOADING and positions 0 to 3 are
        // ITEM.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * @purpose progressbar ViewHolder
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * @purpose ViewHolder for content
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by HiredTabAdapter$MyViewHolder_ViewBinding when
         * ButterKnife.bind runs, and onBindViewHolder writes into them.
         */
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

        public MyViewHolder(View view) {
            super(view);
            // Binding happens once per holder; rebinding to new data only changes the contents of
            // these views.
            ButterKnife.bind(this, view);

        }

        @OnClick({R.id.ll_message, R.id.tv_status, R.id.rl_info, R.id.ll_video_call})
        public void onViewClicked(View view) {
            // The clicked view's id picks which bound field is passed on, so the listener gets the
            // same view that was clicked. getAdapterPosition can be NO_POSITION during layout
            // changes.
            switch (view.getId()) {
                case R.id.ll_message:
                    // The fragment must implement ListItemClickListener, or the cast throws; a
                    // null fragment silently ignores the click.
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

                case R.id.rl_info:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), rlInfo);
                    break;
            }
        }
    }

}
