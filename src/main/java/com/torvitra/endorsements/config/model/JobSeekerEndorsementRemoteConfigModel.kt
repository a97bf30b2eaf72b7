/*
 * Models the remote config JSON for job seeker endorsement screens: two banners, three dialogs and
 * a share text, parsed by Moshi's generated adapters. Nested classes hold each part's texts, and
 * @Json names map the snake_case keys onto the Kotlin properties.
 */
package com.torvitra.endorsements.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties are non-null with no defaults, so the generated adapter fails to parse the
 * config if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class JobSeekerEndorsementRemoteConfigModel(
    // banners
    @Json(name = "skill_selection_banner")
    val skillSelectionBannerModel: BannerConfigModel,

    @Json(name = "get_endorsed_banner")
    val getEndorsedBannerModel: BannerConfigModel,

    // dialogs
    @Json(name = "complete_profile_dialog")
    val profileDialogConfigModel: ProfileDialogConfigModel,

    @Json(name = "skills_selection_dialog")
    val skillsSelectionDialogConfigModel: JobDialogConfigModel,

    @Json(name = "get_endorsements_dialog")
    val getEndorsementsDialogConfigModel: JobDialogConfigModel,

    @Json(name = "share_text")
    val shareText: String
) {
    /**
     * Banner
     */
    @JsonClass(generateAdapter = true)
    data class BannerConfigModel(
        val title: String,
        val description: String,
        val variant: String? = null
    )

    /**
     * Both the skills-selection and get-endorsements dialogs reuse this shape, each reading its
     * button text from the "cta" key.
     */
    @JsonClass(generateAdapter = true)
    data class JobDialogConfigModel(
        val title: String,
        val subtitle: String,
        @Json(name = "cta")
        val ctaText: String
    )

    /**
     * Unlike BannerConfigModel, variant has no default here, so JSON without it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class ProfileDialogConfigModel(
        val title: String,
        val subtitle: String,
        @Json(name = "cta")
        val ctaText: String,
        @Json(name = "cta_disclaimer")
        val ctaDisclaimer: String,
        val variant: String
    )
}
