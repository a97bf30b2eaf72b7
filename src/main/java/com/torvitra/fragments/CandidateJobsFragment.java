/*
 * Puts the job seeker's saved and applied lists in a ViewPager driven by a TabLayout, each list a
 * child fragment created anew with every view. The page opened first comes from the
 * KEY_SELECTED_TAB argument. After that, changing tabs calls the chosen page's onRefreshSelected
 * through OnRefreshListListener. A job applied to elsewhere reaches the applied page only through
 * insertIntoAppliedJob, which needs the view to have been created first.
 */
package com.torvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;

/**
 * Two tabs with the job seeker's own jobs: saved and applied. A job applied to from the saved
 * tab moves to the applied tab; selecting a tab reloads it.
 */
public class CandidateJobsFragment extends BaseFragment {

    /**
     * Argument key read in onCreateView. Its value is a page index, TAB_SAVED or TAB_APPLIED,
     * matching the order the pages are added to the adapter.
     */
    public static final String KEY_SELECTED_TAB = "selected_tab";
    public static final int TAB_SAVED = 0;
    public static final int TAB_APPLIED = 1;

    /** Implemented by each tab: reload the list from its first page. */
    public interface OnRefreshListListener {
        void onRefreshSelected();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Set by the ButterKnife bind call in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Held so that tab selection and insertIntoAppliedJob reach the same instances the adapter
     * shows. Both are replaced each time the view is created.
     */
    private SavedJobsFragment savedJobsFragment;
    private AppliedJobFragment appliedJobFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_candidate_jobs, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvToolbarTitle.setText(getString(R.string.my_jobs));
        ivBack.setOnClickListener(v -> requireActivity().onBackPressed());

        savedJobsFragment = new SavedJobsFragment();
        appliedJobFragment = new AppliedJobFragment();
        // The pages belong to the child fragment manager, so they are created and destroyed
        // together with this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        adapter.addFragment(savedJobsFragment, getString(R.string.saved));
        adapter.addFragment(appliedJobFragment, getString(R.string.applied));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Missing arguments and a missing key both open the saved page.
        int selectedTab = getArguments() != null ? getArguments().getInt(KEY_SELECTED_TAB, TAB_SAVED) : TAB_SAVED;
        viewPager.setCurrentItem(selectedTab);
        // Added after setCurrentItem, so the page opened at start is not asked to reload. Only
        // later tab changes trigger onRefreshSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                OnRefreshListListener listener = tab.getPosition() == TAB_SAVED ? savedJobsFragment : appliedJobFragment;
                // When the chosen page is not attached to its host, the reload is skipped.
                if (listener != null && ((androidx.fragment.app.Fragment) listener).isAdded()) {
                    listener.onRefreshSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    /** Puts [job], just applied to from the saved tab, on top of the applied tab. */
    public void insertIntoAppliedJob(CandidateJobBean job) {
        // Null until the first onCreateView, and the call then does nothing.
        if (appliedJobFragment != null) {
            appliedJobFragment.insertJob(job);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The view fields must not be used again until the next
        // onCreateView.
        unbinder.unbind();
    }
}
