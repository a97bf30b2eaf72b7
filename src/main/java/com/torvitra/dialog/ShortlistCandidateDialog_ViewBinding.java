/*
 * Fills ShortlistCandidateDialog's title, description, a RecyclerView of jobs and yes/no buttons
 * from views found by id, and routes both button taps to onViewClicked. The RecyclerView is only
 * attached here; this code sets no adapter or layout manager on it. unbind releases the fields and
 * listeners once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ShortlistCandidateDialog_ViewBinding implements Unbinder {
  private ShortlistCandidateDialog target;

  /**
   * Kept so unbind can clear the listener after target.btnYes is already null.
   */
  private View viewBtnYes;

  private View viewBtnNo;

  /**
   * A decor view root means the dialog's layout must be in its window before binding, or the
   * lookup throws.
   */
  public ShortlistCandidateDialog_ViewBinding(ShortlistCandidateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortlistCandidateDialog_ViewBinding(final ShortlistCandidateDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // A missing rv_jobs, or one that is not a RecyclerView, throws at once rather than leaving
    // rvJobs null.
    target.rvJobs = Utils.findRequiredViewAsType(source, R.id.rv_jobs, "field 'rvJobs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortlistCandidateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.rvJobs = null;
    target.btnYes = null;
    target.btnNo = null;

    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
