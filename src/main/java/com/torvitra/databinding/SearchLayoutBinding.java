/*
 * Holds typed references to the search_layout views: an EditText, two ImageViews and a
 * CircularProgressView under a RelativeLayout root. Views are either created by an inflate
 * overload or passed in to bind, which finds the four children by ID and throws a
 * NullPointerException naming the first one absent. No field refers to the root except the private
 * one returned by getRoot.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSearch;

  /**
   * CircularProgressView comes from an external library; the typed lookup means the view at
   * pb_search must be that class or a subclass.
   */
  @NonNull
  public final CircularProgressView pbSearch;

  private SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivCross, @NonNull ImageView ivSearch,
      @NonNull CircularProgressView pbSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.pbSearch = pbSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until a container
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root rather than the parent, which is
    // then attached manually if asked.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast only in the return statement, so a root that is not a RelativeLayout fails
    // with ClassCastException after all four lookups succeed, while any missing child is reported
    // first.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_search;
      CircularProgressView pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      return new SearchLayoutBinding((RelativeLayout) rootView, edSearch, ivCross, ivSearch,
          pbSearch);
    }
    // Reached only through a break, so id holds the failed lookup's ID, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
