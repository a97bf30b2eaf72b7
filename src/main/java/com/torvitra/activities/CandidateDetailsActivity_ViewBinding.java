/*
 * Wires CandidateDetailsActivity's layout to the activity. The constructor finds every required id
 * under a root view, writes the found views into the activity's fields, and gives 18 views a
 * debouncing click listener that forwards to the activity's onViewClicked. Views that need both a
 * field and a listener are found once and cast; iv_note_edit and tv_block get only a listener. The
 * binding keeps its own reference to each click view, because unbind first nulls the activity's
 * fields and must still reach those views to remove their listeners. unbind may run once; a second
 * call throws.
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
import com.torvitra.R;

public class CandidateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and the guard there uses that to refuse a second
   * call.
   */
  private CandidateDetailsActivity target;

  /**
   * One reference per click source, declared in wiring order. Each is set in the constructor and
   * cleared in unbind right after its listener is removed.
   */
  private View viewIvBack;

  private View viewIvEdit;

  private View viewTvSeeAllPost;

  private View viewIvProfilePic;

  private View viewTvReport;

  private View viewTvShare;

  private View viewTvReview;

  private View viewTvLogin;

  private View viewTvMessage;

  private View viewTvAddNote;

  private View viewTvRejected;

  private View viewTvDownload;

  private View viewLlChat;

  private View viewWebView;

  private View viewLlResumeSection;

  private View viewRlResume;

  private View viewIvNoteEdit;

  private View viewTvBlock;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set. Otherwise every required lookup throws.
   */
  public CandidateDetailsActivity_ViewBinding(CandidateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one after another. The first missing id or wrong type throws
   * IllegalStateException, and every field after the failing one is left unset on the activity.
   */
  public CandidateDetailsActivity_ViewBinding(final CandidateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is used only in the
    // exception message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field plus click: the view is looked up once as a View, so the same instance is cast for the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one. That flag is shared by every debounced view, so a tap on back
    // and a tap on edit in the same frame pass on only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShare is filled as a field but gets no listener here; taps on it reach nothing through
    // this binding.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title is a field only, filled for the activity to set its text.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_post, "field 'tvSeeAllPost' and method 'onViewClicked'");
    target.tvSeeAllPost = Utils.castView(view, R.id.tv_see_all_post, "field 'tvSeeAllPost'", TextView.class);
    viewTvSeeAllPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profile picture is both a field and a click source; its click arrives at onViewClicked
    // with this ImageView as the argument.
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    viewIvProfilePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the report view, each entry is a field only, found and cast in one call with no
    // listener.
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvProNoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvProNoun'", TextView.class);
    // The iv_search id is typed as TextView here, so the view at that id in the layout must be a
    // TextView or the cast throws at bind time.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.experienceProgressBar = Utils.findRequiredViewAsType(source, R.id.experience_progress_bar, "field 'experienceProgressBar'", ProgressBar.class);
    target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
    target.ivNoExp = Utils.findRequiredViewAsType(source, R.id.iv_no_exp, "field 'ivNoExp'", ImageView.class);
    target.tvFresher = Utils.findRequiredViewAsType(source, R.id.tv_fresher, "field 'tvFresher'", TextView.class);
    target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    // Report and share are both fields and click sources, each stored in its own binding field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAction and tvLeaveReview are fields only. The review click source is the separate
    // tv_review id bound next.
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    viewTvReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Login and message follow the same pattern: field, stored reference, listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    // The activity's tvCandidateAddress field is filled from the tv_company_address id. Renaming
    // either the field or the id means changing this line to match.
    target.tvCandidateAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCandidateAddress'", TextView.class);
    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
    // progressBar is typed as the third-party CircularProgressView, so the layout must declare
    // that class at this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    // Add note is a field and click source. The note edit icon further down is a separate click
    // source with no field.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tvAddNote' and method 'onViewClicked'");
    target.tvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
    viewTvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootlayout must be a CoordinatorLayout in the layout, or this cast fails.
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", CoordinatorLayout.class);
    // Rejected and download are field-plus-click views. Their ids differ from iv_download above,
    // which is a field only.
    view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
    target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
    viewTvRejected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
    target.frameActionContainer = Utils.findRequiredViewAsType(source, R.id.frame_action_container, "field 'frameActionContainer'", FrameLayout.class);
    // viewActivefilter is looked up without a type, so any View class at that id satisfies it;
    // only a missing id throws.
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llAboutMe = Utils.findRequiredViewAsType(source, R.id.ll_about_me, "field 'llAboutMe'", LinearLayout.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    // setOnClickListener also marks this LinearLayout clickable, so the whole container becomes a
    // click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    viewLlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShareReport = Utils.findRequiredViewAsType(source, R.id.ll_share_report, "field 'llShareReport'", LinearLayout.class);
    // The web view gets the same forwarding listener as the other click sources and is kept for
    // unbind like them.
    view = Utils.findRequiredView(source, R.id.web_view, "field 'webView' and method 'onViewClicked'");
    target.webView = Utils.castView(view, R.id.web_view, "field 'webView'", WebView.class);
    viewWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_resume_section and ll_resume_section are different ids. The first is a field only; the
    // second is a field and a click source.
    target.rlResumeSection = Utils.findRequiredViewAsType(source, R.id.rl_resume_section, "field 'rlResumeSection'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_resume_section, "field 'llResumeSection' and method 'onViewClicked'");
    target.llResumeSection = Utils.castView(view, R.id.ll_resume_section, "field 'llResumeSection'", LinearLayout.class);
    viewLlResumeSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlResume is cast to FrameLayout, so the view at rl_resume must be a FrameLayout whatever its
    // prefix suggests.
    view = Utils.findRequiredView(source, R.id.rl_resume, "field 'rlResume' and method 'onViewClicked'");
    target.rlResume = Utils.castView(view, R.id.rl_resume, "field 'rlResume'", FrameLayout.class);
    viewRlResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarResume = Utils.findRequiredViewAsType(source, R.id.progress_bar_resume, "field 'progressBarResume'", ProgressBar.class);
    target.llReviewDownload = Utils.findRequiredViewAsType(source, R.id.ll_review_download, "field 'llReviewDownload'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // rlNameContainer is cast to LinearLayout, so the layout must use that class at this id.
    target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", LinearLayout.class);
    // iv_note_edit and tv_block have no activity field. Their only reference lives in this
    // binding, which is what lets unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_note_edit, "method 'onViewClicked'");
    viewIvNoteEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onViewClicked'");
    viewTvBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields first, then detaches every
   * listener and drops the binding's own references.
   */
  @Override
  public void unbind() {
    CandidateDetailsActivity target = this.target;
    // A repeat call throws here instead of failing on the already-nulled click references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so the guard above trips on any later call, even if a step
    // below throws.
    this.target = null;

    // After this block the activity holds no views from this layout, and any activity code that
    // reads these fields afterwards gets null.
    target.toolbar = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivEdit = null;
    target.tvToolbarTitle = null;
    target.tvSeeAllPost = null;
    target.ivProfilePic = null;
    target.txtImageName = null;
    target.ivStar = null;
    target.nestedScrollView = null;
    target.tvCandidateName = null;
    target.tvProNoun = null;
    target.ivSearch = null;
    target.tvEmail = null;
    target.tvPhoneNumber = null;
    target.tvAge = null;
    target.tvStatus = null;
    target.llType = null;
    target.tvEducation = null;
    target.tvDescription = null;
    target.experienceProgressBar = null;
    target.labelExp = null;
    target.ivNoExp = null;
    target.tvFresher = null;
    target.tvTotalExp = null;
    target.ivDownload = null;
    target.tvReport = null;
    target.tvShare = null;
    target.ivAction = null;
    target.tvLeaveReview = null;
    target.tvReview = null;
    target.tvLogin = null;
    target.tvMessage = null;
    target.clAddress = null;
    target.tvCandidateAddress = null;
    target.llProfileContainer = null;
    target.progressBar = null;
    target.tvJobType = null;
    target.tvNote = null;
    target.llNote = null;
    target.rvExperience = null;
    target.tvAddNote = null;
    target.rootlayout = null;
    target.tvRejected = null;
    target.tvDownload = null;
    target.cvInfo = null;
    target.frameActionContainer = null;
    target.viewActivefilter = null;
    target.tvEdit = null;
    target.llAboutMe = null;
    target.llEducation = null;
    target.llContactInfo = null;
    target.llChat = null;
    target.llShareReport = null;
    target.webView = null;
    target.rlResumeSection = null;
    target.llResumeSection = null;
    target.rlResume = null;
    target.progressBarResume = null;
    target.llReviewDownload = null;
    target.rlParent = null;
    target.llMessage = null;
    target.rlNameContainer = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so leaving them would keep it reachable from the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewTvSeeAllPost.setOnClickListener(null);
    viewTvSeeAllPost = null;
    viewIvProfilePic.setOnClickListener(null);
    viewIvProfilePic = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvReview.setOnClickListener(null);
    viewTvReview = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvAddNote.setOnClickListener(null);
    viewTvAddNote = null;
    viewTvRejected.setOnClickListener(null);
    viewTvRejected = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewLlChat.setOnClickListener(null);
    viewLlChat = null;
    viewWebView.setOnClickListener(null);
    viewWebView = null;
    viewLlResumeSection.setOnClickListener(null);
    viewLlResumeSection = null;
    viewRlResume.setOnClickListener(null);
    viewRlResume = null;
    // These two views are reachable only through the binding's own fields, since the activity
    // never had fields for them.
    viewIvNoteEdit.setOnClickListener(null);
    viewIvNoteEdit = null;
    viewTvBlock.setOnClickListener(null);
    viewTvBlock = null;
  }
}
