/*
 * Shows a non-cancellable, full-width dialog with a caller-supplied title and description and a
 * single button whose label is always the logout string. Back presses and outside touches are
 * switched off, so the dialog stays until that button is tapped. The tap dismisses the dialog and
 * then calls onConfirmation on the listener.
 */
package com.torvitra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

public class OtherDeviceLoginDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.btn_yes)
    Button btnYes;

    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;

    private DialogClickListener dialogClickListener;
    private Context mContext;
    private Fragment mFragment;
    private String title, description;

    /**
     * The title and description are only stored here and are applied in onCreate, once ButterKnife
     * has bound the views.
     */
    public OtherDeviceLoginDialog(Context context, Fragment fragment, String title, String description, DialogClickListener dialogClickListener) {
        super(context);
        mContext = context;
        this.mFragment = fragment;
        this.title = title;
        this.description = description;
        this.dialogClickListener = dialogClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_device);
        ButterKnife.bind(this);

        tvTitle.setText(title);
        tvDescription.setText(description);
        // The button label does not come from the caller; it is fixed to the logout resource.
        btnYes.setText(R.string.logout);

        // Setting the dialog width/height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @OnClick({R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Dismiss runs before the callback, so the dialog is already closed when the
                // listener runs.
                dismiss();
                dialogClickListener.onConfirmation();
                break;
        }
    }
}
