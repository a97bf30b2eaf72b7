/*
 * Shows a cancellable confirmation with a caller-supplied title, description and image, an OK
 * button relabelled from R.string.message, and a skip button for type 1 only. Every close runs
 * through the overridden dismiss, which calls the listener's onCancel unless OK has set status to
 * 1. OK then also calls onSuccessful. The status field is the shared state that lets dismiss tell
 * an OK close from the cross, skip, back key or an outside touch.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.torvitra.R;
import com.torvitra.interfaces.SuccessfulDialogListener;

public class SuccessfulAppliedDialog extends Dialog {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    private Context mContext;
    private Fragment mFragment;
    /**
     * Only the value 1 is checked: it shows the skip button, and any other value hides it.
     */
    private int type;
    private SuccessfulDialogListener dialogClickListener;
    private String title;
    private String description;
    /**
     * A drawable resource id that is passed straight to setImageResource.
     */
    private int image;
    // -1 means cancelled, 1 means confirmed
    private int status = -1;

    public SuccessfulAppliedDialog(Activity context, Fragment fragment, int type, SuccessfulDialogListener dialogClickListener, String title, String description, int image) {
        super(context);
        mContext = context;
        mFragment = fragment;
        this.type = type;
        this.dialogClickListener = dialogClickListener;
        this.title = title;
        this.description = description;
        this.image = image;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apply_successful);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvDescription.setText(description);
        ivImage.setImageResource(image);
        btnOk.setText(mContext.getString(R.string.message));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Because the dialog is cancellable, back and outside taps also reach dismiss with status
        // still -1, so they report onCancel.
        setCancelable(true);
        // Example: type 1 makes btnSkip visible, while type 0 or 2 sets it to GONE so it takes no
        // space.
        if (type == 1) {
            btnSkip.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 10);
        } else {
            btnSkip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_ok, R.id.iv_cross, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
            case R.id.btn_skip:
                // Cross and skip share one path, and resetting status to -1 makes dismiss report
                // onCancel.
                status = -1;
                dismiss();
                break;
            case R.id.btn_ok:
                // Status is set before dismiss so the override sees 1 and skips onCancel; the
                // listener then gets onSuccessful after the window has closed.
                status = 1;
                dismiss();
                dialogClickListener.onSuccessful();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss on every close path, including a cancel by the back key.
        if (status == -1)
            dialogClickListener.onCancel();

    }
}
