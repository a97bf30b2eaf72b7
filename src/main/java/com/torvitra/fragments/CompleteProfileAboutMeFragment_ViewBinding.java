/*
 * Binds the views of the about-me layout to CompleteProfileAboutMeFragment's fields and routes
 * clicks on tv_yes, tv_no, tv_skip_for_now and tv_next to its onClick. The constructor does every
 * lookup and throws if a required id is missing. unbind() nulls those fields, removes the four
 * listeners, and refuses to run twice.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CompleteProfileAboutMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value to reject a repeat
   * call.
   */
  private CompleteProfileAboutMeFragment target;

  /**
   * These four views are kept so their click listeners can be detached after the fragment's own
   * fields are cleared.
   */
  private View tvYesView;

  private View tvNoView;

  private View tvSkipForNowView;

  private View tvNextView;

  public CompleteProfileAboutMeFragment_ViewBinding(
      final CompleteProfileAboutMeFragment target, View source) {
    this.target = target;

    View view;
    // Each view that needs no click handler is looked up and cast in one step. Both a missing view
    // and a wrong class fail immediately.
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.et_company_website, "field 'etCompanyWebsite'", EditText.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tilCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.til_company_website, "field 'tilCompanyWebsite'", CardView.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.label18Years = Utils.findRequiredViewAsType(source, R.id.label_18_years, "field 'label18Years'", TextView.class);
    // The view is found before the cast, so the same instance can be stored both in the fragment's
    // field and in tvYesView.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    // The debouncing listener drops a second click that arrives before the first is finished. The
    // fragment's onClick then chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvYes = Utils.findRequiredViewAsType(source, R.id.cv_yes, "field 'cvYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNo = Utils.findRequiredViewAsType(source, R.id.cv_no, "field 'cvNo'", CardView.class);
    target.llYesNo = Utils.findRequiredViewAsType(source, R.id.ll_yes_no, "field 'llYesNo'", LinearLayout.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip_for_now, "field 'tvSkipForNow' and method 'onClick'");
    target.tvSkipForNow = Utils.castView(view, R.id.tv_skip_for_now, "field 'tvSkipForNow'", TextView.class);
    tvSkipForNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteProfileAboutMeFragment target = this.target;
    // Prevents a double unbind, which would otherwise try to detach listeners through fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyWebsite = null;
    target.tvHeading = null;
    target.tvContent = null;
    target.tilCompanyWebsite = null;
    target.llEducation = null;
    target.label18Years = null;
    target.tvYes = null;
    target.cvYes = null;
    target.tvNo = null;
    target.cvNo = null;
    target.llYesNo = null;
    target.llAge = null;
    target.tvSkipForNow = null;
    target.tvNext = null;

    // Listeners are removed through the kept views, because the matching fragment fields were
    // nulled a few lines earlier.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvSkipForNowView.setOnClickListener(null);
    tvSkipForNowView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
