package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.torvitra.R;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.databinding.ActivityNewJobPostBinding;
import com.torvitra.fragments.AddImageFragment;
import com.torvitra.fragments.ExperienceFragment;
import com.torvitra.fragments.JobCategoryFragment;
import com.torvitra.fragments.JobDescriptionFragment;
import com.torvitra.fragments.JobTypeFragment;
import com.torvitra.fragments.TemplateJobTypeBottomFragment;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.models.newJobApisModels.NewJobModel;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Posting a job, page by page: category, title and description with the place, job type with pay
 * and auto messages, experience, and images; then the preview, which publishes it. Every page
 * writes into jobModel. With the "template_job_data" extra (a Job, for "Repost") the pages start
 * filled from that job. A job published from the preview closes this screen with RESULT_OK.
 */
@AndroidEntryPoint(BaseActivity.class)
public class JobPostActivity extends Hilt_JobPostActivity implements TemplateActionListener {

    public static final int PAGE_CATEGORY = 0;
    public static final int PAGE_DESCRIPTION = 1;
    public static final int PAGE_JOB_TYPE = 2;
    public static final int PAGE_EXPERIENCE = 3;
    public static final int PAGE_IMAGES = 4;
    /**
     * Location permission and settings codes go to the description page, camera and storage codes
     * to the images page, as in the first job post screen.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int REQUEST_CHECK_SETTINGS = 1;
    private static final int REQUEST_CREATE_NEW_JOB = 5;

    public ViewPager viewPager;
    public NewJobModel jobModel;
    private ActivityNewJobPostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewJobPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);
        viewPager = binding.viewPager;
        jobModel = new NewJobModel();
        if (getIntent().hasExtra("template_job_data")) {
            fillFrom((Job) getIntent().getSerializableExtra("template_job_data"));
        }
        binding.rlToolbar.rlToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.rlToolbar.tvToolbarTitle.setText(getString(R.string.post_job));
        binding.rlToolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        binding.rlToolbar.tvSkip.setVisibility(View.GONE);
        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new JobCategoryFragment());
        viewPagerAdapter.addFragment(new JobDescriptionFragment());
        viewPagerAdapter.addFragment(new JobTypeFragment());
        viewPagerAdapter.addFragment(new ExperienceFragment());
        viewPagerAdapter.addFragment(new AddImageFragment());
        viewPager.setAdapter(viewPagerAdapter);
        // Every page stays alive, so what was entered survives paging back and forth.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageCountSetup(position);
            }
        });
        binding.stateProgressBar.setStateDescriptionData(getResources().getStringArray(R.array.post_job_steps));
        binding.stateProgressBar.setStateDescriptionSize(10.0f);
        binding.stateProgressBar.setVisibility(View.GONE);
    }

    /**
     * The job being reposted or copied gives every field; it is posted as a new job.
     */
    private void fillFrom(Job job) {
        jobModel.setJobTitle(job.getJobTitle());
        jobModel.setJobDescription(job.getJobDescription());
        if (job.getJobImage() != null) {
            jobModel.setJobImage(new ArrayList<>(job.getJobImage()));
        }
        jobModel.setAddress(job.getAddress());
        jobModel.setCity(job.getCity());
        jobModel.setJobState(job.getState());
        jobModel.setLat(job.getLat());
        jobModel.setLon(job.getLon());
        jobModel.setCategory(job.getCategory());
        jobModel.setJobType(job.getJobType());
        jobModel.setUnderAge(job.isUnderAge());
        jobModel.setMinSalary(job.getMinSalary() == null ? null : String.valueOf(job.getMinSalary()));
        jobModel.setMaxSalary(job.getMaxSalary() == null ? null : String.valueOf(job.getMaxSalary()));
        jobModel.setPaymentDurationUnit(job.getPaymentDurationUnit());
        jobModel.setExperienceRequired(job.isExperienceRequired());
        jobModel.setMinExperience(job.getMinExperience());
        jobModel.setExperienceDurationUnit(job.getExperienceDurationUnit());
        jobModel.setCompanyName(job.getCompanyName());
        jobModel.setPaysCommission(job.isPaysCommission());
    }

    /**
     * The step bar is hidden on the category page and shows steps one to four on the others.
     */
    public void pageCountSetup(int page) {
        StateProgressBar.StateNumber[] states = {StateProgressBar.StateNumber.ONE, StateProgressBar.StateNumber.TWO,
                StateProgressBar.StateNumber.THREE, StateProgressBar.StateNumber.FOUR};
        if (page == PAGE_CATEGORY) {
            binding.stateProgressBar.setVisibility(View.GONE);
        } else if (page > 0 && page <= states.length) {
            binding.stateProgressBar.setVisibility(View.VISIBLE);
            binding.stateProgressBar.setCurrentStateNumber(states[page - 1]);
            binding.stateProgressBar.enableAnimationToCurrentState(true);
        }
    }

    /**
     * The last page's next: the preview of the job, which publishes it.
     */
    public void openPreview() {
        startActivityForResult(new Intent(this, PreviewJobActivity.class)
                .putExtra("new_job_details", jobModel)
                .putExtra("type", getIntent().getStringExtra("type")), REQUEST_CREATE_NEW_JOB);
    }

    /**
     * Back goes one page back, and leaves from the first page.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == PAGE_CATEGORY) {
            finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    private Fragment currentPage() {
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = currentPage();
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION:
                if (fragment instanceof JobDescriptionFragment)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            case NewJobPostActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
            case NewJobPostActivity.MY_PERMISSIONS_REQUEST_CAMERA:
            case NewJobPostActivity.MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                if (fragment instanceof AddImageFragment)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = currentPage();
        if (requestCode == REQUEST_CREATE_NEW_JOB) {
            // A published job closes the post screens; otherwise the recruiter stays on the last
            // page to change something.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (fragment instanceof JobDescriptionFragment)
                fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof AddImageFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the template message sheet; its choice comes back through onSave, onSend or onCancel.
     */
    public void openTemplateDialog(String message) {
        TemplateJobTypeBottomFragment.newInstance(message).show(getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    @Override
    public void onSave(String message) {
        Fragment fragment = currentPage();
        if (fragment instanceof JobTypeFragment)
            ((JobTypeFragment) fragment).hitTemplateMessageAPI(message);
    }

    @Override
    public void onSend(String message) {
        Fragment fragment = currentPage();
        if (fragment instanceof JobTypeFragment) {
            ((JobTypeFragment) fragment).setTextInMessage(message);
            ((JobTypeFragment) fragment).hitTemplateMessageAPI(message);
        }
    }

    @Override
    public void onCancel(String message) {
    }
}
