package com.torvitra.jobdetails.ats

import com.torvitra.jobdetails.ats.models.AtsApplyRequest
import com.torvitra.jobdetails.ats.models.AtsApplyResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Applying through an applicant tracking system, on the PLATFORM client. */
interface AtsService {

    /** Starts the application to the ATS job [atsJobId]; the answer holds its screener questions page. */
    @POST("ats-service/api/v1/jobs/{id}/apply")
    fun apply(@Path("id") atsJobId: String, @Body request: AtsApplyRequest): Observable<AtsApplyResponse>
}
