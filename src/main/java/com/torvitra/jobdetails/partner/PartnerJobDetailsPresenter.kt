/*
 * Maps each fetch event of the partner job repository onto the view. InFlight shows progress.
 * Success hides progress and hands over the whole response. Failure hides progress and shows the
 * server's message or a generic one. Events are observed on the UI scheduler. The Factory keeps
 * the injected repository and schedulers, and each screen builds its own presenter with its view
 * and disposable.
 */
package com.torvitra.jobdetails.partner

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.partner.repo.PartnerJobDetailsRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads a partner job for its screen: progress while the request runs, then the details or an
 * error. Requests live in the screen's [compositeDisposable], so they end with the screen.
 */
class PartnerJobDetailsPresenter(
    private val view: PartnerJobDetailsView,
    private val repository: PartnerJobDetailsRepository,
    private val schedulersProvider: SchedulersProvider,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * Each call starts a new request and adds it to the disposable. Requests that are still
     * running are not cancelled, so two quick calls can both reach the view.
     */
    fun getPartnerJobDetails(jobId: String) {
        compositeDisposable.add(
            repository.getPartnerJobDetails(jobId)
                .observeOn(schedulersProvider.ui())
                .subscribe({ event: FetchEvent<PartnerJobDetailsResponse, ApplicationError> ->
                    when (event) {
                        is FetchEvent.InFlight -> view.showProgress()
                        is FetchEvent.Success -> {
                            view.hideProgress()
                            view.showJobDetails(event.data)
                        }
                        is FetchEvent.Failure -> {
                            view.hideProgress()
                            val message = event.error.message
                            // A null or blank message falls back to the generic error, so the view
                            // never shows empty text.
                            if (message.isNullOrBlank()) view.showGenericError() else view.showError(message)
                        }
                    }
                }, {
                    // This runs only for errors that were not already turned into a Failure event
                    // upstream; progress is hidden first, as in the other branches.
                    view.hideProgress()
                    view.showGenericError()
                })
        )
    }

    class Factory @Inject constructor(
        private val repository: PartnerJobDetailsRepository,
        private val schedulersProvider: SchedulersProvider
    ) {
        fun build(view: PartnerJobDetailsView, compositeDisposable: CompositeDisposable) =
            PartnerJobDetailsPresenter(view, repository, schedulersProvider, compositeDisposable)
    }
}
