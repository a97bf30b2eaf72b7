/*
 * Shows job-search filters for posted time, job type, distance, minimum salary and an under-age
 * option as collapsible radio sections, and returns the chosen values to the caller. In onCreate,
 * applyIntentData copies the launch extras into the fields, then setData checks the matching radio
 * buttons and runs the set*Text methods, which write both the visible label and the field. After
 * that, the group listeners keep each field in step with its checked button. Done, back and Clear
 * all end in sendResult, which finishes with RESULT_OK using the same keys that getIntent writes,
 * so both directions must stay aligned.
 */
package com.torvitra.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.torvitra.R
import com.torvitra.databinding.ActivityAllFilterBinding
import com.torvitra.jobs.repo.JobFilters
import com.torvitra.utils.AppConstant.MinimumPreferredSalary
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.values.JobType

class AllFilterActivity : BaseActivity() {
    private val binding by lazy { ActivityAllFilterBinding.inflate(layoutInflater) }
    /**
     * Null means "posted anytime"; otherwise it holds one of the four LAST_* strings shared by
     * handlePostedTimeData and setPostedTimeText.
     */
    private var postedTime: String? = null
    private var jobType: JobType? = null
    /**
     * Radius kept as a string; setRadiusText falls back to "20" when no distance button is
     * checked.
     */
    private var miles: String? = null
    /**
     * Each open flag starts false, so the first tap on a header runs the expanding branch of
     * toggleExpansionForFilter.
     */
    private var isTimeOpen = false
    private var isTypeOpen = false
    private var isDistanceOpen = false
    /**
     * Only finalized in applyFilter; the Clear path sends it as null.
     */
    private var ageType: JobFilters.AgeFilterType? = null
    private var isSalaryOpen = false
    private var salaryType = MinimumPreferredSalary.ANY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyIntentData()
        addListeners()
        AppUtils.statusBarProfileColor(this)
        // Back is intercepted and applies the current selections, so leaving with back still
        // returns RESULT_OK instead of a cancelled result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                applyFilter()
            }
        })
    }

    /**
     * The check-change listeners ignore which button fired and re-derive the field from isChecked,
     * so every change rewrites both the label and the stored value. Each header click stores the
     * returned state back into its own flag.
     */
    private fun addListeners() {
        binding.llTimeOptions.setOnCheckedChangeListener { _, _ -> setPostedTimeText() }
        binding.llTypeOptions.setOnCheckedChangeListener { _, _ -> setJobTypeText() }
        binding.llDistanceOptions.setOnCheckedChangeListener { _, _ -> setRadiusText() }
        binding.llSalaryOptions.setOnCheckedChangeListener { _, _ -> setSalaryTypeText() }
        binding.tvClearAllFilter.setOnClickListener { clearAllFilters() }
        binding.tvDoneFilter.setOnClickListener { applyFilter() }
        binding.rlTimeOption.setOnClickListener { isTimeOpen = toggleExpansionForFilter(isTimeOpen, binding.llTimeOptions, binding.rlTimeOption, binding.ivArrowTime) }
        binding.rlJobtypeOption.setOnClickListener { isTypeOpen = toggleExpansionForFilter(isTypeOpen, binding.llTypeOptions, binding.rlJobtypeOption, binding.ivArrowType) }
        binding.rlDistanceOption.setOnClickListener { isDistanceOpen = toggleExpansionForFilter(isDistanceOpen, binding.llDistanceOptions, binding.rlDistanceOption, binding.ivArrowMiles) }
        binding.rlSalaryOption.setOnClickListener { isSalaryOpen = toggleExpansionForFilter(isSalaryOpen, binding.llSalaryOptions, binding.rlSalaryOption, binding.ivArrowSalary) }
    }

    /**
     * The extras use the companion keys, so the caller reads the result with the same constants it
     * used to launch. Null fields are written as null extras.
     */
    private fun sendResult() {
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_TIME_POSTED, postedTime)
        resultIntent.putExtra(KEY_AGE_TYPE, ageType)
        resultIntent.putExtra(KEY_JOB_TYPE, jobType)
        resultIntent.putExtra(KEY_DISTANCE, miles)
        resultIntent.putExtra(KEY_SALARY, salaryType)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun applyIntentData() {
        intent.apply {
            postedTime = getStringExtra(KEY_TIME_POSTED)
            // The safe cast turns a missing or mismatched extra into null, which handleJobTypeData
            // treats as "any".
            jobType = getSerializableExtra(KEY_JOB_TYPE) as? JobType
            miles = getStringExtra(KEY_DISTANCE)
            ageType = getSerializableExtra(KEY_AGE_TYPE) as? JobFilters.AgeFilterType
            // This cast is not nullable, so a launch without a MinimumPreferredSalary under
            // KEY_SALARY throws here. getIntent always supplies one because FiltersData.salary is
            // non-null.
            salaryType = getSerializableExtra(KEY_SALARY) as MinimumPreferredSalary
            // Called with no arguments, this resolves to the activity's setData, not
            // Intent.setData(Uri), because Intent has no zero-argument overload.
            setData()
        }
    }

    // Returns the new expanded state of the section.
    private fun toggleExpansionForFilter(
        isExpanded: Boolean,
        contentLayout: ViewGroup,
        sectionHeader: ViewGroup,
        expansionIndicator: ImageView
    ): Boolean = if (!isExpanded) {
        // Expanding shows the options, flips the arrow up and shades the header grayscale.
        contentLayout.visibility = View.VISIBLE
        expansionIndicator.setImageResource(R.drawable.ic_filter_up)
        sectionHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.grayscale))
        true
    } else {
        // Collapsing hides the options and restores the white header colour from the design
        // module's resources.
        contentLayout.visibility = View.GONE
        expansionIndicator.setImageResource(R.drawable.ic_down_filter_arrow)
        sectionHeader.setBackgroundColor(ContextCompat.getColor(this, com.torvitra.design.R.color.absolute_white))
        false
    }

    /**
     * Resets only the fields, not the radio buttons, and returns at once. Because applyFilter is
     * bypassed, ageType goes out as null rather than OVER_AGE, and miles resets to the same "20"
     * that setRadiusText uses as its fallback.
     */
    private fun clearAllFilters() {
        postedTime = null
        jobType = null
        miles = "20"
        ageType = null
        salaryType = MinimumPreferredSalary.ANY
        sendResult()
    }

    /**
     * Each handler checks a button and then calls its text setter, so after this runs the fields
     * hold normalized values. For example, a null jobType comes back as JobType.ALL once
     * rbAnyJobType is checked.
     */
    private fun setData() {
        handleAgeTypeData()
        handlePostedTimeData()
        handleRadiusData()
        handleJobTypeData()
        handleSalaryTypeData()
    }

    private fun handleSalaryTypeData() {
        // The else branch covers ANY and any enum value not listed, selecting the "all salaries"
        // button.
        when (salaryType) {
            MinimumPreferredSalary.SEVEN -> binding.rbMinimumSalarySeven.isChecked = true
            MinimumPreferredSalary.TEN -> binding.rbMinimumSalaryTen.isChecked = true
            MinimumPreferredSalary.FIFTEEN -> binding.rbMinimumSalaryFifteen.isChecked = true
            MinimumPreferredSalary.TWENTY -> binding.rbMinimumSalaryTwenty.isChecked = true
            MinimumPreferredSalary.TWENTY_FIVE -> binding.rbMinimumSalaryTwentyFive.isChecked = true
            MinimumPreferredSalary.THIRTY -> binding.rbMinimumSalaryThirty.isChecked = true
            else -> binding.rbAllSalary.isChecked = true
        }
        setSalaryTypeText()
    }

    private fun handleJobTypeData() {
        when (jobType) {
            JobType.FULL_TIME -> binding.rbFullTime.isChecked = true
            JobType.PART_TIME -> binding.rbPartTime.isChecked = true
            else -> binding.rbAnyJobType.isChecked = true
        }
        setJobTypeText()
    }

    private fun handleRadiusData() {
        // There is no else branch: a null or unlisted value such as "30" checks nothing here.
        // setRadiusText then shows the 20-mile label and sets miles to "20", provided no distance
        // button is checked.
        when (miles) {
            "5" -> binding.rb5miles.isChecked = true
            ("10") -> binding.rb10miles.isChecked = true
            ("15") -> binding.rb15miles.isChecked = true
            ("20") -> binding.rb20miles.isChecked = true
            ("50") -> binding.rb50miles.isChecked = true
        }
        setRadiusText()
    }

    private fun handlePostedTimeData() {
        // A null value checks "anytime". An unrecognized string checks nothing, and if no button
        // in the group is checked, setPostedTimeText turns it back into null.
        postedTime?.let {
            when (it) {
                "LAST_24_HOURS" -> binding.rb24Hours.isChecked = true
                "LAST_3_DAYS" -> binding.rb3Days.isChecked = true
                "LAST_7_DAYS" -> binding.rb7Days.isChecked = true
                "LAST_14_DAYS" -> binding.rb14Days.isChecked = true
            }
        } ?: run {
            binding.rbPostedAnytime.isChecked = true
        }

        setPostedTimeText()
    }

    private fun handleAgeTypeData() {
        // The under-age option is shown only when the stored "is_under_age" string equals "YES".
        // Its visibility is set separately from its checked state below.
        if (AppSharedPreference.getInstance().getString(this, "is_under_age") == "YES")
            binding.rbUnderAge.visibility = View.VISIBLE
        else
            binding.rbUnderAge.visibility = View.GONE

        // Only UNDER_AGE checks the box; OVER_AGE or null leaves it as the layout has it.
        if (ageType == JobFilters.AgeFilterType.UNDER_AGE)
            binding.rbUnderAge.isChecked = true
    }

    private fun setSalaryTypeText() {
        // Buttons are tested in this order and the first checked one wins, setting the label and
        // the returned enum together.
        salaryType = when {
            binding.rbMinimumSalarySeven.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_seven_per_hours)
                MinimumPreferredSalary.SEVEN
            }

            binding.rbMinimumSalaryTen.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_ten_per_hours)
                MinimumPreferredSalary.TEN
            }

            binding.rbMinimumSalaryFifteen.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_fifteen_per_hours)
                MinimumPreferredSalary.FIFTEEN
            }

            binding.rbMinimumSalaryTwenty.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_twenty_per_hours)
                MinimumPreferredSalary.TWENTY
            }

            binding.rbMinimumSalaryTwentyFive.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_twenty_five_per_hours)
                MinimumPreferredSalary.TWENTY_FIVE
            }

            binding.rbMinimumSalaryThirty.isChecked -> {
                binding.tvSelectedSalary.text = getString(R.string.minimum_salary_thirty_per_hours)
                MinimumPreferredSalary.THIRTY
            }

            else -> {
                binding.tvSelectedSalary.text = getString(R.string.salary_filter_default_text)
                MinimumPreferredSalary.ANY
            }
        }
    }

    private fun setJobTypeText() {
        // Neither button checked yields JobType.ALL rather than null, so a result sent after this
        // carries ALL.
        jobType = when {
            binding.rbFullTime.isChecked -> {
                binding.tvType.text = getString(R.string.full_time_only)
                JobType.FULL_TIME
            }
            binding.rbPartTime.isChecked -> {
                binding.tvType.text = getString(R.string.part_time_only)
                JobType.PART_TIME
            }
            else -> {
                binding.tvType.text = getString(R.string.any_job_type)
                JobType.ALL
            }
        }
    }

    private fun setRadiusText() {
        // The fallback shares the 20-mile label and the "20" value with rb20miles, so the two
        // cases look identical to the caller.
        miles = when {
            binding.rb5miles.isChecked -> {
                binding.tvDistance.text = getString(R.string.within_5miles)
                "5"
            }
            binding.rb10miles.isChecked -> {
                binding.tvDistance.text = getString(R.string.within_10miles)
                "10"
            }
            binding.rb15miles.isChecked -> {
                binding.tvDistance.text = getString(R.string.within_15miles)
                "15"
            }
            binding.rb20miles.isChecked -> {
                binding.tvDistance.text = getString(R.string.within_20_miles)
                "20"
            }
            binding.rb50miles.isChecked -> {
                binding.tvDistance.text = getString(R.string.within_50miles)
                "50"
            }
            else -> {
                binding.tvDistance.text = getString(R.string.within_20_miles)
                "20"
            }
        }
    }

    private fun setPostedTimeText() {
        // These strings are the same literals handlePostedTimeData matches, so a value returned
        // here selects the same button when passed back in on the next launch.
        postedTime = when {
            binding.rb24Hours.isChecked -> {
                binding.tvPostedTime.text = getString(R.string.last_24hours)
                "LAST_24_HOURS"
            }
            binding.rb3Days.isChecked -> {
                binding.tvPostedTime.text = getString(R.string.last_3_days)
                "LAST_3_DAYS"
            }
            binding.rb7Days.isChecked -> {
                binding.tvPostedTime.text = getString(R.string.last_7Days)
                "LAST_7_DAYS"
            }
            binding.rb14Days.isChecked -> {
                binding.tvPostedTime.text = getString(R.string.last_14Days)
                "LAST_14_DAYS"
            }
            else -> {
                binding.tvPostedTime.text = getString(R.string.posted_anytime)
                null
            }
        }
    }

    private fun applyFilter() {
        // The age filter has no listener; it is read from rbUnderAge only at this point, so this
        // path never sends a null ageType.
        ageType = if (binding.rbUnderAge.isChecked)
            JobFilters.AgeFilterType.UNDER_AGE
        else
            JobFilters.AgeFilterType.OVER_AGE

        sendResult()
    }

    /**
     * Launch-side bundle for getIntent. distance and salary are non-null, so those two extras are
     * always written.
     */
    data class FiltersData(
        val ageType: JobFilters.AgeFilterType?,
        val postedTimeType: String?,
        val jobType: JobType?,
        val distance: String,
        val salary: MinimumPreferredSalary

    )

    /**
     * These keys are shared by getIntent, applyIntentData and sendResult; renaming one breaks both
     * the launch data and the returned result.
     */
    companion object {
        const val KEY_TIME_POSTED = "timePosted"
        const val KEY_JOB_TYPE = "jobTypeSelect"
        const val KEY_DISTANCE = "distance"
        const val KEY_AGE_TYPE = "ageTypeFilter"
        const val KEY_SALARY = "key_salary"

        /**
         * JvmStatic exposes getIntent as a static method for Java callers. To receive sendResult's
         * intent, the launcher must start this activity for a result.
         */
        @JvmStatic
        fun getIntent(context: Context, filterData: FiltersData) =
            Intent(context, AllFilterActivity::class.java)
                .putExtra(KEY_AGE_TYPE, filterData.ageType)
                .putExtra(KEY_TIME_POSTED, filterData.postedTimeType)
                .putExtra(KEY_JOB_TYPE, filterData.jobType)
                .putExtra(KEY_DISTANCE, filterData.distance)
                .putExtra(KEY_SALARY, filterData.salary)
    }
}
