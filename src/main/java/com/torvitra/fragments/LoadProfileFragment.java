package com.torvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvitra.R;
import com.torvitra.databinding.FragmentLoadProfileBinding;
import com.torvitra.home.deeplink.candidate.CandidateHomeDeeplinkListener;

/**
 * The job seeker's profile tab. It holds one profile page in its child holder: the high-level
 * summary (HighLevelProfileFragment) first, and the full profile (CandidateProfileFragment) once the
 * summary asks for it through changeFragmment. A deeplink to the profile editor (the
 * CandidateProfileFragment.NAVIGATE_TO_EDIT_PROFILE argument) opens the full profile straight away,
 * with this fragment's arguments, since that page handles it.
 */
public class LoadProfileFragment extends Fragment {

    private FragmentLoadProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoadProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a recreation the child fragment manager restores the page that was shown.
        if (savedInstanceState == null) {
            if (isEditProfileRequested()) {
                showFullProfile();
            } else {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_child_holder, new HighLevelProfileFragment(), HighLevelProfileFragment.class.getSimpleName())
                        .commit();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The home screen sets new arguments before showing this tab again; a deeplink to the
        // editor then goes on to the full profile page.
        if (!hidden && isEditProfileRequested()) {
            showFullProfile();
        }
    }

    /** Swaps the high-level summary for the full profile page. */
    public void changeFragmment() {
        if (!isAdded()) {
            return;
        }
        showFullProfile();
    }

    /** Switches the home screen to its messages tab. */
    public void messageTabFragment() {
        if (getActivity() instanceof CandidateHomeDeeplinkListener) {
            ((CandidateHomeDeeplinkListener) getActivity()).navigateToMessages();
        }
    }

    private void showFullProfile() {
        CandidateProfileFragment fragment = new CandidateProfileFragment();
        fragment.setArguments(getArguments() != null ? getArguments() : new Bundle());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_child_holder, fragment, CandidateProfileFragment.class.getSimpleName())
                .commit();
    }

    private boolean isEditProfileRequested() {
        return getArguments() != null && getArguments().getBoolean(CandidateProfileFragment.NAVIGATE_TO_EDIT_PROFILE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
