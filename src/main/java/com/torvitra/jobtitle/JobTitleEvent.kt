/*
 * Events for the job title loop: the fetching and adding groups each pair an in-progress signal
 * with a success or an ApplicationError failure, and the rest carry user input such as typed text,
 * picked items and back presses.
 */
package com.torvitra.jobtitle

import com.torvitra.base.contracts.ApplicationError

sealed interface JobTitleEvent {
    object FetchingSuggestions : JobTitleEvent
    data class SuggestionsFetched(val suggestions: List<JobTitle>) : JobTitleEvent
    data class FailedToFetchSuggestions(val applicationError: ApplicationError) : JobTitleEvent

    object AddingJobTitle : JobTitleEvent
    data class JobTitleAdded(val addedJobTitle: JobTitle) : JobTitleEvent
    data class FailedToAddJobTitle(val applicationError: ApplicationError) : JobTitleEvent

    data class UserTextChanged(val newText: String) : JobTitleEvent
    data class JobTitleItemSelected(val jobTitle: JobTitle) : JobTitleEvent
    object BackButtonClicked : JobTitleEvent
    data class CustomJobTitleSelected(val jobTitle: String) : JobTitleEvent
}
