/*
 * Shows a paged list of rejected candidates in a RecyclerView, using one row layout for candidates
 * and a progress row as a loading footer. The footer is an empty UserList appended to the shared
 * candidate list, and isLoadingAdded tells getItemViewType to treat the last position as the
 * loader. onBindViewHolder styles each candidate row in a fixed rejected look: photo or initials,
 * a short name, the experience in the job's category, and the total experience. Those experience
 * figures are computed from the candidate's experience entries during binding. Clicks on four row
 * views are sent to the fragment together with the holder's adapter position.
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
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class RejectedRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder inflates the row layout for
     * any value other than LOADING.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    private Activity mActivity;
    private ArrayList<UserList> candidateList;
    /**
     * True while a placeholder footer sits at the end of candidateList. getItemViewType needs it
     * to tell the footer apart from a real last row.
     */
    private boolean isLoadingAdded = false;
    private Fragment mFragment;

    /**
     * context is cast to Activity, so passing any other Context throws here. The Activity is later
     * used for inflation, colors, strings and Glide. The list is kept by reference, so the footer
     * methods change the caller's list. fragment may be null, in which case clicks are dropped.
     */
    public RejectedRequestAdapter(Context context, Fragment fragment, ArrayList<UserList> candidateList) {
        mActivity = (Activity) context;
        this.candidateList = candidateList;
        this.mFragment = fragment;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation passes parent with attachToRoot false, so the row's layout params follow the
        // RecyclerView while the RecyclerView itself attaches the view.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {

            case LOADING:
                View v2 = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
                return new LoaderViewHolder(v2);
            case ITEM:
            default:
                View v1 = inflater.inflate(R.layout.row_pending_request, parent, false);
                return new MyViewHolder(v1);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader rows are left as inflated; only candidate rows are bound.
        if (getItemViewType(position) == ITEM) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // These settings are applied on every bind, so every candidate row shows the same
            // rejected state whatever the layout defaults are. The selection mark, shortlist area
            // and timer are hidden, and the chat and video actions are grayed out and disabled.
            myViewHolder.ivCheck.setVisibility(View.GONE);
            myViewHolder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.crop__selector_pressed));
            myViewHolder.llShortlist.setVisibility(View.GONE);
            myViewHolder.tvTimeLeft.setVisibility(View.INVISIBLE);
            myViewHolder.ivVideoCall.setImageResource(R.drawable.ic_videocam_gray_24px);
            myViewHolder.ivChat.setImageResource(R.drawable.ic_chat_bubble_gray);
            myViewHolder.tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            myViewHolder.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray));
            myViewHolder.llMessage.setEnabled(false);
            myViewHolder.llVideoCall.setEnabled(false);

            myViewHolder.ivRequestStatusImage.setVisibility(View.VISIBLE);
            myViewHolder.ivRequestStatusImage.setImageResource(R.drawable.ic_home_rejected);
            // An image is used only when the user detail exists and its URL is non-empty. In that
            // case the initials view is hidden so it does not cover the photo.
            if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getUserImage() != null
                    && candidateList.get(position).getUserDetail().getUserImage().length() > 0) {
                myViewHolder.txtImageName.setVisibility(View.GONE);
                GlideApp.with(mActivity)
                        .asBitmap() // Try to decode to a Bitmap
                        .load(candidateList.get(position).getUserDetail().getUserImage())
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(myViewHolder.ivJobImage);
            } else {
                // Without a usable URL, Glide is given null or an empty string. It then ends on
                // the large placeholder drawable, which is set as both the placeholder and the
                // error image.
                GlideApp.with(mActivity)
                        .asBitmap() // Try to decode to a Bitmap
                        .load(candidateList.get(position).getUserDetail() != null ? candidateList.get(position).getUserDetail().getUserImage() : null)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(myViewHolder.ivJobImage);
                // Initials are shown only when the first name is non-null and the last name is
                // non-empty. For example, "Ana" and "Lee" give "AL". An empty first name
                // contributes nothing, so "" and "Lee" give "L".
                if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null
                        && candidateList.get(position).getUserDetail().getLastName() != null && candidateList.get(position).getUserDetail().getLastName().length() > 0) {

                    myViewHolder.txtImageName.setVisibility(View.VISIBLE);
                    String initials = "";
                    if (!candidateList.get(position).getUserDetail().getFirstName().isEmpty())
                        initials += candidateList.get(position).getUserDetail().getFirstName().charAt(0);

                    if (candidateList.get(position).getUserDetail().getLastName() != null && !candidateList.get(position).getUserDetail().getLastName().isEmpty())
                        initials += candidateList.get(position).getUserDetail().getLastName().charAt(0);

                    myViewHolder.txtImageName.setText(initials);
                } else {
                    myViewHolder.txtImageName.setVisibility(View.GONE);
                }
            }


            // The last name is shortened to its first letter, so "Ana" and "Lee" display as "Ana
            // L.". With no usable last name only the first name is shown, and with no first name
            // the text is blank.
            if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null
                    && candidateList.get(position).getUserDetail().getLastName() != null && candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName() + " " + candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");
            } else if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null) {
                myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
            } else {
                myViewHolder.tvCandidateName.setText("");
            }

            // The post time view is hidden on every candidate row.
            myViewHolder.tvPostTime.setVisibility(View.GONE);
            if (candidateList.get(position).getUserDetail() != null
                    && candidateList.get(position).getUserDetail().getExperience() != null
                    && candidateList.get(position).getUserDetail().getExperience().size() > 0) {
                String catTitle = "";
                // totalRelativeMonths counts only entries whose category matches the job's
                // category. totalAllMonths counts every entry.
                int totalRelativeMonths = 0;
                int totalAllMonths = 0;
                for (Experience experience : candidateList.get(position).getUserDetail().getExperience()) {
                    try {
                        // A null category id or a missing job detail throws here, and the broad
                        // catch below skips that entry's category total. When several entries
                        // match, catTitle keeps the title of the last one.
                        if (experience.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {
                            catTitle = experience.getCategoryTitle();
                            // Type "1" durations are added as they are, and type "2" durations are
                            // multiplied by 12. "5+", "1.5" and "2.5" get fixed values (60, 18,
                            // 30) because "5+" cannot be parsed. The += onto an int truncates the
                            // double, so a type "1" value of "2.5" adds 2. A type "2" value of "3"
                            // adds 36, and any other type adds nothing.
                            if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                                totalRelativeMonths += Double.valueOf(experience.getDuration());
                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                                totalRelativeMonths += 5 * 12;
                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                                totalRelativeMonths += 18;
                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                                totalRelativeMonths += 30;
                            } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                                totalRelativeMonths += Double.valueOf(experience.getDuration()) * 12;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs outside the category try, so every entry with a known type and a
                    // parseable duration counts toward the total, whether or not its category matches.
                    try {
                        if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("1")) {
                            totalAllMonths += Double.valueOf(experience.getDuration());
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("5+")) {
                            totalAllMonths += 5 * 12;
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("1.5")) {
                            totalAllMonths += 18;
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2") && experience.getDuration().equals("2.5")) {
                            totalAllMonths += 30;
                        } else if (experience.getDuration() != null && String.valueOf(experience.getDurationType()).equals("2")) {
                            totalAllMonths += Double.valueOf(experience.getDuration()) * 12;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                SpannableStringBuilder ss = new SpannableStringBuilder();
                SpannableString exp = new SpannableString("");
                // Worked cases: 1 gives "1 month", 5 gives "5 months" and 12 gives "1 year". 18
                // becomes "1.5" followed by the year string, formatted with the default locale, so
                // the separator may be a comma. A total of 0 also builds "0 months", but that text
                // is never shown.
                if (totalRelativeMonths == 1) {
                    exp = new SpannableString(totalRelativeMonths + " " + mActivity.getResources().getString(R.string.month));
                } else if (totalRelativeMonths < 12) {
                    exp = new SpannableString(totalRelativeMonths + " " + mActivity.getResources().getString(R.string.months));
                } else if (totalRelativeMonths == 12) {
                    exp = new SpannableString(totalRelativeMonths / 12 + " " + mActivity.getResources().getString(R.string.year));
                } else {
                    exp = new SpannableString(String.format("%.1f", ((double) totalRelativeMonths / 12.0)) + " " + mActivity.getResources().getString(R.string.year));
                }
                // Zero means no matching entry contributed, so the category line is blanked rather
                // than showing "0 months of".
                if (totalRelativeMonths != 0) {
                    exp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue)), 0, exp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.append(exp);
                    // Only the duration carries the sky-blue span; " of " and the category title
                    // keep the default text color.
                    ss.append(" of " + catTitle);
                    myViewHolder.tvJobCat.setText(ss);
                } else {
                    myViewHolder.tvJobCat.setText("");
                }
                // The icon and color are reset first because a recycled row may still carry the
                // starting-career icon and green color from an earlier bind.
                myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                // A total of zero, for example when every duration failed to parse, shows the same
                // starting-career label as having no experience list.
                if (totalAllMonths == 0) {
                    myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                    myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                    myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                } else if (totalAllMonths == 1) {
                    myViewHolder.tvExperince.setText(TextUtils.concat(totalAllMonths + " " + mActivity.getString(R.string.month_of_total_experience)));
                } else if (totalAllMonths < 12) {
                    myViewHolder.tvExperince.setText(TextUtils.concat(totalAllMonths + " " + mActivity.getString(R.string.months_of_total_experience)));
                } else if (totalAllMonths == 12) {
                    myViewHolder.tvExperince.setText(TextUtils.concat(totalAllMonths / 12 + " " + mActivity.getString(R.string.year_of_total_experience)));
                } else {
                    myViewHolder.tvExperince.setText(TextUtils.concat(String.format("%.1f", ((double) totalAllMonths / 12.0)) + " " + mActivity.getString(R.string.years_of_total_experience)));
                }
            } else {
                // No experience entries: the starting-career label with its icon and green color,
                // and an empty category line.
                myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                myViewHolder.tvJobCat.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the footer placeholder while one is added.
        return candidateList.size();
    }

    /**
     * Appends one empty UserList as the loader position. Each call adds another placeholder, and
     * only the last one is typed as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }

    /**
     * Removes whatever element is last, so it relies on the footer being there. On an empty list,
     * remove(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        candidateList.remove(candidateList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // A position is the loader only when it is the last index and a footer has been added.
        // Every other position is a candidate row.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Inner (non-static) class, so onViewClicked can reach the adapter's mFragment.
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
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_video_call)
        ImageView ivVideoCall;
        @BindView(R.id.tv_video_call)
        TextView tvVideoCall;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.iv_request_status_image)
        ImageView ivRequestStatusImage;
        @BindView(R.id.ll_container)
        FrameLayout llContainer;
        @BindView(R.id.ll_shortlist)
        LinearLayout llShortlist;

        public MyViewHolder(View view) {
            super(view);
            // Binding fills the annotated fields and click wiring from this row view, so the
            // fields are usable once the constructor returns.
            ButterKnife.bind(this, view);
        }


        /**
         * Each of the four views reports the holder's current adapter position and the clicked
         * view to the fragment. The fragment must implement ListItemClickListener, or the cast
         * throws. getAdapterPosition can return RecyclerView.NO_POSITION while the item is being
         * removed or changed.
         */
        @OnClick({R.id.tv_status, R.id.rl_info, R.id.ll_message, R.id.ll_video_call})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_status:
                    if (mFragment != null)
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), tvStatus);
                    break;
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
            }
        }
    }

    /**
     * Holds the progress footer row, which needs no fields or binding.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {


        public LoaderViewHolder(View view) {
            super(view);

        }
    }
}
