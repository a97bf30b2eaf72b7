/*
 * A full-width dialog with a share button and a close icon that reports the user's choice to a
 * ReviewDialogClickListener and then dismisses itself. Back presses and outside touches are
 * disabled, so those two views are the only ways to close it. Each one calls its callback first.
 */
package com.torvitra.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ReviewDialogClickListener;

public class ShareDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    private Context context;
    /**
     * Called on every share or close click without a null check, so the constructor must receive a
     * non-null listener.
     */
    private ReviewDialogClickListener reviewDialogClickListener;


    public ShareDialog(Context context,  ReviewDialogClickListener reviewDialogClickListener) {
        super(context);
        this.context = context;
        this.reviewDialogClickListener=reviewDialogClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // content just inflated.
        ButterKnife.bind(this);
        // Makes the window fill the screen width while its height follows the layout's content.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // With both flags off, the dialog stays open until btn_share or iv_close is clicked.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_share, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // The callback runs before dismiss, so the listener sees the dialog still showing
                // when it is notified.
                reviewDialogClickListener.onConfirmation();
                dismiss();
                break;
            case R.id.iv_close:
                reviewDialogClickListener.onCancel();
                dismiss();
                break;
        }
    }
}
