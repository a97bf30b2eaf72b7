/*
 * Shows one profile-editing step in fl_container, chosen from the intent extras "from" and "type".
 * It also passes crop-image results and storage or camera permission results to the step on
 * screen. onCreate binds the views and then calls initialization, which sets the toolbar title and
 * calls handleFragments with a step index. A remote config flag decides whether the toolbar or a
 * cross icon is shown. handleFragments puts the step's fragment in the container and records a
 * CleverTap event for it. The back icon and the cross both finish the activity.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImage;
import com.torvitra.R;
import com.torvitra.completeprofile.NewCompleteProfileAboutMeFragment;
import com.torvitra.completeprofile.NewCompleteProfileEducationFragment;
import com.torvitra.completeprofile.NewCompleteProfileExperienceFragment;
import com.torvitra.completeprofile.NewCompleteProfileProfilePicFragment;
import com.torvitra.completeprofile.NewCompleteProfileTrainingFragment;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;

public class AddNewExperiencesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    private String from;

    /**
     * Holds the "type" extra, and stays null unless "from" names one of the three profile screens
     * checked in initialization.
     */
    public String type;
    public String education = "";

    /**
     * Stays "" when the intent has no "detail" extra, because a null string is never assigned.
     */
    public String isFromDetail = "";


    /**
     * These request codes are the only ones forwarded to the photo step in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_experiences);
        AppUtils.statusBarBackgroudColor(this);
        // Binding has to come before initialization, which uses rootView, tvToolbarTitle,
        // rlToolbar and ivCross.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        rootView.setBackgroundResource(R.color.grayscale);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The default "" keeps the equals checks below from throwing when "from" is absent,
            // and no step is shown in that case.
            from = getIntent().getExtras().getString("from", "");
            if(getIntent().getStringExtra("detail") != null) {
                isFromDetail = getIntent().getStringExtra("detail");
            }
            // The search screen opens the experience step without changing the toolbar title or
            // the toolbar visibility.
            if(from.equals("CandidateHomeSearchFragment")){
                handleFragments(0);
            }else if (from.equals("CandidateProfileFragment") || from.equals("NewCompleteProfileSummaryFragment")
                    || from.equals("HighLevelProfileFragment")) {
                // The type values map to steps as "2" about me (1), "3" education (2), "4" photo
                // (3) and "5" experience (0). For example, "3" gives the education title and
                // handleFragments(2). Any other value leaves the container empty, but the toolbar
                // choice below still applies.
                type = getIntent().getExtras().getString("type", "");
                if (type.equalsIgnoreCase("2")) {
                    tvToolbarTitle.setText(getString(R.string.about_me));
                    handleFragments(1);
                } else if (type.equalsIgnoreCase("3")) {
                    tvToolbarTitle.setText(getString(R.string.education));
                    handleFragments(2);
                } else if (type.equalsIgnoreCase("4")) {
                    tvToolbarTitle.setText(getString(R.string.add_photo));
                    handleFragments(3);
                } else if (type.equalsIgnoreCase("5")) {
                    tvToolbarTitle.setText(getString(R.string.add_experience));
                    handleFragments(0);
                }
                // When the new-profile flag reads true, the toolbar is hidden and only the cross
                // can close the screen, over a white background.
                if (RemoteConfig.INSTANCE.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true)){
                    rlToolbar.setVisibility(View.GONE);
                    ivCross.setVisibility(View.VISIBLE);
                    rootView.setBackgroundResource(com.torvitra.design.R.color.absolute_white);
                }else {
                    rlToolbar.setVisibility(View.VISIBLE);
                    ivCross.setVisibility(View.GONE);
                    rootView.setBackgroundResource(R.color.grayscale);
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_cross, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_cross:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so back closes the whole screen whatever step is shown.
        finish();
    }

    /**
     * shows the step for position in fl_container, in place of the step before it
     */
    public void handleFragments(int position) {
        // Positions 0 to 2 use add, which puts the new fragment on top of any fragment already in
        // the container, while 3 and 4 use replace. Position 4 shows the training step only when
        // the flag reads true, and it uses the photo step's tag and event. Any other position
        // commits an empty transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                fragmentTransaction.add(R.id.fl_container, new NewCompleteProfileExperienceFragment(), "NewCompleteProfileExperienceFragment");
                CleverTapUtils.getInstance().trackCompleteProfileExperience();
                break;
            case 1:
                fragmentTransaction.add(R.id.fl_container, new NewCompleteProfileAboutMeFragment(), "NewCompleteProfileAboutMeFragment");
                CleverTapUtils.getInstance().trackCompleteProfileAboutMe();
                break;
            case 2:
                fragmentTransaction.add(R.id.fl_container, new NewCompleteProfileEducationFragment(), "NewCompleteProfileEducationFragment");
                CleverTapUtils.getInstance().trackCompleteProfileEducation();
                break;
            case 3:
                fragmentTransaction.replace(R.id.fl_container, new NewCompleteProfileProfilePicFragment(), "NewCompleteProfileProfilePicFragment");
                CleverTapUtils.getInstance().trackCompleteProfilePhoto();
                break;
            case 4:
                if (RemoteConfig.INSTANCE.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true)){
                    fragmentTransaction.replace(R.id.fl_container, new NewCompleteProfileTrainingFragment(), "NewCompleteProfileProfilePicFragment");

                }
                CleverTapUtils.getInstance().trackCompleteProfilePhoto();
                break;
        }
        // The commit is performed asynchronously, so the fragment is not yet in the container when
        // this method returns.
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are forwarded, and only to the top fragment in fl_container when it is
        // the photo or the experience step; other results stop here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (fragment instanceof NewCompleteProfileProfilePicFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }else if (fragment instanceof NewCompleteProfileExperienceFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The three storage and camera codes fall through to the same handling, and only the photo
        // step receives them.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
            case MY_PERMISSIONS_REQUEST_CAMERA:
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
                if (fragment instanceof NewCompleteProfileProfilePicFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            default:
                break;
        }
    }
}
