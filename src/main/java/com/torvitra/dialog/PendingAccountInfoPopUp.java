/*
 * Shows a fixed explanatory popup whose title, description and OK label are all read from string
 * resources through the Activity, with the action image hidden. The OK button dismisses and
 * reports onConfirmation. The close icon dismisses and reports onDecline. setCancelable(false)
 * keeps the back key from closing it, so the listener always learns which way it was left.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

public class PendingAccountInfoPopUp extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.btn_yes)
    Button btnYes;

    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Activity context;
    private DialogClickListener dialogClickListener;

    /**
     * The Activity is kept so onCreate can read the three string resources.
     */
    public PendingAccountInfoPopUp(Activity context, DialogClickListener dialogClickListener) {
        super(context);
        this.context = context;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_verify_popup);
        ButterKnife.bind(this);
        // The layout's action image is hidden for this popup.
        ivActionImage.setVisibility(View.GONE);
        tvTitle.setText(context.getString(R.string.why_need_to_verify));
        tvDescription.setText(context.getString(R.string.scammers_avoid));
        btnYes.setText(context.getString(R.string.s_ok));

        // Setting the dialog width/height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);
    }

    @OnClick({R.id.btn_yes, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Both paths dismiss before calling the listener. The close icon reports onDecline
                // rather than a cancel callback.
                dismiss();
                dialogClickListener.onConfirmation();
                break;
            case R.id.iv_close:
                dismiss();
                dialogClickListener.onDecline();
                break;
        }
    }
}
