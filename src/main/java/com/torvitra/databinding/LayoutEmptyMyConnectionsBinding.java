/*
 * Wraps layout_empty_my_connections, whose root is a ScrollView containing an image, a header
 * title and a description subtext. The static inflate overloads build the view tree and call bind.
 * bind resolves the three children by ID and constructs the binding only when all are found,
 * otherwise it throws, so an instance always has every field set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * View binding for {@code layout_empty_my_connections.xml}.
 *
 * <p>Provides a [ViewBinding] instance for programmatically accessing views from the inflated
 * layout.
 */
public final class LayoutEmptyMyConnectionsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts to ScrollView, so the layout's top
   * element must stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView descriptionSubtext;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MaterialTextView headerTitle;

  private LayoutEmptyMyConnectionsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView descriptionSubtext, @NonNull ImageView emptyImage,
      @NonNull MaterialTextView headerTitle) {
    this.rootView = rootView;
    this.descriptionSubtext = descriptionSubtext;
    this.emptyImage = emptyImage;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMyConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMyConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_my_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a view tree inflated elsewhere, provided it was built from this
   * layout with the same IDs and root type.
   */
  @NonNull
  public static LayoutEmptyMyConnectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionSubtext;
      MaterialTextView descriptionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubtext == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new LayoutEmptyMyConnectionsBinding((ScrollView) rootView, descriptionSubtext,
          emptyImage, headerTitle);
    }
    // Worked case: if headerTitle is absent, the first two lookups succeed, id is left as
    // R.id.headerTitle, and the message ends with a resource name of the form
    // package:id/headerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
