/*
 * Wraps the ATS apply call in fetch events. It emits InFlight first, then either Success with the
 * response's data or Failure with the error converted to an ApplicationError.
 */
package com.torvitra.jobdetails.ats.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobdetails.ats.AtsService
import com.torvitra.jobdetails.ats.models.AtsApplyData
import com.torvitra.jobdetails.ats.models.AtsApplyRequest
import com.torvitra.network.utils.toApplicationError
import com.torvitra.screenerquestions.models.AtsJobDetails
import io.reactivex.rxjava3.core.Observable

class DefaultAtsJobRepository(
    private val atsService: AtsService,
    private val schedulersProvider: SchedulersProvider
) : AtsJobRepository {

    /**
     * concatWith subscribes to the apply call only after InFlight is emitted, so progress always
     * comes before a result. onErrorReturn keeps a request error inside the stream as a single
     * Failure. subscribeOn moves the whole chain, including the request, onto the io scheduler.
     * The request's three flags are copied straight from the job's details.
     */
    override fun getAtsRedirectionUrl(atsJob: AtsJobDetails): Observable<FetchEvent<AtsApplyData, ApplicationError>> =
        Observable.just<FetchEvent<AtsApplyData, ApplicationError>>(FetchEvent.InFlight())
            .concatWith(
                atsService.apply(
                    atsJob.id,
                    AtsApplyRequest(
                        isSmartOutreachApply = atsJob.isSmartOutreach,
                        isUserUnderAged = atsJob.isUnderAge,
                        source = atsJob.source
                    )
                )
                    .map<FetchEvent<AtsApplyData, ApplicationError>> { FetchEvent.Success(it.data) }
                    .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
            )
            .subscribeOn(schedulersProvider.io())
}
