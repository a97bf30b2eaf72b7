/*
 * Lets the recruiter say whether the job needs experience and pick a minimum on a SeekBar, reading
 * and writing the NewJobModel held by JobPostActivity. A bar position maps to an amount and a unit
 * through amountAt and unitAt. When the page opens, positionOf maps the stored amount and unit
 * back to a position. Nothing is written to the model until Next, which then moves the activity's
 * pager to the images page.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.torvitra.R;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.models.newJobApisModels.NewJobModel;

/**
 * Fourth page of posting a job: whether experience is required and, if so, the minimum. The bar
 * runs over 1 to 11 months, then 1 to 5 years and "5+ years".
 */
public class ExperienceFragment extends Fragment {

    /**
     * Bar positions 0..10 are 1..11 months, 11..16 are 1..6 years (6 shown as "5+").
     */
    static final int MONTH_STEPS = 11;
    /**
     * 16: eleven month steps (0 to 10) plus six year steps (11 to 16).
     */
    static final int MAX_POSITION = MONTH_STEPS + 5;

    /**
     * Captured on attach. model() returns null unless this is a JobPostActivity, and every read or
     * write of the model goes through that check.
     */
    private Activity mActivity;
    private TextView tvYes;
    private TextView tvNo;
    private TextView tvExperience;
    private SeekBar sbExperience;
    private View llExperience;
    /**
     * The choice shown by the Yes/No toggles. It is copied to the model only by next().
     */
    private boolean experienceRequired;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_experience, container, false);
        tvYes = view.findViewById(R.id.tv_yes);
        tvNo = view.findViewById(R.id.tv_no);
        tvExperience = view.findViewById(R.id.tv_experience);
        sbExperience = view.findViewById(R.id.sb_experience);
        llExperience = view.findViewById(R.id.ll_experience);
        sbExperience.setMax(MAX_POSITION);
        NewJobModel model = model();
        // The position is restored only when the saved job needs experience. Otherwise the bar
        // stays at 0, which is 1 month.
        if (model != null && model.isExperienceRequired()) {
            sbExperience.setProgress(positionOf(model.getMinExperience(), model.getExperienceDurationUnit()));
        }
        setRequired(model != null && model.isExperienceRequired());
        tvYes.setOnClickListener(v -> setRequired(true));
        tvNo.setOnClickListener(v -> setRequired(false));
        sbExperience.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showExperience();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        TextView tvNext = view.findViewById(R.id.tv_login);
        tvNext.setText(getString(R.string.next));
        tvNext.setOnClickListener(v -> next());
        // The seek listener was attached after the restoring setProgress, so the label is drawn
        // once here. Without this call it would stay empty until the bar moves.
        showExperience();
        return view;
    }

    private NewJobModel model() {
        return mActivity instanceof JobPostActivity ? ((JobPostActivity) mActivity).jobModel : null;
    }

    private void setRequired(boolean required) {
        experienceRequired = required;
        tvYes.setSelected(required);
        tvNo.setSelected(!required);
        llExperience.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    /**
     * Examples: position 4 gives 5 (months); 11 gives 1, 14 gives 4 and 16 gives 6 (years).
     */
    static double amountAt(int position) {
        return position < MONTH_STEPS ? position + 1 : position - MONTH_STEPS + 1;
    }

    static String unitAt(int position) {
        return position < MONTH_STEPS ? "Months" : "Years";
    }

    /**
     * Reverses amountAt, truncating fractions and clamping to the unit's range. For example, 3
     * Years gives 13, 8 Years gives 16, 6 Months gives 5 and 0 Months gives 0. Any unit other than
     * Years, null included, is read as months.
     */
    static int positionOf(double amount, String unit) {
        if ("Years".equals(unit)) {
            return Math.min(MAX_POSITION, Math.max(MONTH_STEPS, MONTH_STEPS + (int) amount - 1));
        }
        return Math.min(MONTH_STEPS - 1, Math.max(0, (int) amount - 1));
    }

    private void showExperience() {
        int position = sbExperience.getProgress();
        int amount = (int) amountAt(position);
        String text;
        // The last step is labelled 5+ although amountAt returns 6 for it. 6 Years is what next()
        // stores for this position.
        if (position == MAX_POSITION) {
            text = "5+ " + getString(R.string.years);
        } else if ("Months".equals(unitAt(position))) {
            text = amount + " " + getString(amount == 1 ? R.string.month : R.string.months);
        } else {
            text = amount + " " + getString(amount == 1 ? R.string.year : R.string.years);
        }
        tvExperience.setText(text);
    }

    private void next() {
        NewJobModel model = model();
        if (model == null) {
            return;
        }
        model.setExperienceRequired(experienceRequired);
        if (experienceRequired) {
            int position = sbExperience.getProgress();
            model.setMinExperience(amountAt(position));
            model.setExperienceDurationUnit(unitAt(position));
        } else {
            // When experience is not required, the amount and unit are reset even if the bar was
            // moved earlier.
            model.setMinExperience(0);
            model.setExperienceDurationUnit(null);
        }
        ((JobPostActivity) mActivity).viewPager.setCurrentItem(JobPostActivity.PAGE_IMAGES);
    }
}
