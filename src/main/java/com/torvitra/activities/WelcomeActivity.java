package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.values.UserType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

/** The signed-out start: the choice between looking for a job and hiring staff. */
@AndroidEntryPoint(BaseActivity.class)
public class WelcomeActivity extends Hilt_WelcomeActivity {

    @BindView(R.id.tv_get_job)
    TextView tvGetJob;
    @BindView(R.id.tv_hire_staff)
    TextView tvHireStaff;
    @BindView(R.id.tv_terms)
    TextView tvTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_job, R.id.tv_hire_staff, R.id.tv_business, R.id.cv_get_a_job, R.id.rl_rootlayout,
            R.id.ll_hire_staff, R.id.ll_get_job})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_job:
            case R.id.cv_get_a_job:
            case R.id.ll_get_job:
                openHome(UserType.CANDIDATE, CandidateHomeActivity.class);
                break;
            case R.id.tv_hire_staff:
            case R.id.tv_business:
            case R.id.ll_hire_staff:
                openHome(UserType.RECRUITER, RecruiterHomeActivity.class);
                break;
        }
    }

    /**
     * Opens the chosen home without signing in, as a guest (log-in and sign-up clear the mark); the
     * home itself asks a signed-out user to sign up.
     */
    private void openHome(UserType userType, Class<?> home) {
        AppSharedPreference.getInstance().putString(this, "user_type", userType.getValue());
        AppSharedPreference.getInstance().putBoolean(this, "is_guest_user", true);
        startActivity(new Intent(this, home));
    }
}
