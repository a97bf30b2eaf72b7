/*
 * Binds the views of an AddExperienceActivity layout to the activity's fields and routes clicks on
 * seven of them to its onViewClicked method, using ButterKnife's Utils lookup helpers. The
 * constructor finds each view by resource id under a source view, casts it to the field's type and
 * stores it on the activity. It also keeps the clickable views in its own fields. unbind reverses
 * this: it clears the activity's fields, detaches the seven listeners and drops the activity
 * reference, and it may run only once per binding.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Holds the activity and the click-bound views from construction until unbind. A non-null target
 * also marks the binding as still live.
 */
public class AddExperienceActivity_ViewBinding implements Unbinder {
  private AddExperienceActivity target;

  /**
   * Each m...View field keeps a view that was given a click listener. This lets unbind detach the
   * listener after the activity's own field for that view has already been nulled.
   */
  private View mBackView;

  private View mCategoryView;

  private View mLoginView;

  private View mYesView;

  private View mNoView;

  private View mAddMoreView;

  private View mDescriptionView;

  /**
   * Binds against the window's decor view, the root of everything the activity has set as content.
   * The layout must already be set, or the required lookups below throw.
   */
  public AddExperienceActivity_ViewBinding(AddExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source or the view has another type.
   * The quoted text names the field in the message, so a layout mismatch fails here instead of
   * leaving a null field.
   */
  public AddExperienceActivity_ViewBinding(final AddExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    // Clickable views are found as a plain View first. The same instance is then cast into the
    // activity's field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run. A quick double tap therefore reaches onViewClicked once. Every listener
    // passes the tapped view, so the activity has to tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Although its id starts with iv_, this view is cast to TextView, so the layout must declare a
    // TextView or a subclass there.
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    // The til_ containers are bound as CardView, so changing their type in the layout breaks the
    // cast.
    target.tilPosition = Utils.findRequiredViewAsType(source, R.id.til_position, "field 'tilPosition'", CardView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", CardView.class);
    target.tvJobCategory = Utils.findRequiredViewAsType(source, R.id.tv_job_category, "field 'tvJobCategory'", TextView.class);
    // The category EditText also gets a click listener, so taps on it reach onViewClicked in the
    // same way as taps on the buttons.
    view = Utils.findRequiredView(source, R.id.et_category, "field 'etCategory' and method 'onViewClicked'");
    target.etCategory = Utils.castView(view, R.id.et_category, "field 'etCategory'", EditText.class);
    mCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tilCategory = Utils.findRequiredViewAsType(source, R.id.til_category, "field 'tilCategory'", CardView.class);
    target.labelDuration = Utils.findRequiredViewAsType(source, R.id.label_duration, "field 'labelDuration'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // The field name and the id differ here, so renaming the id in the layout means changing this
    // lookup.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.experienceSeekbar, "field 'mSeekbar'", SeekBar.class);
    // Bound as RelativeLayout despite the ll_ prefix.
    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", RelativeLayout.class);
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
    target.tvDescriptionMsg = Utils.findRequiredViewAsType(source, R.id.tv_description_msg, "field 'tvDescriptionMsg'", TextView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.etJobDescription = Utils.findRequiredViewAsType(source, R.id.et_job_description, "field 'etJobDescription'", EditText.class);
    target.tilJobDescription = Utils.findRequiredViewAsType(source, R.id.til_job_description, "field 'tilJobDescription'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    mLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons get no listeners here. Taps on the surrounding ll_yes and ll_no rows go to
    // onViewClicked instead.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
    target.llYes = Utils.castView(view, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
    mYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
    target.llNo = Utils.castView(view, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    mNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onViewClicked'");
    target.ivAddMore = Utils.castView(view, R.id.iv_add_more, "field 'ivAddMore'", ImageView.class);
    mAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_description, "field 'rlDescription' and method 'onViewClicked'");
    target.rlDescription = Utils.castView(view, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
    mDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. A second unbind sees null and
    // throws instead of clearing fields that a later binding may have set.
    AddExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object lives on.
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
    target.etPosition = null;
    target.tilPosition = null;
    target.etCompanyName = null;
    target.tilCompanyName = null;
    target.tvJobCategory = null;
    target.etCategory = null;
    target.tilCategory = null;
    target.labelDuration = null;
    target.tvDuration = null;
    target.mSeekbar = null;
    target.llExperience = null;
    target.cvExperience = null;
    target.tvDescriptionMsg = null;
    target.tvJobDescription = null;
    target.etJobDescription = null;
    target.tilJobDescription = null;
    target.tvLogin = null;
    target.rbYes = null;
    target.rbNo = null;
    target.llYes = null;
    target.llNo = null;
    target.ivAddMore = null;
    target.rlDescription = null;

    // Listeners are removed only after the fields are nulled, which is why the views were kept
    // separately. Each anonymous listener captures the activity, so leaving them attached would
    // keep the activity reachable through the views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCategoryView.setOnClickListener(null);
    mCategoryView = null;
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mYesView.setOnClickListener(null);
    mYesView = null;
    mNoView.setOnClickListener(null);
    mNoView = null;
    mAddMoreView.setOnClickListener(null);
    mAddMoreView = null;
    mDescriptionView.setOnClickListener(null);
    mDescriptionView = null;
  }
}
