/*
 * Shows a popup offering to download the resume once a profile is complete, and reports the user's
 * answer to a DialogClickListener. onCreate sets its texts, a transparent background and a
 * full-width layout. onViewClicked handles the three click targets.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompleteProfilePopup extends Dialog {

    @BindView(R.id.iv_pic)
    CircleImageView ivPic;
    @BindView(R.id.tv_initials)
    TextView tvInitials;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_no)
    TextView btnNo;
    @BindView(R.id.btn_yes)
    TextView btnYes;

    private DialogClickListener dialogClickListener;
    private Context mContext;

    public CompleteProfilePopup(Activity context, DialogClickListener dialogClickListener) {
        super(context);
        mContext = context;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_profile_popup);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.congrats_on_completing_profile);
        tvDescription.setText(R.string.download_your_resume);
        btnNo.setText(R.string.skip_for_now);
        btnYes.setText(R.string.download_resume);
        // A transparent window background means nothing is painted behind the layout's own shapes.
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses cannot close the popup, so it ends only through one of the three clickable
        // views.
        setCancelable(false);
    }

    @OnClick({R.id.btn_no, R.id.btn_yes, R.id.iv_close})
    public void onViewClicked(View view) {
        // Each branch dismisses first; skip calls onDecline, download calls onConfirmation, and
        // the close icon dismisses with no callback at all.
        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                dialogClickListener.onDecline();
                break;
            case R.id.btn_yes:
                dismiss();
                dialogClickListener.onConfirmation();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
