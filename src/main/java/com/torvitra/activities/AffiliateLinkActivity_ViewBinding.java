/*
 * Binds AffiliateLinkActivity's back button, title, toolbar, web view and progress bar to its
 * fields, and sends back taps to the no-argument onViewClicked. unbind clears the fields and the
 * listener, and it throws if called twice.
 */
package com.torvitra.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import com.torvitra.R;

public class AffiliateLinkActivity_ViewBinding implements Unbinder {
  private AffiliateLinkActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View ivBackView;

  public AffiliateLinkActivity_ViewBinding(AffiliateLinkActivity target) {
    // Must run after setContentView, since each view is looked up as required in the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AffiliateLinkActivity_ViewBinding(final AffiliateLinkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, as the back button is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    AffiliateLinkActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.rlToolbar = null;
    target.webView = null;
    target.progressBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
