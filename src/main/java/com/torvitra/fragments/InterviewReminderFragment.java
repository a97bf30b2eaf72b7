/*
 * Hosts two pages, upcoming and past interviews, under a tab layout for one job. onCreateView
 * binds the views and builds the pager. Both child fragments receive one Bundle holding the jobId
 * from this fragment's arguments, they are added to the adapter in that order, and the tabs are
 * then set up from the pager. updateList and updateHeader forward to whichever child is on screen:
 * index 0 means upcoming and any other index means past.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.utils.AppUtils;

import java.util.List;

public class InterviewReminderFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Activity mActivity;
    private UpcomingInterviewFragment upcomingInterviewFragment;
    private PastinterviewFragment pastinterviewFragment;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private String jobId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interview, container, false);

        ButterKnife.bind(this, view);
        // Must run after bind, because it uses tabLayout and viewPager.
        intialPageSetup();
        return view;
    }

    private void intialPageSetup() {
        if (getArguments() != null) {
            // Without this argument jobId stays null, and both children receive a null jobId.
            if (getArguments().getString("jobId")!=null) {
                jobId = getArguments().getString("jobId");
            }
        }
        setUpViewPager();
        // Runs after setUpViewPager, so the tabs it styles already exist.
        AppUtils.getInstance().applyTabCalligraphy(tabLayout, mActivity);
    }


    private void setUpViewPager() {
        upcomingInterviewFragment = new UpcomingInterviewFragment();
        pastinterviewFragment = new PastinterviewFragment();
        // The same Bundle instance is given to both children.
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        upcomingInterviewFragment.setArguments(bundle);
        pastinterviewFragment.setArguments(bundle);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        adapter.addFragment(upcomingInterviewFragment, getString(R.string.upcoming_interviews));
        adapter.addFragment(pastinterviewFragment, getString(R.string.past_interviews));
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
        tabLayout.setTabIndicatorFullWidth(false);
    }

    public void updateList() {
        // Only the visible page refreshes here; the hidden page is left as it is.
        if (viewPager.getCurrentItem() == 0) {
            upcomingInterviewFragment.refreshList();
        } else {
            pastinterviewFragment.refreshList();
        }
    }

    public void updateHeader(List<Header> header) {
        if (viewPager.getCurrentItem() == 0) {
            upcomingInterviewFragment.updateHeader(header);
        } else {
            pastinterviewFragment.updateHeader(header);
        }
    }

}
