/*
 * Gives typed references to the views of fragment_all_active_job_applicants, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up six children by id in a fixed order. Two of them, no_applicants_container and
 * no_data_found, are looked up as plain views and passed to the bind method of their own binding
 * classes. This class stores those nested bindings rather than the views. The first id not found
 * ends the lookups with a NullPointerException naming it.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentAllActiveJobApplicantsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView allActiveRecyclerView;

    @NonNull
    public final FrameLayout freeJobLimitBannerContainer;

    /**
     * Holds the binding built by BannerFreeJobNoApplicantsBinding.bind from the view with id
     * no_applicants_container, not that view itself.
     */
    @NonNull
    public final BannerFreeJobNoApplicantsBinding noApplicantsContainer;

    @NonNull
    public final LayoutNoDataFoundBinding noDataFound;

    @NonNull
    public final CircularProgressView progressBar;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    private FragmentAllActiveJobApplicantsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView allActiveRecyclerView,
            @NonNull FrameLayout freeJobLimitBannerContainer,
            @NonNull BannerFreeJobNoApplicantsBinding noApplicantsContainer,
            @NonNull LayoutNoDataFoundBinding noDataFound, @NonNull CircularProgressView progressBar,
            @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.allActiveRecyclerView = allActiveRecyclerView;
        this.freeJobLimitBannerContainer = freeJobLimitBannerContainer;
        this.noApplicantsContainer = noApplicantsContainer;
        this.noDataFound = noDataFound;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllActiveJobApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllActiveJobApplicantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
        // The parent only supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_all_active_job_applicants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllActiveJobApplicantsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if all_active_recycler_view and free_job_limit_banner_container are found
        // but no_applicants_container is not, id holds R.id.no_applicants_container at the break
        // and no later lookup runs.
        missingId: {
            id = R.id.all_active_recycler_view;
            RecyclerView allActiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (allActiveRecyclerView == null) {
                break missingId;
            }

            id = R.id.free_job_limit_banner_container;
            FrameLayout freeJobLimitBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (freeJobLimitBannerContainer == null) {
                break missingId;
            }

            id = R.id.no_applicants_container;
            // Typed as plain View because it is only handed on to the nested binding's bind below.
            View noApplicantsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noApplicantsContainer == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind never gets null. It runs before
            // the later lookups, so a later missing view still makes the whole call throw after
            // this nested binding was built.
            BannerFreeJobNoApplicantsBinding binding_noApplicantsContainer = BannerFreeJobNoApplicantsBinding.bind(noApplicantsContainer);

            id = R.id.no_data_found;
            View noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }
            LayoutNoDataFoundBinding binding_noDataFound = LayoutNoDataFoundBinding.bind(noDataFound);

            id = R.id.progress_bar;
            CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This id is camelCase, unlike the snake_case ids around it, and must match the layout
            // exactly.
            id = R.id.swipeRefreshLayout;
            CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast needs the root passed to bind
            // to be a ConstraintLayout.
            return new FragmentAllActiveJobApplicantsBinding((ConstraintLayout) rootView,
                    allActiveRecyclerView, freeJobLimitBannerContainer, binding_noApplicantsContainer,
                    binding_noDataFound, progressBar, swipeRefreshLayout);
        }
        // getResourceName gives a name of the form package:id/entry, for example ending in
        // id/progress_bar when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
