/*
 * Shows a fixed sample profile in a dialog. It loads a profile image with Glide from a string
 * resource, builds two work-experience entries from string resources and lists them in a
 * RecyclerView. It also shows a total-experience label and a progress bar. onCreate inflates the
 * layout and binds the views before setAdapter fills them, and setAdapter builds experienceList
 * before setTotalExp sums it. Tapping the close icon dismisses the dialog.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.adapters.CompleteExperienceAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;
import java.util.Locale;

public class ExampleProfileDialog extends Dialog implements ListItemClickListener {

    //region Variables

    private final Activity mActivity;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.experience_progress_bar)
    ProgressBar experienceProgressBar;

    /**
     * Filled once in setAdapter. The same list goes to the adapter and is summed by setTotalExp.
     */
    private ArrayList<Experience> experienceList;
    private CompleteExperienceAdapter completeExperienceAdapter;

    //endregion

    //region Methods

    public ExampleProfileDialog(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_example_profile);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // setAdapter below needs these fields to be non-null.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // getWindow can return null, so the full-width, content-height layout and the animation
        // style are applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        }
        setAdapter();
    }

    private void setAdapter() {
        // The same drawable is the placeholder while loading and the fallback on error;
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
        GlideApp.with(mActivity).asBitmap().load(mActivity.getString(R.string.example_image)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(ivProfilePic);

        experienceList = new ArrayList<>();
        // The last argument is the duration type: 1 keeps the duration in months, and any other
        // value makes setTotalExp read it as years.
        experienceList.add(getExperience(mActivity.getString(R.string.example_job_category_1), mActivity.getString(R.string.example_company_name_1), mActivity.getString(R.string.example_position_1), mActivity.getString(R.string.example_job_duration_1), mActivity.getString(R.string.example_job_description_1), 1));
        experienceList.add(getExperience(mActivity.getString(R.string.example_job_category_2), mActivity.getString(R.string.example_company_name_2), mActivity.getString(R.string.example_position_2), mActivity.getString(R.string.example_job_duration_2), mActivity.getString(R.string.example_job_description_2), 2));

        rvExperience.setLayoutManager(new LinearLayoutManager(mActivity));
        completeExperienceAdapter = new CompleteExperienceAdapter(this, mActivity, null, experienceList, 1);
        rvExperience.setAdapter(completeExperienceAdapter);
        setTotalExp();
    }

    private Experience getExperience(String category, String companyName, String position, String duration, String description, int durationType) {
        Experience experience = new Experience();
        experience.setCategoryTitle(category);
        experience.setCompanyName(companyName);
        experience.setPosition(position);
        experience.setDuration(duration);
        experience.setDurationType(durationType);
        experience.setJobDescription(description);
        return experience;
    }

    /**
     * Sums every entry's duration in months, then shows the total in months below 12 and in years
     * with one decimal otherwise. A "+" in any duration marks the whole total as open-ended.
     * Example: durations "6" with type 1 and "2" with type 2 give 6 + 24 = 30 months, shown as
     * "Total 2.5" plus the years string, with progress 30.
     */
    private void setTotalExp() {
        double totalExp = 0;
        boolean setMaxValue = false;
        for (Experience experience : experienceList) {
            double exp = 0;
            // A null or non-numeric duration falls into the catch and counts as 0. The "+" is
            // stripped first, so "5+" parses as 5.
            try {
                if (experience.getDuration().contains("+")) {
                    setMaxValue = true;
                }
                exp = Double.parseDouble(experience.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //Years to months
            if (experience.getDurationType() != 1) {
                exp = exp * 12;
            }
            totalExp = totalExp + exp;
        }
        String str;
        // The double is concatenated as-is, so 6 months reads "Total 6.0" followed by the months
        // string.
        if (totalExp < 12)
            str = "Total " + totalExp + (setMaxValue ? "+ " : " ") + mActivity.getString(R.string.months);
        else {
            // Formatted with the device locale, so the decimal separator may be a comma.
            str = "Total " + String.format(Locale.getDefault(), "%.1f", totalExp / 12) + (setMaxValue ? "+ " : " ") + mActivity.getString(R.string.years);
        }
        tvTotalExp.setText(str);
        // Progress is the rounded month total, not the year figure shown in the text.
        experienceProgressBar.setProgress((int) Math.round(totalExp));
        tvTotalExp.setVisibility(View.VISIBLE);
        experienceProgressBar.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    //endregion

    @Override
    public void onClickListItem(int position, View view) {

    }
}
