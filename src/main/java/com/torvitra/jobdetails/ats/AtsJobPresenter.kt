/*
 * Turns the repository's fetch events for an ATS job application into view calls: progress on
 * InFlight, then either a page to load or an error. Events are observed on the UI scheduler. The
 * subscription goes into the screen's CompositeDisposable, so clearing that disposable stops any
 * further view calls. The Factory keeps the injected repository and schedulers and builds one
 * presenter per screen, with that screen's view and disposable.
 */
package com.torvitra.jobdetails.ats

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobdetails.ats.models.AtsApplyData
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.ats.repo.AtsJobRepository
import com.torvitra.screenerquestions.models.AtsJobDetails
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Asks where an ATS job's application continues and has the view load it. An answer without a
 * page is an error.
 */
class AtsJobPresenter(
    private val view: ATSView,
    private val repository: AtsJobRepository,
    private val schedulersProvider: SchedulersProvider,
    private val compositeDisposable: CompositeDisposable
) {

    fun getAtsRedirectionUrl(atsJob: AtsJobDetails) {
        compositeDisposable.add(
            repository.getAtsRedirectionUrl(atsJob)
                .observeOn(schedulersProvider.ui())
                .subscribe({ event: FetchEvent<AtsApplyData, ApplicationError> ->
                    when (event) {
                        is FetchEvent.InFlight -> view.showProgress()
                        is FetchEvent.Success -> {
                            view.hideProgress()
                            val url = event.data.url
                            // A success whose url is null or blank is treated as a failure, so the
                            // view is never asked to load an empty page.
                            if (url.isNullOrBlank()) view.showGenericError() else view.loadAtsUrl(url)
                        }
                        is FetchEvent.Failure -> {
                            view.hideProgress()
                            val message = event.error.message
                            // A null or blank server message falls back to the generic error, so
                            // the view never shows empty text.
                            if (message.isNullOrBlank()) view.showGenericError() else view.showError(message)
                        }
                    }
                }, {
                    // This runs only for errors that the repository's stream has not already
                    // turned into a Failure event; progress is hidden first, as in the other
                    // branches.
                    view.hideProgress()
                    view.showGenericError()
                })
        )
    }

    class Factory @Inject constructor(
        private val repository: AtsJobRepository,
        private val schedulersProvider: SchedulersProvider
    ) {
        fun build(view: ATSView, compositeDisposable: CompositeDisposable) =
            AtsJobPresenter(view, repository, schedulersProvider, compositeDisposable)
    }
}
