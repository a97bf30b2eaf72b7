/*
 * Finds tv_login in the source view, stores it as the target's tvLogin field and sends its
 * debounced clicks to the target's onViewClicked. The constructor must run before unbind, and
 * unbind must run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CreateSocialFeedActivity_ViewBinding implements Unbinder {
  private CreateSocialFeedActivity target;

  private View tvLoginView;

  public CreateSocialFeedActivity_ViewBinding(CreateSocialFeedActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSocialFeedActivity_ViewBinding(final CreateSocialFeedActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateSocialFeedActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;

    // The click listener holds the target, so clearing it drops that reference from the view.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
