package com.torvitra.closeajob

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.torvitra.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks whether to leave the close-a-job form without closing the job. "Yes" tells the form to go
 * away; "No" keeps it.
 */
class CloseJobQuitDialog(
    private val context: Context,
    private val dialogDismissedSubject: PublishSubject<Unit>,
) {

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(R.string.close_job_quit_message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                dialogDismissedSubject.onNext(Unit)
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
