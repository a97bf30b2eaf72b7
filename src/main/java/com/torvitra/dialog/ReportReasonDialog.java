/*
 * Collects a free-text reason for a report in a non-cancelable dialog and hands it, trimmed, to
 * the ReportReasonClickListener passed in. Blank input keeps the dialog open with a prompt. No
 * cancels without calling the listener.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.utils.AppUtils;

public class ReportReasonDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedBack;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    private Context mContext;
    private Fragment mFragment;
    private String title, description, type;
    private int imageResource;
    private ReportReasonClickListener dialogClickListener;

    public ReportReasonDialog(Activity context, ReportReasonClickListener dialogClickListener) {
        super(context);
        mContext = context;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_reason_dialog);
        // Binding must come after setContentView, or the annotated fields stay null and the click
        // handler is not attached.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back press cannot close it, so the two buttons are the only exits.
        setCancelable(false);
    }


    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Whitespace-only text counts as empty: the toast shows and return skips dismiss,
                // so the user can keep typing.
                if (etFeedBack.getText().toString().trim().length() == 0) {
                    AppUtils.showToast(mContext, mContext.getString(R.string.please_enter_reason_to_report));
                    return;
                }
                // The listener gets the trimmed text, e.g. "  spam " arrives as "spam", after the
                // dialog has been dismissed.
                dismiss();
                dialogClickListener.onConfirmation(etFeedBack.getText().toString().trim());
                break;
            case R.id.btn_no:
                // Cancelled, so the opener's OnCancelListener hears of it.
                cancel();
                break;
        }
    }
}
