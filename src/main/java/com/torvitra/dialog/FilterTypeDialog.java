/*
 * Shows one of four single-choice filter groups (posted time, job type, distance, minimum salary)
 * in a dialog anchored to the bottom, and reports the user's pick to a FilterDialogTypeListener.
 * The constructor stores which group to show and the current time, distance and job type values.
 * onCreate binds the views, shows the chosen group, hides the other three and checks the button
 * that matches the current value, falling back to a default option. Tapping Done or the main
 * layout runs checkFilters, which makes at most one listener call for the visible group, and then
 * dismisses the dialog. The bound view fields stay null until onCreate has run ButterKnife.bind.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.FilterDialogTypeListener;
import com.torvitra.utils.AppConstant;
import com.torvitra.values.JobType;

public class FilterTypeDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_done_filter)
    TextView tvDoneFilter;
    @BindView(R.id.rb_posted_anytime)
    RadioButton rbPostedAnytime;
    @BindView(R.id.rb_24Hours)
    RadioButton rb24Hours;
    @BindView(R.id.rb_3Days)
    RadioButton rb3Days;
    @BindView(R.id.rb_7Days)
    RadioButton rb7Days;
    @BindView(R.id.rb_14Days)
    RadioButton rb14Days;
    @BindView(R.id.ll_time_options)
    RadioGroup llTimeOptions;
    @BindView(R.id.ll_salary_options)
    RadioGroup llSalaryOptions;
    @BindView(R.id.rb_any_jobtype)
    RadioButton rbAnyJobtype;
    @BindView(R.id.rb_full_time)
    RadioButton rbFullTime;
    @BindView(R.id.rb_part_time)
    RadioButton rbPartTime;
    @BindView(R.id.ll_type_options)
    RadioGroup llTypeOptions;
    @BindView(R.id.rb_5miles)
    RadioButton rb5miles;
    @BindView(R.id.rb_10miles)
    RadioButton rb10miles;
    @BindView(R.id.rb_15miles)
    RadioButton rb15miles;
    @BindView(R.id.rb_20miles)
    RadioButton rb20miles;
    @BindView(R.id.rb_50miles)
    RadioButton rb50miles;
    @BindView(R.id.rb_seven_plus_hours)
    RadioButton rbSevenPlusHours;
    @BindView(R.id.rb_ten_plus_hours)
    RadioButton rbTenPlusHours;
    @BindView(R.id.rb_fifteen_plus_hours)
    RadioButton rbFifteenPlusHours;
    @BindView(R.id.rb_twenty_plus_hours)
    RadioButton rbTwentyPlusHours;
    @BindView(R.id.rb_twenty_five_plus_hours)
    RadioButton rbTwentyFivePlusHours;
    @BindView(R.id.rb_thirty_plus_hours)
    RadioButton rbThirtyPlusHours;
    @BindView(R.id.rb_view_all_salary)
    RadioButton rbViewAllSalary;
    @BindView(R.id.ll_distance_options)
    RadioGroup llDistanceOptions;
    @BindView(R.id.ll_main_layout)
    RelativeLayout llMainLayout;
    @BindView(R.id.tv_filter_disclaimer)
    TextView tvFilterDisclaimer;
    private FilterDialogTypeListener filterTypeListener;
    private Context context;

    /**
     * Dialog kind codes passed as the constructor's type argument. onCreate compares type with
     * them case-insensitively, so any other value shows no group change and sets no title.
     */
    public static String POSTED_TIME_FILTER_DIALOG = "1";
    public static String JOB_TYPE_FILTER_DIALOG = "2";
    public static String DISTANCE_FILTER_DIALOG = "3";
    public static String SALARY_FILTER_DIALOG = "4";

    private String type;
    private final String time;
    private final JobType jobType;
    private int distance;

    /**
     * type must be non-null because onCreate calls equalsIgnoreCase on it. time, distance and
     * jobType only preselect a button. Salary has no current-value argument, so that group always
     * opens on view all.
     */
    public FilterTypeDialog(final String type, Activity context, String time, int distance, JobType jobType, FilterDialogTypeListener filterTypeDialog) {
        super(context);
        this.context = context;
        this.type = type;
        this.filterTypeListener = filterTypeDialog;
        this.time = time;
        this.jobType = jobType;
        this.distance = distance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_type);
        ButterKnife.bind(this);
        // The window is full width and content height, anchored to the bottom with the
        // bottom-slide animation style. The transparent background keeps the default dialog frame
        // from showing behind the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);

        // Each branch shows exactly one group and hides the rest. checkFilters depends on this,
        // since it reports the first visible group in the order time, type, distance, salary.
        if (type.equalsIgnoreCase(POSTED_TIME_FILTER_DIALOG)) {
            llTimeOptions.setVisibility(View.VISIBLE);
            llDistanceOptions.setVisibility(View.GONE);
            llTypeOptions.setVisibility(View.GONE);
            llSalaryOptions.setVisibility(View.GONE);
            tvFilterDisclaimer.setVisibility(View.GONE);
            tvTitle.setText(context.getString(R.string.posted_time));
            // The default is checked first so that a time value none of setSelectTimeFilter's
            // cases match, including null, leaves Posted anytime selected.
            rbPostedAnytime.setChecked(true);
            setSelectTimeFilter(time);
        } else if (type.equalsIgnoreCase(JOB_TYPE_FILTER_DIALOG)) {
            llTimeOptions.setVisibility(View.GONE);
            llDistanceOptions.setVisibility(View.GONE);
            llTypeOptions.setVisibility(View.VISIBLE);
            llSalaryOptions.setVisibility(View.GONE);
            tvFilterDisclaimer.setVisibility(View.GONE);
            // Any job type is the default. A jobType of FULL_TIME or PART_TIME then checks its own
            // button, while any other value or null leaves the default.
            rbAnyJobtype.setChecked(true);
            if (jobType == JobType.FULL_TIME)
                rbFullTime.setChecked(true);
            else if (jobType == JobType.PART_TIME)
                rbPartTime.setChecked(true);
            tvTitle.setText(context.getString(R.string.job_type));

        } else if (type.equalsIgnoreCase(DISTANCE_FILTER_DIALOG)) {
            llTimeOptions.setVisibility(View.GONE);
            llDistanceOptions.setVisibility(View.VISIBLE);
            llTypeOptions.setVisibility(View.GONE);
            llSalaryOptions.setVisibility(View.GONE);
            tvFilterDisclaimer.setVisibility(View.GONE);
            tvTitle.setText(context.getString(R.string.distance));
            // 20 miles is the default. For example, distance 15 checks rb15miles in
            // setSelectDistanceFilter, while 25 or 0 matches no case and leaves 20 checked.
            rb20miles.setChecked(true);
            setSelectDistanceFilter(distance);

        } else if (type.equalsIgnoreCase(SALARY_FILTER_DIALOG)) {
            llTimeOptions.setVisibility(View.GONE);
            llDistanceOptions.setVisibility(View.GONE);
            llTypeOptions.setVisibility(View.GONE);
            llSalaryOptions.setVisibility(View.VISIBLE);
            tvFilterDisclaimer.setVisibility(View.VISIBLE);
            tvTitle.setText(context.getString(R.string.minimum_salary));
            rbViewAllSalary.setChecked(true);

        }
    }

    /**
     * Maps a distance in whole units to its button. Only 5, 10, 15, 20 and 50 have a button; any
     * other value changes nothing.
     */
    private void setSelectDistanceFilter(int distance) {
        if (distance == 5)
            rb5miles.setChecked(true);
        else if (distance == 10)
            rb10miles.setChecked(true);
        else if (distance == 15)
            rb15miles.setChecked(true);
        else if (distance == 20)
            rb20miles.setChecked(true);
        else if (distance == 50)
            rb50miles.setChecked(true);
    }

    /**
     * Matches time against the same strings checkFilters sends back, so a value reported through
     * jobPostedTimeSelect reopens with its button checked. The comparison is case-sensitive, and
     * null simply matches nothing because the literal is the receiver.
     */
    private void setSelectTimeFilter(String time) {
        if ("LAST_24_HOURS".equals(time))
            rb24Hours.setChecked(true);
        else if ("LAST_3_DAYS".equals(time))
            rb3Days.setChecked(true);
        else if ("LAST_7_DAYS".equals(time))
            rb7Days.setChecked(true);
        else if ("LAST_14_DAYS".equals(time))
            rb14Days.setChecked(true);
    }


    /**
     * Both the Done text and the ll_main_layout view route here. Either one reports the current
     * selection before dismissing, so closing through these views always notifies the listener,
     * unless no handled button is checked.
     */
    @OnClick({R.id.tv_done_filter, R.id.ll_main_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_main_layout:
            case R.id.tv_done_filter:
                checkFilters();
                dismiss();
                break;

        }
    }

    /**
     * Reports the checked option of the visible group only, with at most one listener call. The
     * "any" options send null, and "view all" salary sends ANY. If no handled button in the group
     * is checked, no call is made.
     */
    private void checkFilters() {
        if (llTimeOptions.getVisibility() == View.VISIBLE) {
            if (rbPostedAnytime.isChecked()) {
                filterTypeListener.jobPostedTimeSelect(null);
            } else if (rb24Hours.isChecked()) {
                filterTypeListener.jobPostedTimeSelect("LAST_24_HOURS");
            } else if (rb3Days.isChecked()) {
                filterTypeListener.jobPostedTimeSelect("LAST_3_DAYS");
            } else if (rb7Days.isChecked()) {
                filterTypeListener.jobPostedTimeSelect("LAST_7_DAYS");
            } else if (rb14Days.isChecked()) {
                filterTypeListener.jobPostedTimeSelect("LAST_14_DAYS");
            }

        } else if (llTypeOptions.getVisibility() == View.VISIBLE) {
            if (rbFullTime.isChecked()) {
                filterTypeListener.jobTypeSelect(JobType.FULL_TIME);
            } else if (rbPartTime.isChecked()) {
                filterTypeListener.jobTypeSelect(JobType.PART_TIME);
            } else if (rbAnyJobtype.isChecked()) {
                filterTypeListener.jobTypeSelect(null);
            }
        } else if (llDistanceOptions.getVisibility() == View.VISIBLE) {
            // Distances go out as strings although the constructor takes an int. A pick of 15
            // arrives as "15", and passing 15 back in reopens the dialog on that button.
            if (rb50miles.isChecked()) {
                filterTypeListener.jobRadiusSelect("50");
            } else if (rb20miles.isChecked()) {
                filterTypeListener.jobRadiusSelect("20");
            } else if (rb15miles.isChecked()) {
                filterTypeListener.jobRadiusSelect("15");
            } else if (rb10miles.isChecked()) {
                filterTypeListener.jobRadiusSelect("10");
            } else if (rb5miles.isChecked()) {
                filterTypeListener.jobRadiusSelect("5");
            }

        } else if (llSalaryOptions.getVisibility() == View.VISIBLE) {
            // Salary buttons map to MinimumPreferredSalary constants SEVEN through THIRTY.
            // rbViewAllSalary is tested last and is the option onCreate checks by default.
            if (rbSevenPlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.SEVEN);
            } else if (rbTenPlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.TEN);
            } else if (rbFifteenPlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.FIFTEEN);
            } else if (rbTwentyPlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.TWENTY);
            } else if (rbTwentyFivePlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.TWENTY_FIVE);
            } else if (rbThirtyPlusHours.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.THIRTY);
            } else if (rbViewAllSalary.isChecked()) {
                filterTypeListener.jobSalarySelected(AppConstant.MinimumPreferredSalary.ANY);
            }

        }

    }

}
