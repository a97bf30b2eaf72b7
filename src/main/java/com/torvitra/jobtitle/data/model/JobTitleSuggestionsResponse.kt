/*
 * Holds a list of JobTitle suggestions under the key "titles".
 */
package com.torvitra.jobtitle.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobTitleSuggestionsResponse(
    val titles: List<JobTitle>
)
