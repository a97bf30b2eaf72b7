/*
 * Shows an intro screen for a job's smart outreach step: it reads job details from the launching
 * intent and passes them to SmartOutReachFirstActivity when the user taps the button. onCreate
 * binds the views, relabels the button, and then copies the extras into fields that the click and
 * back handlers read later. The close icon and the back key both go through onBackPressed, which
 * shows SmartOutDialog. Only that dialog's confirm callback logs the quit and picks where to go,
 * based on the isFrom extra and the stored is_pending value.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.dialog.SmartOutDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.SmartOutReachListener;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.CleverTapUtils;

import java.util.ArrayList;

public class SmartOutReachActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.iv_cross_smart)
    ImageView ivCross;

    @BindView(R.id.iv_source)
    ImageView ivSource;

    /**
     * These stay null until getIntentData runs, and stay null if the intent carries no extras.
     * They are then forwarded unchanged.
     */
    private String jobTitle, companyName, jobLocation, jobId, category, experience, isFromScreen;
    /**
     * Starts empty and is only appended to, so a missing jobImage extra sends an empty list
     * onward.
     */
    private ArrayList<String> jobImage = new ArrayList<>();
    /**
     * Boxed Boolean, so it stays null when the intent has no extras. putExtra takes it through the
     * Serializable overload.
     */
    private Boolean isUnderAge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_out_reach);
        ButterKnife.bind(this);
        // Replaces the layout's button text. It must follow ButterKnife.bind, which is what fills
        // tvLogin.
        tvLogin.setText("Try it Now");
        getIntentData();
    }


    private void getIntentData() {
        // getStringExtra returns null for any missing key, so partial extras leave those fields
        // null, while underAge defaults to false.
        if (getIntent().getExtras() != null) {
            jobTitle = getIntent().getStringExtra("title");
            companyName = getIntent().getStringExtra("company");
            jobLocation = getIntent().getStringExtra("location");
            category = getIntent().getStringExtra("category");
            experience = getIntent().getStringExtra("experience");
            jobId = getIntent().getStringExtra("job_id");
            isFromScreen = getIntent().getStringExtra("isFrom");
            isUnderAge = getIntent().getBooleanExtra("underAge", false);
            ArrayList<String> jobArr = getIntent().getStringArrayListExtra("jobImage");
            if (jobArr != null) {
                jobImage.addAll(jobArr);
            }
        }
    }

    @OnClick({R.id.tv_login, R.id.iv_cross_smart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Logs the tap with the job id and the stored user_id before launching. The finish
                // below keeps this screen off the back stack.
                CleverTapUtils.getInstance().smartOutReachedTapped(jobId, AppSharedPreference.getInstance().getString(this, "user_id"));

                // Extras are renamed for the next screen: the company goes under "category", the
                // category under "categoryName", the experience under "experinceName", and isFrom
                // under "from".
                startActivity(new Intent(this, SmartOutReachFirstActivity.class)
                        .putExtra("title", jobTitle)
                        .putExtra("category", companyName)
                        .putExtra("location", jobLocation)
                        .putExtra("job_id", jobId)
                        .putExtra("categoryName", category)
                        .putExtra("experinceName", experience)
                        .putExtra("isUnderAge", isUnderAge)
                        .putExtra("from", isFromScreen)
                        .putStringArrayListExtra("jobImage", jobImage));
                finish();
                break;
            case R.id.iv_cross_smart:
                // The close icon reuses the back path, so both show the same confirmation dialog.
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only from inside the
        // dialog's confirm callback.
        new SmartOutDialog(SmartOutReachActivity.this, "1", new SmartOutReachListener() {
            @Override
            public void smartOutReachAction() {
                CleverTapUtils.getInstance().smartOutReachedQuitTapped(jobId, AppSharedPreference.getInstance().getString(SmartOutReachActivity.this, "user_id"));
                // Only a PreviewJobActivity origin routes to RecruiterHomeActivity. Any other
                // origin, including null, just finishes and returns to the previous screen.
                if ("PreviewJobActivity".equalsIgnoreCase(isFromScreen)) {
                    // When is_pending equals 6, VerifyingAccountPopUp is shown first and
                    // navigation happens only on its confirmation. Declining leaves this activity
                    // open.
                    if (AppSharedPreference.getInstance().getInt(SmartOutReachActivity.this, "is_pending") == 6) {
                        new VerifyingAccountPopUp(SmartOutReachActivity.this, "2", new DialogClickListener() {
                            @Override
                            public void onConfirmation() {
                                Intent intent = new Intent(SmartOutReachActivity.this, RecruiterHomeActivity.class);
                                // CLEAR_TASK together with NEW_TASK empties the current task, so
                                // RecruiterHomeActivity becomes its only activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onDecline() {

                            }
                        }).show();
                    } else {
                        Intent intent = new Intent(SmartOutReachActivity.this, RecruiterHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }).show();
    }

}
