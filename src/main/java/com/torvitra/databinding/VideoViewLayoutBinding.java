/*
 * Binds the video player layout's views to typed fields, so callers use them without repeated id
 * lookups. Both inflate overloads build the tree from R.layout.video_view_layout and pass its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It finds each required
 * child by id in a fixed order and builds the immutable holder. The first absent child stops the
 * lookups and throws a NullPointerException naming that id, so a returned binding has every field
 * non-null. The root must be a FrameLayout, and it is exposed both through getRoot and as
 * flVideoPlayer.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvitra.R;

public final class VideoViewLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, handed out by getRoot; bind stores the same object in
     * flVideoPlayer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircularProgressView circularProgressbar;

    @NonNull
    public final FrameLayout flControllers;

    /**
     * Not found by id like the other fields: bind stores the root view itself here, so this field
     * and getRoot return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flVideoPlayer;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivMainPlay;

    @NonNull
    public final ImageView ivNewsFeedImage;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final RelativeLayout rlBottomControllers;

    @NonNull
    public final TextView tvCurrentDuration;

    @NonNull
    public final TextView tvFinalDuration;

    /**
     * Player surface, checked last in bind, so it is only named in the exception when every
     * earlier child was found.
     */
    @NonNull
    public final SimpleExoPlayerView videoView;

    private VideoViewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull CircularProgressView circularProgressbar,
            @NonNull FrameLayout flControllers, @NonNull FrameLayout flVideoPlayer,
            @NonNull ImageView ivFullscreen, @NonNull ImageView ivMainPlay,
            @NonNull ImageView ivNewsFeedImage, @NonNull ImageView ivThumb,
            @NonNull SeekBar progressBar, @NonNull RelativeLayout rlBottomControllers,
            @NonNull TextView tvCurrentDuration, @NonNull TextView tvFinalDuration,
            @NonNull SimpleExoPlayerView videoView) {
        this.rootView = rootView;
        this.circularProgressbar = circularProgressbar;
        this.flControllers = flControllers;
        this.flVideoPlayer = flVideoPlayer;
        this.ivFullscreen = ivFullscreen;
        this.ivMainPlay = ivMainPlay;
        this.ivNewsFeedImage = ivNewsFeedImage;
        this.ivThumb = ivThumb;
        this.progressBar = progressBar;
        this.rlBottomControllers = rlBottomControllers;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvFinalDuration = tvFinalDuration;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no ViewGroup to build LayoutParams for the layout's
     * root element, so the caller must supply them when adding the view somewhere.
     */
    @NonNull
    public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root and not
        // parent; a non-null parent only supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.video_view_layout, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Labelled block: each failed lookup breaks straight to the throw after the block, with id
        // still holding the id that was just tried; the block ends in a return, so the throw is
        // reached only through a break.
        missingId: {
            id = R.id.circular_progressbar;
            CircularProgressView circularProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressbar == null) {
                break missingId;
            }

            id = R.id.fl_controllers;
            FrameLayout flControllers = ViewBindings.findChildViewById(rootView, id);
            if (flControllers == null) {
                break missingId;
            }

            // No lookup here; the root is cast directly, so a root that is not a FrameLayout fails
            // with a ClassCastException instead of the missing-view exception.
            FrameLayout flVideoPlayer = (FrameLayout) rootView;

            id = R.id.iv_fullscreen;
            ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_main_play;
            ImageView ivMainPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPlay == null) {
                break missingId;
            }

            id = R.id.iv_news_feed_image;
            ImageView ivNewsFeedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsFeedImage == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_bottom_controllers;
            RelativeLayout rlBottomControllers = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomControllers == null) {
                break missingId;
            }

            id = R.id.tv_current_duration;
            TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDuration == null) {
                break missingId;
            }

            id = R.id.tv_final_duration;
            TextView tvFinalDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalDuration == null) {
                break missingId;
            }

            id = R.id.video_view;
            SimpleExoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new VideoViewLayoutBinding((FrameLayout) rootView, circularProgressbar,
                    flControllers, flVideoPlayer, ivFullscreen, ivMainPlay, ivNewsFeedImage,
                    ivThumb, progressBar, rlBottomControllers, tvCurrentDuration, tvFinalDuration,
                    videoView);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact layout id that was absent, for example the iv_thumb entry when that lookup came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
