package com.torvitra.fragments;

import androidx.fragment.app.Fragment;

/** Common base of the app's tab and list fragments. */
public class BaseFragment extends Fragment {
}
