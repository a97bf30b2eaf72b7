/*
 * Connects DeleteExperience to its two buttons. The constructor finds tv_deactivate and tv_not_now
 * under a root view, stores them in the dialog and routes both taps to onViewClicked. unbind,
 * allowed once, undoes this.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class DeleteExperience_ViewBinding implements Unbinder {
  private DeleteExperience target;

  /**
   * The two view fields keep the clicked views so unbind can remove their listeners after the
   * dialog's own fields are cleared.
   */
  private View view10eb;

  private View view10e9;

  public DeleteExperience_ViewBinding(DeleteExperience target) {
    // Without a given root, the dialog window's decor view is searched, so setContentView must
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteExperience_ViewBinding(final DeleteExperience target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_deactivate, "field 'tvDeactivate' and method 'onViewClicked'");
    target.tvDeactivate = Utils.castView(view, R.id.tv_deactivate, "field 'tvDeactivate'", TextView.class);
    view10eb = view;
    // Debouncing drops repeat taps until the main thread resets it, so a double tap does not reach
    // onDelete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    view10e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteExperience target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeactivate = null;
    target.tvNotNow = null;

    view10eb.setOnClickListener(null);
    view10eb = null;
    view10e9.setOnClickListener(null);
    view10e9 = null;
  }
}
