/*
 * Gives typed access to the fragment_invite_friends layout: two images and two text views inside a
 * ConstraintLayout root. That root is also exposed a second time as a named container field.
 * inflate builds the tree and delegates to bind. bind finds each child and stops with an exception
 * naming the first one it cannot find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout inviteFriendContainer;

  @NonNull
  public final AppCompatImageView inviteFriendImage;

  @NonNull
  public final MaterialTextView inviteFriendMessage;

  @NonNull
  public final MaterialTextView inviteFriendTitle;

  /**
   * Private, so only bind creates instances. It is handed the root twice, once as rootView and
   * once as inviteFriendContainer.
   */
  private FragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull ConstraintLayout inviteFriendContainer,
      @NonNull AppCompatImageView inviteFriendImage,
      @NonNull MaterialTextView inviteFriendMessage, @NonNull MaterialTextView inviteFriendTitle) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.inviteFriendContainer = inviteFriendContainer;
    this.inviteFriendImage = inviteFriendImage;
    this.inviteFriendMessage = inviteFriendMessage;
    this.inviteFriendTitle = inviteFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that was not found. A full pass returns
    // from inside instead.
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, and id is left unchanged, so a later
      // failure still reports the correct view.
      ConstraintLayout inviteFriendContainer = (ConstraintLayout) rootView;

      id = R.id.invite_friend_image;
      AppCompatImageView inviteFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendImage == null) {
        break missingId;
      }

      id = R.id.invite_friend_message;
      MaterialTextView inviteFriendMessage = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendMessage == null) {
        break missingId;
      }

      id = R.id.invite_friend_title;
      MaterialTextView inviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentInviteFriendsBinding((ConstraintLayout) rootView, arrowImage,
          inviteFriendContainer, inviteFriendImage, inviteFriendMessage, inviteFriendTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
