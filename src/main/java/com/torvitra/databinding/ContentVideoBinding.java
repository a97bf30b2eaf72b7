/*
 * Binds the content_video layout, a FrameLayout root holding four VideoView instances from the
 * Twilio video library and a status text view. The inflate methods create the tree and call bind,
 * which resolves the five children in field order and throws on the first one missing. Fields hold
 * the views themselves, so whatever callers do to them acts on the inflated layout directly.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.twilio.video.VideoView;

public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * primaryVideoView, primaryView, thumbnailVideoView and thumbnailView are four separate IDs,
   * each looked up and required on its own.
   */
  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final VideoView primaryView;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final VideoView thumbnailView;

  @NonNull
  public final TextView videoStatusTextview;

  private ContentVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView primaryVideoView,
      @NonNull VideoView primaryView, @NonNull VideoView thumbnailVideoView,
      @NonNull VideoView thumbnailView, @NonNull TextView videoStatusTextview) {
    this.rootView = rootView;
    this.primaryVideoView = primaryVideoView;
    this.primaryView = primaryView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.thumbnailView = thumbnailView;
    this.videoStatusTextview = videoStatusTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; addView below attaches, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the view that failed; if
    // primary_video_view is found but primary_view is not, primary_view is named.
    missingId: {
      id = R.id.primary_video_view;
      VideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.primary_view;
      VideoView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_view;
      VideoView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      VideoView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.video_status_textview;
      TextView videoStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusTextview == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the type getRoot declares.
      return new ContentVideoBinding((FrameLayout) rootView, primaryVideoView, primaryView,
          thumbnailVideoView, thumbnailView, videoStatusTextview);
    }
    // Runs only after a break, never after a successful return, so the exception always carries
    // the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
