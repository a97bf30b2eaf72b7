/*
 * Gives direct field access to the two images and six text views of
 * R.layout.activity_smart_out_reach, whose root must be a RelativeLayout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind checks the eight ids in declaration order
 * and builds the binding only if all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivitySmartOutReachBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCrossSmart;

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final TextView tvDescOne;

    @NonNull
    public final TextView tvDescTwo;

    @NonNull
    public final TextView tvDescriptionSmo;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain field assignments; bind is the only caller and has already rejected every null.
     */
    private ActivitySmartOutReachBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivCrossSmart, @NonNull ImageView ivSource, @NonNull TextView tvDescOne,
        @NonNull TextView tvDescTwo, @NonNull TextView tvDescriptionSmo, @NonNull TextView tvLogin,
        @NonNull TextView tvText2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCrossSmart = ivCrossSmart;
        this.ivSource = ivSource;
        this.tvDescOne = tvDescOne;
        this.tvDescTwo = tvDescTwo;
        this.tvDescriptionSmo = tvDescriptionSmo;
        this.tvLogin = tvLogin;
        this.tvText2 = tvText2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartOutReachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater is always told false so that it
     * returns the layout root itself, which bind needs, and addView attaches that root afterwards.
     */
    @NonNull
    public static ActivitySmartOutReachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_smart_out_reach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartOutReachBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when a lookup breaks out of missingId it names the view
        // that was absent.
        int id;
        missingId: {
            // If iv_source and tv_title are both absent, iv_source is tried earlier and ends the
            // block, so the message names iv_source.
            id = R.id.iv_cross_smart;
            // The generic lookup is cast to ImageView at this assignment, so a view with this id
            // of another type throws ClassCastException.
            ImageView ivCrossSmart = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossSmart == null) {
                break missingId;
            }

            id = R.id.iv_source;
            ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.tv_desc_one;
            TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
            if (tvDescOne == null) {
                break missingId;
            }

            id = R.id.tv_desc_two;
            TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTwo == null) {
                break missingId;
            }

            id = R.id.tv_description_smo;
            TextView tvDescriptionSmo = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionSmo == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, matching the return type
            // of getRoot.
            return new ActivitySmartOutReachBinding((RelativeLayout) rootView, ivCrossSmart,
                ivSource, tvDescOne, tvDescTwo, tvDescriptionSmo, tvLogin, tvText2, tvTitle);
        }
        // getResourceName turns the stored int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
