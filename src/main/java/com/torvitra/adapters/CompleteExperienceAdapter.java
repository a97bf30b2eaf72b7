/*
 * Shows a list of Experience entries in a RecyclerView and lets rows be reordered by dragging.
 * onCreateViewHolder picks one of four row layouts and one of two holder classes from the host
 * fragment and the type value, so every row in one adapter uses the same holder. onBindViewHolder
 * fills that holder from the entry at the position: it turns the numeric duration into text with a
 * month or year unit, shows or hides the current-job label and the description, and colours the
 * texts according to the host activity or fragment. Taps on an ExperienceHolder go to the
 * ListItemClickListener with the row position. Drag callbacks from ItemMoveCallback reorder the
 * shared list and raise the dragged row's elevation.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.activities.CandidateEditProfileActivity;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.completeprofile.NewCompleteProfileExperienceFragment;
import com.torvitra.custom_views.ItemMoveCallback;
import com.torvitra.fragments.CandidateProfileFragment;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.utils.AppUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the drag contract for ItemMoveCallback, so onRowMoved changes the order of the backing
 * list directly.
 */
public class CompleteExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Stored by reference, not copied, so the caller's list shows every reorder done by
     * onRowMoved, and getItemCount follows its size.
     */
    private final List<Experience> experienceList;
    private Activity mActivity;
    /**
     * The value 2 selects the CandidateExperienceHolder with the row_candidate_experience layout,
     * and in binding it selects the sky-blue colours read from the fragment.
     */
    private int type;
    private ListItemClickListener listItemClickListener;

    private Fragment mFragment;

    public CompleteExperienceAdapter(ListItemClickListener listItemClickListener, Context activity, Fragment fragment, List<Experience> experiences, int type) {
        this.listItemClickListener = listItemClickListener;
        // The context must be an Activity, or this cast throws ClassCastException. The activity
        // supplies the inflater, the strings and most colours.
        this.mActivity = (Activity) activity;
        this.experienceList = experiences;
        mFragment = fragment;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The checks run in priority order: a CandidateProfileFragment host wins even when type is
        // 2, and the default ExperienceHolder layout is used only when no earlier check matches.
        // viewType is ignored.
        if (mFragment instanceof CandidateProfileFragment) {
            return new CandidateExperienceHolder(inflater.inflate(R.layout.row_user_profile_candidate_experience, parent, false));
        }
        if (type == 2) {
            return new CandidateExperienceHolder(inflater.inflate(R.layout.row_candidate_experience, parent, false));
        }
        if (mFragment instanceof NewCompleteProfileExperienceFragment) {
            return new ExperienceHolder(inflater.inflate(R.layout.row_candidate_profile_experience_new, parent, false));
        }
        return new ExperienceHolder(inflater.inflate(R.layout.row_candidate_profile_experience, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ExperienceHolder and CandidateExperienceHolder branches repeat the same category,
        // duration, company, position, description and current-job rules. Only the
        // ExperienceHolder branch handles the cross icon, job type and category image.
        if (holder instanceof ExperienceHolder) {
            final ExperienceHolder viewHolder = (ExperienceHolder) holder;
            // The cross icon shows only when the host is CandidateEditProfileActivity. It is reset
            // to GONE otherwise so that a recycled row does not keep an old state.
            if (mActivity instanceof CandidateEditProfileActivity) {
                viewHolder.ivCross.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivCross.setVisibility(View.GONE);
            }
            // A null category clears the text instead of leaving a recycled row's old value.
            if (experienceList.get(position).getCategoryTitle() != null) {
                viewHolder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
            } else {
                viewHolder.tvCategory.setText("");
            }
            String str = "";

            // Whole values drop the decimal: "3.0" parses to 3.0 and shows "3", while "2.5" shows
            // "2.5". A value that does not parse, such as "5+", is kept as received.
            try {
                double d = Double.parseDouble(experienceList.get(position).getDuration());

                str = String.format(Locale.US, "%.1f", d);

                if (d == Math.floor(d) && !Double.isInfinite(d)) {
                    str = String.valueOf((int) d);

                }
            } catch (Exception e) {
                e.printStackTrace();
                str = experienceList.get(position).getDuration();

            }

            // Month durations drop any '+' before parsing, so "5+" becomes "5" and gives countDur
            // 5. A null str, which comes from a null duration throwing inside the try above, skips
            // every duration branch and leaves tvDuration unchanged.
            if ((str != null) && (experienceList.get(position).getDurationType()) == 1) {
                String duration = str.replaceAll("\\+", "");
                int countDur = (int) Double.parseDouble(duration);
                // The count is truncated, so "0.5" gives 0 and "1" gives 1, and both take the
                // singular month string, while "2" and above take months.
                if (countDur <= 1) {
                    viewHolder.tvDuration.setText(TextUtils.concat(duration + " " + mActivity.getString(R.string.month)));
                } else {
                    viewHolder.tvDuration.setText(TextUtils.concat(duration + " " + mActivity.getString(R.string.months)));
                }
            } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2) {
                // For years, only exactly "1" takes the singular string. Every other value, such
                // as "1.5", "3" or "5+", falls through to a branch that appends the plural years
                // string. Duration types other than 1 and 2 set no duration text.
                if (str.equals("1")) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.year)));
                } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2 && str.equals("5+")) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2 && (str.equals("1.5") || str.equals("2.5"))) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                } else {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                }
            }
            // The company name is written only when it is non-null, so a null name keeps whatever
            // text the view already had.
            if (experienceList.get(position).getCompanyName() != null) {
                viewHolder.tvCompanyAddress.setText(experienceList.get(position).getCompanyName());
            }
            if (experienceList.get(position).getPosition() != null) {
                viewHolder.tvPost.setText(experienceList.get(position).getPosition());
            } else {
                viewHolder.tvPost.setText(experienceList.get(position).getPosition());
            }
            // The current-job label and the separator are shown together only when the flag equals
            // 1, and any other value hides both.
            if (experienceList.get(position).getIsCurrentCompanyYesOrNo() == 1) {
                viewHolder.tvCurrentJob.setVisibility(View.VISIBLE);
                viewHolder.viewSeparater.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCurrentJob.setVisibility(View.GONE);
                viewHolder.viewSeparater.setVisibility(View.GONE);
            }
            // This must come after the current-job check, so that it overrides the VISIBLE set
            // there and the separator stays hidden in the new complete-profile row.
            if (mFragment instanceof NewCompleteProfileExperienceFragment) {
                viewHolder.viewSeparater.setVisibility(View.GONE);
            }

            int expType = experienceList.get(position).getExpType();
            // Only 1 and 2 write a job type, and any other value leaves tvJobType with its
            // previous text.
            switch (expType) {
                case 1:

                    viewHolder.tvJobType.setText(mActivity.getString(R.string.full_time));

                    break;

                case 2:
                    viewHolder.tvJobType.setText(mActivity.getString(R.string.part_time));
                    break;

            }
            // The description is shown only when it is non-null and non-empty. Otherwise the view
            // is hidden and its text is left unchanged.
            if (experienceList.get(position).getJobDescription() != null && experienceList.get(position).getJobDescription().length() > 0) {
                viewHolder.tvJobDescription.setText(experienceList.get(position).getJobDescription());
                viewHolder.tvJobDescription.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvJobDescription.setVisibility(View.GONE);

            }
            //changing the colors according the fragments
            if (mActivity instanceof CandidateEditProfileActivity) {
                viewHolder.tvCurrentJob.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvDuration.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvPost.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvCategory.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
            } else if (mActivity instanceof CandidateHomeActivity) {
                viewHolder.tvCurrentJob.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvDuration.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvPost.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvCategory.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
            } else if (mFragment instanceof NewCompleteProfileExperienceFragment) {
                viewHolder.tvCurrentJob.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.absolute_white));
                viewHolder.tvDuration.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.color_black_alpha_87));
                viewHolder.tvPost.setTextColor(mActivity.getResources().getColor(com.torvitra.design.R.color.colorPrimaryDark));
                viewHolder.tvCategory.setBackgroundResource(0);
                if (experienceList.get(position).getCategoryTitle() != null) {
                    // The category image is looked up from the category title through AppUtils. A
                    // null title clears the image, so a recycled row does not keep an old picture.
                    viewHolder.ivCategory.setImageResource(AppUtils.getInstance().getActivityCategoryImage(mActivity, experienceList.get(position).getCategoryTitle()));
                } else {
                    viewHolder.ivCategory.setImageDrawable(null);
                }
            } else {
                // The fallback reads colours from mFragment rather than mActivity, so in this case
                // the fragment must be non-null and attached.
                viewHolder.tvCurrentJob.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvDuration.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvPost.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvCategory.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
            }
        } else {
            // Every holder that is not an ExperienceHolder is a CandidateExperienceHolder, because
            // onCreateViewHolder creates only these two classes.
            CandidateExperienceHolder viewHolder = (CandidateExperienceHolder) holder;
            // With type 2 the colours come from the fragment. Otherwise only the category
            // background changes, for example for a CandidateProfileFragment host with another
            // type.
            if (type == 2) {
                viewHolder.tvCurrentJob.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvDuration.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvPost.setTextColor(mFragment.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
                viewHolder.tvCategory.setBackgroundResource(R.drawable.drawable_cornered_light_voilet);
            } else {
                viewHolder.tvCategory.setBackgroundResource(R.drawable.category_background);
            }

            if (experienceList.get(position).getCategoryTitle() != null) {
                viewHolder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
            } else {
                viewHolder.tvCategory.setText("");
            }
            String str = "";

            try {
                // The same parse as in the ExperienceHolder branch: "4.0" becomes "4", "2.5" stays
                // "2.5", and an unparsable value is used as received.
                double d = Double.parseDouble(experienceList.get(position).getDuration());

                str = String.format(Locale.US, "%.1f", d);

                if (d == Math.floor(d) && !Double.isInfinite(d)) {
                    str = String.valueOf((int) d);

                }
            } catch (Exception e) {
                e.printStackTrace();
                str = experienceList.get(position).getDuration();
            }

            // The same month and year labelling as the ExperienceHolder branch, including setting
            // no text when str is null or the duration type is neither 1 nor 2.
            if ((str != null) && (experienceList.get(position).getDurationType()) == 1) {
                String duration = str.replaceAll("\\+", "");
                int countDur = (int) Double.parseDouble(duration);
                if (countDur <= 1) {
                    viewHolder.tvDuration.setText(TextUtils.concat(duration + " " + mActivity.getString(R.string.month)));
                } else {
                    viewHolder.tvDuration.setText(TextUtils.concat(duration + " " + mActivity.getString(R.string.months)));
                }
            } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2) {
                if (str.equals("1")) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.year)));
                } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2 && str.equals("5+")) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                } else if ((str != null) && (experienceList.get(position).getDurationType()) == 2 && (str.equals("1.5") || str.equals("2.5"))) {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                } else {
                    viewHolder.tvDuration.setText(TextUtils.concat(str + " " + mActivity.getString(R.string.years)));
                }
            }
            if (experienceList.get(position).getCompanyName() != null) {
                viewHolder.tvCompanyAddress.setText(experienceList.get(position).getCompanyName());
            }
            if (experienceList.get(position).getPosition() != null) {
                viewHolder.tvPost.setText(experienceList.get(position).getPosition());
            } else {
                viewHolder.tvPost.setText(experienceList.get(position).getPosition());
            }

            if (experienceList.get(position).getJobDescription() != null && experienceList.get(position).getJobDescription().length() > 0) {
                viewHolder.tvJobDescription.setText(experienceList.get(position).getJobDescription());
                viewHolder.tvJobDescription.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvJobDescription.setVisibility(View.GONE);
            }

            if (experienceList.get(position).getIsCurrentCompanyYesOrNo() == 1) {
                viewHolder.tvCurrentJob.setVisibility(View.VISIBLE);
                viewHolder.viewSeparater.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCurrentJob.setVisibility(View.GONE);
                viewHolder.viewSeparater.setVisibility(View.GONE);
            }
            if (mFragment instanceof NewCompleteProfileExperienceFragment) {
                viewHolder.viewSeparater.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return experienceList.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(experienceList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(experienceList, i, i - 1);
            }
        }
        // This tells RecyclerView about the single move, so it animates it without rebinding the
        // whole list.
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onRowSelected(ExperienceHolder myViewHolder) {
        ViewCompat.setTranslationZ(myViewHolder.rootLayout, 10);

    }

    @Override
    public void onRowClear(ExperienceHolder myViewHolder) {
        ViewCompat.setTranslationZ(myViewHolder.rootLayout, 0);
    }

    /**
     * The row holder for the profile experience layouts. It is inner, not static, so its click
     * handler can reach the adapter's listener.
     */
    public class ExperienceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cross)
        ImageView ivCross;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_company_address)
        TextView tvCompanyAddress;
        @BindView(R.id.ll_details)
        LinearLayout llDetails;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.ll_duration)
        LinearLayout llDuration;
        @BindView(R.id.tv_job_description)
        TextView tvJobDescription;
        @BindView(R.id.rl_exp_container)
        RelativeLayout rlExpContainer;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.tv_job_type)
        TextView tvJobType;
        @BindView(R.id.tv_current_job)
        TextView tvCurrentJob;
        @BindView(R.id.view_separator)
        View viewSeparater;

        private ExperienceHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds and runs the matching ExperienceHolder view binding, which
            // fills the fields below and attaches the click listeners.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_cross, R.id.root_layout})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_cross:
                    if (listItemClickListener != null) {
                        listItemClickListener.onClickListItem(getAdapterPosition(), ivCross);
                    }
                    break;
                case R.id.root_layout:
                    if (listItemClickListener != null) {
                        listItemClickListener.onClickListItem(getAdapterPosition(), rootLayout);
                    }
                    break;
            }
        }
    }

    /**
     * The row holder for the candidate profile and type 2 layouts. It has no clickable views and
     * no job-type or category-image fields.
     */
    public class CandidateExperienceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_company_address)
        TextView tvCompanyAddress;
        @BindView(R.id.ll_description)
        LinearLayout llDescription;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_job_description)
        TextView tvJobDescription;
        @BindView(R.id.rl_detail_container)
        RelativeLayout rlDetailContainer;
        @BindView(R.id.tv_current_job)
        TextView tvCurrentJob;
        @BindView(R.id.view_separator)
        View viewSeparater;

        private CandidateExperienceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
