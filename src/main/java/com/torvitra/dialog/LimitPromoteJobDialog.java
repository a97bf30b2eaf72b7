package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.torvitra.R;

/**
 * Tells the recruiter that their free job posts are used up, so the next job has to be promoted.
 * "Got it" closes it.
 */
public class LimitPromoteJobDialog extends Dialog {

    public LimitPromoteJobDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limit_promote_job);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
