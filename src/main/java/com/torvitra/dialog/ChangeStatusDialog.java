/*
 * Shows a radio-choice dialog that reports one status code to a ShortDialogClickListener. onCreate
 * sets the layout, binds the views and, when count is positive, appends that count to the
 * shortlist and reject labels. On the done button, onViewClicked maps the checked radio to 2, 3 or
 * 4, dismisses the dialog and then calls onSelection. If no radio is checked, it shows a toast and
 * the dialog stays open. Cancel only dismisses.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShortDialogClickListener;
import com.torvitra.utils.AppUtils;

public class ChangeStatusDialog extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    @BindView(R.id.rb_shorted)
    RadioButton rbShorted;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_rejected)
    RadioButton rbRejected;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Codes handed to onSelection: 2 for shortlist, 3 for reject, 4 for message.
     */
    private final int SORTLISTED_SELECTED = 2;
    private final int REJECTED_SELECTED = 3;
    private final int MESSAGE = 4;
    private int mSelectedFilter;
    /**
     * How many items the action applies to. For example, count 5 turns the shortlist label into
     * the shortlist string followed by " (5) ".
     */
    private int count;
    private ShortDialogClickListener mDialogClickListener;


    public ChangeStatusDialog(Activity context,
                              int count, Fragment fragment, ShortDialogClickListener clickListener) {
        super(context);
        this.mContext = context;
        mFragment = fragment;
        this.count = count;
        mDialogClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_status_candidate_request);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content just set.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
        // A count of zero or below leaves both labels as the layout defines them.
        if (count > 0) {
            rbShorted.setText(mContext.getString(R.string.shortlist) + " (" + count + ") ");
            rbRejected.setText(mContext.getString(R.string.reject) + " (" + count + ") ");
        }
    }

    @OnClick({R.id.btn_done, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                // The radios are tested in the order shortlist, reject, message, so only the first
                // checked one in that order is reported.
                if (rbShorted.isChecked()) {
                    // The dialog is dismissed before the listener runs, so the listener acts with
                    // this dialog already closing.
                    dismiss();
                    mDialogClickListener.onSelection(SORTLISTED_SELECTED);
                } else if (rbRejected.isChecked()) {
                    dismiss();
                    mDialogClickListener.onSelection(REJECTED_SELECTED);
                }else if (rbMessage.isChecked()) {
                    dismiss();
                    mDialogClickListener.onSelection(MESSAGE);
                }
                else {
                    // With no radio checked, nothing is reported and the dialog remains open for
                    // another try.
                    AppUtils.showToast(mContext, mContext.getString(R.string.plz_select_an_option));
                }
                break;
            case R.id.btn_cancel:
                // Cancel closes the dialog without notifying the listener.
                dismiss();
                break;
        }
    }
}
