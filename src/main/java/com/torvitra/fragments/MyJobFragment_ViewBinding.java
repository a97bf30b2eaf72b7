/*
 * Looks up the job list screen's views in the inflated layout and stores each one in the matching
 * field of the fragment. Tappable views also get a debounced click listener that forwards every
 * tap to the fragment's single onClick method. The constructor does all lookups and wiring in one
 * pass, and unbind reverses it by nulling the fragment's view fields and detaching the listeners.
 * The listener views are kept in this object's own fields, which is the state both methods share,
 * because some of them, like the notification icon, have no fragment field. unbind may run only
 * once, after the constructor.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding object for one fragment and one inflated view; it holds the fragment in target until
 * unbind clears it, and that null is how a second unbind is detected.
 */
public class MyJobFragment_ViewBinding implements Unbinder {
  private MyJobFragment target;

  /**
   * Each view* field keeps a view whose click listener this object installed, so unbind can remove
   * the listener later; all of them are assigned by the time the constructor returns.
   */
  private View viewIvFirstReviewSmall;

  private View viewIvSecondReviewSmall;

  private View viewIvFirstReview;

  private View viewIvSecondReview;

  private View viewRlCandidateDetailCollapse;

  private View viewBtnNo;

  private View viewBtnYes;

  private View viewBtnMayBeLater;

  private View viewIvUpArrow;

  private View viewIvDownArrow;

  private View viewIvCrossAlert;

  private View viewBtnReviewInterview;

  private View viewTvReferral;

  /**
   * The notification icon is kept only here: it gets a click listener but no field on the
   * fragment, so this field is the only way unbind can reach it.
   */
  private View viewIvNotification;

