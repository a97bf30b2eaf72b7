/*
 * Inputs to the skill-selection flow: user actions (skill, next, skip, clear and retry clicks) and
 * the loading, success and failure results of fetching and updating skills.
 */
package com.torvitra.onboarding.selectskills

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.onboarding.selectskills.data.model.Skill

sealed interface SelectSkillsEvent {
    object Retry : SelectSkillsEvent
    object SkillsLoading : SelectSkillsEvent
    data class SkillsFetchSuccess(val skills: List<Skill>) : SelectSkillsEvent
    data class SkillsFetchFailed(val applicationError: ApplicationError) : SelectSkillsEvent
    /**
     * Names the skill only by id, the same id the epoxy model's click listener passes.
     */
    data class SkillClicked(val id: String) : SelectSkillsEvent
    object NextClicked : SelectSkillsEvent
    object SkipClicked : SelectSkillsEvent
    object SkillsUpdateInProgress : SelectSkillsEvent
    object SkillsUpdateSuccess : SelectSkillsEvent
    object SkillsUpdateFailed : SelectSkillsEvent
    object ClearClicked : SelectSkillsEvent
}
