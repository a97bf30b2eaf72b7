package com.torvitra.jobtitle

/** What the job title screen gave back: nothing, or the job title the user chose. */
sealed class JobTitleActivityResult {
    object Cancelled : JobTitleActivityResult()
    data class JobTitleSelected(val jobTitle: JobTitle) : JobTitleActivityResult()
}
