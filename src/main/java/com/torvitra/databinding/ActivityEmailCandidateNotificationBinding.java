/*
 * Wraps the activity_email_candidate_notification layout in an object that holds its ScrollView
 * root, nine Switch toggles, a back ImageView and a LinearLayout. Inflating creates the view tree
 * and hands it to bind. bind can also be called directly on an existing tree. bind resolves every
 * child ID in a fixed order and only builds the object once all eleven are found. Otherwise it
 * throws a NullPointerException naming the first ID that is absent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityEmailCandidateNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch btnHired;

  @NonNull
  public final Switch btnInterview;

  @NonNull
  public final Switch btnJobMatches;

  @NonNull
  public final Switch btnNewJobs;

  @NonNull
  public final Switch btnNewMessage;

  @NonNull
  public final Switch btnNewsletter;

  @NonNull
  public final Switch btnNotification;

  @NonNull
  public final Switch btnReplies;

  @NonNull
  public final Switch btnResume;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * makes the non-null fields hold.
   */
  private ActivityEmailCandidateNotificationBinding(@NonNull ScrollView rootView,
      @NonNull Switch btnHired, @NonNull Switch btnInterview, @NonNull Switch btnJobMatches,
      @NonNull Switch btnNewJobs, @NonNull Switch btnNewMessage, @NonNull Switch btnNewsletter,
      @NonNull Switch btnNotification, @NonNull Switch btnReplies, @NonNull Switch btnResume,
      @NonNull ImageView icBack, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnHired = btnHired;
    this.btnInterview = btnInterview;
    this.btnJobMatches = btnJobMatches;
    this.btnNewJobs = btnNewJobs;
    this.btnNewMessage = btnNewMessage;
    this.btnNewsletter = btnNewsletter;
    this.btnNotification = btnNotification;
    this.btnReplies = btnReplies;
    this.btnResume = btnResume;
    this.icBack = icBack;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrowed from View to ScrollView so callers can use scroll-specific methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityEmailCandidateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailCandidateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. The
    // parent, when given, only supplies layout params, and a true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_email_candidate_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailCandidateNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block so its ID can be reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the missing view.
      // For example, if btn_interview and btn_resume are both absent, the exception reports
      // btn_interview because the checks stop there.
      id = R.id.btn_hired;
      Switch btnHired = ViewBindings.findChildViewById(rootView, id);
      if (btnHired == null) {
        break missingId;
      }

      id = R.id.btn_interview;
      Switch btnInterview = ViewBindings.findChildViewById(rootView, id);
      if (btnInterview == null) {
        break missingId;
      }

      id = R.id.btn_job_matches;
      Switch btnJobMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnJobMatches == null) {
        break missingId;
      }

      id = R.id.btn_new_jobs;
      Switch btnNewJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnNewJobs == null) {
        break missingId;
      }

      id = R.id.btn_new_message;
      Switch btnNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessage == null) {
        break missingId;
      }

      id = R.id.btn_newsletter;
      Switch btnNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsletter == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      Switch btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_replies;
      Switch btnReplies = ViewBindings.findChildViewById(rootView, id);
      if (btnReplies == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      Switch btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      // Lookups are not limited to Switch; the generic findChildViewById returns whatever type the
      // declared variable expects, so a view of the wrong class would fail with a
      // ClassCastException at this assignment.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // This is the last required child, and getting past it means all eleven references are
      // non-null.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ScrollView.
      return new ActivityEmailCandidateNotificationBinding((ScrollView) rootView, btnHired,
          btnInterview, btnJobMatches, btnNewJobs, btnNewMessage, btnNewsletter, btnNotification,
          btnReplies, btnResume, icBack, llMain);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
