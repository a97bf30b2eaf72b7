/*
 * Shows a dialog that asks why a job is being closed and reports the choice to a
 * CloseJobNewListeners callback. onCreate inflates the layout and binds its views. Every click on
 * the close icon, the six reason buttons or the done button then lands in onViewClicked. Picking a
 * reason sets the shared isJobClosed flag. Done reads that flag, then the checked state of the
 * buttons, to build the reason string it hands to onCloseJob.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.CloseJobNewListeners;
import com.torvitra.utils.AppUtils;

public class CloseJobDialog extends Dialog {

    @BindView(R.id.iv_close)
    TextView ivClose;
    @BindView(R.id.rb_hired_a_candidate)
    RadioButton rbHiredACandidate;
    @BindView(R.id.rb_hired_another)
    RadioButton rbHiredAnother;
    @BindView(R.id.rb_got_applicant)
    RadioButton rbGotApplicant;
    @BindView(R.id.rb_no_quality_applicant)
    RadioButton rbNoQualityApplicant;
    @BindView(R.id.rb_no_longer)
    RadioButton rbNoLonger;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Set by the first reason click and never cleared, so done can pass its check only after the
     * user has tapped at least one reason button.
     */
    private boolean isJobClosed = false;
    /**
     * The Activity passed to the constructor, kept for the toast and the string lookup in the done
     * branch.
     */
    private Context mContext;
    private CloseJobNewListeners mDialogClickListener;
    private Fragment mFragment;

    public CloseJobDialog(Activity context, Fragment fragment, CloseJobNewListeners dialogClickListener) {
        super(context);
        mContext = context;
        mFragment = fragment;
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_job_dialog);
        ButterKnife.bind(this);
        // Stretches the window to the full screen width while its height follows the layout's
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
    }

    @OnClick({R.id.iv_close, R.id.rb_hired_a_candidate, R.id.rb_hired_another, R.id.rb_got_applicant,
            R.id.rb_no_quality_applicant, R.id.rb_no_longer, R.id.rb_other, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tells the listener the close was abandoned before dismissing, the reverse of the
            // done branch's order.
            case R.id.iv_close:
                mDialogClickListener.onCancelCloseJob();
                dismiss();
                break;

            // Each reason branch checks its own button explicitly, marks a reason as chosen and
            // hides the free-text field.
            case R.id.rb_hired_a_candidate:
                rbHiredACandidate.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.rb_hired_another:
                rbHiredAnother.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.rb_got_applicant:
                rbGotApplicant.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.rb_no_quality_applicant:
                rbNoQualityApplicant.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.rb_no_longer:
                rbNoLonger.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.rb_other:
                rbOther.setChecked(true);
                isJobClosed = true;
                etReason.setVisibility(View.GONE);
                break;

            case R.id.tv_done:
                // If no reason has been tapped, a toast is shown and the dialog stays open.
                if (!isJobClosed) {
                    AppUtils.showToast(mContext, mContext.getString(R.string.select_a_option_before_closing));
                } else {
                    String reason = "";
                    // Buttons are tested in a fixed order and the first checked one wins; if none
                    // of the first five is checked, the text of the other button is used.
                    if (rbHiredACandidate.isChecked())
                        reason = rbHiredACandidate.getText().toString().trim();
                    else if (rbHiredAnother.isChecked())
                        reason = rbHiredAnother.getText().toString().trim();
                    else if (rbGotApplicant.isChecked())
                        reason = rbGotApplicant.getText().toString().trim();
                    else if (rbNoQualityApplicant.isChecked())
                        reason = rbNoQualityApplicant.getText().toString().trim();
                    else if (rbNoLonger.isChecked())
                        reason = rbNoLonger.getText().toString().trim();
                    else reason = rbOther.getText().toString().trim();
                    // dismiss is called before onCloseJob, so the listener receives the trimmed
                    // button label after the dialog has been told to close.
                    dismiss();
                    mDialogClickListener.onCloseJob(reason);
                }
                break;
        }
    }

}
