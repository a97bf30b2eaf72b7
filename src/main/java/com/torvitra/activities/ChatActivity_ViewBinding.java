/*
 * Connects ChatActivity's layout to its fields and click handler. The constructor searches a root
 * view for each required id, fills the chat activity's view fields, and stores each of the ten
 * click sources in a binding field so unbind can still reach them after the activity's fields are
 * nulled. Every click source is also an activity field: it is looked up once and cast, and the
 * remaining views are fields only. A failed lookup or cast throws at bind time, and a second
 * unbind throws too.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

/**
 * Binds the chat screen's fields and sends clicks on the header, send, template, video, call,
 * shortlist and interview views to onViewClicked. unbind undoes both.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and its guard uses that to detect a repeat call.
   */
  private ChatActivity target;

  /**
   * Each holds the same instance as the matching activity field. They are kept separately because
   * unbind nulls the activity's fields before it detaches the listeners.
   */
  private View ivBackClickView;
  private View ivUserImageClickView;
  private View tvNameClickView;
  private View tvPronounClickView;
  private View tvVideoClickView;
  private View ivCallClickView;
  private View ivSendClickView;
  private View ivTemplateClickView;
  private View llShortlistCandidateClickView;
  private View tvGotJobClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   * Otherwise the first required lookup throws.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The header views (back, user image, name, pronoun) each become a field and a click source
    // that forwards to onViewClicked with the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    ivUserImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also makes these TextViews clickable, so taps on the name and pronoun
    // reach the handler.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pronoun, "field 'tvPronoun' and method 'onViewClicked'");
    target.tvPronoun = Utils.castView(view, R.id.tv_pronoun, "field 'tvPronoun'", TextView.class);
    tvPronounClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Company name, phone and email are fields only, with no listener.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    // tvVideo is cast to ImageView, so the view at tv_video must be an ImageView whatever its
    // prefix suggests.
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", ImageView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llGetJob = Utils.findRequiredViewAsType(source, R.id.ll_get_job, "field 'llGetJob'", LinearLayout.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cv_message, "field 'cvMessage'", CardView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    // etMsg is filled from the ed_msg id; the field name and the id differ, and both must be
    // changed together.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'etMsg'", EditText.class);
    // The send button forwards its click the same way as the header views. The debouncing listener
    // drops a second tap that arrives before the main thread has re-enabled clicks, which is
    // shared across all debounced views.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    // isTyping is filled from tv_typing and must be a RelativeLayout in the layout.
    target.isTyping = Utils.findRequiredViewAsType(source, R.id.tv_typing, "field 'isTyping'", RelativeLayout.class);
    // A View.class cast cannot fail for a found view, so only a missing id throws for viewNoData
    // and the separators below.
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_shortlist_candidate, "field 'llShortlistCandidate' and method 'onViewClicked'");
    target.llShortlistCandidate = Utils.castView(view, R.id.ll_shortlist_candidate, "field 'llShortlistCandidate'", LinearLayout.class);
    llShortlistCandidateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShortlistContainer = Utils.findRequiredViewAsType(source, R.id.rl_shortlist_container, "field 'rlShortlistContainer'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    target.rlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'rlParentLayout'", RelativeLayout.class);
    target.toolbarSeparator = Utils.findRequiredViewAsType(source, R.id.toolbar_separator, "field 'toolbarSeparator'", View.class);
    target.gotJobSeparator = Utils.findRequiredViewAsType(source, R.id.got_job_separator, "field 'gotJobSeparator'", View.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGotJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_got_job_message, "field 'tvGotJobMessage'", TextView.class);
    // tvGotJob is a field and a click source; tvGotJobMessage above is a field only.
    view = Utils.findRequiredView(source, R.id.tv_got_job, "field 'tvGotJob' and method 'onViewClicked'");
    target.tvGotJob = Utils.castView(view, R.id.tv_got_job, "field 'tvGotJob'", TextView.class);
    tvGotJobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOtherUserImage = Utils.findRequiredViewAsType(source, R.id.iv_other_user_image, "field 'ivOtherUserImage'", ImageView.class);
    // The template button is wired last, so a missing iv_template throws only after every other
    // field has been set.
    view = Utils.findRequiredView(source, R.id.iv_template, "field 'ivTemplate' and method 'onViewClicked'");
    target.ivTemplate = Utils.castView(view, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
    ivTemplateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reverses the constructor: clears the activity's fields, then detaches each listener and
    // drops the binding's own reference.
    ChatActivity target = this.target;
    // A repeat call throws here instead of failing on the already-cleared click references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call, even if a step below throws.
    this.target = null;

    // After this block the activity holds no views from the chat layout; activity code that reads
    // these fields afterwards gets null.
    target.ivBack = null;
    target.ivUserImage = null;
    target.tvName = null;
    target.tvPronoun = null;
    target.tvCompanyName = null;
    target.tvPhoneNumber = null;
    target.tvEmail = null;
    target.ivCall = null;
    target.tvVideo = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvMessage = null;
    target.llGetJob = null;
    target.cvMessage = null;
    target.rvChat = null;
    target.etMsg = null;
    target.ivSend = null;
    target.progressBar = null;
    target.isTyping = null;
    target.viewNoData = null;
    target.llShortlistCandidate = null;
    target.rlShortlistContainer = null;
    target.llBottom = null;
    target.flMessage = null;
    target.rlParentLayout = null;
    target.toolbarSeparator = null;
    target.gotJobSeparator = null;
    target.rlToolbar = null;
    target.rlBottom = null;
    target.tvGotJobMessage = null;
    target.tvGotJob = null;
    target.ivOtherUserImage = null;
    target.ivTemplate = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the activity and would keep it reachable from the views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivUserImageClickView.setOnClickListener(null);
    ivUserImageClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvPronounClickView.setOnClickListener(null);
    tvPronounClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    ivCallClickView.setOnClickListener(null);
    ivCallClickView = null;
    ivSendClickView.setOnClickListener(null);
    ivSendClickView = null;
    ivTemplateClickView.setOnClickListener(null);
    ivTemplateClickView = null;
    llShortlistCandidateClickView.setOnClickListener(null);
    llShortlistCandidateClickView = null;
    tvGotJobClickView.setOnClickListener(null);
    tvGotJobClickView = null;
  }
}
