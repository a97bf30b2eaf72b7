/*
 * Wires the edit-job screen's views into EditJobActivity fields and routes taps on the interactive
 * ones to the activity's single onViewClicked method, following the ButterKnife Unbinder contract.
 * The constructor looks up each id under one root view, fails fast if a required view is absent,
 * casts it to the declared field type and assigns it on the activity. Every view that gets a click
 * listener is also kept in a field of this binder, so unbind can detach those listeners after it
 * has nulled the activity's fields. The binder must be built once the layout is inflated and
 * before the activity touches any bound field, and unbind may run at most once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.utils.MySpinner;

/**
 * Holds the link between one activity instance and its views; all lookups happen in the
 * constructor, and unbind reverses them.
 */
public class EditJobActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value here marks the
   * bindings as already released and makes a second unbind throw.
   */
  private EditJobActivity target;

  /**
   * This field and the view fields after it keep each view that received a listener, independent
   * of the activity's own fields, so unbind can still reach those views after the activity fields
   * are nulled.
   */
  private View view2131296464;

  private View view2131296844;

  private View view2131296803;

  private View view2131296588;

  private View view2131296684;

  private View view2131296629;

  private View view2131296717;

  private View view2131296841;

  private View view2131296835;

  private View view2131296800;

  private View view2131296741;

  private View view2131296930;

  private View view2131296507;

  private View view2131296915;

  private View view2131296913;

  private View view2131296373;

  private View view2131296380;

  private View view2131296960;

  private View view2131296958;

  private View view2131296372;

  private View view2131296363;

  private View view2131296389;

  private View view2131296387;

  private View view2131296377;

  private View view2131296367;

  private View view2131296388;

  private View view2131296386;

  private View view2131296381;

  private View view2131296371;

  private View view2131296391;

  private View view2131296390;

  private View view2131296853;

  private View view2131296837;

  private View view2131296839;

  /**
   * Kept only to detach its listener later; tv_first_name gets a click handler but no matching
   * field on the activity.
   */
  private View viewFirstName;

  /**
   * As with viewFirstName, tv_company is bound for clicks alone and has no activity field.
   */
  private View viewCompany;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window. The activity's content view must already be set, or the required lookups throw.
   */
  public EditJobActivity_ViewBinding(EditJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be resolved under any view tree that holds
   * these ids. The final parameter lets the anonymous listeners below capture the activity.
   */
  public EditJobActivity_ViewBinding(final EditJobActivity target, View source) {
    // Stored first so unbind can find the activity. If a later lookup throws, the fields and
    // listeners already assigned stay in place on the activity.
    this.target = target;

    // One local is reused for every view that needs both a field and a listener. Its value is
    // copied into a dedicated binder field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source. The
    // quoted text names the field and method that need the view and is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws with the same style of message if the
    // layout declares a different type. This turns a layout mismatch into an immediate failure
    // instead of a later ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Remembered here so unbind can call setOnClickListener(null) on exactly this view.
    view2131296464 = view;
    // DebouncingOnClickListener drops a repeat click that lands before its posted re-enable step
    // runs on the main thread, so a double tap results in one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself to onViewClicked. That argument is the only thing that
        // differs between the many listeners in this constructor.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need a field but no
    // click handler; a missing view or a wrong type throws in the same way.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Each view bound with a handler follows the same four steps: find, cast into the activity
    // field, remember in a binder field, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save control is bound for clicks; what saving does is left entirely to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save_job, "field 'tvSaveJob' and method 'onViewClicked'");
    target.tvSaveJob = Utils.castView(view, R.id.tv_save_job, "field 'tvSaveJob'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The camera icon is clickable, while ivImage just above it is bound as a plain ImageView with
    // no handler.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvImageContainer = Utils.findRequiredViewAsType(source, R.id.cv_image_container, "field 'cvImageContainer'", CardView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.labelDefaultImage = Utils.findRequiredViewAsType(source, R.id.label_default_image, "field 'labelDefaultImage'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'etJobTitle'", EditText.class);
    // Although its id and name follow the other input-layout fields, tilJobTitle is cast to
    // CardView, so the layout must declare a CardView at til_job_title or castView throws.
    target.tilJobTitle = Utils.findRequiredViewAsType(source, R.id.til_job_title, "field 'tilJobTitle'", CardView.class);
    target.tvJobCategory = Utils.findRequiredViewAsType(source, R.id.tv_job_category, "field 'tvJobCategory'", TextView.class);
    // The category field is an EditText that also gets a click handler, so a tap on it goes to
    // onViewClicked as well as to the normal EditText behaviour.
    view = Utils.findRequiredView(source, R.id.et_job_category, "field 'etJobCategory' and method 'onViewClicked'");
    target.etJobCategory = Utils.castView(view, R.id.et_job_category, "field 'etJobCategory'", EditText.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tilX fields bound from here on are also cast to CardView, so the same layout requirement
    // applies to each of them.
    target.tilJobCategory = Utils.findRequiredViewAsType(source, R.id.til_job_category, "field 'tilJobCategory'", CardView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.etJobDescription = Utils.findRequiredViewAsType(source, R.id.et_job_description, "field 'etJobDescription'", EditText.class);
    target.tilJobDescription = Utils.findRequiredViewAsType(source, R.id.til_job_description, "field 'tilJobDescription'", CardView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Location is another EditText with a click handler attached, handled the same way as the
    // category field.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", EditText.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEdit gets its own handler, separate from the etLocation listener just above.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlJobLocation = Utils.findRequiredViewAsType(source, R.id.rl_job_location, "field 'rlJobLocation'", LinearLayout.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_location, "field 'tilLocation'", CardView.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", CardView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    // Full-time, part-time and both each have a clickable TextView and an unclicked CardView
    // around it. Only the text views send clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_full_time, "field 'tvFullTime' and method 'onViewClicked'");
    target.tvFullTime = Utils.castView(view, R.id.tv_full_time, "field 'tvFullTime'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvFullTime = Utils.findRequiredViewAsType(source, R.id.cv_full_time, "field 'cvFullTime'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_part_time, "field 'tvPartTime' and method 'onViewClicked'");
    target.tvPartTime = Utils.castView(view, R.id.tv_part_time, "field 'tvPartTime'", TextView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvPartTime = Utils.findRequiredViewAsType(source, R.id.cv_part_time, "field 'cvPartTime'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_both, "field 'tvBoth' and method 'onViewClicked'");
    target.tvBoth = Utils.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvBoth, like cvFullTime and cvPartTime, is bound only as a field. Any styling of the
    // selected card is done elsewhere through these references.
    target.cvBoth = Utils.findRequiredViewAsType(source, R.id.cv_both, "field 'cvBoth'", CardView.class);
    target.llJobType = Utils.findRequiredViewAsType(source, R.id.ll_job_type, "field 'llJobType'", LinearLayout.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tvJobSalary'", TextView.class);
    // The salary range and duration inputs are cast to TextInputEditText, which is stricter than
    // EditText. A plain EditText at these ids would fail the cast.
    target.etFrom = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'etFrom'", TextInputEditText.class);
    target.rlPasswordContainer = Utils.findRequiredViewAsType(source, R.id.rl_password_container, "field 'rlPasswordContainer'", RelativeLayout.class);
    target.etTo = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'etTo'", TextInputEditText.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.et_duration, "field 'etDuration'", TextInputEditText.class);
    // Cast to the app's MySpinner class. The layout must declare that exact class, or a subclass
    // of it, at spinnerDuration.
    target.spinnerDuration = Utils.findRequiredViewAsType(source, R.id.spinnerDuration, "field 'spinnerDuration'", MySpinner.class);
    target.llSalaryContainer = Utils.findRequiredViewAsType(source, R.id.ll_salary_container, "field 'llSalaryContainer'", LinearLayout.class);
    target.tvExtraCompensation = Utils.findRequiredViewAsType(source, R.id.tv_extra_compensation, "field 'tvExtraCompensation'", TextView.class);
    // The yes and no options for extra compensation repeat the text-clickable, card-passive
    // pattern used for job type.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvYes = Utils.findRequiredViewAsType(source, R.id.cv_yes, "field 'cvYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvNo = Utils.findRequiredViewAsType(source, R.id.cv_no, "field 'cvNo'", CardView.class);
    target.llYesNo = Utils.findRequiredViewAsType(source, R.id.ll_yes_no, "field 'llYesNo'", LinearLayout.class);
    // The above-age and below-age options use the same pairing, with clicks on the text views
    // only.
    view = Utils.findRequiredView(source, R.id.tv_above_age, "field 'tvAboveAge' and method 'onViewClicked'");
    target.tvAboveAge = Utils.castView(view, R.id.tv_above_age, "field 'tvAboveAge'", TextView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvAboveAge = Utils.findRequiredViewAsType(source, R.id.cv_above_age, "field 'cvAboveAge'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_below_age, "field 'tvBelowAge' and method 'onViewClicked'");
    target.tvBelowAge = Utils.castView(view, R.id.tv_below_age, "field 'tvBelowAge'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvBelowAge = Utils.findRequiredViewAsType(source, R.id.cv_below_age, "field 'cvBelowAge'", CardView.class);
    target.llAgeCheck = Utils.findRequiredViewAsType(source, R.id.ll_age_check, "field 'llAgeCheck'", LinearLayout.class);
    target.tvRequireExperience = Utils.findRequiredViewAsType(source, R.id.tv_require_experience, "field 'tvRequireExperience'", TextView.class);
    // The experience yes and no options follow the same pairing. The slider and range labels bound
    // after them have no handlers here.
    view = Utils.findRequiredView(source, R.id.tv_exp_yes, "field 'tvExpYes' and method 'onViewClicked'");
    target.tvExpYes = Utils.castView(view, R.id.tv_exp_yes, "field 'tvExpYes'", TextView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvExpYes = Utils.findRequiredViewAsType(source, R.id.cv_exp_yes, "field 'cvExpYes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_exp_no, "field 'tvExpNo' and method 'onViewClicked'");
    target.tvExpNo = Utils.castView(view, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvExpNo = Utils.findRequiredViewAsType(source, R.id.cv_exp_no, "field 'cvExpNo'", CardView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvChooseExp = Utils.findRequiredViewAsType(source, R.id.tv_choose_exp, "field 'tvChooseExp'", TextView.class);
    // The SeekBar is bound without a listener. Any change tracking for it has to be attached by
    // the activity.
    target.experienceSeekbar = Utils.findRequiredViewAsType(source, R.id.experienceSeekbar, "field 'experienceSeekbar'", SeekBar.class);
    target.tvStartingExp = Utils.findRequiredViewAsType(source, R.id.tv_starting_exp, "field 'tvStartingExp'", TextView.class);
    target.tvEndExp = Utils.findRequiredViewAsType(source, R.id.tv_end_exp, "field 'tvEndExp'", TextView.class);
    target.tvTotalExperience = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExperience'", TextView.class);
    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", RelativeLayout.class);
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    // The close-job control is the last single action on the form before the auto-post,
    // auto-refresh and auto-message option groups.
    view = Utils.findRequiredView(source, R.id.tv_close_job, "field 'tvCloseJob' and method 'onViewClicked'");
    target.tvCloseJob = Utils.castView(view, R.id.tv_close_job, "field 'tvCloseJob'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAutoPost = Utils.findRequiredViewAsType(source, R.id.tv_auto_post, "field 'tvAutoPost'", TextView.class);
    // In the auto-post group, both the text and its surrounding card get listeners. A tap on
    // either one calls onViewClicked, but with a different view argument each time.
    view = Utils.findRequiredView(source, R.id.tv_auto_yes, "field 'tvAutoYes' and method 'onViewClicked'");
    target.tvAutoYes = Utils.castView(view, R.id.tv_auto_yes, "field 'tvAutoYes'", TextView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card is bound with findRequiredView plus castView, not findRequiredViewAsType, because
    // it also needs a listener and a binder field.
    view = Utils.findRequiredView(source, R.id.cv_auto_yes, "field 'cvAutoYes' and method 'onViewClicked'");
    target.cvAutoYes = Utils.castView(view, R.id.cv_auto_yes, "field 'cvAutoYes'", CardView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_no, "field 'tvAutoNo' and method 'onViewClicked'");
    target.tvAutoNo = Utils.castView(view, R.id.tv_auto_no, "field 'tvAutoNo'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field on the activity is cvAutoPostNo while the id is cv_auto_no. The description string
    // names the field so a failed lookup points to the right member.
    view = Utils.findRequiredView(source, R.id.cv_auto_no, "field 'cvAutoPostNo' and method 'onViewClicked'");
    target.cvAutoPostNo = Utils.castView(view, R.id.cv_auto_no, "field 'cvAutoPostNo'", CardView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAutoPost = Utils.findRequiredViewAsType(source, R.id.ll_auto_post, "field 'llAutoPost'", LinearLayout.class);
    target.tvAutoRefresh = Utils.findRequiredViewAsType(source, R.id.tv_auto_refresh, "field 'tvAutoRefresh'", TextView.class);
    // The auto-refresh group repeats the auto-post pattern: the yes text, the yes card, the no
    // text and the no card each send clicks.
    view = Utils.findRequiredView(source, R.id.tv_auto_yes_refresh, "field 'tvAutoYesRefresh' and method 'onViewClicked'");
    target.tvAutoYesRefresh = Utils.castView(view, R.id.tv_auto_yes_refresh, "field 'tvAutoYesRefresh'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_auto_yes_refresh, "field 'cvAutoYesRefresh' and method 'onViewClicked'");
    target.cvAutoYesRefresh = Utils.castView(view, R.id.cv_auto_yes_refresh, "field 'cvAutoYesRefresh'", CardView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no side of auto-refresh is bound like the yes side. Each of the four views has its own
    // binder field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_auto_no_refresh, "field 'tvAutoNoRefresh' and method 'onViewClicked'");
    target.tvAutoNoRefresh = Utils.castView(view, R.id.tv_auto_no_refresh, "field 'tvAutoNoRefresh'", TextView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_auto_no_refresh, "field 'cvAutoNoRefresh' and method 'onViewClicked'");
    target.cvAutoNoRefresh = Utils.castView(view, R.id.cv_auto_no_refresh, "field 'cvAutoNoRefresh'", CardView.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAutoRefresh = Utils.findRequiredViewAsType(source, R.id.ll_auto_refresh, "field 'llAutoRefresh'", LinearLayout.class);
    target.tvAutoMessage = Utils.findRequiredViewAsType(source, R.id.tv_auto_message, "field 'tvAutoMessage'", TextView.class);
    // The auto-message group uses the same four clickable views as the two groups above.
    view = Utils.findRequiredView(source, R.id.tv_auto_yes_message, "field 'tvAutoYesMessage' and method 'onViewClicked'");
    target.tvAutoYesMessage = Utils.castView(view, R.id.tv_auto_yes_message, "field 'tvAutoYesMessage'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_auto_yes_message, "field 'cvAutoYesMessage' and method 'onViewClicked'");
    target.cvAutoYesMessage = Utils.castView(view, R.id.cv_auto_yes_message, "field 'cvAutoYesMessage'", CardView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_no_message, "field 'tvAutoNoMessage' and method 'onViewClicked'");
    target.tvAutoNoMessage = Utils.castView(view, R.id.tv_auto_no_message, "field 'tvAutoNoMessage'", TextView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_auto_no_message, "field 'cvAutoNoMessage' and method 'onViewClicked'");
    target.cvAutoNoMessage = Utils.castView(view, R.id.cv_auto_no_message, "field 'cvAutoNoMessage'", CardView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAutoMessage = Utils.findRequiredViewAsType(source, R.id.ll_auto_message, "field 'llAutoMessage'", LinearLayout.class);
    // The message input and the containers around it are bound for direct access only. None of
    // them gets a handler here.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvParenthesis = Utils.findRequiredViewAsType(source, R.id.tv_parenthesis, "field 'tvParenthesis'", TextView.class);
    target.tvUseATemplate = Utils.findRequiredViewAsType(source, R.id.tv_use_a_template, "field 'tvUseATemplate'", TextView.class);
    // Template options come in pairs: the option label is a plain field, and only the card holding
    // it is clickable.
    target.tvOptionOne = Utils.findRequiredViewAsType(source, R.id.tv_option_one, "field 'tvOptionOne'", TextView.class);
    // Template cards one to five each route a tap to onViewClicked with the card as the argument,
    // not the label inside it.
    view = Utils.findRequiredView(source, R.id.cv_template_one, "field 'cvTemplateOne' and method 'onViewClicked'");
    target.cvTemplateOne = Utils.castView(view, R.id.cv_template_one, "field 'cvTemplateOne'", CardView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOptionTwo = Utils.findRequiredViewAsType(source, R.id.tv_option_two, "field 'tvOptionTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_two, "field 'cvTemplateTwo' and method 'onViewClicked'");
    target.cvTemplateTwo = Utils.castView(view, R.id.cv_template_two, "field 'cvTemplateTwo'", CardView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third option follows the same pattern as the first two: the label is a field and the
    // card takes the click.
    target.tvOptionThree = Utils.findRequiredViewAsType(source, R.id.tv_option_three, "field 'tvOptionThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_three, "field 'cvTemplateThree' and method 'onViewClicked'");
    target.cvTemplateThree = Utils.castView(view, R.id.cv_template_three, "field 'cvTemplateThree'", CardView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOptionFour = Utils.findRequiredViewAsType(source, R.id.tv_option_four, "field 'tvOptionFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_four, "field 'cvTemplateFour' and method 'onViewClicked'");
    target.cvTemplateFour = Utils.castView(view, R.id.cv_template_four, "field 'cvTemplateFour'", CardView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fifth and last template card is bound the same way as the first four.
    target.tvOptionFive = Utils.findRequiredViewAsType(source, R.id.tv_option_five, "field 'tvOptionFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_template_five, "field 'cvTemplateFive' and method 'onViewClicked'");
    target.cvTemplateFive = Utils.castView(view, R.id.cv_template_five, "field 'cvTemplateFive'", CardView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOptional and requiredLabel are the final plain fields. Everything after this attaches
    // listeners with no activity field.
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.requiredLabel = Utils.findRequiredViewAsType(source, R.id.required_label, "field 'requiredLabel'", TextView.class);
    // The description mentions only the method because nothing on the activity stores this view. A
    // missing tv_first_name still throws.
    view = Utils.findRequiredView(source, R.id.tv_first_name, "method 'onViewClicked'");
    viewFirstName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_company is handled like tv_first_name: required, clickable, and tracked only in
    // viewCompany.
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onViewClicked'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: guard against a repeat call, drop the activity
   * reference, null the activity's view fields, then detach every listener set in the constructor.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    EditJobActivity target = this.target;
    // A second call finds target already null and throws instead of running setOnClickListener on
    // fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the binder counts as unbound.
    this.target = null;

    // Each view reference on the activity is set to null so that it no longer holds the view tree.
    // Any activity code that reads these fields after unbind sees null.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivFilter = null;
    target.tvSkip = null;
    target.tvSaveJob = null;
    target.rlToolbar = null;
    target.ivImage = null;
    target.ivCamera = null;
    target.cvImageContainer = null;
    target.rvImages = null;
    target.labelDefaultImage = null;
    target.tvJobTitle = null;
    target.etJobTitle = null;
    target.tilJobTitle = null;
    target.tvJobCategory = null;
    target.etJobCategory = null;
    target.tilJobCategory = null;
    target.tvJobDescription = null;
    target.etJobDescription = null;
    target.tilJobDescription = null;
    target.tvLocation = null;
    target.etLocation = null;
    target.tvEdit = null;
    target.rlJobLocation = null;
    target.tilLocation = null;
    target.tvCurrentLocation = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tilCompanyName = null;
    target.tvJobType = null;
    // The job-type, extra-compensation and age pairs are released field by field, in the same
    // order the constructor bound them.
    target.tvFullTime = null;
    target.cvFullTime = null;
    target.tvPartTime = null;
    target.cvPartTime = null;
    target.tvBoth = null;
    target.cvBoth = null;
    target.llJobType = null;
    target.tvJobSalary = null;
    target.etFrom = null;
    target.rlPasswordContainer = null;
    target.etTo = null;
    target.etDuration = null;
    target.spinnerDuration = null;
    target.llSalaryContainer = null;
    target.tvExtraCompensation = null;
    target.tvYes = null;
    target.cvYes = null;
    target.tvNo = null;
    target.cvNo = null;
    target.llYesNo = null;
    target.tvAboveAge = null;
    target.cvAboveAge = null;
    target.tvBelowAge = null;
    target.cvBelowAge = null;
    target.llAgeCheck = null;
    target.tvRequireExperience = null;
    // The experience views, including the SeekBar and its labels, are released the same way.
    target.tvExpYes = null;
    target.cvExpYes = null;
    target.tvExpNo = null;
    target.cvExpNo = null;
    target.llContainer = null;
    target.tvChooseExp = null;
    target.experienceSeekbar = null;
    target.tvStartingExp = null;
    target.tvEndExp = null;
    target.tvTotalExperience = null;
    target.llExperience = null;
    target.cvExperience = null;
    target.llDetails = null;
    target.tvCloseJob = null;
    // The auto-post, auto-refresh and auto-message groups are cleared in the same order they were
    // bound.
    target.tvAutoPost = null;
    target.tvAutoYes = null;
    target.cvAutoYes = null;
    target.tvAutoNo = null;
    target.cvAutoPostNo = null;
    target.llAutoPost = null;
    target.tvAutoRefresh = null;
    target.tvAutoYesRefresh = null;
    target.cvAutoYesRefresh = null;
    target.tvAutoNoRefresh = null;
    target.cvAutoNoRefresh = null;
    target.llAutoRefresh = null;
    target.tvAutoMessage = null;
    target.tvAutoYesMessage = null;
    target.cvAutoYesMessage = null;
    target.tvAutoNoMessage = null;
    target.cvAutoNoMessage = null;
    target.llAutoMessage = null;
    // The message and template fields are released in the same order as the constructor bound
    // them.
    target.etMessage = null;
    target.rlMain = null;
    target.rlMessage = null;
    target.tvParenthesis = null;
    target.tvUseATemplate = null;
    target.tvOptionOne = null;
    target.cvTemplateOne = null;
    target.tvOptionTwo = null;
    target.cvTemplateTwo = null;
    target.tvOptionThree = null;
    target.cvTemplateThree = null;
    target.tvOptionFour = null;
    target.cvTemplateFour = null;
    target.tvOptionFive = null;
    target.cvTemplateFive = null;
    target.tvOptional = null;
    // This is the last activity field. The listener-holding views below were tracked separately
    // because nulling the activity fields does not touch the listeners.
    target.requiredLabel = null;

    // Removing each listener drops the anonymous instance that captured the activity, so the views
    // no longer refer to it. Each binder field is nulled right after.
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    // The experience, auto-post, auto-refresh and auto-message listeners are detached in the same
    // order they were stored.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    // The five template cards follow, each cleared and then nulled.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    // The two views kept only for their handlers are cleared last. They have no activity field, so
    // this binder is the only place that can detach their listeners.
    viewFirstName.setOnClickListener(null);
    viewFirstName = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
  }
}
