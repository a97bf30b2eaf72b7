/*
 * Binds a SuccessfulAppliedDialog to its layout. The constructor finds the image, title,
 * description, animation and both buttons by id and stores them in the dialog's fields. It then
 * sends clicks on OK, Skip and the cross icon to the dialog's one onViewClicked, which tells them
 * apart by the view it receives. unbind undoes all of this and may run only once per binding.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import com.torvitra.R;

public class SuccessfulAppliedDialog_ViewBinding implements Unbinder {
  private SuccessfulAppliedDialog target;

  private View btnOkView;

  private View ivCrossView;

  private View btnSkipView;

  public SuccessfulAppliedDialog_ViewBinding(SuccessfulAppliedDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be in place; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulAppliedDialog_ViewBinding(final SuccessfulAppliedDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    // The cross icon gets a listener but no field on the dialog; the binding keeps it in
    // ivCrossView only so that unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.iv_cross, "method 'onViewClicked'");
    ivCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfulAppliedDialog target = this.target;
    // Clearing target before anything else makes a second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnOk = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnSkip = null;
    target.animationView = null;

    // Detaching the listeners drops the anonymous classes' hold on the dialog, so the views no
    // longer keep it reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
