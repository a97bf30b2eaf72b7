/*
 * Runs a five-page job-posting wizard in a ViewPager and keeps the job being built in the public
 * newJobModel, which can be prefilled from a Job passed as the "template_job_data" extra. Page
 * changes and back presses drive a StateProgressBar: page 0 hides it and pages 1 to 4 show steps
 * ONE to FOUR. Permission results, activity results and template-dialog callbacks are passed on to
 * the fragment on the current page. That fragment is found by the tag built from the pager id and
 * the current position, and only when it has the expected type. onCreate must bind views before
 * initialPageSetup touches them.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.fragments.AddImageFragment;
import com.torvitra.fragments.ExperienceFragment;
import com.torvitra.fragments.JobCategoryFragment;
import com.torvitra.fragments.JobDescriptionFragment;
import com.torvitra.fragments.JobTypeFragment;
import com.torvitra.fragments.TemplateJobTypeBottomFragment;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.models.NewJobModel;
import com.torvitra.models.copy_job_response.Job;
import com.torvitra.utils.AppUtils;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class NewJobPostActivity extends BaseActivity implements TemplateActionListener {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.state_progress_bar)
    StateProgressBar stateProgressBar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Two constants share the value 1, but one is matched in onRequestPermissionsResult and the
     * other in onActivityResult, so they do not collide.
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 200;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int REQUEST_CREATE_NEW_JOB = 5;
    private static final int REQUEST_CHECK_SETTINGS = 1;


    /**
     * Permission request codes whose results onRequestPermissionsResult hands to AddImageFragment.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA           = 0x4; // 4
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 0x5; // 5
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 0x3; // 3


    /**
     * Replaced by a new instance every time handleIntentData runs, so a reference taken before
     * initialPageSetup points at a discarded model.
     */
    public NewJobModel newJobModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the views
        // in this layout and fails if a required view is missing.
        setContentView(R.layout.activity_new_job_post);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);

        initialPageSetup();


    }

    /**
     * Styles the toolbar, builds the pager pages, then creates or prefills the job model. The
     * progress bar starts hidden because the wizard opens on page 0, which has no step.
     */
    private void initialPageSetup() {
        // Elevation is only applied on API 21 and above, where setElevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rlToolbar.setElevation(10.0f);
        }
        rlToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        tvToolbarTitle.setText(getString(R.string.post_job));
        tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        viewPagerSetup();
        handleIntentData();

        stateProgressBar.setStateDescriptionData(this.getResources().getStringArray(R.array.post_job_steps));

        stateProgressBar.setVisibility(View.GONE);
        stateProgressBar.setStateDescriptionSize(10.0f);


    }

    /**
     * Without the "template_job_data" extra, the model keeps whatever defaults NewJobModel has.
     * With it, each template field is copied over. Latitude, longitude, job type and isExp are
     * turned into strings with String.valueOf. The template's repost flag fills the model's
     * autopost field.
     */
    private void handleIntentData() {
        newJobModel = new NewJobModel();
        if (getIntent().hasExtra("template_job_data")) {
            // The extra must hold a serialized Job, or the cast throws ClassCastException.
            Job job = (Job) getIntent().getSerializableExtra("template_job_data");
            newJobModel.setRecruiterId(job.getRecruiterId());
            newJobModel.setJobTitle(job.getJobTitle());
            newJobModel.setCompanyName(job.getCompanyName());
            newJobModel.setJobDesc(job.getJobDesc());
            newJobModel.setLatitude(String.valueOf(job.getLatitude()));
            newJobModel.setLongitude(String.valueOf(job.getLongitude()));
            newJobModel.setAddress(job.getAddress());
            newJobModel.setJobState(job.getJobState());
            newJobModel.setJobCity(job.getJobCity());
            newJobModel.setJobType(String.valueOf(job.getJobType()));
            newJobModel.setSalaryFrom(job.getSalaryFrom());
            newJobModel.setSalaryTo(job.getSalaryTo());
            newJobModel.setDuration(job.getDuration());
            newJobModel.setIsExp(String.valueOf(job.getIsExp()));
            newJobModel.setTotalExperience(job.getTotalExperience());
            newJobModel.setExperienceType(job.getExperienceType());
            newJobModel.setIsCommision(job.getIsCommision());
            newJobModel.setJobImage(job.getJobImage());
            newJobModel.setCategoryName(job.getCategoryName());
            newJobModel.setCategoryId(job.getCategoryId());
            newJobModel.setIsUnderAge(job.getIsUnderAge());
            newJobModel.setIsAutopost(job.getIsRepost());
            newJobModel.setIsRefresh(job.getIsRefresh());
            newJobModel.setIsReply(job.getIsReply());
            newJobModel.setMessage(job.getMessage());
        }
    }

    /**
     * The order of addFragment calls fixes the page indexes 0 to 4 that pageCountSetup,
     * onBackPressed and the tag lookups depend on. JobTypeFragment is page 2 and AddImageFragment
     * is page 4.
     */
    private void viewPagerSetup() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new JobCategoryFragment());
        viewPagerAdapter.addFragment(new JobDescriptionFragment());
        viewPagerAdapter.addFragment(new JobTypeFragment());
        viewPagerAdapter.addFragment(new ExperienceFragment());
        viewPagerAdapter.addFragment(new AddImageFragment());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 5 keeps every other page alive around the current one. Fragments are then not
        // destroyed while the user moves between steps, and their state is kept.
        viewPager.setOffscreenPageLimit(5);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page change, whether by swipe, code or back press, updates the progress
                // bar for the newly selected page.
                pageCountSetup(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Maps a page index to a progress step. Page 0 hides the bar, and page 2 shows step TWO with
     * an animation. Indexes outside 0 to 4 leave the bar unchanged.
     */
    public void pageCountSetup(int i) {
        switch (i) {
            case 0:
                stateProgressBar.setVisibility(View.GONE);
                break;
            case 1:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                stateProgressBar.enableAnimationToCurrentState(true);
                break;
            case 2:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                stateProgressBar.enableAnimationToCurrentState(true);
                break;
            case 3:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                stateProgressBar.enableAnimationToCurrentState(true);
                break;
            case 4:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
                stateProgressBar.enableAnimationToCurrentState(true);
                break;
        }
    }

    /**
     * On page 0 this closes the activity with finish() and never calls super. On a later page p it
     * first sets the bar to step p and then selects page p - 1. The listener then runs
     * pageCountSetup for p - 1, so the bar ends on that page's step. For example, back from page 3
     * sets THREE, then TWO.
     */
    @Override
    public void onBackPressed() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                stateProgressBar.setVisibility(View.GONE);
                finish();
                break;
            case 1:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                stateProgressBar.enableAnimationToCurrentState(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 2:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                stateProgressBar.enableAnimationToCurrentState(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 3:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                stateProgressBar.enableAnimationToCurrentState(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 4:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
                stateProgressBar.enableAnimationToCurrentState(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 5:
                stateProgressBar.setVisibility(View.VISIBLE);
                stateProgressBar.setVisibility(View.GONE);
                stateProgressBar.enableAnimationToCurrentState(true);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }

    /**
     * A result is forwarded only when the current page is the fragment that handles that code.
     * Location codes go to JobDescriptionFragment and camera or storage codes go to
     * AddImageFragment. Otherwise the result is dropped, and so is any unmatched code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the fragment under the tag made from the pager's view id and the current
        // position. If no fragment has that tag, the instanceof checks below fail and nothing is
        // forwarded.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION:
                if (fragment instanceof JobDescriptionFragment)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
            case MY_PERMISSIONS_REQUEST_CAMERA:
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                if (fragment instanceof AddImageFragment)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Location-settings results go only to JobDescriptionFragment. The image-related numeric codes
     * go only to AddImageFragment, and only when it is the current page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                if (fragment instanceof JobDescriptionFragment)
                    fragment.onActivityResult(requestCode, resultCode, data);
                break;
            // When the create-job screen returns OK, its Intent is passed on unchanged to this
            // activity's caller and the wizard closes. Any other result code leaves the wizard
            // open.
            case REQUEST_CREATE_NEW_JOB:
                if (resultCode == RESULT_OK)
                {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 102:
            case 200:
            case 205:
                if (fragment instanceof AddImageFragment)
                    fragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 203:
                if (fragment instanceof AddImageFragment)
                    fragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Shows the template bottom sheet under the tag "add_photo_dialog_fragment". This activity
     * implements TemplateActionListener, whose callbacks follow.
     */
    public void openTemplateDialog(String message) {
        TemplateJobTypeBottomFragment.newInstance(message).show(getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    /**
     * Calls JobTypeFragment's hitTemplateMessageAPI only while the job-type page is current. On
     * any other page the message is ignored.
     */
    @Override
    public void onSave(String message) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
        if (fragment instanceof JobTypeFragment)
            ((JobTypeFragment) fragment).hitTemplateMessageAPI(message);
    }

    /**
     * Puts the text into the job-type page's message field before sending it, in the same order as
     * the calls below. Nothing happens unless JobTypeFragment is the current page.
     */
    @Override
    public void onSend(String message) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
        if (fragment instanceof JobTypeFragment) {
            ((JobTypeFragment) fragment).setTextInMessage(message);
            ((JobTypeFragment) fragment).hitTemplateMessageAPI(message);
        }
    }

    @Override
    public void onCancel(String message) {
        boolean isJobTypePage = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem()) instanceof JobTypeFragment;
    }
}
