/*
 * Shows a notice that cannot be cancelled, with its image, title and description chosen by a
 * string type code, and reports the user's answer to a DialogClickListener. The yes button calls
 * onConfirmation and the close icon calls onDecline, each after dismissing. Codes "1" to "4" pick
 * one of four fixed messages about account verification or a pending account. Any other code
 * leaves the layout's own content in place.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

public class VerifyingAccountPopUp extends Dialog {

    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    private Activity context;
    /**
     * Must not be null, since onCreate calls equalsIgnoreCase on it; "1" is the verifying message,
     * while "2", "3" and "4" share the almost-there title with different images and descriptions.
     */
    private String type;
    private DialogClickListener dialogClickListener;

    public VerifyingAccountPopUp(Activity context, String type,DialogClickListener dialogClickListener) {
        super(context);
        this.context = context;
        this.type = type;
        this.dialogClickListener=dialogClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_verify_popup);
        ButterKnife.bind(this);
        // Example: type "3" sets the shortlist image, the almost-there title and the
        // search-shortlist text, while "5" or an empty string matches no branch.
        if (type.equalsIgnoreCase("1")) {
            ivActionImage.setImageResource(R.drawable.ic_verification);
            tvTitle.setText(context.getString(R.string.verifying_your_account));
            tvDescription.setText(context.getString(R.string.jobget_team_is_verifiying_your_employer_account_you_will_hear_back_from_us_within_24_hrs));
        } else if (type.equalsIgnoreCase("2")) {
            ivActionImage.setImageResource(R.drawable.ic_pending_job_post);
            tvTitle.setText(context.getString(R.string.almost_there));
            tvDescription.setText(context.getString(R.string.pending_account_description));
        } else if (type.equalsIgnoreCase("3")) {
            ivActionImage.setImageResource(R.drawable.ic_search_shortlist);
            tvTitle.setText(context.getString(R.string.almost_there));
            tvDescription.setText(context.getString(R.string.pending_search_shortlist_message));
        } else if (type.equalsIgnoreCase("4")) {
            ivActionImage.setImageResource(R.drawable.ic_illustration_community);
            tvTitle.setText(context.getString(R.string.almost_there));
            tvDescription.setText(context.getString(R.string.pending_create_post_message));
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back and outside taps are ignored, so the user leaves through the yes button or the
        // close icon.
        setCancelable(false);
    }

    @OnClick({R.id.btn_yes, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // On both paths dismiss runs before the callback, so the listener acts with the
                // dialog already closed.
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
