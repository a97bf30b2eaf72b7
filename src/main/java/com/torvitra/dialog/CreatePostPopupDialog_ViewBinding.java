/*
 * Stores the card at root_view as the dialog's rootView. There are no clicks, so no views are kept
 * for later.
 */
package com.torvitra.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds CreatePostPopupDialog's one field; unbind clears it.
 */
public class CreatePostPopupDialog_ViewBinding implements Unbinder {
  private CreatePostPopupDialog target;

  public CreatePostPopupDialog_ViewBinding(CreatePostPopupDialog target) {
    // The lookup runs against the dialog's decor view, so its content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostPopupDialog_ViewBinding(CreatePostPopupDialog target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
  }

  @Override
  public void unbind() {
    CreatePostPopupDialog target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
