/*
 * Binds the home screen's toolbar and banner views into the fragment. These are a back icon, a
 * title and a duplicate title, search, notification and book icons, a notification badge, a filter
 * list, alert banners with their duplicates, and a search tutorial overlay. Six of them (back,
 * title, search, notification, book and the alert's cross icon) send clicks to the fragment's
 * single onViewClicked handler, which receives the tapped view. unbind clears every fragment field
 * and then detaches those six listeners through references this object keeps for that purpose.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CandidateHomeMainFragment_ViewBinding implements Unbinder {
  private CandidateHomeMainFragment target;

  /**
   * Each ...ClickView field mirrors one clickable view so unbind can remove its listener. Adding
   * another clickable view needs a matching field here and a matching reset in unbind.
   */
  private View ivBackClickView;

  private View tvToolbarTitleClickView;

  private View ivSearchClickView;

  private View ivNotificationClickView;

  private View ivBookClickView;

  private View ivCrossClickView;

  public CandidateHomeMainFragment_ViewBinding(final CandidateHomeMainFragment target, View source) {
    this.target = target;

    View view;
    // viewActiveSearch is stored as a plain View with no cast, so any view type at that id is
    // accepted.
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // All six listeners call the same method, which has only the passed view to tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToolbarTitleDummy = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_dummy, "field 'tvToolbarTitleDummy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'onViewClicked'");
    target.ivNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    ivNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
    target.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    ivBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The badge field is bound from the iv_notification_bubble id and cast to TextView, so that
    // view must be a TextView in the layout, whatever its id suggests.
    target.tvNotBubble = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotBubble'", TextView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", LinearLayout.class);
    // The field ivCross is read from the iv_cross_alert id, not from an iv_cross id, so layout
    // edits must keep that id.
    view = Utils.findRequiredView(source, R.id.iv_cross_alert, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross_alert, "field 'ivCross'", ImageView.class);
    ivCrossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each label and its Dummy counterpart are bound separately, and each needs its own id in the
    // layout or binding fails.
    target.tvJobgetLabel = Utils.findRequiredViewAsType(source, R.id.tv_jobget_label, "field 'tvJobgetLabel'", TextView.class);
    target.tvJobgetLabelDummy = Utils.findRequiredViewAsType(source, R.id.tv_jobget_label_dummy, "field 'tvJobgetLabelDummy'", TextView.class);
    target.llAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'llAlert'", RelativeLayout.class);
    target.llAlertDummy = Utils.findRequiredViewAsType(source, R.id.ll_alert_dummy, "field 'llAlertDummy'", RelativeLayout.class);
    target.layoutJobTutorial = Utils.findRequiredViewAsType(source, R.id.layout_job_tutorial, "field 'layoutJobTutorial'", RelativeLayout.class);
    target.tvSearchTutorialOk = Utils.findRequiredViewAsType(source, R.id.tv_search_tutorial_ok, "field 'tvSearchTutorialOk'", TextView.class);
  }

  @Override
  public void unbind() {
    CandidateHomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the binding stays marked as cleared even if a later
    // step in unbind fails.
    this.target = null;

    target.viewActiveSearch = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarTitleDummy = null;
    target.ivSearch = null;
    target.ivNotification = null;
    target.ivBook = null;
    target.tvNotBubble = null;
    target.rvFilter = null;
    target.flNotification = null;
    target.ivCross = null;
    target.tvJobgetLabel = null;
    target.tvJobgetLabelDummy = null;
    target.llAlert = null;
    target.llAlertDummy = null;
    target.layoutJobTutorial = null;
    target.tvSearchTutorialOk = null;

    // Each kept view has its listener removed before the reference is dropped, so the old views no
    // longer hold the fragment through the anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvToolbarTitleClickView.setOnClickListener(null);
    tvToolbarTitleClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivNotificationClickView.setOnClickListener(null);
    ivNotificationClickView = null;
    ivBookClickView.setOnClickListener(null);
    ivBookClickView = null;
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
  }
}
