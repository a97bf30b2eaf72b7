/*
 * Binds the activity_affiliate_link layout, whose RelativeLayout root holds a
 * CircularProgressView, a WebView and an included recruiter toolbar. inflate builds the view tree
 * and hands it to bind, which resolves progress_bar, rl_toolbar and web_view in that order and
 * throws on the first one absent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class ActivityAffiliateLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * Exposed as its own binding, built from the included toolbar's root, rather than as a bare
   * View.
   */
  @NonNull
  public final LayoutToolbarRecruiterBinding rlToolbar;

  @NonNull
  public final WebView webView;

  private ActivityAffiliateLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView progressBar, @NonNull LayoutToolbarRecruiterBinding rlToolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; the view is added below only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_affiliate_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If progress_bar is found but rl_toolbar is not, the break leaves id at R.id.rl_toolbar, so
    // the message names rl_toolbar and web_view is never searched.
    missingId: {
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      LayoutToolbarRecruiterBinding binding_rlToolbar = LayoutToolbarRecruiterBinding.bind(rlToolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityAffiliateLinkBinding((RelativeLayout) rootView, progressBar,
          binding_rlToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
