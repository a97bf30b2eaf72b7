package com.torvitra.closeajob

import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import com.torvitra.closeajob.CloseJobEffect.CloseJobViewEffect
import com.torvitra.closeajob.network.CloseJobService
import com.torvitra.network.NetworkFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs the close-a-job loop's effects: view effects go to the screen, and the close request goes to
 * the job service (the job's status becomes CLOSED, with the hires or the reason as feedback).
 */
class CloseJobEffectHandler @AssistedInject constructor(
    private val networkFactory: NetworkFactory,
    @Assisted private val viewEffectsConsumer: Consumer<CloseJobViewEffect>,
) {

    @AssistedFactory
    interface Factory {
        fun create(viewEffectsConsumer: Consumer<CloseJobViewEffect>): CloseJobEffectHandler
    }

    fun build(): ObservableTransformer<CloseJobEffect, CloseJobEvent> =
        RxMobius.subtypeEffectHandler<CloseJobEffect, CloseJobEvent>()
            .addTransformer(CloseJobEffect.CloseJobRequest::class.java, ::closeJob)
            .addConsumer(CloseJobViewEffect::class.java, viewEffectsConsumer::accept, AndroidSchedulers.mainThread())
            .build()

    private fun closeJob(requests: Observable<CloseJobEffect.CloseJobRequest>): Observable<CloseJobEvent> =
        requests.switchMap { request ->
            networkFactory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_JOB)
                .create(CloseJobService::class.java)
                .updateJobStatus(request.jobId, body(request).toRequestBody("application/json".toMediaType()))
                .subscribeOn(Schedulers.io())
                .map<CloseJobEvent> { CloseJobEvent.JobClosed }
                .onErrorReturn { CloseJobEvent.JobCloseFailed(errorMessage(it)) }
                .toObservable()
        }

    private fun body(request: CloseJobEffect.CloseJobRequest): String {
        val feedback = JSONObject()
            .put("hired_by_employer", request.hiredByEmployer)
            .put("total_hires", request.totalHires)
        request.feedback?.let {
            feedback.put("type", it.type).put("reason", it.reason).put("comment", it.comment ?: JSONObject.NULL)
        }
        val closingReason = if (request.hiredByEmployer) "Hired ${request.totalHires}" else request.feedback?.reason ?: ""
        return JSONObject()
            .put("job_status", "CLOSED")
            .put("job_closing_reason", closingReason)
            .put("employer_feedback", feedback)
            .toString()
    }

    /**
     * The server's message from an error answer ({"message": ...}), else the failure's own text.
     */
    private fun errorMessage(error: Throwable): String {
        if (error is HttpException) {
            val body = error.response()?.errorBody()?.string()
            if (!body.isNullOrBlank()) {
                runCatching { JSONObject(body).optString("message") }.getOrNull()?.takeIf { it.isNotBlank() }?.let { return it }
            }
        }
        return error.message ?: error.toString()
    }
}
