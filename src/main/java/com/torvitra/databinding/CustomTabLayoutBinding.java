/*
 * Binds the custom_tab_layout layout: a LinearLayout root with five CardView tabs, a horizontal
 * scroll view and five text views numbered to match the cards. inflate builds the tree and calls
 * bind, which resolves eleven children in a fixed order and throws on the first one absent. The
 * numbering pairs cvTab1 with tvTab1 and so on, but nothing here links a card to its text; callers
 * must use matching numbers.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five card fields, cvTab1 to cvTab5, each bound to its own ID and each required.
   */
  @NonNull
  public final CardView cvTab1;

  @NonNull
  public final CardView cvTab2;

  @NonNull
  public final CardView cvTab3;

  @NonNull
  public final CardView cvTab4;

  @NonNull
  public final CardView cvTab5;

  /**
   * Looked up by ID like the others, so it must sit under the root rather than be the root.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Parameter order must match the argument order at the return in bind; all twelve share two
   * types, so a swapped pair of cards or texts would still compile.
   */
  private CustomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTab1,
      @NonNull CardView cvTab2, @NonNull CardView cvTab3, @NonNull CardView cvTab4,
      @NonNull CardView cvTab5, @NonNull HorizontalScrollView scrollView, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.cvTab1 = cvTab1;
    this.cvTab2 = cvTab2;
    this.cvTab3 = cvTab3;
    this.cvTab4 = cvTab4;
    this.cvTab5 = cvTab5;
    this.scrollView = scrollView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own LinearLayout, which bind casts;
    // attaching is done by addView below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cards first, then the scroll view, then the texts; a break leaves id at the
    // failing view, so a layout missing both cv_tab5 and tv_tab1 reports cv_tab5.
    missingId: {
      id = R.id.cv_tab1;
      CardView cvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTab1 == null) {
        break missingId;
      }

      id = R.id.cv_tab2;
      CardView cvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTab2 == null) {
        break missingId;
      }

      id = R.id.cv_tab3;
      CardView cvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (cvTab3 == null) {
        break missingId;
      }

      id = R.id.cv_tab4;
      CardView cvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (cvTab4 == null) {
        break missingId;
      }

      id = R.id.cv_tab5;
      CardView cvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (cvTab5 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new CustomTabLayoutBinding((LinearLayout) rootView, cvTab1, cvTab2, cvTab3, cvTab4,
          cvTab5, scrollView, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5);
    }
    // Converts the integer ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
