/*
 * Binds the trimming timeline screen's fifteen required child views to typed public fields, with a
 * RelativeLayout root kept for getRoot. Both inflate overloads inflate R.layout.view_time_line and
 * pass its root to bind. bind resolves the children one by one in declaration order and builds the
 * holder only if all of them exist. A missing child ends the lookups at once and throws a
 * NullPointerException carrying that id's resource name. Project-specific views such as
 * RangeSeekBarView, TimeLineView and ProgressBarView are returned as they are; no listeners or
 * state are set up here.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.video_views.ProgressBarView;
import com.torvitra.custom_views.video_views.RangeSeekBarView;
import com.torvitra.custom_views.video_views.TimeLineView;

public final class ViewTimeLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSave;

    @NonNull
    public final SeekBar handlerTop;

    @NonNull
    public final ImageView iconVideoPlay;

    /**
     * Found by the id R.id.layout like every other child field, and held separately from the root.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RelativeLayout layoutSurfaceView;

    /**
     * Typed as a plain View, so callers get only base View methods without casting.
     */
    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView textSize;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTimeSelection;

    /**
     * Custom range selector view; bind only checks that it is present and does no setup on it.
     */
    @NonNull
    public final RangeSeekBarView timeLineBar;

    @NonNull
    public final TimeLineView timeLineView;

    @NonNull
    public final RelativeLayout timeText;

    @NonNull
    public final ProgressBarView timeVideoView;

    /**
     * Platform VideoView, as opposed to the ExoPlayer-based view in the other layout binding.
     */
    @NonNull
    public final VideoView videoLoader;

    private ViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
            @NonNull Button btSave, @NonNull SeekBar handlerTop, @NonNull ImageView iconVideoPlay,
            @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutSurfaceView,
            @NonNull View lineTop, @NonNull TextView textSize, @NonNull TextView textTime,
            @NonNull TextView textTimeSelection, @NonNull RangeSeekBarView timeLineBar,
            @NonNull TimeLineView timeLineView, @NonNull RelativeLayout timeText,
            @NonNull ProgressBarView timeVideoView, @NonNull VideoView videoLoader) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.handlerTop = handlerTop;
        this.iconVideoPlay = iconVideoPlay;
        this.layout = layout;
        this.layoutSurfaceView = layoutSurfaceView;
        this.lineTop = lineTop;
        this.textSize = textSize;
        this.textTime = textTime;
        this.textTimeSelection = textTimeSelection;
        this.timeLineBar = timeLineBar;
        this.timeLineView = timeLineView;
        this.timeText = timeText;
        this.timeVideoView = timeVideoView;
        this.videoLoader = videoLoader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment; the caller owns
     * adding the root to a hierarchy.
     */
    @NonNull
    public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflater returns the layout's root rather than
        // parent; parent, if non-null, only provides LayoutParams for it.
        View root = inflater.inflate(R.layout.view_time_line, parent, false);
        // attachToParent true with a null parent fails on addView, so callers pass true only
        // together with a ViewGroup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reusable on any view tree already inflated from view_time_line; each call does fifteen
     * lookups, so callers usually bind once and keep the result.
     */
    @NonNull
    public static ViewTimeLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Every lookup writes its id before searching, so when a break leaves this block, id names
        // the first absent view. For example, if btCancel and btSave exist but handlerTop does
        // not, id is R.id.handlerTop at the throw.
        missingId: {
            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.btSave;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.handlerTop;
            SeekBar handlerTop = ViewBindings.findChildViewById(rootView, id);
            if (handlerTop == null) {
                break missingId;
            }

            id = R.id.icon_video_play;
            ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconVideoPlay == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_surface_view;
            RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurfaceView == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.textSize;
            TextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.textTimeSelection;
            TextView textTimeSelection = ViewBindings.findChildViewById(rootView, id);
            if (textTimeSelection == null) {
                break missingId;
            }

            id = R.id.timeLineBar;
            RangeSeekBarView timeLineBar = ViewBindings.findChildViewById(rootView, id);
            if (timeLineBar == null) {
                break missingId;
            }

            id = R.id.timeLineView;
            TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
            if (timeLineView == null) {
                break missingId;
            }

            id = R.id.timeText;
            RelativeLayout timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.timeVideoView;
            ProgressBarView timeVideoView = ViewBindings.findChildViewById(rootView, id);
            if (timeVideoView == null) {
                break missingId;
            }

            id = R.id.video_loader;
            VideoView videoLoader = ViewBindings.findChildViewById(rootView, id);
            if (videoLoader == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed, so a non-RelativeLayout
            // root surfaces as a ClassCastException here, never as the missing-view exception.
            return new ViewTimeLineBinding((RelativeLayout) rootView, btCancel, btSave, handlerTop,
                    iconVideoPlay, layout, layoutSurfaceView, lineTop, textSize, textTime,
                    textTimeSelection, timeLineBar, timeLineView, timeText, timeVideoView,
                    videoLoader);
        }
        // Reached only through a break from the block above; getResourceName turns the recorded
        // int id into its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
