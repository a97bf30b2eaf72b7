/*
 * Binds the bottom_sheet_no_of_employee layout, a LinearLayoutCompat root with five text views
 * named tvOne through tvFive. inflate builds the tree and delegates to bind, which finds the five
 * children by id. Only a tree with all five present yields an instance. Field order and lookup
 * order are alphabetical by name, not numeric.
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

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Synthetic binding representing the {@code bottom_sheet_no_of_employee.xml} file.
 */
public final class BottomSheetNoOfEmployeeBinding implements ViewBinding {

    /**
     * Narrowed by getRoot to LinearLayoutCompat; the fields below follow name order: five, four,
     * one, three, two.
     */
    private final LinearLayoutCompat rootView;
    public final MaterialTextView tvFive;
    public final MaterialTextView tvFour;
    public final MaterialTextView tvOne;
    public final MaterialTextView tvThree;
    public final MaterialTextView tvTwo;


    /**
     * All five parameters share one type, so passing them out of order would compile and silently
     * bind, for example, tvOne to the tv_four view.
     */
    private BottomSheetNoOfEmployeeBinding(LinearLayoutCompat rootView,
                                           MaterialTextView tvFive, MaterialTextView tvFour,
                                           MaterialTextView tvOne, MaterialTextView tvThree,
                                           MaterialTextView tvTwo) {
        this.rootView = rootView;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BottomSheetNoOfEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomSheetNoOfEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {

        // Not attached during inflation, so the method returns this layout's own root; addView
        // then attaches it, and throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.bottom_sheet_no_of_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BottomSheetNoOfEmployeeBinding bind(@NonNull View rootView) {

        // Holds the id being tried so the failure path can name it; lookup order is tv_five,
        // tv_four, tv_one, tv_three, tv_two, so if tv_one and tv_two are both missing the message
        // names tv_one.
        int id;
        {
            id = R.id.tv_five;
            MaterialTextView tvFive = ViewBindings.findChildViewById(rootView, id);
            if (tvFive != null) {
                id = R.id.tv_four;
                MaterialTextView tvFour = ViewBindings.findChildViewById(rootView, id);
                if (tvFour != null) {
                    id = R.id.tv_one;
                    MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
                    if (tvOne != null) {
                        id = R.id.tv_three;
                        MaterialTextView tvThree = ViewBindings.findChildViewById(rootView, id);
                        if (tvThree != null) {
                            id = R.id.tv_two;
                            MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
                            if (tvTwo != null) {
                                // The root must be a LinearLayoutCompat, or this cast throws
                                // ClassCastException.
                                return new BottomSheetNoOfEmployeeBinding((LinearLayoutCompat) rootView, tvFive, tvFour, tvOne, tvThree, tvTwo);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
