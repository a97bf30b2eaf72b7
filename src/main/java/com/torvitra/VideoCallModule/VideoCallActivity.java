package com.torvitra.VideoCallModule;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvitra.R;
import com.torvitra.VideoCallModule.models.notification.Data;
import com.torvitra.activities.BaseActivity;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.databinding.ContentVideoBinding;
import com.torvitra.dialog.CameraMicrophoneDialog;
import com.torvitra.interfaces.CameraMicrophoneListener;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The video call screen for the call in the "user" extra. It needs the camera and the microphone:
 * without them it explains why (CameraMicrophoneDialog) and asks, and "not now" ends the call.
 * Leaving the screen ends the call, and the caller's side records it in the chat (the chat's room,
 * extra "chatRoomId", apart from the call's own video room) as a call message with its length in
 * seconds, or -1 when nobody answered. A chat with no room yet (no message) records nothing.
 */
@AndroidEntryPoint(BaseActivity.class)
public class VideoCallActivity extends Hilt_VideoCallActivity implements CameraMicrophoneListener {

    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private ContentVideoBinding binding;
    private Data call;
    private long connectedAt;
    private boolean recorded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        call = (Data) getIntent().getSerializableExtra("user");
        if (call == null) {
            finish();
            return;
        }
        binding.videoStatusTextview.setText(getString(R.string.calling_user, call.getReceiverName()));
        if (!hasPermissions()) {
            new CameraMicrophoneDialog(this, null, this, "", getString(R.string.video_call_permission_text_recruiter)).show();
        }
    }

    /**
     * Marks the call as answered from now on; its length counts from here.
     */
    public void onCallConnected() {
        connectedAt = SystemClock.elapsedRealtime();
        binding.videoStatusTextview.setText(getString(R.string.connected_with_user, call.getReceiverName()));
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onContinue() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, CAMERA_MIC_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onNotNow() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    new CameraMicrophoneDialog(this, null, this, "", getString(R.string.video_call_permission_text_recruiter)).show();
                    return;
                }
            }
        }
    }

    @Override
    public void finish() {
        recordCall();
        super.finish();
    }

    private void recordCall() {
        if (recorded || call == null || !"calling".equals(call.getType())) {
            return;
        }
        recorded = true;
        long seconds = connectedAt == 0 ? -1 : (SystemClock.elapsedRealtime() - connectedAt) / 1000;
        FirebaseDatabaseQueries.getInstance().videoCall(getIntent().getStringExtra("chatRoomId"), seconds, call.getReceiverId());
    }
}
