/*
 * Loads and shows one job promotion campaign. Each time the screen resumes it requests the
 * campaign by id from the billing service and parses the JSON reply with Gson. It then fills a
 * status banner and two sets of cards: live cards and closed-result cards, only one set of which
 * is visible. Intent extras set the promotion type, applicant count, edit flag, campaign id and
 * job, and these are read lazily. Network results arrive through the NetworkListener callbacks,
 * and request code 5 lets onError retry once. A closed promotion with a job and a total spend also
 * sends an analytics event.
 */
package com.torvitra.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.google.gson.Gson
import com.torvitra.R
import com.torvitra.analytics.Event
import com.torvitra.analytics.EventTracker
import com.torvitra.databinding.ActivityPromotionDetailBinding
import com.torvitra.interfaces.NetworkListener
import com.torvitra.models.promotiondetailresponse.PromotionDetailResponse
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.utils.AppUtils
import com.torvitra.utils.CleverTapUtils
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import retrofit2.Call
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PromotionDetailActivity : Hilt_PromotionDetailActivity(), NetworkListener {

    /**
     * Read only by trackPromotionDetailShownEvent.
     */
    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Inflated on first access, which is setContentView in onCreate, and every later view lookup
     * goes through this same instance.
     */
    private val binding: ActivityPromotionDetailBinding by lazy {
        ActivityPromotionDetailBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Set on the first onError with request code 5 and never reset, so only one retry happens per
     * activity instance, even across later resumes.
     */
    private var areRetriesExhausted: Boolean = false
    /**
     * Defaults to "CLOSED" when the extra is absent; an extra that is present but null becomes the
     * text "null", which matches no branch in showRelatedBanner.
     */
    private val promotionType : String by lazy { if(intent.hasExtra("promotion_type")) intent.getStringExtra("promotion_type").toString() else "CLOSED" }
    /**
     * Shown unchanged as the applicant count in both card sets, and 0 when absent.
     */
    private val jobAppliedCount : Long by lazy { if(intent.hasExtra("applied_count")) intent.getLongExtra("applied_count",0) else 0 }
    /**
     * When true, showPromotionDetailsClosed fills a missing updatedOn with the current time so
     * that a date range can still be shown.
     */
    private val isFromEditJob : Boolean by lazy { if(intent.hasExtra("is_from_edit_job")) intent.getBooleanExtra("is_from_edit_job",false) else false }
    /**
     * Null when the extra is absent, and passed as is to hitPromotionDetails.
     */
    private val campaignId : String? by lazy { if(intent.hasExtra("campaign_id")) intent.getStringExtra("campaign_id").toString() else null }
    /**
     * The safe cast gives null when the extra is missing or of another type, and then no analytics
     * event is tracked.
     */
    private val jobBean: com.torvitra.models.newJobApisModels.newrecjobsresponse.Job? by lazy { intent.getSerializableExtra("job_detail") as? com.torvitra.models.newJobApisModels.newrecjobsresponse.Job }

    /**
     * Only sets the layout and close button here; the fetch runs in onResume, so the data reloads
     * whenever the screen returns to the foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppUtils.statusBarBackgroudColor(this)
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        getPromotionDetails()
    }

    /**
     * Each branch uses indexOf to find the jobgetlink phrase inside its banner string and bolds
     * it, so every banner string must contain that phrase; otherwise the span start would be -1.
     */
    private fun showRelatedBanner() {
        // The span end is the start plus this length; for example, a phrase of length 8 found at
        // index 20 is bolded over [20, 28).
        val offset: Int = (resources.getString(R.string.jobgetlink)).length
        // Promoted, pending and paused campaigns show the live cards, and only CLOSED switches to
        // the closed-result cards.
        if (promotionType == "PROMOTED") {
            binding.rlMessageContainer.setBackgroundColor(resources.getColor(com.torvitra.design.R.color.blue_light_bg))
            val string: String = resources.getString(R.string.this_job_is_currently)
            val spannableString = SpannableStringBuilder(string)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                string.indexOf(resources.getString(R.string.jobgetlink)),
                string.indexOf(resources.getString(R.string.jobgetlink)) + offset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReason.text = spannableString
            showPromotionViewByType(false)
        } else if (promotionType == "PENDING") {
            val string: String = resources.getString(R.string.promotion_pending)
            val spannableString = SpannableStringBuilder(string)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                string.indexOf(resources.getString(R.string.jobgetlink)),
                string.indexOf(resources.getString(R.string.jobgetlink)) + offset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReason.text = spannableString
            binding.rlMessageContainer.setBackgroundColor(resources.getColor(com.torvitra.design.R.color.merinoGrey))
            showPromotionViewByType(false)
        } else if (promotionType == "CLOSED") {
            val string: String = resources.getString(R.string.this_job_is_closed_and_the)
            val spannableString = SpannableStringBuilder(string)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                string.indexOf(resources.getString(R.string.jobgetlink)),
                string.indexOf(resources.getString(R.string.jobgetlink)) + offset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReason.text = spannableString
            binding.rlMessageContainer.setBackgroundColor(resources.getColor(com.torvitra.design.R.color.wispPink))
            showPromotionViewByType(true)
        } else if (promotionType == "PAUSED") {
            val string: String = resources.getString(R.string.promotion_paused)
            val spannableString = SpannableStringBuilder(string)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                string.indexOf(resources.getString(R.string.jobgetlink)),
                string.indexOf(resources.getString(R.string.jobgetlink)) + offset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReason.text = spannableString
            binding.rlMessageContainer.setBackgroundColor(resources.getColor(com.torvitra.design.R.color.colorErrorSummary))
            showPromotionViewByType(false)
        }
    }

    /**
     * Exactly two of the four containers end up visible: the closed detail and results cards when
     * isClosed is true, otherwise the live pair.
     */
    private fun showPromotionViewByType(isClosed: Boolean) {
        if (isClosed) {
            binding.cvPromotionDetailClCont.visibility = View.VISIBLE
            binding.cvPromotionResultsClCont.visibility = View.VISIBLE
            binding.cvPromotionDetailCont.visibility = View.GONE
            binding.cvPromotionResultsCont.visibility = View.GONE
        } else {
            binding.cvPromotionDetailClCont.visibility = View.GONE
            binding.cvPromotionResultsClCont.visibility = View.GONE
            binding.cvPromotionDetailCont.visibility = View.VISIBLE
            binding.cvPromotionResultsCont.visibility = View.VISIBLE
        }
    }
    /**
     * The main container stays hidden until onSuccess reveals it; when offline, only a toast
     * appears and the screen stays blank.
     */
    private fun getPromotionDetails() {
        binding.llMainContainer.visibility=View.INVISIBLE
        if(AppUtils.isInternetAvailable(this)){
            binding.progressBar.progressBar.visibility=View.VISIBLE
            // Request code 5 passed below is the only code that onError retries.
            var call: Call<ResponseBody>? = RestApi.createServiceBilling(
                this,
                ApiInterface::class.java
            ).hitPromotionDetails(campaignId)
            // This activity is the listener, so the result comes back to onSuccess, onError or
            // onFailure.
            ApiCall.getInstance().hitService(this, call, this, 5)
        }else{
            AppUtils.showToast(this, resources.getString(R.string.no_internet))
        }

    }

    /**
     * Parsing runs on the callback thread, and only the view updates are posted to the UI thread.
     */
    override fun onSuccess(responseCode: Int, response: String?, requestCode: Int) {
        var gson=Gson()
        var promotionDetailsresponse: PromotionDetailResponse = gson.fromJson(response, PromotionDetailResponse::class.java)
        runOnUiThread {
            binding.progressBar.progressBar.visibility=View.GONE
            binding.llMainContainer.visibility=View.VISIBLE
            // set banner text values
            showRelatedBanner()
            // Both card sets are filled whatever the type; showRelatedBanner has already chosen
            // which set is visible.
            showPromotionDetails(promotionDetailsresponse)
            showPromotionDetailsClosed(promotionDetailsresponse)
        }
    }

    /**
     * Fills the live cards and does nothing when the response or its data is null.
     */
    private fun showPromotionDetails(promotionDetailsresponse: PromotionDetailResponse?) {
        // set values
        if(null!=promotionDetailsresponse&&null!=promotionDetailsresponse.data) {

            binding.tvApplicantsCount.text= jobAppliedCount.toString()

            val budgetType=promotionDetailsresponse.data?.budgetType.toString()
            if(budgetType.contains("_")){
                budgetType.replace("_"," ")
            }

            // Any spend whose integer part is 0 shows "$0"; for example, 0.0 would otherwise print
            // as "$0.0", and 0.4 also shows "$0" because toInt truncates.
            if(promotionDetailsresponse.data?.totalSpend!=null && promotionDetailsresponse.data?.totalSpend?.toInt()==0) {
                binding.tvSpendToDateValue.text  = String.format(
                    Locale.getDefault(), "%s%s",
                    "$",
                    "0"
                )
            }
            else
            {
                binding.tvSpendToDateValue.text  = String.format(
                    Locale.getDefault(), "%s%s",
                    "$",
                    promotionDetailsresponse.data?.totalSpend.toString()
                )
            }

            // The budget type is compared to fixed_charge_str ignoring case, and any other value,
            // including a null type, is treated as a daily budget.
            if (promotionDetailsresponse.data?.budgetType.toString()
                    .equals(resources.getString(R.string.fixed_charge_str), true)
            ) {
                //fixed
                binding.tvBudgetTypeValue.text = "Total Budget"
                binding.tvBudgetAmountValue.text  = String.format(
                    Locale.getDefault(), "%s%s",
                    "$", promotionDetailsresponse.data?.budget.toString()
                )
            } else {
                // daily
                binding.tvBudgetTypeValue.text = "Daily Budget"
                // For example, a budget of 25.0 gives "$25.0" followed by the per_day string.
                binding.tvBudgetAmountValue.text  = String.format(
                    Locale.getDefault(), "%s%s %s",
                    "$", promotionDetailsresponse.data?.budget.toString(), resources.getString(R.string.per_day)
                )
            }

            if(promotionDetailsresponse!=null && promotionDetailsresponse.data?.initializationDate!=null) {

                // Counts started 24-hour periods since the start, plus one; a start 36 hours ago
                // truncates to 1, becomes 2, and shows "(2 days)".
                var daysCount =
                    getDurationFromToday(promotionDetailsresponse?.data?.initializationDate)
                var duration = ""
                // Singular wording only for exactly one day.
                if (daysCount.toInt() == 1) {
                    duration = String.format(
                        Locale.getDefault(), "%s%s %s",
                        "(", 1, "day)"
                    )
                } else {
                    duration = String.format(
                        Locale.getDefault(), "%s%s %s",
                        "(", daysCount, "days)"
                    )
                }
                // A pending campaign shows not_started instead of a start date, even though the
                // duration was computed.
                if (promotionType == "PENDING")
                    binding.tvDurationStart.text = resources.getString(R.string.not_started)
                else
                    binding.tvDurationStart.text = String.format(Locale.getDefault(), "%s %s",
                        getFormattedDate(promotionDetailsresponse?.data?.initializationDate),
                        duration
                    )
            }
        }
    }


    /**
     * Fills the closed-result cards and, when both dates and the total spend are present, sends
     * the analytics event.
     */
    private fun showPromotionDetailsClosed(promotionDetailsresponse: PromotionDetailResponse?) {
        // set values
        if(null!=promotionDetailsresponse&&null!=promotionDetailsresponse.data) {

                binding.tvApplicantsClValue.text=jobAppliedCount.toString()

                val budgetType=promotionDetailsresponse.data?.budgetType.toString()
                if(budgetType.contains("_")){
                    budgetType.replace("_"," ")
                }
                // Unlike the live card, there is no zero case here, so a spend of 0.0 shows
                // "$0.0".
                binding.tvSpentClValue.text  = String.format(
                    Locale.getDefault(), "%s%s",
                    "$", promotionDetailsresponse.data?.totalSpend.toString()
                )
               // Keeps the label chosen below so that the analytics event reports the same budget
               // wording the card shows.
               var budgetSet:String

                if (promotionDetailsresponse.data?.budgetType.toString()
                        .equals(resources.getString(R.string.fixed_charge_str), true)) {
                    //fixed
                    binding.tvBudgetAmountClValue.text  = String.format(
                        Locale.getDefault(), "%s%s",
                        "$", promotionDetailsresponse.data?.budget.toString()
                    )
                    binding.tvBudgetTypeClValue.text = "Total Budget"
                    budgetSet = "Total Budget"

                    } else {
                    // daily
                    binding.tvBudgetAmountClValue.text  = String.format(
                        Locale.getDefault(),
                        "%s%s %s",
                        "$",
                        promotionDetailsresponse.data?.budget.toString(),
                         resources.getString(R.string.per_day)
                    )
                    binding.tvBudgetTypeClValue.text = "Daily Budget"
                    budgetSet = "Daily Budget"
                }

                // When coming from job editing, a missing end time is replaced with the current
                // moment, written in UTC and in the same pattern that the date helpers parse; this
                // changes the parsed response object itself.
                if(isFromEditJob){
                    if(promotionDetailsresponse?.data?.updatedOn==null){
                        val dtStart = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                        dtStart.timeZone = TimeZone.getTimeZone("UTC")
                        val date: String = dtStart.format(Date())
                        promotionDetailsresponse?.data?.updatedOn = date
                    }
                }
                // The range and the event need both dates, so without updatedOn the range text is
                // left unset.
                if(promotionDetailsresponse!=null && promotionDetailsresponse.data?.initializationDate!=null && promotionDetailsresponse.data?.updatedOn!=null) {

                    var dayCountIfNull   = getDurationBetweenTwoDates(promotionDetailsresponse?.data?.initializationDate,promotionDetailsresponse.data?.updatedOn)
                    // The helper already adds one, so 0 comes only from an end date one calendar
                    // day before the start, and it is shown as one day.
                    if(dayCountIfNull.toInt()==0){
                        dayCountIfNull=1;
                    }
                    // For example, a start and end on the same local day give 0 + 1 = 1, "(1
                    // day)", while three calendar days apart give 4, "(4 days)".
                    var duration:String = String.format(
                        Locale.getDefault(), "%s%s %s",
                        "(", dayCountIfNull, "days)"
                    )
                    if (dayCountIfNull.toInt() == 1) {
                         duration = String.format(
                            Locale.getDefault(), "%s%s %s",
                            "(", dayCountIfNull, "day)"
                        )
                    }
                    // Produces "start - end (n days)", where both dates come from
                    // getFormattedDate.
                    val date: String = String.format(
                    Locale.getDefault(),
                    "%s %s %s %s",
                    getFormattedDate(promotionDetailsresponse?.data?.initializationDate),
                    "-",
                    getFormattedDate(promotionDetailsresponse?.data?.updatedOn),
                    duration
                    )
                    binding.tvStartEndClValue.text = date

                    // Reached only when both dates are set. Tracked only when totalSpend is
                    // set.
                    promotionDetailsresponse.data?.totalSpend?.let { trackPromotionDetailShownEvent(budgetType,budgetSet,binding.tvStartEndClValue.text.toString(),it) }
                }
        }
    }

    /**
     * Hides the spinner, and for request code 5 retries the fetch once, which hides the main
     * container again until a success arrives.
     */
    override fun onError(response: String?, requestCode: Int) {
        binding.progressBar.progressBar.visibility=View.GONE
        if(!areRetriesExhausted){
            if(requestCode==5){
                areRetriesExhausted = true
                getPromotionDetails()
            }
        }
    }

    /**
     * Only hides the spinner; there is no retry and the main container stays hidden.
     */
    override fun onFailure() {
        binding.progressBar.progressBar.visibility=View.GONE
    }

    /**
     * Reads a UTC timestamp and prints it as "MMM dd, yyyy" in the device locale and default time
     * zone, so the shown day is the local day; 23:30 UTC shows the next day in UTC+2. A parse
     * failure returns an empty string.
     */
    fun getFormattedDate(utcDate: String?): String {
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        timeFormatter.timeZone = TimeZone.getTimeZone("UTC")
        var date1: String
        try {
            val localTime = timeFormatter.parse(utcDate)
            timeFormatter.timeZone = TimeZone.getDefault()
            val dateFormatted = timeFormatter.format(localTime)
            val fmtOut = SimpleDateFormat("MMM dd, yyyy",Locale.getDefault())
            date1 = fmtOut.format(localTime)
        } catch (e: ParseException) {
            date1 = ""
            Timber.e(e)
        }
        return date1
    }

    /**
     * Returns the inclusive number of local calendar days between two UTC timestamps, and 1 when
     * either fails to parse.
     */
    private fun getDurationBetweenTwoDates(dateOne: String?, datetwo: String?): Long {
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        timeFormatter.timeZone = TimeZone.getTimeZone("UTC")
        var daysDiff : Long= 0
        var isTodayWithinTwoDates : Boolean  = false
        try {
            val localTime = timeFormatter.parse(dateOne)
            timeFormatter.timeZone = TimeZone.getDefault()
            val dateFormatted = timeFormatter.format(localTime)

            // The formatter was switched to the local zone just above, so it must return to UTC
            // before parsing the second string; otherwise that string would be read as local time.
            timeFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val localTime2 = timeFormatter.parse(datetwo)
            timeFormatter.timeZone = TimeZone.getDefault()
            val dateFormatted2 = timeFormatter.format(localTime2)
            // The count comes from local midnights, not elapsed time, so 23:00 to 01:00 the next
            // day counts as one day.
            daysDiff = findDaysDiff(localTime.time, localTime2.time)

            var dateOneFormatted = SimpleDateFormat("yyyyMMdd").format(localTime)
            var dateTwoFormatted = SimpleDateFormat("yyyyMMdd").format(localTime2)
            if(dateOneFormatted==dateTwoFormatted)isTodayWithinTwoDates=true

        } catch (e: ParseException) {
            Timber.e(e)
            return 1
        }
        if(isTodayWithinTwoDates)
        return daysDiff + 1
        else
        return daysDiff + 1
    }

    /**
     * Unlike getDurationBetweenTwoDates, this counts elapsed time against the current moment
     * rather than calendar days, converting milliseconds to whole days with truncation, and
     * returns 1 on a parse failure.
     */
    private fun getDurationFromToday(dateOne: String?): Long {
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        timeFormatter.timeZone = TimeZone.getTimeZone("UTC")
        var daysDiff : Long= 0
        try {
            val localTime = timeFormatter.parse(dateOne)
            timeFormatter.timeZone = TimeZone.getDefault()
            val dateFormatted = timeFormatter.format(localTime)
            var todayDate = Date()
            // A start less than a day in the future gives a negative value that truncates to 0
            // days, so the result is still 1.
            var daysIntVal = todayDate.time-localTime.time
            daysDiff = TimeUnit.DAYS.convert(daysIntVal,TimeUnit.MILLISECONDS)
        } catch (e: ParseException) {
            Timber.e(e)
            return 1
        }
        return daysDiff + 1
    }

    /**
     * Moves both instants to local midnight and then divides by a day's milliseconds; rounding
     * absorbs 23- or 25-hour days at clock changes. For example, 09:00 on one day and 01:00 two
     * days later give 2.
     */
    private fun findDaysDiff(unixStartTime: Long, unixEndTime: Long): Long {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = unixStartTime
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = unixEndTime
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0
        val diff = endCalendar.timeInMillis - startCalendar.timeInMillis
        return Math.round(diff.toDouble() / (24 * 60 * 60 * 1000))
    }

    /**
     * Sends the event only for CLOSED campaigns with a job extra, and any exception while building
     * or sending it, such as the non-null assertion on isPaysCommission, is logged instead of
     * crashing the screen.
     */
    private fun trackPromotionDetailShownEvent(budgetType:String,budgetSet:String,duration:String,totalSpent:Double) {
        try {
            jobBean?.let { job ->
                if(promotionType == "CLOSED") {
                    eventTracker.track(getPromotionDetailsShownEvent(job,budgetType,budgetSet,duration,totalSpent))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Combines job fields with the values shown on the closed cards, and the status, platform and
     * source are fixed strings.
     */
    private fun getPromotionDetailsShownEvent(job: com.torvitra.models.newJobApisModels.newrecjobsresponse.Job, budgetType:String,budgetSet:String,duration:String,totalSpent:Double): Event {
        return Event(
            CleverTapUtils.promoted_job_results_shown,
            mapOf(
                CleverTapUtils.paramJobCategory to job.category,
                CleverTapUtils.paramsJobCity to job.city,
                CleverTapUtils.paramsJobCompany to job.companyName,
                CleverTapUtils.paramJobTitle to job.jobTitle,
                CleverTapUtils.paramExperienceRequired to job.minExperience.toString(),
                CleverTapUtils.paramJobID to job.jobId,
                CleverTapUtils.paramsJobLocation to job.address,
                CleverTapUtils.paramsJobMax to job.maxSalary,
                CleverTapUtils.paramsJobMin to job.minSalary,
                CleverTapUtils.paramJobPosted to job.createdOn,
                CleverTapUtils.paramsJobStateKey to job.state,
                CleverTapUtils.paramJobTips to job.isPaysCommission!!,
                CleverTapUtils.paramJobType to job.jobType,
                CleverTapUtils.paramPlatform to "Android",
                CleverTapUtils.paramSource to "Job List",
                CleverTapUtils.parambudgetType to budgetType,
                CleverTapUtils.paramBudgetSet to budgetSet,
                CleverTapUtils.paramDuration to duration,
                CleverTapUtils.paramTotalViews to totalSpent,
                CleverTapUtils.paramTotalViews to job.totalViewCount.toString(),
                CleverTapUtils.paramTotalApplications to job.totalAppliedCount.toString(),
                CleverTapUtils.paramJobStatus to "CLOSED"
            )
        )
    }

}
