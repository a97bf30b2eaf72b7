/*
 * Shows a paged list of expired candidate requests in a RecyclerView. Each real row is greyed out
 * with its message and video-call actions disabled, an expired status icon, the candidate's photo
 * and short name, the time since applying, experience in the job's category and total experience.
 * A loading footer is an empty UserList appended to the same backing list, and getItemViewType
 * treats the last position as the footer only while isLoadingAdded is set, so addLoadingFooter and
 * removeLoadingFooter must be paired. Taps on a row's info area, message, video call and status go
 * to the fragment with the adapter position.
 */
package com.torvitra.adapters;

import android.annotation.SuppressLint;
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

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.recruiter_job_detail_list_response.Experience;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.TimeAgo;

import java.util.ArrayList;

public class ExpiredRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    /**
     * Held by reference, so the footer methods change the caller's list, and the footer
     * placeholder counts as a row.
     */
    private ArrayList<UserList> candidateList;
    /**
     * LOADING selects the progress-bar layout and ITEM selects the candidate row; getItemViewType
     * chooses between them.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    /**
     * While false, every position, the last one included, is bound as a candidate row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Cast to ListItemClickListener only when a click happens, so a fragment that does not
     * implement it fails on the first tap, not here.
     */
    private Fragment mFragment;


    public ExpiredRequestAdapter(Context context, Fragment fragment, ArrayList<UserList> candidateList) {
        // The context must be an Activity or this cast throws; the activity is then used for
        // inflation, colours, strings and Glide.
        mActivity = (Activity) context;
        this.candidateList = candidateList;
        this.mFragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == LOADING) {
            View view = layoutInflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(view);
        } else {
            // Expired rows use the pending-request row layout and restyle it during binding.
            View view = layoutInflater.inflate(R.layout.row_pending_request, parent, false);
            return new MyViewHolder(view);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case LOADING:
                // The footer has no data to bind.
                break;

            case ITEM:
                MyViewHolder myViewHolder = (MyViewHolder) holder;

                // Styling is fixed for every expired row: the shortlist and time-left parts of the
                // layout are hidden, and the message and video-call actions are greyed.
                myViewHolder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.crop__selector_pressed));

                myViewHolder.llShortlist.setVisibility(View.GONE);
                myViewHolder.tvTimeLeft.setVisibility(View.INVISIBLE);

                myViewHolder.ivRequestStatusImage.setVisibility(View.VISIBLE);
                myViewHolder.ivRequestStatusImage.setImageResource(R.drawable.ic_home_expired);

                myViewHolder.ivVideoCall.setImageResource(R.drawable.ic_videocam_gray_24px);
                myViewHolder.ivChat.setImageResource(R.drawable.ic_chat_bubble_gray);
                myViewHolder.tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
                myViewHolder.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
                // A disabled view still takes the touch but does not perform the click, so these
                // two containers never reach onViewClicked.
                myViewHolder.llMessage.setEnabled(false);
                myViewHolder.llVideoCall.setEnabled(false);

                // The photo is loaded only when the user detail and its image are both present.
                if (candidateList.get(position).getUserDetail() != null
                        && candidateList.get(position).getUserDetail().getUserImage() != null) {
                    GlideApp
                            .with(mActivity)
                            .asBitmap()
                            .load(candidateList.get(position).getUserDetail().getUserImage())
                            .placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder)
                            .into(myViewHolder.ivJobImage);
                } else {
                    // Clearing cancels any request still pending on this recycled holder, so an
                    // earlier row's photo cannot arrive after the placeholder is set.
                    GlideApp.with(mActivity).clear(myViewHolder.ivJobImage);
                    myViewHolder.ivJobImage.setImageResource(R.drawable.ic_chat_user_placeholder);
                }

                // Name is the first name plus the last initial, so "Ana" and "Lopez" give "Ana
                // L."; the length check keeps substring from throwing on an empty last name, which
                // falls through to the first name alone.
                if (candidateList.get(position).getUserDetail() != null
                        && candidateList.get(position).getUserDetail().getFirstName() != null
                        && candidateList.get(position).getUserDetail().getLastName() != null
                        && candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                    myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName()
                            + " " +
                            candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");
                } else if (candidateList.get(position).getUserDetail() != null
                        && candidateList.get(position).getUserDetail().getFirstName() != null) {
                    myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
                } else {
                    myViewHolder.tvCandidateName.setText("");
                }

                if (candidateList.get(position).getApplyTime() != null) {
                    myViewHolder.tvPostTime.setText(TimeAgo.getTimeAgo(candidateList.get(position).getApplyTime()));
                } else {
                    // Cleared rather than left alone so a recycled holder does not keep another
                    // row's time.
                    myViewHolder.tvPostTime.setText("");
                }

                // Two totals are kept in months: durationTotalInMonth counts only experiences
                // whose category equals the job's category, with categoryTitle taken from the last
                // such entry, and totalInMonth counts every entry.
                if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getExperience() != null
                        && candidateList.get(position).getUserDetail().getExperience().size() > 0) {

                    int durationTotalInMonth = 0;
                    int totalInMonth = 0;
                    String categoryTitle = "";
                    for (Experience exp : candidateList.get(position).getUserDetail().getExperience()) {
                        try {
                            if (exp.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {
                                categoryTitle = exp.getCategoryTitle();
                                // A duration of type "1" is added unchanged and one of type "2" is
                                // multiplied by 12, so type "2" "3" adds 36; "5+" cannot be parsed
                                // and is counted as 60; "1.5" and "2.5" give 18 and 30. The int +=
                                // double truncates, so type "1" "2.5" adds 2.
                                if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("1")) {
                                    durationTotalInMonth += Double.valueOf(exp.getDuration());
                                } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("5+")) {
                                    durationTotalInMonth += 12 * 5;
                                } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("1.5")) {
                                    durationTotalInMonth += (12 * 1) + 6;
                                } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("2.5")) {
                                    durationTotalInMonth += (12 * 2) + 6;
                                } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2")) {
                                    durationTotalInMonth += 12 * Double.valueOf(exp.getDuration());
                                }
                            }

                            // Same conversion as above, applied to every entry whatever its
                            // category.
                            if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("1")) {
                                totalInMonth += Double.valueOf(exp.getDuration());
                            } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("5+")) {
                                totalInMonth += 12 * 5;
                            } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("1.5")) {
                                totalInMonth += (12 * 1) + 6;
                            } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2") && exp.getDuration().equals("2.5")) {
                                totalInMonth += (12 * 2) + 6;
                            } else if (exp.getDuration() != null && String.valueOf(exp.getDurationType()).equals("2")) {
                                totalInMonth += 12 * Double.valueOf(exp.getDuration());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }

                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    SpannableString string = new SpannableString("");
                    // 1 gives "1 month", 2 to 11 give months, 12 gives "1 year", and above 12
                    // gives years to one decimal, so 18 gives "1.5" with the year string; 0 falls
                    // into the months branch but is blanked below.
                    if (durationTotalInMonth == 1) {
                        string = new SpannableString(durationTotalInMonth + " " + mActivity.getResources().getString(R.string.month));

                    } else if (durationTotalInMonth < 12) {
                        string = new SpannableString(durationTotalInMonth + " " + mActivity.getResources().getString(R.string.months));

                    } else if (durationTotalInMonth == 12) {
                        string = new SpannableString((durationTotalInMonth / 12) + " " + mActivity.getResources().getString(R.string.year));

                    } else {
                        double durationCount = Double.valueOf(durationTotalInMonth / 12.0);
                        // String.format uses the default locale, so the decimal separator can be a
                        // comma.
                        String text = String.format("%.1f", durationCount) + " " + mActivity.getResources().getString(R.string.year);
                        string = new SpannableString(text);
                    }
                    // With no months in the job's category the line is empty; otherwise the
                    // coloured duration is followed by " of " and the category title.
                    if (durationTotalInMonth != 0) {
                        string.setSpan((new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue))), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(string);
                        stringBuilder.append(" of " + categoryTitle);
                        myViewHolder.tvJobCat.setText(stringBuilder);
                    } else {
                        myViewHolder.tvJobCat.setText("");
                    }


                    // Reset first because a recycled holder may still carry the graduation icon
                    // and green text from a row with zero experience.
                    myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                    // Zero total months shows the starting-career text; other totals use the same
                    // thresholds as the category line, so 30 months shows "2.5" with the years
                    // string.
                    if (totalInMonth == 0) {
                        myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                        myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                        myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));

                    } else if (totalInMonth == 1) {
                        myViewHolder.tvExperince.setText(TextUtils.concat(totalInMonth + " " + mActivity.getString(R.string.month_of_total_experience)));

                    } else if (totalInMonth < 12) {
                        myViewHolder.tvExperince.setText(TextUtils.concat(totalInMonth + " " + mActivity.getString(R.string.months_of_total_experience)));

                    } else if (totalInMonth == 12) {
                        myViewHolder.tvExperince.setText(TextUtils.concat((totalInMonth / 12) + " " + mActivity.getString(R.string.year_of_total_experience)));

                    } else {
                        double totalCount = Double.valueOf(totalInMonth / 12.0);
                        String text = String.format("%.1f", totalCount) + " " + mActivity.getString(R.string.years_of_total_experience);
                        myViewHolder.tvExperince.setText(TextUtils.concat(text));
                    }

                } else {
                    // No user detail or no experience entries is shown the same way as zero total
                    // experience.
                    myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                    myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                    myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                    myViewHolder.tvJobCat.setText("");
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the footer placeholder while one is added.
        return candidateList.size();
    }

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

        /**
         * Binding fills the annotated fields and hooks onViewClicked to the four clickable ids.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The clicked view is passed on so the listener can tell the actions apart;
         * getAdapterPosition is passed as is and can be NO_POSITION while the row is being
         * removed.
         */
        @OnClick({R.id.rl_info, R.id.ll_message, R.id.ll_video_call, R.id.tv_status})
        public void onViewClicked(View view) {

            switch (view.getId()) {
                case R.id.rl_info:
                    // With no fragment the tap is ignored.
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), rlInfo);
                    }
                    break;
                case R.id.ll_message:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llMessage);
                    }
                    break;
                case R.id.ll_video_call:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llVideoCall);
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


    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends an empty UserList as the footer without notifying the adapter; only the last entry
     * is ever treated as the footer.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }

    /**
     * Removes the last entry whatever it is, so it must follow addLoadingFooter; on an empty list
     * the remove throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        candidateList.remove(candidateList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 entries and the footer added, position 9 is LOADING and positions 0 to 8 are
        // ITEM.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }
}
