/*
 * Holds the views of the incoming-call screen layout: the caller's picture and name, a status
 * line, accept and decline areas, and a stroke view. The inflate overloads load the layout and
 * delegate to bind. bind resolves the six children by id, in order, and builds the binding only
 * when all six are present. If one is absent, it throws an exception naming that id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncomingCallActivityBinding implements ViewBinding {
/**
 * Exposed only through getRoot, typed as RelativeLayout to match the layout's root.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CircleImageView ivProfilePic;

@NonNull
public final RelativeLayout rlCallAccept;

@NonNull
public final RelativeLayout rlCallDecline;

@NonNull
public final TextView tvCallStatus;

@NonNull
public final TextView tvContactName;

/**
 * Held as a plain View, so no widget-specific methods are available on it without a cast.
 */
@NonNull
public final View viewStroke;

/**
 * Private; bind is the only caller, and it passes only views it has already found.
 */
private IncomingCallActivityBinding(@NonNull RelativeLayout rootView,
    @NonNull CircleImageView ivProfilePic, @NonNull RelativeLayout rlCallAccept,
    @NonNull RelativeLayout rlCallDecline, @NonNull TextView tvCallStatus,
    @NonNull TextView tvContactName, @NonNull View viewStroke) {
  this.rootView = rootView;
  this.ivProfilePic = ivProfilePic;
  this.rlCallAccept = rlCallAccept;
  this.rlCallDecline = rlCallDecline;
  this.tvCallStatus = tvCallStatus;
  this.tvContactName = tvContactName;
  this.viewStroke = viewStroke;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated unattached so that the layout's root, not the parent, is returned. The
  // parent still supplies layout params, and attachment happens afterwards if it was requested.
  View root = inflater.inflate(R.layout.incoming_call_activity, parent, false);
  // This path needs a non-null parent; the no-parent overload always passes false.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncomingCallActivityBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is updated before each lookup, so breaking out leaves it holding the id that failed. If
  // rl_call_accept is missing, for instance, iv_profile_pic has already passed and rl_call_decline
  // is never checked.
  missingId: {
    id = R.id.iv_profile_pic;
    CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
    if (ivProfilePic == null) {
      break missingId;
    }

    id = R.id.rl_call_accept;
    RelativeLayout rlCallAccept = ViewBindings.findChildViewById(rootView, id);
    if (rlCallAccept == null) {
      break missingId;
    }

    id = R.id.rl_call_decline;
    RelativeLayout rlCallDecline = ViewBindings.findChildViewById(rootView, id);
    if (rlCallDecline == null) {
      break missingId;
    }

    id = R.id.tv_call_status;
    TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvCallStatus == null) {
      break missingId;
    }

    id = R.id.tv_contact_name;
    TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
    if (tvContactName == null) {
      break missingId;
    }

    id = R.id.view_stroke;
    View viewStroke = ViewBindings.findChildViewById(rootView, id);
    if (viewStroke == null) {
      break missingId;
    }

    // This cast throws ClassCastException if the root of the inflated or supplied view is not a
    // RelativeLayout.
    return new IncomingCallActivityBinding((RelativeLayout) rootView, ivProfilePic, rlCallAccept,
        rlCallDecline, tvCallStatus, tvContactName, viewStroke);
  }
  // The numeric id is turned back into its resource name so the exception message identifies the
  // view in readable form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
