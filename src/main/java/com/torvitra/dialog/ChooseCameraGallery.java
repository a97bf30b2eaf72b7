/*
 * Offers a gallery or camera choice and passes the tap to a ChooseCameraGalleryListener. onCreate
 * sets the layout, binds the views, makes the window full width with height fitted to its content,
 * and applies the dialog animation. Each tap dismisses the dialog first. Gallery then calls
 * onGalleryClick and camera calls onCameraClick, while close just dismisses.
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
import com.torvitra.interfaces.ChooseCameraGalleryListener;

public class ChooseCameraGallery extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    @BindView(R.id.rl_gallery)
    RelativeLayout rlGallery;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Receiver of gallery and camera taps. Only the three-argument constructor assigns it.
     */
    private ChooseCameraGalleryListener mCameraGalleryListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Stores only the context, so fragment and listener remain null.
     */
    public ChooseCameraGallery(FragmentActivity context) {
        super(context);
        this.mContext = context;
    }
    public ChooseCameraGallery(Activity context, Fragment fragment,
                               ChooseCameraGalleryListener cameraVideoGalleryListener) {
        super(context);
        this.mContext = context;
        mFragment = fragment;
        mCameraGalleryListener = cameraVideoGalleryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_photo_video_dialog);
        // The view lookups need the content set on the line above.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // A back press or an outside tap may also close the dialog, and neither notifies the
        // listener.
        setCancelable(true);
    }

    @OnClick({R.id.rl_gallery, R.id.rl_camera, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gallery: {
                // The dialog is dismissed before the callback, so whatever the listener opens
                // appears after this dialog is closing.
                dismiss();
                mCameraGalleryListener.onGalleryClick();
                break;
            }
            case R.id.rl_camera: {
                dismiss();
                mCameraGalleryListener.onCameraClick();
                break;
            }
            case R.id.iv_close: {
                dismiss();
                // Close sends no callback.
                break;
            }
        }
    }
}
