/*
 * Turns the partner job lookup into fetch events for the presenter: InFlight, then either Success
 * with the whole response or Failure.
 */
package com.torvitra.jobdetails.partner.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.partner.PartnerJobDetailsService
import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse
import com.torvitra.network.utils.toApplicationError
import io.reactivex.rxjava3.core.Observable

class DefaultPartnerJobDetailsRepository(
    private val service: PartnerJobDetailsService,
    private val schedulersProvider: SchedulersProvider
) : PartnerJobDetailsRepository {

    /**
     * concatWith subscribes to the service call only after InFlight has been emitted. The
     * request's errors become a single Failure through toApplicationError. subscribeOn runs the
     * whole chain on the io scheduler, and the caller chooses the thread it observes on.
     */
    override fun getPartnerJobDetails(jobId: String): Observable<FetchEvent<PartnerJobDetailsResponse, ApplicationError>> =
        Observable.just<FetchEvent<PartnerJobDetailsResponse, ApplicationError>>(FetchEvent.InFlight())
            .concatWith(
                service.getPartnerJobDetails(jobId)
                    .map<FetchEvent<PartnerJobDetailsResponse, ApplicationError>> { FetchEvent.Success(it) }
                    .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
            )
            .subscribeOn(schedulersProvider.io())
}
