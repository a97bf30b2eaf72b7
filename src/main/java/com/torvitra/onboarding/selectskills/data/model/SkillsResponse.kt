package com.torvitra.onboarding.selectskills.data.model

/**
 * The skills the backend offers, in its usual envelope.
 */
data class SkillsResponse(
    val data: List<Skill>,
)
