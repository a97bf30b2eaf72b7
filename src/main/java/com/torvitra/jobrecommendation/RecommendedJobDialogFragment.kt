/*
 * Shows a bottom sheet whose header, body text and icon are set in code from string and drawable
 * resources. It has two buttons, and both dismiss it. The fragment keeps no state of its own.
 */
package com.torvitra.jobrecommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvitra.R
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.FragmentRecommendedJobDialogBinding

/**
 * Tells the job seeker they have applied to every recommended job and that more show on the home
 * list. Closing or continuing just dismisses it.
 */
class RecommendedJobDialogFragment : BottomSheetDialogFragment() {

    /**
     * The layout binding comes from the viewBinding delegate, and onCreateView returns its root.
     */
    private val binding by viewBinding(FragmentRecommendedJobDialogBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set once the view exists, after onCreateView has returned the binding's
        // root.
        binding.dialogHeader.setText(R.string.no_recommended_jobs)
        binding.dialogBodyText.setText(R.string.check_home_for_additional_jobs)
        binding.headerIcon.setImageResource(R.drawable.ic_all_recommended_applied)
        // Debounced listeners keep a fast double tap from calling dismiss twice.
        binding.closeDialogButton.setOnDebouncedClickListener { dismiss() }
        binding.continueButton.setOnDebouncedClickListener { dismiss() }
    }
}
