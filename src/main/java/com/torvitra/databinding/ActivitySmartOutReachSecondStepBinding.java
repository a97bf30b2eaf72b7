/*
 * Holds typed references to the views of the activity_smart_out_reach_second_step layout, so
 * callers reach them without repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and throws on
 * the first one that is absent; otherwise it builds the single immutable instance through the
 * private constructor. The root, a RelativeLayout, is stored both as rootView for getRoot and as
 * rlMainLayout, and every other field is a view found below it.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivitySmartOutReachSecondStepBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind passes the same cast root for rlMainLayout, so the two
   * fields always point at one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView icBackBlue;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not found by id: bind casts the root itself to RelativeLayout, so this is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescrition;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvParenthesis;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ActivitySmartOutReachSecondStepBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMsg, @NonNull ImageView icBackBlue, @NonNull ImageView icClose,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull ProgressBar simpleProgressBar, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDescrition, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvFirstName, @NonNull TextView tvLogin, @NonNull TextView tvOne,
      @NonNull TextView tvParenthesis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.icBackBlue = icBackBlue;
    this.icClose = icClose;
    this.llFirst = llFirst;
    this.llMain = llMain;
    this.rlMainLayout = rlMainLayout;
    this.rlToolbar = rlToolbar;
    this.simpleProgressBar = simpleProgressBar;
    this.tvCompanyName = tvCompanyName;
    this.tvDescrition = tvDescrition;
    this.tvErrorEmail = tvErrorEmail;
    this.tvFirstName = tvFirstName;
    this.tvLogin = tvLogin;
    this.tvOne = tvOne;
    this.tvParenthesis = tvParenthesis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers get the concrete layout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySmartOutReachSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is attached
    // nowhere; the caller must add it to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOutReachSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_out_reach_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view fails the same way however the layout was
    // created.
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOutReachSecondStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in this order and only the first absent one is reported. For example, if
    // et_msg is found but ic_back_blue is not, id still holds R.id.ic_back_blue when the break
    // fires, and the message names that resource.
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ic_back_blue;
      ImageView icBackBlue = ViewBindings.findChildViewById(rootView, id);
      if (icBackBlue == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root needs no lookup and has no null check. A root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_descrition;
      TextView tvDescrition = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrition == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_parenthesis;
      TextView tvParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (tvParenthesis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is cast again for the root
      // field, which gives the same object as rlMainLayout.
      return new ActivitySmartOutReachSecondStepBinding((RelativeLayout) rootView, etMsg,
          icBackBlue, icClose, llFirst, llMain, rlMainLayout, rlToolbar, simpleProgressBar,
          tvCompanyName, tvDescrition, tvErrorEmail, tvFirstName, tvLogin, tvOne, tvParenthesis,
          tvTitle);
    }
    // Reached only through a break, so id is the resource that was not found. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends here with no partial binding, so a caller gets either every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
