package com.torvitra.jobtitle.data.model

import com.squareup.moshi.JsonClass

/**
 * The body that adds a job title the user typed and no suggestion matched.
 */
@JsonClass(generateAdapter = true)
data class AddJobTitleRequest(
    val title: String
)
