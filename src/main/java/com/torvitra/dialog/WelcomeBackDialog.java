/*
 * Shows a welcome-back message that cannot be cancelled, with a caller-supplied title and
 * description. Its image is loaded by Glide from the value stored under the "image" key in
 * AppSharedPreference. The single OK button dismisses the dialog and then calls the listener's
 * onWelcomeBackDismissed. That button is the user's only way out, because back and outside taps
 * are ignored.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.WelcomeBackListener;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.GlideApp;

public class WelcomeBackDialog extends Dialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    private Context mContext;
    private Handler handler;
    private Fragment mFragment;
    /**
     * Called from the OK handler, so it must be non-null by the time OK is tapped.
     */
    private WelcomeBackListener dialogClickListener;
    private String title;
    private String description;
    private int image;

    public WelcomeBackDialog(Activity context, Fragment fragment, WelcomeBackListener dialogClickListener, String title, String description, int image) {
        super(context);
        mContext = context;
        mFragment = fragment;
        this.dialogClickListener = dialogClickListener;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welcome_back);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvDescription.setText(description);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);
        // The home graphic shows while the image loads and takes its place if the load fails, so a
        // slow or failed fetch still shows a picture.
        GlideApp.with(mContext).asBitmap()
                .load(AppSharedPreference.getInstance().getString(mContext, "image"))
                .error(R.drawable.ic_home_graphic)
                .placeholder(R.drawable.ic_home_graphic)
                .into(ivImage);
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Dismiss runs first, so the listener is told only after the dialog has closed.
                dismiss();
                dialogClickListener.onWelcomeBackDismissed();
        }
    }
}
