/*
 * Gives typed access to the views of the fragment_recruiter_search layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. The root is a RelativeLayout. Two children, found under ll_no_data_found and
 * rl_toolbar, are stored as their own binding objects rather than as raw views. Every field is
 * final and set once, so a binding belongs to one inflated tree, and a new inflation needs a new
 * binding.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentRecruiterSearchBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Binding built by LayoutNoDataFoundBinding.bind from the view found under
   * R.id.ll_no_data_found, not the raw view itself.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlBlur;

  /**
   * Binding built by LayoutToolbarCommonBinding.bind from the view found under R.id.rl_toolbar,
   * kept in place of the raw view.
   */
  @NonNull
  public final LayoutToolbarCommonBinding rlToolbar;

  @NonNull
  public final RecyclerView rvCandidateSearch;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFetchingLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument as given, with no further checks.
   */
  private FragmentRecruiterSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnYes, @NonNull FloatingActionButton fabFilter,
      @NonNull ImageView ivActionImage, @NonNull ImageView ivClose, @NonNull LinearLayout llBtn,
      @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull CircularProgressView progressBar, @NonNull RelativeLayout rlBlur,
      @NonNull LayoutToolbarCommonBinding rlToolbar, @NonNull RecyclerView rvCandidateSearch,
      @NonNull RecyclerView rvFilter, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvFetchingLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.fabFilter = fabFilter;
    this.ivActionImage = ivActionImage;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.llNoDataFound = llNoDataFound;
    this.progressBar = progressBar;
    this.rlBlur = rlBlur;
    this.rlToolbar = rlToolbar;
    this.rvCandidateSearch = rvCandidateSearch;
    this.rvFilter = rvFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvFetchingLocation = tvFetchingLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruiterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruiterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so LayoutInflater can build the
    // root's layout params from it. Attaching is then done by hand below. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recruiter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If a required child is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Returns a full binding or throws; it never returns null. The view passed in must be this
   * layout's root, because children are searched for beneath it.
   */
  @NonNull
  public static FragmentRecruiterSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be reported.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw below. The
    // binding is returned only when all 16 lookups find their view.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with a matching id but an unrelated class fails here with
      // ClassCastException, not with a null.
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_data_found;
      // Looked up as a plain View, because it is handed on to LayoutNoDataFoundBinding.bind rather
      // than stored directly.
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a found view. It runs
      // before the remaining lookups, which are still pending.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_blur;
      RelativeLayout rlBlur = ViewBindings.findChildViewById(rootView, id);
      if (rlBlur == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Kept as a plain View like ll_no_data_found, since only the binding wrapped around it is
      // stored.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      LayoutToolbarCommonBinding binding_rlToolbar = LayoutToolbarCommonBinding.bind(rlToolbar);

      id = R.id.rv_candidate_search;
      RecyclerView rvCandidateSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateSearch == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fetching_location;
      TextView tvFetchingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchingLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentRecruiterSearchBinding((RelativeLayout) rootView, btnNo, btnYes,
          fabFilter, ivActionImage, ivClose, llBtn, binding_llNoDataFound, progressBar, rlBlur,
          binding_rlToolbar, rvCandidateSearch, rvFilter, swipeRefreshLayout, tvDescription,
          tvFetchingLocation, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // first lookup failed, the name ends in id/btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. id still holds the view that was not found, because each
    // lookup sets id before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
