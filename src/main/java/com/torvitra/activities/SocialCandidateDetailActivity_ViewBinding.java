/*
 * Connects SocialCandidateDetailActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. Clickable views get debouncing
 * listeners that all forward to the activity's single onViewClicked(View) handler, which must tell
 * clicks apart by the view passed in. Those clickable views are also kept in private fields here
 * so unbind() can later detach them. Construction must happen after the layout is in place, and
 * unbind() may run only once, after which the activity's view fields are null and no bound view
 * still reaches the activity through a listener.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

/**
 * Holds the target activity only between construction and unbind(). A null target marks the
 * bindings as already cleared.
 */
public class SocialCandidateDetailActivity_ViewBinding implements Unbinder {
    private SocialCandidateDetailActivity target;

    /**
     * Clickable view kept only so unbind() can remove its listener. Each of the view fields below
     * follows the same pattern, one per view that receives an onViewClicked listener.
     */
    private View view7f090732;

    private View view7f090753;

    private View view7f090762;

    private View view7f0906d2;

    private View view7f0902f8;

    private View view7f090297;

    private View view7f0902bc;

    private View view7f090390;

    private View view7f0906d7;

    private View view7f09075e;

    private View view7f090738;

    private View view7f090744;

    private View view7f090687;

    private View view7f090614;

