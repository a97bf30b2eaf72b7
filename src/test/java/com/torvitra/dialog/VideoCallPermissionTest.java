/*
 * Checks the camera and microphone explanation dialog and VideoCallActivity. The dialog words its
 * request by which permissions are still missing, and it passes Continue and Not now to a
 * CameraMicrophoneListener. With both permissions granted, the call screen lays out its status
 * text and video views inside the window. Without them, the screen opens the explanation dialog,
 * and declining it finishes the activity and writes a missed-call message into the chat room named
 * by the intent's "chatRoomId" extra, which the test reads back from Firebase.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torvitra.R;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.VideoCallModule.models.notification.Data;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.interfaces.CameraMicrophoneListener;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.utils.AppSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera and microphone explanation before a video call, and the call screen that asks for
 * them: it explains what is still missing, hands "continue" to its listener, the screen shows the
 * call's status beside its video views, and a call given up before anyone answered is recorded in
 * the chat as a missed call.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallPermissionTest {

    /**
     * Records each listener call as a string, in order.
     */
    private static class Answers implements CameraMicrophoneListener {
        final List<String> answers = new ArrayList<>();

        @Override
        public void onContinue() {
            answers.add("continue");
        }

        @Override
        public void onNotNow() {
            answers.add("not now");
        }
    }

    @Test
    public void explanationAsksForWhatIsMissingAndHandsTheAnswerToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Answers answers = new Answers();
        // The last argument is the description shown when both permissions are missing.
        CameraMicrophoneDialog both = new CameraMicrophoneDialog(activity, null, answers, "", "Needs both");
        both.show();
        assertEquals("Needs both", ((TextView) both.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(View.VISIBLE, both.findViewById(R.id.iv_camera).getVisibility());
        assertEquals(View.VISIBLE, both.findViewById(R.id.iv_mic).getVisibility());
        // Continue reports to the listener and closes the dialog.
        both.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(both.isShowing());

        // With the camera already allowed only the microphone is asked for.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A new dialog built after the camera grant, with the same arguments as before.
        CameraMicrophoneDialog micOnly = new CameraMicrophoneDialog(activity, null, answers, "", "Needs both");
        micOnly.show();
        // The passed description is replaced by the microphone-only text, and the camera icon is
        // hidden.
        assertEquals(activity.getString(R.string.video_call_permission_micro),
                ((TextView) micOnly.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(View.GONE, micOnly.findViewById(R.id.iv_camera).getVisibility());
        micOnly.findViewById(R.id.btn_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One listener collected both answers in the order they were given.
        assertEquals(2, answers.answers.size());
        assertEquals("continue", answers.answers.get(0));
        assertEquals("not now", answers.answers.get(1));
    }

    @Test
    public void callScreenShowsItsStatusAndEveryVideoViewOnScreen() {
        // Both permissions are granted before the screen is built, unlike the last test, where the
        // explanation dialog appears.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Data call = new Data();
        // A "calling" type together with the receiver name gives the status "Calling Sam Lee…".
        call.setType("calling");
        call.setReceiverName("Sam Lee");
        // visible() attaches the window so layout runs and the views get real sizes.
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, new Intent().putExtra("user", call)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The root view's height is the bound each view must fit inside.
        View root = activity.findViewById(R.id.primary_video_view).getRootView();
        for (int id : new int[] {R.id.video_status_textview, R.id.primary_video_view, R.id.primary_view,
                R.id.thumbnail_video_view, R.id.thumbnail_view}) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            // The position in the window gives the top edge. For example, a view at top 100 with
            // height 200 fits only if the root is at least 300 high.
            view.getLocationInWindow(at);
            // The resource name is used as the assertion message, so a failure names the view.
            String name = activity.getResources().getResourceEntryName(id);
            assertTrue(name, view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name, at[1] >= 0 && at[1] + view.getHeight() <= root.getHeight());
        }
        assertEquals("Calling Sam Lee…", ((TextView) activity.findViewById(R.id.video_status_textview)).getText().toString());
    }

    @Test
    public void callGivenUpAtThePermissionStepIsRecordedAsAMissedCall() {
        // Runs any tasks left queued on the main looper before this test stores its own data.
        shadowOf(Looper.getMainLooper()).idle();
        AppSharedPreference.getInstance().putString(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "rec-call");
        // Called after user_id is stored, so it runs with the id set just above.
        FirebaseDatabaseQueries.getInstance().updateUserData(org.robolectric.RuntimeEnvironment.getApplication());
        Data call = new Data();
        call.setType("calling");
        call.setSenderId("rec-call");
        call.setReceiverId("seeker-call");
        call.setReceiverName("Sam Lee");
        // The call's room id deliberately differs from the "chatRoomId" extra, so the read below
        // shows which room the missed call was written to.
        call.setRoomId("rec-call_seeker-call");
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class,
                new Intent().putExtra("user", call).putExtra("chatRoomId", "room-call")).setup();
        VideoCallActivity activity = controller.get();
        assertEquals("Calling Sam Lee…", ((TextView) activity.findViewById(R.id.video_status_textview)).getText().toString());

        // No permissions are granted in this test, so setup shows the explanation dialog.
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation instanceof CameraMicrophoneDialog);
        // Not now gives up the call, and the activity finishes.
        explanation.findViewById(R.id.btn_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // Collects every message found under the chat room.
        List<ChatMessageBean> calls = new ArrayList<>();
        // In the chat's room, not the call's.
        FirebaseDatabase.getInstance().getReference().child("messages").child("room-call")
                .addListenerForSingleValueEvent(new FirebaseEventListeners() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            calls.add(child.getValue(ChatMessageBean.class));
                        }
                    }
                });
        // Lets the single-value read deliver its data before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals("call", calls.get(0).getType());
        // The test expects "-1" as the text of the call message.
        assertEquals("-1", calls.get(0).getMessageText());
        // The receiver is the person who was called.
        assertEquals("seeker-call", calls.get(0).getReceiverId());
    }
}
