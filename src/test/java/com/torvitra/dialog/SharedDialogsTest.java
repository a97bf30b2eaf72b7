/*
 * Checks three shared confirmation dialogs and who receives their answers. HostActivity records
 * confirmation and decline calls in order and is reused by other tests. ActionConfirmationDialog
 * is given null as its listener, yet its answers still reach the host activity, and empty texts
 * fall back to a hidden message and a "Yes" button. The experience sheet picks its question from a
 * type string. The contacts rationale fragment returns its answer as a fragment result.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Who hears the answer of the shared confirmation dialogs, and what each variant asks. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    /**
     * Public and static so Robolectric can build it, and so SocialFeedDialogsTest can reuse it as
     * a listener.
     */
    public static class HostActivity extends AppCompatActivity implements DialogClickListener {
        /**
         * Answers in the order they arrived, "yes" for a confirmation and "no" for a decline.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A bare View is enough content for the dialogs to attach to.
            setContentView(new View(this));
        }

        @Override
        public void onConfirmation() {
            answers.add("yes");
        }

        @Override
        public void onDecline() {
            answers.add("no");
        }
    }

    @Test
    public void confirmationAnswersReachTheActivityAndCloseTheDialog() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        // An empty message hides the message view, and an empty last argument leaves the button
        // reading "Yes". The listener argument is null here.
        ActionConfirmationDialog block = new ActionConfirmationDialog(host, null, "Block this employer?", "", 0, "");
        block.show();
        assertEquals("Block this employer?", ((TextView) block.findViewById(R.id.tv_action_title)).getText().toString());
        assertEquals(View.GONE, block.findViewById(R.id.tv_action_message).getVisibility());
        assertEquals("Yes", ((TextView) block.findViewById(R.id.tv_action_yes)).getText().toString());
        block.findViewById(R.id.tv_action_yes).performClick();
        // Yes closes the dialog.
        assertFalse(block.isShowing());

        // A non-empty last argument becomes the confirm button's label.
        ActionConfirmationDialog report = new ActionConfirmationDialog(host, null, "Report this job?", "It will be hidden.", 0, "Report");
        report.show();
        assertEquals("Report", ((TextView) report.findViewById(R.id.tv_action_yes)).getText().toString());
        // The close icon counts as a decline and reaches the host as "no".
        report.findViewById(R.id.iv_action_close).performClick();

        // Both answers from the two dialogs arrive at the host in order.
        assertEquals(List.of("yes", "no"), host.answers);
    }

    @Test
    public void requiredExperienceSheetAsksByType() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onConfirmation() {
                answers.add("confirmed");
            }

            @Override
            public void onDecline() {
                answers.add("declined");
            }
        };

        // Type "2" asks the age question, and type "1" further down asks the experience question.
        AddRequiredExperienceBottomSheetDialog age = new AddRequiredExperienceBottomSheetDialog("2", host, listener);
        age.show();
        assertEquals(host.getString(R.string.utils_age_title), ((TextView) age.findViewById(R.id.tv_required_title)).getText().toString());
        // Yes confirms and closes the sheet.
        age.findViewById(R.id.tv_required_yes).performClick();
        assertFalse(age.isShowing());

        AddRequiredExperienceBottomSheetDialog experience = new AddRequiredExperienceBottomSheetDialog("1", host, listener);
        experience.show();
        assertEquals(host.getString(R.string.utils_required_experience_title),
                ((TextView) experience.findViewById(R.id.tv_required_title)).getText().toString());
        // No reaches the listener as a decline.
        experience.findViewById(R.id.tv_required_no).performClick();

        assertEquals(List.of("confirmed", "declined"), answers);
    }

    @Test
    public void contactsRationaleAnswerComesBackAsFragmentResult() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // Registered before the dialog is shown, with the host as lifecycle owner. The result
        // bundle stores the answer under the same key as the request.
        host.getSupportFragmentManager().setFragmentResultListener(ContactsPermissionRationaleDialog.RESULT_KEY, host,
                (key, bundle) -> results.add(bundle.getSerializable(ContactsPermissionRationaleDialog.RESULT_KEY)));

        ContactsPermissionRationaleDialog.show(host.getSupportFragmentManager());
        // Runs the pending fragment transaction, so findFragmentByTag below can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ContactsPermissionRationaleDialog dialog = (ContactsPermissionRationaleDialog)
                host.getSupportFragmentManager().findFragmentByTag("ContactsPermissionRationaleDialog");
        ((android.app.AlertDialog) dialog.getDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the fragment result reach the listener.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // assertSame works here because each enum constant is a single instance.
        assertSame(ContactsPermissionRationaleDialog.PermissionRationale.ACCEPTED, results.get(0));
    }
}
