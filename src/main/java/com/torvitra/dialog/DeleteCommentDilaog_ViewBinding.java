/*
 * The binding for DeleteCommentDilaog lasts from a constructor to a single unbind call. The
 * constructor resolves three views from a root and keeps the two clickable ones. unbind nulls the
 * dialog's fields and removes those listeners.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Looks up the two buttons and the title, stores them in the dialog's fields and sends both taps
 * to onViewClicked.
 */
public class DeleteCommentDilaog_ViewBinding implements Unbinder {
  private DeleteCommentDilaog target;

  /**
   * Kept only so unbind can detach the listener from tv_deactivate; view10d7 does the same for
   * tv_not_now.
   */
  private View view10d9;

  private View view10d7;

  public DeleteCommentDilaog_ViewBinding(DeleteCommentDilaog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteCommentDilaog_ViewBinding(final DeleteCommentDilaog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.tv_deactivate, "field 'tvDeactivate' and method 'onViewClicked'");
    target.tvDeactivate = Utils.castView(view, R.id.tv_deactivate, "field 'tvDeactivate'", TextView.class);
    view10d9 = view;
    // The debouncing listener drops further taps on bound buttons until the main thread runs its
    // pending reset, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    view10d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteCommentDilaog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeactivate = null;
    target.tvNotNow = null;
    target.tvTitle = null;

    view10d9.setOnClickListener(null);
    view10d9 = null;
    view10d7.setOnClickListener(null);
    view10d7 = null;
  }
}
