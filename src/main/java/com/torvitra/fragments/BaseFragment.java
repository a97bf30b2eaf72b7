package com.torvitra.fragments;

import androidx.fragment.app.Fragment;

/** Common base of the app's tab and list fragments. */
public class BaseFragment extends Fragment {

    /**
     * Shows the fragment as this fragment's child in the container (replacing the one there),
     * under the tag, so it can be found again with getChildFragmentManager().findFragmentByTag.
     */
    public void replaceFragment(Fragment fragment, String tag, int containerViewId) {
        getChildFragmentManager().beginTransaction()
                .replace(containerViewId, fragment, tag)
                .commit();
    }
}
