/*
 * Connects SocialFeedBlockDialog's three text views to its fields and routes their taps to the
 * dialog's onClick. The constructor looks up each view in the source, casts it into the field and
 * sets a debouncing click listener. unbind reverses all of this and may run only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SocialFeedBlockDialog_ViewBinding implements Unbinder {
  private SocialFeedBlockDialog target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View shareView;
  private View reportView;
  private View downloadView;

  public SocialFeedBlockDialog_ViewBinding(SocialFeedBlockDialog target) {
    // Searches the dialog's window decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SocialFeedBlockDialog_ViewBinding(final SocialFeedBlockDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener drops further clicks until they are re-enabled on a later
    // main-thread turn, so a quick double tap calls onClick once.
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
    SocialFeedBlockDialog target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvReport = null;
    target.tvDownload = null;

    // Removing the listeners drops their reference to the dialog; the views are then forgotten
    // here.
    shareView.setOnClickListener(null);
    shareView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
