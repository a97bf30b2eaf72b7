/*
 * Drives two dialogs on a Robolectric Activity. The response-rate dialog shows a percentage, a
 * conversation count and a pending count, colours the percentage by level, refreshes in place
 * through updateData, and calls onSuccessful and closes on OK. The star purchase dialog shows the
 * title and description it was given, and on OK calls onPurchaseCOnfirmation and closes.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvitra.R;
import com.torvitra.interfaces.StarPurchaseListener;
import com.torvitra.interfaces.SuccessfulDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The response-rate dialog of the profile and the star purchase result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogsTest {

    @Test
    public void responseRateShowsCountsAndColoursAboveHalfAsHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger ok = new AtomicInteger();
        // The three numbers become the percentage, the conversation count and the pending count,
        // in that order, as the assertions below show.
        ResponseRateDialog dialog = new ResponseRateDialog(activity, 50, 12, 3, new SuccessfulDialogListener() {
            @Override
            public void onSuccessful() {
                ok.incrementAndGet();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();

        TextView progress = dialog.findViewById(R.id.tv_progress);
        assertEquals("50%", progress.getText().toString());
        // Exactly 50 percent still gets the medium colour. Only 51 and above switch to the high
        // colour.
        assertEquals(ContextCompat.getColor(activity, R.color.colorMedium), progress.getCurrentTextColor());
        assertEquals("12", ((TextView) dialog.findViewById(R.id.tv_conversation_count)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tv_pending_count)).getText().toString());

        // The same TextView reference is checked again afterwards, so updateData changes the views
        // of the dialog already showing rather than building new ones.
        dialog.updateData(51, 13, 2);
        assertEquals("51%", progress.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorHigh), progress.getCurrentTextColor());

        dialog.findViewById(R.id.btn_ok).performClick();
        // Runs any work posted by the click before checking the listener and the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ok.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void starPurchaseDialogShowsItsTextAndConfirmsOnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger confirmed = new AtomicInteger();
        // The second argument is null. The last three arguments are the title, the description and
        // an icon drawable.
        StarPurchaseDialog dialog = new StarPurchaseDialog(activity, null, new StarPurchaseListener() {
            @Override
            public void onPurchaseCOnfirmation() {
                confirmed.incrementAndGet();
            }

            @Override
            public void onPurchaseDecline() {
            }
        }, "Payment refused", "No stars were added", R.drawable.ic_baseline_delete_24px);
        dialog.show();

        assertEquals("Payment refused", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("No stars were added", ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirmation and dismissal are checked together: exactly one confirmation and the dialog
        // closed.
        assertTrue(confirmed.get() == 1 && !dialog.isShowing());
    }
}
