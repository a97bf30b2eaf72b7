package com.torvitra.onboarding.selectskills.data

import com.torvitra.onboarding.selectskills.data.model.Skill
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SkillsRepository {

    fun fetchSkills(): Single<List<Skill>>

    /** Makes these skills (by id) the signed-in job seeker's skills. */
    fun updateSkills(skillIds: List<String>): Completable
}
