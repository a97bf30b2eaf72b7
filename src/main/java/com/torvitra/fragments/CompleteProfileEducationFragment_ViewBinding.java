/*
 * Binds CompleteProfileEducationFragment's view fields and click handlers to an inflated layout
 * for ButterKnife. The constructor looks up five views by id, assigns them to the fragment's
 * fields and routes clicks on skip and next to onClick. unbind clears those fields and listeners
 * and may run only once.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CompleteProfileEducationFragment_ViewBinding implements Unbinder {
  private CompleteProfileEducationFragment target;

  /**
   * Kept so unbind can detach the skip listener; the suffix is the view's resource id.
   */
  private View view7f090766;

  private View view7f0906e1;

  public CompleteProfileEducationFragment_ViewBinding(
      final CompleteProfileEducationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has the wrong type; the quoted text names the
    // field in that message.
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.et_company_website, "field 'etCompanyWebsite'", EditText.class);
    target.tilCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.til_company_website, "field 'tilCompanyWebsite'", CardView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    // Looked up once and then cast, because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_skip_for_now, "field 'tvSkipForNow' and method 'onClick'");
    target.tvSkipForNow = Utils.castView(view, R.id.tv_skip_for_now, "field 'tvSkipForNow'", TextView.class);
    view7f090766 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0906e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteProfileEducationFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyWebsite = null;
    target.tilCompanyWebsite = null;
    target.tvHeading = null;
    target.tvSkipForNow = null;
    target.tvNext = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are now null.
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
  }
}
