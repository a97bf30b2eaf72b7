/*
 * Shows a full-width, non-cancellable confirmation dialog whose title, message and both button
 * labels come from the constructor and are applied in onCreate. The cancel button and the close
 * icon both report onCancel, and the yes button reports onConfirmation. Every tap then dismisses
 * the dialog. Back presses and outside touches are switched off, so it closes through these three
 * views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ReviewDialogClickListener;

public class NewProfileQuitingDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;

    @BindView(R.id.btn_yes)
    Button btnYes;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    private String title, message, cancel, accept;
    private ReviewDialogClickListener reviewDialogClickListener;

    /**
     * The strings are only stored here. The views exist only after onCreate binds them, so the
     * text is applied there.
     */
    public NewProfileQuitingDialog(Context context, String title, String message, String cancel, String accept,
                                   ReviewDialogClickListener reviewDialogClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancel = cancel;
        this.accept = accept;
        this.reviewDialogClickListener = reviewDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quiting_profile);
        ButterKnife.bind(this);

        // Setting the dialog width/height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);

        // A transparent window background leaves only the layout's own drawing visible, without a
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(false);

        tvTitle.setText(title);
        tvDescription.setText(message);
        btnCancel.setText(cancel);
        btnYes.setText(accept);

    }

    @OnClick({R.id.btn_cancel, R.id.btn_yes, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_close:
                // Here the listener runs before dismiss, while the other dialogs in this package
                // dismiss first.
                reviewDialogClickListener.onCancel();
                dismiss();
                break;
            case R.id.btn_yes:
                reviewDialogClickListener.onConfirmation();
                dismiss();
                break;
        }
    }

}
