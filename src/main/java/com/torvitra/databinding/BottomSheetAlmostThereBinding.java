/*
 * Exposes the bottom_sheet_almost_there layout as a LinearLayoutCompat root with a subtitle text
 * view and a got-it button. Callers obtain an instance from inflate or bind. bind confirms both
 * children exist before calling the private constructor.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Synthetic binding representing the {@code bottom_sheet_almost_there.xml} file.
 */
public final class BottomSheetAlmostThereBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    public final MaterialTextView almostThereSubtitleTextView;
    public final MaterialButton gotItButton;


    private BottomSheetAlmostThereBinding(LinearLayoutCompat rootView,
                                          MaterialTextView almostThereSubtitleTextView,
                                          MaterialButton gotItButton) {
        this.rootView = rootView;
        this.almostThereSubtitleTextView = almostThereSubtitleTextView;
        this.gotItButton = gotItButton;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }


    /**
     * Shorthand for inflating with no parent and no attachment; the returned root has no parent
     * until the caller adds it.
     */
    @NonNull
    public static BottomSheetAlmostThereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomSheetAlmostThereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent with false takes layout params from parent without attaching;
        // attachToParent true then needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.bottom_sheet_almost_there, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BottomSheetAlmostThereBinding bind(@NonNull View rootView) {

        // Carries whichever id was last tried; with the subtitle found and the button missing it
        // holds got_it_button, and the exception message names that view.
        int id;
        {
            id = R.id.almost_there_subtitle_text_view;
            MaterialTextView almostThereSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (almostThereSubtitleTextView != null) {
                id = R.id.got_it_button;
                MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
                if (gotItButton != null) {
                    // The root must be a LinearLayoutCompat for this cast to succeed; any other
                    // type throws ClassCastException.
                    return new BottomSheetAlmostThereBinding((LinearLayoutCompat) rootView, almostThereSubtitleTextView, gotItButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
