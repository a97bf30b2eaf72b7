package com.torvitra.jobdetails.partner

import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/** Partner job documents of the SEARCH client, looked up by job id. */
interface PartnerJobDetailsService {

    @GET("search-service/api/v1/partner-jobs/{id}")
    fun getPartnerJobDetails(@Path("id") jobId: String): Observable<PartnerJobDetailsResponse>
}