  /**
   * Resolves each ID under source, and throws if a required view is missing or is of the wrong
   * class. The lookups run top to bottom, so a failure partway leaves the earlier fields and
   * listeners already set on target, while the caller gets no binding to unbind. target is final
   * because every anonymous listener below captures it.
   */
  public MyJobFragment_ViewBinding(final MyJobFragment target, View source) {
    this.target = target;

    // Reused holder for each click target: findRequiredView returns the plain View, which is
    // stored for unbind and then cast for the fragment field.
    View view;
    // Field and ID names don't always match here: flNotification is a LinearLayout at
    // fl_notification, tvNotification is a TextView at iv_notification_bubble, and ivFilter sits
    // at iv_book, so a layout change must keep the ID and the class each line asks for.
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", LinearLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotification'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivFilter'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvJobgetLabel = Utils.findRequiredViewAsType(source, R.id.tv_jobget_label, "field 'tvJobgetLabel'", TextView.class);
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_first_review_small, "field 'ivFirstReviewSmall' and method 'onClick'");
    target.ivFirstReviewSmall = Utils.castView(view, R.id.iv_first_review_small, "field 'ivFirstReviewSmall'", CircleImageView.class);
    viewIvFirstReviewSmall = view;
    // DebouncingOnClickListener drops a tap on any debounced view that arrives before the reset
    // posted after the previous tap, so a quick double tap reaches onClick once; passing p0 lets
    // the single onClick tell which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_review_small, "field 'ivSecondReviewSmall' and method 'onClick'");
    target.ivSecondReviewSmall = Utils.castView(view, R.id.iv_second_review_small, "field 'ivSecondReviewSmall'", CircleImageView.class);
    viewIvSecondReviewSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_first_review, "field 'ivFirstReview' and method 'onClick'");
    target.ivFirstReview = Utils.castView(view, R.id.iv_first_review, "field 'ivFirstReview'", CircleImageView.class);
    viewIvFirstReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_review, "field 'ivSecondReview' and method 'onClick'");
    target.ivSecondReview = Utils.castView(view, R.id.iv_second_review, "field 'ivSecondReview'", CircleImageView.class);
    viewIvSecondReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collapsed candidate row gets a listener, but the expanded row bound next does not, so
    // this class routes no taps from the expanded row to onClick.
    view = Utils.findRequiredView(source, R.id.rl_candidate_detail_collapse, "field 'rlCandidateDetailCollapse' and method 'onClick'");
    target.rlCandidateDetailCollapse = Utils.castView(view, R.id.rl_candidate_detail_collapse, "field 'rlCandidateDetailCollapse'", RelativeLayout.class);
    viewRlCandidateDetailCollapse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlReviewInterviewExpand = Utils.findRequiredViewAsType(source, R.id.rl_review_interview_expand, "field 'rlReviewInterviewExpand'", RelativeLayout.class);
    target.tvReviewInterviewSmall = Utils.findRequiredViewAsType(source, R.id.tv_review_interview_small, "field 'tvReviewInterviewSmall'", TextView.class);
    target.tvReviewDescriptionSmall = Utils.findRequiredViewAsType(source, R.id.tv_review_description_small, "field 'tvReviewDescriptionSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    // btnNo and btnMayBeLater are cast to TextView but btnYes to Button, so the layout may use a
    // plain TextView for the first two; making the element at btn_yes anything other than a Button
    // would make castView throw.
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", TextView.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_may_be_later, "field 'btnMayBeLater' and method 'onClick'");
    target.btnMayBeLater = Utils.castView(view, R.id.btn_may_be_later, "field 'btnMayBeLater'", TextView.class);
    viewBtnMayBeLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReviewDescription = Utils.findRequiredViewAsType(source, R.id.tv_review_description, "field 'tvReviewDescription'", TextView.class);
    target.tvReviewInterview = Utils.findRequiredViewAsType(source, R.id.tv_review_interview, "field 'tvReviewInterview'", TextView.class);
    target.tvTotalCountreviewSmall = Utils.findRequiredViewAsType(source, R.id.tv_total_count_review_small, "field 'tvTotalCountreviewSmall'", TextView.class);
    target.tvTotalCountreview = Utils.findRequiredViewAsType(source, R.id.tv_total_count_review, "field 'tvTotalCountreview'", TextView.class);
    target.cvCard = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", CardView.class);
    target.cvCardInterviews = Utils.findRequiredViewAsType(source, R.id.cv_card_interviews, "field 'cvCardInterviews'", CardView.class);
    target.rlSearchContainer = Utils.findRequiredViewAsType(source, R.id.rl_search_container, "field 'rlSearchContainer'", RelativeLayout.class);
    // rlAlert is cast to RelativeLayout although its ID is ll_alert; the element at that ID must
    // be a RelativeLayout or a subclass, whatever the ID suggests.
    target.rlAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'rlAlert'", RelativeLayout.class);
    target.rlAccountVerified = Utils.findRequiredViewAsType(source, R.id.rl_account_verified, "field 'rlAccountVerified'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_up_arrow, "field 'ivUpArrow' and method 'onClick'");
    target.ivUpArrow = Utils.castView(view, R.id.iv_up_arrow, "field 'ivUpArrow'", ImageView.class);
    viewIvUpArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'ivDownArrow' and method 'onClick'");
    target.ivDownArrow = Utils.castView(view, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
    viewIvDownArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment field is ivCross, while this object's field is viewIvCrossAlert after the ID
    // iv_cross_alert; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_cross_alert, "field 'ivCross' and method 'onClick'");
    target.ivCross = Utils.castView(view, R.id.iv_cross_alert, "field 'ivCross'", ImageView.class);
    viewIvCrossAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivReviewSmall = Utils.findRequiredViewAsType(source, R.id.iv_review_small, "field 'ivReviewSmall'", ImageView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'ivReview'", ImageView.class);
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    target.llReviewOption = Utils.findRequiredViewAsType(source, R.id.ll_review_option, "field 'llReviewOption'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_review_interview, "field 'btnReviewInterview' and method 'onClick'");
    target.btnReviewInterview = Utils.castView(view, R.id.btn_review_interview, "field 'btnReviewInterview'", Button.class);
    viewBtnReviewInterview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fabNewJob is typed as TextView, so any TextView subclass at fab_new_job satisfies the cast.
    target.fabNewJob = Utils.findRequiredViewAsType(source, R.id.fab_new_job, "field 'fabNewJob'", TextView.class);
    target.rlReviewCandidatesImage = Utils.findRequiredViewAsType(source, R.id.rl_review_candidates_image, "field 'rlReviewCandidatesImage'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvMyJob = Utils.findRequiredViewAsType(source, R.id.rv_my_job, "field 'rvMyJob'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_referral, "field 'tvReferral' and method 'onClick'");
    target.tvReferral = Utils.castView(view, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    viewTvReferral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only a method is named in the description, so this view is found and given a listener but is
    // not stored on the fragment; the lookup still throws if iv_notification is absent.
    view = Utils.findRequiredView(source, R.id.iv_notification, "method 'onClick'");
    viewIvNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call fail on the
    // guard below instead of nulling the fields again; the guard throws IllegalStateException, so
    // callers must unbind once per binding.
    MyJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view tree, so fragment
    // code that runs after unbind finds these fields null.
    target.flNotification = null;
    target.tvNotification = null;
    target.ivFilter = null;
    target.ivInfo = null;
    target.rlTool = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvJobgetLabel = null;
    target.ivFirstReviewSmall = null;
    target.ivSecondReviewSmall = null;
    target.ivFirstReview = null;
    target.ivSecondReview = null;
    target.rlCandidateDetailCollapse = null;
    target.rlReviewInterviewExpand = null;
    target.tvReviewInterviewSmall = null;
    target.tvReviewDescriptionSmall = null;
    target.btnNo = null;
    target.btnYes = null;
    target.btnMayBeLater = null;
    target.tvReviewDescription = null;
    target.tvReviewInterview = null;
    target.tvTotalCountreviewSmall = null;
    target.tvTotalCountreview = null;
    target.cvCard = null;
    target.cvCardInterviews = null;
    target.rlSearchContainer = null;
    target.rlAlert = null;
    target.rlAccountVerified = null;
    target.ivClose = null;
    target.ivUpArrow = null;
    target.ivDownArrow = null;
    target.ivCross = null;
    target.ivReviewSmall = null;
    target.ivReview = null;
    target.ivActionImage = null;
    target.llReviewOption = null;
    target.llBtn = null;
    target.btnReviewInterview = null;
    target.fabNewJob = null;
    target.rlReviewCandidatesImage = null;
    target.swipeRefreshLayout = null;
    target.rvMyJob = null;
    target.progressBar = null;
    target.tvReferral = null;
    target.tvDescription = null;
    target.ivProfilePic = null;
    target.tvTitle = null;

    // The anonymous listeners hold the fragment through the captured constructor parameter, not
    // through this.target, so clearing target alone would not stop taps reaching onClick; each
    // listener is removed explicitly. None of these fields is null here, because a binding only
    // exists after the constructor has set all of them.
    viewIvFirstReviewSmall.setOnClickListener(null);
    viewIvFirstReviewSmall = null;
    viewIvSecondReviewSmall.setOnClickListener(null);
    viewIvSecondReviewSmall = null;
    viewIvFirstReview.setOnClickListener(null);
    viewIvFirstReview = null;
    viewIvSecondReview.setOnClickListener(null);
    viewIvSecondReview = null;
    viewRlCandidateDetailCollapse.setOnClickListener(null);
    viewRlCandidateDetailCollapse = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnMayBeLater.setOnClickListener(null);
    viewBtnMayBeLater = null;
    viewIvUpArrow.setOnClickListener(null);
    viewIvUpArrow = null;
    viewIvDownArrow.setOnClickListener(null);
    viewIvDownArrow = null;
    viewIvCrossAlert.setOnClickListener(null);
    viewIvCrossAlert = null;
    viewBtnReviewInterview.setOnClickListener(null);
    viewBtnReviewInterview = null;
    viewTvReferral.setOnClickListener(null);
    viewTvReferral = null;
    viewIvNotification.setOnClickListener(null);
    viewIvNotification = null;
  }
}
