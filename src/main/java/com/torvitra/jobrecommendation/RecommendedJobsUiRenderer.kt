package com.torvitra.jobrecommendation

import com.torvitra.baseandroid.UiRenderer

/**
 * Shows the jobs once a fetch has answered: the list when there are jobs, nothing otherwise. The
 * list is drawn again only when it changed, so collapsing does not rebuild the pages.
 */
internal class RecommendedJobsUiRenderer(
    private val uiActions: RecommendedJobUiActions
) : UiRenderer<RecommendedJobModel> {

    private var renderedJobs: List<RecommendedJob>? = null

    override fun render(model: RecommendedJobModel) {
        if (!model.hasFetched || model.jobs == renderedJobs) {
            return
        }
        renderedJobs = model.jobs
        if (model.jobs.isEmpty()) {
            uiActions.hideJobs()
        } else {
            uiActions.showJobs(model.jobs)
        }
    }
}
