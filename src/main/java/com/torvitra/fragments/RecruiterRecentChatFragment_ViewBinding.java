/*
 * Binds the chat list screen by looking up the search box, results list, empty-state views,
 * progress view, header and notification banner views and assigning them to the fragment. It keeps
 * the three click-target views in its own fields, so unbind can detach their listeners after
 * nulling the fragment's fields. When ButterKnife.bind is given a subclass with no binding of its
 * own, such as RecruiterChatFragment, its lookup falls back to this class.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the chats list screen's fields and sends clicks on the notification banner's close and
 * turn-on views and on the notifications icon to onViewClicked.
 */
public class RecruiterRecentChatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here makes a second unbind
   * throw.
   */
  private RecruiterRecentChatFragment target;

  /**
   * Views that received a listener here, kept so unbind can remove it; all three are set once the
   * constructor returns.
   */
  private View ivCloseClickView;
  private View ivNotificationClickView;
  private View tvTurnOnNotificationClickView;

  /**
   * Each lookup throws IllegalStateException if the ID is missing under source or the view has
   * another class, so the layout must contain every ID below. A failure partway leaves the earlier
   * fields and listeners set, with no binding returned.
   */
  public RecruiterRecentChatFragment_ViewBinding(final RecruiterRecentChatFragment target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'onViewClicked'");
    target.ivNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    ivNotificationClickView = view;
    // The debounced listener drops a tap that comes before the reset posted after the previous
    // debounced tap, and passes the tapped view so onViewClicked can tell the three targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.tvResponsive = Utils.findRequiredViewAsType(source, R.id.tv_responsive, "field 'tvResponsive'", TextView.class);
    // ivCross and rlCross are bound as plain fields with no listener, unlike ivClose below, so
    // this class routes no taps from them to onViewClicked.
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.rlCross = Utils.findRequiredViewAsType(source, R.id.rl_cross, "field 'rlCross'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_on_notification, "field 'tvTurnOnNotification' and method 'onViewClicked'");
    // The turn-on text and the close icon are cast to the AppCompat classes, so the layout must
    // use those classes or subclasses at these IDs or castView throws.
    target.tvTurnOnNotification = Utils.castView(view, R.id.tv_turn_on_notification, "field 'tvTurnOnNotification'", AppCompatTextView.class);
    tvTurnOnNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", LinearLayout.class);
    target.tvDescriptionMessage = Utils.findRequiredViewAsType(source, R.id.tv_description_message, "field 'tvDescriptionMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared before the fields are nulled, so a repeated call fails
    // on the guard instead of running twice.
    RecruiterRecentChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvToolbarTitle = null;
    target.ivNotification = null;
    target.rvSearch = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.llNoDataFound = null;
    target.progressBar = null;
    target.tvResponsive = null;
    target.ivCross = null;
    target.rlCross = null;
    target.rlHeader = null;
    target.ivBook = null;
    target.llNotification = null;
    target.tvTurnOnNotification = null;
    target.flNotification = null;
    target.tvDescriptionMessage = null;
    target.ivClose = null;
    target.ivProfilePic = null;

    // The listeners capture the fragment directly, so removing them is what stops later taps from
    // reaching onViewClicked after the fields are cleared.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    ivNotificationClickView.setOnClickListener(null);
    ivNotificationClickView = null;
    tvTurnOnNotificationClickView.setOnClickListener(null);
    tvTurnOnNotificationClickView = null;
  }
}
