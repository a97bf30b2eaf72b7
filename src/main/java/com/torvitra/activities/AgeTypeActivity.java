/*
 * Lets the user pick over-age, under-age or both with two checkboxes and returns the pick as a
 * JobFilters value. onCreate reads the incoming value and sets the boxes through filterSetup, and
 * only then attaches listeners that restyle each label when its box changes. Row taps toggle a
 * single box, while select all and reset set both boxes. Apply builds the result from the boxes
 * alone.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.jobs.repo.JobFilters;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

/**
 * Age filter picker. It is started with the current "ageType" (a JobFilters.AgeFilterType, null
 * meaning both, or neither when "nullIsNeither" is true) and returns the chosen one under the same
 * key: OVER_AGE or UNDER_AGE when one box is checked, ALL when both are, null when none is. Inside,
 * "1" is over age only, "2" under age only, "3" both and "4" neither.
 */
public class AgeTypeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_under_age)
    CheckBox cbUnderAge;
    @BindView(R.id.tv_under_age)
    TextView tvUnderAge;
    @BindView(R.id.cb_over_age)
    CheckBox cbOverAge;
    @BindView(R.id.tv_over_age)
    TextView tvOverAge;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Used when the "ageType" extra is missing, ALL, or null without "nullIsNeither", which means
     * both boxes start checked.
     */
    private String mAgeType = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);
        // This runs before the listeners exist, so the initial setChecked calls in filterSetup do
        // not reach them, and filterSetup styles the labels itself.
        handleIntentData();
        tvApply.setText(getString(R.string.select));
        tvTitle.setText(getString(R.string.select_min_age));

        // Keeps each label in step with its box however the box changes: checked gives the medium
        // font in the secondary color, unchecked gives the regular font in sky blue.
        cbUnderAge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
            } else {
                tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
            }
        });
        cbOverAge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
            } else {
                tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
            }
        });
        FireAnalytics.logAnalyticEvent(this, "filter_age_type_visit_event");

    }

    private void handleIntentData() {
        // Enum constants are compared by reference. ALL, or any other value that is not null,
        // keeps the default "3".
        Object ageType = getIntent().getSerializableExtra("ageType");
        if (ageType == JobFilters.AgeFilterType.OVER_AGE || ageType == JobFilters.AgeFilterType.UNDER_AGE) {
            // For example, OVER_AGE becomes "1", so filterSetup(1) runs.
            mAgeType = ageType == JobFilters.AgeFilterType.OVER_AGE ? "1" : "2";
        } else if (ageType == null && getIntent().getBooleanExtra("nullIsNeither", false)) {
            mAgeType = "4";
        }
        // The string always holds "1" to "4" here, so parseInt cannot fail.
        filterSetup(Integer.parseInt(mAgeType));
    }

    /**
     * Back leaves through onBackPressed without setting a result here.
     */
    @OnClick({R.id.iv_back, R.id.rl_over_age, R.id.rl_under_age, R.id.tv_reset, R.id.tv_select_all, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_select_all:
                FireAnalytics.logAnalyticEvent(this, "filter_age_type_select_all_button_click");
                // Select all checks both boxes whatever their state was before.
                filterSetup(3);
                break;
            case R.id.rl_over_age:
                // Row taps toggle one box. For example, with both boxes checked, tapping the
                // over-age row leaves only under age checked, and apply then returns UNDER_AGE.
                filterSetup(1);
                break;
            case R.id.rl_under_age:
                filterSetup(2);
                break;
            case R.id.tv_reset:
                FireAnalytics.logAnalyticEvent(this, "filter_age_type_reset_button_click");
                filterSetup(4);
                break;
            case R.id.tv_apply:
                FireAnalytics.logAnalyticEvent(this, "filter_age_type_search_button_click");
                // The result comes only from the checkbox states, not from mAgeType. For example,
                // only over age checked gives OVER_AGE, and an empty selection gives null.
                JobFilters.AgeFilterType ageType = null;
                if (cbOverAge.isChecked() && cbUnderAge.isChecked()) {
                    ageType = JobFilters.AgeFilterType.ALL;
                } else if (cbOverAge.isChecked()) {
                    ageType = JobFilters.AgeFilterType.OVER_AGE;
                } else if (cbUnderAge.isChecked()) {
                    ageType = JobFilters.AgeFilterType.UNDER_AGE;
                }
                Intent intent = new Intent();
                intent.putExtra("ageType", ageType);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Cases 1 and 2 toggle one box, case 3 checks both and case 4 clears both; other values change
     * nothing. The label styles set here match what the listeners set, so running both gives the
     * same look.
     */
    private void filterSetup(int filterType) {
        switch (filterType) {
            case 1:
                // Since this toggles, an initial "1" checks the over-age box only if it starts
                // unchecked.
                if (!cbOverAge.isChecked()) {
                    tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                    tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
                    cbOverAge.setChecked(true);
                } else {
                    tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                    tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                    cbOverAge.setChecked(false);
                }
                break;
            case 2:
                if (!cbUnderAge.isChecked()) {
                    tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                    tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
                    cbUnderAge.setChecked(true);
                } else {
                    tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                    tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                    cbUnderAge.setChecked(false);
                }
                break;
            case 3:
                tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
                cbOverAge.setChecked(true);

                tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_medium));
                tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSecondary));
                cbUnderAge.setChecked(true);
                break;
            case 4:
                tvOverAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                tvOverAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                cbOverAge.setChecked(false);

                tvUnderAge.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_regular));
                tvUnderAge.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                cbUnderAge.setChecked(false);
                break;
        }
    }
}
