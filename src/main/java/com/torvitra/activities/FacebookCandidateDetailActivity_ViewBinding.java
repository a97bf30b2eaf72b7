/*
 * Wires the views of a candidate detail screen to FacebookCandidateDetailActivity's fields and
 * click handler, and later undoes that wiring. The constructor looks each view up by id under the
 * given root, checks its type and stores it on the activity. Nine of the views also get a
 * debounced click listener that forwards to the activity's single onViewClicked(View). The object
 * is single use: construct it once the layout is in place, and call unbind once.
 */
package com.torvitra.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class FacebookCandidateDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FacebookCandidateDetailActivity target;

  /**
   * These nine references are written once in the constructor and read only by unbind, which calls
   * setOnClickListener(null) on each. The anonymous listeners hold target, so detaching them stops
   * taps from reaching the activity after unbinding.
   */
  private View viewRlResume;

  private View viewLlChat;

  private View viewTvMessage;

  private View viewIvProfilePic;

  private View viewLlResumeSection;

  private View viewWebView;

  private View viewTvLoginFacebook;

  private View viewTvRejected;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView; before
   * that the ids are absent and the first required lookup throws.
   */
  public FacebookCandidateDetailActivity_ViewBinding(FacebookCandidateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view whose subtree holds every id below. Each lookup is required, so one missing
   * id or wrong view class makes the constructor throw IllegalStateException, and the activity is
   * left with only the fields assigned before that point.
   */
  public FacebookCandidateDetailActivity_ViewBinding(final FacebookCandidateDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the plain lookup comes first so the same
    // View instance can be cast for the field and kept for the listener. The quoted text only
    // feeds the exception message.
    view = Utils.findRequiredView(source, R.id.rl_resume, "field 'rlResume' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout and throws, naming field 'rlResume', if the
    // layout has a different class at this id.
    target.rlResume = Utils.castView(view, R.id.rl_resume, "field 'rlResume'", RelativeLayout.class);
    viewRlResume = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this same method with the tapped view, so the passed
        // view is the only thing telling the handler which of the nine was tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and attaches nothing, so unbind only has to null their fields.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.frameActionContainer = Utils.findRequiredViewAsType(source, R.id.frame_action_container, "field 'frameActionContainer'", FrameLayout.class);
    target.flProfile = Utils.findRequiredViewAsType(source, R.id.fl_profile, "field 'flProfile'", FrameLayout.class);
    target.rlCircles = Utils.findRequiredViewAsType(source, R.id.rl_circles, "field 'rlCircles'", RelativeLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", CoordinatorLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.tvShortlist = Utils.findRequiredViewAsType(source, R.id.tv_shortlist, "field 'tvShortlist'", TextView.class);
    target.llShortlistReject = Utils.findRequiredViewAsType(source, R.id.ll_shortlist_reject, "field 'llShortlistReject'", LinearLayout.class);
    // The local variable view is reused for each clickable lookup. It is copied into viewLlChat
    // right away because the next clickable lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    viewLlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMessage is both displayed and clickable. Its click, like the others, arrives at
    // onViewClicked with this TextView as the argument.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progressBar and progressBarImage are typed as the circular progress view from the cpv
    // library. The layout must use that class at these ids, unlike progressBarResume, which is a
    // platform ProgressBar.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_image, "field 'progressBarImage'", CircularProgressView.class);
    // ivProfilePic must be a CircleImageView; a plain ImageView at iv_profile_pic would fail the
    // cast even though the click binding alone accepts any View.
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    viewIvProfilePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvCandidateAddress = Utils.findRequiredViewAsType(source, R.id.tv_candidate_address, "field 'tvCandidateAddress'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
    // The resume row here and the WebView below are separate click targets, and both route to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.ll_resume_section, "field 'llResumeSection' and method 'onViewClicked'");
    target.llResumeSection = Utils.castView(view, R.id.ll_resume_section, "field 'llResumeSection'", LinearLayout.class);
    viewLlResumeSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarResume = Utils.findRequiredViewAsType(source, R.id.progress_bar_resume, "field 'progressBarResume'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.web_view, "field 'webView' and method 'onViewClicked'");
    target.webView = Utils.castView(view, R.id.web_view, "field 'webView'", WebView.class);
    viewWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llAboutMe = Utils.findRequiredViewAsType(source, R.id.ll_about_me, "field 'llAboutMe'", LinearLayout.class);
    target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llReviewMessage = Utils.findRequiredViewAsType(source, R.id.ll_review_message, "field 'llReviewMessage'", LinearLayout.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
    target.tvViewProfile = Utils.findRequiredViewAsType(source, R.id.tv_view_profile, "field 'tvViewProfile'", TextView.class);
    // The activity field is tvLogin but the id is tv_login_facebook, and the saved reference
    // follows the id. Renaming either side means editing both the lookup and the cast.
    view = Utils.findRequiredView(source, R.id.tv_login_facebook, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login_facebook, "field 'tvLogin'", TextView.class);
    viewTvLoginFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRejected is clickable while tvReject above is display-only. These are two distinct ids,
    // and the layout must contain both.
    view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
    target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
    viewTvRejected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // rlNameContainer is cast to LinearLayout, so the view at rl_name_container must be a
    // LinearLayout, whatever its prefix suggests.
    target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.ivNoExp = Utils.findRequiredViewAsType(source, R.id.iv_no_exp, "field 'ivNoExp'", ImageView.class);
    target.tvFresher = Utils.findRequiredViewAsType(source, R.id.tv_fresher, "field 'tvFresher'", TextView.class);
    target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
    target.experienceProgressBar = Utils.findRequiredViewAsType(source, R.id.experience_progress_bar, "field 'experienceProgressBar'", ProgressBar.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    // The five count texts and the five applicant images use ten separate ids. Each is required,
    // so the layout must contain all ten.
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_count_one, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_count_three, "field 'tvCountThree'", TextView.class);
    target.tvCountFour = Utils.findRequiredViewAsType(source, R.id.tv_count_four, "field 'tvCountFour'", TextView.class);
    target.tvCountFive = Utils.findRequiredViewAsType(source, R.id.tv_count_five, "field 'tvCountFive'", TextView.class);
    target.ivFirstApplicant = Utils.findRequiredViewAsType(source, R.id.iv_first_applicant, "field 'ivFirstApplicant'", CircleImageView.class);
    target.ivSecondApplicant = Utils.findRequiredViewAsType(source, R.id.iv_second_applicant, "field 'ivSecondApplicant'", CircleImageView.class);
    target.ivThirdApplicant = Utils.findRequiredViewAsType(source, R.id.iv_third_applicant, "field 'ivThirdApplicant'", CircleImageView.class);
    target.ivFourthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fourth_applicant, "field 'ivFourthApplicant'", CircleImageView.class);
    target.ivFifthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fifth_applicant, "field 'ivFifthApplicant'", CircleImageView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    // The back arrow is the last clickable binding; viewIvBack holds the final listener that
    // unbind detaches.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlMainToolbar = Utils.findRequiredViewAsType(source, R.id.rl_main_toolbar, "field 'rlMainToolbar'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // viewActivefilter is stored as a plain View with no type check, so any view class at this id
    // is accepted.
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    // ivSearch is checked against TextView, not ImageView. The layout must have a TextView or a
    // subclass at iv_search, or this last lookup throws.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fields below be cleared after this.target is already
    // null.
    FacebookCandidateDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again; this instance cannot
    // be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // Every field the constructor set on the activity is nulled. Activity code that runs after
    // unbind must expect these views to be null.
    target.rlResume = null;
    target.rlParent = null;
    target.ivEdit = null;
    target.ivAction = null;
    target.llContactInfo = null;
    target.ivShare = null;
    target.frameActionContainer = null;
    target.flProfile = null;
    target.rlCircles = null;
    target.llOptions = null;
    target.rootlayout = null;
    target.llMessage = null;
    target.nestedScrollView = null;
    target.tvReject = null;
    target.tvShortlist = null;
    target.llShortlistReject = null;
    target.llChat = null;
    target.tvMessage = null;
    target.tvStatus = null;
    target.progressBar = null;
    target.progressBarImage = null;
    target.ivProfilePic = null;
    target.tvCandidateName = null;
    target.tvJobType = null;
    target.tvCandidateAddress = null;
    target.tvCompanyAddress = null;
    target.clAddress = null;
    target.cvInfo = null;
    target.llResumeSection = null;
    target.progressBarResume = null;
    target.webView = null;
    target.rvExperience = null;
    target.llProfileContainer = null;
    target.tvPhoneNumber = null;
    target.tvEmail = null;
    target.tvDescription = null;
    target.llAboutMe = null;
    target.tvTotalExp = null;
    target.llEducation = null;
    target.tvEducation = null;
    target.llReviewMessage = null;
    target.tvReview = null;
    target.tvLeaveReview = null;
    target.tvViewProfile = null;
    target.tvLogin = null;
    target.tvRejected = null;
    target.appBarLayout = null;
    target.rlNameContainer = null;
    target.tvEdit = null;
    target.topView = null;
    target.txtImageName = null;
    target.ivNoExp = null;
    target.tvFresher = null;
    target.labelExp = null;
    target.experienceProgressBar = null;
    target.ivStar = null;
    target.llType = null;
    target.tvAge = null;
    target.ivDownload = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.tvCountFour = null;
    target.tvCountFive = null;
    target.ivFirstApplicant = null;
    target.ivSecondApplicant = null;
    target.ivThirdApplicant = null;
    target.ivFourthApplicant = null;
    target.ivFifthApplicant = null;
    target.tvViews = null;
    target.ivBack = null;
    target.toolbar = null;
    target.rlMainToolbar = null;
    target.tvToolbarTitle = null;
    target.viewActivefilter = null;
    target.ivSearch = null;

    // Listeners are removed last, through the references saved in the constructor, because the
    // activity fields above are already null. Each reference is then dropped as well.
    viewRlResume.setOnClickListener(null);
    viewRlResume = null;
    viewLlChat.setOnClickListener(null);
    viewLlChat = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewIvProfilePic.setOnClickListener(null);
    viewIvProfilePic = null;
    viewLlResumeSection.setOnClickListener(null);
    viewLlResumeSection = null;
    viewWebView.setOnClickListener(null);
    viewWebView = null;
    viewTvLoginFacebook.setOnClickListener(null);
    viewTvLoginFacebook = null;
    viewTvRejected.setOnClickListener(null);
    viewTvRejected = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
