package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Connects SocialFeedReportDialog's share, report and download text views to its fields and sends
 * their taps to the dialog's onClick. Binding happens in the constructor. unbind clears the fields
 * and listeners and may be called only once.
 */
public class SocialFeedReportDialog_ViewBinding implements Unbinder {
  private SocialFeedReportDialog target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View shareView;
  private View reportView;
  private View downloadView;

  public SocialFeedReportDialog_ViewBinding(SocialFeedReportDialog target) {
    // Looks the views up in the dialog's window decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SocialFeedReportDialog_ViewBinding(final SocialFeedReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source; the quoted text is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // The debouncing listener ignores further clicks until they are re-enabled on a later
    // main-thread turn, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialFeedReportDialog target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvReport = null;
    target.tvDownload = null;

    // Detaching the listeners drops their hold on the dialog before the view references are
    // cleared.
    shareView.setOnClickListener(null);
    shareView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
