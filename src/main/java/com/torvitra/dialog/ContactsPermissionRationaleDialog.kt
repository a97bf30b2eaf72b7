package com.torvitra.dialog

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torvitra.R

/**
 * Explains why the app asks to read the contacts before the system asks. The answer comes back as
 * a fragment result under [RESULT_KEY] on the fragment manager it was shown with: the
 * [PermissionRationale] under the same key. Closing it any other way answers [PermissionRationale.REJECTED].
 */
class ContactsPermissionRationaleDialog : DialogFragment() {

    enum class PermissionRationale {
        ACCEPTED,
        REJECTED,
    }

    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.utils_contacts_rationale_title)
            .setMessage(R.string.utils_contacts_rationale_message)
            .setPositiveButton(R.string.utils_contacts_rationale_allow) { _, _ -> answer(PermissionRationale.ACCEPTED) }
            .setNegativeButton(R.string.utils_contacts_rationale_not_now) { _, _ -> answer(PermissionRationale.REJECTED) }
            .create()

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        answer(PermissionRationale.REJECTED)
    }

    private fun answer(rationale: PermissionRationale) {
        if (answered) return
        answered = true
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply { putSerializable(RESULT_KEY, rationale) })
    }

    companion object {
        const val RESULT_KEY = "dialog:user_action"
        private const val TAG = "ContactsPermissionRationaleDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            ContactsPermissionRationaleDialog().show(fragmentManager, TAG)
        }
    }
}
