/*
 * Binds a list of job applications into job cards, with an optional progress-bar row at the end
 * for paging. The caller adds and removes that row with addLoadingFooter and removeLoadingFooter,
 * which append or drop a blank Datum and set isLoadingAdded. While that flag is set,
 * getItemViewType reports the last position as LOADING. onBindViewHolder fills ITEM rows from each
 * Datum's appliedJob and hands the image or coloured initial, location and distance to helpers.
 * Binding also writes back into the list: a state name is replaced by its code, and a colour type
 * is stored on each Datum shown with an initial.
 */
package com.torvitra.adapters

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvitra.R
import com.torvitra.databinding.LayoutProgressBarMoreBinding
import com.torvitra.databinding.RowJobCardZipJobNewBinding
import com.torvitra.interfaces.ListItemClickListener
import com.torvitra.models.newJobApisModels.candidateapplication.Datum
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.GlideApp
import java.util.ArrayList
import timber.log.Timber

/**
 * jobList is held by reference and changed in place by the footer methods and the binding helpers,
 * so the caller's list sees these changes.
 */
class SavedJobAdapter(private val listItemClickListener: ListItemClickListener, private val jobList: ArrayList<Datum>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must match whether the footer row is actually present, since getItemViewType relies on it to
     * tell the blank Datum apart from real jobs.
     */
    var isLoadingAdded = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder =
            if (viewType == LOADING) {
                val layoutBinding1 =
                    LayoutProgressBarMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LoaderViewHolder(layoutBinding1)
            } else {
                HomeHolder(
                    RowJobCardZipJobNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        return viewHolder
    }

    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        // Only ITEM rows are bound. The loading row has no data and shows its layout as inflated.
        if (getItemViewType(position) == ITEM) {
            val jobHolder = itemHolder as HomeHolder
            val context = jobHolder.itemView.context
            jobHolder.binding.rlTime.visibility = View.GONE

            val job = jobList[position]

            // A missing appliedJob blanks every field and clears any pending Glide load, so a
            // recycled card does not show the previous job's text or image.
            if (job.appliedJob == null) {
                jobHolder.binding.tvJobTitle.text = ""
                jobHolder.binding.tvCompanyName.text = ""
                jobHolder.binding.tvLocation.text = ""
                jobHolder.binding.tvCompanyInitial.text = ""
                jobHolder.binding.incompleteQuestionsHeader.visibility = View.GONE
                GlideApp.with(context).clear(jobHolder.binding.ivJobImage)
                jobHolder.binding.ivJobImage.setImageDrawable(null)
                return
            }

            setIncompleteApplicationVisibility(job, jobHolder)

            setJobImage(jobHolder.binding, position)

            if (jobList[position].appliedJob.jobTitle != null) {
                jobHolder.binding.tvJobTitle.text = jobList[position].appliedJob.jobTitle
            } else {
                jobHolder.binding.tvJobTitle.text = ""
            }

            if (jobList[position].appliedJob.companyName != null) {
                jobHolder.binding.tvCompanyName.text = jobList[position].appliedJob.companyName
            } else {
                jobHolder.binding.tvCompanyName.text = ""
            }

            setDistanceText(jobHolder.binding, position)

            // Location is shown only when both city and state are present; otherwise the field is
            // cleared.
            if (jobList[position].appliedJob.state != null && jobList[position].appliedJob.city != null) {
                setLocationText(context, position, jobHolder)
            } else {
                jobHolder.binding.tvLocation.text = ""
            }
        }
    }

    /**
     * Replaces the state's full name with its matching code inside the Datum itself. Later binds
     * of the same row therefore find no name match and keep the stored code. The card then reads
     * "city, code".
     */
    private fun setLocationText(context: Context, position: Int, jobHolder: HomeHolder) {
        val stateList = AppUtils.getStateAbbreviation(context)
        for (country in stateList) {
            if (jobList[position].appliedJob.state == country.countryName) {
                jobList[position].appliedJob.state = country.countryCode
                break
            }
        }

        jobHolder.binding.tvLocation.text =
            jobList[position].appliedJob.city.toString() + ", " + jobList[position].appliedJob.state.toString()
    }

    private fun setIncompleteApplicationVisibility(
        job: Datum,
        jobHolder: HomeHolder
    ) {
        // "SQ_PENDING" is the only status that shows the incomplete-questions header; any other
        // value, including null, hides it.
        if (job.applicationStatus == "SQ_PENDING") {
            jobHolder.binding.incompleteQuestionsHeader.visibility = View.VISIBLE
        } else {
            jobHolder.binding.incompleteQuestionsHeader.visibility = View.GONE
        }
    }

    /**
     * Stored current coordinates are checked first, and the method returns once both are present.
     * The stored profile coordinates are only looked at when the current ones are missing. Both
     * paths also require the job's own coordinates to pass areJobCoordinatesAvailable.
     */
    private fun setDistanceText(
        binding: RowJobCardZipJobNewBinding,
        position: Int
    ) {
        val context = binding.root.context
        if (areJobCoordinatesAvailable(position)) {
            // `?.isNullOrEmpty() == false` is true only for a non-null, non-empty string, because
            // a null receiver makes the whole left side null.
            if (AppSharedPreference.getInstance()
                    .getString(context, "current_latitude")?.isNullOrEmpty() == false
            ) {
                if (AppSharedPreference.getInstance()
                        .getString(context, "current_longitude")?.isNullOrEmpty() == false
                ) {
                    val targetLocation = Location("")
                    targetLocation.latitude = jobList[position].appliedJob.lat
                    targetLocation.longitude = jobList[position].appliedJob.lon
                    val currentLocation = Location("")
                    currentLocation.latitude =
                        AppSharedPreference.getInstance()
                            .getString(context, "current_latitude").toDouble()
                    currentLocation.longitude =
                        AppSharedPreference.getInstance()
                            .getString(context, "current_longitude").toDouble()
                    return
                }
            }
        }
        // Falls back to the profile location when the current location is not stored
        if (areJobCoordinatesAvailable(position)) {
            if ((AppSharedPreference.getInstance()
                    .getString(context, "profile_latitude"))?.isNotEmpty() == true
            ) {
                if ((AppSharedPreference.getInstance()
                        .getString(context, "profile_longitude"))?.isNotEmpty() == true
                ) {
                    val targetLocation = Location("")
                    targetLocation.latitude = jobList[position].appliedJob.lat
                    targetLocation.longitude = jobList[position].appliedJob.lon

                    val currentLocation = Location("")
                    currentLocation.latitude =
                        AppSharedPreference.getInstance()
                            .getString(context, "profile_latitude").toDouble()
                    currentLocation.longitude =
                        AppSharedPreference.getInstance()
                            .getString(context, "profile_longitude").toDouble()
                }
            }
        }

    }

    /**
     * A latitude or longitude of exactly 0.0 is treated as missing, so a job at either zero line
     * counts as having no coordinates.
     */
    private fun areJobCoordinatesAvailable(position: Int): Boolean {
        return jobList[position].appliedJob.lat != 0.0 && jobList[position].appliedJob.lon != 0.0
    }


    private fun setJobImage(
        binding: RowJobCardZipJobNewBinding,
        position: Int
    ) {
        // Only the first URL in jobImage is loaded.
        if (jobList[position].appliedJob.jobImage != null && !jobList[position].appliedJob.jobImage
                .isEmpty()
        ) {
            binding.ivJobImage.visibility = View.VISIBLE
            binding.ivImageContainer.visibility = View.GONE
            binding.tvCompanyInitial.visibility = View.GONE

            GlideApp.with(binding.root.context)
                .asBitmap()
                .load(jobList[position].appliedJob.jobImage[0])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .error(R.drawable.ic_placeholder_large)
                .into(binding.ivJobImage)
        } else {
            // Without an image, the card shows the first character of the job title on a coloured
            // tile. If indexing the title throws, the exception is logged and the tile keeps
            // whatever initial and colour it had before.
            try {
                binding.ivJobImage.visibility = View.GONE
                binding.tvCompanyInitial.visibility = View.VISIBLE
                binding.ivImageContainer.visibility = View.VISIBLE

                binding.tvCompanyInitial.text = jobList[position].appliedJob.jobTitle[0].toString()
                setColorZipPosition(binding, position)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
            }
        }
    }

    override fun getItemCount(): Int {
        return jobList.size
    }

    /**
     * Holds only the progress-bar layout; it has no fields or binding logic.
     */
    private inner class LoaderViewHolder(binding: LayoutProgressBarMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeHolder(val binding: RowJobCardZipJobNewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Reads bindingAdapterPosition at click time, so this listener, set once, reports the
            // row currently bound.
            binding.cvContainer.setOnClickListener {
                listItemClickListener.onClickListItem(bindingAdapterPosition, binding.cvContainer)
            }
        }
    }

    companion object {
        /**
         * ITEM and LOADING only need to differ from each other; TAG labels this adapter's log
         * entries.
         */
        private const val ITEM = 2
        private const val LOADING = 1
        private const val TAG = "SavedJobAdapter"
    }

    /**
     * Branches are tested from top to bottom and the first match wins. Examples: 8 fails % 3 and
     * matches % 4 (bonJour, "4"); 10 matches % 5 ("5"); 6 matches % 3 before % 6 is tested; 7
     * matches nothing and falls to romance, "1".
     */
    private fun setColorZipPosition(binding: RowJobCardZipJobNewBinding, position: Int) {
        val context = binding.root.context
        when {
            position == 0 -> {
                setColor(binding, position, R.color.romance, "1")
            }
            position == 1 -> {
                setColor(binding, position, R.color.lavanderRed, "2")
            }
            position % 3 == 0 -> {
                setColor(binding, position, R.color.aquaIsland, "3")
            }
            position % 4 == 0 -> {
                setColor(binding, position, R.color.bonJour, "4")
            }
            position % 5 == 0 -> {
                setColor(binding, position, com.torvitra.design.R.color.wispPink, "5")
            }
            position % 6 == 0 -> {
                setColor(binding, position, R.color.colgate, "6")
            }
            position % 2 == 0 -> {
                setColor(binding, position, R.color.island, "7")
            }
            else -> {
                setColor(binding, position, R.color.romance, "1")
            }
        }
    }

    /**
     * Paints the tile and records colorType on the Datum, so the colour choice stays with the item
     * rather than the view.
     */
    private fun setColor(binding: RowJobCardZipJobNewBinding, position: Int, colorZip: Int, colorType: String) {
        binding.ivImageContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, colorZip))
        jobList[position].colorType=colorType
    }


    /**
     * Appends a blank Datum as the last element. No adapter notification is sent here, so the
     * caller must notify the adapter.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        jobList.add(Datum())
    }

    /**
     * Drops the last element. That element is the footer only if addLoadingFooter ran before and
     * nothing has been appended since.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position = jobList.size - 1
        jobList.removeAt(position)
    }

    /**
     * Example: 11 elements with the footer last and isLoadingAdded true make position 10 LOADING
     * and positions 0–9 ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == jobList.size - 1 && isLoadingAdded) {
            LOADING
        } else {
            ITEM
        }
    }

}
