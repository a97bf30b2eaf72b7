package com.torvitra.jobtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
    {
        "job_title_autofill_enabled": false,
        "job_responsibilities_enabled": true,
        "max_selectable_responsibility": 5
    }
 */
@JsonClass(generateAdapter = true)
data class JobTitleFeatureConfigModel(
    @Json(name = "job_title_autofill_enabled")
    val isJobTitleAutofillEnabled: Boolean,

    @Json(name = "job_responsibilities_enabled")
    val isJobResponsibilitiesEnabled: Boolean,

    @Json(name = "max_selectable_responsibility")
    val maximumSelectableSkills: Int,
)
