/*
 * One confirmation dialog serves both reporting and blocking, chosen by the DialogType argument.
 * newInstanceForUserId puts the user id, type and name into the arguments and keeps the listener
 * in a field. onViewCreated reads the arguments back and sets up the views. On confirm it
 * subscribes to the repository action and holds the subscription in compositeDisposable until the
 * view is destroyed.
 */
package com.torvitra.ugcactions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.torvitra.R
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.ugcactions.UGCActionsRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Asks to confirm reporting (with a reason) or blocking a user, then sends it. When the user
 * service accepts it, the dialog closes and onActionCompleted runs (the profile screen then
 * closes); on an error a toast says so and the dialog stays open.
 */
@AndroidEntryPoint(DialogFragment::class)
class BlockAndReportDialog : Hilt_BlockAndReportDialog() {

    @Inject
    lateinit var ugcActionsRepository: UGCActionsRepository

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val compositeDisposable = CompositeDisposable()

    /** Kept in memory only: after the screen is recreated the dialog closes without a callback. */
    private var onActionCompleted: OnActionCompletedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_block_and_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both conditions together mark a restored instance: a newly made dialog always has null
        // saved state, so this branch never dismisses it.
        if (onActionCompleted == null && savedInstanceState != null) {
            dismiss()
            return
        }
        val userId = requireArguments().getString(KEY_USER_ID).orEmpty()
        // The cast throws when the arguments lack a type, so the dialog must be made with
        // newInstanceForUserId.
        val type = requireArguments().getSerializable(KEY_TYPE) as DialogType
        val name = requireArguments().getString(KEY_NAME).orEmpty()

        val etReason = view.findViewById<EditText>(R.id.et_reason)!!
        view.findViewById<TextView>(R.id.tv_title)!!.text = getString(
            if (type == DialogType.REPORT) R.string.are_you_sure_want_to_report_candidate
            else R.string.are_you_sure_want_to_block_candidate
        )
        view.findViewById<TextView>(R.id.tv_user_name)!!.text = name
        etReason.visibility = if (type == DialogType.REPORT) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // Trimmed, so a reason of only spaces counts as empty; when blocking, the field is
            // hidden and its text is ignored.
            val reason = etReason.text.toString().trim()
            if (type == DialogType.REPORT && reason.isEmpty()) {
                Toast.makeText(requireContext(), R.string.please_enter_reason_to_report, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val action = if (type == DialogType.REPORT) ugcActionsRepository.reportUser(userId, reason)
            else ugcActionsRepository.blockUser(userId)
            // Each confirm tap starts its own request, and every one stays in compositeDisposable
            // until the view goes away.
            compositeDisposable.add(
                action.subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        // The dialog dismisses before the listener runs, so it is already gone
                        // when the caller reacts, for example by closing its screen.
                        dismiss()
                        onActionCompleted?.onActionCompleted()
                    }, {
                        // The error itself is neither shown nor logged, and the dialog stays open
                        // so the user can confirm again.
                        Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the container still accepts subscriptions if the view is
        // created again; it also cancels a running request so its callbacks never touch a
        // destroyed view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    enum class DialogType { REPORT, BLOCK }

    fun interface OnActionCompletedListener {
        fun onActionCompleted()
    }

    companion object {

        private const val KEY_USER_ID = "userId"
        private const val KEY_TYPE = "dialogType"
        private const val KEY_NAME = "name"

        @JvmStatic
        fun newInstanceForUserId(
            userId: String,
            type: DialogType,
            name: String?,
            onActionCompleted: OnActionCompletedListener
        ) = BlockAndReportDialog().apply {
            arguments = Bundle(3).apply {
                putString(KEY_USER_ID, userId)
                putSerializable(KEY_TYPE, type)
                putString(KEY_NAME, name)
            }
            // Set on the instance outside the Bundle; the arguments carry only the three values
            // onViewCreated reads back.
            this.onActionCompleted = onActionCompleted
        }
    }
}
