/*
 * Shows a screen for a job that can no longer be pursued, titled with the job's title taken from
 * the launching intent. When the intent marks the job as expired, the job's details are reported
 * through CleverTapUtils first. Both the back icon and the apply view close the screen.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.utils.CleverTapUtils;

public class JobExpireActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_expire);
        // Must follow setContentView and precede getIntentData, which writes to tvToolbarTitle.
        ButterKnife.bind(this);
        getIntentData();
    }


    /**
     * With no extras nothing happens and the title keeps its layout default. Missing keys fall
     * back to false or an empty string, so a missing jobTitle gives an empty title.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            boolean isExpired = getIntent().getExtras().getBoolean("isExpired", false);
            String jobTitle = getIntent().getExtras().getString("jobTitle", "");
            if (isExpired) {
                String company_Name = getIntent().getExtras().getString("company_name", "");
                String jobCity = getIntent().getExtras().getString("jobCity", "");
                String jobState = getIntent().getExtras().getString("jobState", "");
                String jobAddress = getIntent().getExtras().getString("jobAddress", "");
                String jobType = getIntent().getExtras().getString("jobType", "");
                CleverTapUtils.getInstance().expiredJobViewed(jobTitle, company_Name, jobCity, jobState, jobAddress, jobType);
            }
            tvToolbarTitle.setText(jobTitle);

        }
    }


    /**
     * tv_apply has no bound field but still receives clicks, and it leaves the screen exactly as
     * the back icon does.
     */
    @OnClick({R.id.iv_back, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_apply:
                onBackPressed();
                break;
        }
    }
}
