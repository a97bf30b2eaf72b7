package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

/**
 * Tells the recruiter that their credits are used up and offers to request more. type "1" is about
 * job posting credits (count is the number of jobs already posted), type "2" about shortlisting
 * credits (count is the credits left). "Request credits" calls onConfirmation, "Not now"
 * onDecline; the dialog is closed first either way.
 */
public class LimitDialog extends Dialog implements View.OnClickListener {

    private final String type;
    private final int count;
    private final DialogClickListener dialogClickListener;

    public LimitDialog(Activity context, String type, int count, DialogClickListener dialogClickListener) {
        super(context);
        this.type = type;
        this.count = count;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limit);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDescription = findViewById(R.id.tv_description);
        if ("2".equals(type)) {
            tvTitle.setText(getContext().getString(R.string.shortlist_limit_title));
            tvDescription.setText(getContext().getString(R.string.shortlist_limit_description, count));
        } else {
            tvTitle.setText(getContext().getString(R.string.job_limit_title));
            tvDescription.setText(getContext().getString(R.string.job_limit_description, count));
        }
        findViewById(R.id.btn_request_credit).setOnClickListener(this);
        findViewById(R.id.tv_not_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_request_credit) {
            dialogClickListener.onConfirmation();
        } else {
            dialogClickListener.onDecline();
        }
    }
}
