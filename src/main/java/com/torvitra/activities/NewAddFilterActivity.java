package com.torvitra.activities;

import com.torvitra.R;

/**
 * The job category picker in its newer form: the same choice as AddFilterActivity, opening and
 * closing as a sheet that slides up.
 */
public class NewAddFilterActivity extends AddFilterActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_up_enter, R.anim.push_up_exit);
    }
}
