/*
 * Shows a bottom-anchored menu of camera, gallery, cancel and, when an image is present, remove.
 * Each choice is passed to an OptionDialogInterface. onCreate sets up the window, shows or hides
 * the remove row based on imageUrl, and onViewClicked dismisses the dialog before calling the
 * matching listener method.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.OptionDialogInterface;

public class ChoosePicOptionDialog extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    /**
     * The current image's URL. It decides only whether the remove option is visible.
     */
    private String imageUrl;
    /**
     * Receives onCameraClick, onGalleryClick and onRemoveClick. Only the four-argument constructor
     * sets it.
     */
    private OptionDialogInterface mCameraGalleryListener;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.viewRemove)
    View viewRemove;

    /**
     * Sets only the context, so imageUrl is null and remove stays hidden.
     */
    public ChoosePicOptionDialog(FragmentActivity context) {
        super(context);
        this.mContext = context;

    }

    public ChoosePicOptionDialog(Activity context, Fragment fragment, String imageUrl,
                                 OptionDialogInterface cameraVideoGalleryListener) {
        super(context);
        this.mContext = context;
        mFragment = fragment;
        this.imageUrl = imageUrl;
        mCameraGalleryListener = cameraVideoGalleryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_pic_option_dialog);
        ButterKnife.bind(this);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the default window background with the color_transparent resource, so what
        // shows around the content depends on that resource.
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        // Bottom gravity pins the window to the screen's lower edge, and the bottom animation set
        // above goes with this position.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setCancelable(true);

        // A null or empty URL hides both the remove text and its divider view. Any other value
        // shows them, so remove can only be tapped when an image exists.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            viewRemove.setVisibility(View.VISIBLE);
            tvRemove.setVisibility(View.VISIBLE);
        } else {
            viewRemove.setVisibility(View.GONE);
            tvRemove.setVisibility(View.GONE);
        }
    }

    /**
     * Camera, gallery and cancel are click targets only and have no fields. Remove is both a field
     * and a click target.
     */
    @OnClick({R.id.tv_camera, R.id.tv_gallery, R.id.tv_cancel, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_camera: {
                // Each branch dismisses first, so the listener runs after the dialog has started
                // closing.
                dismiss();
                mCameraGalleryListener.onCameraClick();
                break;
            }
            case R.id.tv_gallery: {
                dismiss();
                mCameraGalleryListener.onGalleryClick();
                break;
            }
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
            // This branch can only run when onCreate left remove visible, which requires a
            // non-empty imageUrl.
            case R.id.tv_remove: {
                dismiss();
                mCameraGalleryListener.onRemoveClick();
                break;
            }
        }
    }
}
