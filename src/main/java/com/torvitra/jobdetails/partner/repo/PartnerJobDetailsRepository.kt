package com.torvitra.jobdetails.partner.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse
import io.reactivex.rxjava3.core.Observable

interface PartnerJobDetailsRepository {
    /** Emits InFlight, then Success with the job's document, or Failure. */
    fun getPartnerJobDetails(jobId: String): Observable<FetchEvent<PartnerJobDetailsResponse, ApplicationError>>
}
