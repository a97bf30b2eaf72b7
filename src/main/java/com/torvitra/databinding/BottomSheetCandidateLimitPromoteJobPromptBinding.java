/*
 * Binds the candidate-limit promote-job prompt layout, giving typed fields for its title,
 * description and two action buttons, promote and skip. Every creation path runs through bind,
 * which looks up the four children one after another and constructs the instance only once all are
 * found. The fields are final and public, so callers read the views directly and cannot replace
 * them.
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
 * Synthetic binding representing the {@code bottom_sheet_candidate_limit_promote_job_prompt.xml} file.
 */
public final class BottomSheetCandidateLimitPromoteJobPromptBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialTextView description;
    public final MaterialButton promoteJobCta;
    public final MaterialButton skipCta;
    public final MaterialTextView title;


    /**
     * Private so that instances exist only after bind has checked that every argument is non-null.
     */
    private BottomSheetCandidateLimitPromoteJobPromptBinding(
            ConstraintLayout rootView, MaterialTextView description,
            MaterialButton promoteJobCta, MaterialButton skipCta, MaterialTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.promoteJobCta = promoteJobCta;
        this.skipCta = skipCta;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BottomSheetCandidateLimitPromoteJobPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomSheetCandidateLimitPromoteJobPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with false keeps the layout's own root as the return value, which bind needs
        // for the ConstraintLayout cast; addView attaches it afterwards when requested.
        View root = inflater.inflate(R.layout.bottom_sheet_candidate_limit_promote_job_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BottomSheetCandidateLimitPromoteJobPromptBinding bind(@NonNull View rootView) {

        // Updated before each lookup so the failure path below reports the first missing view; for
        // example, a layout with the description and promote button but no skip button yields a
        // message naming skip_cta.
        int id;
        {
            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.promote_job_cta;
                MaterialButton promoteJobCta = ViewBindings.findChildViewById(rootView, id);
                if (promoteJobCta != null) {
                    id = R.id.skip_cta;
                    MaterialButton skipCta = ViewBindings.findChildViewById(rootView, id);
                    if (skipCta != null) {
                        id = R.id.title;
                        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new BottomSheetCandidateLimitPromoteJobPromptBinding(
                                    (ConstraintLayout) rootView, description, promoteJobCta,
                                    skipCta, title);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks found null; the name is resolved through the
        // root view's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
