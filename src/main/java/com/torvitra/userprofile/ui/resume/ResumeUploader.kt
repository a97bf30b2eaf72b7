/*
 * An upload runs a fixed chain: internet check, copy of the picked document into the cache, size
 * check, storage upload through callbacks, and then a blocking request that saves the URL. Every
 * exit goes through finish, so a subscriber sees Progress and then one terminal state, and nothing
 * after disposal. The cached copy is deleted on every storage outcome and on a size refusal.
 */
package com.torvitra.userprofile.ui.resume

import android.app.Activity
import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.torvitra.models.BaseResponseBean
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppUtils
import com.valrinor.amazons3library.AmazonS3
import com.valrinor.amazons3library.interfaces.AmazonCallback
import com.valrinor.amazons3library.model.ImageBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Uploads, replaces and deletes the job seeker's own resume. An upload copies the picked document
 * (PDF or Word) to the file storage, then saves the stored file's URL as the user's resume
 * (upload-resume-replace-delete with customResumeUrl) and in the cached profile; a delete saves an
 * empty URL. Each call reports [State.Progress] first, then one [State.Success] or [State.Error].
 */
class ResumeUploader @Inject constructor(
    private val activity: Activity,
    private val userProfileManager: UserProfileManager,
) {

    /**
     * Progress is always emitted first. Success or exactly one Error follows, and the stream then
     * completes.
     */
    sealed class State {
        object Progress : State()
        object Success : State()
        data class Error(val type: ErrorType) : State() {
            enum class ErrorType {
                NO_INTERNET,
                FILE_SIZE_EXCEEDED,
                RESUME_UPLOAD_TO_STORAGE_FAILED,
                RESUME_UPDATE_FAILED,
            }
        }
    }

    fun upload(uri: Uri): Observable<State> = Observable.create<State> { emitter ->
        emitter.onNext(State.Progress)
        // With no connection the call ends here, before any file is read or copied.
        if (!AppUtils.isInternetAvailable(activity)) {
            emitter.finish(State.Error(State.Error.ErrorType.NO_INTERNET))
            return@create
        }
        // Any exception while copying, and a null result from copyToCache, both end in
        // RESUME_UPLOAD_TO_STORAGE_FAILED.
        val document = try {
            copyToCache(uri)
        } catch (e: Exception) {
            null
        }
        if (document == null) {
            emitter.finish(State.Error(State.Error.ErrorType.RESUME_UPLOAD_TO_STORAGE_FAILED))
            return@create
        }
        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A file of exactly that size passes
        // because the check is strictly greater, while a 6 MB file is deleted and refused.
        if (document.length() > MAX_RESUME_SIZE_BYTES) {
            document.delete()
            emitter.finish(State.Error(State.Error.ErrorType.FILE_SIZE_EXCEEDED))
            return@create
        }
        val storage = AmazonS3()
        storage.setVariables(IDENTITY_POOL_ID, BUCKET_NAME, STORAGE_ENDPOINT, "")
        storage.setActivity(activity)
        storage.setCallback(object : AmazonCallback {
            override fun uploadSuccess(image: ImageBean) {
                document.delete()
                // saveResumeUrl blocks on execute(), so it runs on the io scheduler rather than on
                // the callback's thread.
                Schedulers.io().scheduleDirect { emitter.finish(saveResumeUrl(image.serverUrl)) }
            }

            override fun uploadFailed(image: ImageBean) {
                document.delete()
                emitter.finish(State.Error(State.Error.ErrorType.RESUME_UPLOAD_TO_STORAGE_FAILED))
            }

            override fun uploadProgress(image: ImageBean) {
                // Progress is already reported once, when the upload starts.
            }

            override fun uploadError(e: Exception, image: ImageBean) {
                document.delete()
                emitter.finish(State.Error(State.Error.ErrorType.RESUME_UPLOAD_TO_STORAGE_FAILED))
            }
        })
        val bean = storage.addDataInBean("", "", document.path)
        // The extension kept by copyToCache picks the call: "CV.PDF" goes to uploadPdf, and any
        // other name, including .doc or no extension, goes to uploadDocx.
        if (document.name.endsWith(".pdf", ignoreCase = true)) {
            storage.uploadPdf(bean)
        } else {
            storage.uploadDocx(bean)
        }
    }

    fun delete(): Observable<State> = Observable.create<State> { emitter ->
        emitter.onNext(State.Progress)
        if (!AppUtils.isInternetAvailable(activity)) {
            emitter.finish(State.Error(State.Error.ErrorType.NO_INTERNET))
            return@create
        }
        // Sending an empty URL clears the resume on the server, and saveResumeUrl then stores null
        // as userUploadedResumeUrl.
        emitter.finish(saveResumeUrl(""))
    }.subscribeOn(Schedulers.io())

    /** Sends the resume URL ("" deletes it) and, when the server takes it, stores it in the profile. */
    private fun saveResumeUrl(url: String?): State {
        return try {
            val response = RestApi.createService(activity, ApiInterface::class.java)
                .uploadResumeReplaceDelete(hashMapOf("customResumeUrl" to url.orEmpty()))
                .execute()
            // Success needs three things: a successful HTTP status, a body that parses, and a code
            // of 200 inside it. An HTTP 200 whose body carries code 400 still yields
            // RESUME_UPDATE_FAILED.
            val body = response.body()?.string()
            val bean = body?.let { ObjectMapper().readValue(it, BaseResponseBean::class.java) }
            if (!response.isSuccessful || bean == null || bean.code != HTTP_OK) {
                State.Error(State.Error.ErrorType.RESUME_UPDATE_FAILED)
            } else {
                // Without a stored profile the server is still updated and Success is still
                // returned, but nothing is cached.
                userProfileManager.getUserProfileSync()?.let {
                    // ifEmpty turns an empty URL into null, so a deleted resume is stored as null.
                    userProfileManager.putUserProfile(it.copy(userUploadedResumeUrl = url?.ifEmpty { null }))
                }
                State.Success
            }
        } catch (e: Exception) {
            // Network and parse failures become a state instead of an error signal, so the emitter
            // always receives a State.
            State.Error(State.Error.ErrorType.RESUME_UPDATE_FAILED)
        }
    }

    /** Copies the picked document into the cache under its display name, keeping its extension. */
    private fun copyToCache(uri: Uri): File? {
        val resolver = activity.contentResolver
        // The file name comes from the display name, or else the last path segment; with neither,
        // the copy is abandoned.
        val name = AppUtils.getName(resolver, uri) ?: uri.lastPathSegment ?: return null
        val input = resolver.openInputStream(uri) ?: return null
        // File(name).name drops any directory part of the name, and the millisecond prefix keeps
        // successive picks apart, as in resume_<millis>_cv.pdf.
        val file = File(activity.cacheDir, "resume_" + System.currentTimeMillis() + "_" + File(name).name)
        AppUtils.copy(input, FileOutputStream(file))
        return file
    }

    /**
     * Once the subscriber has disposed, nothing is emitted. Otherwise one state goes out followed
     * by completion, which ends the stream after its first terminal state.
     */
    private fun ObservableEmitter<State>.finish(state: State) {
        if (isDisposed) return
        onNext(state)
        onComplete()
    }

    private companion object {
        /** Larger documents are refused before any upload. */
        const val MAX_RESUME_SIZE_BYTES = 5L * 1024 * 1024
        /**
         * Compared with the code field in the response body; the HTTP status itself is checked
         * through isSuccessful.
         */
        const val HTTP_OK = 200
        const val IDENTITY_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID"
        const val BUCKET_NAME = "YOUR_S3_BUCKET_NAME"
        const val STORAGE_ENDPOINT = "https://s3.amazonaws.com/"
    }
}
