package com.torvitra.jobdetails.ats.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobdetails.ats.models.AtsApplyData
import com.torvitra.screenerquestions.models.AtsJobDetails
import io.reactivex.rxjava3.core.Observable

interface AtsJobRepository {
    /** Emits InFlight, then Success with where the application continues, or Failure. */
    fun getAtsRedirectionUrl(atsJob: AtsJobDetails): Observable<FetchEvent<AtsApplyData, ApplicationError>>
}
