package com.torvitra.userprofile.analytics

import com.torvitra.analytics.Event

/**
 * A step of the job seeker's resume upload: the upload was asked for, or it went through.
 */
class UploadResumeEvent(type: Type) : Event(
    name = type.eventName,
    metadata = mapOf("Platform" to "Mobile"),
) {
    enum class Type(val eventName: String) {
        INTENT_TO_UPLOAD_RESUME("Intent To Upload Resume"),
        RESUME_UPLOADED_SUCCESSFULLY("Resume Uploaded Successfully"),
    }
}
