/*
 * Connects the views of a SendMessageDialog layout to the dialog's fields and sends their clicks
 * to the dialog's onViewClicked. The constructor looks up each required view by id under a root
 * view, casts it to the field's widget type and assigns it to the target. It attaches one
 * debouncing listener per clickable view and keeps a private reference to each of those views.
 * unbind then nulls the target's fields and detaches every listener through those references. The
 * binding is used once: a second unbind throws.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SendMessageDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private SendMessageDialog target;

  /**
   * Private references to every view given a click listener. They exist so unbind can remove the
   * listeners, including those on tv_first_name and tv_company, which have no field on the target.
   */
  private View cvTemplateOneView;
  private View cvTemplateThreeView;
  private View cvTemplateTwoView;
  private View cvTemplateFourView;
  private View cvTemplateFiveView;
  private View btnYesView;
  private View btnNoView;
  private View tvFirstNameView;
  private View tvCompanyView;

  public SendMessageDialog_ViewBinding(SendMessageDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageDialog_ViewBinding(final SendMessageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the hierarchy or the view is not a
    // TextView. The quoted text names the field in that error message.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvParenthesis = Utils.findRequiredViewAsType(source, R.id.tv_parenthesis, "field 'tvParenthesis'", TextView.class);
    target.tvUseATemplate = Utils.findRequiredViewAsType(source, R.id.tv_use_a_template, "field 'tvUseATemplate'", TextView.class);
    target.tvOptionOne = Utils.findRequiredViewAsType(source, R.id.tv_option_one, "field 'tvOptionOne'", TextView.class);
    // The description names both the field and the click method, so a missing-view error says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.cv_template_one, "field 'cvTemplateOne' and method 'onViewClicked'");
    target.cvTemplateOne = Utils.castView(view, R.id.cv_template_one, "field 'cvTemplateOne'", CardView.class);
    cvTemplateOneView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this dialog shares this one handler, so the target must branch
        // on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvOptionTwo = Utils.findRequiredViewAsType(source, R.id.tv_option_two, "field 'tvOptionTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_two, "field 'cvTemplateTwo' and method 'onViewClicked'");
    target.cvTemplateTwo = Utils.castView(view, R.id.cv_template_two, "field 'cvTemplateTwo'", CardView.class);
    cvTemplateTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOptionThree = Utils.findRequiredViewAsType(source, R.id.tv_option_three, "field 'tvOptionThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_three, "field 'cvTemplateThree' and method 'onViewClicked'");
    target.cvTemplateThree = Utils.castView(view, R.id.cv_template_three, "field 'cvTemplateThree'", CardView.class);
    cvTemplateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOptionFour = Utils.findRequiredViewAsType(source, R.id.tv_option_four, "field 'tvOptionFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_four, "field 'cvTemplateFour' and method 'onViewClicked'");
    target.cvTemplateFour = Utils.castView(view, R.id.cv_template_four, "field 'cvTemplateFour'", CardView.class);
    cvTemplateFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOptionFive = Utils.findRequiredViewAsType(source, R.id.tv_option_five, "field 'tvOptionFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_five, "field 'cvTemplateFive' and method 'onViewClicked'");
    target.cvTemplateFive = Utils.castView(view, R.id.cv_template_five, "field 'cvTemplateFive'", CardView.class);
    cvTemplateFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback input is bound as an EditText; a different widget type under et_feedback fails
    // the cast at bind time.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemainingLimit = Utils.findRequiredViewAsType(source, R.id.tv_remaining_limit, "field 'tvRemainingLimit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view and tv_company are bound only for clicks and get no field on the target. The
    // target can tell them apart only by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_first_name, "method 'onViewClicked'");
    tvFirstNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onViewClicked'");
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMessageDialog target = this.target;
    // Guards against a double unbind, which would otherwise reach the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before touching the views, so a later unbind takes the throw path above.
    this.target = null;

    // After this, the dialog's view fields read as null. Any code in the dialog that touches them
    // after unbind must handle null.
    target.tvDescription = null;
    target.tvParenthesis = null;
    target.tvUseATemplate = null;
    target.tvOptionOne = null;
    target.cvTemplateOne = null;
    target.tvOptionTwo = null;
    target.cvTemplateTwo = null;
    target.tvOptionThree = null;
    target.cvTemplateThree = null;
    target.tvOptionFour = null;
    target.cvTemplateFour = null;
    target.tvOptionFive = null;
    target.cvTemplateFive = null;
    target.etFeedback = null;
    target.btnYes = null;
    target.btnNo = null;
    target.tvRemainingLimit = null;
    target.tvTitle = null;

    // The anonymous listeners hold a reference to the target. Removing them stops the views from
    // keeping the dialog reachable and from calling onViewClicked after unbind.
    cvTemplateOneView.setOnClickListener(null);
    cvTemplateOneView = null;
    cvTemplateTwoView.setOnClickListener(null);
    cvTemplateTwoView = null;
    cvTemplateThreeView.setOnClickListener(null);
    cvTemplateThreeView = null;
    cvTemplateFourView.setOnClickListener(null);
    cvTemplateFourView = null;
    cvTemplateFiveView.setOnClickListener(null);
    cvTemplateFiveView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    tvFirstNameView.setOnClickListener(null);
    tvFirstNameView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
  }
}
