/*
 * Connects ProfileLocationDialog's five view fields to views in its content and routes clicks on
 * btn_ok and btn_deny to onViewClicked through debouncing listeners. unbind clears the fields and
 * detaches those listeners. The two clickable views are held in separate fields because unbind
 * still needs them after the dialog's fields are set to null.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ProfileLocationDialog_ViewBinding implements Unbinder {
  private ProfileLocationDialog target;

  private View view7f090098;

  private View view7f090087;

  @UiThread
  public ProfileLocationDialog_ViewBinding(ProfileLocationDialog target) {
    // Searches the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileLocationDialog_ViewBinding(final ProfileLocationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.labelPrefferedLocation = Utils.findRequiredViewAsType(source, R.id.label_current_location, "field 'labelPrefferedLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f090098 = view;
    // Debounced: repeated taps are ignored until the main thread re-enables clicks, so the
    // listener fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deny, "field 'btnDeny' and method 'onViewClicked'");
    target.btnDeny = Utils.castView(view, R.id.btn_deny, "field 'btnDeny'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup stands alone, so binding tv_profile_address last has no effect on the others.
    target.tvProfileAddress = Utils.findRequiredViewAsType(source, R.id.tv_profile_address, "field 'tvProfileAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileLocationDialog target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.labelPrefferedLocation = null;
    target.btnOk = null;
    target.btnDeny = null;
    target.tvProfileAddress = null;

    // The listeners are detached through the views held here, not through the dialog's fields,
    // which are already null at this point.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
