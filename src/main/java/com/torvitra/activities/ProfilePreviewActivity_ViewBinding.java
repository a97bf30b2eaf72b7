/*
 * Binds the views of a ProfilePreviewActivity layout to the activity's fields and releases them
 * later. The constructor looks up each required id under one root view and checks its widget type.
 * Five of the views (back, profile picture, settings, contact us and sync contact) are wired to
 * the activity's single onViewClicked through debouncing listeners. Those five are also held here
 * so that unbind can remove their listeners after every activity field has been set to null. Each
 * binder supports one bind and one unbind; a second unbind throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is set to null by unbind, and that null is what makes a
   * repeated unbind fail.
   */
  private ProfilePreviewActivity target;

  /**
   * Private copies of the clickable views. unbind reads these rather than the activity fields,
   * which it has already cleared by then.
   */
  private View ivBackClickView;

  /**
   * The profile picture view, kept for the same reason as ivBackClickView.
   */
  private View ivProfilePicClickView;

  /**
   * The settings, contact us and sync contact views below follow the same pattern.
   */
  private View tvSettingsClickView;

  private View tvContactUsClickView;

  private View tvSyncContactClickView;

  public ProfilePreviewActivity_ViewBinding(ProfilePreviewActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields one at a time in source order. If an id is missing, the IllegalStateException
   * stops the constructor partway, and the fields after that point stay unassigned on the
   * activity.
   */
  public ProfilePreviewActivity_ViewBinding(final ProfilePreviewActivity target, View source) {
    this.target = target;

    // Each description string is used only in the error message raised when this id is not found
    // or has the wrong type.
    target.expProgressBar = Utils.findRequiredViewAsType(source, R.id.ex_exp_progress_bar, "field 'expProgressBar'", ProgressBar.class);
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    // Fetched untyped so the same reference can be cast into the field and kept for removing the
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The anonymous listener captures target, which keeps the activity reachable from the view
    // until unbind detaches it. Quick repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls this same method, and it receives only the clicked view
        // to tell the five sources apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Fetched with findRequiredView and no type check, so any View at this id is accepted.
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Bound as a TextView, so the element at iv_notification must be a TextView or a subclass, or
    // the cast throws.
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The profile picture must be a CircleImageView; its clicks go to the same onViewClicked as
    // the back view.
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    ivProfilePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    // The layout must place a CircularProgressView, or a subclass of it, at progress_bar for this
    // cast to succeed.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.flProfile = Utils.findRequiredViewAsType(source, R.id.fl_profile, "field 'flProfile'", FrameLayout.class);
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvViewResume = Utils.findRequiredViewAsType(source, R.id.tv_view_resume, "field 'tvViewResume'", TextView.class);
    target.tvDownloadResume = Utils.findRequiredViewAsType(source, R.id.tv_download_resume, "field 'tvDownloadResume'", TextView.class);
    target.responsiveProgressBar = Utils.findRequiredViewAsType(source, R.id.responsive_progress_bar, "field 'responsiveProgressBar'", ProgressBar.class);
    target.tvTotalResponsive = Utils.findRequiredViewAsType(source, R.id.tv_total_responsive, "field 'tvTotalResponsive'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
    target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
    target.ivFresher = Utils.findRequiredViewAsType(source, R.id.iv_fresher, "field 'ivFresher'", ImageView.class);
    // Only the RecyclerView reference is stored here; nothing about its adapter or layout manager
    // is set.
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.tvFresher = Utils.findRequiredViewAsType(source, R.id.tv_fresher, "field 'tvFresher'", TextView.class);
    target.rlExperience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    // Settings, contact us and sync contact are each cast into a field, saved for listener
    // removal, and given a debouncing listener, just like back.
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    tvSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_contact, "field 'tvSyncContact' and method 'onViewClicked'");
    target.tvSyncContact = Utils.castView(view, R.id.tv_sync_contact, "field 'tvSyncContact'", TextView.class);
    tvSyncContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last two lookups come after all the listeners are attached. If one of their ids is
    // missing, the constructor throws while the five views already have listeners that reference
    // the activity.
    target.tvAddViewRefernce = Utils.findRequiredViewAsType(source, R.id.tv_add_view_refernce, "field 'tvAddViewRefernce'", TextView.class);
    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field first means that calling unbind again throws here
    // and does nothing else.
    ProfilePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer holds the inflated
    // hierarchy.
    target.expProgressBar = null;
    target.tvReferral = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.viewActiveSearch = null;
    target.ivSearch = null;
    target.ivFilter = null;
    target.ivNotification = null;
    target.tvEdit = null;
    target.tvEditProfile = null;
    target.rlToolbar = null;
    target.ivProfilePic = null;
    target.txtImageName = null;
    target.progressBar = null;
    target.flProfile = null;
    target.tvCandidateName = null;
    target.tvCompanyAddress = null;
    target.tvAge = null;
    target.tvJobType = null;
    target.llType = null;
    target.tvViewResume = null;
    target.tvDownloadResume = null;
    target.responsiveProgressBar = null;
    target.tvTotalResponsive = null;
    target.tvDescription = null;
    target.labelExp = null;
    target.tvTotalExp = null;
    target.ivFresher = null;
    target.rvExperience = null;
    target.tvFresher = null;
    target.rlExperience = null;
    target.tvEducation = null;
    target.tvSettings = null;
    target.tvContactUs = null;
    target.tvSyncContact = null;
    target.tvAddViewRefernce = null;
    target.llProfileContainer = null;

    // These five references were all set in the constructor, so they are non-null here. Removing
    // each listener drops the view's path back to the activity, and clearing the field releases
    // the view from this binder.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivProfilePicClickView.setOnClickListener(null);
    ivProfilePicClickView = null;
    tvSettingsClickView.setOnClickListener(null);
    tvSettingsClickView = null;
    tvContactUsClickView.setOnClickListener(null);
    tvContactUsClickView = null;
    tvSyncContactClickView.setOnClickListener(null);
    tvSyncContactClickView = null;
  }
}
