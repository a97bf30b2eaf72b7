/*
 * Wraps the views of the banner_contacts_permission layout so callers reach its guideline, search
 * button and spacer through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves each child by id and then calls the private
 * constructor, so bind is the only way to get an instance. Each field is final, so a binding stays
 * tied to one view tree for its whole lifetime.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

/**
 * Synthetic binding representing the {@code banner_contacts_permission.xml} file.
 */
public final class BannerContactsPermissionBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Guideline guideline;
    public final MaterialButton searchContactsButton;
    public final View space;


    private BannerContactsPermissionBinding(ConstraintLayout rootView, Guideline guideline,
                                            MaterialButton searchContactsButton, View space) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.searchContactsButton = searchContactsButton;
        this.space = space;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BannerContactsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BannerContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent lets the inflater resolve the root's layout params against it, while
        // false defers attaching to the addView below; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.banner_contacts_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BannerContactsPermissionBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so when a check fails the code after the block
        // names exactly that view; for example, if guideline is found but search_contacts_button
        // is not, the message names search_contacts_button.
        int id;
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.search_contacts_button;
                MaterialButton searchContactsButton = ViewBindings.findChildViewById(rootView, id);
                if (searchContactsButton != null) {


                    id = R.id.space;
                    View space = ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {


                        return new BannerContactsPermissionBinding((ConstraintLayout) rootView, guideline, searchContactsButton,
                                space);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
