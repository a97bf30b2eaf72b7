/*
 * Looks up the views of a job-posting form inside an inflated layout, stores them in the fields of
 * a JobTypeFragment, and attaches click handlers to the selectable options. The constructor does
 * all lookups in one pass over the given root view. Each handler forwards to the fragment's single
 * onViewClicked method, which receives the tapped view. The binding keeps the fragment and every
 * clickable view until unbind(), which clears the fragment's fields and detaches the handlers.
 * unbind() must run at most once per binding, and never before the constructor has finished.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.utils.MySpinner;

/**
 * Implements the Unbinder contract, so the owner keeps the returned object and calls unbind() when
 * the views go away, while the fragment object may live on.
 */
public class JobTypeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind(), which is how a second unbind()
   * call is detected and rejected.
   */
  private JobTypeFragment target;

  /**
   * Each of these 21 fields keeps a clickable view only so that unbind() can reach it later and
   * remove the listener set in the constructor; they are not read anywhere else in this class.
   */
  private View tvFullTimeClick;

  private View tvPartTimeClick;

  private View tvBothClick;

  private View tvYesClick;

  private View tvNoClick;

  private View tvAboveAgeClick;

  private View tvBelowAgeClick;

  private View tvNextClick;

  private View tvAutoYesClick;

  private View tvAutoNoClick;

  private View tvAutoYesMessageClick;

  private View tvAutoNoRefreshClick;

  private View tvAutoYesRefreshClick;

  private View tvAutoNoMessageClick;

  private View cvTemplateOneClick;

  private View cvTemplateTwoClick;

  private View cvTemplateThreeClick;

  private View cvTemplateFourClick;

  private View cvTemplateFiveClick;

  /**
   * Like tvCompanyNameClick, this view gets a click handler but no field on the fragment, so this
   * reference is the only handle to it.
   */
  private View tvFirstNameClick;

  private View tvCompanyNameClick;

  /**
   * Runs every lookup against source, so source must be the root of the inflated layout that holds
   * all these ids; any missing id or wrong view class aborts the constructor before later fields
   * are assigned.
   */
  public JobTypeFragment_ViewBinding(JobTypeFragment target, View source) {
    this.target = target;

    // The string argument is used only in the error text if the id is not found or the view has
    // another class, so a broken layout names the field that failed.
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    // Reused local for every view that also needs a click handler: it is looked up once, cast into
    // the fragment field, saved in the matching *Click field, then given a listener.
    View view;
    // Looks the view up without a type check first, because the same reference is needed both for
    // the cast below and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_full_time, "field 'tvFullTime' and method 'onViewClicked'");
    // castView checks the class; a view with id tv_full_time that is not a TextView fails here
    // with a message naming tvFullTime.
    target.tvFullTime = Utils.castView(view, R.id.tv_full_time, "field 'tvFullTime'", TextView.class);
    // Saved before the listener is attached, so unbind() always finds the exact view that holds
    // this listener.
    tvFullTimeClick = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables it
    // through a post to the view's message queue, so two taps in the same main-loop turn, even on
    // different options, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every handler in this constructor passes the tapped view into one method, so the
        // fragment must tell the options apart by the view it receives, for example its id.
        target.onViewClicked(clicked);
      }
    });
    // The card around the full-time text is bound as a plain field with no handler; only the text
    // view inside it receives clicks.
    target.cvFullTime = Utils.findRequiredViewAsType(source, R.id.cv_full_time, "field 'cvFullTime'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_part_time, "field 'tvPartTime' and method 'onViewClicked'");
    target.tvPartTime = Utils.castView(view, R.id.tv_part_time, "field 'tvPartTime'", TextView.class);
    tvPartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvPartTime = Utils.findRequiredViewAsType(source, R.id.cv_part_time, "field 'cvPartTime'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_both, "field 'tvBoth' and method 'onViewClicked'");
    target.tvBoth = Utils.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
    tvBothClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cvBoth, like the other option cards, must be a CardView in the layout, or the typed lookup
    // fails.
    target.cvBoth = Utils.findRequiredViewAsType(source, R.id.cv_both, "field 'cvBoth'", CardView.class);
    // Containers such as llJobType are bound only as fields, so the fragment can show, hide or
    // restyle a whole group of options.
    target.llJobType = Utils.findRequiredViewAsType(source, R.id.ll_job_type, "field 'llJobType'", LinearLayout.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tvJobSalary'", TextView.class);
    // etFrom, etTo and etDuration are TextInputEditText fields with no listener here; any reading
    // of their text happens in the fragment.
    target.etFrom = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'etFrom'", TextInputEditText.class);
    target.etTo = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'etTo'", TextInputEditText.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.et_duration, "field 'etDuration'", TextInputEditText.class);
    // MySpinner is a project class; the lookup only requires that the view with this id is an
    // instance of it.
    target.spinnerDuration = Utils.findRequiredViewAsType(source, R.id.spinnerDuration, "field 'spinnerDuration'", MySpinner.class);
    target.llSalaryContainer = Utils.findRequiredViewAsType(source, R.id.ll_salary_container, "field 'llSalaryContainer'", LinearLayout.class);
    target.tvExtraCompensation = Utils.findRequiredViewAsType(source, R.id.tv_extra_compensation, "field 'tvExtraCompensation'", TextView.class);
    // The yes/no pair starting here follows the same pattern as the job-type options: the text
    // view is clickable and the card beside it is a plain field.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvYes = Utils.findRequiredViewAsType(source, R.id.cv_yes, "field 'cvYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvNo = Utils.findRequiredViewAsType(source, R.id.cv_no, "field 'cvNo'", CardView.class);
    target.llYesNo = Utils.findRequiredViewAsType(source, R.id.ll_yes_no, "field 'llYesNo'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_above_age, "field 'tvAboveAge' and method 'onViewClicked'");
    target.tvAboveAge = Utils.castView(view, R.id.tv_above_age, "field 'tvAboveAge'", TextView.class);
    tvAboveAgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAboveAge = Utils.findRequiredViewAsType(source, R.id.cv_above_age, "field 'cvAboveAge'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_below_age, "field 'tvBelowAge' and method 'onViewClicked'");
    target.tvBelowAge = Utils.castView(view, R.id.tv_below_age, "field 'tvBelowAge'", TextView.class);
    tvBelowAgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvBelowAge = Utils.findRequiredViewAsType(source, R.id.cv_below_age, "field 'cvBelowAge'", CardView.class);
    target.llAgeCheck = Utils.findRequiredViewAsType(source, R.id.ll_age_check, "field 'llAgeCheck'", LinearLayout.class);
    // The next button goes through the same onViewClicked method as the option choices, so it is
    // also subject to the shared debounce.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a LinearLayout, so the layout must declare rl_next as a LinearLayout or a subclass
    // of it; any other type makes this lookup fail.
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", LinearLayout.class);
    target.tvAutoPost = Utils.findRequiredViewAsType(source, R.id.tv_auto_post, "field 'tvAutoPost'", TextView.class);
    // Each automatic option pair from here on is wired in yes-then-no order, each with its own
    // field and saved click view.
    view = Utils.findRequiredView(source, R.id.tv_auto_yes, "field 'tvAutoYes' and method 'onViewClicked'");
    target.tvAutoYes = Utils.castView(view, R.id.tv_auto_yes, "field 'tvAutoYes'", TextView.class);
    tvAutoYesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAutoYes = Utils.findRequiredViewAsType(source, R.id.cv_auto_yes, "field 'cvAutoYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_no, "field 'tvAutoNo' and method 'onViewClicked'");
    target.tvAutoNo = Utils.castView(view, R.id.tv_auto_no, "field 'tvAutoNo'", TextView.class);
    tvAutoNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The card fields here are named independently of their text views; each card is tied to its
    // text view only by where it sits in this sequence.
    target.cvAutoPostNo = Utils.findRequiredViewAsType(source, R.id.cv_auto_post_no, "field 'cvAutoPostNo'", CardView.class);
    target.llAutomatic = Utils.findRequiredViewAsType(source, R.id.ll_automatic, "field 'llAutomatic'", LinearLayout.class);
    target.tvAutoRefresh = Utils.findRequiredViewAsType(source, R.id.tv_auto_refresh, "field 'tvAutoRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_yes_message, "field 'tvAutoYesMessage' and method 'onViewClicked'");
    target.tvAutoYesMessage = Utils.castView(view, R.id.tv_auto_yes_message, "field 'tvAutoYesMessage'", TextView.class);
    tvAutoYesMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAutoMessageYes = Utils.findRequiredViewAsType(source, R.id.cv_auto_message_yes, "field 'cvAutoMessageYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_no_refresh, "field 'tvAutoNoRefresh' and method 'onViewClicked'");
    target.tvAutoNoRefresh = Utils.castView(view, R.id.tv_auto_no_refresh, "field 'tvAutoNoRefresh'", TextView.class);
    tvAutoNoRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAutoPostNoRefresh = Utils.findRequiredViewAsType(source, R.id.cv_auto_post_no_refresh, "field 'cvAutoPostNoRefresh'", CardView.class);
    target.llAutomaticMessage = Utils.findRequiredViewAsType(source, R.id.ll_automatic_message, "field 'llAutomaticMessage'", LinearLayout.class);
    target.tvAutoMessage = Utils.findRequiredViewAsType(source, R.id.tv_auto_message, "field 'tvAutoMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_yes_refresh, "field 'tvAutoYesRefresh' and method 'onViewClicked'");
    target.tvAutoYesRefresh = Utils.castView(view, R.id.tv_auto_yes_refresh, "field 'tvAutoYesRefresh'", TextView.class);
    tvAutoYesRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAutoRefreshYes = Utils.findRequiredViewAsType(source, R.id.cv_auto_refresh_yes, "field 'cvAutoRefreshYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_no_message, "field 'tvAutoNoMessage' and method 'onViewClicked'");
    target.tvAutoNoMessage = Utils.castView(view, R.id.tv_auto_no_message, "field 'tvAutoNoMessage'", TextView.class);
    tvAutoNoMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvAutoPostNoMessage = Utils.findRequiredViewAsType(source, R.id.cv_auto_post_no_message, "field 'cvAutoPostNoMessage'", CardView.class);
    target.llAutomaticRefresh = Utils.findRequiredViewAsType(source, R.id.ll_automatic_refresh, "field 'llAutomaticRefresh'", LinearLayout.class);
    // A plain EditText, unlike the TextInputEditText fields above; this lookup fails if the layout
    // uses another EditText subclass for et_message.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // The outer RelativeLayout is bound with no listener, for use by the fragment as a whole.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // For the template choices the card itself is the clickable view, unlike the earlier options
    // where the text view inside the card is.
    view = Utils.findRequiredView(source, R.id.cv_template_one, "field 'cvTemplateOne' and method 'onViewClicked'");
    target.cvTemplateOne = Utils.castView(view, R.id.cv_template_one, "field 'cvTemplateOne'", CardView.class);
    cvTemplateOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only option texts two to five are bound; template one has a card but no matching option text
    // field in this binding.
    target.tvOptionTwo = Utils.findRequiredViewAsType(source, R.id.tv_option_two, "field 'tvOptionTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_two, "field 'cvTemplateTwo' and method 'onViewClicked'");
    target.cvTemplateTwo = Utils.castView(view, R.id.cv_template_two, "field 'cvTemplateTwo'", CardView.class);
    cvTemplateTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOptionThree = Utils.findRequiredViewAsType(source, R.id.tv_option_three, "field 'tvOptionThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_three, "field 'cvTemplateThree' and method 'onViewClicked'");
    target.cvTemplateThree = Utils.castView(view, R.id.cv_template_three, "field 'cvTemplateThree'", CardView.class);
    cvTemplateThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOptionFour = Utils.findRequiredViewAsType(source, R.id.tv_option_four, "field 'tvOptionFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_four, "field 'cvTemplateFour' and method 'onViewClicked'");
    target.cvTemplateFour = Utils.castView(view, R.id.cv_template_four, "field 'cvTemplateFour'", CardView.class);
    cvTemplateFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the option texts; each sits between the template cards, so the lookup order mirrors
    // the card order one to five.
    target.tvOptionFive = Utils.findRequiredViewAsType(source, R.id.tv_option_five, "field 'tvOptionFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_five, "field 'cvTemplateFive' and method 'onViewClicked'");
    target.cvTemplateFive = Utils.castView(view, R.id.cv_template_five, "field 'cvTemplateFive'", CardView.class);
    cvTemplateFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two description text views have no listener and are cleared near the end of unbind().
    target.tvAutoMessageDescription = Utils.findRequiredViewAsType(source, R.id.tv_auto_message_description, "field 'tvAutoMessageDescription'", TextView.class);
    target.tvAutoPostDescription = Utils.findRequiredViewAsType(source, R.id.tv_auto_post_description, "field 'tvAutoPostDescription'", TextView.class);
    // Only a handler is attached, with no fragment field, so the error text names just the method;
    // the tapped view still reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.tv_first_name, "method 'onViewClicked'");
    tvFirstNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same as the first-name view: click handling only, kept in tvCompanyNameClick so unbind() can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "method 'onViewClicked'");
    tvCompanyNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called after the views are discarded and only once; it clears the fragment's view
   * fields so the fragment no longer points at the old layout, then removes every listener this
   * binding set.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is set to null right below, while the rest of the method
    // still needs the fragment.
    JobTypeFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice; the click
    // fields were nulled in the first call, so carrying on would fail on them anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the fragment even if a later step
    // throws.
    this.target = null;

    // Sets to null each of the 59 fragment fields assigned in the constructor; any code in the
    // fragment that uses these fields after unbind() sees null.
    target.tvJobType = null;
    target.tvFullTime = null;
    target.cvFullTime = null;
    target.tvPartTime = null;
    target.cvPartTime = null;
    target.tvBoth = null;
    target.cvBoth = null;
    target.llJobType = null;
    target.tvJobSalary = null;
    target.etFrom = null;
    target.etTo = null;
    target.etDuration = null;
    target.spinnerDuration = null;
    target.llSalaryContainer = null;
    target.tvExtraCompensation = null;
    target.tvYes = null;
    target.cvYes = null;
    target.tvNo = null;
    target.cvNo = null;
    target.llYesNo = null;
    target.tvAge = null;
    target.tvAboveAge = null;
    target.cvAboveAge = null;
    target.tvBelowAge = null;
    target.cvBelowAge = null;
    target.llAgeCheck = null;
    target.tvNext = null;
    target.rlNext = null;
    target.tvAutoPost = null;
    target.tvAutoYes = null;
    target.cvAutoYes = null;
    target.tvAutoNo = null;
    target.cvAutoPostNo = null;
    target.llAutomatic = null;
    target.tvAutoRefresh = null;
    target.tvAutoYesMessage = null;
    target.cvAutoMessageYes = null;
    target.tvAutoNoRefresh = null;
    target.cvAutoPostNoRefresh = null;
    target.llAutomaticMessage = null;
    target.tvAutoMessage = null;
    target.tvAutoYesRefresh = null;
    target.cvAutoRefreshYes = null;
    target.tvAutoNoMessage = null;
    target.cvAutoPostNoMessage = null;
    target.llAutomaticRefresh = null;
    target.etMessage = null;
    target.rlMain = null;
    target.cvTemplateOne = null;
    target.tvOptionTwo = null;
    target.cvTemplateTwo = null;
    target.tvOptionThree = null;
    target.cvTemplateThree = null;
    target.tvOptionFour = null;
    target.cvTemplateFour = null;
    target.tvOptionFive = null;
    target.cvTemplateFive = null;
    target.tvAutoMessageDescription = null;
    target.tvAutoPostDescription = null;

    // Removing each listener drops the anonymous handler, which holds the fragment through the
    // final constructor parameter, so a view that outlives unbind() no longer calls onViewClicked.
    tvFullTimeClick.setOnClickListener(null);
    tvFullTimeClick = null;
    tvPartTimeClick.setOnClickListener(null);
    tvPartTimeClick = null;
    tvBothClick.setOnClickListener(null);
    tvBothClick = null;
    tvYesClick.setOnClickListener(null);
    tvYesClick = null;
    tvNoClick.setOnClickListener(null);
    tvNoClick = null;
    tvAboveAgeClick.setOnClickListener(null);
    tvAboveAgeClick = null;
    tvBelowAgeClick.setOnClickListener(null);
    tvBelowAgeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    tvAutoYesClick.setOnClickListener(null);
    tvAutoYesClick = null;
    tvAutoNoClick.setOnClickListener(null);
    tvAutoNoClick = null;
    tvAutoYesMessageClick.setOnClickListener(null);
    tvAutoYesMessageClick = null;
    tvAutoNoRefreshClick.setOnClickListener(null);
    tvAutoNoRefreshClick = null;
    tvAutoYesRefreshClick.setOnClickListener(null);
    tvAutoYesRefreshClick = null;
    tvAutoNoMessageClick.setOnClickListener(null);
    tvAutoNoMessageClick = null;
    cvTemplateOneClick.setOnClickListener(null);
    cvTemplateOneClick = null;
    cvTemplateTwoClick.setOnClickListener(null);
    cvTemplateTwoClick = null;
    cvTemplateThreeClick.setOnClickListener(null);
    cvTemplateThreeClick = null;
    cvTemplateFourClick.setOnClickListener(null);
    cvTemplateFourClick = null;
    cvTemplateFiveClick.setOnClickListener(null);
    cvTemplateFiveClick = null;
    // These two views have no fragment field, so clearing their listener and click field is all
    // the cleanup they need.
    tvFirstNameClick.setOnClickListener(null);
    tvFirstNameClick = null;
    tvCompanyNameClick.setOnClickListener(null);
    tvCompanyNameClick = null;
  }
}
