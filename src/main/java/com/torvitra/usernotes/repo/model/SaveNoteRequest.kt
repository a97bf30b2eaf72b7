package com.torvitra.usernotes.repo.model

/** The body that saves a recruiter's note on a candidate. */
data class SaveNoteRequest(
    val note: String
)