    private View view7f0902e7;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view. Otherwise the lookups in the two-argument constructor find nothing and
     * throw.
     */
    public SocialCandidateDetailActivity_ViewBinding(SocialCandidateDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it. While those listeners
     * stay attached, the activity remains reachable from its views.
     */
    public SocialCandidateDetailActivity_ViewBinding(final SocialCandidateDetailActivity target,
                                                     View source) {
        this.target = target;

        // Reused scratch variable for clickable views. Each is fetched as a plain View, cast and
        // stored on the activity, then remembered in a field here for listener removal.
        View view;
        // findRequiredView throws when the id is absent under source, and the description string
        // names the field and method so the failure points at what was being bound. castView on
        // the next line throws if the view is not a TextView. For example, if the layout has no
        // tv_reject, construction stops here and no later view is bound or wired.
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        view7f090732 = view;
        // Every listener calls the same onViewClicked, so the activity has to branch on the
        // clicked view v. The debouncing base class drops a repeat tap that arrives before the
        // earlier one has been let through, then hands the accepted click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_all_post, "field 'tvSeeAllPost' and method 'onViewClicked'");
        target.tvSeeAllPost = Utils.castView(view, R.id.tv_see_all_post, "field 'tvSeeAllPost'", TextView.class);
        view7f090753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shortlist, "field 'tvShortlist' and method 'onViewClicked'");
        target.tvShortlist = Utils.castView(view, R.id.tv_shortlist, "field 'tvShortlist'", TextView.class);
        view7f090762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views go through findRequiredViewAsType, which does the lookup and the cast
        // in one call and registers no listener. A missing id or wrong type still throws, just as
        // for clickable views.
        target.llShortlistReject = Utils.findRequiredViewAsType(source, R.id.ll_shortlist_reject, "field 'llShortlistReject'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f0906d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.frameActionContainer = Utils.findRequiredViewAsType(source, R.id.frame_action_container, "field 'frameActionContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
        target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so whatever view type the layout uses for this id is
        // accepted.
        target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
        target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        view7f090390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
        target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
        // The field tvCandidateAddress is filled from the tv_company_address id. Renaming either
        // the field or the layout id must keep this pairing intact.
        target.tvCandidateAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCandidateAddress'", TextView.class);
        target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", LinearLayout.class);
        target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.llAboutMe = Utils.findRequiredViewAsType(source, R.id.ll_about_me, "field 'llAboutMe'", LinearLayout.class);
        target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
        // experienceProgressBar is the platform ProgressBar, whereas progressBar further down is a
        // CircularProgressView. The activity must use the matching API for each.
        target.experienceProgressBar = Utils.findRequiredViewAsType(source, R.id.experience_progress_bar, "field 'experienceProgressBar'", ProgressBar.class);
        target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
        target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
        target.tvFresher = Utils.findRequiredViewAsType(source, R.id.tv_fresher, "field 'tvFresher'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        view7f09075e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        view7f090738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShareReport = Utils.findRequiredViewAsType(source, R.id.ll_share_report, "field 'llShareReport'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
        target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        view7f090744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        view7f090687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llReviewDownload = Utils.findRequiredViewAsType(source, R.id.ll_review_download, "field 'llReviewDownload'", LinearLayout.class);
        target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
        // The cast here fails at runtime unless the layout declares a CircularProgressView for
        // progress_bar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", CoordinatorLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.ivNoExp = Utils.findRequiredViewAsType(source, R.id.iv_no_exp, "field 'ivNoExp'", ImageView.class);
        target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tvAddNote' and method 'onViewClicked'");
        target.tvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
        view7f090614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        // This view is bound only for its click and no activity field receives it. As a result,
        // unbind() has no field to null for it, but it still detaches the listener through
        // view7f0902e7.
        view = Utils.findRequiredView(source, R.id.iv_note_edit, "method 'onViewClicked'");
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local variable and clears the field before any cleanup. A second call
        // then hits the null check and throws IllegalStateException instead of running the cleanup
        // twice.
        SocialCandidateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the view hierarchy be collected even while the activity object
        // lives on. From here on, any activity code that reads these fields sees null, so it must
        // not touch views after unbinding.
        target.tvReject = null;
        target.tvSeeAllPost = null;
        target.tvShortlist = null;
        target.llShortlistReject = null;
        target.tvLogin = null;
        target.frameActionContainer = null;
        target.ivProfilePic = null;
        target.ivStar = null;
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.ivShare = null;
        target.tvLeaveReview = null;
        target.ivEdit = null;
        target.viewActivefilter = null;
        target.ivSearch = null;
        target.tvEdit = null;
        target.toolbar = null;
        target.tvStatus = null;
        target.ivAction = null;
        target.llChat = null;
        target.ivDownload = null;
        target.tvCandidateName = null;
        target.tvCandidateAddress = null;
        target.tvJobType = null;
        target.tvAge = null;
        target.tvMessage = null;
        target.llType = null;
        target.rlNameContainer = null;
        target.cvInfo = null;
        target.tvEmail = null;
        target.tvPhoneNumber = null;
        target.llContactInfo = null;
        target.tvDescription = null;
        target.llAboutMe = null;
        target.labelExp = null;
        target.experienceProgressBar = null;
        target.tvTotalExp = null;
        target.rvExperience = null;
        target.tvFresher = null;
        target.tvEducation = null;
        target.llEducation = null;
        target.tvShare = null;
        target.tvReport = null;
        target.llShareReport = null;
        target.tvReview = null;
        target.tvDownload = null;
        target.llReviewDownload = null;
        target.llProfileContainer = null;
        target.progressBar = null;
        target.nestedScrollView = null;
        target.rootlayout = null;
        target.rlParent = null;
        target.ivNoExp = null;
        target.txtImageName = null;
        target.tvAddNote = null;
        target.tvNote = null;
        target.llNote = null;
        target.llMessage = null;

        // Clearing listeners breaks the path from each view back to the activity captured by its
        // anonymous listener. The listener is removed before the field is nulled because the call
        // needs the still-set reference, so swapping the two lines would throw a
        // NullPointerException.
        view7f090732.setOnClickListener(null);
        view7f090732 = null;
        view7f090753.setOnClickListener(null);
        view7f090753 = null;
        view7f090762.setOnClickListener(null);
        view7f090762 = null;
        view7f0906d2.setOnClickListener(null);
        view7f0906d2 = null;
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f090297.setOnClickListener(null);
        view7f090297 = null;
        view7f0902bc.setOnClickListener(null);
        view7f0902bc = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
        view7f09075e.setOnClickListener(null);
        view7f09075e = null;
        view7f090738.setOnClickListener(null);
        view7f090738 = null;
        view7f090744.setOnClickListener(null);
        view7f090744 = null;
        view7f090687.setOnClickListener(null);
        view7f090687 = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
        // This is the click-only view wired at the end of the constructor. It has no counterpart
        // among the activity fields cleared above.
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
    }
}
