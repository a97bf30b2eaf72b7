/*
 * Binds ScheduleInterviewActivity's interview form views under a given root into its fields.
 * Clicks on the close icon, date, time, in-person and virtual options and the invite view go to
 * onViewClicked, which gets the clicked view so it can tell them apart. Each lookup throws if the
 * id is missing or the view has a different type. unbind nulls the fields, removes the six
 * listeners and may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ScheduleInterviewActivity_ViewBinding implements Unbinder {
  private ScheduleInterviewActivity target;

  /**
   * Each of these six references exists only so unbind can detach the listener set on that view.
   */
  private View viewIvClose;

  private View viewTvDate;

  private View viewTvTime;

  private View viewTvPerson;

  private View viewTvVirtual;

  private View viewBtnInvite;

  /**
   * Uses the decor view as the root, so it must be called after the content view is set.
   */
  public ScheduleInterviewActivity_ViewBinding(ScheduleInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleInterviewActivity_ViewBinding(final ScheduleInterviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debounced listener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    viewTvPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_virtual, "field 'tvVirtual' and method 'onViewClicked'");
    target.tvVirtual = Utils.castView(view, R.id.tv_virtual, "field 'tvVirtual'", TextView.class);
    viewTvVirtual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location field and message text take no clicks; they are only stored.
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    // The view under btn_invite must be a TextView or a subclass such as Button, or castView
    // throws.
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", TextView.class);
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleInterviewActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.tvVirtual = null;
    target.etLocation = null;
    target.tvMessage = null;
    target.btnInvite = null;

    // The listeners captured the constructor's target, so they are removed here; clearing the
    // field alone would not stop them.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvPerson.setOnClickListener(null);
    viewTvPerson = null;
    viewTvVirtual.setOnClickListener(null);
    viewTvVirtual = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}
