/*
 * Holds typed references to the views of the promotion detail layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_promotion_detail and hand it to bind, which resolves every child id and
 * creates the instance through the private constructor. bind checks the views in a fixed order and
 * stops at the first absent one, so a layout missing several ids reports only the earliest in that
 * order. The included progress view is wrapped in its own DialogProgressBinding rather than kept
 * as a plain View. All references are final and set once, so a binding describes exactly the tree
 * it was bound to.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Instances exist only through bind, since the constructor is private; each public field points
 * into the tree returned by getRoot.
 */
public final class ActivityPromotionDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to RelativeLayout only after all lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPromotionDetailClCont;

  @NonNull
  public final CardView cvPromotionDetailCont;

  /**
   * Declared as a RelativeLayout despite the cv prefix shared with the neighbouring CardView
   * fields; code that casts it to CardView fails.
   */
  @NonNull
  public final RelativeLayout cvPromotionResultsClCont;

  @NonNull
  public final CardView cvPromotionResultsCont;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llMainContainer;

  /**
   * Holds the nested binding of the included progress layout, not a View; the included view itself
   * is the one bind passed to DialogProgressBinding.bind.
   */
  @NonNull
  public final DialogProgressBinding progressBar;

  @NonNull
  public final RelativeLayout rlMessageContainer;

  @NonNull
  public final TextView tvApplicants;

  @NonNull
  public final TextView tvApplicantsClValue;

  @NonNull
  public final TextView tvApplicantsCount;

  @NonNull
  public final TextView tvBriefcaseCl;

  @NonNull
  public final TextView tvBudgetAmount;

  @NonNull
  public final TextView tvBudgetAmountClValue;

  @NonNull
  public final TextView tvBudgetAmountValue;

  @NonNull
  public final TextView tvBudgetType;

  @NonNull
  public final TextView tvBudgetTypeClValue;

  @NonNull
  public final TextView tvBudgetTypeValue;

  @NonNull
  public final TextView tvDollarSaveCl;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationStart;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSpendToDate;

  @NonNull
  public final TextView tvSpendToDateValue;

  @NonNull
  public final TextView tvSpentCl;

  @NonNull
  public final TextView tvSpentClValue;

  @NonNull
  public final TextView tvStartEndCl;

  @NonNull
  public final TextView tvStartEndClValue;

  @NonNull
  public final TextView tvViewsCl;

  /**
   * Only stores references that bind has already checked for null and does no lookups of its own,
   * so the argument order must match the list bind passes at its return.
   */
  private ActivityPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvPromotionDetailClCont, @NonNull CardView cvPromotionDetailCont,
      @NonNull RelativeLayout cvPromotionResultsClCont, @NonNull CardView cvPromotionResultsCont,
      @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull LinearLayout llMainContainer,
      @NonNull DialogProgressBinding progressBar, @NonNull RelativeLayout rlMessageContainer,
      @NonNull TextView tvApplicants, @NonNull TextView tvApplicantsClValue,
      @NonNull TextView tvApplicantsCount, @NonNull TextView tvBriefcaseCl,
      @NonNull TextView tvBudgetAmount, @NonNull TextView tvBudgetAmountClValue,
      @NonNull TextView tvBudgetAmountValue, @NonNull TextView tvBudgetType,
      @NonNull TextView tvBudgetTypeClValue, @NonNull TextView tvBudgetTypeValue,
      @NonNull TextView tvDollarSaveCl, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationStart, @NonNull TextView tvReason,
      @NonNull TextView tvSpendToDate, @NonNull TextView tvSpendToDateValue,
      @NonNull TextView tvSpentCl, @NonNull TextView tvSpentClValue, @NonNull TextView tvStartEndCl,
      @NonNull TextView tvStartEndClValue, @NonNull TextView tvViewsCl) {
    this.rootView = rootView;
    this.cvPromotionDetailClCont = cvPromotionDetailClCont;
    this.cvPromotionDetailCont = cvPromotionDetailCont;
    this.cvPromotionResultsClCont = cvPromotionResultsClCont;
    this.cvPromotionResultsCont = cvPromotionResultsCont;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.llMainContainer = llMainContainer;
    this.progressBar = progressBar;
    this.rlMessageContainer = rlMessageContainer;
    this.tvApplicants = tvApplicants;
    this.tvApplicantsClValue = tvApplicantsClValue;
    this.tvApplicantsCount = tvApplicantsCount;
    this.tvBriefcaseCl = tvBriefcaseCl;
    this.tvBudgetAmount = tvBudgetAmount;
    this.tvBudgetAmountClValue = tvBudgetAmountClValue;
    this.tvBudgetAmountValue = tvBudgetAmountValue;
    this.tvBudgetType = tvBudgetType;
    this.tvBudgetTypeClValue = tvBudgetTypeClValue;
    this.tvBudgetTypeValue = tvBudgetTypeValue;
    this.tvDollarSaveCl = tvDollarSaveCl;
    this.tvDuration = tvDuration;
    this.tvDurationStart = tvDurationStart;
    this.tvReason = tvReason;
    this.tvSpendToDate = tvSpendToDate;
    this.tvSpendToDateValue = tvSpendToDateValue;
    this.tvSpentCl = tvSpentCl;
    this.tvSpentClValue = tvSpentClValue;
    this.tvStartEndCl = tvStartEndCl;
    this.tvStartEndClValue = tvStartEndClValue;
    this.tvViewsCl = tvViewsCl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view given to bind, which after inflate is the freshly inflated layout root
    // rather than any parent.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the layout's root attributes produce matching LayoutParams, but always with
    // attachToRoot false; attaching is done by hand below so that root stays the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it with id still holding the
    // id that was not found, and success leaves only through the return at its end.
    missingId: {
      // Checked first, so if both this view and iv_close are absent, only
      // cv_promotion_detail_cl_cont is named in the exception.
      id = R.id.cv_promotion_detail_cl_cont;
      CardView cvPromotionDetailClCont = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionDetailClCont == null) {
        break missingId;
      }

      id = R.id.cv_promotion_detail_cont;
      CardView cvPromotionDetailCont = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionDetailCont == null) {
        break missingId;
      }

      id = R.id.cv_promotion_results_cl_cont;
      RelativeLayout cvPromotionResultsClCont = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionResultsClCont == null) {
        break missingId;
      }

      id = R.id.cv_promotion_results_cont;
      CardView cvPromotionResultsCont = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionResultsCont == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by DialogProgressBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built before the remaining lookups; this nested binding, not the raw view, is what goes
      // into the progressBar field.
      DialogProgressBinding binding_progressBar = DialogProgressBinding.bind(progressBar);

      id = R.id.rl_message_container;
      RelativeLayout rlMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_applicants;
      TextView tvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicants == null) {
        break missingId;
      }

      id = R.id.tv_applicants_cl_value;
      TextView tvApplicantsClValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsClValue == null) {
        break missingId;
      }

      id = R.id.tv_applicants_count;
      TextView tvApplicantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsCount == null) {
        break missingId;
      }

      id = R.id.tv_briefcase_cl;
      TextView tvBriefcaseCl = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefcaseCl == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount;
      TextView tvBudgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmount == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount_cl_value;
      TextView tvBudgetAmountClValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmountClValue == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount_value;
      TextView tvBudgetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_budget_type;
      TextView tvBudgetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetType == null) {
        break missingId;
      }

      id = R.id.tv_budget_type_cl_value;
      TextView tvBudgetTypeClValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTypeClValue == null) {
        break missingId;
      }

      id = R.id.tv_budget_type_value;
      TextView tvBudgetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_dollar_save_cl;
      TextView tvDollarSaveCl = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarSaveCl == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_start;
      TextView tvDurationStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationStart == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_spend_to_date;
      TextView tvSpendToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendToDate == null) {
        break missingId;
      }

      id = R.id.tv_spend_to_date_value;
      TextView tvSpendToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendToDateValue == null) {
        break missingId;
      }

      id = R.id.tv_spent_cl;
      TextView tvSpentCl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentCl == null) {
        break missingId;
      }

      id = R.id.tv_spent_cl_value;
      TextView tvSpentClValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentClValue == null) {
        break missingId;
      }

      id = R.id.tv_start_end_cl;
      TextView tvStartEndCl = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndCl == null) {
        break missingId;
      }

      id = R.id.tv_start_end_cl_value;
      TextView tvStartEndClValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndClValue == null) {
        break missingId;
      }

      id = R.id.tv_views_cl;
      TextView tvViewsCl = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCl == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view; the cast to RelativeLayout is the last
      // check made before the instance exists.
      return new ActivityPromotionDetailBinding((RelativeLayout) rootView,
          cvPromotionDetailClCont, cvPromotionDetailCont, cvPromotionResultsClCont,
          cvPromotionResultsCont, ivClose, ivInfo, llMainContainer, binding_progressBar,
          rlMessageContainer, tvApplicants, tvApplicantsClValue, tvApplicantsCount, tvBriefcaseCl,
          tvBudgetAmount, tvBudgetAmountClValue, tvBudgetAmountValue, tvBudgetType,
          tvBudgetTypeClValue, tvBudgetTypeValue, tvDollarSaveCl, tvDuration, tvDurationStart,
          tvReason, tvSpendToDate, tvSpendToDateValue, tvSpentCl, tvSpentClValue, tvStartEndCl,
          tvStartEndClValue, tvViewsCl);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so a
    // missing tv_reason is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for any missing view, and its message carries
    // only the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
