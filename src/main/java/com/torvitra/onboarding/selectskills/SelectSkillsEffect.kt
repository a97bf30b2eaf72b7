/*
 * Effects requested by the skill-selection flow: FetchSkills and UpdateSkills sit outside
 * ViewEffect, whose subtypes cover navigation, tracking and user properties.
 */
package com.torvitra.onboarding.selectskills

sealed interface SelectSkillsEffect {
    object FetchSkills : SelectSkillsEffect
    data class UpdateSkills(val selectedSkillIds: List<String>) : SelectSkillsEffect
    sealed interface ViewEffect : SelectSkillsEffect {
        object NavigateToEndorsements : ViewEffect
        /**
         * selectedSkills holds a count of skills, not the skills themselves.
         */
        data class TrackSkillsSelectionSuccessful(val selectedSkills: Int) : ViewEffect
        data class UpdateUserProperties(val selectedSkills: Int) : ViewEffect
        data class TrackSkipClicked(val selectedSkills: Int) : ViewEffect
    }
}
