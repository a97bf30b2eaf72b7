/*
 * Asks the user to confirm reporting or blocking a post or a comment, and picks its texts from
 * type and severity. Back press cannot close it. Yes closes the dialog and calls onConfirmation on
 * the opening activity, which must implement DialogClickListener; No cancels it.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.interfaces.DialogClickListener;

public class ReportPostDialog extends Dialog {

    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    private final Context mContext;
    private final DialogClickListener dialogClickListener;
    private final int type;
    private final ActionSeverity severity;

    public ReportPostDialog(int type, ActionSeverity severity, Activity context) {
        super(context);
        mContext = context;
        this.type = type;
        this.severity = severity;
        // The activity is cast at construction, so one that lacks DialogClickListener fails with
        // ClassCastException before the dialog shows.
        dialogClickListener = (DialogClickListener) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_report_feed);
        ButterKnife.bind(this);
        // Button labels are set in code, replacing any text the layout gives them.
        btnYes.setText(R.string.yes);
        btnNo.setText(R.string.no);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);

        // type 1 selects the post texts and any other value the comment texts. Within each, REPORT
        // sets the title only, while any other severity also sets the description.
        if (type == 1) {
            if (severity == ActionSeverity.REPORT) {
                // In both REPORT cases tvDescription keeps whatever text the layout gives it.
                tvTitle.setText(mContext.getString(R.string.are_you_sure_you_want_to_report_this_post));
            } else {
                tvTitle.setText(mContext.getString(R.string.are_you_sure_you_want_to_block_this_post));
                tvDescription.setText(mContext.getString(R.string.if_you_block_this_comment_then_its_you_no_longer_able_to_view_it));
            }
        } else {
            if (severity == ActionSeverity.REPORT) {
                tvTitle.setText(mContext.getString(R.string.if_you_report_this_comment_then_its_you_no_longer_able_to_view_it));
            } else {
                // For a comment block, title and description receive the same string.
                tvTitle.setText(mContext.getString(R.string.if_you_block_this_comment_then_its_you_no_longer_able_to_view_it));
                tvDescription.setText(mContext.getString(R.string.if_you_block_this_comment_then_its_you_no_longer_able_to_view_it));
            }
        }
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Dismissed before the callback, so anything onConfirmation starts runs with this
                // dialog already closing.
                dismiss();
                dialogClickListener.onConfirmation();
                break;
            case R.id.btn_no:
                // Cancelled, so the opener's OnCancelListener hears of it.
                cancel();
                break;
        }
    }
}
