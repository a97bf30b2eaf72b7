/*
 * A bottom-anchored, non-cancelable dialog with two variants chosen by type: "1" says the password
 * was reset and offers Login, and any other value says a reset mail was sent, with the email shown
 * bold and black inside the description. Its one button closes the dialog and then calls
 * onSuccessful on the listener.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.SuccessfulDialogListener;

public class ResetPasswordDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private int image;
    private String type, description, email;
    private Fragment mFragment;
    private SuccessfulDialogListener dialogClickListener;

    /**
     * The Activity is kept as mContext for reading string resources in onCreate.
     */
    public ResetPasswordDialog(Activity context, String type, SuccessfulDialogListener dialogClickListener, String description, String email) {
        super(context);
        mContext = context;
        this.type = type;
        this.email = email;
        this.description = description;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_reset_dialog);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(com.torvitra.design.R.color.absolute_white);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        // Pins the window to the bottom edge; with full width and the bottom animation, the dialog
        // opens as a panel sliding up from the bottom.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(com.torvitra.design.R.color.color_transparent);
        // Back presses and outside taps do nothing, so tv_login is the only way to close it.
        setCancelable(false);
        if (type.equalsIgnoreCase("1")) {
            tvTitle.setText("Password has been Reset");
            tvDescription.setText(mContext.getString(R.string.reset_paasword_ok));
            ivImage.setImageResource(R.drawable.ic_reset_password);
            tvLogin.setText("Login");
        } else {
            tvTitle.setText("Password Reset");
            String mEmail = email;
            String description = this.description;
            if (description.contains(mEmail)) {
                SpannableString spannableString = new SpannableString(description);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), description.indexOf(mEmail), description.indexOf(mEmail) + mEmail.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), description.indexOf(mEmail), description.indexOf(mEmail) + mEmail.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvDescription.setText(spannableString);
            } else {
                tvDescription.setText(this.description);
            }
            ivImage.setImageResource(R.drawable.ic_mail_sent);
            tvLogin.setText("Okay");
        }
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The dialog is dismissed before the listener runs, so the listener works with it
                // already closed.
                dismiss();
                dialogClickListener.onSuccessful();

                break;

        }
    }
}
