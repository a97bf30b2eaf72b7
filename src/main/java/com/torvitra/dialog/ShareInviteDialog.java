/*
 * A full-width invitation dialog with a share button and a close icon. It notifies a
 * ReviewDialogClickListener of the choice and then dismisses itself. It differs from a plain share
 * dialog in its layout and in having a transparent window background, so only the shapes the
 * layout draws are visible. Back and outside touches cannot close it.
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

public class ShareInviteDialog extends Dialog {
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
     * Invoked without a null check on both clicks, so a non-null listener must be passed in.
     */
    private ReviewDialogClickListener reviewDialogClickListener;


    public ShareInviteDialog(Context context,  ReviewDialogClickListener reviewDialogClickListener) {
        super(context);
        this.context = context;
        this.reviewDialogClickListener=reviewDialogClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog_invite layout must contain iv_close, btn_share, tv_title and iv_action_image,
        // or binding fails on the next line.
        setContentView(R.layout.dialog_invite);
        ButterKnife.bind(this);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Together with setCanceledOnTouchOutside(false) below, this leaves the share and close
        // views as the only exits.
        setCancelable(false);
        // window background colour resource
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_share, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // Share maps to onConfirmation and close maps to onCancel. Each is called before
                // dismiss.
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
