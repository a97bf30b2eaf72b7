/*
 * Gives typed references to the fourteen views of fragment_candidate_home_search, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and creates the binding only when all fourteen are found.
 * None of them goes through a nested binding, so every field holds a view directly. The first id
 * not found stops the lookups and is reported by name in a NullPointerException, so a returned
 * binding always has every field set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentCandidateHomeSearchBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot, which types it as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearProgressIndicator backgroundProgressBar;

    /**
     * Typed FrameLayout, so the view with this id must be a FrameLayout or subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout endorsementsBannerContainer;

    @NonNull
    public final FrameLayout inviteFriendComponentContainer;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llNoDataFound;

    @NonNull
    public final CircularProgressView progressBar;

    @NonNull
    public final FrameLayout recommendedJobsContainer;

    @NonNull
    public final RecyclerView rvHomeSearch;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvFetchingLocation;

    @NonNull
    public final TextView tvNoDataSubtitle;

    @NonNull
    public final TextView tvNoDataTitle;

    @NonNull
    public final TextView tvRequest;

    /**
     * Private, so bind is the only way to create a binding, and it passes only views it has
     * checked for null.
     */
    private FragmentCandidateHomeSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearProgressIndicator backgroundProgressBar,
            @NonNull FrameLayout endorsementsBannerContainer,
            @NonNull FrameLayout inviteFriendComponentContainer, @NonNull ImageView ivNoData,
            @NonNull LinearLayout llNoDataFound, @NonNull CircularProgressView progressBar,
            @NonNull FrameLayout recommendedJobsContainer, @NonNull RecyclerView rvHomeSearch,
            @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvFetchingLocation, @NonNull TextView tvNoDataSubtitle,
            @NonNull TextView tvNoDataTitle, @NonNull TextView tvRequest) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backgroundProgressBar = backgroundProgressBar;
        this.endorsementsBannerContainer = endorsementsBannerContainer;
        this.inviteFriendComponentContainer = inviteFriendComponentContainer;
        this.ivNoData = ivNoData;
        this.llNoDataFound = llNoDataFound;
        this.progressBar = progressBar;
        this.recommendedJobsContainer = recommendedJobsContainer;
        this.rvHomeSearch = rvHomeSearch;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFetchingLocation = tvFetchingLocation;
        this.tvNoDataSubtitle = tvNoDataSubtitle;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvRequest = tvRequest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCandidateHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCandidateHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the new root, not the parent, is passed to bind. The
        // addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_candidate_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCandidateHomeSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id first, so the break leaves id naming the missing view. For example,
        // if app_bar_layout through iv_no_data are found but ll_no_data_found is absent, id is
        // R.id.ll_no_data_found and the eight later lookups never run.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches rootView's children for this id and returns null if none
            // matches, which is what each null check tests.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.background_progress_bar;
            LinearProgressIndicator backgroundProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (backgroundProgressBar == null) {
                break missingId;
            }

            id = R.id.endorsements_banner_container;
            FrameLayout endorsementsBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (endorsementsBannerContainer == null) {
                break missingId;
            }

            id = R.id.invite_friend_component_container;
            FrameLayout inviteFriendComponentContainer = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriendComponentContainer == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll_no_data_found;
            LinearLayout llNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataFound == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // R.id.progress_bar is an app-wide id, so the type comes from this variable: in this
            // layout it must be a CircularProgressView.
            CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recommended_jobs_container;
            FrameLayout recommendedJobsContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendedJobsContainer == null) {
                break missingId;
            }

            id = R.id.rv_home_search;
            RecyclerView rvHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeSearch == null) {
                break missingId;
            }

            // Looked up by the camelCase id swipeRefreshLayout, which must match the layout
            // exactly.
            id = R.id.swipeRefreshLayout;
            CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_fetching_location;
            TextView tvFetchingLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvFetchingLocation == null) {
                break missingId;
            }

            id = R.id.tv_no_data_subtitle;
            TextView tvNoDataSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_no_data_title;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }

            id = R.id.tv_request;
            // Last lookup; only after it succeeds is the binding constructed.
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            // The cast needs the root given to bind to be a RelativeLayout, or a
            // ClassCastException is thrown after all fourteen lookups have passed.
            return new FragmentCandidateHomeSearchBinding((RelativeLayout) rootView, appBarLayout,
                    backgroundProgressBar, endorsementsBannerContainer,
                    inviteFriendComponentContainer, ivNoData, llNoDataFound, progressBar,
                    recommendedJobsContainer, rvHomeSearch, swipeRefreshLayout, tvFetchingLocation,
                    tvNoDataSubtitle, tvNoDataTitle, tvRequest);
        }
        // The name has the form package:id/entry, for example ending in id/tv_request when only
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller gets a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
