/*
 * Asks whether to create a new job or copy one, and passes the choice to a CreateJobListener as a
 * number. onViewClicked dismisses the dialog and then calls onCreateJob with the code of the
 * tapped button.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.CreateJobListener;

public class CreateJobDialog extends Dialog {

    private CreateJobListener createJobListener;

    public CreateJobDialog(Activity context, CreateJobListener createJobListener) {
        super(context);
        this.createJobListener = createJobListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_job);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses may close the dialog, and that path makes no listener call.
        setCancelable(true);
    }

    @OnClick({R.id.btn_new, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The new button sends code 1 and the copy button code 2; the listener must read the
            // codes the same way.
            case R.id.btn_new:
                dismiss();
                createJobListener.onCreateJob(1);
                break;
            case R.id.btn_copy:
                dismiss();
                createJobListener.onCreateJob(2);
                break;
        }
    }
}
