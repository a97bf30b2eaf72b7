/*
 * Shows a bottom sheet asking the job seeker for endorsements, with one of two layouts chosen by
 * the type stored in the arguments. Both layouts read the endorsements remote config at view
 * creation and fill their texts from the matching part of it. Both call-to-action buttons lead to
 * onCtaClicked, which shares the config's text, records the request through the use case, tells
 * the listener and dismisses. Each close icon only dismisses. Callers go through show(), which
 * sets both the type and the listener.
 */
package com.torvitra.endorsements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.Moshi
import com.torvitra.R
import com.torvitra.databinding.LayoutJobseekerEndorsementJobDialogBinding
import com.torvitra.databinding.LayoutJobseekerEndorsementProfileDialogBinding
import com.torvitra.endorsements.config.JobSeekerEndorsementRemoteConfig
import com.torvitra.endorsements.config.model.JobSeekerEndorsementRemoteConfigModel
import com.torvitra.endorsements.usecase.JobSeekerEndorsementsUseCase
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet asking the job seeker to get endorsed: after completing the profile
 * ([EndorsementType.TYPE_PROFILE]) or on a job ([EndorsementType.TYPE_JOB]). Texts come from the
 * endorsements remote config. The call to action shares the config's request text, records that
 * endorsements were asked for and tells the listener; the close icon only dismisses.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class JobSeekerEndorsementDialog : Hilt_JobSeekerEndorsementDialog() {

    enum class EndorsementType { TYPE_PROFILE, TYPE_JOB }

    /**
     * Called once per call-to-action tap, after the request is recorded and before the sheet is
     * dismissed.
     */
    interface EndorsementListener {
        fun endorsementCtaClicked()
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var jobSeekerEndorsementsUseCase: JobSeekerEndorsementsUseCase

    /**
     * Set only by show() and never put in the arguments, so a sheet that the framework rebuilds
     * has no listener, and the safe call skips it.
     */
    private var listener: EndorsementListener? = null

    /**
     * Read from the arguments on every access. A missing key falls back to TYPE_PROFILE, while a
     * stored name that matches no constant makes valueOf throw.
     */
    private val type: EndorsementType
        get() = EndorsementType.valueOf(
            requireArguments().getString(KEY_TYPE, EndorsementType.TYPE_PROFILE.name)
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Any read or parse failure yields null; the layouts then keep their own texts and the
        // share text becomes empty.
        val config = runCatching {
            moshi.adapter(JobSeekerEndorsementRemoteConfigModel::class.java)
                .fromJson(RemoteConfig.read(JobSeekerEndorsementRemoteConfig.key))
        }.getOrNull()
        // TYPE_PROFILE uses the profile layout and its config part; every other type, so TYPE_JOB,
        // uses the job layout.
        return if (type == EndorsementType.TYPE_PROFILE) {
            val binding = LayoutJobseekerEndorsementProfileDialogBinding.inflate(inflater, container, false)
            // The profile layout also has a disclaimer under the button, which the job layout
            // lacks.
            config?.profileDialogConfigModel?.let {
                binding.applySuccessfulTitle.text = it.title
                binding.applySuccessfulSubtitle.text = it.subtitle
                binding.getEndorsementCta.text = it.ctaText
                binding.disclaimerTextView.text = it.ctaDisclaimer
            }
            binding.closeImageView.setOnClickListener { dismiss() }
            binding.getEndorsementCta.setOnClickListener { onCtaClicked(config) }
            binding.root
        } else {
            val binding = LayoutJobseekerEndorsementJobDialogBinding.inflate(inflater, container, false)
            // The job layout takes its texts from getEndorsementsDialogConfigModel; when that part
            // is absent, its defaults stay.
            config?.getEndorsementsDialogConfigModel?.let {
                binding.title.text = it.title
                binding.subtitle.text = it.subtitle
                binding.cta.text = it.ctaText
            }
            binding.closeImageView.setOnClickListener { dismiss() }
            binding.cta.setOnClickListener { onCtaClicked(config) }
            binding.root
        }
    }

    /**
     * The order is share, record, notify, dismiss. The request is marked as soon as the share
     * sheet opens, whether or not the user sends anything.
     */
    private fun onCtaClicked(config: JobSeekerEndorsementRemoteConfigModel?) {
        AppUtils.share(
            requireActivity(),
            config?.shareText.orEmpty(),
            getString(R.string.extra_subject),
            getString(R.string.share_via)
        )
        jobSeekerEndorsementsUseCase.markEndorsementsRequested()
        listener?.endorsementCtaClicked()
        dismiss()
    }

    companion object {
        private const val TAG = "JobSeekerEndorsementDialog"
        private const val KEY_TYPE = "endorsement_type"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            type: EndorsementType,
            listener: EndorsementListener?
        ) {
            // Arguments and listener are set before show(), so the type is already there when
            // onCreateView runs.
            JobSeekerEndorsementDialog().apply {
                arguments = Bundle().apply { putString(KEY_TYPE, type.name) }
                this.listener = listener
            }.show(fragmentManager, TAG)
        }
    }
}
