/*
 * Gives typed access to the views of the activity_send_message_facebook_message layout. inflate
 * creates the view tree and passes its root to bind, which resolves all eighteen required children
 * by id before calling the private constructor. If a lookup comes back empty, bind stops there and
 * throws with that view's resource name, so a binding never holds a null view. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Built only by bind via the private constructor; its fields are final and set exactly once.
 */
public final class ActivitySendMessageFacebookMessageBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given root to that type before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTemplateOne;

  @NonNull
  public final CardView cvTemplateTwo;

  /**
   * The one EditText in this binding; the remaining tv fields are plain TextViews.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView icCrossMessage;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llTemplates;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvParenthesis;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvSendText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseATemplate;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private ActivitySendMessageFacebookMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTemplateOne, @NonNull CardView cvTemplateTwo,
      @NonNull EditText etFeedback, @NonNull ImageView icCrossMessage,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llTemplates,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCompany, @NonNull TextView tvDescription,
      @NonNull TextView tvFirstName, @NonNull TextView tvOr, @NonNull TextView tvParenthesis,
      @NonNull TextView tvRemainingLimit, @NonNull TextView tvSendEmail,
      @NonNull TextView tvSendText, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvUseATemplate) {
    this.rootView = rootView;
    this.cvTemplateOne = cvTemplateOne;
    this.cvTemplateTwo = cvTemplateTwo;
    this.etFeedback = etFeedback;
    this.icCrossMessage = icCrossMessage;
    this.llFirst = llFirst;
    this.llTemplates = llTemplates;
    this.rlTitle = rlTitle;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvFirstName = tvFirstName;
    this.tvOr = tvOr;
    this.tvParenthesis = tvParenthesis;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvSendEmail = tvSendEmail;
    this.tvSendText = tvSendText;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvUseATemplate = tvUseATemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageFacebookMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageFacebookMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater applies the parent's layout params without
    // adding the view; attaching is decided just below.
    View root = inflater.inflate(R.layout.activity_send_message_facebook_message, parent, false);
    if (attachToParent) {
      // Done before bind, so a missing view still leaves the new root inside parent when the
      // exception escapes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageFacebookMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set in "id".
    int id;
    // Each step stores its id before looking it up, so a break leaves id naming the failing view.
    // Checks follow alphabetical id order: if tv_or and tv_title are both missing, tv_or is
    // reported.
    missingId: {
      id = R.id.cv_template_one;
      // A view found under this id but of a different class throws ClassCastException at this
      // assignment; only an absent view takes the break path.
      CardView cvTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateOne == null) {
        break missingId;
      }

      id = R.id.cv_template_two;
      CardView cvTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateTwo == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ic_cross_message;
      ImageView icCrossMessage = ViewBindings.findChildViewById(rootView, id);
      if (icCrossMessage == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_templates;
      LinearLayout llTemplates = ViewBindings.findChildViewById(rootView, id);
      if (llTemplates == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_parenthesis;
      TextView tvParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (tvParenthesis == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_send_email;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_text;
      TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_a_template;
      TextView tvUseATemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseATemplate == null) {
        break missingId;
      }

      // Runs only when none of the eighteen lookups broke out; a root that is not a RelativeLayout
      // throws ClassCastException at the cast.
      return new ActivitySendMessageFacebookMessageBinding((RelativeLayout) rootView, cvTemplateOne,
          cvTemplateTwo, etFeedback, icCrossMessage, llFirst, llTemplates, rlTitle, tvCompany,
          tvDescription, tvFirstName, tvOr, tvParenthesis, tvRemainingLimit, tvSendEmail,
          tvSendText, tvText, tvTitle, tvUseATemplate);
    }
    // Converts the int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, and nothing here catches it, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
