/*
 * Effects of the job title loop: ViewEffect subtypes are grouped apart from the two effects that
 * JobTitleEffectHandlerBuilder routes to handlers.
 */
package com.torvitra.jobtitle

sealed interface JobTitleEffect {
    sealed interface ViewEffect : JobTitleEffect {
        data class ShowMessage(val message: String) : ViewEffect
        data class SetJobTitleResult(val jobTitle: JobTitle) : ViewEffect
        object FinishJobTitleScreen : ViewEffect
    }

    data class FetchJobTitleSuggestions(val term: String) : JobTitleEffect
    data class AddJobTitle(val title: String) : JobTitleEffect
}
