/*
 * Connects a RecentSearchSocialAdapter.MyViewHolder to its row's search text and close icon and
 * later disconnects them. The constructor finds both views by id, assigns them to the holder's
 * fields and gives each one a debouncing click listener. Both listeners call the same
 * onViewClicked, which tells the two apart by view id. unbind must follow construction once: it
 * clears the fields and both listeners, and it throws on a repeat call.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class RecentSearchSocialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecentSearchSocialAdapter.MyViewHolder target;

  /**
   * Kept so unbind can remove the listener from the search text view.
   */
  private View tvRecentSearchView;

  /**
   * Kept so unbind can remove the listener from the close icon.
   */
  private View ivSearchCloseView;

  @UiThread
  public RecentSearchSocialAdapter$MyViewHolder_ViewBinding(
      final RecentSearchSocialAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // The message text names both the field and the click method, so a missing tv_recent_search id
    // is reported clearly when findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.tv_recent_search, "field 'tvRecentSearch' and method 'onViewClicked'");
    target.tvRecentSearch = Utils.castView(view, R.id.tv_recent_search, "field 'tvRecentSearch'", TextView.class);
    tvRecentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is found the same way; a missing or wrongly typed view makes construction
    // throw before any listener exists on it.
    view = Utils.findRequiredView(source, R.id.iv_search_close, "field 'ivSearchClose' and method 'onViewClicked'");
    target.ivSearchClose = Utils.castView(view, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchSocialAdapter.MyViewHolder target = this.target;
    // The null target marks an earlier unbind and stops a second pass from touching the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecentSearch = null;
    target.ivSearchClose = null;

    tvRecentSearchView.setOnClickListener(null);
    tvRecentSearchView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
  }
}
