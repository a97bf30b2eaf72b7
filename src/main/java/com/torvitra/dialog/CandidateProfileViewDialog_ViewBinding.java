/*
 * Connects a CandidateProfileViewDialog to its inflated layout. The constructor looks up each view
 * by resource id, casts it and stores it in the dialog's fields. It also attaches click handlers
 * to the download and cancel views, and both handlers forward to the dialog's onViewClicked.
 * unbind reverses all of this: it nulls every field it set and detaches both listeners, and it may
 * run only once per binding instance.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CandidateProfileViewDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It stays set until unbind, and after that null marks this binding as
   * already cleared.
   */
  private CandidateProfileViewDialog target;

  /**
   * Raw view behind tvDownload, kept here so unbind can still detach its listener after
   * target.tvDownload has been set to null.
   */
  private View tvDownloadView;

  private View tvCancelView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set before this runs or the required lookups below fail.
   */
  public CandidateProfileViewDialog_ViewBinding(CandidateProfileViewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CandidateProfileViewDialog_ViewBinding(final CandidateProfileViewDialog target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another type. The quoted field text is used only to word that error.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llAboutMe = Utils.findRequiredViewAsType(source, R.id.ll_about_me, "field 'llAboutMe'", LinearLayout.class);
    target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
    target.experienceProgressBar = Utils.findRequiredViewAsType(source, R.id.experience_progress_bar, "field 'experienceProgressBar'", ProgressBar.class);
    target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.tvFresher = Utils.findRequiredViewAsType(source, R.id.tv_fresher, "field 'tvFresher'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llProfileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'llProfileContainer'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // tvDownload is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the uncast reference kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Download and cancel share this one method, so the dialog must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for the second click view, whose reference is saved in
    // tvCancelView just as download's was.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShortlistReject = Utils.findRequiredViewAsType(source, R.id.ll_shortlist_reject, "field 'llShortlistReject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CandidateProfileViewDialog target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the dialog drop its references to the layout's views.
    target.ivProfilePic = null;
    target.ivStar = null;
    target.tvCandidateName = null;
    target.tvCompanyAddress = null;
    target.tvJobType = null;
    target.tvAge = null;
    target.llType = null;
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
    target.llProfileContainer = null;
    target.ivClose = null;
    target.nestedScrollView = null;
    target.tvDownload = null;
    target.tvCancel = null;
    target.llShortlistReject = null;

    // The saved raw views are used because the dialog's fields for these views are already null at
    // this point.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
