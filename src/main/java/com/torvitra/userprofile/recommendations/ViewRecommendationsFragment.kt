package com.torvitra.userprofile.recommendations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.userprofile.UserProfileManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The recommendations section of the job seeker's profile: a link to the page with the
 * recommendations (endorsements) the user has received. The section shows only while the profile
 * holds that link.
 */
@AndroidEntryPoint(Fragment::class)
class ViewRecommendationsFragment : Hilt_ViewRecommendationsFragment() {

    @Inject
    lateinit var userProfileManager: UserProfileManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_view_recommendations, container, false)

    override fun onStart() {
        super.onStart()
        val root = view ?: return
        val link = userProfileManager.getUserProfileSync()?.endorsementLink
        root.visibility = if (link.isNullOrBlank()) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.tv_view_recommendations)?.setOnClickListener {
            if (!link.isNullOrBlank()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }

    companion object {
        fun newInstance() = ViewRecommendationsFragment()
    }
}
