/*
 * Gives typed references to the views of the fragment_add_image layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up nine child views by id in a fixed order and builds the binding only when every one is
 * found. The first id that is not found stops the lookups and is reported by resource name in a
 * NullPointerException. All fields are final and set once by the private constructor, so a binding
 * keeps pointing at the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public final class FragmentAddImageBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, which types it as RelativeLayout instead of plain
     * View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final RoundedCornerLayout ivImageContainer;

    @NonNull
    public final TextView labelAttachScreenshot;

    @NonNull
    public final TextView labelDefaultImage;

    @NonNull
    public final TextView labelVarifiedEmail;

    @NonNull
    public final CircularProgressView pbImage;

    @NonNull
    public final RecyclerView rvJobImages;

    @NonNull
    public final TextView tvAddImage;

    private FragmentAddImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImage,
            @NonNull ImageView ivCamera, @NonNull RoundedCornerLayout ivImageContainer,
            @NonNull TextView labelAttachScreenshot, @NonNull TextView labelDefaultImage,
            @NonNull TextView labelVarifiedEmail, @NonNull CircularProgressView pbImage,
            @NonNull RecyclerView rvJobImages, @NonNull TextView tvAddImage) {
        this.rootView = rootView;
        this.ivAddImage = ivAddImage;
        this.ivCamera = ivCamera;
        this.ivImageContainer = ivImageContainer;
        this.labelAttachScreenshot = labelAttachScreenshot;
        this.labelDefaultImage = labelDefaultImage;
        this.labelVarifiedEmail = labelVarifiedEmail;
        this.pbImage = pbImage;
        this.rvJobImages = rvJobImages;
        this.tvAddImage = tvAddImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this returns the inflated root itself rather than the
        // parent. The parent, if any, only supplies layout params, and attaching is done by the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_add_image, parent, false);
        // The parent must be non-null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every failed lookup breaks to the throw below with id still set to the id just searched.
        // For example, if iv_add_image is found but iv_camera is not, id is R.id.iv_camera and
        // later views are never searched.
        missingId: {
            id = R.id.iv_add_image;
            // findChildViewById searches rootView's children and returns null when none has this
            // id; the result is cast to the variable's type.
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_image_container;
            RoundedCornerLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivImageContainer == null) {
                break missingId;
            }

            id = R.id.label_attach_screenshot;
            TextView labelAttachScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (labelAttachScreenshot == null) {
                break missingId;
            }

            id = R.id.label_default_image;
            TextView labelDefaultImage = ViewBindings.findChildViewById(rootView, id);
            if (labelDefaultImage == null) {
                break missingId;
            }

            id = R.id.label_varified_email;
            TextView labelVarifiedEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelVarifiedEmail == null) {
                break missingId;
            }

            id = R.id.pb_image;
            CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
            if (pbImage == null) {
                break missingId;
            }

            id = R.id.rv_job_images;
            RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
            if (rvJobImages == null) {
                break missingId;
            }

            id = R.id.tv_add_image;
            TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
            if (tvAddImage == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast needs the root given to bind
            // to be a RelativeLayout.
            return new FragmentAddImageBinding((RelativeLayout) rootView, ivAddImage, ivCamera,
                    ivImageContainer, labelAttachScreenshot, labelDefaultImage, labelVarifiedEmail,
                    pbImage, rvJobImages, tvAddImage);
        }
        // The name has the form package:id/entry, so the message shows which id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind and inflate never return a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
