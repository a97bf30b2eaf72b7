/*
 * Lets the user pick gallery or camera for a photo and reports the choice to a
 * CameraGalleryListener. onCreate sets the layout, binds the views, sizes the window to full width
 * with wrapped height, and sets the animation. Each tap closes the dialog first. Gallery then
 * calls onGallerySelect and camera calls onCameraSelect, while close does nothing further.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.CameraGalleryListener;

public class ChoosePhotoDialog extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    @BindView(R.id.rl_gallery)
    RelativeLayout rlGallery;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Receives the selection callbacks. Only the three-argument constructor sets it.
     */
    private CameraGalleryListener mCameraGalleryListener;

    /**
     * Sets only the context, leaving fragment and listener null.
     */
    public ChoosePhotoDialog(FragmentActivity context) {
        super(context);
        this.mContext = context;
    }
    public ChoosePhotoDialog(Activity context, Fragment fragment,
                             CameraGalleryListener cameraGalleryListener) {
        super(context);
        this.mContext = context;
        mFragment = fragment;
        mCameraGalleryListener = cameraGalleryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_photo);
        // Binding depends on the layout set just before.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses and outside taps can dismiss the dialog without any callback.
        setCancelable(true);
    }

    @OnClick({R.id.rl_gallery, R.id.rl_camera, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gallery: {
                // Dismiss comes before the callback for both options, so the listener runs with
                // the dialog already closing.
                dismiss();
                mCameraGalleryListener.onGallerySelect();
                break;
            }
            case R.id.rl_camera: {
                dismiss();
                mCameraGalleryListener.onCameraSelect();
                break;
            }
            // Close only dismisses and sends no selection.
            case R.id.iv_close: {
                dismiss();
                break;
            }
        }
    }
}
