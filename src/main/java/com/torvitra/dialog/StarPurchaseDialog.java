/*
 * Shows a cancelable dialog with a title, description and image resource supplied by the caller,
 * plus one OK button. Pressing OK dismisses the dialog and calls onPurchaseCOnfirmation on the
 * StarPurchaseListener. All content is fixed at construction and applied once in onCreate after
 * the views are bound.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.torvitra.interfaces.StarPurchaseListener;

public class StarPurchaseDialog extends Dialog {

    private Context mContext;
    private Fragment mFragment;
    private StarPurchaseListener dialogClickListener;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private String title, description;
    /**
     * A drawable resource id, passed straight to setImageResource.
     */
    private int image;

    public StarPurchaseDialog(Activity mContext, Fragment mFragment, StarPurchaseListener dialogClickListener, String title, String description, int image) {
        super(mContext);
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.dialogClickListener = dialogClickListener;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_star_purchase);
        ButterKnife.bind(this);
        // Content is applied right after binding, because the view fields are null before
        // ButterKnife.bind.
        tvTitle.setText(title);
        tvDescription.setText(description);
        ivImage.setImageResource(image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Cancelling with the back key closes the dialog without notifying the listener.
        setCancelable(true);
    }

    /**
     * The switch has a single case. The listener is notified after dismissal and must not be null.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                dialogClickListener.onPurchaseCOnfirmation();
                break;
        }
    }
}
