package com.torvitra.endorsements.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Which endorsement prompts are on: the home banner, the dialog after applying to a job and the
 * dialog after completing the profile. All three keys are required.
 */
@JsonClass(generateAdapter = true)
data class JobSeekerEndorsementFeatureConfigModel(
    @Json(name = "is_banner_enabled")
    val isBannerEnabled: Boolean,
    @Json(name = "is_job_apply_dialog_enabled")
    val isJobApplyDialogEnabled: Boolean,
    @Json(name = "is_profile_completion_dialog_enabled")
    val isProfileCompletionDialogEnabled: Boolean
)
