/*
 * Binds the map/list switch layout: a LinearLayout root holding two RelativeLayouts and two
 * TextViews. The root is exposed twice, through getRoot() and through the llListMap field, which
 * refer to the same object. Both inflate methods pass the new root to bind, which throws if any of
 * the four looked-up children is missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutNewMapListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivListView;

  @NonNull
  public final TextView ivMapView;

  /**
   * The same object as getRoot(); it is set by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llListMap;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlMap;

  private LayoutNewMapListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ivListView,
      @NonNull TextView ivMapView, @NonNull LinearLayout llListMap, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlMap) {
    this.rootView = rootView;
    this.ivListView = ivListView;
    this.ivMapView = ivMapView;
    this.llListMap = llListMap;
    this.rlList = rlList;
    this.rlMap = rlMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMapListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMapListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root itself, which bind casts below; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_new_map_list_view, parent, false);
    // If the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMapListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding its own value. The cast of the root makes no
    // lookup and leaves id unchanged, so it can never be the one reported.
    missingId: {
      id = R.id.iv_list_view;
      TextView ivListView = ViewBindings.findChildViewById(rootView, id);
      if (ivListView == null) {
        break missingId;
      }

      id = R.id.iv_map_view;
      TextView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so this step never breaks out of the
      // block; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llListMap = (LinearLayout) rootView;

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      // Passes the root twice: once as the root and once as llListMap.
      return new LayoutNewMapListViewBinding((LinearLayout) rootView, ivListView, ivMapView,
          llListMap, rlList, rlMap);
    }
    // For example, if rl_map is missing, the message ends with package:id/rl_map, and by then the
    // three earlier steps have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
