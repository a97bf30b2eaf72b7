/*
 * Shows a partner job page in an in-app WebView with its own back, forward, refresh and close
 * controls. onCreate inflates the layout, wires the buttons and then either loads the launch URL
 * or, when the intent marks the job ATS-enabled and the ATS remote flag reads true, calls
 * AtsJobPresenter for a redirect URL; loadAtsUrl, the ATSView callback, passes a URL on to
 * startWebView. The WebViewClient hands market, intent-prefixed and other non-web links to other
 * apps or store pages, drives the progress bar and link bar, and sets isJobGet, which the left
 * arrow reads. The WebChromeClient and onActivityResult share uploadMessage to carry one pending
 * file-chooser callback across the picker activity.
 */
package com.torvitra.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.view.isVisible

import com.torvitra.R
import com.torvitra.databinding.BottomSheetLayoutWebviewBinding
import com.torvitra.jobdetails.ats.ATSView
import com.torvitra.jobdetails.ats.AtsJobPresenter
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.featureflag.AtsRemoteConfig
import com.torvitra.screenerquestions.models.AtsJobDetails
import com.torvitra.utils.AppUtils
import com.torvitra.values.JobType

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects presenterFactory during super.onCreate; the class is also the ATSView the presenter
 * is built with, so the progress, error and loadAtsUrl overrides below are its callbacks.
 */
@AndroidEntryPoint(BaseActivity::class)
class PartnerJobsWebViewActivity : Hilt_PartnerJobsWebViewActivity(), ATSView {

    /**
     * Set by startWebView to the first URL it loads, either the launch URL or an ATS redirect; the
     * left arrow reads it to decide whether to close while isJobGet is false.
     */
    private var firstLinkToBeLoad: String? = null

    /**
     * Recomputed on every finished page in onPageFinished; true means the last finished URL did
     * not contain the same text as JOBGET_DOMAIN.
     */
    var isJobGet = false

    @Inject
    lateinit var presenterFactory: AtsJobPresenter.Factory

    /**
     * Built on first use, which happens only on the ATS path; it gets this activity as its view
     * and the shared compositeDisposable, which onDestroy disposes. compositeDisposable is
     * declared below, but lazy delays the read until after construction.
     */
    private val presenter: AtsJobPresenter by lazy {
        presenterFactory.build(this, compositeDisposable)
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * These extras lookups throw if the activity was started with no extras at all. A missing id
     * becomes an empty string, and it is only read when the ATS path runs.
     */
    private val atsUniqueId: String by lazy {
        intent.extras!!.getString(ATS_UNIQUE_ID_KEY).orEmpty()
    }

    /**
     * False when the key is absent, which is the case for intents built by the two non-ATS launch
     * helpers.
     */
    private val isAtsEnabled: Boolean by lazy {
        intent.extras!!.getBoolean(ATS_ENABLED_KEY)
    }

    /**
     * Required: a missing type extra throws at its first read in initViewsAndSetData.
     */
    private val type: String by lazy {
        intent.extras!!.getString(LAUNCH_INTENT_TYPE_KEY)!!
    }

    private val url: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras!!.getString(LAUNCH_INTENT_URL_KEY)!!
            .replace("http://", "https://") // always load over https
    }

    private val binding: BottomSheetLayoutWebviewBinding by lazy {
        BottomSheetLayoutWebviewBinding.inflate(layoutInflater)
    }

