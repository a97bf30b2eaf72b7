package com.torvitra.onboarding.selectskills

/**
 * A skill as the select-skills list shows it: picked or not.
 */
data class SelectableSkill(
    val id: String,
    val name: String,
    val isSelected: Boolean,
)
