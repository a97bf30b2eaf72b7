/*
 * Binds the banner_free_job_no_applicants layout to typed fields for its title, description and
 * promote-job button. A caller gets an instance from either inflate overload or wraps an existing
 * tree with bind. Both paths end in bind, which checks each required child and only then calls the
 * private constructor. The one-argument overload inflates with no parent and leaves the view
 * detached.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Synthetic binding representing the {@code banner_free_job_no_applicants.xml} file.
 */
public final class BannerFreeJobNoApplicantsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialTextView descriptionTextView;
    public final MaterialButton promoteJobButton;
    public final MaterialTextView titleTextView;


    private BannerFreeJobNoApplicantsBinding(ConstraintLayout rootView,
                                             MaterialTextView descriptionTextView,
                                             MaterialButton promoteJobButton,
                                             MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.promoteJobButton = promoteJobButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BannerFreeJobNoApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BannerFreeJobNoApplicantsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {

        // The parent, when given, only supplies layout params here; attaching is done separately
        // by addView, so the root is added exactly once. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.banner_free_job_no_applicants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BannerFreeJobNoApplicantsBinding bind(@NonNull View rootView) {

        // Reassigned before each lookup so that, on any miss, it still holds the missing view's id
        // when control falls out of the nested checks.
        int id;
        {
            // Lookups run in the order description, promote button, title, and stop at the first
            // null; a layout lacking both the button and the title reports only the button.
            id = R.id.description_text_view;
            MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView != null) {
                id = R.id.promote_job_button;
                MaterialButton promoteJobButton = ViewBindings.findChildViewById(rootView, id);
                if (promoteJobButton != null) {
                    id = R.id.title_text_view;
                    MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        // The cast requires the inflated root to be a ConstraintLayout; any other
                        // root type makes bind throw ClassCastException.
                        return new BannerFreeJobNoApplicantsBinding((ConstraintLayout) rootView,
                                descriptionTextView,
                                promoteJobButton, titleTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
