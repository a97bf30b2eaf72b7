/*
 * A yes/no dialog with a close icon, showing the given title and description and reporting the
 * choice to a ReviewDialogClickListener. Back presses and outside taps are turned off, so it
 * closes only through its three buttons, and each of them calls one listener method.
 */
package com.torvitra.dialog;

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
import com.torvitra.interfaces.ReviewDialogClickListener;

public class ReviewDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    private String title;
    private ReviewDialogClickListener reviewDialogClickListener;
    private Context context;
    private String description, type;

    public ReviewDialog(Context context, String title, String description, ReviewDialogClickListener reviewDialogClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.description = description;
        this.type = type;
        this.reviewDialogClickListener = reviewDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_review);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // Only a title equal to the is_jobget_5_star string, ignoring case, has all-caps turned
        // off and keeps its own letter case; every other title keeps the layout's caps setting.
        if (title.equalsIgnoreCase(context.getString(R.string.is_jobget_5_star))) {
            tvTitle.setAllCaps(false);
        }
        tvDescription.setText(description);
        btnYes.setText(R.string.yes);
        btnNo.setText(R.string.no);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_yes, R.id.btn_no, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Yes dismisses before calling onConfirmation, while No and close call their listener
            // methods first and then dismiss.
            case R.id.btn_yes:
                dismiss();
                reviewDialogClickListener.onConfirmation();
                break;
            case R.id.btn_no:
                reviewDialogClickListener.onDecline();
                dismiss();
                break;
            case R.id.iv_close:
                reviewDialogClickListener.onCancel();
                dismiss();
                break;
        }
    }
}
