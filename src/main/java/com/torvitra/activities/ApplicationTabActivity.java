package com.torvitra.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvitra.R;
import com.torvitra.fragments.CandidateJobsFragment;

/**
 * The job seeker's own jobs, saved and applied, on one screen. A "type" extra of "1" opens it on
 * the applied tab; otherwise it opens on the saved tab.
 */
public class ApplicationTabActivity extends BaseActivity {

    @BindView(R.id.fl_home_container)
    FrameLayout flHomeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_tab);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(CandidateJobsFragment.KEY_SELECTED_TAB,
                    "1".equals(getIntent().getStringExtra("type")) ? CandidateJobsFragment.TAB_APPLIED : CandidateJobsFragment.TAB_SAVED);
            CandidateJobsFragment fragment = new CandidateJobsFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_home_container, fragment, CandidateJobsFragment.class.getSimpleName())
                    .commit();
        }
    }
}
