/*
 * Shows a candidate's work experiences, one row each, with position, company name, category, a
 * duration with a unit, an optional description and a current-job marker. Binding first turns the
 * duration string into a short number label. It then picks month, months, year or years from
 * durationType and that label. The duration and category views are hidden when the category id is
 * null, the label is null or the type is neither 1 nor 2. The list is held by reference, so the
 * adapter only shows changes to it after the caller notifies it.
 */
package com.torvitra.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvitra.R;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.custom_views.CircularSeekBar;
import com.torvitra.models.candidatedetailsresponse.Experience;

import java.util.List;
import java.util.Locale;

public class CandidateExperienceAdapter extends RecyclerView.Adapter<CandidateExperienceAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Experience> experienceList;
    private final RecycleViewCallBack recycleViewCallBack;


    public CandidateExperienceAdapter(Context mContext, List<Experience> experienceList, RecycleViewCallBack recycleViewCallBack) {
        this.mContext = mContext;
        this.experienceList = experienceList;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_candidate_experience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This default is always replaced, either by the formatted number or, in the catch, by the
        // raw duration string.
        String value = "0";
        // Both views are made visible again first because a recycled holder may have hidden them
        // for an earlier row.
        holder.llExperience.setVisibility(View.VISIBLE);
        holder.tvCategory.setVisibility(View.VISIBLE);

        try {
            // For example, "2.50" parses to 2.5 and becomes "2.5", while "3.0" becomes "3". "6+"
            // throws, so the raw "6+" is kept, and a null duration throws and leaves value null.
            double doubleValue = Double.parseDouble(experienceList.get(position).getDuration());
            // Locale.US forces a dot as decimal separator, which the later Double.parseDouble
            // needs; some locales would otherwise produce "2,5".
            value = String.format(Locale.US, "%.1f", doubleValue);

            // Check if the double is a whole number
            if (doubleValue == Math.floor(doubleValue) && !Double.isInfinite(doubleValue)) {
                // The infinity check matters because floor(Infinity) equals Infinity, and casting
                // it to int would produce Integer.MAX_VALUE.
                value = String.valueOf((int) doubleValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
            value = experienceList.get(position).getDuration();
        }

        // Type 1 is shown in months.
        if (value != null && (experienceList.get(position).getDurationType() == 1)) {
            // Strip '+' suffixes such as "6+" before parsing the number

            value = value.replaceAll("\\+", "");

            int durationValue = 0;
            if (value.length() > 0) {
                // This parse is outside the try, so a value that is still not numeric after
                // removing '+' throws out of onBindViewHolder. An empty value, such as a lone "+",
                // skips parsing and keeps 0.
                durationValue = (int) Double.parseDouble(value);
            }

            // The singular unit is used for values up to 1: "1" gives "1 month", "0.5" parses to 0
            // and gives "0.5 month", and "2" gives "2 months". An empty value takes the plural
            // branch.
            if (value.length() > 0 && durationValue <= 1) {
                // Without a category id, both the experience block and the category label are
                // hidden, even though the duration was parsed.
                if (experienceList.get(position).getCategoryId() != null) {
                    holder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
                    CharSequence span = TextUtils.concat(value + " " + mContext.getString(R.string.month));
                    holder.tvDuration.setText(span);
                } else {
                    holder.llExperience.setVisibility(View.GONE);
                    holder.tvCategory.setVisibility(View.GONE);
                }
            } else {
                if (experienceList.get(position).getCategoryId() != null) {
                    holder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
                    CharSequence span = TextUtils.concat(value + " " + mContext.getString(R.string.months));
                    holder.tvDuration.setText(span);
                } else {
                    holder.llExperience.setVisibility(View.GONE);
                    holder.tvCategory.setVisibility(View.GONE);
                }
            }


        } else {
            // Type 2 is shown in years. Unlike months, '+' is not stripped here, so a raw "1+"
            // shows as "1+ years".
            if (value != null && experienceList.get(position).getDurationType() == 2) {
                // Only the exact label "1" is singular; "1.0" already became "1" in the
                // whole-number step.
                if (value.equals("1")) {

                    if (experienceList.get(position).getCategoryId() != null) {
                        holder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
                        CharSequence span = TextUtils.concat(value + " " + mContext.getString(R.string.year));
                        holder.tvDuration.setText(span);
                    } else {
                        holder.llExperience.setVisibility(View.GONE);
                        holder.tvCategory.setVisibility(View.GONE);
                    }

                } else {

                    if (experienceList.get(position).getCategoryId() != null) {
                        holder.tvCategory.setText(experienceList.get(position).getCategoryTitle());
                        CharSequence span = TextUtils.concat(value + " " + mContext.getString(R.string.years));
                        holder.tvDuration.setText(span);
                    } else {
                        holder.llExperience.setVisibility(View.GONE);
                        holder.tvCategory.setVisibility(View.GONE);
                    }

                }


            } else {
                // Reached for a null label or any durationType other than 1 or 2.
                holder.llExperience.setVisibility(View.GONE);
                holder.tvCategory.setVisibility(View.GONE);
            }

        }
        // When the position or company name is null, the TextView is left untouched and keeps the
        // text the recycled holder last showed.
        if (experienceList.get(position) != null && experienceList.get(position).getPosition() != null) {
            holder.tvPost.setText(experienceList.get(position).getPosition());
        }

        if (experienceList.get(position) != null && experienceList.get(position).getCompanyName() != null) {
            holder.tvCompanyAddress.setText(experienceList.get(position).getCompanyName());
        }

        // The description is shown only when it is non-null and non-empty; otherwise it is removed
        // from the layout.
        if (experienceList.get(position).getJobDescription() != null && experienceList.get(position).getJobDescription().length() > 0) {
            holder.tvJobDescription.setText(experienceList.get(position).getJobDescription());
            holder.tvJobDescription.setVisibility(View.VISIBLE);
        } else holder.tvJobDescription.setVisibility(View.GONE);

        // The current-job label and its separator are shown or hidden together, only for
        // isCurrentCompany equal to 1.
        if (experienceList.get(position).getIsCurrentCompany() == 1) {
            holder.tvCurrentJob.setVisibility(View.VISIBLE);
            holder.viewSeparater.setVisibility(View.VISIBLE);
        } else {
            holder.tvCurrentJob.setVisibility(View.GONE);
            holder.viewSeparater.setVisibility(View.GONE);
        }


    }

    /**
     * Animates the seek bar from 0 up to progress over one second, easing in and out, and passes
     * each intermediate int to setProgress.
     */
    private void setprogress(CircularSeekBar circularSeekBar, int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> circularSeekBar.setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    public int getItemCount() {
        // Follows the held list directly, so its size must match what the caller last notified.
        return experienceList.size();
    }

    /**
     * Each field is filled by the ButterKnife binding class when the holder is constructed, and
     * binding throws if any listed view is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.ll_experience)
        LinearLayout llExperience;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
