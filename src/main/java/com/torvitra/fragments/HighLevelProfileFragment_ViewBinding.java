/*
 * Connects a HighLevelProfileFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each layout id under the given root view, checks it against the declared
 * widget type and stores it in a field of the fragment. Clickable views also get a debounced
 * listener, and every one of these listeners passes the tapped view to the fragment's single
 * onViewClicked method, which must tell them apart by that view's id. The binding keeps its own
 * reference to each clickable view so that unbind can detach those listeners later. The
 * constructor runs once per inflated layout, and unbind runs once afterwards, nulling every
 * fragment field the constructor set and removing every listener it added.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Ties one fragment to one layout tree. After unbind the instance is spent: the target reference
 * is cleared and a second unbind throws, so a new layout needs a new instance.
 */
public class HighLevelProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and
   * unbind treats a null value here as proof that it has already run.
   */
  private HighLevelProfileFragment target;

  /**
   * Each field named ...ClickView keeps the raw View that received a click listener, so unbind can
   * call setOnClickListener(null) on it. Some of them, such as rlProfileClickView, have no
   * matching fragment field, so this is the binding's only reference to that view.
   */
  private View cvResponseClickView;

  private View tvEditProfileClickView;

  private View tvEditProfileHighLevelClickView;

  private View ivProfilePicClickView;

  private View ivDownClickView;

  private View tvEditResumeClickView;

  private View tvViewResumeClickView;

  private View tvDownloadResumeClickView;

  private View tvShareResumeClickView;

  private View llResumeOptionsClickView;

  private View ivDropDownProfileClickView;

  private View rlAboutClickView;

  private View ivExperienceClickView;

  private View tvExperienceClickView;

  private View tvViewProfileClickView;

  private View llMainResumeClickView;

  private View ivSettingClickView;

  private View tvSettingsProfileClickView;

  private View tvContactUsProfileClickView;

  private View tvAllViewsClickView;

  private View tvTutorialOkClickView;

  private View tvTutorialEditViewOkClickView;

  private View tvTutorialCompleteProfileOkClickView;

  private View llResumePresentClickView;

  private View rlResumeUploadClickView;

  private View cvApplicationsClickView;

  private View ivArrowResumeClickView;

  private View rlProfileClickView;

  private View rlExperienceProfileClickView;

  private View rlEducationClickView;

  private View tvReplaceClickView;

  private View tvDeleteResumeClickView;

  private View llMyResumeClickView;

  private View ivRightClickView;

  private View tvTutorialEmployerOkClickView;

  private View tvTutorialDownloadResumeOkClickView;

  /**
   * source is the root of the inflated layout, and every lookup searches under it by id. All
   * lookups are required: a missing id makes ButterKnife's Utils throw IllegalStateException with
   * a message containing the quoted description, e.g. "field 'tvRate'". Fragment fields assigned
   * before the failing line stay set. target is final so the anonymous listeners below can capture
   * it.
   */
  public HighLevelProfileFragment_ViewBinding(final HighLevelProfileFragment target, View source) {
    // Kept so unbind can reach the fragment later. The listeners never read this field; they use
    // the captured constructor parameter.
    this.target = target;

    // Plain bindings find the view by id, check that it is an instance of the given class (a
    // subclass passes too), and assign it to the fragment field named in the description string.
    target.tvDateResumeAddOn = Utils.findRequiredViewAsType(source, R.id.tv_date_resume_add_on, "field 'tvDateResumeAddOn'", TextView.class);
    target.tvResponseRate = Utils.findRequiredViewAsType(source, R.id.tv_response_rate, "field 'tvResponseRate'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // llResponse is checked as a LinearLayout, while cvResponse just below is a CardView that is
    // both bound and clickable.
    target.llResponse = Utils.findRequiredViewAsType(source, R.id.ll_response, "field 'llResponse'", LinearLayout.class);
    // Reused holder for each clickable view. It keeps the uncast View so the view can be stored in
    // a ...ClickView field and given a listener, while castView produces the typed value for the
    // fragment field.
    View view;
    // The description names both the field and the method, so an error for a missing id says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.cv_response, "field 'cvResponse' and method 'onViewClicked'");
    // castView checks the runtime type against CardView and throws IllegalStateException naming
    // 'cvResponse' if the layout puts some other widget at cv_response.
    target.cvResponse = Utils.castView(view, R.id.cv_response, "field 'cvResponse'", CardView.class);
    // Saved for unbind; without this reference the listener below could not be removed later.
    cvResponseClickView = view;
    // DebouncingOnClickListener calls doClick only when no debounced click is already pending.
    // That block is shared by all instances and is lifted by a post to the main thread, so a quick
    // double tap, or taps on two of these views within the same frame, reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so the handler receives cv_response here and must branch
        // on its id. The captured target keeps the fragment reachable through this listener until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    // ivBack is bound without a listener, so any reaction to taps on it has to be wired by the
    // fragment itself.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Bound as a plain View with no type check, so any widget at view_active_search is accepted.
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Checked as TextView despite the field's prefix, so the layout element at iv_notification
    // must be a TextView or a subclass of it; an ImageView there would make the lookup throw.
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", TextView.class);
    // The id tv_edit_profile fills a field called tvEdit. The click still reaches onViewClicked
    // with a view whose id is tv_edit_profile, not anything named after the field.
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit_profile, "field 'tvEdit'", TextView.class);
    tvEditProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A separate id, tv_edit_profile_highlevel, with its own listener and its own pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_profile_highlevel, "field 'tvEditProfileHighLevel' and method 'onViewClicked'");
    target.tvEditProfileHighLevel = Utils.castView(view, R.id.tv_edit_profile_highlevel, "field 'tvEditProfileHighLevel'", TextView.class);
    tvEditProfileHighLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The profile picture is both bound and clickable, so the view is held twice: in the
    // fragment's ivProfilePic and in ivProfilePicClickView.
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    ivProfilePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    // Two CircularProgressView fields are bound from different ids, progress_bar here and prog_bar
    // further down. Only the ids and field names tell them apart.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    // The five applicant slots share one pattern: a CircleImageView and a count TextView per slot,
    // numbered first to fifth, none of them clickable here.
    target.ivFirstApplicant = Utils.findRequiredViewAsType(source, R.id.iv_first_applicant, "field 'ivFirstApplicant'", CircleImageView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_count_one, "field 'tvCountOne'", TextView.class);
    target.ivSecondApplicant = Utils.findRequiredViewAsType(source, R.id.iv_second_applicant, "field 'ivSecondApplicant'", CircleImageView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.ivThirdApplicant = Utils.findRequiredViewAsType(source, R.id.iv_third_applicant, "field 'ivThirdApplicant'", CircleImageView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_count_three, "field 'tvCountThree'", TextView.class);
    target.ivFourthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fourth_applicant, "field 'ivFourthApplicant'", CircleImageView.class);
    target.tvCountFour = Utils.findRequiredViewAsType(source, R.id.tv_count_four, "field 'tvCountFour'", TextView.class);
    target.ivFifthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fifth_applicant, "field 'ivFifthApplicant'", CircleImageView.class);
    target.tvCountFive = Utils.findRequiredViewAsType(source, R.id.tv_count_five, "field 'tvCountFive'", TextView.class);
    target.rlCircles = Utils.findRequiredViewAsType(source, R.id.rl_circles, "field 'rlCircles'", RelativeLayout.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // cvOptions and cvOptionsFake are checked as LinearLayout, not CardView, so their layout
    // elements must be LinearLayout or a subclass.
    target.cvOptions = Utils.findRequiredViewAsType(source, R.id.cv_options, "field 'cvOptions'", LinearLayout.class);
    target.cvOptionsFake = Utils.findRequiredViewAsType(source, R.id.cv_options_fake, "field 'cvOptionsFake'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPdfName = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tvPdfName'", TextView.class);
    target.tvAddedDate = Utils.findRequiredViewAsType(source, R.id.tv_added_date, "field 'tvAddedDate'", TextView.class);
    // The resume actions (edit, view, download, share) each get the same debounced forwarder. The
    // fragment tells them apart only by the id of p0.
    view = Utils.findRequiredView(source, R.id.tv_edit_resume, "field 'tvEditResume' and method 'onViewClicked'");
    target.tvEditResume = Utils.castView(view, R.id.tv_edit_resume, "field 'tvEditResume'", TextView.class);
    tvEditResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_resume, "field 'tvViewResume' and method 'onViewClicked'");
    target.tvViewResume = Utils.castView(view, R.id.tv_view_resume, "field 'tvViewResume'", TextView.class);
    tvViewResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_resume, "field 'tvDownloadResume' and method 'onViewClicked'");
    target.tvDownloadResume = Utils.castView(view, R.id.tv_download_resume, "field 'tvDownloadResume'", TextView.class);
    tvDownloadResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_resume, "field 'tvShareResume' and method 'onViewClicked'");
    target.tvShareResume = Utils.castView(view, R.id.tv_share_resume, "field 'tvShareResume'", TextView.class);
    tvShareResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here a LinearLayout receives the listener. setOnClickListener also makes a view clickable,
    // so taps on its area that no clickable child consumes are sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_resume_options, "field 'llResumeOptions' and method 'onViewClicked'");
    target.llResumeOptions = Utils.castView(view, R.id.ll_resume_options, "field 'llResumeOptions'", LinearLayout.class);
    llResumeOptionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llProfileOptions is a plain field, while ivDropDownProfile below is clickable. Any link
    // between the two lives in onViewClicked, not here.
    target.llProfileOptions = Utils.findRequiredViewAsType(source, R.id.ll_profile_options, "field 'llProfileOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drop_down_profile, "field 'ivDropDownProfile' and method 'onViewClicked'");
    target.ivDropDownProfile = Utils.castView(view, R.id.iv_drop_down_profile, "field 'ivDropDownProfile'", ImageView.class);
    ivDropDownProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfileTitle = Utils.findRequiredViewAsType(source, R.id.tv_profile_title, "field 'tvProfileTitle'", TextView.class);
    // profileProgressBar is a platform ProgressBar, unlike the two CircularProgressView fields, so
    // the fragment drives it through the standard ProgressBar API.
    target.profileProgressBar = Utils.findRequiredViewAsType(source, R.id.profile_progress_bar, "field 'profileProgressBar'", ProgressBar.class);
    // viewBasic, viewStarter and viewAdvance are checked as ImageView, so despite their prefix
    // they must be ImageView elements in the layout.
    target.viewBasic = Utils.findRequiredViewAsType(source, R.id.view_basic, "field 'viewBasic'", ImageView.class);
    target.viewStarter = Utils.findRequiredViewAsType(source, R.id.view_starter, "field 'viewStarter'", ImageView.class);
    target.viewAdvance = Utils.findRequiredViewAsType(source, R.id.view_advance, "field 'viewAdvance'", ImageView.class);
    target.ivAllStar = Utils.findRequiredViewAsType(source, R.id.iv_all_star, "field 'ivAllStar'", ImageView.class);
    target.ivAboutMe = Utils.findRequiredViewAsType(source, R.id.iv_about_me, "field 'ivAboutMe'", ImageView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    // A RelativeLayout row that is both a fragment field and clickable; its icon and label above
    // are display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    // Both the experience icon and its label are clickable, each with its own id, so the handler
    // sees iv_experience or tv_experience depending on which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_experience, "field 'ivExperience' and method 'onViewClicked'");
    target.ivExperience = Utils.castView(view, R.id.iv_experience, "field 'ivExperience'", ImageView.class);
    ivExperienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    tvExperienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_profile, "field 'tvViewProfile' and method 'onViewClicked'");
    target.tvViewProfile = Utils.castView(view, R.id.tv_view_profile, "field 'tvViewProfile'", TextView.class);
    tvViewProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    target.tvProfileStrength = Utils.findRequiredViewAsType(source, R.id.tv_profile_strength, "field 'tvProfileStrength'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
    // Checked as the AndroidX NestedScrollView, so the layout must use that class; a platform
    // ScrollView at nested_scroll_view would throw.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.progBar = Utils.findRequiredViewAsType(source, R.id.prog_bar, "field 'progBar'", CircularProgressView.class);
    // llMainResume, like llResumeOptions, is a LinearLayout that is clickable as a whole.
    view = Utils.findRequiredView(source, R.id.ll_main_resume, "field 'llMainResume' and method 'onViewClicked'");
    target.llMainResume = Utils.castView(view, R.id.ll_main_resume, "field 'llMainResume'", LinearLayout.class);
    llMainResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSetting and tvSettingsProfile are separate clickable views; the handler receives whichever
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings_profile, "field 'tvSettingsProfile' and method 'onViewClicked'");
    target.tvSettingsProfile = Utils.castView(view, R.id.tv_settings_profile, "field 'tvSettingsProfile'", TextView.class);
    tvSettingsProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us_profile, "field 'tvContactUsProfile' and method 'onViewClicked'");
    target.tvContactUsProfile = Utils.castView(view, R.id.tv_contact_us_profile, "field 'tvContactUsProfile'", TextView.class);
    tvContactUsProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAllViews is clickable, while tvProfileView and cvViews next to it are display-only fields.
    view = Utils.findRequiredView(source, R.id.tv_all_views, "field 'tvAllViews' and method 'onViewClicked'");
    target.tvAllViews = Utils.castView(view, R.id.tv_all_views, "field 'tvAllViews'", TextView.class);
    tvAllViewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfileView = Utils.findRequiredViewAsType(source, R.id.tv_profile_view, "field 'tvProfileView'", TextView.class);
    target.cvViews = Utils.findRequiredViewAsType(source, R.id.cv_views, "field 'cvViews'", CardView.class);
    // The tutorial OK buttons each get a listener, but the tutorial layouts bound below are plain
    // fields, so showing and hiding them is left to the fragment's code.
    view = Utils.findRequiredView(source, R.id.tv_tutorial_ok, "field 'tvTutorialOk' and method 'onViewClicked'");
    target.tvTutorialOk = Utils.castView(view, R.id.tv_tutorial_ok, "field 'tvTutorialOk'", TextView.class);
    tvTutorialOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutorial_edit_view_ok, "field 'tvTutorialEditViewOk' and method 'onViewClicked'");
    target.tvTutorialEditViewOk = Utils.castView(view, R.id.tv_tutorial_edit_view_ok, "field 'tvTutorialEditViewOk'", TextView.class);
    tvTutorialEditViewOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_tutorial_profile_ok fills the field tvTutorialCompleteProfileOk; the click handler
    // sees the id, not the field name.
    view = Utils.findRequiredView(source, R.id.tv_tutorial_profile_ok, "field 'tvTutorialCompleteProfileOk' and method 'onViewClicked'");
    target.tvTutorialCompleteProfileOk = Utils.castView(view, R.id.tv_tutorial_profile_ok, "field 'tvTutorialCompleteProfileOk'", TextView.class);
    tvTutorialCompleteProfileOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTutorialRate = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_rate, "field 'tvTutorialRate'", TextView.class);
    target.layoutTutorial = Utils.findRequiredViewAsType(source, R.id.layout_tutorial, "field 'layoutTutorial'", LinearLayout.class);
    // Id and field names differ in this group: layout_tutorial_edit fills layoutTutorialProfile,
    // layout_tutorial_profile_complete fills layoutOverLay, and layout_complete_overlay_profile
    // fills completeOverlayProfile. Search by id when tracing a layout element to its field.
    target.layoutTutorialProfile = Utils.findRequiredViewAsType(source, R.id.layout_tutorial_edit, "field 'layoutTutorialProfile'", LinearLayout.class);
    // These tutorial containers are checked as FrameLayout, while layoutTutorial just above is a
    // LinearLayout.
    target.layoutTutorialDownloadResume = Utils.findRequiredViewAsType(source, R.id.layout_resume_download_tutorial, "field 'layoutTutorialDownloadResume'", FrameLayout.class);
    target.layoutOverLay = Utils.findRequiredViewAsType(source, R.id.layout_tutorial_profile_complete, "field 'layoutOverLay'", FrameLayout.class);
    target.completeOverlayProfile = Utils.findRequiredViewAsType(source, R.id.layout_complete_overlay_profile, "field 'completeOverlayProfile'", FrameLayout.class);
    // cv_optional_space fills cvSpace and tv_upload_resume_name fills tvUploadResume, again with
    // names that differ from their ids.
    target.cvSpace = Utils.findRequiredViewAsType(source, R.id.cv_optional_space, "field 'cvSpace'", CardView.class);
    target.cvResumeOptions = Utils.findRequiredViewAsType(source, R.id.cv_resume_options, "field 'cvResumeOptions'", CardView.class);
    target.cvMyResume = Utils.findRequiredViewAsType(source, R.id.cv_my_resume, "field 'cvMyResume'", CardView.class);
    target.tvUploadResume = Utils.findRequiredViewAsType(source, R.id.tv_upload_resume_name, "field 'tvUploadResume'", TextView.class);
    target.tvProgressCount = Utils.findRequiredViewAsType(source, R.id.tv_progress_count, "field 'tvProgressCount'", TextView.class);
    // llResumePresent and rlResumeUpload are both clickable; which one the user can see and act on
    // is up to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_resume_present, "field 'llResumePresent' and method 'onViewClicked'");
    target.llResumePresent = Utils.castView(view, R.id.ll_resume_present, "field 'llResumePresent'", LinearLayout.class);
    llResumePresentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume_upload, "field 'rlResumeUpload' and method 'onViewClicked'");
    target.rlResumeUpload = Utils.castView(view, R.id.rl_resume_upload, "field 'rlResumeUpload'", RelativeLayout.class);
    rlResumeUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutEmployerView = Utils.findRequiredViewAsType(source, R.id.layout_employer_view_tutorial, "field 'layoutEmployerView'", FrameLayout.class);
    // The fake toolbar and top layouts are bound only as fields, with no listener, so no clicks on
    // them reach the fragment through this binding.
    target.rlTopFake = Utils.findRequiredViewAsType(source, R.id.rl_top_fake, "field 'rlTopFake'", RelativeLayout.class);
    target.rlTopFirst = Utils.findRequiredViewAsType(source, R.id.rl_top_first, "field 'rlTopFirst'", RelativeLayout.class);
    target.rlToolbarfake = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_fake, "field 'rlToolbarfake'", RelativeLayout.class);
    target.rlToolbarTop = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_top, "field 'rlToolbarTop'", RelativeLayout.class);
    target.rlToolbarSecondFake = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_second_fake, "field 'rlToolbarSecondFake'", RelativeLayout.class);
    // cvApplications is the last view here that is both a fragment field and clickable.
    view = Utils.findRequiredView(source, R.id.cv_applications, "field 'cvApplications' and method 'onViewClicked'");
    target.cvApplications = Utils.castView(view, R.id.cv_applications, "field 'cvApplications'", CardView.class);
    cvApplicationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get a listener but no fragment field. The description names only the
    // method, no castView runs, and the ...ClickView field is the only reference, which unbind
    // uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_arrow_resume, "method 'onViewClicked'");
    ivArrowResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_profile, rl_experience_profile and rl_education are clickable rows whose taps reach
    // onViewClicked. The fragment has no field for them, so it can react to them but cannot change
    // them through this binding.
    view = Utils.findRequiredView(source, R.id.rl_profile, "method 'onViewClicked'");
    rlProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_experience_profile, "method 'onViewClicked'");
    rlExperienceProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "method 'onViewClicked'");
    rlEducationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_replace and tv_delete_resume reach the fragment only as clicks; no fragment field holds
    // either view.
    view = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    tvReplaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_resume, "method 'onViewClicked'");
    tvDeleteResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_resume, "method 'onViewClicked'");
    llMyResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding another clickable view takes a ...ClickView field, a block like this one, and a
    // matching pair of lines in unbind; without that pair, the listener and its captured fragment
    // would outlive the binding.
    view = Utils.findRequiredView(source, R.id.tv_tutorial_employer_ok, "method 'onViewClicked'");
    tvTutorialEmployerOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutorial_download_resume_ok, "method 'onViewClicked'");
    tvTutorialDownloadResumeOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener set in the constructor.
   * Call it once, when the layout tree is being discarded.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work below, which makes any second
    // call stop at the guard.
    HighLevelProfileFragment target = this.target;
    // A repeated unbind throws IllegalStateException here instead of failing later on an
    // already-nulled ...ClickView field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on a repeat call.
    this.target = null;

    // Every fragment field set in the constructor is nulled, in the same order, so the fragment
    // keeps no views from the discarded layout. Fragment code that runs after unbind must expect
    // these fields to be null.
    target.tvDateResumeAddOn = null;
    target.tvResponseRate = null;
    target.tvRate = null;
    target.llResponse = null;
    target.cvResponse = null;
    target.tvReferral = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.viewActiveSearch = null;
    target.ivSearch = null;
    target.ivFilter = null;
    target.ivNotification = null;
    target.tvEdit = null;
    target.tvEditProfileHighLevel = null;
    target.rlToolbar = null;
    target.ivProfilePic = null;
    target.txtImageName = null;
    target.progressBar = null;
    target.tvCandidateName = null;
    target.ivFirstApplicant = null;
    target.tvCountOne = null;
    target.ivSecondApplicant = null;
    target.tvCountTwo = null;
    target.ivThirdApplicant = null;
    target.tvCountThree = null;
    target.ivFourthApplicant = null;
    target.tvCountFour = null;
    target.ivFifthApplicant = null;
    target.tvCountFive = null;
    target.rlCircles = null;
    target.tvCompanyAddress = null;
    target.tvJobType = null;
    target.tvAge = null;
    target.llType = null;
    target.cvOptions = null;
    target.cvOptionsFake = null;
    target.ivDown = null;
    target.ivPhoto = null;
    target.tvPdfName = null;
    target.tvAddedDate = null;
    target.tvEditResume = null;
    target.tvViewResume = null;
    target.tvDownloadResume = null;
    target.tvShareResume = null;
    target.llResumeOptions = null;
    target.llProfileOptions = null;
    target.ivDropDownProfile = null;
    target.tvProfileTitle = null;
    target.profileProgressBar = null;
    target.viewBasic = null;
    target.viewStarter = null;
    target.viewAdvance = null;
    target.ivAllStar = null;
    target.ivAboutMe = null;
    target.tvAboutMe = null;
    target.rlAbout = null;
    target.ivEducation = null;
    target.tvEducation = null;
    target.ivProfile = null;
    target.tvProfile = null;
    target.ivExperience = null;
    target.tvExperience = null;
    target.tvViewProfile = null;
    target.tvImageName = null;
    target.tvProfileStrength = null;
    target.llProgress = null;
    target.llProfileContainer = null;
    target.nestedScrollView = null;
    target.progBar = null;
    target.llMainResume = null;
    target.ivSetting = null;
    target.tvSettingsProfile = null;
    target.tvContactUsProfile = null;
    target.tvAllViews = null;
    target.tvProfileView = null;
    target.cvViews = null;
    target.tvTutorialOk = null;
    target.tvTutorialEditViewOk = null;
    target.tvTutorialCompleteProfileOk = null;
    target.tvTutorialRate = null;
    target.layoutTutorial = null;
    target.layoutTutorialProfile = null;
    target.layoutTutorialDownloadResume = null;
    target.layoutOverLay = null;
    target.completeOverlayProfile = null;
    target.cvSpace = null;
    target.cvResumeOptions = null;
    target.cvMyResume = null;
    target.tvUploadResume = null;
    target.tvProgressCount = null;
    target.llResumePresent = null;
    target.rlResumeUpload = null;
    target.layoutEmployerView = null;
    target.rlTopFake = null;
    target.rlTopFirst = null;
    target.rlToolbarfake = null;
    target.rlToolbarTop = null;
    target.rlToolbarSecondFake = null;
    target.cvApplications = null;

    // Listeners are removed through the stored raw views, not the fragment fields nulled above, so
    // this also covers views that never had a fragment field. Removing a listener also drops its
    // captured reference to the fragment.
    cvResponseClickView.setOnClickListener(null);
    // Each ...ClickView is nulled after its listener is detached, so the binding no longer holds
    // any part of the layout tree.
    cvResponseClickView = null;
    tvEditProfileClickView.setOnClickListener(null);
    tvEditProfileClickView = null;
    tvEditProfileHighLevelClickView.setOnClickListener(null);
    tvEditProfileHighLevelClickView = null;
    ivProfilePicClickView.setOnClickListener(null);
    ivProfilePicClickView = null;
    ivDownClickView.setOnClickListener(null);
    ivDownClickView = null;
    tvEditResumeClickView.setOnClickListener(null);
    tvEditResumeClickView = null;
    tvViewResumeClickView.setOnClickListener(null);
    tvViewResumeClickView = null;
    tvDownloadResumeClickView.setOnClickListener(null);
    tvDownloadResumeClickView = null;
    tvShareResumeClickView.setOnClickListener(null);
    tvShareResumeClickView = null;
    llResumeOptionsClickView.setOnClickListener(null);
    llResumeOptionsClickView = null;
    ivDropDownProfileClickView.setOnClickListener(null);
    ivDropDownProfileClickView = null;
    rlAboutClickView.setOnClickListener(null);
    rlAboutClickView = null;
    ivExperienceClickView.setOnClickListener(null);
    ivExperienceClickView = null;
    tvExperienceClickView.setOnClickListener(null);
    tvExperienceClickView = null;
    tvViewProfileClickView.setOnClickListener(null);
    tvViewProfileClickView = null;
    llMainResumeClickView.setOnClickListener(null);
    llMainResumeClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    tvSettingsProfileClickView.setOnClickListener(null);
    tvSettingsProfileClickView = null;
    tvContactUsProfileClickView.setOnClickListener(null);
    tvContactUsProfileClickView = null;
    tvAllViewsClickView.setOnClickListener(null);
    tvAllViewsClickView = null;
    tvTutorialOkClickView.setOnClickListener(null);
    tvTutorialOkClickView = null;
    tvTutorialEditViewOkClickView.setOnClickListener(null);
    tvTutorialEditViewOkClickView = null;
    tvTutorialCompleteProfileOkClickView.setOnClickListener(null);
    tvTutorialCompleteProfileOkClickView = null;
    llResumePresentClickView.setOnClickListener(null);
    llResumePresentClickView = null;
    rlResumeUploadClickView.setOnClickListener(null);
    rlResumeUploadClickView = null;
    cvApplicationsClickView.setOnClickListener(null);
    cvApplicationsClickView = null;
    // The listener-only views from the end of the constructor are detached here as well; their
    // ...ClickView fields are the binding's only path to them.
    ivArrowResumeClickView.setOnClickListener(null);
    ivArrowResumeClickView = null;
    rlProfileClickView.setOnClickListener(null);
    rlProfileClickView = null;
    rlExperienceProfileClickView.setOnClickListener(null);
    rlExperienceProfileClickView = null;
    rlEducationClickView.setOnClickListener(null);
    rlEducationClickView = null;
    tvReplaceClickView.setOnClickListener(null);
    tvReplaceClickView = null;
    tvDeleteResumeClickView.setOnClickListener(null);
    tvDeleteResumeClickView = null;
    llMyResumeClickView.setOnClickListener(null);
    llMyResumeClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    tvTutorialEmployerOkClickView.setOnClickListener(null);
    tvTutorialEmployerOkClickView = null;
    tvTutorialDownloadResumeOkClickView.setOnClickListener(null);
    // After this line the binding holds no views and no fragment; a new layout needs a new
    // instance.
    tvTutorialDownloadResumeOkClickView = null;
  }
}
