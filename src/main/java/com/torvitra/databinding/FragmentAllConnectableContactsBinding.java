/*
 * Gives typed references to the views of fragment_all_connectable_contacts, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up six children by id in a fixed order. The error_group view is passed on to
 * LayoutGenericErrorBinding.bind and kept as that nested binding. Any id not found stops the
 * lookups and is reported by name in a NullPointerException, so a returned binding always has
 * every field set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvitra.R;

public final class FragmentAllConnectableContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearProgressIndicator backgroundProgressBar;

    @NonNull
    public final EpoxyRecyclerView connectableContactsList;

    /**
     * A nested binding built from the view with id error_group, not that view itself.
     */
    @NonNull
    public final LayoutGenericErrorBinding errorGroup;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentAllConnectableContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearProgressIndicator backgroundProgressBar,
            @NonNull EpoxyRecyclerView connectableContactsList,
            @NonNull LayoutGenericErrorBinding errorGroup,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backgroundProgressBar = backgroundProgressBar;
        this.connectableContactsList = connectableContactsList;
        this.errorGroup = errorGroup;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllConnectableContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllConnectableContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the new root. Attaching, when requested,
        // is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_all_connectable_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllConnectableContactsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If background_progress_bar is found but connectable_contacts_list is not, id holds
        // R.id.connectable_contacts_list at the break and no later lookup runs.
        missingId: {
            id = R.id.background_progress_bar;
            LinearProgressIndicator backgroundProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (backgroundProgressBar == null) {
                break missingId;
            }

            id = R.id.connectable_contacts_list;
            EpoxyRecyclerView connectableContactsList = ViewBindings.findChildViewById(rootView, id);
            if (connectableContactsList == null) {
                break missingId;
            }

            id = R.id.error_group;
            // Looked up as a plain View; the nested bind call below receives it only once it is
            // known to be non-null.
            View errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }
            LayoutGenericErrorBinding binding_errorGroup = LayoutGenericErrorBinding.bind(errorGroup);

            // R.id.progress_bar is one app-wide id shared by every layout that declares it, so the
            // view type comes from this variable: here it must be a CircularProgressIndicator.
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This layout uses the snake_case id swipe_refresh_layout, while the other bindings
            // with a swipeRefreshLayout field look up R.id.swipeRefreshLayout.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast needs the root given to bind
            // to be a ConstraintLayout.
            return new FragmentAllConnectableContactsBinding((ConstraintLayout) rootView,
                    backgroundProgressBar, connectableContactsList, binding_errorGroup, progressBar,
                    swipeRefreshLayout, toolbar);
        }
        // The resource name has the form package:id/entry, for example ending in id/toolbar when
        // the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
