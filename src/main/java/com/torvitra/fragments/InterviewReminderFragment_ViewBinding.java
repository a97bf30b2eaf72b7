/*
 * Fills InterviewReminderFragment's tabLayout and viewPager from the inflated layout and nulls
 * them on unbind. The constructor throws if either view is missing or of another class. A second
 * unbind throws IllegalStateException because the target is cleared first.
 */
package com.torvitra.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public class InterviewReminderFragment_ViewBinding implements Unbinder {
  private InterviewReminderFragment target;

  public InterviewReminderFragment_ViewBinding(InterviewReminderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InterviewReminderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
