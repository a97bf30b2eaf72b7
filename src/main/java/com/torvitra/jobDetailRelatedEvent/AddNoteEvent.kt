package com.torvitra.jobDetailRelatedEvent

import com.torvitra.analytics.Event

/**
 * A recruiter opens or saves a private note on a candidate; [note] is the saved text, null when the
 * note editor is only opened.
 */
data class AddNoteEvent(
    private val employerId: String?,
    private val employerName: String?,
    private val action: String,
    private val note: String?,
) : Event(
    name = action,
    metadata = mapOf(
        "Employer ID" to employerId,
        "Employer Name" to employerName,
        "Note" to (note ?: ""),
        "Platform" to "Mobile",
    ),
)
