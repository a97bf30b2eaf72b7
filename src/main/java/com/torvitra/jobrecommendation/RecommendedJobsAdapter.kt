/*
 * Binds a list of recommended jobs to RecyclerView rows and forwards taps on a card or its apply
 * button into two RxJava subjects supplied by the caller. Each row shows the title, company,
 * salary, location, distance and logo. setData replaces the whole list and redraws it;
 * onBindViewHolder then runs four render helpers per row. Those helpers overwrite their text and
 * visibility on every bind because rows are recycled. Distance is measured against coordinates
 * kept in shared preferences, and the logo falls back to the company's first letter both when no
 * URL is given and when Glide fails to load it.
 */
package com.torvitra.jobrecommendation

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torvitra.R
import com.torvitra.databinding.RowRecommendedJobBinding
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.GlideApp
import com.torvitra.values.ids.JobId
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.DecimalFormat
import java.util.Locale
import kotlin.Pair
import timber.log.Timber

/**
 * The caller owns both subjects and subscribes to them; the adapter only calls onNext from click
 * listeners and never completes or errors them.
 */
class RecommendedJobsAdapter(
    private val applyClicksSubject: PublishSubject<JobId>,
    private val cardClickSubject: PublishSubject<RecommendedJob>
) : RecyclerView.Adapter<RecommendedJobsAdapter.RecommendedJobViewHolder>() {

    /**
     * The adapter's own list, which setData fills by copying, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    private val jobs: MutableList<RecommendedJob> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedJobViewHolder {
        return RecommendedJobViewHolder(
            RowRecommendedJobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole list and rebinds every row with no diffing; an empty list leaves the
     * RecyclerView with no rows.
     */
    fun setData(jobs: List<RecommendedJob>) {
        this.jobs.clear()
        this.jobs.addAll(jobs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return jobs.size
    }

    override fun onBindViewHolder(holder: RecommendedJobViewHolder, position: Int) {
        val job = jobs[position]
        val binding = holder.binding
        with(binding) {
            // The listener is set again on each bind and captures this position's job, so a
            // recycled row emits the job it shows now.
            root.setOnClickListener { cardClickSubject.onNext(job) }
            with(job) {
                tvJobTitle.text = title
                tvCompanyName.text = companyName
                with(applyButtonContainer) {
                    root.setOnClickListener {
                        // Only the job's id goes out, wrapped as a JobId, whereas a card tap emits
                        // the whole RecommendedJob.
                        applyClicksSubject.onNext(JobId(job.id))
                    }
                }
            }
            renderSalaryRange(job, binding)
            getJobLocation(job, binding)
            renderJobDistance(job, binding)
            getCompanyImage(job, binding)
        }
    }

    private fun getCompanyImage(
        recommendedJob: RecommendedJob,
        rowRecommendedJobBinding: RowRecommendedJobBinding
    ) {
        if (recommendedJob.imageUrl.isNullOrBlank()) { // No image: show the company's initial instead
            rowRecommendedJobBinding.ivJobImage.visibility = View.GONE
            rowRecommendedJobBinding.ivImageContainer.visibility = View.VISIBLE
            rowRecommendedJobBinding.tvCompanyInitial.visibility = View.VISIBLE
            rowRecommendedJobBinding.tvCompanyInitial.text =
                recommendedJob.companyName.trim().first().toString()
            return
        }
        // The fallback views are hidden first because this recycled row may have shown an initial
        // for an earlier job.
        rowRecommendedJobBinding.tvCompanyInitial.visibility = View.GONE
        rowRecommendedJobBinding.ivImageContainer.visibility = View.GONE
        rowRecommendedJobBinding.ivJobImage.visibility = View.VISIBLE
        loadJobImage(rowRecommendedJobBinding, recommendedJob)
    }

    private fun loadJobImage(binding: RowRecommendedJobBinding, job: RecommendedJob) {
        val context = binding.root.context
        // Loads as a Bitmap and shows the large placeholder both while loading and on error. With
        // DiskCacheStrategy.ALL, Glide keeps both the source data and the transformed image on
        // disk.
        GlideApp.with(context)
            .asBitmap()
            .load(job.imageUrl)
            .placeholder(R.drawable.ic_placeholder_large)
            .error(R.drawable.ic_placeholder_large)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                // On failure the row switches to the initial on a grey container. Returning false
                // lets Glide still apply its error drawable to ivJobImage, which is hidden by
                // then.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    try {
                        binding.ivJobImage.visibility = View.GONE
                        binding.ivImageContainer.visibility = View.VISIBLE
                        binding.tvCompanyInitial.visibility = View.VISIBLE
                        // trim { it <= ' ' } strips spaces and control characters; an empty result
                        // makes [0] throw, and the catch below logs that.
                        binding.tvCompanyInitial.text = job.companyName.trim { it <= ' ' }[0].toString()
                        binding.ivImageContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.shade_8fa0b2
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return false
                }

                // Returning false lets Glide place the bitmap into ivJobImage in the normal way.
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(binding.ivJobImage)
    }

    private fun getJobLocation(
        recommendedJob: RecommendedJob,
        rowRecommendedJobBinding: RowRecommendedJobBinding
    ) {
        val context = rowRecommendedJobBinding.root.context

        // Cleared first so that a row whose job lacks a city or state does not keep the previous
        // job's location text.
        rowRecommendedJobBinding.tvLocation.text = ""
        if (!recommendedJob.city.isNullOrEmpty() && !recommendedJob.state.isNullOrEmpty()) {
            // Look up the state among the known abbreviations, falling back to the raw state
            val country = AppUtils.getStateAbbreviation(context)
                .find { it?.countryName == recommendedJob.state }

            // For example, city "Austin" with state "Texas" and no entry whose countryName matches
            // gives "Austin, Texas"; when an entry does match, that entry itself is formatted with
            // %s.
            rowRecommendedJobBinding.tvLocation.text = String.format(
                Locale.getDefault(), "%s, %s", recommendedJob.city, country ?: recommendedJob.state
            )
        }
    }

    private fun renderJobDistance(recommendedJob: RecommendedJob, binding: RowRecommendedJobBinding) {
        val context = binding.root.context
        // Current-location preferences win over profile ones; with neither, the distance view is
        // emptied and hidden.
        if (isLocationAvailable(context, recommendedJob, "current_latitude", "current_longitude")) {
            setDistance(binding, recommendedJob, "current_latitude", "current_longitude")
        } else if (isLocationAvailable(context, recommendedJob, "profile_latitude", "profile_longitude")) {
            setDistance(binding, recommendedJob, "profile_latitude", "profile_longitude")
        } else {
            binding.tvDistance.text = ""
            binding.tvDistance.visibility = View.GONE
        }
    }

    private fun isLocationAvailable(
        context: Context,
        recommendedJob: RecommendedJob,
        preferenceLatitude: String,
        preferenceLongitude: String
    ): Boolean {
        // A job coordinate of exactly 0.0 in either element counts as unknown, and so do blank
        // stored strings.
        return recommendedJob.location.first.toDouble() != 0.0 && recommendedJob.location.second.toDouble() != 0.0 &&
            !AppSharedPreference.getInstance().getString(context, preferenceLatitude).isNullOrBlank() &&
            !AppSharedPreference.getInstance().getString(context, preferenceLongitude).isNullOrBlank()
    }

    private fun setDistance(binding: RowRecommendedJobBinding, job: RecommendedJob, storedLatitude: String, storedLongitude: String) {
        val context = binding.root.context
        // The empty provider name does not matter here, since these Location objects only carry
        // coordinates into getDistance.
        val location = Location("")
        location.latitude = job.location.first.toDouble()
        location.longitude = job.location.second.toDouble()
        val currentLocation = Location("")
        currentLocation.latitude = AppSharedPreference.getInstance().getString(context, storedLatitude).toDouble()
        currentLocation.longitude = AppSharedPreference.getInstance().getString(context, storedLongitude).toDouble()
        // %d requires getDistance to return an integral type. For example, 12 gives "12" followed
        // by the miles_away string.
        binding.tvDistance.text = String.format(Locale.getDefault(), "%d %s", AppUtils.getInstance().getDistance(location, currentLocation), context.resources.getString(R.string.miles_away))
        binding.tvDistance.visibility = View.VISIBLE
    }

    private fun renderSalaryRange(
        recommendedJob: RecommendedJob,
        rowRecommendedJobBinding: RowRecommendedJobBinding
    ) {
        val minSalary = recommendedJob.minSalary
        val maxSalary = recommendedJob.maxSalary
        val paymentDuration = recommendedJob.paymentDuration

        val context = rowRecommendedJobBinding.root.context
        // There are three cases. With no minimum the row is hidden; with only a minimum it shows
        // the raw string, e.g. "$15 (hour)"; with both values the two are formatted, e.g. "50000"
        // and "75000.5" become "$50,000 - $75,000.5 (year)".
        if (minSalary.isNullOrBlank()) {
            rowRecommendedJobBinding.tvSalary.text = ""
            rowRecommendedJobBinding.tvSalary.visibility = View.GONE
            return
        }

        rowRecommendedJobBinding.tvSalary.visibility = View.VISIBLE
        if (maxSalary.isNullOrBlank()) {
            rowRecommendedJobBinding.tvSalary.text = String.format(
                Locale.getDefault(), "\$%s (%s)", minSalary, paymentDuration
            )
            return
        }

        // Destructures the kotlin.Pair returned below into the two display strings.
        val (minJobSalary, maxJobSalary) = getFormattedSalary(minSalary, maxSalary)

        rowRecommendedJobBinding.tvSalary.text = String.format(
            Locale.getDefault(), "\$%s - \$%s (%s)", minJobSalary, maxJobSalary, paymentDuration
        )
    }

    private fun getFormattedSalary(minSalary: String, maxSalary: String): Pair<String, String> {
        // Groups digits in threes and keeps at most two decimals, dropping trailing zeros, so
        // 1234.567 becomes "1,234.57". The symbols come from the default locale.
        val format = DecimalFormat("#,###,###.##")
        // Unparseable values are shown as given, without thousands separators
        val formattedMinSalary = try {
            format.format(minSalary.toDouble())
        } catch (e: NumberFormatException) {
            Timber.e(e)
            minSalary.replace(",", "")
        }
        val formattedMaxSalary = try {
            format.format(maxSalary.toDouble())
        } catch (e: NumberFormatException) {
            Timber.e(e)
            maxSalary.replace(",", "")
        }
        return Pair(formattedMinSalary, formattedMaxSalary)
    }

    /**
     * Holds only the binding, so onBindViewHolder reaches every view through it without any
     * lookups.
     */
    class RecommendedJobViewHolder(
        val binding: RowRecommendedJobBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
