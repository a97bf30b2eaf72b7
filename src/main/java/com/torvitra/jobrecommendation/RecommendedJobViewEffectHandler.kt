/*
 * Maps each RecommendedJobViewEffect to one call on RecommendedJobViewActions and keeps no state
 * of its own. The effects fall into three groups: section-wide ones, Apply ones and Dismiss ones.
 * Each group's ShowLoading and HideLoading reach a different loader action.
 */
package com.torvitra.jobrecommendation

import com.torvitra.base.utils.exhaustive
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect.ApplyViewEffect
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect.DismissViewEffect

/** Hands each view effect of the recommended jobs loop to the screen's matching action. */
internal class RecommendedJobViewEffectHandler(
    private val viewActions: RecommendedJobViewActions
) : ViewEffectsHandler<RecommendedJobViewEffect> {

    override fun handle(viewEffect: RecommendedJobViewEffect) {
        // exhaustive makes the when an expression, so the compiler requires it to cover every
        // subtype of the sealed effect.
        when (viewEffect) {
            // The section-wide loading effects drive showLoader and hideLoader.
            RecommendedJobViewEffect.AllJobsExhausted -> viewActions.showNoMoreJobsAvailable()
            RecommendedJobViewEffect.HideLoading -> viewActions.hideLoader()
            RecommendedJobViewEffect.RemoveRecommendedJobs -> viewActions.removeRecommendedJobs()
            RecommendedJobViewEffect.ShowLoading -> viewActions.showLoader()
            is RecommendedJobViewEffect.NavigateToDetails -> viewActions.navigateToDetails(viewEffect.job)
            is RecommendedJobViewEffect.ShowError -> viewActions.showError(viewEffect.error)
            is RecommendedJobViewEffect.ToggleView -> viewActions.toggleRecommendedJobs(viewEffect.shouldCollapse)
            is RecommendedJobViewEffect.TrackAllJobsInfo -> viewActions.trackAllJobsInfo(viewEffect.jobIds)
            // The Apply effects use the apply loader actions, not showLoader or hideLoader.
            ApplyViewEffect.JobApplySuccessful -> viewActions.showApplySuccessful()
            ApplyViewEffect.HideLoading -> viewActions.hideApplyToJobLoading()
            ApplyViewEffect.ShowLoading -> viewActions.showApplyToJobLoading()
            is ApplyViewEffect.TrackJobInfo -> viewActions.trackJobInfo(viewEffect.job)
            // The Dismiss effects have their own loader actions as well.
            DismissViewEffect.DismissJob -> viewActions.dismissJob()
            DismissViewEffect.HideLoading -> viewActions.hideDismissJobLoading()
            DismissViewEffect.ShowLoading -> viewActions.showDismissJobLoading()
        }.exhaustive
    }
}
