package com.torvitra.features.recruiterjobdetails.callback

/** The host activity hears that an applicant of the pending list was moved to another status. */
interface PendingRequestStatusChangedCallback {
    fun changedRequestStatus()
}
