/*
 * Wraps the activity_email_recruiter_notification layout in an object that holds its ScrollView
 * root, seven Switch toggles, a back ImageView and a LinearLayout. Either inflate overload creates
 * the tree and passes it to bind. bind looks up each child by ID in a fixed order and returns a
 * finished binding only if every lookup succeeds. Otherwise it reports the first missing ID
 * through a NullPointerException.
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

public final class ActivityEmailRecruiterNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch btnJobMatches;

  @NonNull
  public final Switch btnJobPosted;

  @NonNull
  public final Switch btnNewApplications;

  @NonNull
  public final Switch btnNewJobs;

  @NonNull
  public final Switch btnNewMessage;

  @NonNull
  public final Switch btnNewsletter;

  @NonNull
  public final Switch btnReplies;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * has already been found.
   */
  private ActivityEmailRecruiterNotificationBinding(@NonNull ScrollView rootView,
      @NonNull Switch btnJobMatches, @NonNull Switch btnJobPosted,
      @NonNull Switch btnNewApplications, @NonNull Switch btnNewJobs, @NonNull Switch btnNewMessage,
      @NonNull Switch btnNewsletter, @NonNull Switch btnReplies, @NonNull ImageView icBack,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnJobMatches = btnJobMatches;
    this.btnJobPosted = btnJobPosted;
    this.btnNewApplications = btnNewApplications;
    this.btnNewJobs = btnNewJobs;
    this.btnNewMessage = btnNewMessage;
    this.btnNewsletter = btnNewsletter;
    this.btnReplies = btnReplies;
    this.icBack = icBack;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The narrowed return type lets callers treat the root as a ScrollView directly.
    return rootView;
  }

  @NonNull
  public static ActivityEmailRecruiterNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRecruiterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and attaching is done
    // separately below. Because of this, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_recruiter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRecruiterNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block so its ID can be reported below.
    int id;
    missingId: {
      // Recording the ID before each search means a break leaves id set to the view that was
      // missing. With btn_job_posted absent, the message names btn_job_posted even if later views
      // are also missing.
      id = R.id.btn_job_matches;
      Switch btnJobMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnJobMatches == null) {
        break missingId;
      }

      id = R.id.btn_job_posted;
      Switch btnJobPosted = ViewBindings.findChildViewById(rootView, id);
      if (btnJobPosted == null) {
        break missingId;
      }

      id = R.id.btn_new_applications;
      Switch btnNewApplications = ViewBindings.findChildViewById(rootView, id);
      if (btnNewApplications == null) {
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

      id = R.id.btn_replies;
      Switch btnReplies = ViewBindings.findChildViewById(rootView, id);
      if (btnReplies == null) {
        break missingId;
      }

      // The back icon is searched for like the switches. A lookup returns null both when the ID is
      // absent and, if the root is not a ViewGroup, for every ID.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class fails here with
      // ClassCastException.
      return new ActivityEmailRecruiterNotificationBinding((ScrollView) rootView, btnJobMatches,
          btnJobPosted, btnNewApplications, btnNewJobs, btnNewMessage, btnNewsletter, btnReplies,
          icBack, llMain);
    }
    // getResourceName expands the integer ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
