/*
 * Hosts the screener questions page in a WebView and reports back whether it was completed.
 * onCreate wires the back paths and a WebViewClient. Each page start either matches the completion
 * path, which ends the activity through finishWith, or is remembered in currentUrl.
 * leaveUnfinished hands currentUrl back so the caller can reopen the page where the user stopped.
 */
package com.torvitra.screenerquestions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.torvitra.R
import com.torvitra.databinding.BottomSheetLayoutWebviewBinding
import com.torvitra.screenerquestions.models.AtsJobDetails

/**
 * Shows an ATS job's screener questions page. The result is always RESULT_OK with
 * COMPLETE_SCREENER_QUESTIONS: true once the page reached the end of the questions, false when the
 * user left before; then ATS_JOB_DETAILS holds the job with the page to resume from.
 */
class ScreenerQuestionsWebViewActivity : AppCompatActivity() {

    private val binding by lazy { BottomSheetLayoutWebviewBinding.inflate(layoutInflater) }

    /**
     * Throws if the activity starts without this extra, so it must be launched through
     * launchActivityForResult or with the same key.
     */
    private val atsJob: AtsJobDetails by lazy { intent.getParcelableExtra<AtsJobDetails>(KEY_ATS_JOB_DETAILS)!! }

    /**
     * The last started page that was not the completion page; it starts as the job's own URL.
     */
    private var currentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvLink.text = getString(R.string.screener_questions)
        binding.ivBack.setOnClickListener { leaveUnfinished() }
        binding.ivCrossScreen.setOnClickListener { leaveUnfinished() }
        // System back takes the same path as the two close icons, so every way out sets a result
        // instead of leaving the activity cancelled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leaveUnfinished()
        })
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Checked when the page starts loading, so the result goes back as soon as the
                // completion page begins to load rather than after it renders.
                if (isCompletionUrl(url)) {
                    finishWith(true, atsJob)
                    return
                }
                currentUrl = url
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        currentUrl = atsJob.screenerQuestionUrl
        // With no URL nothing loads, and closing then returns the job with a null URL.
        atsJob.screenerQuestionUrl?.let { binding.webView.loadUrl(it) }
    }

    private fun leaveUnfinished() {
        finishWith(false, atsJob.copy(screenerQuestionUrl = currentUrl ?: atsJob.screenerQuestionUrl))
    }

    private fun finishWith(completed: Boolean, job: AtsJobDetails) {
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(KEY_COMPLETE_SCREENER_QUESTIONS, completed)
                .putExtra(KEY_ATS_JOB_DETAILS, job)
        )
        finish()
    }

    companion object {
        const val KEY_ATS_JOB_DETAILS = "ATS_JOB_DETAILS"
        const val KEY_COMPLETE_SCREENER_QUESTIONS = "COMPLETE_SCREENER_QUESTIONS"

        /** The questions page goes to a page under this path once every question is answered. */
        const val COMPLETION_PATH = "screener-questions/completed"

        /**
         * A substring match, so a URL holding the path anywhere, including in its query, counts;
         * null never does.
         */
        @JvmStatic
        fun isCompletionUrl(url: String?): Boolean = url?.contains(COMPLETION_PATH) == true

        @JvmStatic
        fun launchActivityForResult(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            atsJob: AtsJobDetails
        ) {
            launcher.launch(
                Intent(context, ScreenerQuestionsWebViewActivity::class.java)
                    .putExtra(KEY_ATS_JOB_DETAILS, atsJob)
            )
        }
    }
}
