package com.torvitra.usernotes.models

import com.squareup.moshi.JsonClass

/** The answer of the notes service for one candidate: the recruiter's note is in [data]. */
@JsonClass(generateAdapter = false)
data class UserNote(
    val data: UserNoteData
)

@JsonClass(generateAdapter = false)
data class UserNoteData(
    val note: String?
)
