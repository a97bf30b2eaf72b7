package com.torvitra.fragments;

import androidx.fragment.app.Fragment;

/** Common base of the app's tab and list fragments. */
public class BaseFragment extends Fragment {

    /**
     * Shows fragment in this fragment's view with the given id (a child fragment), in place of
     * what was there, under tag.
     */
    protected void replaceFragment(Fragment fragment, String tag, int containerId) {
        getChildFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
