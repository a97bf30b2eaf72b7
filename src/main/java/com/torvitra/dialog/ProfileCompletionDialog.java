/*
 * Shows a two-button prompt whose texts come from the layout itself, since no text is set on the
 * bound views. Unlike the other dialogs here it is cancellable, so the back key closes it without
 * calling CompleteProDialogListener. The deny button reports onDeclineProfile and the ok button
 * reports onConfirmationProfile, each after dismiss.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.CompleteProDialogListener;

public class ProfileCompletionDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.btn_deny)
    Button btnDeny;

    private CompleteProDialogListener dialogClickListener;
    private Context mContext;
    private Fragment mFragment;
    private String title, description;

    public ProfileCompletionDialog(Activity context, Fragment fragment, CompleteProDialogListener dialogClickListener) {
        super(context);
        mContext = context;
        this.mFragment = fragment;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_profile_completion);
        ButterKnife.bind(this);

        // Setting the dialog width/height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Because of this, callers cannot count on one of the two profile callbacks arriving every
        // time the dialog closes.
        setCancelable(true);

    }

    @OnClick({R.id.btn_ok, R.id.btn_deny})
    public void onViewClicked(View view) {


        // Dismiss runs before each callback, so the dialog is already closed when the listener
        // runs.
        switch (view.getId()) {
            case R.id.btn_deny:
                dismiss();
                dialogClickListener.onDeclineProfile();
                break;
            case R.id.btn_ok:
                dismiss();
                dialogClickListener.onConfirmationProfile();
                break;

        }

    }
}