    /**
     * The content view is set before listeners are attached, because initViewsAndSetData may start
     * loading straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppUtils.statusBarBackgroudColor(this)
        setOnClickListeners()
        initViewsAndSetData()
    }

    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until
     * onActivityResult delivers the picked URIs; null means nothing is pending.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    private fun setOnClickListeners() {
        binding.ivCrossScreen.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // With isJobGet false the arrow closes only if the first loaded URL contained
        // JOBGET_DOMAIN, and otherwise does nothing; with isJobGet true it steps back in history,
        // resetting the forward icon to active, and closes once no history is left.
        binding.icLeftArrow.setOnClickListener {
            if (!isJobGet) {
                if (firstLinkToBeLoad?.contains(JOBGET_DOMAIN) == true) finish()
            }
            else if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                binding.icRightArrow.setImageResource(R.drawable.ic_right_arrow)
            }
            else finish()
        }
        // Moves forward one page, then greys the icon when no further forward entry remains.
        binding.icRightArrow.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }

            if (binding.webView.canGoForward()) binding.icRightArrow.setImageResource(R.drawable.ic_right_arrow)
            else binding.icRightArrow.setImageResource(R.drawable.ic_grey_back_button)
        }
        binding.icRefresh.setOnClickListener {
            binding.webView.reload()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Settings are applied before any loadUrl, so the first page already runs with JavaScript and
     * DOM storage and without file access. The description view is hidden only for the
     * LEGACY_PART_TIME type.
     */
    private fun initViewsAndSetData() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = false
        }
        binding.tvDescriptionWebview.isVisible = (type != JobType.LEGACY_PART_TIME.value)

        // If ATS is enabled and the ATS remote flag is on, fetch the redirect URL first
        if (isAtsEnabled && RemoteConfig.read(AtsRemoteConfig.key)) {
            // Nothing is loaded on this path until the presenter's result reaches loadAtsUrl,
            // which calls startWebView.
            presenter.getAtsRedirectionUrl(AtsJobDetails(
                atsUniqueId = atsUniqueId,
                applyFromSaved = false,
            ))
        } else {
            startWebView(url)
        }
    }

    /**
     * Both clients are set before loadUrl, so the first page already goes through the routing and
     * progress handling below. Each call replaces firstLinkToBeLoad.
     */
    private fun startWebView(firstLinkToBeLoad: String) {
        this.firstLinkToBeLoad = firstLinkToBeLoad
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.webChromeClient = webViewChromeClient
        binding.webView.webViewClient = webViewClient
        binding.webView.loadUrl(firstLinkToBeLoad)
    }

    private val webViewChromeClient: WebChromeClient by lazy {
        object : WebChromeClient() {
            /**
             * Only one chooser can be pending: an older callback is answered with null so the
             * page's earlier request ends, and the new one waits for onActivityResult. Returning
             * true tells the WebView the callback will be answered; if no picker app exists, the
             * callback is dropped and false is returned. The picker accepts any MIME type.
             */
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.cant_open_file_chooser),
                        Toast.LENGTH_LONG
                    ).show()
                    Timber.tag(PartnerJobsWebViewActivity::class.java.simpleName).e(e)
                    return false
                }
                return true
            }
        }
    }

    private val webViewClient: WebViewClient by lazy {
        object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            /**
             * Branches are tried in order: market scheme, URLs starting with "intent", the
             * URL_SCHEME_SOFI_MOBILE scheme or a fixed URL substring, then any other non-http(s)
             * URL containing "://". Returning true stops the WebView from loading the request;
             * plain http(s) links fall through to default handling.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.scheme == URL_SCHEME_MARKET) {
                    try {
                        // Try to
                        // Launch  app
                        view.loadUrl("$PLAY_STORE_URL${request.url.host}?${request.url.query}");

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = request.url

                        val activity = view.context as Activity
                        activity.startActivity(intent)
                        return true
                    } catch (anfe: ActivityNotFoundException) {
                        // Market (Google play) app seems not installed,
                        // load the store page in the WebView
                        view.loadUrl("$PLAY_STORE_URL${request.url.host}?${request.url.query}");
                        Timber.tag(PartnerJobsWebViewActivity::class.java.simpleName).e(anfe)
                    }
                    return false
                }
                else if (request.url.toString().startsWith("intent")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                if (request.url.toString().startsWith("intent")) {
                                    try {
                                        request.url.toString()
                                            .substring(
                                                request.url.toString().indexOf("=", 0, false) + 1,
                                                request.url.toString().indexOf("#", 0, false)
                                            )
                                    } catch (e: IndexOutOfBoundsException) {
                                        e.printStackTrace()
                                        request.url.toString()
                                    }.replace(
                                        "%3D",
                                        "="
                                    )
                                } else {
                                    request.url.toString()
                                }
                            )
                        )
                        // The built intent is limited to browsable activities, with no fixed
                        // component or selector, before it is started.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true

                    } catch (anfe: ActivityNotFoundException) {
                        Timber.tag(PartnerJobsWebViewActivity::class.java.simpleName).e(anfe)
                    }
                    // When no app can open the link, the WebView's default handling applies.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                if ((request.url.scheme == URL_SCHEME_SOFI_MOBILE)
                    || request.url.toString().contains("www.pubtrack.co/BDGZPTF")
                ) {
                    // For these links the SOFI_MOBILE_STORE page is opened both in the WebView and
                    // through an ACTION_VIEW intent.
                    try {
                        // Try to
                        // Launch  app
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(SOFI_MOBILE_STORE)

                        // Show the store page in the WebView as well
                        view.loadUrl(SOFI_MOBILE_STORE);
                        val activity = view.context as Activity
                        activity.startActivity(intent)
                        return true
                    } catch (anfe: ActivityNotFoundException) {
                        // Market (Google play) app seems not installed,
                        // load the store page in the WebView
                        view.loadUrl(SOFI_MOBILE_STORE);
                        Timber.tag(PartnerJobsWebViewActivity::class.java.simpleName).e(anfe)
                    }
                    return false
                } else if (request.url.scheme != "http" && request.url.scheme != "https" && request.url.toString()
                        .contains("://")
                ) {
                    try {
                        // Try to
                        // Launch  app
                        view.loadUrl("$PLAY_STORE_URL${request.url.host}?${request.url.query}");

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = request.url

                        val activity = view.context as Activity
                        activity.startActivity(intent)
                        finish()
                        return true
                    } catch (anfe: ActivityNotFoundException) {
                        // Market (Google play) app seems not installed,
                        // load the store page in the WebView
                        view.loadUrl("$PLAY_STORE_URL${request.url.host}?${request.url.query}");
                        finish()
                        Timber.tag(PartnerJobsWebViewActivity::class.java.simpleName).e(anfe)
                    }
                    return false
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = (View.VISIBLE)
            }

            /**
             * Runs for every finished page: shows the WebView, hides the spinner, and refreshes
             * the link bar and forward icon; any exception in these view updates is printed and
             * ignored.
             */
            override fun onPageFinished(view: WebView, url: String) {
                binding.webView.visibility = (View.VISIBLE)
                try {
                    if (binding.progressBar.isShown) binding.progressBar.visibility = (View.GONE)
                // isJobGet becomes true on any page whose URL lacks "torvitra.com". The link bar
                // then shows that URL; otherwise it shows the loading text.
                isJobGet = if (url.contains("torvitra.com")) false else true
                binding.tvLink.text = if (!isJobGet) getString(R.string.loading) else url
                binding.icRightArrow.setImageResource(
                    if (binding.webView.canGoForward()) R.drawable.ic_right_arrow
                    else R.drawable.ic_grey_back_button
                )} catch (e:Exception){e.printStackTrace()}
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The base WebViewClient implementation cancels the load on an SSL error, so the
                // page does not continue; only the spinner is cleared here.
                super.onReceivedSslError(view, handler, error)
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) return
            // parseResult turns the picker's result code and data into the Uri array the page
            // expects, or null when the pick was cancelled; the callback is then cleared so the
            // next chooser request starts with nothing pending.
            uploadMessage!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            uploadMessage = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends any subscriptions added to compositeDisposable once the activity is gone.
        compositeDisposable.dispose()
    }

    override fun showGenericError() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_LONG).show()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun loadAtsUrl(url: String) {
        // The URL given here is loaded as is, without the http-to-https rewrite applied to the
        // launch URL.
        startWebView(url)
    }

    companion object {
        const val URL_SCHEME_MARKET = "market"
        const val URL_SCHEME_SOFI_MOBILE = "sofimobile"
        const val JOBGET_DOMAIN = "torvitra.com"
        const val PLAY_STORE_URL = "https://play.google.com/store/apps/"
        const val SOFI_MOBILE_STORE = "https://play.google.com/store/apps/details?id=com.sofi.mobile"
        /**
         * Pairs startActivityForResult in onShowFileChooser with the check in onActivityResult.
         */
        const val REQUEST_SELECT_FILE = 100
        /**
         * Keys under which the launch helpers store the extras that the lazy properties read back.
         */
        private const val ATS_ENABLED_KEY = "ats_enabled"
        private const val ATS_UNIQUE_ID_KEY = "ats_unique_id"
        private const val LAUNCH_INTENT_URL_KEY = "url"
        private const val LAUNCH_INTENT_TYPE_KEY = "type"

        /**
         * Puts no ATS extras, so isAtsEnabled reads false and the given url is loaded directly.
         */
        @JvmStatic
        fun getLaunchIntentForCandidateHomeSearch(
            context: Context,
            url: String,
            type: String,
        ): Intent {
            return Intent(context, PartnerJobsWebViewActivity::class.java).apply {
                putExtra(LAUNCH_INTENT_URL_KEY, url)
                putExtra(LAUNCH_INTENT_TYPE_KEY, type)
            }
        }

        /**
         * Fixes the type to LEGACY_PART_TIME, which hides tvDescriptionWebview; the url is loaded
         * directly.
         */
        @JvmStatic
        fun getLaunchIntentForOpeningLegacyPartTimeJobTypeUrls(
            context: Context,
            url: String,
        ): Intent {
            return Intent(context, PartnerJobsWebViewActivity::class.java).apply {
                putExtra(LAUNCH_INTENT_URL_KEY, url)
                putExtra(LAUNCH_INTENT_TYPE_KEY, JobType.LEGACY_PART_TIME.value)
            }
        }

        /**
         * Only this helper sets the ATS extras; url is loaded instead of a fetched redirect when
         * atsEnabled is false or the remote flag reads false.
         */
        @JvmStatic
        fun getLaunchIntentForAts(
            context: Context,
            url: String,
            type: String,
            atsUniqueId: String,
            atsEnabled: Boolean,
        ): Intent {
            return Intent(context, PartnerJobsWebViewActivity::class.java).apply {
                putExtra(LAUNCH_INTENT_URL_KEY, url)
                putExtra(LAUNCH_INTENT_TYPE_KEY, type)
                putExtra(ATS_UNIQUE_ID_KEY, atsUniqueId)
                putExtra(ATS_ENABLED_KEY, atsEnabled)
            }
        }
    }
}
