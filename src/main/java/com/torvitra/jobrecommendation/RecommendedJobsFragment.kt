/*
 * Shows a paged list of recommended jobs driven by a Mobius loop. View clicks and several
 * PublishSubjects merge into events(), the update and effect handler turn them into effects, and
 * the renderer and view-effect handler call back into this fragment's action methods. A FetchJobs
 * event is pushed on every resume, and showJobs fills the pager, rebuilds the dot indicator and
 * arms a one-time scroll-to-collapse subscription. A job blocked on the details screen re-enters
 * the loop through a deferred event source. onDestroyView releases the view-bound mediator and
 * subscriptions.
 */
package com.torvitra.jobrecommendation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.torvitra.R
import com.torvitra.activities.JobDetailsActivity
import com.torvitra.analytics.Event
import com.torvitra.analytics.EventTracker
import com.torvitra.base.utils.exhaustive
import com.torvitra.baseandroid.DeferredEventSource
import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.MobiusFragment
import com.torvitra.databinding.FragmentRecommendedJobsBinding
import com.torvitra.interfaces.OnScrollChangeListener
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect
import com.torvitra.jobrecommendation.analytics.AppliedToAllEvent
import com.torvitra.jobrecommendation.analytics.RecommendedJobAppliedEvent
import com.torvitra.jobrecommendation.analytics.RecommendedJobCardClickEvent
import com.torvitra.values.ids.JobId
import com.spotify.mobius.functions.Consumer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint(MobiusFragment::class)
internal class RecommendedJobsFragment :
    Hilt_RecommendedJobsFragment<FragmentRecommendedJobsBinding, RecommendedJobModel, RecommendedJobEvent, RecommendedJobEffect, RecommendedJobViewEffect>(),
    RecommendedJobViewActions,
    RecommendedJobUiActions,
    OnScrollChangeListener {

    @Inject lateinit var eventTracker: EventTracker

    @Inject lateinit var recommendedJobsEffectsHandlerFactory: RecommendedJobsEffectsHandler.Factory

    /**
     * The launcher has to be registered before the fragment reaches the created state, which is
     * why it sits in a property initializer. BlockedSuccessfully forwards the job id into the loop
     * as RecommendedJobReported, and NoResult is ignored. Calling exhaustive makes the compiler
     * reject a result type that has no branch here.
     */
    private val activityResultCallback = registerForActivityResult(RecommendedJobDetailsActivityResultContract()) {
        when (it) {
            is RecommendedJobDetailsActivityResult.BlockedSuccessfully ->
                jobReportedEventSource.notify(RecommendedJobEvent.External.RecommendedJobReported(it.id))

            RecommendedJobDetailsActivityResult.NoResult ->
                Unit
        }.exhaustive
    }

    /**
     * Receives vertical scroll deltas from onChange. Only the subscription built in showJobs reads
     * it.
     */
    private val scrollSubject = PublishSubject.create<Int>()
    /**
     * The adapter, onResume and the scroll handler push into these subjects, and events() merges
     * them. hide() exposes them as plain Observables so the loop cannot push values back in. A
     * PublishSubject keeps no values, so anything sent while nothing is subscribed is lost.
     */
    private val applyClicksSubject = PublishSubject.create<JobId>()
    private val cardClicksSubject = PublishSubject.create<RecommendedJob>()
    private val fetchJobsSubject = PublishSubject.create<RecommendedJobEvent.FetchJobs>()
    private val collapseJobsSubject = PublishSubject.create<RecommendedJobEvent.ToggleView>()
    private val uiEventsDisposable = CompositeDisposable()
    /**
     * Holds the current scroll subscription so the next showJobs call can remove it before
     * creating a new one.
     */
    private var scrollDisposable: Disposable? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Returned from additionalEventSources, so activity results enter the same loop as UI events.
     */
    private val jobReportedEventSource = DeferredEventSource<RecommendedJobEvent>()
    /**
     * Being lazy on the fragment, the adapter outlives view recreation and is attached again to
     * each new pager in onViewCreated.
     */
    private val jobsAdapter by lazy {
        RecommendedJobsAdapter(
            applyClicksSubject = applyClicksSubject,
            cardClickSubject = cardClicksSubject
        )
    }

    override val binding: FragmentRecommendedJobsBinding by viewBinding(FragmentRecommendedJobsBinding::inflate)

    override fun getScreenKey() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recommendedJobsViewPager.adapter = jobsAdapter
    }

    override fun onResume() {
        super.onResume()
        fetchJobsSubject.onNext(RecommendedJobEvent.FetchJobs)
    }

    /**
     * clear() is used instead of dispose() so the composite still accepts subscriptions after the
     * view is recreated. The mediator is detached while its views still exist.
     */
    override fun onDestroyView() {
        uiEventsDisposable.clear()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun defaultModel(): RecommendedJobModel = RecommendedJobModel.default()

    /**
     * The header click sends the opposite of its current selected state, and selected means
     * collapsed. For example, tapping an expanded header (false) sends ToggleView(true).
     */
    override fun events(): Observable<RecommendedJobEvent> =
        Observable.mergeArray(
            binding.applyToAllButton.clicks()
                .map { RecommendedJobEvent.ApplyToAllEvent.ApplyToAllClicked },

            binding.recommendedJobHeader.clicks()
                .map { RecommendedJobEvent.ToggleView(!binding.recommendedJobHeader.isSelected) },

            applyClicksSubject
                .map { RecommendedJobEvent.ApplyEvent.ApplyClicked(jobId = it) }
                .hide(),

            cardClicksSubject
                .map { RecommendedJobEvent.ViewDetails(recommendedJob = it) }
                .hide(),

            fetchJobsSubject.hide(),

            collapseJobsSubject.hide()
        )

    override fun additionalEventSources() = listOf(jobReportedEventSource)

    override fun createUpdate() = RecommendedJobUpdate

    override fun createEffectHandler(
        viewEffectsConsumer: Consumer<RecommendedJobViewEffect>
    ): ObservableTransformer<RecommendedJobEffect, RecommendedJobEvent> =
        recommendedJobsEffectsHandlerFactory.create(viewEffectsConsumer).build()

    override fun viewEffectHandler(): ViewEffectsHandler<RecommendedJobViewEffect> = RecommendedJobViewEffectHandler(this)

    override fun uiRenderer(): UiRenderer<RecommendedJobModel> = RecommendedJobsUiRenderer(this)

    /**
     * When the fragment has no context, nothing is launched or tracked. The intent goes through
     * the result launcher so that a block result can come back here.
     */
    override fun navigateToDetails(job: RecommendedJob) {
        context?.apply {
            val intent = Intent(this, JobDetailsActivity::class.java)
            intent.putExtra("jobId", job.id)
            intent.putExtra("from", "JobDetailsActivity")
            intent.putExtra("user_image", job.imageUrl)
            intent.putExtra("CT Source", "Job Listings")
            activityResultCallback.launch(intent)
            eventTracker.track(RecommendedJobCardClickEvent(job))
        }
    }

    override fun showLoader() {
        binding.recommendedJobsLoadingView.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.recommendedJobsLoadingView.visibility = View.GONE
    }

    /**
     * When hiding, the pager fades out first, and the group is hidden and the other views fade
     * only in onAnimationEnd. When showing, the group is made visible in onAnimationStart so the
     * fade-in can be seen. Each call replaces any listener left on the pager's animator.
     */
    private fun FragmentRecommendedJobsBinding.toggleVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            recommendedJobsViewPager.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationGroup.visibility = visibility
                    recommendedJobsDotIndicators.animate().alpha(0f)
                    applyToAllButton.animate().alpha(0f)
                }
            })
        } else {
            recommendedJobsViewPager.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    animationGroup.visibility = visibility
                    recommendedJobsDotIndicators.animate().alpha(1f)
                    applyToAllButton.animate().alpha(1f)
                }
            })
        }
    }

    override fun toggleRecommendedJobs(isCollapsed: Boolean) {
        // The header's selected flag stores the collapsed state. events(), showJobs and the scroll
        // subscription all read it.
        binding.recommendedJobHeader.isSelected = isCollapsed
        if (isCollapsed) {
            binding.recommendedJobHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24px, 0
            )
            binding.toggleVisibility(View.GONE)
            eventTracker.track(Event("Recommended Jobs List Hidden"))
        } else {
            binding.recommendedJobHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24px, 0
            )
            binding.toggleVisibility(View.VISIBLE)
        }
    }

    override fun removeRecommendedJobs() {
        binding.clRecommendedJobsContainer.visibility = View.GONE
    }

    override fun dismissJob() {
        TODO("Remove job from list - No API yet")
    }

    override fun showApplySuccessful() {
        Toast.makeText(requireContext(), R.string.successful_job_apply, Toast.LENGTH_SHORT).show()
    }

    override fun showNoMoreJobsAvailable() {
        val bottomSheet = RecommendedJobDialogFragment()
        bottomSheet.show(childFragmentManager, "RecommendedJobDialogFragment")
    }

    override fun trackJobInfo(job: RecommendedJob) {
        eventTracker.track(RecommendedJobAppliedEvent(job))
    }

    override fun showApplyToJobLoading() {
        showLoader()
    }

    override fun hideApplyToJobLoading() {
        hideLoader()
    }

    override fun showDismissJobLoading() {
        showLoader()
    }

    override fun hideDismissJobLoading() {
        hideLoader()
    }

    override fun trackAllJobsInfo(jobIds: List<JobId>) {
        eventTracker.track(AppliedToAllEvent(jobIds.size))
    }

    override fun showError(error: String) {
        Toast.makeText(requireContext(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun showJobs(jobs: List<RecommendedJob>) {
        binding.apply {
            showRecommendedJobs()
            // The button stays hidden while the list is collapsed, so refreshed data does not
            // reveal it.
            applyToAllButton.visibility = if (recommendedJobHeader.isSelected) View.GONE else View.VISIBLE
            jobsAdapter.setData(jobs)
            // With three jobs, " (3)" is passed into the button text format.
            applyToAllButton.text = getString(R.string.apply_to_all_btn_text, " (${jobs.size})")
            recommendedJobsDotIndicators.run {
                // The old mediator is detached before a new one is attached so the dots match the
                // new data. The empty configure lambda leaves the tabs without text.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(this, recommendedJobsViewPager) { _, _ ->
                }.also { it.attach() }
            }
        }
        // Collapse the list once the user scrolls far enough
        scrollDisposable?.let { uiEventsDisposable.remove(it) }
        // Only a delta of 11 or more counts. isSelected is set to true right away, before the
        // event is sent, so further scrolls skip the branch and ToggleView(true) is sent at most
        // once until the list is expanded again. The previous subscription was removed above, so
        // repeated showJobs calls do not stack subscriptions.
        scrollDisposable = scrollSubject.filter { it > 10 }.onErrorComplete().subscribe {
            if (!binding.recommendedJobHeader.isSelected) {
                binding.recommendedJobHeader.isSelected = true
                collapseJobsSubject.onNext(RecommendedJobEvent.ToggleView(true))
            }
        }
            .addTo(uiEventsDisposable)
    }

    override fun hideJobs() {
        binding.clRecommendedJobsContainer.visibility = View.GONE
        // setVisibility also hides the header and divider, and not only the container.
        setVisibility(View.GONE)
    }

    /**
     * Only vertical movement feeds the collapse logic, and dx is dropped.
     */
    override fun onChange(dx: Int, dy: Int) {
        scrollSubject.onNext(dy)
    }

    private fun showRecommendedJobs() {
        setVisibility(View.VISIBLE)
    }

    private fun setVisibility(visibility: Int) {
        binding.clRecommendedJobsContainer.visibility = visibility
        binding.recommendedJobHeader.visibility = visibility
        binding.divider.visibility = visibility
    }

    companion object {
        /**
         * Also returned as the screen key.
         */
        const val TAG = "RecommendedJobsFragment"

        @JvmStatic
        fun newInstance(): RecommendedJobsFragment {
            return RecommendedJobsFragment()
        }
    }
}
