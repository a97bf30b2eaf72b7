/*
 * Gives typed access to the banner_need_more_applicants card: its title and description texts, a
 * close icon and a promote-job button. Inflating a new tree and wrapping an existing one both go
 * through bind. bind resolves the four children in sequence and builds the instance only when all
 * are present. Otherwise it throws with the missing view's resource name.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Synthetic binding representing the {@code banner_need_more_applicants.xml} file.
 */
public final class BannerNeedMoreApplicantsBinding implements ViewBinding {

    /**
     * The root is a CardView, so getRoot returns the card itself rather than an inner layout.
     */
    private final CardView rootView;
    public final MaterialTextView descriptionTextView;
    public final ImageView ivClose;
    public final MaterialButton promoteJobButton;
    public final MaterialTextView titleTextView;


    private BannerNeedMoreApplicantsBinding(CardView rootView,
                                            MaterialTextView descriptionTextView,
                                            ImageView ivClose,
                                            MaterialButton promoteJobButton,
                                            MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.ivClose = ivClose;
        this.promoteJobButton = promoteJobButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BannerNeedMoreApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BannerNeedMoreApplicantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so that bind receives the layout's own root rather than the
        // parent; the optional addView then attaches it.
        View root = inflater.inflate(R.layout.banner_need_more_applicants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BannerNeedMoreApplicantsBinding bind(@NonNull View rootView) {

        // Tracks the id being looked up; because every failed check falls through to the same
        // error path, this variable is the only record of which view was missing.
        int id;
        {
            id = R.id.description_text_view;
            MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView != null) {
                id = R.id.iv_close;
                // ivClose is typed as a plain ImageView, so any ImageView subclass placed under
                // iv_close in the layout also satisfies this lookup.
                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.promote_job_button;
                    MaterialButton promoteJobButton = ViewBindings.findChildViewById(rootView, id);
                    if (promoteJobButton != null) {
                        id = R.id.title_text_view;
                        MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                        if (titleTextView != null) {
                            return new BannerNeedMoreApplicantsBinding((CardView) rootView,
                                    descriptionTextView, ivClose, promoteJobButton,
                                    titleTextView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into a readable name of the form package:id/entry, for
        // example one ending in id/iv_close when the close icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
