/*
 * Binds the activity's view fields to the views with matching ids under a root view, and sets
 * those fields to null again on unbind.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

public class EmailRecruiterNotificationActivity_ViewBinding implements Unbinder {
  private EmailRecruiterNotificationActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; onCreate calls
   * bind right after setContentView.
   */
  public EmailRecruiterNotificationActivity_ViewBinding(EmailRecruiterNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailRecruiterNotificationActivity_ViewBinding(EmailRecruiterNotificationActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    target.btnJobPosted = Utils.findRequiredViewAsType(source, R.id.btn_job_posted, "field 'btnJobPosted'", Switch.class);
    target.btnNewApplications = Utils.findRequiredViewAsType(source, R.id.btn_new_applications, "field 'btnNewApplications'", Switch.class);
    target.btnReplies = Utils.findRequiredViewAsType(source, R.id.btn_replies, "field 'btnReplies'", Switch.class);
    target.btnNewMessage = Utils.findRequiredViewAsType(source, R.id.btn_new_message, "field 'btnNewMessage'", Switch.class);
    target.btnNewsletter = Utils.findRequiredViewAsType(source, R.id.btn_newsletter, "field 'btnNewsletter'", Switch.class);
    target.btnNewJobs = Utils.findRequiredViewAsType(source, R.id.btn_new_jobs, "field 'btnNewJobs'", Switch.class);
    target.btnJobMatches = Utils.findRequiredViewAsType(source, R.id.btn_job_matches, "field 'btnJobMatches'", Switch.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmailRecruiterNotificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the target reference before the fields are set to null, so the binding no longer holds
    // the activity.
    this.target = null;

    target.icBack = null;
    target.btnJobPosted = null;
    target.btnNewApplications = null;
    target.btnReplies = null;
    target.btnNewMessage = null;
    target.btnNewsletter = null;
    target.btnNewJobs = null;
    target.btnJobMatches = null;
    target.llMain = null;
  }
}
