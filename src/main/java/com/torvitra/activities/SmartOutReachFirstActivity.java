/*
 * Shows a confirmation screen for one job before a smart outreach step. It reads the job's title,
 * company, location, experience, category, age flag and image URLs from the launching Intent and
 * fills the bound views. Tapping the login text logs a confirmation event with the stored user id
 * and opens SmartOutReachSecondStepActivity under request code 1200; a RESULT_OK reply on that
 * code closes this screen too. Back and close taps go through onBackPressed, which asks through
 * SmartOutDialog before leaving. A RESULT_OK reply on request code 301 that carries a Job replaces
 * the shown job, including the jobId used by later events and launches.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;
import com.torvitra.dialog.SmartOutDialog;
import com.torvitra.interfaces.SmartOutReachListener;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class SmartOutReachFirstActivity extends BaseActivity {

    @BindView(R.id.ic_back_blue)
    ImageView icBackBlue;
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_descrition)
    TextView tvDescrition;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.iv_job)
    ImageView ivJob;
    @BindView(R.id.iv_image_container)
    RelativeLayout ivImageContainer;
    @BindView(R.id.tv_company_initial)
    TextView tvCompanyInitial;
    @BindView(R.id.rl_round)
    RoundedCornerLayout rlRound;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_job_location_name)
    TextView tvJobLocationName;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.iv_navigate)
    ImageView ivNavigate;
    @BindView(R.id.rl_main_layout)
    RelativeLayout rlMainLayout;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_min_exp)
    TextView tvMinExp;
    @BindView(R.id.tv_min_age)
    TextView tvMinAge;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.tv_min_experince)
    TextView tvMinExperince;
    @BindView(R.id.tv_age_type)
    TextView tvAgeType;
    /**
     * jobTitle also feeds the one-letter placeholder in setJobImage, and the 301 reply updates it
     * so the letter matches the newly chosen job.
     */
    private String jobTitle, companyName, jobLocation;

    /**
     * Only the first URL in this list is ever loaded.
     */
    private ArrayList<String> jobImage = new ArrayList<>();
    /**
     * jobId is sent with both analytics events and passed to the second step; fromScreen decides
     * where the quit action goes and is forwarded as "isFrom".
     */
    private String jobId, fromScreen;
    private String experince, category;
    /**
     * Falls back to false when the extra is absent.
     */
    private boolean isUnderAge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_out_reach_first);
        // Binding must come after setContentView so the ids exist, and before getIntentData, which
        // writes into the bound views.
        ButterKnife.bind(this);
        getIntentData();
    }

    private void getIntentData() {
        // With no extras nothing is filled, and the views keep their layout text.
        if (getIntent().getExtras() != null) {
            jobTitle = getIntent().getStringExtra("title");
            // The "category" extra fills the company name view; the separate "categoryName" extra
            // is the one used in the experience line.
            companyName = getIntent().getStringExtra("category");
            jobLocation = getIntent().getStringExtra("location");
            jobId = getIntent().getStringExtra("job_id");
            experince = getIntent().getStringExtra("experinceName");
            category = getIntent().getStringExtra("categoryName");
            isUnderAge = getIntent().getBooleanExtra("isUnderAge", false);
            fromScreen = getIntent().getStringExtra("from");
            ArrayList<String> imageList = getIntent().getStringArrayListExtra("jobImage");

            // The list extra may be absent, so jobImage stays empty and setJobImage shows the
            // initial-letter placeholder.
            if (imageList != null)
                jobImage.addAll(imageList);

            tvPositionName.setText(jobTitle);
            tvCompanyName.setText(companyName);

            // Only the Intent path uppercases the location, e.g. "pune" becomes "PUNE"; the 301
            // reply shows its address as given.
            jobLocation = jobLocation.toUpperCase();

            tvJobLocationName.setText(jobLocation);
            // Runs after jobTitle is set because the placeholder takes jobTitle's first character.
            setJobImage(jobImage);

            // An empty string selects the no-experience text; otherwise experience "2 years" with
            // category "Sales" shows "2 years in Sales".
            if (!experince.equalsIgnoreCase("")) {
                tvMinExperince.setText(experince + " in " + category);
            } else {
                tvMinExperince.setText(getString(R.string.no_experience_required));
            }

            if (isUnderAge) {
                tvAgeType.setText("Under 18");
            } else {
                tvAgeType.setText("18 or over");
            }
        }

    }

    /**
     * One handler serves all three bound click targets, branching on the view id.
     */
    @OnClick({R.id.ic_back_blue, R.id.ic_close, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                CleverTapUtils
                        .getInstance()
                        .smartOutReachedConfirmed(jobId, AppSharedPreference.getInstance().getString(this, "user_id"));
                // 1200 is the request code matched in onActivityResult, so a successful second
                // step also finishes this screen.
                startActivityForResult(new Intent(SmartOutReachFirstActivity.this, SmartOutReachSecondStepActivity.class).putExtra("job_id", jobId).putExtra("isFrom", fromScreen), 1200);
                break;
            case R.id.ic_close:
            case R.id.ic_back_blue:
                // Both icons share the system back path, so every exit asks through the same
                // dialog.
                onBackPressed();
                break;
        }
    }

    /**
     * super is not called, so back never closes the screen by itself; the activity leaves only
     * from the dialog's smartOutReachAction callback.
     */
    @Override
    public void onBackPressed() {
        SmartOutDialog dialog = new SmartOutDialog(this, "1", new SmartOutReachListener() {
            @Override
            public void smartOutReachAction() {
                CleverTapUtils
                        .getInstance()
                        .smartOutReachedQuitTapped(jobId, AppSharedPreference.getInstance().getString(SmartOutReachFirstActivity.this, "user_id"));
                // Coming from RecruiterJobDetailsActivity, finishing returns to it; from anywhere
                // else, NEW_TASK with CLEAR_TASK empties the back stack so RecruiterHomeActivity
                // becomes the only screen.
                if (fromScreen.equalsIgnoreCase("RecruiterJobDetailsActivity")) {
                    finish();
                } else {
                    Intent intent = new Intent(SmartOutReachFirstActivity.this, RecruiterHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 301) {
                if (data != null) {
                    Job model = (Job) data.getSerializableExtra("chose_job");
                    jobTitle = model.getJobTitle();
                    tvPositionName.setText(model.getJobTitle());
                    tvCompanyName.setText(model.getCompanyName());
                    String address = model.getAddress();
                    // City and state replace the address only when both are non-null and
                    // non-empty: "Pune" with "Maharashtra" gives "Pune, Maharashtra", while "Pune"
                    // with "" keeps the address.
                    if ((model.getCity() != null && model.getState() != null) && (!model.getCity().isEmpty() && !model.getState().isEmpty())) {
                        address = model.getCity() + ", " + model.getState();
                    }
                    tvJobLocationName.setText(address);
                    jobId = model.getJobId();
                    setJobImage(model.getJobImage());
                    StringBuilder experince = new StringBuilder();
                    // 0.0 means no experience. Units must match "Months" or "Years" exactly, and
                    // values up to 1.0 take the singular string, e.g. 1.0 Months gives "1.0" plus
                    // the month string. Any other unit leaves the builder empty, so the line reads
                    // " in " plus the category.
                    if (model.getMinExperience() != 0.0) {
                        if (model.getMinExperience() <= 1.0 && model.getExperienceDurationUnit().equals("Months")) {
                            experince.append(model.getMinExperience() + " " + getString(R.string.month));
                        } else if (model.getExperienceDurationUnit().equals("Months")) {
                            experince.append(model.getMinExperience() + " " + getString(R.string.months));
                        } else if (model.getMinExperience() <= 1.0 && model.getExperienceDurationUnit().equals("Years")) {
                            experince.append(model.getMinExperience() + " " + getString(R.string.year));
                        } else if (model.getExperienceDurationUnit().equals("Years")) {
                            experince.append(model.getMinExperience() + " " + getString(R.string.years));
                        }
                        tvMinExperince.setText(experince + " in " + model.getCategory());
                    } else {
                        tvMinExperince.setText(getString(R.string.no_experience_required));
                    }
                    if (model.isUnderAge()) {
                        tvAgeType.setText("Under 18");
                    } else {
                        tvAgeType.setText("18 or over");
                    }
                }
            } else if (requestCode == 1200) {
                // The second step finished with success, so this screen closes as well.
                finish();
            }
        }
    }

    /**
     * A non-empty list loads its first URL as a bitmap through Glide, caching both the source and
     * the transformed image on disk. A null or empty list, or a failed load, instead shows a
     * tinted container with the first letter of jobTitle.
     */
    public void setJobImage(ArrayList<String> url) {
        if (url != null && url.size() > 0) {  //Job image url setup
            ivJob.setVisibility(View.VISIBLE);
            ivImageContainer.setVisibility(View.GONE);
            tvCompanyInitial.setVisibility(View.GONE);
            GlideApp.with(this).asBitmap().load(url.get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(ivJob) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // A null bitmap leaves ivJob as it was.
                            if (resource != null) {
                                try {
                                    ivJob.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    ivJob.setImageBitmap(resource);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Same placeholder as the empty-list branch, e.g. jobTitle "Sales
                            // Executive" shows "S" on the blue shade.
                            try {
                                ivJob.setVisibility(View.GONE);
                                ivImageContainer.setVisibility(View.VISIBLE);
                                int color = getResources().getColor(R.color.color_blue_shade4);
                                ivImageContainer.setBackgroundColor(color);
                                tvCompanyInitial.setText(String.valueOf(jobTitle.charAt(0)));
                                tvCompanyInitial.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {

            // An empty jobTitle makes charAt throw; the catch prints it, and the letter text and
            // container color are left unset.
            try {
                ivJob.setVisibility(View.GONE);
                tvCompanyInitial.setVisibility(View.VISIBLE);
                ivImageContainer.setVisibility(View.VISIBLE);
                tvCompanyInitial.setText(String.valueOf(jobTitle.charAt(0)));
                int color = getResources().getColor(R.color.color_blue_shade4);
                ivImageContainer.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
