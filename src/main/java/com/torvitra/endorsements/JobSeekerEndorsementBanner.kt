/*
 * Shows the endorsement banner inside a fragment. At view creation it parses the endorsements
 * remote config with Moshi and fills the title and description from its banner part. Tapping
 * anywhere on the banner opens the share sheet with the config's share text. The view binding is
 * held only between onCreateView and onDestroyView.
 */
package com.torvitra.endorsements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.moshi.Moshi
import com.torvitra.R
import com.torvitra.databinding.LayoutJobseekerEndorsementBannerBinding
import com.torvitra.endorsements.config.JobSeekerEndorsementRemoteConfig
import com.torvitra.endorsements.config.model.JobSeekerEndorsementRemoteConfigModel
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A banner asking the job seeker to get endorsed, with the title and description of the
 * endorsements remote config; its call to action shares the config's request text.
 */
@AndroidEntryPoint(Fragment::class)
class JobSeekerEndorsementBanner : Hilt_JobSeekerEndorsementBanner() {

    @Inject
    lateinit var moshi: Moshi

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep a
     * destroyed view.
     */
    private var binding: LayoutJobseekerEndorsementBannerBinding? = null

    /** The screen the banner is shown on. */
    enum class InflationSource {
        JOBS_LIST,
        PROFILE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutJobseekerEndorsementBannerBinding.inflate(inflater, container, false)
        this.binding = binding
        // runCatching turns any read or parse failure into null, and fromJson can also return
        // null; either way the layout's own texts stay in place.
        val config = runCatching {
            moshi.adapter(JobSeekerEndorsementRemoteConfigModel::class.java)
                .fromJson(RemoteConfig.read(JobSeekerEndorsementRemoteConfig.key))
        }.getOrNull()
        // Texts are replaced only when the banner part of the config is present; a config without
        // it leaves both default texts.
        config?.getEndorsedBannerModel?.let {
            binding.bannerTitleTextview.text = it.title
            binding.bannerDescriptionTextview.text = it.description
        }
        // The click reuses the config parsed above. When that config is null, the share goes out
        // with an empty text.
        binding.root.setOnClickListener {
            AppUtils.share(
                requireActivity(),
                config?.shareText.orEmpty(),
                getString(R.string.extra_subject),
                getString(R.string.share_via)
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so no later code reaches the old binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_INFLATION_SOURCE = "inflation_source"

        /**
         * Puts the source's enum name in the arguments under inflation_source, so it survives
         * fragment recreation.
         */
        fun newInstance(source: InflationSource) = JobSeekerEndorsementBanner().apply {
            arguments = Bundle().apply { putString(KEY_INFLATION_SOURCE, source.name) }
        }
    }
}
