/*
 * Attaches a ProfileCompletionDialog to its title, OK button and deny button. Clicks on either
 * button go to the dialog's single onViewClicked, which receives the tapped view to tell OK from
 * deny. The buttons are also held here so unbind can detach their listeners.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ProfileCompletionDialog_ViewBinding implements Unbinder {
  private ProfileCompletionDialog target;

  private View btnOkView;

  private View btnDenyView;

  public ProfileCompletionDialog_ViewBinding(ProfileCompletionDialog target) {
    // The dialog's content view must already be set, because all three ids are required.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileCompletionDialog_ViewBinding(final ProfileCompletionDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is absent, and castView throws if
    // the view found is not a Button; the quoted text names the field in either message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Debounced: a second tap before the posted reset runs is ignored, so OK and deny cannot both
    // fire from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deny, "field 'btnDeny' and method 'onViewClicked'");
    target.btnDeny = Utils.castView(view, R.id.btn_deny, "field 'btnDeny'", Button.class);
    btnDenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionDialog target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnOk = null;
    target.btnDeny = null;

    // Detaching both listeners drops their captured references to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnDenyView.setOnClickListener(null);
    btnDenyView = null;
  }
}
