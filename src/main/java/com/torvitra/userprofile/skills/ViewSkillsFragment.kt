/*
 * On each start, reads the skill ids from the stored profile and fetches the full skills list only
 * when there are some. The fetch runs on the io scheduler, and the names whose ids match are
 * written on the ui scheduler. Every subscription goes into one CompositeDisposable that is
 * cleared on stop, so a fetch that ends after onStop never reaches the view.
 */
package com.torvitra.userprofile.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.onboarding.selectskills.data.SkillsEndpoint
import com.torvitra.userprofile.UserProfileManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * The skills section of the job seeker's profile: the names of the skills the user picked (the
 * profile keeps their ids), in the order of the skills list. The section hides itself while the
 * user has none, or when the list cannot be fetched.
 */
@AndroidEntryPoint(Fragment::class)
class ViewSkillsFragment : Hilt_ViewSkillsFragment() {

    @Inject
    lateinit var skillsEndpoint: SkillsEndpoint

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_view_skills, container, false)

    override fun onStart() {
        super.onStart()
        showSkills()
    }

    override fun onStop() {
        // clear rather than dispose, so the same container still accepts the subscription made on
        // the next onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    private fun showSkills() {
        // Without a created view there is nothing to show or hide, so no fetch starts.
        val root = view ?: return
        val skillIds = userProfileManager.getUserProfileSync()?.skillIds.orEmpty()
        // An empty id list hides the section without any network call.
        if (skillIds.isEmpty()) {
            root.visibility = View.GONE
            return
        }
        skillsEndpoint.fetchSkills()
            .map { it.data }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ skills ->
                val names = skills.filter { it.id in skillIds }.map { it.name }
                // Names keep the order of the fetched list, not of the ids. For example, ids [7,
                // 3] against skills [1 Cooking, 3 Driving, 7 Sales] give "Driving, Sales".
                root.findViewById<TextView>(R.id.tv_skills)?.text = names.joinToString(", ")
                // Ids that match no fetched skill leave names empty and hide the section.
                root.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
            }, {
                // A failed fetch hides the section instead of showing stale or empty text.
                root.visibility = View.GONE
            })
            .addTo(compositeDisposable)
    }

    companion object {
        fun newInstance() = ViewSkillsFragment()
    }
}
