/*
 * Lets the user choose a video from the gallery or camera and reports the choice to a
 * CameraVideoGalleryListener. onCreate sets the layout, binds the views, sizes the window to full
 * width and wrapped height, sets the animation, and writes the choose_video string into the title.
 * Each tap dismisses the dialog first. Gallery then calls onGallerySelectVideo and camera calls
 * onCameraSelectVideo, while close only dismisses.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.CameraVideoGalleryListener;

public class ChooseVideoDialog extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    @BindView(R.id.rl_gallery)
    RelativeLayout rlGallery;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Receives the video selection callbacks. Only the three-argument constructor assigns it.
     */
    private CameraVideoGalleryListener mCameraGalleryListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Assigns only the context, so fragment and listener remain null.
     */
    public ChooseVideoDialog(FragmentActivity context) {
        super(context);
        this.mContext = context;
    }
    public ChooseVideoDialog(Activity context, Fragment fragment,
                             CameraVideoGalleryListener cameraVideoGalleryListener) {
        super(context);
        this.mContext = context;
        mFragment = fragment;
        mCameraGalleryListener = cameraVideoGalleryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_video);
        // The bound views exist only after setContentView on the line above.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // The dialog can also be closed by back or an outside tap, and neither sends a callback.
        setCancelable(true);
        // The title is set here after binding, so it replaces whatever text the layout gives
        // tv_title.
        tvTitle.setText(R.string.choose_video);
    }

    @OnClick({R.id.rl_gallery, R.id.rl_camera, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gallery: {
                // The dialog is dismissed before notifying the listener, so the listener runs with
                // this dialog already closing.
                dismiss();
                mCameraGalleryListener.onGallerySelectVideo();
                break;
            }
            case R.id.rl_camera: {
                dismiss();
                mCameraGalleryListener.onCameraSelectVideo();
                break;
            }
            // Close dismisses without a callback.
            case R.id.iv_close: {
                dismiss();
                break;
            }
        }
    }
}
