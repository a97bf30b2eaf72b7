package com.torvitra.onboarding.selectskills.data

import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.onboarding.selectskills.data.model.Skill
import com.torvitra.onboarding.selectskills.data.model.UpdateSkillsRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Skills from the backend. Once a choice is saved, the endorsements' store records whether the job
 * seeker now has skills to be endorsed for ([KEY_HAS_SKILLS]).
 */
class DefaultSkillsRepository(
    private val endpoint: SkillsEndpoint,
    private val preferencesManager: PreferencesManager,
    private val schedulersProvider: SchedulersProvider,
) : SkillsRepository {

    override fun fetchSkills(): Single<List<Skill>> =
        endpoint.fetchSkills()
            .map { it.data }
            .subscribeOn(schedulersProvider.io())

    override fun updateSkills(skillIds: List<String>): Completable =
        endpoint.updateSkills(UpdateSkillsRequest(skillIds))
            .doOnComplete { preferencesManager.putBoolean(KEY_HAS_SKILLS, skillIds.isNotEmpty()) }
            .subscribeOn(schedulersProvider.io())

    companion object {
        const val KEY_HAS_SKILLS = "has_skills"
    }
}
