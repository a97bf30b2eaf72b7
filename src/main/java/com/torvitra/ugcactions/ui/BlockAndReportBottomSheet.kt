/*
 * Bottom sheet offering report and block actions for user content. A caller builds it through
 * newInstance, which stores the listener in the fragment arguments; once the view is created,
 * debounced taps on each button are forwarded to that listener, which is read back from the
 * arguments on each tap.
 */
package com.torvitra.ugcactions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.LayoutBottomSheetReportAndBlockBinding
import java.io.Serializable
import kotlin.jvm.JvmStatic

class BlockAndReportBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(LayoutBottomSheetReportAndBlockBinding::inflate)

    /**
     * The arguments are read on every access; missing arguments or a value of another type yield
     * null, so taps are then ignored.
     */
    private val listener: UserGeneratedContentActionListener?
        get() = (arguments?.getSerializable(KEY_LISTENER)) as? UserGeneratedContentActionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.reportCta.setOnDebouncedClickListener {
            listener?.onReportRequested()
        }

        binding.blockCta.setOnDebouncedClickListener {
            listener?.onBlockRequested()
        }
    }

    /**
     * Extends Serializable so an instance can be stored with putSerializable in the arguments
     * Bundle.
     */
    interface UserGeneratedContentActionListener : Serializable {

        fun onReportRequested()

        fun onBlockRequested()
    }

    companion object {

        const val TAG = "BlockAndReportBottomSheet"

        private const val KEY_LISTENER = "UGCActionListener"

        @JvmStatic
        fun newInstance(listener: UserGeneratedContentActionListener) =
            BlockAndReportBottomSheet().apply {
                // Capacity one matches the single listener entry.
                arguments = Bundle(1).apply {
                    putSerializable(KEY_LISTENER, listener)
                }
            }
    }
}
