/*
 * Asks for camera and microphone access in a non-cancelable dialog and adjusts its icons and text
 * to whichever of the two permissions is still missing. onCreate shows the description passed in.
 * getPermissionStatus then inspects the activity's permission state; it may overwrite that text,
 * hide icons and set shouldMoveSettings. That flag decides what Continue does: report onContinue
 * to the listener, or open this app's page in system settings.
 */
package com.torvitra.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.interfaces.CameraMicrophoneListener;

public class CameraMicrophoneDialog extends Dialog {
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    private static final int MY_PERMISSIONS_REQUEST_AUDIO = 5;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private Activity mContext;
    private Fragment mFragment;
    private CameraMicrophoneListener dialogClickListener;
    private boolean shouldMoveSettings;
    /**
     * Order matters: index 0 is the camera permission and index 1 the microphone, as
     * getPermissionStatus assumes.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    private String title, description;

    public CameraMicrophoneDialog(Activity context, Fragment fragment,
                                  CameraMicrophoneListener dialogListener, String titleString, String descriptionString) {
        super(context);
        mContext = context;
        mFragment = fragment;
        dialogClickListener = dialogListener;
        title = titleString;
        description = descriptionString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_microphone);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // Set before getPermissionStatus so the single-permission texts can replace it.
        tvDescription.setText(description);

        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);

        // Runs after binding because it writes to the bound views.
        getPermissionStatus();

    }

    private void getPermissionStatus() {
        // When the activity reports a rationale for either permission, Continue is relabelled with
        // the settings string and later opens settings instead of calling onContinue.
        if (mContext.shouldShowRequestPermissionRationale(PERMISSIONS[0])
                || mContext.shouldShowRequestPermissionRationale(PERMISSIONS[1])) {
            btnContinue.setText(mContext.getString(R.string.settings));
            shouldMoveSettings = true;
        }

        // With only the camera granted, the camera and plus icons hide and the text asks for the
        // microphone. With only the microphone granted, the mic side hides instead. Both granted
        // takes the camera branch, and neither granted leaves the layout and the constructor text
        // unchanged.
        if (hasPermission(PERMISSIONS[0]) || hasPermission(PERMISSIONS[1])) {
            if (hasPermission(PERMISSIONS[0])) {
                ivCamera.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                tvDescription.setText(mContext.getString(R.string.video_call_permission_micro));
            } else {
                ivMic.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                tvDescription.setText(mContext.getString(R.string.video_call_permission_camera));
            }
        }
    }

    private boolean hasPermission(String perm) {
        // Checks the activity's current grant for one permission through ContextCompat.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mContext, perm));
    }

    @OnClick({R.id.btn_not_now, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_not_now:
                // Dismissing first means the listener runs with the dialog already closed.
                dismiss();
                dialogClickListener.onNotNow();
                break;
            case R.id.btn_continue:
                dismiss();
                if (shouldMoveSettings) {
                    // Inside VideoCallActivity the listener also receives onNotNow before the user
                    // leaves for settings.
                    if (mContext instanceof VideoCallActivity) {
                        dialogClickListener.onNotNow();
                    }
                    // The package URI built from this app's package name opens the app's own
                    // details screen, where permissions can be granted.
                    mContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mContext.getPackageName(), null)));
                } else {
                    dialogClickListener.onContinue();
                }
                break;
        }
    }
}
