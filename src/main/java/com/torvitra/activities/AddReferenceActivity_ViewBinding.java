/*
 * Connects AddReferenceActivity to its layout. The constructor finds each annotated view by id in
 * a root view, casts it, and stores it in the matching activity field; it also sets a click
 * listener on the submit view that calls onViewClicked. unbind reverses this by nulling every
 * field and detaching that listener, and it can run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class AddReferenceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AddReferenceActivity target;

  /**
   * The submit view is kept separately so unbind can still detach its listener after
   * target.tvLogin has been cleared.
   */
  private View tvLoginView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set;
   * AddReferenceActivity binds right after setContentView.
   */
  public AddReferenceActivity_ViewBinding(AddReferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReferenceActivity_ViewBinding(final AddReferenceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has a different type. The quoted text names the field in that message.
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // viewActiveSearch is declared as a plain View, so it needs no cast.
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", CardView.class);
    target.etSecondName = Utils.findRequiredViewAsType(source, R.id.et_second_name, "field 'etSecondName'", EditText.class);
    target.tilSecondName = Utils.findRequiredViewAsType(source, R.id.til_second_name, "field 'tilSecondName'", CardView.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.tilPosition = Utils.findRequiredViewAsType(source, R.id.til_position, "field 'tilPosition'", CardView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", CardView.class);
    target.tvJobCategory = Utils.findRequiredViewAsType(source, R.id.tv_job_category, "field 'tvJobCategory'", TextView.class);
    target.etRelationshipName = Utils.findRequiredViewAsType(source, R.id.et_relationship_name, "field 'etRelationshipName'", EditText.class);
    target.tilRelationshipName = Utils.findRequiredViewAsType(source, R.id.til_relationship_name, "field 'tilRelationshipName'", CardView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.tilEmailName = Utils.findRequiredViewAsType(source, R.id.til_email_name, "field 'tilEmailName'", CardView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.tilMobileNo = Utils.findRequiredViewAsType(source, R.id.til_mobile_no, "field 'tilMobileNo'", CardView.class);
    // The submit view is looked up once and used both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. A quick double tap
    // therefore does not run onViewClicked, and so does not send the request, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddReferenceActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferral = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.viewActiveSearch = null;
    target.ivSearch = null;
    target.ivFilter = null;
    target.ivNotification = null;
    target.tvEdit = null;
    target.tvEditProfile = null;
    target.rlToolbar = null;
    target.etFirstName = null;
    target.tilFirstName = null;
    target.etSecondName = null;
    target.tilSecondName = null;
    target.etPosition = null;
    target.tilPosition = null;
    target.etCompanyName = null;
    target.tilCompanyName = null;
    target.tvJobCategory = null;
    target.etRelationshipName = null;
    target.tilRelationshipName = null;
    target.tvEmail = null;
    target.etEmailAddress = null;
    target.tilEmailName = null;
    target.tvMobileNumber = null;
    target.etMobileNumber = null;
    target.tilMobileNo = null;
    target.tvLogin = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous listener.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
