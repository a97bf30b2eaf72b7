/*
 * Gives typed references to the views of fragment_candidate_home_main, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up six children by id in a fixed order. Three of them, ll_filters, toolbar and
 * view_type_selector, are found as plain views and passed to the bind method of their own binding
 * classes, and the fields keep those nested bindings. The other three are kept as views. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentCandidateHomeMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flChildHolder;

    /**
     * A LayoutFiltersBinding built from the view with id ll_filters, not the view itself.
     */
    @NonNull
    public final LayoutFiltersBinding llFilters;

    @NonNull
    public final LinearLayout llHeaderContainer;

    @NonNull
    public final RecyclerView rvFilter;

    /**
     * Holds the nested LayoutToolbarCandidateHomeBinding built from the view with id toolbar,
     * rather than a toolbar view.
     */
    @NonNull
    public final LayoutToolbarCandidateHomeBinding toolbar;

    @NonNull
    public final LayoutNewMapListViewBinding viewTypeSelector;

    private FragmentCandidateHomeMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flChildHolder, @NonNull LayoutFiltersBinding llFilters,
            @NonNull LinearLayout llHeaderContainer, @NonNull RecyclerView rvFilter,
            @NonNull LayoutToolbarCandidateHomeBinding toolbar,
            @NonNull LayoutNewMapListViewBinding viewTypeSelector) {
        this.rootView = rootView;
        this.flChildHolder = flChildHolder;
        this.llFilters = llFilters;
        this.llHeaderContainer = llHeaderContainer;
        this.rvFilter = rvFilter;
        this.toolbar = toolbar;
        this.viewTypeSelector = viewTypeSelector;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCandidateHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCandidateHomeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the new root, not the parent, goes to bind. The addView
        // below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_candidate_home_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCandidateHomeMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If fl_child_holder is found but ll_filters is not, id holds R.id.ll_filters at the break
        // and nothing after it is looked up or bound.
        missingId: {
            id = R.id.fl_child_holder;
            FrameLayout flChildHolder = ViewBindings.findChildViewById(rootView, id);
            if (flChildHolder == null) {
                break missingId;
            }

            id = R.id.ll_filters;
            View llFilters = ViewBindings.findChildViewById(rootView, id);
            if (llFilters == null) {
                break missingId;
            }
            // Runs only after the null check. It is built before the later lookups, so a view
            // missing further down still makes the call throw.
            LayoutFiltersBinding binding_llFilters = LayoutFiltersBinding.bind(llFilters);

            id = R.id.ll_header_container;
            LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderContainer == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // R.id.toolbar is an app-wide id, so here any View with that id passes the check and
            // goes on to LayoutToolbarCandidateHomeBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarCandidateHomeBinding binding_toolbar = LayoutToolbarCandidateHomeBinding.bind(toolbar);

            id = R.id.view_type_selector;
            View viewTypeSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewTypeSelector == null) {
                break missingId;
            }
            LayoutNewMapListViewBinding binding_viewTypeSelector = LayoutNewMapListViewBinding.bind(viewTypeSelector);

            // Reached only when all six lookups succeed; the cast needs a RelativeLayout root.
            return new FragmentCandidateHomeMainBinding((RelativeLayout) rootView, flChildHolder,
                    binding_llFilters, llHeaderContainer, rvFilter, binding_toolbar,
                    binding_viewTypeSelector);
        }
        // The name has the form package:id/entry, for example ending in id/view_type_selector when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
