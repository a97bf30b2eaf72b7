/*
 * Resolves every view of R.layout.activity_create_social_feed into final fields for the screen.
 * The included video player gets its own nested VideoViewLayoutBinding. inflate builds the view
 * tree and calls bind. bind looks up eighteen ids under the root in alphabetical order, then
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for R.layout.activity_create_social_feed: the post composer (text, picked image or
 * video preview, the author's name and address) under a LinearLayout root.
 */
public final class ActivityCreateSocialFeedBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the given view to LinearLayout, so it must be the inflated
     * root and not one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final EditText etFeedText;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivAddVideo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final LinearLayout llGallery;

    @NonNull
    public final ProgressBar pbImage;

    /**
     * Found under R.id.tv_login, an id that ActivityCandidateHomeBinding also uses. Each binding
     * searches only its own root, so neither picks up the other's view.
     */
    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserName;

    /**
     * Not a view but the binding of the included layout. It is built in bind from the view found
     * at R.id.video_player, and the include's own views are reached through it.
     */
    @NonNull
    public final VideoViewLayoutBinding videoPlayer;

    /**
     * Private, so instances come only from bind, which supplies a found view for every parameter.
     */
    private ActivityCreateSocialFeedBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvVideo,
            @NonNull EditText etFeedText,
            @NonNull RelativeLayout imageLayout,
            @NonNull ImageView ivAddImage,
            @NonNull ImageView ivAddVideo,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivEye,
            @NonNull ImageView ivImage,
            @NonNull ImageView ivUserImage,
            @NonNull LinearLayout llGallery,
            @NonNull ProgressBar pbImage,
            @NonNull TextView tvLogin,
            @NonNull TextView tvPost,
            @NonNull TextView tvUserAddress,
            @NonNull TextView tvUserName,
            @NonNull VideoViewLayoutBinding videoPlayer) {
        this.rootView = rootView;
        this.cvVideo = cvVideo;
        this.etFeedText = etFeedText;
        this.imageLayout = imageLayout;
        this.ivAddImage = ivAddImage;
        this.ivAddVideo = ivAddVideo;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivEye = ivEye;
        this.ivImage = ivImage;
        this.ivUserImage = ivUserImage;
        this.llGallery = llGallery;
        this.pbImage = pbImage;
        this.tvLogin = tvLogin;
        this.tvPost = tvPost;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns the same LinearLayout that bind was given, so code holding the binding can attach or
     * measure the whole screen through it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateSocialFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the root's layout params for
        // that parent; addView then attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_create_social_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateSocialFeedBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null the break
        // leaves id pointing at the missing view. With iv_back and tv_post both absent, the error
        // names iv_back, the earlier of the two.
        missingId: {
            id = R.id.cv_video;
            // ViewBindings.findChildViewById looks through the root's children and their
            // descendants, never the root itself, and returns null when the id is not there.
            CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }

            id = R.id.et_feed_text;
            EditText etFeedText = ViewBindings.findChildViewById(rootView, id);
            if (etFeedText == null) {
                break missingId;
            }

            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_add_image;
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.iv_add_video;
            ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivAddVideo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_user_image;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.ll_gallery;
            LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
            if (llGallery == null) {
                break missingId;
            }

            id = R.id.pb_image;
            ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
            if (pbImage == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.video_player;
            // Taken as a plain View and handed whole to VideoViewLayoutBinding.bind.
            View videoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }
            // Runs after the null check, so the nested binding always receives a real view. Any
            // exception thrown inside it ends this bind as well.
            VideoViewLayoutBinding videoPlayer = VideoViewLayoutBinding.bind(videoPlayerView);

            // Reached only when all eighteen lookups found a view, so no field of the result is
            // null.
            return new ActivityCreateSocialFeedBinding((LinearLayout) rootView, cvVideo, etFeedText, imageLayout, ivAddImage, ivAddVideo, ivBack, ivClose, ivEdit, ivEye, ivImage, ivUserImage, llGallery, pbImage, tvLogin, tvPost, tvUserAddress, tvUserName, videoPlayer);
        }
        // The id is turned into its full resource name for the message. Throwing this
        // NullPointerException is the only way bind reports a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
