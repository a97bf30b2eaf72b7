/*
 * Fills rows of R.layout.row_pending_request with hired candidates from a caller-owned list of
 * Application objects, and sends taps on four row areas to the fragment as a
 * ListItemClickListener. onCreateViewHolder inflates a row, and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder first resets the recycled row to a fixed state, with the
 * checkbox and shortlist hidden and message and video call greyed and disabled, then fills in the
 * pronoun, the photo or initials, the name and two experience summaries. Experience is summed in
 * months twice: once over entries whose category equals the job's category, and once over all
 * entries. The list reference is stored without copying, so its owner must notify the adapter
 * after changing it.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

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
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.UserExperience;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class
HiredTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for the inflater, colours, strings and Glide.
     */
    private final Activity mActivity;
    /**
     * Receives row taps. It is cast to ListItemClickListener on each tap. When it is null, taps
     * are ignored.
     */
    private final Fragment mFragment;
    private final ArrayList<Application> candidateList;


    /**
     * The Context argument is cast to Activity, so passing a non-Activity context throws
     * ClassCastException here.
     */
    public HiredTabAdapter(Context activity, Fragment fragment, ArrayList<Application> candidateList) {
        this.mActivity = (Activity) activity;
        this.candidateList = candidateList;
        mFragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new MyViewHolder(layoutInflater.inflate(R.layout.row_pending_request, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        MyViewHolder holder = (MyViewHolder) itemHolder;

        // Rows are recycled, so every bind sets these views to the same fixed state. Nothing is
        // carried over from the candidate the row showed before.
        holder.ivCheckBox.setVisibility(View.GONE);
        holder.llContainer.setBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        holder.llShortlist.setVisibility(View.GONE);
        holder.ivVideoCall.setImageResource(R.drawable.ic_videocam_gray_24px);
        holder.ivChat.setImageResource(R.drawable.ic_chat_bubble_gray);
        holder.tvMessage.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorAccentGrey));
        holder.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorAccentGrey));
        // Disabled layouts do not dispatch clicks, so in this adapter the message and video call
        // taps never reach onViewClicked.
        holder.llMessage.setEnabled(false);
        holder.llVideoCall.setEnabled(false);

        //candidate pronoun
        if (candidateList.get(position).getApplicantInfo().getPronoun() != null && !candidateList.get(position).getApplicantInfo().getPronoun().isEmpty()) {
            holder.tvProNoun.setText("(" + candidateList.get(position).getApplicantInfo().getPronoun() + ")");
        } else {
            holder.tvProNoun.setText("");
        }

        //candidate profile pic
        if (candidateList.get(position) != null && candidateList.get(position).getApplicantInfo().getUserImage() != null && candidateList.get(position).getApplicantInfo().getUserImage().length() > 0) {
            holder.txtImageName.setVisibility(View.GONE);
            GlideApp.with(mActivity).asBitmap().load(candidateList.get(position).getApplicantInfo().getUserImage()).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(holder.ivJobImage);

        } else {
            // Without a photo, the image view gets the large placeholder, and the initials badge
            // is shown or hidden below.
            GlideApp.with(mActivity).asBitmap().load("").placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivJobImage);
            // Initials are shown only when a non-empty last name exists. Without one, they are
            // hidden.
            if (candidateList.get(position) != null && candidateList.get(position).getApplicantFirstName() != null && candidateList.get(position).getApplicantLastName() != null && candidateList.get(position).getApplicantLastName().length() > 0) {
                holder.txtImageName.setVisibility(View.VISIBLE);
                // The initials are the first character of the first name plus the first character
                // of the last name. For example, "Ana" and "Ruiz" give "AR", and an empty first
                // name with "Ruiz" gives "R".
                String userInitials = candidateList.get(position).getApplicantFirstName().isEmpty() ? "" : "" + candidateList.get(position).getApplicantFirstName().charAt(0);
                if (candidateList.get(position).getApplicantLastName() != null && !candidateList.get(position).getApplicantLastName().isEmpty()) {
                    userInitials = userInitials + candidateList.get(position).getApplicantLastName().charAt(0);
                }
                holder.txtImageName.setText(userInitials);
            } else {
                holder.txtImageName.setVisibility(View.GONE);
            }
        }

        //candidate name
        if (candidateList.get(position) != null && candidateList.get(position).getApplicantFirstName() != null && candidateList.get(position).getApplicantLastName() != null && candidateList.get(position).getApplicantLastName().length() > 0) {
            holder.tvCandidateName.setText(candidateList.get(position).getApplicantFirstName() + " " + candidateList.get(position).getApplicantLastName());
        } else if (candidateList.get(position) != null && candidateList.get(position).getApplicantFirstName() != null) {
            holder.tvCandidateName.setText(candidateList.get(position).getApplicantFirstName());
        } else {
            holder.tvCandidateName.setText("");
        }
        //candidate experience
        if (candidateList.get(position) != null && candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getUserExperience() != null && !candidateList.get(position).getApplicantInfo().getUserExperience().isEmpty()) {
            // mMonthOfExperience counts months in the job's own category only.
            // TotalExperienceMonth counts months across every entry.
            int mMonthOfExperience = 0;
            int TotalExperienceMonth = 0;
            String categoryTitle = "";
            //Set Experience Data here
            for (int i = 0; i < candidateList.get(position).getApplicantInfo().getUserExperience().size(); i++) {
                UserExperience userExperienceModel = candidateList.get(position).getApplicantInfo().getUserExperience().get(i);

                try {
                    // A category matches only when its title equals the job category exactly.
                    // categoryTitle ends up holding the title of the last matching entry.
                    if (userExperienceModel.getCategoryTitle() != null && userExperienceModel.getCategoryTitle().equals(candidateList.get(position).getJobCategory())) {
                        categoryTitle = userExperienceModel.getCategoryTitle();
                        // The conversion works as follows. "Months" adds the parsed value. "Years"
                        // maps "5+" to 60, "1.5" to 18 and "2.5" to 30, and multiplies any other
                        // value by 12, so "3" years adds 36. "5+" has to be caught before the
                        // generic branch because Double.valueOf cannot parse it. A null duration
                        // type becomes "null" through String.valueOf and matches no branch, so
                        // that entry adds nothing.
                        if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Months")) {
                            mMonthOfExperience = (int) (mMonthOfExperience + Double.valueOf(userExperienceModel.getDuration()));
                        } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("5+")) {
                            mMonthOfExperience = mMonthOfExperience + 60;
                        } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("1.5")) {
                            mMonthOfExperience = mMonthOfExperience + 18;
                        } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("2.5")) {
                            mMonthOfExperience = mMonthOfExperience + 30;
                        } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years")) {
                            mMonthOfExperience = (int) (mMonthOfExperience + (Double.valueOf(userExperienceModel.getDuration()) * 12));
                        }
                    }
                    // This is the same conversion applied to every entry regardless of category.
                    // For example, 18 months of Plumbing plus 2 years of Driving gives a total of
                    // 42.
                    if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Months")) {
                        TotalExperienceMonth = (int) (TotalExperienceMonth + Double.valueOf(userExperienceModel.getDuration()));
                    } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("5+")) {
                        TotalExperienceMonth = TotalExperienceMonth + 60;
                    } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("1.5")) {
                        TotalExperienceMonth = TotalExperienceMonth + 18;
                    } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years") && userExperienceModel.getDuration().equals("2.5")) {
                        TotalExperienceMonth = TotalExperienceMonth + 30;
                    } else if (userExperienceModel.getDuration() != null && String.valueOf(userExperienceModel.getDurationType()).equalsIgnoreCase("Years")) {
                        TotalExperienceMonth = (int) (TotalExperienceMonth + (Double.valueOf(userExperienceModel.getDuration()) * 12));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            //Set of Experience Duration
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString redSpannable = new SpannableString("");
            // The months are formatted by size: 1 becomes "1" plus the month string, under 12 uses
            // the months string, 12 becomes "1" plus the year string, and anything larger becomes
            // years with one decimal, so 30 becomes "2.5". String.format uses the default locale,
            // so the decimal separator can differ.
            if (mMonthOfExperience == 1) {
                redSpannable = new SpannableString(mMonthOfExperience + " " + mActivity.getResources().getString(R.string.month));
            } else if (mMonthOfExperience < 12) {
                redSpannable = new SpannableString(mMonthOfExperience + " " + mActivity.getResources().getString(R.string.months));
            } else if (mMonthOfExperience == 12) {
                redSpannable = new SpannableString((mMonthOfExperience / 12) + " " + mActivity.getResources().getString(R.string.year));
            } else {
                redSpannable = new SpannableString(String.format("%.1f", mMonthOfExperience / 12.0) + " " + mActivity.getResources().getString(R.string.year));
            }


            // Zero months in the matching category leaves tvJobCat empty. Otherwise it shows the
            // coloured duration, then " of " and the category title, so 18 months gives "1.5" plus
            // the year string, then " of Plumbing".
            if (mMonthOfExperience != 0) {
                // The colour span covers the whole duration text only. The appended " of ..." part
                // keeps the default colour.
                redSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue)), 0, redSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(redSpannable);
                builder.append(" of " + categoryTitle);
                holder.tvJobCat.setText(builder);
            } else {
                holder.tvJobCat.setText("");
            }
            // The icon and colour are reset first because the zero-total case sets the graduation
            // icon and green text, and a recycled row would otherwise keep them.
            holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorTextLightBlack));
            // The total uses the same thresholds as the category text, but with "of total
            // experience" strings. A total of zero shows the starting-career message instead.
            if (TotalExperienceMonth == 0) {
                holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorBorderGreen));
                holder.tvExperince.setText(mActivity.getString(R.string.starting_career));
            } else if (TotalExperienceMonth == 1) {
                holder.tvExperince.setText(TextUtils.concat(TotalExperienceMonth + " " + mActivity.getString(R.string.month_of_total_experience)));
            } else if (TotalExperienceMonth < 12) {
                holder.tvExperince.setText(TextUtils.concat(TotalExperienceMonth + " " + mActivity.getString(R.string.months_of_total_experience)));
            } else if (TotalExperienceMonth == 12) {
                holder.tvExperince.setText(TextUtils.concat((TotalExperienceMonth / 12) + " " + mActivity.getString(R.string.year_of_total_experience)));
            } else {
                holder.tvExperince.setText(TextUtils.concat(String.format("%.1f", TotalExperienceMonth / 12.0) + " " + mActivity.getString(R.string.years_of_total_experience)));
            }

        } else {
            // Having no experience list at all, or an empty one, is shown the same way as a total
            // of zero months.
            holder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
            holder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorBorderGreen));
            holder.tvExperince.setText(mActivity.getString(R.string.starting_career));
            holder.tvJobCat.setText("");
        }

        holder.llShortlist.setVisibility(View.GONE);

        // Every hired row shows the "action" label in the status field.
        holder.tvStatus.setText(mActivity.getString(R.string.action));

    }

    @Override
    public int getItemCount() {
        return candidateList.size();
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, and onBindViewHolder reads
     * them, so binding must finish before the holder is used.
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
        @BindView(R.id.tv_pronoun)
        TextView tvProNoun;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Each tap passes the row's adapter position and the matching view field to the fragment,
         * which tells the actions apart by which view it receives. getAdapterPosition returns
         * RecyclerView.NO_POSITION if the row is no longer in the adapter.
         */
        @OnClick({R.id.rl_info, R.id.ll_message, R.id.ll_video_call, R.id.tv_status})
        public void onViewClicked(View view) {
            // The ids are the same four that the listeners were installed on, so every tap that is
            // delivered matches one of the cases.
            switch (view.getId()) {
                case R.id.rl_info:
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
}
