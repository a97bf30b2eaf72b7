/*
 * Binds R.layout.activity_smart_out_reach_first, whose root must be a RelativeLayout, to one final
 * field per required view. These are four images, three RelativeLayouts, a RoundedCornerLayout, a
 * progress bar, fourteen text views and two plain views. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks up all 25 ids in a fixed order and only then calls the
 * private constructor. The first id that cannot be found ends the lookups and is reported in a
 * NullPointerException, so no field of a built instance is null.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

/**
 * The constructor is private, so bind, called directly or by inflate, is the only way to get an
 * instance.
 */
public final class ActivitySmartOutReachFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icBackBlue;

    @NonNull
    public final ImageView icClose;

    /**
     * The view with id iv_image_container must be a RelativeLayout or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout ivImageContainer;

    @NonNull
    public final ImageView ivJob;

    @NonNull
    public final ImageView ivNavigate;

    @NonNull
    public final RelativeLayout rlMainLayout;

    /**
     * Uses the app's own RoundedCornerLayout type, so the layout must declare that class, or a
     * subclass, for id rl_round.
     */
    @NonNull
    public final RoundedCornerLayout rlRound;

    /**
     * Stored as a plain RelativeLayout; no nested binding is built for this toolbar view.
     */
    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Its id is R.id.simpleProgressBar, spelled in camel case unlike the others, and it must match
     * the layout exactly.
     */
    @NonNull
    public final ProgressBar simpleProgressBar;

    @NonNull
    public final TextView tvAgeType;

    @NonNull
    public final TextView tvCompanyInitial;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvDescrition;

    @NonNull
    public final TextView tvJobLocationName;

    @NonNull
    public final TextView tvJobType;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvMinAge;

    @NonNull
    public final TextView tvMinExp;

    /**
     * tv_min_exp and tv_min_experince are separate ids, and both are required.
     */
    @NonNull
    public final TextView tvMinExperince;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as View, so any view type with id view_one or view_two passes the lookup.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Assigns arguments only; it relies on bind to have rejected every null.
     */
    private ActivitySmartOutReachFirstBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView icBackBlue, @NonNull ImageView icClose,
        @NonNull RelativeLayout ivImageContainer, @NonNull ImageView ivJob,
        @NonNull ImageView ivNavigate, @NonNull RelativeLayout rlMainLayout,
        @NonNull RoundedCornerLayout rlRound, @NonNull RelativeLayout rlToolbar,
        @NonNull ProgressBar simpleProgressBar, @NonNull TextView tvAgeType,
        @NonNull TextView tvCompanyInitial, @NonNull TextView tvCompanyName,
        @NonNull TextView tvDescrition, @NonNull TextView tvJobLocationName,
        @NonNull TextView tvJobType, @NonNull TextView tvLocation, @NonNull TextView tvLogin,
        @NonNull TextView tvMinAge, @NonNull TextView tvMinExp, @NonNull TextView tvMinExperince,
        @NonNull TextView tvOne, @NonNull TextView tvPositionName, @NonNull TextView tvTitle,
        @NonNull View viewOne, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.icBackBlue = icBackBlue;
        this.icClose = icClose;
        this.ivImageContainer = ivImageContainer;
        this.ivJob = ivJob;
        this.ivNavigate = ivNavigate;
        this.rlMainLayout = rlMainLayout;
        this.rlRound = rlRound;
        this.rlToolbar = rlToolbar;
        this.simpleProgressBar = simpleProgressBar;
        this.tvAgeType = tvAgeType;
        this.tvCompanyInitial = tvCompanyInitial;
        this.tvCompanyName = tvCompanyName;
        this.tvDescrition = tvDescrition;
        this.tvJobLocationName = tvJobLocationName;
        this.tvJobType = tvJobType;
        this.tvLocation = tvLocation;
        this.tvLogin = tvLogin;
        this.tvMinAge = tvMinAge;
        this.tvMinExp = tvMinExp;
        this.tvMinExperince = tvMinExperince;
        this.tvOne = tvOne;
        this.tvPositionName = tvPositionName;
        this.tvTitle = tvTitle;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the root stored by the constructor, already cast to RelativeLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy.
     * The root's layout_ attributes have no parent from which to build params.
     */
    @NonNull
    public static ActivitySmartOutReachFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartOutReachFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that inflate returns the layout root rather than parent; a
        // non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_smart_out_reach_first, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is guarded by a null check that breaks out of the labeled block missingId. Only
     * if all 25 checks pass is the constructor reached; otherwise control falls through to the
     * throw.
     */
    @NonNull
    public static ActivitySmartOutReachFirstBinding bind(@NonNull View rootView) {
        // Set just before each lookup and left unchanged by a break, so it carries the failing id
        // out of the block.
        int id;
        missingId: {
            // If tv_job_type and tv_title are both missing, tv_job_type comes earlier in this
            // sequence and ends the block. Only tv_job_type is reported, and tv_title is never
            // looked up.
            id = R.id.ic_back_blue;
            ImageView icBackBlue = ViewBindings.findChildViewById(rootView, id);
            if (icBackBlue == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.iv_image_container;
            RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivImageContainer == null) {
                break missingId;
            }

            id = R.id.iv_job;
            ImageView ivJob = ViewBindings.findChildViewById(rootView, id);
            if (ivJob == null) {
                break missingId;
            }

            id = R.id.iv_navigate;
            ImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigate == null) {
                break missingId;
            }

            id = R.id.rl_main_layout;
            RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlMainLayout == null) {
                break missingId;
            }

            id = R.id.rl_round;
            RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
            if (rlRound == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.simpleProgressBar;
            ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_age_type;
            TextView tvAgeType = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeType == null) {
                break missingId;
            }

            id = R.id.tv_company_initial;
            TextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyInitial == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_descrition;
            TextView tvDescrition = ViewBindings.findChildViewById(rootView, id);
            if (tvDescrition == null) {
                break missingId;
            }

            id = R.id.tv_job_location_name;
            TextView tvJobLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobLocationName == null) {
                break missingId;
            }

            id = R.id.tv_job_type;
            TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_min_age;
            TextView tvMinAge = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAge == null) {
                break missingId;
            }

            id = R.id.tv_min_exp;
            TextView tvMinExp = ViewBindings.findChildViewById(rootView, id);
            if (tvMinExp == null) {
                break missingId;
            }

            id = R.id.tv_min_experince;
            TextView tvMinExperince = ViewBindings.findChildViewById(rootView, id);
            if (tvMinExperince == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_one;
            // findChildViewById is generic, so the assignment casts to the local's declared type;
            // with View as that type, any found view is accepted.
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. Casting the root to RelativeLayout throws
            // ClassCastException if the layout's root is another type.
            return new ActivitySmartOutReachFirstBinding((RelativeLayout) rootView, icBackBlue,
                icClose, ivImageContainer, ivJob, ivNavigate, rlMainLayout, rlRound, rlToolbar,
                simpleProgressBar, tvAgeType, tvCompanyInitial, tvCompanyName, tvDescrition,
                tvJobLocationName, tvJobType, tvLocation, tvLogin, tvMinAge, tvMinExp,
                tvMinExperince, tvOne, tvPositionName, tvTitle, viewOne, viewTwo);
        }
        // An example message is "Missing required view with ID: com.torvitra:id/tv_min_age". It
        // includes the package and the id type along with the entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so the NonNull annotation on bind holds for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
