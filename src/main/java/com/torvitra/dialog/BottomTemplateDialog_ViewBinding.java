/*
 * Wires the dialog's ButterKnife-annotated fields to views in its window and routes clicks on five
 * views into the dialog's single onViewClicked handler. The one-argument constructor searches from
 * the window's decor view, so the content view must already be set. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time. unbind undoes the work: it clears the
 * target's view fields, removes each click listener and succeeds only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class BottomTemplateDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and unbind uses the null value to detect a second call.
   */
  private BottomTemplateDialog target;

  /**
   * The clickable views are kept separately so that unbind can still detach their listeners after
   * the target's fields have been cleared.
   */
  private View crossClickView;
  private View firstNameClickView;
  private View companyNameClickView;
  private View saveClickView;
  private View sendClickView;

  public BottomTemplateDialog_ViewBinding(BottomTemplateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomTemplateDialog_ViewBinding(final BottomTemplateDialog target, View source) {
    this.target = target;

    View view;
    // A failed lookup raises an exception whose message carries the description string, which
    // names the field involved.
    target.etTemplateMessage = Utils.findRequiredViewAsType(source, R.id.et_template_message, "field 'etTemplateMessage'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // A clickable view is found once and then cast, so the same object becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    crossClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName' and method 'onViewClicked'");
    target.tvFirstName = Utils.castView(view, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    firstNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    companyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing matters for save and send as well, because the handler notifies its listener and
    // dismisses, which a double tap could otherwise repeat.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomTemplateDialog target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTemplateMessage = null;
    target.tvCompany = null;
    target.ivCross = null;
    target.tvFirstName = null;
    target.tvCompanyName = null;
    target.tvSave = null;
    target.tvSend = null;

    // Detaching each listener drops the anonymous listener's hold on the dialog.
    crossClickView.setOnClickListener(null);
    crossClickView = null;
    firstNameClickView.setOnClickListener(null);
    firstNameClickView = null;
    companyNameClickView.setOnClickListener(null);
    companyNameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
