package com.torvitra.onboarding.selectskills.data.model

/**
 * The ids of the skills a job seeker selected; they replace the profile's skills.
 */
data class UpdateSkillsRequest(
    val skills: List<String>,
)
