/*
 * Finds the recruiter profile editor's views by id under a root view and stores them in the given
 * RecruiterEditProfileActivity's fields. Clicks on eight of these views go to the activity's
 * single onViewClicked: camera, phone number, back, skip, country code, filter, pronoun text and
 * pronoun card. Each clickable view is also kept in one of the private view fields so that unbind
 * can take its listener off again. The one-argument constructor searches the window's decor view,
 * so it must be created after the content view is set. unbind clears everything and may run only
 * once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class RecruiterEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private RecruiterEditProfileActivity target;

  /**
   * Each of these holds one clickable view for unbind; their numbering does not follow the binding
   * order below, e.g. view7f0a0004 holds the phone number field and view7f0a0002 the skip view.
   */
  private View view7f0a0001;

  private View view7f0a0002;

  private View view7f0a0003;

  private View view7f0a0004;

  private View view7f0a0005;

  private View view7f0a0006;

  private View view7f0a0007;

  private View view7f0a0008;

  public RecruiterEditProfileActivity_ViewBinding(RecruiterEditProfileActivity target) {
    // Searches the whole window; any required id missing from the layout makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public RecruiterEditProfileActivity_ViewBinding(final RecruiterEditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one call and throws if the id is absent or
    // the view is of another class.
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.tvAddPicture = Utils.findRequiredViewAsType(source, R.id.tv_add_picture, "field 'tvAddPicture'", TextView.class);
    // The layout must hold a CircularProgressView from the cpv library at pb_image.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'progressBar'", CircularProgressView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // Views that are both stored and clickable are first found as plain views and then cast, so
    // the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    view7f0a0001 = view;
    // The debouncing listener drops a second click that comes before the main thread has handled
    // the first, so a double tap opens one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameImageContainer = Utils.findRequiredViewAsType(source, R.id.frame_image_container, "field 'frameImageContainer'", FrameLayout.class);
    target.labelPhoneNumber = Utils.findRequiredViewAsType(source, R.id.label_phone_number, "field 'labelPhoneNumber'", TextView.class);
    // The phone number field is an EditText yet has a click listener, so a tap on it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber' and method 'onViewClicked'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view7f0a0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // Every clickable view here calls the same onViewClicked, which must tell them apart from the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyDescrip = Utils.findRequiredViewAsType(source, R.id.et_company_descrip, "field 'etCompanyDescrip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0a0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The til_ ids are bound as CardView, so the layout must use a CardView or a subclass at each
    // of them.
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", CardView.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", CardView.class);
    target.tilEmailAddress = Utils.findRequiredViewAsType(source, R.id.til_email_address, "field 'tilEmailAddress'", CardView.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", CardView.class);
    target.tilCompanyDescrip = Utils.findRequiredViewAsType(source, R.id.til_company_descrip, "field 'tilCompanyDescrip'", CardView.class);
    // Both the pronoun text and the card at til_pronoun around it are clickable; onViewClicked
    // receives whichever was tapped and has to handle both ids.
    view = Utils.findRequiredView(source, R.id.tv_pronoun, "field 'tvPronoun' and method 'onViewClicked'");
    target.tvPronoun = Utils.castView(view, R.id.tv_pronoun, "field 'tvPronoun'", TextView.class);
    view7f0a0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.til_pronoun, "field 'CvPronoun' and method 'onViewClicked'");
    target.CvPronoun = Utils.castView(view, R.id.til_pronoun, "field 'CvPronoun'", CardView.class);
    view7f0a0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom pronoun card and its field are bound without a listener.
    target.cvCustom = Utils.findRequiredViewAsType(source, R.id.til_custom, "field 'cvCustom'", CardView.class);
    target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", EditText.class);
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.et_company_website, "field 'etCompanyWebsite'", EditText.class);
  }

  @Override
  public void unbind() {
    RecruiterEditProfileActivity target = this.target;
    // Calling unbind a second time throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the activity is null, so activity code that runs later must
    // not use them.
    target.ivProfileImage = null;
    target.tvAddPicture = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.ivCamera = null;
    target.frameImageContainer = null;
    target.labelPhoneNumber = null;
    target.etPhoneNumber = null;
    target.rlToolbar = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvSkip = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmailAddress = null;
    target.etCompanyName = null;
    target.etCompanyDescrip = null;
    target.tvCountryCode = null;
    target.ivFilter = null;
    target.tilFirstName = null;
    target.tilLastName = null;
    target.tilEmailAddress = null;
    target.tilCompanyName = null;
    target.tilCompanyDescrip = null;
    target.tvPronoun = null;
    target.CvPronoun = null;
    target.cvCustom = null;
    target.etCustom = null;
    target.etCompanyWebsite = null;

    // Listeners are removed through the kept views because the activity's fields were just nulled;
    // each listener holds the activity, so leaving them on would keep it reachable from the views.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
    view7f0a0004.setOnClickListener(null);
    view7f0a0004 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
    view7f0a0006.setOnClickListener(null);
    view7f0a0006 = null;
    view7f0a0007.setOnClickListener(null);
    view7f0a0007 = null;
    view7f0a0008.setOnClickListener(null);
    view7f0a0008 = null;
  }
}
