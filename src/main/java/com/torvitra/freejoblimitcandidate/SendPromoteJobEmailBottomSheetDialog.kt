/*
 * Shows a sheet that offers to email the recruiter a link for promoting the job, and sends that
 * request on demand. The init block sets up the view and the two buttons, and the promote button
 * runs sendEmail. sendEmail fetches the network client through a Hilt entry point, disables the
 * button and keeps the subscription in sendDisposable. Detaching the window disposes that
 * subscription and re-enables the button.
 */
package com.torvitra.freejoblimitcandidate

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvitra.R
import com.torvitra.databinding.BottomSheetCandidateLimitPromoteJobPromptBinding
import com.torvitra.network.NetworkFactory
import com.torvitra.network.utils.toApplicationError
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A free job has reached its applicant limit: jobs are promoted on the web, so this sheet offers to
 * email the recruiter ([employerEmail]) the link to promote it. "Promote job" asks the backend to
 * send that email; "Skip" closes the sheet.
 */
class SendPromoteJobEmailBottomSheetDialog(
    context: Context,
    private val employerEmail: String?,
) : BottomSheetDialog(context) {

    /**
     * The dialog is created with a plain constructor, so it gets NetworkFactory from the singleton
     * component through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PromoteJobEmailEntryPoint {
        fun networkFactory(): NetworkFactory
    }

    private val binding = BottomSheetCandidateLimitPromoteJobPromptBinding.inflate(LayoutInflater.from(context))

    private var sendDisposable: Disposable? = null

    /**
     * Disposing here means neither the toast nor dismiss runs after the sheet has left the window.
     * Re-enabling the button lets the sheet, if shown again, send again.
     */
    override fun onDetachedFromWindow() {
        sendDisposable?.dispose()
        sendDisposable = null
        binding.promoteJobCta.isEnabled = true
        super.onDetachedFromWindow()
    }

    init {
        setContentView(binding.root)
        binding.title.setText(R.string.promote_job_email_title)
        // A null email is shown as an empty string in the description.
        binding.description.text = context.getString(R.string.promote_job_email_description, employerEmail.orEmpty())
        binding.skipCta.setOnClickListener { dismiss() }
        binding.promoteJobCta.setOnClickListener { sendEmail() }
    }

    private fun sendEmail() {
        val service = EntryPointAccessors.fromApplication(context.applicationContext, PromoteJobEmailEntryPoint::class.java)
            .networkFactory()
            .clientFor(NetworkFactory.ClientType.PLATFORM)
            .create(PromoteJobEmailService::class.java)
        // Disabled while the request runs so that a second tap cannot send a second email. Only an
        // error or a detach enables it again.
        binding.promoteJobCta.isEnabled = false
        sendDisposable = service.sendPromoteJobEmail(PromoteJobEmailRequest(employerEmail.orEmpty()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Toast.makeText(context, context.getString(R.string.promote_job_email_sent, employerEmail.orEmpty()), Toast.LENGTH_SHORT).show()
                dismiss()
            }, { error ->
                binding.promoteJobCta.isEnabled = true
                Toast.makeText(context, error.toApplicationError().message, Toast.LENGTH_SHORT).show()
            })
    }
}
