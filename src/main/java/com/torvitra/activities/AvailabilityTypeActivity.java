/*
 * Lets the user tick part time, full time or both, and returns that choice as a JobType. onCreate
 * binds the views and seeds both boxes from the incoming extra through handleIntentData. Clicks on
 * the rows, select all and reset change the boxes through setChecked, which keeps each label's
 * colour in step with its box. Apply maps the two boxes to a single value and finishes the
 * activity.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvitra.R;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.JobType;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Job type filter picker: part time, full time or both. It is started with the current "jobType"
 * (a JobType, null meaning both) and returns the chosen one under the same key: PART_TIME or
 * FULL_TIME when one box is checked, ALL when both are, null when none is.
 */
@AndroidEntryPoint(BaseActivity.class)
public class AvailabilityTypeActivity extends Hilt_AvailabilityTypeActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so each is null until that call and nothing
     * may use them earlier.
     */
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_part_time)
    TextView tvPartTime;
    @BindView(R.id.tv_full_time)
    TextView tvFullTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_parttime)
    CheckBox cbParttime;
    @BindView(R.id.cb_fulltime)
    CheckBox cbFulltime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);
        AppUtils.statusBarBackgroudColor(this);
        // Must follow setContentView, because the fields are looked up in the inflated layout.
        ButterKnife.bind(this);
        tvApply.setText(getString(R.string.select));
        tvTitle.setText(getString(R.string.job_type));
        // Runs before the listeners are attached. setChecked already styles the labels, so the
        // initial state needs no listener callbacks.
        handleIntentData();
        // Keeps a label's colour right when the user taps the checkbox itself rather than its row,
        // since that path does not go through onViewClicked.
        cbParttime.setOnCheckedChangeListener((buttonView, isChecked) -> styleLabel(tvPartTime, isChecked));
        cbFulltime.setOnCheckedChangeListener((buttonView, isChecked) -> styleLabel(tvFullTime, isChecked));
        // Logged each time onCreate runs.
        FireAnalytics.logAnalyticEvent(this, "filter_job_type_visit_event");
    }

    private void handleIntentData() {
        // A missing extra gives null. Null and ALL both fall to the last branch, so either one
        // opens with both boxes ticked.
        JobType jobType = (JobType) getIntent().getSerializableExtra("jobType");
        if (jobType == JobType.PART_TIME) {
            setChecked(cbParttime, tvPartTime, true);
            setChecked(cbFulltime, tvFullTime, false);
        } else if (jobType == JobType.FULL_TIME) {
            setChecked(cbParttime, tvPartTime, false);
            setChecked(cbFulltime, tvFullTime, true);
        } else {
            setChecked(cbParttime, tvPartTime, true);
            setChecked(cbFulltime, tvFullTime, true);
        }
    }

    /**
     * Handles back, select all, reset, the two rows and apply, switching on the clicked view's id.
     * Any other id falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_select_all:
                setChecked(cbParttime, tvPartTime, true);
                setChecked(cbFulltime, tvFullTime, true);
                break;
            case R.id.tv_reset:
                setChecked(cbParttime, tvPartTime, false);
                setChecked(cbFulltime, tvFullTime, false);
                break;
            // Tapping a row flips its box. For example, a ticked part time box becomes unticked
            // and its label turns to the secondary colour.
            case R.id.rl_parttime:
                setChecked(cbParttime, tvPartTime, !cbParttime.isChecked());
                break;
            case R.id.rl_fulltime:
                setChecked(cbFulltime, tvFullTime, !cbFulltime.isChecked());
                break;
            case R.id.tv_apply:
                // Trace: both ticked gives ALL, only part time gives PART_TIME, only full time
                // gives FULL_TIME, and none leaves null.
                JobType jobType = null;
                if (cbParttime.isChecked() && cbFulltime.isChecked()) {
                    jobType = JobType.ALL;
                } else if (cbParttime.isChecked()) {
                    jobType = JobType.PART_TIME;
                } else if (cbFulltime.isChecked()) {
                    jobType = JobType.FULL_TIME;
                }
                // RESULT_OK is returned even when jobType is null, so the caller sees the null
                // under "jobType" rather than a cancel.
                setResult(RESULT_OK, new Intent().putExtra("jobType", jobType));
                finish();
                break;
        }
    }

    /**
     * Styles the label first, then sets the box. CheckBox fires the change listener only when the
     * state actually changes, and that listener re-applies the same colour.
     */
    private void setChecked(CheckBox checkBox, TextView label, boolean isChecked) {
        styleLabel(label, isChecked);
        checkBox.setChecked(isChecked);
    }

    /**
     * Ticked labels use the primary text colour and unticked ones the secondary colour.
     */
    private void styleLabel(TextView label, boolean isChecked) {
        if (isChecked) {
            label.setTextColor(ContextCompat.getColor(this, R.color.text_primary));
        } else {
            label.setTextColor(ContextCompat.getColor(this, R.color.text_secondary));
        }
    }
}
