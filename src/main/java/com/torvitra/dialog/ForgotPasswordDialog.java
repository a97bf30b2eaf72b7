/*
 * Shows a non-cancelable message dialog with a title, an image and a description in which the
 * first occurrence of the given email is drawn in bold black. The constructor stores these values,
 * and onCreate binds the views and fills them. The OK button dismisses the dialog and then calls
 * the SuccessfulDialogListener, which is the only user action that closes it.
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.SuccessfulDialogListener;

public class ForgotPasswordDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    private String email;
    private Context mContext;
    private Fragment mFragment;
    private SuccessfulDialogListener dialogClickListener;
    private String title, description;
    private int image;

    /**
     * description and email must be non-null because onCreate calls contains and indexOf with
     * them. image is a drawable resource id passed to setImageResource.
     */
    public ForgotPasswordDialog(Activity context, Fragment fragment, SuccessfulDialogListener dialogClickListener, String title, String description, int image, String email) {
        super(context);
        this.mContext = context;
        this.mFragment = fragment;
        this.dialogClickListener = dialogClickListener;
        this.title = title;
        this.description = description;
        this.email = email;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_reset_link);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        if (description.contains(email)) {
            Spannable spannable = new SpannableString(description);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), description.indexOf(email), description.indexOf(email) + email.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), description.indexOf(email), description.indexOf(email) + email.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvDescription.setText(spannable);
        } else {
            tvDescription.setText(description);
        }
        ivImage.setImageResource(image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses and outside taps cannot close the dialog, so onSuccessful is reached only
        // through btn_ok.
        setCancelable(false);
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // dismiss runs before the listener, so a listener that opens another screen or
                // dialog does so with this one already closed.
                dismiss();
                dialogClickListener.onSuccessful();
                break;
        }
    }
}
