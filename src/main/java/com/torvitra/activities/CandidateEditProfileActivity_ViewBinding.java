/*
 * Connects a candidate profile-editing screen to a CandidateEditProfileActivity. The constructor
 * looks up 43 views by id, stores each in a field of the target, and attaches a click listener to
 * 13 of them, all routed to the one onViewClicked(View) handler. Every lookup is required, so
 * construction throws if the layout lacks any id or holds it as a different widget type. unbind()
 * reverses this: it nulls each field the constructor set, detaches the 13 listeners, and may run
 * only once per binding.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class CandidateEditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which uses that null to reject a second call.
     */
    private CandidateEditProfileActivity target;

    /**
     * Kept only so unbind() can remove listeners. Each of these views is also stored in a target
     * field, but unbind() clears those fields first and then works from these copies.
     */
    private View ivBackView;
    private View tvSkipView;
    private View ivCameraView;
    private View etLocationView;
    private View tvEditView;
    private View tvAddExperienceView;
    private View rbFulltimeView;
    private View rbPartTimeView;
    private View rbBothView;
    private View rbYesView;
    private View rbNoView;
    private View tvAboveAgeView;
    private View tvBelowAgeView;

    public CandidateEditProfileActivity_ViewBinding(CandidateEditProfileActivity target) {
        // Searches from the window's decor view, so this must run after the activity's content
        // view is set. Otherwise the first required id is not found and the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    public CandidateEditProfileActivity_ViewBinding(final CandidateEditProfileActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click source is looked up once with findRequiredView
        // and then type-checked with castView. The field and the listener therefore refer to the
        // same instance. The description string appears only in the failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Captures the final target parameter. The handler receives the clicked view, so the
        // activity tells the 13 sources apart by it. DebouncingOnClickListener ignores a further
        // click arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a listener use the combined find-and-cast call, which throws if the id is
        // missing or the view has another type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
        target.tvAddPicture = Utils.findRequiredViewAsType(source, R.id.tv_add_picture, "field 'tvAddPicture'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field progressBar is filled from the id pb_image and must be a CircularProgressView.
        // This differs from expProgressBar further down, which takes the platform ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'progressBar'", CircularProgressView.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        // These container fields are typed as CardView. The layout element at each such id must be
        // a CardView, or the lookup throws during construction.
        target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", CardView.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", CardView.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
        target.tilEmailAddress = Utils.findRequiredViewAsType(source, R.id.til_email_address, "field 'tilEmailAddress'", CardView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", CardView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // The location view is bound both as an EditText field and as a click source routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
        target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", EditText.class);
        etLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlJobLocation is typed as LinearLayout, so the view at this id must be a LinearLayout
        // whatever its prefix suggests.
        target.rlJobLocation = Utils.findRequiredViewAsType(source, R.id.rl_job_location, "field 'rlJobLocation'", LinearLayout.class);
        target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_location, "field 'tilLocation'", CardView.class);
        target.etAboutMe = Utils.findRequiredViewAsType(source, R.id.et_about_me, "field 'etAboutMe'", EditText.class);
        target.tilAboutMe = Utils.findRequiredViewAsType(source, R.id.til_about_me, "field 'tilAboutMe'", CardView.class);
        target.labelExExp = Utils.findRequiredViewAsType(source, R.id.label_ex_exp, "field 'labelExExp'", TextView.class);
        target.expProgressBar = Utils.findRequiredViewAsType(source, R.id.ex_exp_progress_bar, "field 'expProgressBar'", ProgressBar.class);
        target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_ex_exp, "field 'tvTotalExp'", TextView.class);
        target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experiencez, "field 'rvExperience'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_experience, "field 'tvAddExperience' and method 'onViewClicked'");
        target.tvAddExperience = Utils.castView(view, R.id.tv_add_experience, "field 'tvAddExperience'", TextView.class);
        tvAddExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
        target.tilEducation = Utils.findRequiredViewAsType(source, R.id.til_education, "field 'tilEducation'", CardView.class);
        // The three job-type radio buttons each get their own listener. Nothing in this binding
        // groups them, so which one stays checked is decided outside these lines.
        view = Utils.findRequiredView(source, R.id.rb_fulltime, "field 'rbFulltime' and method 'onViewClicked'");
        target.rbFulltime = Utils.castView(view, R.id.rb_fulltime, "field 'rbFulltime'", RadioButton.class);
        rbFulltimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_part_time, "field 'rbPartTime' and method 'onViewClicked'");
        target.rbPartTime = Utils.castView(view, R.id.rb_part_time, "field 'rbPartTime'", RadioButton.class);
        rbPartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_both, "field 'rbBoth' and method 'onViewClicked'");
        target.rbBoth = Utils.castView(view, R.id.rb_both, "field 'rbBoth'", RadioButton.class);
        rbBothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llJobType = Utils.findRequiredViewAsType(source, R.id.ll_job_type, "field 'llJobType'", LinearLayout.class);
        // The yes/no radio buttons follow the same pattern: both are fields and both report clicks
        // to the shared handler.
        view = Utils.findRequiredView(source, R.id.rb_yes, "field 'rbYes' and method 'onViewClicked'");
        target.rbYes = Utils.castView(view, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
        rbYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo' and method 'onViewClicked'");
        target.rbNo = Utils.castView(view, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        rbNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The age choices are clickable TextViews. Each is paired with a CardView that is bound
        // further down without a listener.
        view = Utils.findRequiredView(source, R.id.tv_above_age, "field 'tvAboveAge' and method 'onViewClicked'");
        target.tvAboveAge = Utils.castView(view, R.id.tv_above_age, "field 'tvAboveAge'", TextView.class);
        tvAboveAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvAboveAge = Utils.findRequiredViewAsType(source, R.id.cv_above_age, "field 'cvAboveAge'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_below_age, "field 'tvBelowAge' and method 'onViewClicked'");
        target.tvBelowAge = Utils.castView(view, R.id.tv_below_age, "field 'tvBelowAge'", TextView.class);
        tvBelowAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvBelowAge = Utils.findRequiredViewAsType(source, R.id.cv_below_age, "field 'cvBelowAge'", CardView.class);
        target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
        // Bound last. Each lookup throws at its own step, so the order only decides which missing
        // id is reported first.
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        CandidateEditProfileActivity target = this.target;
        // Calling unbind() twice throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is nulled before any field is touched, so the binding already counts as
        // cleared if a later step throws.
        this.target = null;

        // Clears every field the constructor assigned, so the activity no longer holds the views
        // through them after teardown.
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.ivFilter = null;
        target.tvSkip = null;
        target.rlToolbar = null;
        target.ivProfilePic = null;
        target.tvAddPicture = null;
        target.ivCamera = null;
        target.progressBar = null;
        target.etFirstName = null;
        target.tilFirstName = null;
        target.etLastName = null;
        target.tilLastName = null;
        target.etEmailAddress = null;
        target.tilEmailAddress = null;
        target.etPhoneNumber = null;
        target.tilPhoneNumber = null;
        target.tvLocation = null;
        target.etLocation = null;
        target.tvEdit = null;
        target.rlJobLocation = null;
        target.tilLocation = null;
        target.etAboutMe = null;
        target.tilAboutMe = null;
        target.labelExExp = null;
        target.expProgressBar = null;
        target.tvTotalExp = null;
        target.rvExperience = null;
        target.tvAddExperience = null;
        target.etEducation = null;
        target.tilEducation = null;
        target.rbFulltime = null;
        target.rbPartTime = null;
        target.rbBoth = null;
        target.llJobType = null;
        target.rbYes = null;
        target.rbNo = null;
        target.tvAboveAge = null;
        target.cvAboveAge = null;
        target.tvBelowAge = null;
        target.cvBelowAge = null;
        target.llAge = null;
        target.tvProgress = null;

        // Listeners are detached after the fields are cleared, using the saved references. Each
        // anonymous listener captures the activity, so removing it drops that reference from the
        // view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        etLocationView.setOnClickListener(null);
        etLocationView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvAddExperienceView.setOnClickListener(null);
        tvAddExperienceView = null;
        rbFulltimeView.setOnClickListener(null);
        rbFulltimeView = null;
        rbPartTimeView.setOnClickListener(null);
        rbPartTimeView = null;
        rbBothView.setOnClickListener(null);
        rbBothView = null;
        rbYesView.setOnClickListener(null);
        rbYesView = null;
        rbNoView.setOnClickListener(null);
        rbNoView = null;
        tvAboveAgeView.setOnClickListener(null);
        tvAboveAgeView = null;
        tvBelowAgeView.setOnClickListener(null);
        // After this line every field of the binding is null, and only the thrown-on-repeat check
        // remains meaningful.
        tvBelowAgeView = null;
    }
}
