/*
 * Asks for confirmation through the dialog_delete_image layout and cannot be closed with the back
 * key. The close icon and No both just dismiss. Yes dismisses and then calls onConfirmation on the
 * listener given to the constructor.
 */
package com.torvitra.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

public class DeleteImageDialog extends Dialog {

    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;

    private int imageResource;
    private String title;
    private String description;
    private String type;
    private DialogClickListener dialogClickListener;
    private Context mContext;
    private Fragment mFragment;

    /**
     * Takes an Activity, stored as a plain Context; views are bound later in onCreate.
     */
    public DeleteImageDialog(Activity context, Fragment fragment, DialogClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mFragment = fragment;
        this.dialogClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_delete_image);
        ButterKnife.bind(this);

        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Not cancelable, so the back key does nothing and only the three buttons close the
        // dialog.
        setCancelable(false);

    }


    @OnClick({R.id.iv_close, R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break: the close icon falls through to the No case and behaves exactly like No.
            case R.id.iv_close:

            case R.id.btn_no:
                dismiss();
                break;

            case R.id.btn_yes:
                // Dismissed before onConfirmation, so the listener runs once the close has been
                // requested.
                dismiss();
                dialogClickListener.onConfirmation();

                break;
        }
    }
}
