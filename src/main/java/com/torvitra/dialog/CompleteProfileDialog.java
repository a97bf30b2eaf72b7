/*
 * Shows how complete a user's profile is, using four status counts given to the constructor.
 * onCreate binds the views and shows the icon for each section whose status is non-zero. It then
 * fills a status line, with the number coloured, and a progress bar value, both taken from the sum
 * of the four statuses.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvitra.R;

public class CompleteProfileDialog extends Dialog {
    private final Activity mActivity;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.iv_experience)
    ImageView ivExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_profile_status)
    TextView tvProfileStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A status of zero means the section is not done; any other value shows the section's icon and
     * is added into the total as it is.
     */
    private final int aboutMeStatus;
    private final int experienceStatus;
    private final int educationStatus;
    private final int picStatus;

    public CompleteProfileDialog(Activity mActivity, int aboutMeStatus, int experienceStatus, int educationStatus, int picStatus) {
        super(mActivity);
        this.mActivity = mActivity;
        this.aboutMeStatus = aboutMeStatus;
        this.experienceStatus = experienceStatus;
        this.educationStatus = educationStatus;
        this.picStatus = picStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complete_profile);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // A status of zero hides the icon with GONE, so it also takes no space in the layout.
        ivAbout.setVisibility(aboutMeStatus == 0 ? View.GONE : View.VISIBLE);
        ivExperience.setVisibility(experienceStatus == 0 ? View.GONE : View.VISIBLE);
        ivEducation.setVisibility(educationStatus == 0 ? View.GONE : View.VISIBLE);
        ivPic.setVisibility(picStatus == 0 ? View.GONE : View.VISIBLE);
        // Worked example: statuses 1, 1, 0, 1 give a total of 3, a percentage string of 75%, and a
        // status line of the profile-completed text followed by 75%.
        int totalCompletedStatus = aboutMeStatus + experienceStatus + educationStatus + picStatus;
        String percentageString = totalCompletedStatus * 25 + "%";
        String mString = mActivity.getString(R.string.profile_completed) + " " + percentageString;
        SpannableString spanString = new SpannableString(mString);
        // The colour span starts where the percentage text is first found and runs to the end of
        // the string, so only the number and percent sign are coloured.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue)),
                mString.indexOf(percentageString), mString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProfileStatus.setText(spanString);
        // The bar receives the summed count itself, 3 in the example above, not the percentage.
        progressBar.setProgress(totalCompletedStatus);
    }
}
